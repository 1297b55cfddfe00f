/*
 * Shows a two-page notebook screen with a bottom tab bar, an edit/cancel toggle and add/delete
 * buttons. On every resume, and whenever a daily sentence is favorited, it requests the user's
 * other notebook data and stores the returned array, or an empty string, in Persist under
 * KEY_OTHER_NOTEBOOK. It then builds the two item fragments on the first success, or asks the
 * already-added ones to refresh. The pager adapter places each fragment's own view straight into
 * the ViewPager. Tab clicks and page swipes both go through changeTabItem, which keeps
 * mCurrentPosition, the tab highlight and the pager in step, while mDataMode drives button
 * visibility and is pushed to every fragment on toggle.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.NotebookOtherListAdapter;
import com.baidu.dict.fragment.NotebookOtherItemFragment;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.SentenceDayPreview;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.widget.DictPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 生词本其他
 *
 * @Package com.baidu.dict.activity
 */
public class NotebookOtherActivity extends BaseFragmentActivity implements ErrorPageChecker{

    @BindView(R.id.tv_nav_title) public TextView mTitleView;
    @BindView(R.id.tv_nav_edit) public TextView mEditView;
    @BindView(R.id.layout_operation) public View mOperationView; // 模块操作区域
    @BindView(R.id.tv_add) public TextView mAddView;
    @BindView(R.id.tv_delete) public TextView mDeleteView;
    @BindView(R.id.viewpager) public FixedViewPager mViewPagerView; // Viewpager模块
    @BindView(R.id.layout_no_result) public View mNoResultView; // 无数据模块

    /**
     * Remember the currently highlighted tab text and underline so changeTabItem can deselect them
     * before selecting the new ones; both are null until the first call.
     */
    public View mCurrentTabItemView;
    public View mCurrentTabItemLineView;
    public MyFragmentPagerAdapter mPagerAdapter;
    public final static String TAG = "NotebookOtherActivity";
    /**
     * Stays empty until the first successful load; the same list object is handed to the pager
     * adapter, so its size is the pager's page count.
     */
    public ArrayList<NotebookOtherItemFragment> mFragmentList = new ArrayList<>();
    public String mNotebookName = "";
    /**
     * Index shared by mTabItemIds, mTabItemLineIds, mTabItemTitles and mTabItemUrls, so it must be
     * 0 or 1.
     */
    public int mCurrentPosition = 0; // 当前选中tab的position
    public NotebookOtherListAdapter.OnNotebookOtherListListener mListener;
    public SentenceDayPreview.OnSentenceDayListener mSentenceDayListener;

    // 底部TAB资源数组
    public int[] mTabItemIds = {R.id.tab_jijin_text, R.id.tab_juzi_text};
    /**
     * Parallel to mTabItemIds by index: entry 0 is the collection tab and entry 1 the sentence
     * tab, the same order in which initFragment adds its fragments.
     */
    public int[] mTabItemLineIds = {R.id.tab_jijin_line, R.id.tab_juzi_line};
    public String[]  mTabItemTitles = {"汉语集锦", "名言佳句"};
    public String[] mTabItemUrls = {HttpManager.BASE_URL + "page/history_word",
            HttpManager.BASE_URL + "page/history_sentence"};

