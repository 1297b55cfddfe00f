/*
 * Shows one vocabulary notebook, split into tabs and a swipeable pager. Type 2 uses the default
 * key, 0 the custom key and 3 the history key. loadNotebook fetches the words and stores the JSON
 * under the Persist key for the type. It then posts MSG_LOAD_VOCAB to MyHandler, which loads
 * NotebookDataUtil from that key and builds the tab fragments. NotebookDataUtil is the shared
 * state read by every fragment and button: data mode, sort type and the checked words. Delete and
 * copy go through operateWords, whose server reply posts messages that reload the notebook or the
 * target-notebook list. Tab taps and page swipes both go through changeTabItem, which keeps the
 * highlight, pager page and button states in step.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.NotebookSelectListViewAdapter;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 生词本详情Activity(默认生词本，历史生词本，用户自定义生词本)
 */
public class NotebookDetailActivity extends BaseFragmentActivity implements ErrorPageChecker {
    public static final String TAG = "NotebookDetailActivity";
    /**
     * Title shown in the nav bar and in result toasts. initData overwrites it from the intent.
     */
    public String mNotebookName = "";
    /**
     * Picks the data source and the layout. loadNotebook and MyHandler map 2, 0 and 3 to the
     * default, custom and history storage keys. initView and initFragments use it to decide which
     * tabs and bottom panels exist.
     */
    public int mNotebookType;

    @BindView(R.id.layout_bottom)
    public View mBottomView;

    @BindView(R.id.layout_operation)
    public View mEditModeView;

    @BindView(R.id.layout_dictation_mode)
    public View mDictationModeView;

    /**
     * Currently highlighted tab text and underline. changeTabItem clears them before marking the
     * new tab, so exactly one tab stays selected.
     */
    public View mCurrentTabItemView;
    public View mCurrentTabItemLineView;
    /**
     * One fragment per tab, in page order. It is filled once by initFragments and shared with
     * mPagerAdapter by reference.
     */
    public ArrayList<NotebookDetailItemFragment> mFragmentList = new ArrayList<>();
    public MyFragmentPagerAdapter mPagerAdapter;

    @BindView(R.id.lv_notebook_custom)
    public ListView mNotebookCustomListView;

    public NotebookSelectListViewAdapter mNotebookListAdapter;

    public Handler mHandler;

    /**
     * Server id of this notebook. It is never null after initData, so the HTTP calls and the list
     * adapter always get a string.
     */
    public String mNotebookVid;
    /**
     * Raw data array from userGetVocabInfo. updateCustomNotebookListView reads element 1 of it as
     * the list of notebooks that words can be copied to.
     */
    public JSONArray mNotebookArray = null;

    @BindView(R.id.view_error_page)
    public View mErrorView;

    @BindView(R.id.layout_notebook_select)
    public View mNotebookSelectView;

    @BindView(R.id.layout_loading)
    public View mLoadingView;

    @BindView(R.id.viewpager)
    public FixedViewPager mViewPagerView;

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

    @BindView(R.id.tv_nav_edit)
    public TextView mEditView;

    @BindView(R.id.tv_nav_title)
    public TextView mTitleView;

    @BindView(R.id.tv_copy_to)
    public TextView mCopyToView;

    @BindView(R.id.tv_add)
    public TextView mAddView;

    @BindView(R.id.tv_delete)
    public TextView mDeleteView;

    @BindView(R.id.tv_dictation)
    public TextView mDictationView;

    @BindView(R.id.tv_select_confirm)
    public TextView mSelectConfirmView;

    /**
     * Index of the shown tab and page: 0 all, 1 word, 2 term/idiom, 3 poem. The edit, copy and
     * dictation logic branch on these indices.
     */
    public int mCurrentPosition = 0;

    /**
     * Parallel to mFragmentList: entry i holds the tab text id and the underline id for page i.
     * Both lists are filled in the same order in initFragments.
     */
    public List<Integer> mTabItemIdList = new ArrayList<>();
    public List<Integer> mTabItemLineIdList = new ArrayList<>();

