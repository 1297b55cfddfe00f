/*
 * Filter screen with three tabs that share one list view: the tabs' tags select the grade list,
 * the author list or the dynasty list. onCreate binds the views; initView selects the author tab
 * and attaches the letter-bar and scroll listeners. loadData then builds adapters from the local
 * authors database and the cached filter JSON, reselects the saved tab and, when the network is
 * available, asks the server for fresh filter data. changeTypeSelector is the one place that swaps
 * the list's adapter and shows or hides the letter bar, and picking a row saves the choice and
 * closes the screen.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.PoemAuthorListAdapter;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblAuthor;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.widget.LetterBarView;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseActivity;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.NetUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PoemFilterActivity extends BaseActivity {

    public static final String FILTER_DATA_KEY = "filter_data_key";
    /**
     * Key under which the server's updatetime is stored; the shown code only writes it.
     */
    public static final String LAST_FIILTER_UPDATE_TIME = "last_fiilter_update_time";

    /**
     * Rebuilt on every loadLocalData call. It stays null if the database returns no author list.
     */
    PoemAuthorListAdapter authorAdapter;

    /**
     * Filter categories as JSON, holding "grade" and "dynasty" arrays. It comes from the server
     * reply or from the Persist cache.
     */
    JSONObject mFilterData;
    /**
     * The selected tab view, or null when the last key passed to changeTypeSelector matched no
     * tab.
     */
    View currentSelectedView = null;

    TextAdapter mGradeAdapter;
    TextAdapter mDynastyAdapter;

    @BindView(R.id.tv_nav_back)
    TextView mNavBackTv;
    @BindView(R.id.tv_nav_title)
    TextView titleTv;
    @BindView(R.id.nav_right_tv)
    TextView mNavRightTv;
    @BindView(R.id.layout_nav_right)
    View mLayoutNavRight;

    @BindView(R.id.filter_jiaocai_item)
    TextView mJiaoCaiItem;
    @BindView(R.id.filter_author_item)
    TextView mAuthorItem;
    @BindView(R.id.filter_chaodai_item)
    TextView mChaoDiaoItem;

    @BindView(R.id.data_list_view)
    ListView mDataListView;
    @BindView(R.id.letter_filter_bar)
    LetterBarView letterBar;

    @OnClick({ R.id.filter_jiaocai_item, R.id.filter_author_item, R.id.filter_chaodai_item })
    public void onFilterItemCLick(View v) {
        // Tapping the tab that is already selected does nothing, so the list keeps its scroll
        // position instead of jumping back to the top.
        if (currentSelectedView != null && currentSelectedView == v) {
            return;
        }
        // The view's tag is the key that changeTypeSelector compares with the three tabs' tags.
        changeTypeSelector(v, v.getTag().toString());
    }

    @OnClick(R.id.layout_nav_right)
    public void onBackClick() {
        finish();
        overridePendingTransition(R.anim.keep, R.anim.bottom_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poem_filter);
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        titleTv.setText("筛选");
        mNavRightTv.setText("关闭");
        mLayoutNavRight.setVisibility(View.VISIBLE);
        mNavBackTv.setVisibility(View.GONE);

        //默认选中作者
        changeTypeSelector(mAuthorItem, mAuthorItem.getTag().toString());

        // Both listeners reach authorAdapter and letterBar through the activity when an event
        // fires, so they pick up adapters built later.
        letterBar.setOnLetterSelectListener(new PoemFilterActivity$1(this));

        mDataListView.setOnScrollListener(new PoemFilterActivity$2(this));
    }

    private void loadData() {
        loadLocalData();

        // Reselects the saved filter type now that the adapters exist. initView picked author
        // before any data was loaded; with no saved type, author is selected again.
        String savedType = Persist.getString(Persist.Keys.KEY_FILTER_TYPE);
        changeTypeSelector(null, TextUtils.isEmpty(savedType) ? mAuthorItem.getTag().toString() : savedType);

        // Without a network the screen shows only the database and cached data, and no request is
        // sent.
        if (NetUtil.isNetworkAvailable()) {
            HttpManager.getPoemFilter(this, null, new PoemFilterActivity$3(this));
        }
    }

    /**
     * Builds authorAdapter from authors.db, parses the cached filter JSON only while mFilterData
     * is still null, then builds the grade and dynasty adapters. It does not attach any adapter to
     * the list; callers follow it with changeTypeSelector.
     */
    final void loadLocalData() {
        // 加载db数据
        DictExtDBManager manager = DictExtDBManager.getInstance("authors.db");
        List<TblAuthor> list = manager.getAuthor();
        List<TblAuthor> topList = manager.getTopAuthor();
        if (list != null) {
            //作者数据
            authorAdapter = new PoemAuthorListAdapter(PoemFilterActivity.this, list, topList);
            // The letter bar only receives new letters when the adapter provides sections;
            // otherwise it keeps its previous letters.
            if (authorAdapter.getSections() != null) {
                letterBar.setLetterSet(authorAdapter.getSections());
            }
        }


        if(!TextUtils.isEmpty( Persist.getString(Persist.Keys.KEY_FILTER_DATA))) {

            // An mFilterData already set by the server reply is kept, so the cache is only parsed
            // on first load. Malformed cached JSON leaves mFilterData null, so the grade and
            // dynasty tabs then have no adapter and their list is hidden.
            if(mFilterData == null) {
                try {
                    mFilterData = new JSONObject(Persist.getString(Persist.Keys.KEY_FILTER_DATA));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if(mFilterData != null) {
            // optJSONArray returns null for a missing key, and TextAdapter then reports zero rows.
            mGradeAdapter = new TextAdapter(mFilterData.optJSONArray("grade"));
            mDynastyAdapter = new TextAdapter(mFilterData.optJSONArray("dynasty"));
        }
    }

    /**
     * Lists one JSON array of filter values. Each row shows display_name for a JSON object or
     * toString for any other value, and each row's click listener saves that row's value.
     */
    class TextAdapter extends BaseAdapter {

        // Enclosing activity, used by the item click listener
        final PoemFilterActivity activity = PoemFilterActivity.this;

        JSONArray mData;
        public TextAdapter(JSONArray array) {
            mData = array;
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
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Object item = getItem(position);
            TextView textView = null;
            // A new TextView is styled only when it is created; a recycled one keeps its style and
            // only gets new text.
            if(convertView == null) {
                textView = new TextView(PoemFilterActivity.this);
                textView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                        AbsListView.LayoutParams.WRAP_CONTENT));
                if(item instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject)item;
                    textView.setText(jsonObject.optString("display_name"));
                }else {
                    textView.setText(item.toString());
                }


                textView.setBackgroundResource(R.drawable.bg_letterbar);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setPadding(0, DisplayUtil.dip2px(10), 0, DisplayUtil.dip2px(10));
                textView.setTextColor(getResources().getColor(R.color.main_text));
            }else {
                textView = (TextView)convertView;
                if(item instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject)item;
                    textView.setText(jsonObject.optString("display_name"));
                }else {
                    textView.setText(item.toString());
                }
            }

            convertView = textView;
            // A new listener is attached on every bind, so a recycled view saves the item now at
            // its position rather than the one it showed before.
            convertView.setOnClickListener(new PoemFilterActivity$TextAdapter$1(this, item));
            return convertView;
        }
    }

    /**
     * Clears all three tabs, then selects the one whose tag equals key. The matching tab's adapter
     * is attached and the list scrolls to the top; if that adapter is null, the list is hidden
     * instead. An empty or unmatched key leaves no tab selected and does not change the list.
     */
    final void changeTypeSelector(View v, String key) {
        mJiaoCaiItem.setSelected(false);
        mAuthorItem.setSelected(false);
        mChaoDiaoItem.setSelected(false);
        currentSelectedView = null;
        if (!TextUtils.isEmpty(key)) {
            if (key.equals(mJiaoCaiItem.getTag().toString())) {
                mJiaoCaiItem.setSelected(true);
                currentSelectedView = mJiaoCaiItem;
                if(mGradeAdapter != null) {
                    mDataListView.setAdapter(mGradeAdapter);
                    mDataListView.setVisibility(View.VISIBLE);
                    mDataListView.setSelection(0);
                    letterBar.setVisibility(View.GONE);
                }else {
                    mDataListView.setVisibility(View.GONE);
                }
            }
            if (key.equals(mAuthorItem.getTag().toString())) {
                mAuthorItem.setSelected(true);
                currentSelectedView = mAuthorItem;
                if(authorAdapter != null) {
                    mDataListView.setAdapter(authorAdapter);
                    mDataListView.setVisibility(View.VISIBLE);
                    mDataListView.setSelection(0);
                    // The letter bar is shown only in the author branch, because only the author
                    // adapter supplies sections for it.
                    letterBar.setVisibility(View.VISIBLE);
                }else {
                    mDataListView.setVisibility(View.GONE);
                    letterBar.setVisibility(View.GONE);
                }

            }
            if (key.equals(mChaoDiaoItem.getTag().toString())) {
                mChaoDiaoItem.setSelected(true);
                currentSelectedView = mChaoDiaoItem;
                if(mDynastyAdapter != null) {
                    mDataListView.setAdapter(mDynastyAdapter);
                    mDataListView.setVisibility(View.VISIBLE);
                    mDataListView.setSelection(0);
                    letterBar.setVisibility(View.GONE);
                }else {
                    mDataListView.setVisibility(View.GONE);
                }
            }
        }
    }

}
