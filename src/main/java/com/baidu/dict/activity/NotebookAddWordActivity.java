/*
 * Lets the user pick words and add them to one target notebook. On creation it starts three
 * requests at once: the default vocabulary, the history notebook and the target notebook. Each
 * reply is cached in Persist and a message is posted to MyHandler; once all three flags are set,
 * NotebookDataUtil is initialised and three list pages (all, word, term/idiom) are placed into the
 * pager. Each page holds a listener that refreshes the confirm button from NotebookDataUtil's
 * checked set, and confirm sends the checked words to the target notebook before finishing.
 * Cancelling or backing out when the screen was opened with from "new" deletes that notebook
 * first.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.NotebookVocabListAdapter;
import com.baidu.dict.data.model.VocabFavorite;
import com.baidu.dict.fragment.NotebookDetailItemFragment;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.Const;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.NotebookDataUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.rp.lib.widget.DictPagerAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Of the ErrorPageChecker methods, checkNetworkState toggles the error page; the other two return
 * null.
 */
public class NotebookAddWordActivity extends BaseFragmentActivity implements ErrorPageChecker {
    /**
     * Message codes MyHandler uses to mark which of the three parallel loads has finished; the
     * load callbacks post them.
     */
    public static final int MSG_LOAD_DEFAULT_NOTEBOOK = 1;
    public static final int MSG_LOAD_HISTORY_NOTEBOOK = 2;
    public static final int MSG_LOAD_CUSTOM_NOTEBOOK  = 3;
    public static final String TAG = "NotebookAddWordActivity";

    @BindView(R.id.tv_nav_title)
    public TextView mTitleView;
    @BindView(R.id.layout_nav_confirm)
    public View mConfirmView;
    @BindView(R.id.tv_nav_confirm)
    public TextView mConfirmTextView;
    @BindView(R.id.viewpager)
    public FixedViewPager mViewPagerView;
    @BindView(R.id.view_error_page)
    public View mErrorView;
    @BindView(R.id.layout_loading)
    public View mLoadingView;
    @BindView(R.id.iv_sort_type)
    public ImageView mSortTypeView;
    @BindView(R.id.tab_all_item)
    public View mTabAllItemView;
    @BindView(R.id.tab_word_item)
    public View mTabWordItemView;
    @BindView(R.id.tab_term_item)
    public View mTabTermItemView;
    @BindView(R.id.tab_poem_item)
    public View mTabPoemItemView;

    /**
     * Pages in tab order: index 0 all, 1 word, 2 term/idiom. The list is filled once by
     * initFragments, and the same list object is handed to mPagerAdapter and walked by the sort
     * toggle.
     */
    public ArrayList<NotebookDetailItemFragment> mFragmentList = new ArrayList<>();
    public MyFragmentPagerAdapter mPagerAdapter;

