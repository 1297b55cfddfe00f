/*
 * Shows a paged list of poems matching one filter, made of a type plus a selected value, and lets
 * the user change that filter in a slide-down panel. The filter comes from the launching intent,
 * which Navigator builds. When the intent gives no filter, or the panel has been opened, it comes
 * instead from the values saved in Persist, which onFilterPoem writes and onResume reads. onResume
 * resets the page to zero and calls loadData, which requests one page through HttpManager,
 * replaces or appends the adapter's rows, and advances mPageId after each non-empty page. Reaching
 * the last row asks for the next page until the footer marks the end, and tapping a row opens the
 * poem's detail or recite screen.
 */
package com.baidu.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.PoemFilterResultAdapter;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.eventbus.EventBusModel;
import com.baidu.dict.eventbus.EventBusTag;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.PoemFilterView;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoemFilterResultActivity extends BaseActivity
		implements AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener,
		PullToRefreshBase.OnRefreshListener<ListView> {

	@BindView(R.id.pome_result_list)
	public PullToRefreshListView mListView;
	@BindView(R.id.poem_filter_layout)
	public PoemFilterView mPoemFilterView;
	@BindView(R.id.iv_filter_arrow)
	public ImageView mFilterArrowIv;
	@BindView(R.id.tv_nav_title)
	public TextView titleTv;
	@BindView(R.id.tv_error_info)
	public TextView mErrorInfoView;
	@BindView(R.id.tv_error_process)
	public TextView mErrorProcessView;
	@BindView(R.id.view_error_page)
	public View mErrorPageView;
	@BindView(R.id.tv_nav_back)
	public TextView mNavBackTv;
	@BindView(R.id.voice_loading_iv)
	public ProgressBar mLoadingPb;
	@BindView(R.id.iv_error_image)
	public ImageView mErrorImageView;
	/**
	 * Builder for the launch intent; the type and select extras become mType and mValue in
	 * initData.
	 */
	public static class Navigator {

    	public static final String TYPE = "type";
		public static final String SELECT = "select";

		public Intent intent;
    	public Context context;
    	public Navigator(Context context) {
    		this.context = context;
    		intent = new Intent(context, PoemFilterResultActivity.class);
    	}
    	
    	public Navigator setType(String type) {
    		intent.putExtra(TYPE, type);
    		return this;
    	}

    	public Navigator setSelect(String select) {
    		intent.putExtra(SELECT , select);
    		return this;
    	}

    	public void navigate() {
    		context.startActivity(intent);
    	}
    	
    	public Intent navigator() {
    		return intent;
    	}
    	
    	/**
    	 * With org.json's optString, a missing key gives an empty string, so a route without
    	 * "type" and "select" starts the screen with empty extras, and onResume then uses the
    	 * saved filter.
    	 */
    	public static Intent parseRouter(Context context, JSONObject in) {
    		Navigator navigator = new Navigator(context);
    		if (in != null) {
				navigator.setType(in.optString(TYPE)).setSelect(in.optString(SELECT));
			}
    		return navigator.navigator();
    	}
    }
    public String mType = "";
	public String mValue = "";
	/**
	 * Zero-based page index sent to the server as a string; it is reset to 0 for each new query.
	 */
	public int mPageId = 0;

	public PoemFilterResultAdapter mAdapter;
	public TextView mFootViewTv;

	/**
	 * Only the value "recite" changes behaviour, in onItemClick.
	 */
	public String mFunction="unknown";
	/**
	 * Set when the nav-right button opens the panel, so that the next onResume takes the filter
	 * from Persist instead of the current fields.
	 */
	public boolean isFilterViewShowed;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_poem_filter_result);
		ButterKnife.bind(this);
		viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
		initData();
		initView();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * A grade or dynasty row of this screen's filter panel: saved as onResume reads it (a grade
	 * as "display_name:value", a dynasty as its name), then the panel is hidden, which reloads.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onFilterPoem(EventBusModel event) {
		// The event only counts while this screen's panel is visible, so the same tag posted while
		// the panel is hidden is ignored.
		if (!EventBusTag.TAG_FILTER_POEM.equals(event.tag) || !mPoemFilterView.isShown()) {
			return;
		}
		JSONObject data = (JSONObject) event.data;
		// The type saved is the tag of the panel's currently selected tab, so the type and value
		// saved always come from the same panel state.
		Persist.set(Persist.Keys.KEY_FILTER_TYPE, mPoemFilterView.currentSelectedView.getTag().toString());
		Persist.set(Persist.Keys.KEY_FILTER_TYPE_VALUE, data.has("keyword") ? data.optString("keyword")
				: data.optString("display_name") + ":" + data.optString("value"));
		mPoemFilterView.hide();
	}

	private void initData() {
		Intent intent = getIntent();
		if (intent.hasExtra("function")) {
			mFunction = intent.getStringExtra("function");
		}
		mType = intent.getStringExtra(Navigator.TYPE);
		mValue = intent.getStringExtra(Navigator.SELECT);
	}
	private void initView() {
		mNavBackTv.setText("首页");
		mAdapter = new PoemFilterResultAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		mListView.setOnLastItemVisibleListener(this);
		mListView.setPullToRefreshOverScrollEnabled(false);
		mListView.setShowIndicator(false);
		mListView.setPullToRefreshEnabled(false);
		// The footer is added once and stays hidden; showNoMoreData shows it when the last page is
		// reached, and its visibility also gates paging in onLastItemVisible.
		if (mFootViewTv == null) {
			mFootViewTv = new TextView(this);
			mFootViewTv.setTextColor(getResources().getColor(R.color.secondary_title));
			mFootViewTv.setText("无更多数据");
			mFootViewTv.setGravity(Gravity.CENTER);
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
			mFootViewTv.setLayoutParams(layoutParams);
			mFootViewTv.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
			mListView.getRefreshableView().addFooterView(mFootViewTv);
			mFootViewTv.setVisibility(View.GONE);
		}
		mPoemFilterView.setOnFilterShowListener(new PoemFilterView.OnFilterShowListener() {
			@Override
			public void onShow() {
				mFilterArrowIv.setImageResource(R.drawable.icon_up);
			}

			@Override
			public void onHide() {
				mFilterArrowIv.setImageResource(R.drawable.icon_down);
				// Calling onResume here makes closing the panel apply the newly saved filter at
				// once.
				onResume();
			}
		});
	}
	@OnClick(R.id.tv_nav_back)
	public void onBackClick() {
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Without the flag and with intent extras present, this block is skipped, so every resume,
		// including a return from a poem screen, reloads from page 0.
		if (isFilterViewShowed || (TextUtils.isEmpty(mType) && TextUtils.isEmpty(mValue))) {
			isFilterViewShowed = false;
			String type = Persist.getString(Persist.Keys.KEY_FILTER_TYPE);
			String vlaue = Persist.getString(Persist.Keys.KEY_FILTER_TYPE_VALUE);
			// 筛选条件未变，不重新加载
			if (type.equals(mType) && vlaue.equals(mValue)) {
				return;
			}
			mType  = type;
			mValue = vlaue;
		}
		// For the grade type, loadData overwrites this title with the name part of the value.
		titleTv.setText(mValue + "诗集");
		mPageId = 0;
		loadData();
	}

	@OnClick(R.id.tv_nav_right)
	public void onNavRightClick() {
		if (mPoemFilterView.getVisibility() == View.VISIBLE) {
			mPoemFilterView.hide();
		} else {
			mPoemFilterView.show();
			isFilterViewShowed = true;
			StatService.onEvent(this, "kFilterToFilterClick", "诗词筛选-顶部筛选按钮点击");
		}
	}

	final void loadData() {

		String vSelect = mValue;
		if (mType.equals("grade")) {
			// 年级类型的值形如“名称:参数”，标题取名称，请求取参数
			String[] temp = mValue.split(":");
			if (temp.length >= 2) {
				vSelect = temp[1];
				titleTv.setText(temp[0] + "诗集");
			}
		}
	    // A fresh query hides the end-of-data footer so that paging can start again.
	    if (mPageId == 0) {
            if (mFootViewTv != null) mFootViewTv.setVisibility(View.GONE);
         }
		// Offline, the error page appears with a retry that calls loadData again with the same
		// mPageId.
		if (!NetUtil.isNetworkAvailable()) {
			showFaild();
			return;
		}

		mErrorPageView.setVisibility(View.GONE);
		mLoadingPb.setVisibility(View.VISIBLE);

		HttpManager.getPoemList(this, mType, vSelect, String.valueOf(mPageId), new HttpStringCallback() {
			@Override
			public void onSuccess(int statusCode, String response) {
				super.onSuccess(statusCode, response);
				L.d(response);
				// An empty body leaves the list as it was; hiding the loading bar is left to
				// onFinish.
				if (TextUtils.isEmpty(response)) {
					return;
				}
				try {
					JSONObject res = new JSONObject(response);
					int errCode = res.optInt("errno");
					if (errCode != 0) {
						showFaild();
					} else {
						JSONObject data = res.optJSONObject("data");
						if (data == null) {
							// An empty first page means no results at all, while an empty later
							// page only means the end of the list.
							if (mPageId == 0 ) showNaData();
							else showNoMoreData();
							return;
						}

						JSONArray array = data.optJSONArray("ret_array");
						if (array == null || array.length() <= 0) {
							if (mPageId == 0 ) showNaData();
							else showNoMoreData();
							return;
						}
						// mPageId advances only after a non-empty parsed page, so a failed or
						// empty page is requested again with the same id.
						List<Poem> beans = Poem.parserPoem(array);

						if (beans != null && beans.size() > 0&& mListView != null) {
							mListView.setVisibility(View.VISIBLE);

							if (mPageId == 0) {
								mAdapter.setData(beans);
								saveTopFive(beans);
							} else {
								mAdapter.append(beans);
							}


							mAdapter.notifyDataSetChanged();

							// A new query scrolls back to the top so that old scroll offsets don't
							// carry over.
							if (mPageId == 0) mListView.getRefreshableView().setSelection(0);
							mPageId++;
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					showFaild();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
				if (mLoadingPb != null) {
					mLoadingPb.setVisibility(View.GONE);
				}
				if (mListView != null) mListView.onRefreshComplete();
			}

			@Override
			public void onFailure(Throwable error, String content) {
				super.onFailure(error, content);
				showFaild();
			}

		});
	}
	/**
	 * Stores the first ten poems' source JSON joined as a JSON array string; with three poems the
	 * result is "[a,b,c]". With twelve, only indexes 0 to 9 are added, and the i < 9 test leaves
	 * no comma after the tenth.
	 */
	final void saveTopFive(List<Poem> beans) {
		if (beans != null && beans.size() > 0) {
			String result = "[";
			for (int i = 0; i < beans.size(); i++) {
				if (i < 10) {
					result += beans.get(i).mSourceJSON;
				}
				if (i < 9 && i < beans.size() - 1) {
					result += ",";
				}
			}
			result += "]";
			Persist.set(Persist.Keys.KEY_REC_POEMS_USER, result);
		}
	}

	final void showNoMoreData() {
		// If the visible span already covers every adapter row, the footer stays hidden; for
		// example first 0, last 5, count 4 gives 5-0-1 = 4 >= 4, so a list that fits the screen
		// shows no end text.
		if (mListView.getRefreshableView().getLastVisiblePosition()  - mListView.getRefreshableView().getFirstVisiblePosition() -1 >= mAdapter.getCount()) {
			mFootViewTv.setVisibility(View.GONE);
		} else {
			mFootViewTv.setVisibility( View.VISIBLE);
		}
	}
	final void showFaild() {
		mErrorInfoView.setText(R.string.network_error);
		mErrorImageView.setBackgroundResource(R.drawable.cry_face);
		mErrorProcessView.setVisibility(View.VISIBLE);
		mErrorProcessView.setText(R.string.refresh);
		// The retry reloads the page that failed, since mPageId was not advanced.
		mErrorProcessView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadData();
			}
		});
		mErrorPageView.setVisibility(View.VISIBLE);

		mLoadingPb.setVisibility(View.GONE);
		mListView.setVisibility(View.GONE);
	}

	final void showNaData() {
		mErrorInfoView.setText(R.string.no_search_result);
		mErrorImageView.setBackgroundResource(R.drawable.cry_face);
		// An empty result offers no retry button, unlike the network error page.
		mErrorProcessView.setVisibility(View.GONE);
		mErrorPageView.setVisibility(View.VISIBLE);

		mLoadingPb.setVisibility(View.GONE);
		mListView.setVisibility(View.GONE);
	}
	
	@Override
	public void onLastItemVisible() {
		// The same span test as showNoMoreData: when all rows are already on screen there is no
		// next page to fetch.
		if (mListView.getRefreshableView().getLastVisiblePosition() -mListView.getRefreshableView().getFirstVisiblePosition() -1  >= mAdapter.getCount()) {
			return;
		}
		// A visible footer means the end was reached, which stops further requests.
		if (mFootViewTv.getVisibility()  == View.GONE) {
			loadData();
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		mPageId = 0;
		loadData();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Poem bean = mAdapter.getItem(position);
		if (bean != null) {
			Intent intent = new Intent();
			// Only the first sid of the poem is passed on, and an empty one opens nothing.
			String mSid = bean.getSid().get(0);
			if (TextUtils.isEmpty(mSid)) return;
			intent.putExtra("poem_sid", mSid);
			// The recite tool ("function" recite) checks the chosen poem's recital.
			intent.setClass(this, "recite".equals(mFunction) ? PoemReciteStartActivity.class : PoemDetailActiviy.class);
			startActivity(intent);
		}
	}
	/**
	 * Gives the back and title texts the T4 size and the green colour.
	 */
	private void viewConfig(View v) {
		ViewConfig.setTextSize(v, new int[] {
				R.id.tv_nav_back, R.id.tv_nav_title
		}, ViewConfig.TEXT_SIZE_T4);

		ViewConfig.setTextColor(v, new int[] {
				R.id.tv_nav_back,
				R.id.tv_nav_title,
		},"#17A554");

	}
}