    /**
     * Message codes posted from the network callbacks to mHandler. The four values are distinct,
     * so each branch of handleMessage is reached only by its own message.
     */
    public static final int MSG_LOAD_VOCAB = 0x01;
    public static final int MSG_DEL_VOCAB = 0x02;
    public static final int MSG_COPY_TO_NOTEBOOK = 0x04;
    public static final int MSG_LOAD_NOTEBOOK_LIST = 0x06;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notebook_detail);

        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));

        // The handler must exist before the loads at the end, because every HTTP callback posts to
        // it. Creating it here on the main thread makes handleMessage run on the main looper,
        // where touching views is allowed.
        initHandler();
        initData();
        // initListener must run before initAdapter: setOnListener receives the field's current
        // value, which would still be null if the order were swapped.
        initListener();
        initAdapter();
        initView();

        // The target-notebook list and the notebook's own words load independently. Either reply
        // may arrive first, and each one refreshes the button states on its own.
        loadNotebookList();
        loadNotebook();
    }

    private void initListener() {
        // Fragments call this when their list or checks change, so the bottom buttons follow the
        // current selection.
        mOnVocabListListener = this::setButtonStatus;

        // Fires when the user picks a target notebook in the copy-to panel, making Confirm usable.
        mOnNotebookSelectListener = () -> enableSelectConfirm();
    }


    public NotebookVocabListAdapter.OnVocabListListener mOnVocabListListener;

    public NotebookSelectListViewAdapter.OnNotebookSelectListListener mOnNotebookSelectListener;

    /**
     * The bottom bar starts hidden. A custom notebook (type 0) shows it at once with the dictation
     * panel and hides the poem tab. A history notebook (type 3) only hides the poem tab.
     */
    private void initView() {
        mTitleView.setText(mNotebookName);
        mBottomView.setVisibility(View.GONE);
        if (mNotebookType == 0) {
            mTabPoemItemView.setVisibility(View.GONE);
            mBottomView.setVisibility(View.VISIBLE);
            mEditModeView.setVisibility(View.GONE);
            mDictationModeView.setVisibility(View.VISIBLE);
        } else if(mNotebookType == 3){
            mTabPoemItemView.setVisibility(View.GONE);
        }

        initSortTypeView();
    }

    private void initAdapter() {
        mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        mViewPagerView.setAdapter(mPagerAdapter);
        mViewPagerView.setOnPageChangeListener(new MyOnPageChangeListener());

        mNotebookListAdapter = new NotebookSelectListViewAdapter(this);
        mNotebookListAdapter.setOnListener(mOnNotebookSelectListener);
        mNotebookCustomListView.setAdapter(mNotebookListAdapter);
    }

    /**
     * Reads the extras passed by the caller. A missing type falls back to 2, which the loaders
     * treat as the default notebook.
     */
    private void initData() {
        //获取输入的数据
        Intent intent = getIntent();
        mNotebookName = intent.getStringExtra("intent_notebook_name");
        mNotebookType = intent.getIntExtra("intent_notebook_type", 2);
        mNotebookVid = intent.getStringExtra("intent_notebook_vid");
        // A null vid is turned into an empty string so later calls never pass null.
        mNotebookVid = mNotebookVid == null ? "" : mNotebookVid;
        mCurrentPosition = 0;
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    public void enableSelectConfirm() {
        mSelectConfirmView.setEnabled(true);
        ViewConfig.setTextColor(mSelectConfirmView, "#333333");
    }

    /**
     * Holds the activity only weakly, so a message still queued after the activity is gone is
     * dropped instead of keeping the activity alive.
     */
    private static class MyHandler extends Handler {
        public WeakReference<NotebookDetailActivity> mActivity;

        public MyHandler(NotebookDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NotebookDetailActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // The type-to-key mapping here must match the one in loadNotebook. Otherwise
                // NotebookDataUtil would read a key that the loader never wrote.
                case MSG_LOAD_VOCAB:
                    if (activity.mNotebookType == 2) {
                        NotebookDataUtil.init(Persist.Keys.KEY_DEFAULT_NOTEBOOK);
                    } else if (activity.mNotebookType == 0) {
                        NotebookDataUtil.init(Persist.Keys.KEY_CUSTOM_NOTEBOOK);
                    } else if (activity.mNotebookType == 3) {
                        NotebookDataUtil.init(Persist.Keys.KEY_HISTORY_NOTEBOOK);
                    }
                    // Builds the tabs on the first load. On later loads it only hides the spinner
                    // and redraws the current page from the reloaded data.
                    activity.initFragments();
                    break;
                case MSG_DEL_VOCAB:
                    activity.loadNotebook();
                    break;
                // Reply to a successful copy: the target notebooks are fetched again, the checks
                // are cleared, and the visible page and buttons are redrawn from the emptied
                // selection.
                case MSG_COPY_TO_NOTEBOOK:
                    //重新加载自定义生词本列表
                    activity.loadNotebookList();

                    //清空已选择数据
                    NotebookDataUtil.cleanChecked();

                    //数据清空后刷新当前页面
                    activity.mFragmentList.get(activity.mCurrentPosition).updateVocabListView();

                    //刷新页面按钮状态
                    activity.setButtonStatus();
                    break;

                // The custom-notebook list arrived. The adapter is filled first, so that
                // setButtonStatus sees whether the list is empty when it decides on Copy-to.
                case MSG_LOAD_NOTEBOOK_LIST:
                    activity.updateCustomNotebookListView();
                    activity.setButtonStatus();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public Boolean checkNetworkState() {
        Boolean isNetAvailable = NetUtil.isNetworkAvailable();
        if (isNetAvailable) {
            mErrorView.setVisibility(View.GONE);
            mEditView.setEnabled(true);
        } else {
            mErrorView.setVisibility(View.VISIBLE);
            mEditView.setEnabled(false);
        }
        return isNetAvailable;
    }

    @Override
    public Boolean checkDataState() {
        return null;
    }

    @Override
    public Boolean checkSapiState() {
        return null;
    }

    @OnClick(R.id.tv_nav_back)
    public void onBackClick() {
        finish();
    }

    /**
     * The retry button on the error page runs the full load again, including the network check.
     */
    @OnClick(R.id.view_error_process)
    public void onErrorProcessClick() {
        loadNotebook();
    }

    @OnClick(R.id.tv_select_cancel)
    public void onSelectCancelClick() {
        mNotebookSelectView.setVisibility(View.GONE);
    }

    /**
     * Copies the checked words into the notebook picked in the panel, with op "1". copyFrom is "2"
     * only when the source is the default notebook (type 2); otherwise it is an empty string.
     */
    @OnClick(R.id.tv_select_confirm)
    public void onSelectConfirmClick() {
        String targetNotebookVid = mNotebookListAdapter.getSelectedVid();
        String targetNotebookName = mNotebookListAdapter.getSelectedName();

        String copyFrom;
        //来源生词本
        if (mNotebookType == 2) {
            copyFrom = "2";
        } else {
            copyFrom = "";
        }


        operateWords(NotebookDataUtil.getCheckedVocab(), targetNotebookVid, "1",
                copyFrom, targetNotebookName);
        // The panel closes and the Confirm text turns grey right after the request is sent, before
        // the reply arrives.
        mNotebookSelectView.setVisibility(View.GONE);
        ViewConfig.setTextColor(mSelectConfirmView, "#999999");
    }

    @OnClick(R.id.tv_nav_edit)
    public void onEditClick() {
        // Data mode 1 switches to 2 and any other value switches back to 1. Every fragment is
        // told, so all pages change mode together, not just the visible one.
        if (NotebookDataUtil.getDataMode() == 1) {
            NotebookDataUtil.setDataMode(2);
            for (NotebookDetailItemFragment itemFragment : mFragmentList) {
                itemFragment.updateDataMode();
            }

            mEditView.setText("取消");
            mBottomView.setVisibility(View.VISIBLE);
            mEditModeView.setVisibility(View.VISIBLE);
            // For a custom notebook the edit panel takes the place of the dictation panel. For the
            // default notebook, Copy-to is hidden on the "all" page (0) and the poem page (3),
            // matching setButtonStatus.
            if (mNotebookType == 0) {
                mDictationModeView.setVisibility(View.GONE);
            } else if (mNotebookType == 2) {
                if (mCurrentPosition == 0 ||
                        mCurrentPosition == 3) {
                    mCopyToView.setVisibility(View.GONE);
                } else {
                    mCopyToView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            NotebookDataUtil.setDataMode(1);
            //编辑完成后，重置数据
            NotebookDataUtil.cleanChecked();
            for (NotebookDetailItemFragment itemFragment : mFragmentList) {
                itemFragment.updateDataMode();
            }

            mEditView.setText("编辑");
            mEditModeView.setVisibility(View.GONE);
            // The bottom bar stays visible for a custom notebook, because it also holds the
            // dictation panel. For other types the whole bar hides.
            if (mNotebookType == 0) {
                mDictationModeView.setVisibility(View.VISIBLE);
            } else {
                mBottomView.setVisibility(View.GONE);
            }


        }
    }

    /**
     * The sort type is toggled first, and only then are the fragments re-sorted, so they read the
     * new value from NotebookDataUtil.
     */
    @OnClick(R.id.iv_sort_type)
    public void onSortTypeClick() {
        //切换排序方式
        updateSortTypeView();

        for (NotebookDetailItemFragment itemFragment : mFragmentList) {
            itemFragment.setSortType();
        }
    }

    /**
     * Only sets the icon from the stored sort type: 1 shows the time icon, any other value the
     * alphabetic icon.
     */
    private void initSortTypeView() {
        int sortType = NotebookDataUtil.getSortType();
        if (sortType == 1) {
            mSortTypeView.setImageResource(R.drawable.ic_time_sort);
        } else {
            mSortTypeView.setImageResource(R.drawable.ic_alpha_sort);
        }
    }

    /**
     * Flips between 1 and 2. For example, stored 1 becomes 2 and shows the alphabetic icon. Any
     * value other than 1 becomes 1 with the time icon.
     */
    private void updateSortTypeView() {
        int sortType = NotebookDataUtil.getSortType();
        if (sortType == 1) {
            NotebookDataUtil.setSortType(2);
            mSortTypeView.setImageResource(R.drawable.ic_alpha_sort);
        } else {
            NotebookDataUtil.setSortType(1);
            mSortTypeView.setImageResource(R.drawable.ic_time_sort);
        }
    }

    /**
     * 添加/删除单词
     */
    private void operateWords(final HashMap<String, VocabFavorite> checkedVocab, String targetVid,
                              final String op, String copyFrom, final String targetName) {
        // With nothing checked, the user gets a toast and no request is sent.
        if (checkedVocab.isEmpty()) {
            CommToastUtil.showToast(this, "请选择字词!");
            return;
        }

        HttpManager.userOperateVocab(this, targetVid, checkedVocab, op,
                copyFrom, new HttpJSONCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        try {
                            int errno = response.optInt("errno");
                            // The toast is shown before the follow-up message is posted. It reads
                            // the checked count while the selection is still intact. For example,
                            // 3 checked words give "添加3个字词成功!", and only afterwards does
                            // MSG_COPY_TO_NOTEBOOK clear them.
                            showOperationInfo(targetName, op, errno);
                            if (errno == 0) {
                                // Op "0" (delete) reloads this notebook. Op "1" (copy) refreshes
                                // the target-notebook list and clears the selection. A nonzero
                                // errno posts nothing, so the list and checks stay as they were.
                                if (op.equals("0")) {
                                    mHandler.sendEmptyMessage(MSG_DEL_VOCAB);
                                } else if (op.equals("1")) {
                                    mHandler.sendEmptyMessage(MSG_COPY_TO_NOTEBOOK);
                                }
                            }
                        } catch (Exception e) {
                            // A malformed reply is reported the same way as a network failure,
                            // with errno -1, which always produces the failure toast.
                            showOperationInfo(targetName, op, -1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String responseString) {
                        super.onFailure(throwable, responseString);
                        showOperationInfo(targetName, op, -1);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * 加载生词本数据
     */
    private void loadNotebook() {
        //首先检测网络是否可用
        if (!checkNetworkState()) {
            return;
        }

        // The spinner is hidden only in initFragments, so it stays up until a load posts
        // MSG_LOAD_VOCAB.
        mLoadingView.setVisibility(View.VISIBLE);
        // A type other than 2, 0 or 3 starts no request.
        if (mNotebookType == 2) {
            //加载默认生词本
            loadNotebookDefault();
        } else if (mNotebookType == 0) {
            //加载自定义生词本
            loadNotebookUser(Persist.Keys.KEY_CUSTOM_NOTEBOOK);
        } else if (mNotebookType == 3) {
            //加载历史生词本
            loadNotebookUser(Persist.Keys.KEY_HISTORY_NOTEBOOK);
        }
    }

    private void loadNotebookList() {
        HttpManager.userGetVocabInfo(this, new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    int errno = response.optInt("errno");
                    // On a nonzero errno or an exception, the previous array and list are kept and
                    // no message is posted.
                    if (errno != 0) {
                        return;
                    }
                    mNotebookArray = response.optJSONArray("data");
                    mHandler.sendEmptyMessage(MSG_LOAD_NOTEBOOK_LIST);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Throwable throwable, String responseString) {
                super.onFailure(throwable, responseString);
            }
        });
    }

    private void updateCustomNotebookListView() {
        // The second element of the data array is taken as the custom notebooks. A missing, empty
        // or absent array leaves the adapter with its earlier data.
        if (mNotebookArray != null && mNotebookArray.length() > 0) {
            JSONArray customArray = mNotebookArray.optJSONArray(1);
            if (customArray != null && customArray.length() > 0) {
                mNotebookListAdapter.setData(customArray, 0, mNotebookVid);
            }
        }
    }

    /**
     * All five action buttons are first reset to grey and disabled, then each is enabled by its
     * own rule. This keeps the result correct whatever state came before.
     */
    private void setButtonStatus() {
        TextView[] textViews = new TextView[]{mDeleteView, mCopyToView, mAddView, mDictationView, mSelectConfirmView};
        for (int i = 0; i < 5; i++) {
            ViewConfig.setTextColor(textViews[i], "#999999");
            textViews[i].setEnabled(false);
        }
        // Dictation needs at least one word in the notebook.
        if (!NotebookDataUtil.isEmpty()) {
            mDictationView.setEnabled(true);
            ViewConfig.setTextColor(mDictationView, "#FFFFFF");
        }

        // Delete, Confirm and Copy-to all need at least one checked word. Confirm also needs a
        // target notebook selected, and Copy-to needs at least one notebook in the list. For
        // example, with two words checked and notebooks listed but none selected, Delete and
        // Copy-to are enabled and Confirm is not.
        if (!NotebookDataUtil.isCheckedEmpty()) {
            mDeleteView.setEnabled(true);
            ViewConfig.setTextColor(mDeleteView, "#FFFFFF");

            if (!mNotebookListAdapter.isCheckedEmpty()) {
                ViewConfig.setTextColor(mSelectConfirmView, "#FFFFFF");
                mSelectConfirmView.setEnabled(true);
            }

            if (!mNotebookListAdapter.isEmpty()) {
                ViewConfig.setTextColor(mCopyToView, "#FFFFFF");
                mCopyToView.setEnabled(true);
            }
        }

        // Add is enabled only while the notebook is not full.
        if (!NotebookDataUtil.isFull()) {
            mAddView.setEnabled(true);
            ViewConfig.setTextColor(mAddView, "#FFFFFF");
        }
        // Visibility is reapplied on every refresh, because the current page may have changed
        // since edit mode started.
        if (mNotebookType == 2) {
            if (mCurrentPosition == 0 ||
                    mCurrentPosition == 3) {
                mCopyToView.setVisibility(View.GONE);
            } else {
                mCopyToView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 加载生词本词汇
     */
    private void loadNotebookDefault() {
        // The default notebook is fetched by category; the four names requested here cover all of
        // its tabs.
        HttpManager.userVocabDeltaUpdates(this, new String[]
                {"word",
                        "term",
                        "idiom",
                        "poem"}, 0L, new HttpJSONCallback() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    int errno = response.optInt("errno");
                    // On a nonzero errno nothing is stored and no message is posted, so the
                    // spinner stays and the fragments are not built.
                    if (errno != 0) {
                        return;
                    }
                    JSONArray jsonArray = response.optJSONArray("data");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // An empty or missing result is stored as an empty string, so
                        // NotebookDataUtil.init never reads data left from an earlier load.
                        Persist.set(Persist.Keys.KEY_DEFAULT_NOTEBOOK, jsonArray.toString());
                    } else {
                        Persist.set(Persist.Keys.KEY_DEFAULT_NOTEBOOK, "");
                    }
                    mHandler.sendEmptyMessage(MSG_LOAD_VOCAB);
                } finally {
                    checkDataState();
                }
            }

            @Override
            public void onFailure(Throwable throwable, String responseString) {
                super.onFailure(throwable, responseString);
            }
        });
    }

    /**
     * 加载用户生词本单词
     */
    private void loadNotebookUser(final Persist.Keys key) {
        // The key decides where the words are stored (custom or history). The current sort type is
        // sent with the request.
        HttpManager.userVocabWords(this, mNotebookVid, NotebookDataUtil.getSortType(),
                new HttpJSONCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        try {
                            int errno = response.optInt("errno");
                            // Even on a server error the page is built, from whatever is already
                            // stored under the key, so the spinner does not stay up.
                            if (errno != 0) {
                                mHandler.sendEmptyMessage(MSG_LOAD_VOCAB);
                                return;
                            }
                            JSONArray jsonArray = response.optJSONArray("data");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                Persist.set(key, jsonArray.toString());
                            } else {
                                Persist.set(key, "");
                            }
                            mHandler.sendEmptyMessage(MSG_LOAD_VOCAB);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable, String responseString) {
                        super.onFailure(throwable, responseString);
                    }
                });
    }

    private void initFragments() {
        // The fragments are created once. Their order fixes the page indices that the tab click
        // handlers, onEditClick, setButtonStatus and onDictationClick rely on.
        if (mFragmentList.size() <= 0) {
            //所有词汇
            Bundle bAll = new Bundle();
            bAll.putString("intent_data_type", "all");
            bAll.putInt("intent_notebook_type", mNotebookType);
            NotebookDetailItemFragment allFragment = NotebookDetailItemFragment.newInstance(bAll);
            allFragment.setOnVocabListListener(mOnVocabListListener);
            mTabItemIdList.add(R.id.tab_all_text);
            mTabItemLineIdList.add(R.id.tab_all_line);
            mTabAllItemView.setVisibility(View.VISIBLE);
            mFragmentList.add(allFragment);

            //单词
            Bundle bWord = new Bundle();
            bWord.putString("intent_data_type", "word");
            bWord.putInt("intent_notebook_type", mNotebookType);
            NotebookDetailItemFragment wordFragment = NotebookDetailItemFragment.newInstance(bWord);
            wordFragment.setOnVocabListListener(mOnVocabListListener);
            mTabItemIdList.add(R.id.tab_word_text);
            mTabItemLineIdList.add(R.id.tab_word_line);
            mTabWordItemView.setVisibility(View.VISIBLE);
            mFragmentList.add(wordFragment);

            //词语，成语
            Bundle bTerm = new Bundle();
            bTerm.putString("intent_data_type", "term/idiom");
            bTerm.putInt("intent_notebook_type", mNotebookType);
            NotebookDetailItemFragment termFragment = NotebookDetailItemFragment.newInstance(bTerm);
            termFragment.setOnVocabListListener(mOnVocabListListener);
            mTabItemIdList.add(R.id.tab_term_text);
            mTabItemLineIdList.add(R.id.tab_term_line);
            mTabTermItemView.setVisibility(View.VISIBLE);
            mFragmentList.add(termFragment);

            //古诗词
            if (mNotebookType == 2) {
                Bundle bPoem = new Bundle();
                bPoem.putString("intent_data_type", "poem");
                bPoem.putInt("intent_notebook_type", mNotebookType);
                NotebookDetailItemFragment poemFragment = NotebookDetailItemFragment.newInstance(bPoem);
                poemFragment.setOnVocabListListener(mOnVocabListListener);
                mTabItemIdList.add(R.id.tab_poem_text);
                mTabItemLineIdList.add(R.id.tab_poem_line);
                mTabPoemItemView.setVisibility(View.VISIBLE);
                mFragmentList.add(poemFragment);
            }

            // The adapter takes the list by reference; notifyDataSetChanged makes the pager create
            // the pages.
            mPagerAdapter.setData(mFragmentList);
        }

        //等待数据加载完成后，隐藏加载框
        mLoadingView.setVisibility(View.GONE);

        // Re-selecting the current tab redraws its list and refreshes the buttons from the data
        // just loaded.
        changeTabItem(mCurrentPosition);
    }


    /**
     * Positions past the last page are ignored. Tapping the poem tab (3) does nothing on a
     * three-page notebook, and every tap is ignored before the first load builds the fragments.
     */
    private void changeTabItem(int position) {
        if (position < mFragmentList.size()) {
            mCurrentPosition = position;
            if (mCurrentTabItemView != null) {
                mCurrentTabItemView.setSelected(false);
            }

            if (mCurrentTabItemLineView != null) {
                mCurrentTabItemLineView.setVisibility(View.INVISIBLE);
            }

            // The ids come from the parallel lists, so the tab index and the page index always
            // point to the same category.
            mCurrentTabItemView = findViewById(mTabItemIdList.get(position));
            mCurrentTabItemView.setSelected(true);
            mCurrentTabItemLineView = findViewById(mTabItemLineIdList.get(position));
            mCurrentTabItemLineView.setVisibility(View.VISIBLE);

            if (mViewPagerView != null) {
                mViewPagerView.setCurrentItem(position);
                // Only the page being shown is redrawn; the others refresh when they are selected.
                mFragmentList.get(mCurrentPosition).updateVocabListView();

                setButtonStatus();
            }
        }
    }

    @OnClick(R.id.tab_all_click)
    public void onAllItemClick() {
        changeTabItem(0);
    }

    @OnClick(R.id.tab_word_click)
    public void onWordItemClick() {
        changeTabItem(1);
    }

    @OnClick(R.id.tab_term_click)
    public void onTermItemClick() {
        changeTabItem(2);
    }

    @OnClick(R.id.tab_poem_click)
    public void onPoemItemClick() {
        changeTabItem(3);
    }

    /**
     * Deletes the checked words from this notebook (op "0"). A successful reply reloads the
     * notebook through MSG_DEL_VOCAB.
     */
    @OnClick(R.id.tv_delete)
    public void onDeleteClick() {
        StatService.onEvent(this, "nda_delete_word", "2.5版本-生词本详情页-删除生词");
        String copyFrom;
        //来源生词本
        if (mNotebookType == 2) {
            copyFrom = "2";
        } else {
            copyFrom = "";
        }
        operateWords(NotebookDataUtil.getCheckedVocab(), mNotebookVid, "0",
                copyFrom, mNotebookName);
    }

    @OnClick(R.id.tv_copy_to)
    public void onCopyToClick() {
        StatService.onEvent(this, "nda_copy_to", "2.5版本-生词本详情页-添加到其他生词本");
        // Opening the panel refreshes the buttons, so Confirm starts disabled until a target
        // notebook is picked.
        mNotebookSelectView.setVisibility(View.VISIBLE);
        //刷新页面按钮状态
        setButtonStatus();
    }

    @OnClick(R.id.tv_dictation)
    public void onDictationClick() {
        StatService.onEvent(this, "nda_dictation", "2.5版本-生词本详情页-听写生词");
        Intent intent = new Intent();
        intent.setClass(this, DictationVocabularyActivity.class);
        intent.putExtra("intent_notebook_name", mNotebookName);
        intent.putExtra("intent_notebook_vid", mNotebookVid);
        // Pages 0 (all) and 1 (word) start dictation of type "word". Pages 2 and 3 start "term".
        if (mCurrentPosition == 0 || mCurrentPosition == 1) {
            intent.putExtra("type", "word");
        } else {
            intent.putExtra("type", "term");
        }
        startActivity(intent);
    }

    @OnClick(R.id.tv_add)
    public void onAddClick() {
        StatService.onEvent(this, "nda_add_word", "2.5版本-生词本详情页-添加生词");
        Intent intent = new Intent();
        intent.setClass(this, NotebookAddWordActivity.class);
        intent.putExtra("intent_notebook_name", mNotebookName);
        intent.putExtra("intent_notebook_vid", mNotebookVid);
        intent.putExtra("intent_notebook_type", mNotebookType);
        intent.putExtra("from", "edit");
        // Started for a result, so that onActivityResult can reload the notebook after words have
        // been added.
        startActivityForResult(intent, Const.REQUEST_CODE_ADD_VOCAB);
    }

    /**
     * Tapping the dimmed area around the picker closes it, just like Cancel.
     */
    @OnClick(R.id.layout_notebook_select)
    public void onBlankClick() {
        mNotebookSelectView.setVisibility(View.GONE);
    }

    /**
     * Op "0" is labelled as a delete and "1" as an add; anything else gets a generic label. Only
     * errno 0 counts as success. The count comes from the current checked set, so this must run
     * before the checks are cleared.
     */
    final void showOperationInfo(String notebookName, String operate, int errno) {
        String opLabel = "操作";
        if (operate.equals("0")) {
            opLabel = "删除";
        } else if (operate.equals("1")) {
            opLabel = "添加";
        }
        if (errno == 0) {
            CommToastUtil.showToast(this, "生词本:\"" + notebookName + "\"" + opLabel + NotebookDataUtil.getCheckedCount() + "个字词成功!");
        } else {
            CommToastUtil.showToast(this, "生词本:\"" + notebookName + "\"" + opLabel + NotebookDataUtil.getCheckedCount() + "个字词失败!");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The notebook is reloaded only when the add screen or the detail screen returns
        // RESULT_SUCCESS. Any other result leaves the shown data as it is.
        if (requestCode == Const.REQUEST_CODE_ADD_VOCAB || requestCode == Const.REQUEST_CODE_DETAIL) {
            if (resultCode == Const.RESULT_SUCCESS) {
                loadNotebook();
            }
        }
    }

    /**
     * 配置界面
     */
    private void viewConfig(View view) {
        // Font sizes and colours are applied once at creation. The action buttons start in the
        // grey shade that setButtonStatus uses for disabled.
        ViewConfig.setTextSize(view, new int[]{R.id.tv_delete, R.id.tv_copy_to, R.id.tv_dictation,
                        R.id.tv_add, R.id.tv_select_notebook, R.id.tv_select_cancel,
                        R.id.tv_select_confirm},
                ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_title,
                        R.id.tv_nav_edit, R.id.tab_all_text, R.id.tab_word_text,
                        R.id.tab_term_text, R.id.tab_poem_text},
                ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_back, R.id.tv_nav_edit},
                "#17A554");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_nav_title, R.id.tv_select_notebook,
                        R.id.tv_select_cancel},
                "#333333");
        ViewConfig.setTextColor(view, new int[]{R.id.tv_delete, R.id.tv_copy_to, R.id.tv_dictation,
                        R.id.tv_add, R.id.tv_select_confirm},
                "#999999");
    }

    /**
     * Swiping the pager goes through the same changeTabItem path as tapping a tab, so the
     * highlight and the buttons follow the page.
     */
    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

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
     * Each page is the root view of a fragment. The adapter adds fragments to the FragmentManager
     * itself and puts their views into the pager.
     */
    static class MyFragmentPagerAdapter extends DictPagerAdapter {
        public ArrayList<NotebookDetailItemFragment> mFragmentArrayList;
        public FragmentManager mFm;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            mFm = fm;
        }

        public void setData(ArrayList<NotebookDetailItemFragment> fragmentArrayList) {
            mFragmentArrayList = fragmentArrayList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Reports zero pages until setData is called, so the pager asks for no pages before
            // the fragments exist.
            return mFragmentArrayList != null ? mFragmentArrayList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mFragmentArrayList != null) {
                // Only the view is detached; the fragment stays added. Showing the page again
                // reattaches the same view.
                container.removeView(mFragmentArrayList.get(position).getView());
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = mFragmentArrayList.get(position);
            // The fragment is added without a container, and the pending transaction runs at once
            // so that its view exists before it is attached below.
            if (!fragment.isAdded()) {
                // 如果fragment还没有added
                FragmentTransaction ft = mFm.beginTransaction();
                ft.add(fragment, fragment.getClass().getSimpleName());
                ft.commitAllowingStateLoss();
                mFm.executePendingTransactions();
            }

            // The parent check stops a view that is already shown from being added to the pager a
            // second time.
            if (fragment.getView() != null && fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }
            // Fails with a NullPointerException if the fragment has not created a view.
            return Objects.requireNonNull(fragment.getView());
        }
    }
}