    public NotebookVocabListAdapter.OnVocabListListener mOnVocabListListener;
    public String mFrom;
    public String mNotebookName = "";
    /**
     * Id of the target notebook; used to fetch its words, and in loadNotebookUser to tell its
     * reply apart from the history notebook's.
     */
    public String mNotebookVid;
    /**
     * Read from the intent with default 2; value 0 hides the poem tab.
     */
    public int mNotebookType;
    /**
     * Index of the selected tab and pager page; it starts at 0, so the all tab is selected once
     * loading ends.
     */
    public int mCurrentPosition = 0;
    public View mCurrentTabItemView;
    public View mCurrentTabItemLineView;
    /**
     * Parallel to mFragmentList: entry i holds the text view id and line view id of tab i, which
     * changeTabItem uses to find the views to highlight.
     */
    public List<Integer> mTabItemIdList = new ArrayList<>();
    public List<Integer> mTabItemLineIdList = new ArrayList<>();
    public Handler mHandler;
    /**
     * Set by MyHandler as each load completes; the pages are built once all three are true. They
     * are never reset, so later messages reach initFragments, whose size guard stops a second
     * build.
     */
    public boolean mLoadDefaultNotebook = false;
    public boolean mLoadHistoryNotebook = false;
    public boolean mLoadCustomNotebook = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notebook_add_word);
        ButterKnife.bind(this);
        // Applies text sizes and colors to the nav bar and tab labels before any data arrives.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));

        // Order matters: initData reads the vid and type used later, the adapter must exist before
        // initFragments hands it pages, and the listener must exist before pages take it. mHandler
        // must also be set before loadNotebook starts requests whose callbacks post to it.
        initData();
        initAdapter();
        initListener();
        initView();
        initHandler();
        loadNotebook();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the shared static NotebookDataUtil into mode 3 and sort type 2 each time the screen
        // comes to the front; onDestroy restores mode 1 for other screens reading the same state.
        NotebookDataUtil.setDataMode(3);
        NotebookDataUtil.setSortType(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NotebookDataUtil.setDataMode(1);
        NotebookDataUtil.setSortType(2);
    }

    private void initData() {
        // Extras: notebook name, type (default 2), vid, and the from marker that decides whether
        // leaving deletes the notebook.
        Intent intent = getIntent();
        mNotebookName = intent.getStringExtra("intent_notebook_name");
        mNotebookType = intent.getIntExtra("intent_notebook_type", 2);
        mNotebookVid = intent.getStringExtra("intent_notebook_vid");
        mFrom = intent.getStringExtra("from");

        mCurrentPosition = 0;
    }

    private void initView() {
        if (mNotebookType == 0) {
            mTabPoemItemView.setVisibility(View.GONE);
        }
    }

    private void initAdapter() {
        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        // The adapter starts with no list, so the pager shows nothing until initFragments calls
        // setData.
        mViewPagerView.setAdapter(mPagerAdapter);
        mViewPagerView.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    private void initListener() {
        // Method reference; each page gets it through setOnVocabListListener to refresh the
        // confirm button.
        mOnVocabListListener = this::setButtonStatus;
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    @Override
    public Boolean checkNetworkState() {
        // Offline shows the error page and returns false, which makes loadNotebook return before
        // any request or loader is shown.
        if (NetUtil.isNetworkAvailable()) {
            mErrorView.setVisibility(View.GONE);
            return true;
        } else {
            mErrorView.setVisibility(View.VISIBLE);
            return false;
        }
    }

    @Override
    public Boolean checkDataState() {
        return null;
    }

    @Override
    public Boolean checkSapiState() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A notebook created just for this screen is removed again when the user backs out
        if (keyCode == KeyEvent.KEYCODE_BACK
                && mFrom.equals("new")) {
            // The delete callback finishes the activity, while super.onKeyDown still handles the
            // back key as usual.
            deleteNotebook(mNotebookVid, mNotebookName);
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_nav_cancel)
    public void onCancelClick() {
        StatService.onEvent(this, "nawa_cancel", "2.5版本-添加生词页-取消添加");
        // A notebook created for this screen is deleted, and the delete callback closes the
        // screen. Otherwise the caller gets RESULT_SUCCESS with no words added.
        if (mFrom.equals("new")) {
            deleteNotebook(mNotebookVid, mNotebookName);
        } else {
            setResult(Const.RESULT_SUCCESS);
            finish();
        }
    }

    private void setButtonStatus() {
        // Confirm is enabled and takes the highlight color when at least one word is checked in
        // NotebookDataUtil; otherwise it is greyed and disabled.
        if (!NotebookDataUtil.isCheckedEmpty()) {
            mConfirmView.setEnabled(true);
            ViewConfig.setTextColor(mConfirmTextView, "#17A554");
        } else {
            ViewConfig.setTextColor(mConfirmTextView, "#999999");
            mConfirmView.setEnabled(false);
        }
    }

    @OnClick(R.id.iv_sort_type)
    public void onSortTypeClick() {
        // Toggles between sort type 1 (time-sort icon) and 2 (alpha-sort icon), then calls
        // setSortType on every built page. Before loading ends the list is empty, so only the
        // stored type changes.
        if (NotebookDataUtil.getSortType() == 1) {
            NotebookDataUtil.setSortType(2);
            mSortTypeView.setImageResource(R.drawable.ic_alpha_sort);
        } else {
            NotebookDataUtil.setSortType(1);
            mSortTypeView.setImageResource(R.drawable.ic_time_sort);
        }
        for (NotebookDetailItemFragment fragment : mFragmentList) {
            fragment.setSortType();
        }
    }

    private void deleteNotebook(String vid, String vidName) {
        // The screen closes from both the success callback and onFinish.
        HttpManager.userDeleteVocab(this, vid, new HttpJSONCallback() {
            @Override
            public void onSuccess(int code, JSONObject json) {
                finish();
            }

            @Override
            public void onFinish() {
                finish();
            }
        });
    }

    private void loadNotebook() {
        if (!checkNetworkState()) {
            return;
        }
        // The loader stays until initFragments hides it. The three requests run concurrently and
        // may reply in any order, which MyHandler's flags absorb.
        mLoadingView.setVisibility(View.VISIBLE);
        loadNotebookDefault();
        // The history notebook's vid comes from NotebookDataUtil; loadNotebookUser tells the two
        // replies apart by comparing each with mNotebookVid.
        loadNotebookUser(NotebookDataUtil.getNotebookHistoryVid());
        loadNotebookUser(mNotebookVid);
    }

    private void loadNotebookDefault() {
        // All four types are requested in one call, with 0L as the start value.
        final String[] typeList = {"word", "term", "idiom", "poem"};
        HttpManager.userVocabDeltaUpdates(this, typeList, 0L, new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject json) {
                try {
                    int errno = json.optInt("errno");
                    if (errno != 0) {
                        return;
                    }
                    JSONArray array = json.optJSONArray("data");
                    // A missing or empty data array is stored as an empty string, so readers of
                    // the key see no words rather than an older cache.
                    if (array != null && array.length() > 0) {
                        Persist.set(Persist.Keys.KEY_DEFAULT_NOTEBOOK, array.toString());
                    } else {
                        Persist.set(Persist.Keys.KEY_DEFAULT_NOTEBOOK, "");
                    }
                    // The flag is set through the handler, not directly from the callback.
                    mHandler.sendEmptyMessage(MSG_LOAD_DEFAULT_NOTEBOOK);
                } finally {
                    checkDataState();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // A failed request still counts as loaded, so the pages can appear with whatever
                // the key held before.
                mHandler.sendEmptyMessage(MSG_LOAD_DEFAULT_NOTEBOOK);
            }
        });
    }

    private void loadNotebookUser(String vid) {
        HttpManager.userVocabWords(this,
                vid, NotebookDataUtil.getSortType(), new HttpJSONCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        try {
                            int errno = json.optInt("errno");
                            if (errno != 0) {
                                return;
                            }
                            JSONArray array = json.optJSONArray("data");
                            // The current notebook and the history notebook are cached under separate keys
                            Persist.Keys key =  Persist.Keys.KEY_CUSTOM_NOTEBOOK;
                            if (!vid.equals(mNotebookVid)) {
                                key =  Persist.Keys.KEY_HISTORY_NOTEBOOK;
                            }
                            if (array != null && array.length() > 0) {
                                Persist.set(key, array.toString());
                            } else {
                                Persist.set(key, "");
                            }
                        } finally {
                            // Posting from finally means a reply with nonzero errno still marks
                            // this load done. The flag is routed by the same vid test that chose
                            // the key above.
                            if (vid.equals(mNotebookVid)) {
                                mHandler.sendEmptyMessage(MSG_LOAD_CUSTOM_NOTEBOOK);
                            } else {
                                mHandler.sendEmptyMessage(MSG_LOAD_HISTORY_NOTEBOOK);
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        super.onFailure(error, content);
                        // Same routing as in onSuccess: the target notebook sets the custom flag,
                        // and any other vid sets the history flag.
                        if (vid.equals(mNotebookVid)) {
                            mHandler.sendEmptyMessage(MSG_LOAD_CUSTOM_NOTEBOOK);
                        } else {
                            mHandler.sendEmptyMessage(MSG_LOAD_HISTORY_NOTEBOOK);
                        }
                    }
                });
    }

    private void initFragments() {
        // The guard builds the three pages and their id entries only once across repeated handler
        // calls. The loader is hidden and the current tab reselected either way.
        if (mFragmentList.size() <= 0) {
            Bundle bundle = new Bundle();
            // Each page receives its data type filter and the notebook type through a bundle; no
            // page is built for poems.
            bundle.putString("intent_data_type", "all");
            bundle.putInt("intent_notebook_type", mNotebookType);
            NotebookDetailItemFragment fragment =
                    NotebookDetailItemFragment.newInstance(bundle);
            fragment.setOnVocabListListener(mOnVocabListListener);
            mTabItemIdList.add(R.id.tab_all_text);
            mTabItemLineIdList.add(R.id.tab_all_line);
            mTabAllItemView.setVisibility(View.VISIBLE);
            mFragmentList.add(fragment);

            Bundle bundle1 = new Bundle();
            bundle1.putString("intent_data_type", "word");
            bundle1.putInt("intent_notebook_type", mNotebookType);
            NotebookDetailItemFragment fragment1 =
                    NotebookDetailItemFragment.newInstance(bundle1);
            fragment1.setOnVocabListListener(mOnVocabListListener);
            mTabItemIdList.add(R.id.tab_word_text);
            mTabItemLineIdList.add(R.id.tab_word_line);
            mTabWordItemView.setVisibility(View.VISIBLE);
            mFragmentList.add(fragment1);

            Bundle bundle2 = new Bundle();
            bundle2.putString("intent_data_type", "term/idiom");
            bundle2.putInt("intent_notebook_type", mNotebookType);
            NotebookDetailItemFragment fragment2 =
                    NotebookDetailItemFragment.newInstance(bundle2);
            fragment2.setOnVocabListListener(mOnVocabListListener);
            mTabItemIdList.add(R.id.tab_term_text);
            mTabItemLineIdList.add(R.id.tab_term_line);
            mTabTermItemView.setVisibility(View.VISIBLE);
            mFragmentList.add(fragment2);

            // Hands the list to the adapter and notifies it, so the pager now creates its pages.
            mPagerAdapter.setData(mFragmentList);
        }
        mLoadingView.setVisibility(View.GONE);
        // With mCurrentPosition still 0 after the first build, the all tab is selected and its
        // page gets updateVocabListView.
        changeTabItem(mCurrentPosition);
    }

    private void changeTabItem(int position) {
        // Positions past the built pages are ignored. Before loading ends every tab click does
        // nothing, and with three pages index 3 never passes.
        if (position < mFragmentList.size()) {
            mCurrentPosition = position;
            if (mCurrentTabItemView != null) {
                mCurrentTabItemView.setSelected(false);
            }
            if (mCurrentTabItemLineView != null) {
                mCurrentTabItemLineView.setVisibility(View.INVISIBLE);
            }
            // Tab i's text view is selected and its line shown, after the previous pair was
            // cleared above.
            mCurrentTabItemView = findViewById(mTabItemIdList.get(position));
            mCurrentTabItemView.setSelected(true);
            mCurrentTabItemLineView = findViewById(mTabItemLineIdList.get(position));
            mCurrentTabItemLineView.setVisibility(View.VISIBLE);

            if (mViewPagerView != null) {
                // Reached from tab clicks directly and from onPageSelected after a swipe. Either
                // way the pager ends on this position and that page gets updateVocabListView.
                mViewPagerView.setCurrentItem(position);
                mFragmentList.get(mCurrentPosition).updateVocabListView();
            }
        }
    }

    @OnClick(R.id.tab_all_item)
    public void onAllItemClick() {
        changeTabItem(0);
    }

    @OnClick(R.id.tab_word_item)
    public void onWordItemClick() {
        changeTabItem(1);
    }

    @OnClick(R.id.tab_term_item)
    public void onTermItemClick() {
        changeTabItem(2);
    }

    @OnClick(R.id.tab_poem_item)
    public void onPoemItemClick() {
        // Index 3 needs a fourth page to pass the bounds check in changeTabItem.
        changeTabItem(3);
    }

    @OnClick(R.id.tv_nav_confirm)
    public void onConfirmClick() {
        StatService.onEvent(this, "nawa_confirm", "2.5版本-添加生词页-确认添加");
        // The whole map of checked words from NotebookDataUtil is sent to the target notebook in
        // one request.
        HashMap<String, VocabFavorite> vocabMap = NotebookDataUtil.getCheckedVocab();
        addWords(vocabMap);
    }

    private void addWords(HashMap<String, VocabFavorite> wordsMap) {
        String value = "1";
        HttpManager.userOperateVocab(this,
                mNotebookVid, wordsMap, value, "", new HttpJSONCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject json) {
                        try {
                            // The toast reflects the errno; finally then sets RESULT_SUCCESS and
                            // closes the screen, even when errno is nonzero or the toast throws.
                            int errno = json.optInt("errno");
                            showAddInfo(mNotebookName, errno);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            setResult(Const.RESULT_SUCCESS);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error, String content) {
                        // A failed request runs only the base handler, and the screen stays open.
                        super.onFailure(error, content);
                    }
                });
    }

    /**
     * The message names the notebook and the count from NotebookDataUtil, read when the toast is
     * built. Errno 0 picks the success wording; any other value picks the failure wording.
     */
    final void showAddInfo(String name, int errno) {
        if (errno == 0) {
            CommToastUtil.showToast(this, "生词本:\"" + name
                    + "\"添加" + NotebookDataUtil.getCheckedCount() + "个字词成功!");
        } else {
            CommToastUtil.showToast(this, "生词本:\"" + name
                    + "\"添加" + NotebookDataUtil.getCheckedCount() + "个字词失败!");
        }
    }

    /**
     * Keeps the tab bar in step with swipes; only page selection is handled.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            changeTabItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Adds each fragment to the FragmentManager without a container and puts the fragment's own
     * view into the pager, so the view, not the fragment, is the page key.
     */
    static class MyFragmentPagerAdapter extends DictPagerAdapter {
        public FragmentManager mFm;
        public ArrayList<NotebookDetailItemFragment> mFragmentArrayList;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            mFm = fm;
        }

        public void setData(ArrayList<NotebookDetailItemFragment> list) {
            mFragmentArrayList = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Zero until setData, so the pager asks for no pages before loading ends.
            return mFragmentArrayList != null ? mFragmentArrayList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only the view is removed; the fragment stays added, so instantiateItem later puts
            // the same view back.
            if (mFragmentArrayList != null) {
                container.removeView(mFragmentArrayList.get(position).getView());
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = mFragmentArrayList.get(position);
            // Added under the class name as tag, for every page, and executed at once so the view
            // exists before it is attached below. commitAllowingStateLoss avoids the exception a
            // plain commit throws after state is saved.
            if (!fragment.isAdded()) {
                FragmentTransaction transaction = mFm.beginTransaction();
                transaction.add(fragment, fragment.getClass().getSimpleName());
                transaction.commitAllowingStateLoss();

                mFm.executePendingTransactions();
            }
            // The parent check keeps a view already in the pager from being added twice.
            if (fragment.getView() != null && fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }
            // Throws if the fragment has no view, since that view is what isViewFromObject
            // compares.
            return Objects.requireNonNull(fragment.getView());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity match, because instantiateItem returns the page's view as its key.
            return view == object;
        }
    }

    /**
     * Handles load completions on the thread that created it. The weak reference lets a destroyed
     * activity be collected while messages are pending, and such messages are dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<NotebookAddWordActivity> mActivity;

        public MyHandler(NotebookAddWordActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NotebookAddWordActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Each known code sets its flag; an unknown code sets none but still reaches the check
            // below.
            if (msg.what == MSG_LOAD_DEFAULT_NOTEBOOK) {
                activity.mLoadDefaultNotebook = true;
            } else if (msg.what == MSG_LOAD_HISTORY_NOTEBOOK) {
                activity.mLoadHistoryNotebook = true;
            } else if (msg.what == MSG_LOAD_CUSTOM_NOTEBOOK) {
                activity.mLoadCustomNotebook = true;
            }

            // Build the tabs only once all three notebooks have been loaded
            if (activity.mLoadDefaultNotebook && activity.mLoadHistoryNotebook
                    && activity.mLoadCustomNotebook) {
                // NotebookDataUtil.initAddNotebook runs before the pages are built.
                NotebookDataUtil.initAddNotebook();
                activity.initFragments();
            }
        }
    }

    private void viewConfig(View view) {
        // All nav and tab labels, including the poem tab, share one text size.
        ViewConfig.setTextSize(view, new int[] {
                R.id.tv_nav_cancel, R.id.tv_nav_confirm, R.id.tv_nav_title,
                R.id.tab_all_text, R.id.tab_word_text, R.id.tab_term_text, R.id.tab_poem_text
        }, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[] {
                R.id.tv_nav_title
        }, "#333333");
        ViewConfig.setTextColor(view, new int[] {
                R.id.tv_nav_cancel, R.id.tv_nav_confirm
        }, "#17A554");
        ViewConfig.setTextColor(view, new int[] {
                R.id.tv_nav_confirm
        }, "#999999");

    }
}