    // 模式（1：浏览 2：编辑 ）
    public int mDataMode = 1;

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.resumePv();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notebook_other);
        ButterKnife.bind(this);

        // Text sizes and colors are applied to the content root once the layout is bound, before
        // any data-driven styling in setButtonStatus.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        // Order matters: initData sets the title before initView uses it, and initListener must
        // run before any fragment is created because initFragment passes mListener and
        // mSentenceDayListener to each one.
        initData();
        initListener();
        initView();
        initAdapter();
    }

    /** 初始化数据 */
    private void initData() {
        Intent intent = getIntent();
        // The title is taken from the extra "intent_notebook_name" supplied by the caller.
        mNotebookName = intent.getStringExtra("intent_notebook_name");
        mCurrentPosition = 0;
    }

    private void initView() {
        mTitleView.setText(mNotebookName); // 设置标题
        mDataMode = 1;
        // No fragments exist yet, so the empty loop in setButtonStatus leaves isAllEmpty true and
        // the delete button starts disabled.
        setButtonStatus();
    }

    /** 初始化适配器 */
    private void initAdapter(){
        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mViewPagerView.setAdapter(mPagerAdapter);
        // Swipes are routed through MyOnPageChangeListener, which keeps the tab bar and the
        // refreshed page aligned with the pager.
        mViewPagerView.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /** 初始化监听 */
    private void initListener() {
        // 生词本模块回调
        mListener = new NotebookOtherListAdapter.OnNotebookOtherListListener() {
            @Override
            public void onChecked() {
                // 选中或取消选择会回调（修改按钮状态）
                setButtonStatus();
            }
        };

        // 每日一句监听
        mSentenceDayListener = new SentenceDayPreview.OnSentenceDayListener() {
            @Override
            public void onFavorite() {
                // Favoriting from the sentence preview reloads the notebook data so both pages
                // reflect the new entry.
                loadNotebook();
            }
        };
    }


    @Override
    public void onResume() {
        super.onResume();
        // Data is requested on every resume, so entries added in WebDetailActivity appear on
        // return; the first successful response also creates the fragments.
        loadNotebook();
    }

    final void setButtonStatus() {
        // Mode 1 (browse) shows the add button; any other value shows the delete button instead.
        if (mDataMode == 1) {
            mDeleteView.setVisibility(View.GONE);
            mAddView.setVisibility(View.VISIBLE);
        } else {
            mDeleteView.setVisibility(View.VISIBLE);
            mAddView.setVisibility(View.GONE);
        }

        // ANDs the per-fragment emptiness flags: delete is enabled as soon as any fragment reports
        // a checked item. For example, true and false give false and enable it, while an empty
        // fragment list keeps true and disables it.
        boolean isAllEmpty = true;
        for (NotebookOtherItemFragment fragment : mFragmentList) {
            isAllEmpty &= fragment.isCheckedEmpty();
        }

        if (isAllEmpty) {
            mDeleteView.setEnabled(false);
            ViewConfig.setTextColor(mDeleteView, "#999999");
        } else {
            mDeleteView.setEnabled(true);
            ViewConfig.setTextColor(mDeleteView, "#FFFFFF");
        }
    }

    @OnClick(R.id.tv_nav_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.tv_nav_edit)
    public void onEditClick() {
        // The current mode is read back from the button label: "编辑" switches to edit mode 2 and
        // relabels to "取消", any other label returns to mode 1.
        if (mEditView.getText().toString().equals("编辑")) {
            mEditView.setText("取消");
            mDataMode = 2;

            for (NotebookOtherItemFragment fragment : mFragmentList) {
                fragment.setDataMode(mDataMode);
            }

        } else {
            mEditView.setText("编辑");
            mDataMode = 1;

            for (NotebookOtherItemFragment fragment : mFragmentList) {
                fragment.setDataMode(mDataMode);
            }
        }
        // Re-evaluated after the toggle so the add/delete swap follows the new mode.
        setButtonStatus();
    }

    /** 请求生词本数据 */
    final void loadNotebook() {
        // Captured outside the callback so the elapsed load time can be logged in seconds, e.g.
        // 1500 ms gives 1.5.
        long startTime = System.currentTimeMillis();

        HttpManager.getUserFavoriteOther(this, "", new HttpJSONCallback() {
            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                try {
                    L.e("加载生词本用时：" + (System.currentTimeMillis() - startTime) / 1000f + " 秒");

                    // A nonzero errno leaves the cached data and fragments untouched; the finally
                    // block still calls checkDataState.
                    if (jsonObject.optInt("errno") != 0) {
                        return;
                    }

                    JSONObject data = jsonObject.optJSONObject("data");

                    if (data !=null && data.has("ret_array")) {

                        // Only a non-empty array is cached as its JSON text. A missing data
                        // object, missing key, null or empty array all overwrite the cache with an
                        // empty string, so stale entries do not survive.
                        JSONArray ret_array = data.optJSONArray("ret_array");
                        if (ret_array != null && ret_array.length() > 0) {
                            Persist.set(Persist.Keys.KEY_OTHER_NOTEBOOK, ret_array.toString());
                        } else {
                            Persist.set(Persist.Keys.KEY_OTHER_NOTEBOOK, "");
                         }
                    } else {
                        Persist.set(Persist.Keys.KEY_OTHER_NOTEBOOK, "");
                    }
                    // Reached only on errno 0, so fragments are never created from a failed
                    // response.
                    initFragment();
                } finally {
                    // checkDataState runs whether parsing finished, returned early on errno, or
                    // threw.
                    checkDataState();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(Throwable throwable, String s) {
                super.onFailure(throwable, s);
            }
        });
    }

    /** 批量初始化片段 */
    final void initFragment () {
        // The first call builds the fragments in fixed order, "collection" at index 0 and
        // "sentence" at index 1, both starting in dataMode 1. Later calls only refresh fragments
        // already added to the manager and skip the rest.
        if (mFragmentList.size() <= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("dataType", "collection");
            bundle.putInt("dataMode", 1);

            NotebookOtherItemFragment fragment = NotebookOtherItemFragment.newInstance(bundle);
            fragment.setListener(mListener, mSentenceDayListener);
            mFragmentList.add(fragment);

            Bundle bundle2 = new Bundle();
            bundle2.putString("dataType", "sentence");
            bundle2.putInt("dataMode", 1);
            NotebookOtherItemFragment fragment2 = NotebookOtherItemFragment.newInstance(bundle2);
            fragment2.setListener(mListener, mSentenceDayListener);
            mFragmentList.add(fragment2);

            // Gives the adapter the shared list and notifies it, which lets the pager instantiate
            // its pages.
            mPagerAdapter.setData(mFragmentList);
        } else {
            for (NotebookOtherItemFragment fragment : mFragmentList) {
                if (fragment != null && fragment.isAdded()) {
                    fragment.refreshData();
                }
            }
        }

        mViewPagerView.setVisibility(View.VISIBLE);
        mNoResultView.setVisibility(View.GONE);

        // Reapplies the current tab so the highlight and pager page match after data arrives,
        // including on the first load.
        changeTabItem(mCurrentPosition);
    }

    /** 修改底部导航 */
    private void changeTabItem(int position) {
        // The position is used as an array index, so values other than 0 or 1 would throw.
        mCurrentPosition = position ;

        // 取消选中
        if (mCurrentTabItemView != null) {
            mCurrentTabItemView.setSelected(false);
        }

        if (mCurrentTabItemLineView != null) {
            mCurrentTabItemLineView.setVisibility(View.INVISIBLE);
        }

        // Reports a StatService event keyed by the selected tab's view id.
        switch (mTabItemIds[position]) {
            case R.id.tab_jijin_text:
                StatService.onEvent(this, "kFavoriteOtherSentence", "收藏页-其他汉-语集锦");
                break;
            case R.id.tab_juzi_text:
                StatService.onEvent(this, "kFavoriteOtherCollection", "收藏页-其他-每日一句");

                break;
        }

        // 选中
        mCurrentTabItemView = findViewById(mTabItemIds[position]);
        // Highlights the new tab text and underline, whose ids are looked up by the same index.
        mCurrentTabItemView.setSelected(true);

        mCurrentTabItemLineView = findViewById(mTabItemLineIds[position]);
        mCurrentTabItemLineView.setVisibility(View.VISIBLE);

        // When the pager is already on this page, setCurrentItem does not fire onPageSelected, so
        // the round trip from a swipe back into changeTabItem ends here instead of looping.
        if (mViewPagerView != null) {
            mViewPagerView.setCurrentItem(position);
        }
    }

    @OnClick(R.id.tab_jijin_text)
    public void onJijinItemClick() {
        changeTabItem(0);
    }


    @OnClick(R.id.tab_juzi_text)
    public void onJuziItemClick() {
        changeTabItem(1);
    }


    @OnClick(R.id.tv_add)
    public void onAddClick() {

        Intent intent = new Intent();
        // The title and page URL opened in WebDetailActivity both follow the selected tab.
        intent.putExtra("title",mTabItemTitles[mCurrentPosition]);
        intent.putExtra("url",mTabItemUrls[mCurrentPosition]);
        intent.setClass(this, WebDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_delete)
    public void onDeleteClick() {
    }

    /** 配置 */
    private void viewConfig(View view) {
        // Add/delete buttons use size T3, while the nav bar and tab labels use T4.
        ViewConfig.setTextSize(view, new int[]{R.id.tv_add, R.id.tv_delete}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back,
                R.id.tv_nav_title, R.id.tv_nav_edit,
                R.id.tab_jijin_text, R.id.tab_juzi_text},
                ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setTextColor(view, new int[]{R.id.tv_add, R.id.tv_delete}, "#FFFFFF");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_edit}, "#17A554");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_title}, "#333333");
    }

    /**
     * 页面适配器
     */
    class MyFragmentPagerAdapter extends DictPagerAdapter {
        /**
         * Holds the activity's own list by reference, so it shows whatever initFragment has added.
         */
        public ArrayList<NotebookOtherItemFragment> mFragmentArrayList;
        public FragmentManager mFm;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            this.mFm = fm;
        }

        public void setData(ArrayList<NotebookOtherItemFragment> fragmentArrayList) {
            this.mFragmentArrayList = fragmentArrayList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports zero pages until setData has been called, so the pager stays empty before
            // the first load.
            return mFragmentArrayList != null ? mFragmentArrayList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mFragmentArrayList != null) {
                // Only the view is detached; the fragment stays in the FragmentManager, so
                // instantiateItem can reattach the same view later.
                container.removeView(mFragmentArrayList.get(position).getView());
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = mFragmentArrayList.get(position);
            // An unadded fragment is added without a container and executePendingTransactions runs
            // the transaction at once, so its view exists before getView is used below.
            // commitAllowingStateLoss lets this commit even after the activity state has been
            // saved.
            if (!fragment.isAdded()) {
                FragmentTransaction ft = mFm.beginTransaction();
                ft.add(fragment, fragment.getClass().getSimpleName());
                ft.commitAllowingStateLoss();
                mFm.executePendingTransactions();
            }

            // The view is added only when it has no parent, so reinstantiating a page whose view
            // is still attached does not add it twice.
            if (fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }

            // The fragment's view itself serves as the page key, which isViewFromObject matches by
            // identity.
            return fragment.getView();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /** Fragment 切换监听 */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * This method will be invoked when the current page is scrolled, either as part
         * of a programmatically initiated smooth scroll or a user initiated touch scroll.
         *
         * @param position             Position index of the first page currently being displayed.
         *                             Page position+1 will be visible if positionOffset is nonzero.
         * @param positionOffset       Value from [0, 1) indicating the offset from the page at position.
         * @param positionOffsetPixels Value in pixels indicating the offset from position.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * This method will be invoked when a new page becomes selected. Animation is not
         * necessarily complete.
         *
         * @param position Position index of the new selected page.
         */
        @Override
        public void onPageSelected(int position) {
          // Keeps the tab bar and mCurrentPosition in step with a swiped page.
          changeTabItem(position);

            // 刷新当前子页面
            NotebookOtherItemFragment fragment = mFragmentList.get(position);
            // The newly shown page reloads its data on every selection; the list is non-empty here
            // because pages only exist after setData.
            fragment.refreshData();
        }

        /**
         * Called when the scroll state changes. Useful for discovering when the user
         * begins dragging, when the pager is automatically settling to the current page,
         * or when it is fully stopped/idle.
         *
         * @param state The new scroll state.
         * @see ViewPager#SCROLL_STATE_IDLE
         * @see ViewPager#SCROLL_STATE_DRAGGING
         * @see ViewPager#SCROLL_STATE_SETTLING
         */
        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    @Override
    public Boolean checkDataState() {
        return null;
    }

    @Override
    public Boolean checkNetworkState() {
        return null;
    }

    @Override
    public Boolean checkSapiState() {
        return null;
    }
}
