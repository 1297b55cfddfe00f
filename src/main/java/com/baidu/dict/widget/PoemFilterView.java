/*
 * Shows a drop-down poem filter panel with three tabs (grade, author, dynasty) that share one
 * ListView, plus a letter index bar used only on the author tab. After inflation, initView binds
 * the views and wires the letter bar and list scrolling together; loadData then builds adapters
 * from the local author database and cached filter JSON, restores the saved tab, and refreshes the
 * filter JSON from the network. changeTypeSelector is the single place that swaps the list adapter
 * and the visibility of the list and letter bar. Tapping a list row posts a TAG_FILTER_POEM event
 * on the default EventBus, and show/hide slide the whole panel vertically by its parent's height.
 */
package com.baidu.dict.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.PoemAuthorListAdapter;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblAuthor;
import com.baidu.dict.eventbus.EventBusModel;
import com.baidu.dict.eventbus.EventBusTag;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.LetterBarView.OnLetterSelectListener;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoemFilterView extends LinearLayout {
	/**
	 * Persist key under which network filter JSON is stored after a successful fetch.
	 */
	public final static String FILTER_DATA_KEY = "filter_data_key";
	
	public final static String LAST_FIILTER_UPDATE_TIME = "last_fiilter_update_time";
	
	@BindView(R.id.filter_jiaocai_item)
	public TextView mJiaoCaiItem;
	@BindView(R.id.filter_author_item)
	public TextView mAuthorItem;
	@BindView(R.id.filter_chaodai_item)
	public TextView mChaoDiaoItem;

	@BindView(R.id.letter_filter_bar)
	public LetterBarView letterBar;

	@BindView(R.id.data_list_view)
	public ListView mDataListView;
	
	/**
	 * 当前选中的tab
	 */
	public View currentSelectedView = null;

	/**
	 * 筛选的数据
	 */
	public JSONObject mFilterData;

	/**
	 * Rebuilt on every loadLocalData call, so the ListView must be re-pointed at the new instances
	 * through changeTypeSelector afterwards.
	 */
	public PoemAuthorListAdapter authorAdapter;
	public TextAdapter mGradeAdapter, mDynastyAdapter;

	public Context mContext;
	
	/**
	 * Recreated on each show or hide call because the travel distance depends on the parent's
	 * current height.
	 */
	public PropertyValuesHolder mTransShow, mTransHide;
	
	public ObjectAnimator objectAnimator;
	
	/**
	 * 状态监听
	 */
	public OnFilterShowListener onFilterShowListener;
	
	public PoemFilterView(Context context) {
		super(context);
		mContext = context;
	}

	public PoemFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	public PoemFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
	}
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// initView must run first: loadData reads the bound views and the letter bar listener.
		initView();
		loadData();
	}
	

	@SuppressLint("ClickableViewAccessibility")
	private void initView() {
		ButterKnife.bind(this);
		viewConfig(this);
		// No adapters exist yet at this point, so the author tab is marked selected with the list
		// and letter bar hidden; loadData selects again once data is loaded.
		changeTypeSelector(mAuthorItem, mAuthorItem.getTag().toString());
		
		letterBar.setOnLetterSelectListener(new OnLetterSelectListener() {
            
            @Override
            public void onLetterSelect(String mLetter) {
            	// 设置list view的位置
                int position = authorAdapter.getSectionIndex(mLetter);
                // getSectionIndex returns -1 when the letter has no section, and the list is left
                // where it is.
                if (position != -1) {
                	mDataListView.setSelection(position);
                }
            }
        });
		
		mDataListView.setOnScrollListener(new OnScrollListener() {
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				 
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Scroll events can arrive before the author adapter exists or while another tab's
				// adapter is shown.
				if (authorAdapter == null) return;
				if (authorAdapter.getCount() <= 0) {
                	return;
                }
				Object currentObj = authorAdapter.getItem(firstVisibleItem);
				// String items are section headers; a header at the top means that section is the
				// one being viewed.
				if(currentObj instanceof String){
					letterBar.setSelectedItem(currentObj.toString());
				}else{
					// Otherwise the last visible row is checked: if it is a header, the rows above
					// it belong to the previous section. With sections [A, B, C] and "C" as the
					// last visible row, "B" is highlighted; a header for the first section selects
					// that section.
					Object nextViewItem = authorAdapter.getItem(firstVisibleItem + visibleItemCount -1);
					if (nextViewItem instanceof String) {
						String[] sections = authorAdapter.getSections();
						if(sections != null && sections.length > 0){
							for(int i=0; i<sections.length; i++){
								if(sections[i].equals(nextViewItem.toString())){
									if(i>0){
										letterBar.setSelectedItem(sections[i-1]);
									}else{
										letterBar.setSelectedItem(sections[0]);
									}
								}
							}
						}
						
					}
				}
			}
		});
	}
	

	private void loadData() {
		loadLocalData();
		// Select the saved tab before the network call so the cached data is shown at once; an
		// empty value falls back to the author tab.
		String savedType = Persist.getString(Persist.Keys.KEY_FILTER_TYPE);
		changeTypeSelector(null, TextUtils.isEmpty(savedType) ? mAuthorItem.getTag().toString() : savedType);
		if (NetUtil.isNetworkAvailable()) {
			HttpManager.getPoemFilter(mContext, null, new HttpStringCallback() {
				@Override
				public void onFailure(Throwable e, String errorResponse) {
					super.onFailure(e, errorResponse);
				}

				@Override
				public void onSuccess(int statusCode, String response) {
					super.onSuccess(statusCode, response);
					L.d(response);
					if (TextUtils.isEmpty(response))return;
					try {
						JSONObject data = new JSONObject(response);
						// A non-zero errno or a missing "data" object leaves the cached data
						// untouched.
						if (data.optInt("errno") != 0)
							return;
						data = data.optJSONObject("data");
						if (data == null)
							return;
						Persist.set(LAST_FIILTER_UPDATE_TIME, data.optString("updatetime"));
						mFilterData = data;
						Persist.set(FILTER_DATA_KEY, mFilterData.toString());
						// mFilterData is already set here, so loadLocalData builds the grade and
						// dynasty adapters from the fresh JSON rather than re-reading the cached
						// string.
						loadLocalData();
						// Reapplies the tab the user is on so the ListView switches to the new
						// adapter instances.
						changeTypeSelector(null, currentSelectedView != null ? currentSelectedView.getTag().toString() : "author");
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFinish() {
					super.onFinish();
				}
			});
		}
	}

	final void loadLocalData() {
		DictExtDBManager manager = DictExtDBManager.getInstance("authors.db");
		List<TblAuthor> authors = manager.getAuthor();
		List<TblAuthor> topAuthors = manager.getTopAuthor();
		// 加载作者数据
		if (authors != null) {
			authorAdapter = new PoemAuthorListAdapter(mContext, authors, topAuthors);
			authorAdapter.setFilterView(this);
			// The letter set is updated only when the adapter has sections; otherwise the bar
			// keeps its previous letters.
			if(authorAdapter.getSections() != null)
				letterBar.setLetterSet(authorAdapter.getSections());

		}
		
		// 加载非作者筛选数据
		if (!TextUtils.isEmpty(Persist.getString(Persist.Keys.KEY_FILTER_DATA)) && mFilterData == null) {
			try {
				mFilterData = new JSONObject(Persist.getString(Persist.Keys.KEY_FILTER_DATA));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		if (mFilterData != null) {
			mGradeAdapter = new TextAdapter(mFilterData.optJSONArray("grade"));
			mDynastyAdapter = new TextAdapter(mFilterData.optJSONArray("dynasty"));
		}

	}

	/**
	 * All three tabs are cleared first and then the one whose view tag equals the given tag is
	 * selected. A tag matching none of them leaves no tab selected and the list state unchanged.
	 * When the chosen tab has no adapter the list is hidden, and the letter bar is shown only when
	 * the author tab has its adapter.
	 */
	final void changeTypeSelector(View v, String tag) {
		mJiaoCaiItem.setSelected(false);
		mAuthorItem.setSelected(false);
		mChaoDiaoItem.setSelected(false);
		if(!TextUtils.isEmpty(tag)){
			if (tag.equals(mJiaoCaiItem.getTag().toString())) {
				mJiaoCaiItem.setSelected(true);
				currentSelectedView = mJiaoCaiItem;
				if (mGradeAdapter != null) {
					mDataListView.setAdapter(mGradeAdapter);
					mDataListView.setVisibility(View.VISIBLE);
					mDataListView.setSelection(0);
					letterBar.setVisibility(View.GONE);
				} else {
					mDataListView.setVisibility(View.GONE);
				}
			}
			if (tag.equals(mAuthorItem.getTag().toString())) {
				mAuthorItem.setSelected(true);
				currentSelectedView = mAuthorItem;
				if (authorAdapter != null) {
					mDataListView.setAdapter(authorAdapter);
					mDataListView.setVisibility(View.VISIBLE);
					mDataListView.setSelection(0);
					letterBar.setVisibility(View.VISIBLE);
				} else {
					mDataListView.setVisibility(View.GONE);
					letterBar.setVisibility(View.GONE);
				}
			}
			if (tag.equals(mChaoDiaoItem.getTag().toString())) {
				mChaoDiaoItem.setSelected(true);
				currentSelectedView = mChaoDiaoItem;
				if (mDynastyAdapter != null) {
					mDataListView.setAdapter(mDynastyAdapter);
					mDataListView.setVisibility(View.VISIBLE);
					mDataListView.setSelection(0);
					letterBar.setVisibility(View.GONE);
				} else {
					mDataListView.setVisibility(View.GONE);
				}
			}
		}
	}

	@OnClick({R.id.filter_jiaocai_item, R.id.filter_author_item, R.id.filter_chaodai_item })
	public void onFilterItemCLick(View v) {
		// Tapping the tab that is already current does nothing, so the list keeps its scroll
		// position.
		if(currentSelectedView != null && currentSelectedView == v)return;
		String tag = v.getTag().toString();
		if(!TextUtils.isEmpty(tag)){
			if (tag.equals(mJiaoCaiItem.getTag().toString())) {
				// Each tab change logs a separate statistics event before the switch.
				StatService.onEvent(getContext(), "kPoemFilterViewGrade", "诗词筛选-筛选教材");
			}
			if (tag.equals(mAuthorItem.getTag().toString())) {
				StatService.onEvent(getContext(), "kPoemFilterViewAuthor", "诗词筛选-筛选作者");
			}
			if (tag.equals(mChaoDiaoItem.getTag().toString())) {
				StatService.onEvent(getContext(), "kPoemFilterViewDynasty", "诗词筛选-筛选朝代");
			}
		}
		changeTypeSelector(v, v.getTag().toString());
	}
	
	public void show(){
		// Slides in from one parent-height above its resting position; the parent must be a View
		// for the cast to succeed.
		mTransShow = PropertyValuesHolder.ofFloat("translationY", -((View)getParent()).getHeight(), 0);
		objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, mTransShow);
		objectAnimator.setInterpolator(new AccelerateInterpolator(5));
		objectAnimator.setDuration(300).start();
		// Visibility is set after the animation starts, so the panel is visible while the first
		// frames draw.
		setVisibility(View.VISIBLE);
		if(onFilterShowListener != null)
			onFilterShowListener.onShow();
	}

	public void hide(){
		mTransHide = PropertyValuesHolder.ofFloat("translationY", 0, -((View)getParent()).getHeight());
		objectAnimator = ObjectAnimator.ofPropertyValuesHolder(this, mTransHide);
		objectAnimator.setInterpolator(new DecelerateInterpolator(5));
		objectAnimator.setDuration(300).start();
		// The panel stays visible while it slides up and becomes GONE only when the animation
		// ends.
		objectAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				setVisibility(View.GONE);
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
				
			}
		});
		// onHide fires right away, not when the slide-out finishes.
		if(onFilterShowListener != null)
			onFilterShowListener.onHide();

	}

	public OnFilterShowListener getOnFilterShowListener() {
		return onFilterShowListener;
	}

	public void setOnFilterShowListener(OnFilterShowListener onFilterShowListener) {
		this.onFilterShowListener = onFilterShowListener;
	}


	/**
	 * Items are either JSON objects, shown by their "display_name", or plain values shown through
	 * toString.
	 */
	class TextAdapter extends BaseAdapter {
		public JSONArray mData;

		public TextAdapter(JSONArray data) {
			mData = data;
		}

		@Override
		public int getCount() {
			return mData == null ? 0 : mData.length();
		}

		@Override
		public Object getItem(int position) {
			return mData == null ? null : mData.opt(position);
		}

		@Override
		public long getItemId(int position) {
			// Always 0; rows are told apart by position only.
			return 0;
		}

		@SuppressLint("ResourceAsColor")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Object object = getItem(position);
			if (convertView == null) {
				TextView textView = new TextView(mContext);
				convertView = textView;
				// Each new row is one centered TextView with 10dp vertical padding; recycled rows
				// reuse it and only have their text replaced.
				textView.setLayoutParams(new ListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
				if (object instanceof JSONObject) {
					JSONObject data = (JSONObject) object;
					textView.setText(data.optString("display_name"));
				} else {
					textView.setText(object.toString());
				}
				textView.setBackgroundResource(R.drawable.bg_letterbar);
				textView.setGravity(Gravity.CENTER);
				textView.setPadding(0, DisplayUtil.dip2px(10), 0, DisplayUtil.dip2px(10));
			} else {
				if (object instanceof JSONObject) {
					JSONObject data = (JSONObject) object;
					((TextView) convertView).setText(data.optString("display_name"));
				} else {
					((TextView) convertView).setText(object.toString());
				}
			}
			// Size and color are reapplied on every bind, so recycled rows stay consistent.
			ViewConfig.setTextSize((TextView)convertView,ViewConfig.TEXT_SIZE_T4);
			ViewConfig.setTextColor((TextView)convertView,"#555555");
			// A new listener is set on every bind because a recycled view would otherwise keep the
			// click target of the item it showed before.
			convertView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (object instanceof JSONObject) {
						JSONObject data = (JSONObject) object;
						// For JSON items the "id" (0 when missing) is also saved as the chosen
						// grade before the event is posted with the whole object.
						Persist.set(Persist.Keys.KEY_SETTING_CHOOSE_GRADE, data.optInt("id", 0));
						EventBus.getDefault().post(
								new EventBusModel(EventBusTag.TAG_FILTER_POEM, data));
					} else {
						// Non-JSON items are wrapped as {"keyword": value} so subscribers always
						// receive a JSONObject.
						JSONObject data = new JSONObject();
						try {
							data.put("keyword", object.toString());
						} catch (JSONException e) {
							e.printStackTrace();
						}
						EventBus.getDefault().post(
								new EventBusModel(EventBusTag.TAG_FILTER_POEM, data));
					}
				}
			});

			return convertView;
		}

	}
	
	/**
	 * 带衰减回弹效果的插值器
	 */
	public class MyInterpolator extends LinearInterpolator {

	    public float factor = 0.15f;

	    @Override
	    public float getInterpolation(float input) {
	        // A sine wave with period "factor" that shrinks by 2^(-10·input) around 1. At input 0
	        // the phase is -π/2, giving sin = -1 and a result of 0; at input 1 the envelope is
	        // about 0.001, so the result is about 1. In between it overshoots and settles.
	        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4) * (2 * Math.PI) / factor) + 1);
	    }

	}
	
	/**
	 * Notified from show and hide when those calls start, before the slide finishes.
	 */
	public interface OnFilterShowListener{
		public void onShow();
		public void onHide();
	}
	
	/**
	 * Applies the T4 text size to the three tab views by their ids within the given root.
	 */
	private void viewConfig(View view){
		
		ViewConfig.setTextSize(view, new int[]{
				R.id.filter_jiaocai_item,
				R.id.filter_author_item,
				R.id.filter_chaodai_item
		}, ViewConfig.TEXT_SIZE_T4);
		
	}
}
