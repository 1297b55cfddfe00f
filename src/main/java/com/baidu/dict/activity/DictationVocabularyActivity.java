/*
 * Shows the vocabulary list for a dictation session, loading a list of single characters ("word")
 * and a list of terms ("term") for either a textbook unit or a notebook through two separate
 * requests. Results come back through onSuccess and onFailure, which fill mWordList and mTermList
 * and post a message to MyHandler. The handler marks each list as loaded and calls updateView only
 * once both have answered. updateView then picks the list to show, the mode toggle, or the empty
 * or error page. The submit button passes the current list as JSON, together with the mode, to
 * DictationCardActivity.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.DictationVocabularyListViewAdapter;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.component.http.NewWordsComponent;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.data.model.UnitWordsBean;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 听写词表页面
 */
public class DictationVocabularyActivity extends BaseFragmentActivity implements IHandlerListener {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call, so initView and
     * viewConfig must run after it.
     */
    @BindView(R.id.tv_nav_back)
    public TextView mBackBtn;
    @BindView(R.id.view_space)
    public View mSpaceView;
    @BindView(R.id.tv_nav_title)
    public TextView mUnitView;
    @BindView(R.id.pb_new_unit_loading)
    public ProgressBar mLoadingPb;
    @BindView(R.id.new_unit_view_error_page)
    public View mViewErrorPage;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;
    @BindView(R.id.lv_vocabulary)
    public ListView mVocabularyView;

    /**
     * Mode toggle between characters and terms; updateView shows it only when both lists have
     * items.
     */
    @BindView(R.id.mode_layout)
    public View mModeView;
    @BindView(R.id.submit_layout)
    public View mSubmitBtn;
    @BindView(R.id.iv_mode_arrow)
    public ImageView mModeArrowView;
    @BindView(R.id.tv_word)
    public TextView mWordView;
    @BindView(R.id.tv_term)
    public TextView mTermView;

    /**
     * Backing lists for the adapter, cleared and refilled only by onSuccess when a response
     * carries a non-empty list; setData receives these same list objects.
     */
    public List<ChineseWord> mTermList = new ArrayList<>();
    public List<ChineseWord> mWordList = new ArrayList<>();

    public DictationVocabularyListViewAdapter mAdapter;

    // 听写模式: 1 生字, 2 生词
    public int mMode = 1;
    // 分类
    public String mCate = "";
    // 年级
    public int mGrade = 0;
    // 单元id
    public String mUnit = "";
    // 单元name
    public String mUnitName = "";
    // 笔记本id
    public String mNotebookVid = "";

    /**
     * Set by MyHandler when the matching request has answered, whether it succeeded or failed;
     * updateView runs only when both are true.
     */
    public boolean mLoadWord = false;
    public boolean mLoadTerm = false;
    // 有请求失败
    public boolean mLoadFailed = false;

    /**
     * Created in onCreate, so its messages run on the main thread that created it, where
     * updateView can touch the views.
     */
    public Handler mHandler;
    /**
     * Message codes meaning "character list answered" and "term list answered".
     */
    public static final int MSG_LOAD_WORD = 1;
    public static final int MSG_LOAD_TERM = 2;

    /**
     * Holds the activity weakly so queued messages do not keep a closed activity alive; if the
     * activity was collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<DictationVocabularyActivity> mActivity;

        public MyHandler(DictationVocabularyActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            DictationVocabularyActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Any other message code sets no flag and only re-checks the two flags.
            switch (msg.what) {
                case MSG_LOAD_WORD:
                    activity.mLoadWord = true;
                    break;
                case MSG_LOAD_TERM:
                    activity.mLoadTerm = true;
                    break;
            }

            // 都加载完成后再更新界面
            if (activity.mLoadWord && activity.mLoadTerm) {
                activity.updateView();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictation_vocabulary);
        ButterKnife.bind(this);

        // Text sizes and colours are applied to the content root before the views are filled.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        initData();
        initView();
        // The handler must exist before loadData, because the response callbacks post to mHandler.
        initHandler();
        loadData();
    }

    /**
     * Reads the launch extras; missing string extras leave nulls and a missing grade gives 0. A
     * type of "word" selects mode 1, and any other value, including none, selects mode 2. When a
     * notebook id is present, the notebook name replaces the unit name as the title.
     */
    private void initData() {
        Intent intent = getIntent();
        mCate = intent.getStringExtra("cate");
        mGrade = intent.getIntExtra("grade", 0);
        mUnit = intent.getStringExtra("unit");
        mUnitName = intent.getStringExtra("unitName");

        String type = intent.getStringExtra("type");
        mNotebookVid = intent.getStringExtra("intent_notebook_vid");
        if (mNotebookVid != null) {
            mUnitName = intent.getStringExtra("intent_notebook_name");
        }
        if ("word".equals(type)) {
            mMode = 1;
        } else {
            mMode = 2;
        }
    }

    private void initView() {
        // Once the back button has been measured, its width and height are copied onto the spacer
        // view. The listener removes itself on the first call, so this runs only once. updateView
        // shows the spacer when the mode toggle is hidden.
        mBackBtn.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBackBtn.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSpaceView.getLayoutParams();
                layoutParams.width = mBackBtn.getMeasuredWidth();
                layoutParams.height = mBackBtn.getMeasuredHeight();
                mSpaceView.setLayoutParams(layoutParams);
            }
        });
        mUnitView.setText(mUnitName);
        mLoadingPb.setVisibility(View.VISIBLE);
        mViewErrorPage.setVisibility(View.GONE);

        mAdapter = new DictationVocabularyListViewAdapter(this);
        mVocabularyView.setAdapter(mAdapter);
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * Sends two requests, one per list, to either the unit source or the notebook source, and uses
     * this activity as the listener. A null or empty notebook id selects the unit source, with
     * grade and unit passed as strings.
     */
    private void loadData() {
        if (mNotebookVid == null || mNotebookVid.isEmpty()) {
            NewWordsComponent.getUnitWords(this, mCate, mGrade + "", mUnit + "", "word");
            NewWordsComponent.getUnitWords(this, mCate, mGrade + "", mUnit + "", "term");
        } else {
            // 笔记本生词
            NewWordsComponent.getNotebookVocab(this, mNotebookVid, "word");
            NewWordsComponent.getNotebookVocab(this, mNotebookVid, "term");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Empty page without a refresh action, used when the list to show has no entries.
     */
    private void hasNoDataState() {
        mErrorInfoView.setText(R.string.no_search_result);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.GONE);
        mViewErrorPage.setVisibility(View.VISIBLE);
        mLoadingPb.setVisibility(View.GONE);
        mVocabularyView.setVisibility(View.GONE);
        mSubmitBtn.setVisibility(View.GONE);
    }

    /**
     * Shows the list and the submit button, and hides the loading bar and error page.
     */
    private void hasDataState() {
        mErrorProcessView.setVisibility(View.GONE);
        mViewErrorPage.setVisibility(View.GONE);
        mLoadingPb.setVisibility(View.GONE);
        mVocabularyView.setVisibility(View.VISIBLE);
        mSubmitBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Network error page with a refresh action. The action clears mLoadFailed, shows the loading
     * bar again and resends both requests.
     */
    private void showFailed() {
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorInfoView.setText(R.string.network_error);
        mErrorProcessView.setText(R.string.refresh);
        mErrorProcessView.setVisibility(View.VISIBLE);
        mViewErrorPage.setVisibility(View.VISIBLE);
        mLoadingPb.setVisibility(View.GONE);
        mVocabularyView.setVisibility(View.GONE);
        mSubmitBtn.setVisibility(View.GONE);
        mErrorProcessView.setOnClickListener(view -> {
            mLoadFailed = false;
            mVocabularyView.setVisibility(View.VISIBLE);
            mViewErrorPage.setVisibility(View.GONE);
            mLoadingPb.setVisibility(View.VISIBLE);
            loadData();
        });
    }

    /**
     * Switches between mode 1 (characters) and mode 2 (terms), recolours the labels and gives the
     * adapter the other list. If that list is empty, the no-data page is shown instead, while the
     * mode still changes.
     */
    private void onSelectMode() {
        if (mMode == 1) {
            mMode = 2;
            mModeArrowView.setImageResource(R.drawable.ic_word_transfer_character);
            ViewConfig.setTextColor(mTermView, "#17A554");
            ViewConfig.setTextColor(mWordView, "#999999");
            if (mTermList != null && mTermList.size() > 0) {
                hasDataState();
                mAdapter.setData(mTermList);
            } else {
                hasNoDataState();
            }
            StatService.onEvent(this, "kDictationVocabularyTerm", "听写生字词页-选择生词");
        } else {
            mMode = 1;
            mModeArrowView.setImageResource(R.drawable.ic_character_transfer_word);
            ViewConfig.setTextColor(mTermView, "#999999");
            ViewConfig.setTextColor(mWordView, "#17A554");
            if (mWordList != null && mWordList.size() > 0) {
                hasDataState();
                mAdapter.setData(mWordList);
            } else {
                hasNoDataState();
            }
            StatService.onEvent(this, "kDictationVocabularyWord", "听写生字词页-选择生字");
        }
    }

    @OnClick({R.id.tv_nav_back, R.id.submit_layout, R.id.mode_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_nav_back:
                finish();
                break;
            case R.id.submit_layout:
                // Starts the dictation with the unit name, the current mode and, under "words",
                // the list for that mode serialised by Gson: the character list for mode 1 and the
                // term list otherwise.
                Intent intent = new Intent(this, DictationCardActivity.class);
                intent.putExtra("unitName", mUnitName);
                intent.putExtra("mode", mMode);
                if (mMode == 1) {
                    intent.putExtra("words", new Gson().toJson(mWordList));
                } else {
                    intent.putExtra("words", new Gson().toJson(mTermList));
                }
                StatService.onEvent(this, "dva_start", "2.5版本-字词听写词表页-开始听写 ");
                startActivity(intent);
                break;
            case R.id.mode_layout:
                StatService.onEvent(this, "dva_select_word_term", "2.5版本-字词听写词表页-选择字/词 ");
                onSelectMode();
                break;
        }
    }

    /**
     * A response with a non-empty list replaces the matching stored list and switches to the data
     * state. A null or empty response leaves the stored list as it was. In both cases the loaded
     * message is still sent, so the other list is not held back. Other message types are ignored.
     */
    @Override
    public void onSuccess(Object obj, EMsgType eMsgType) {
        UnitWordsBean unitWords = (UnitWordsBean)obj;
        if (unitWords != null && unitWords.getChineseWords() != null && unitWords.getChineseWords().size() > 0) {
            hasDataState();
            switch (eMsgType) {
                case GET_UNIT_WORD_SUCCESS:
                    mWordList.clear();
                    mWordList.addAll(unitWords.getChineseWords());
                    break;
                case GET_UNIT_TERM_SUCCESS:
                    mTermList.clear();
                    mTermList.addAll(unitWords.getChineseWords());
                    break;
                default:
                    break;
            }
        }
        switch (eMsgType) {
            case GET_UNIT_WORD_SUCCESS:
                mHandler.sendEmptyMessage(MSG_LOAD_WORD);
                break;
            case GET_UNIT_TERM_SUCCESS:
                mHandler.sendEmptyMessage(MSG_LOAD_TERM);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(Object obj, EMsgType eMsgType) {
        // A failed request counts as loaded, so one failure does not block the other list from
        // showing; with both lists empty the error page with retry is shown. Other message types
        // are ignored.
        switch (eMsgType) {
            case GET_UNIT_WORD_FAILED:
                mLoadFailed = true;
                mHandler.sendEmptyMessage(MSG_LOAD_WORD);
                break;
            case GET_UNIT_TERM_FAILED:
                mLoadFailed = true;
                mHandler.sendEmptyMessage(MSG_LOAD_TERM);
                break;
            default:
                break;
        }
    }

    /**
     * Runs after both requests have answered. The toggle appears only when both lists have items.
     * Otherwise the spacer takes the toggle's place, and with both lists empty the method stops
     * after showing the error or no-data page.
     */
    private void updateView() {
        if (mWordList.size() > 0 && mTermList.size() > 0) {
            mModeView.setVisibility(View.VISIBLE);
            mSpaceView.setVisibility(View.GONE);
        } else {
            mModeView.setVisibility(View.GONE);
            mSpaceView.setVisibility(View.VISIBLE);
            // With both lists empty, the no-data page (or, after a failed request, the error page
            // with retry) is shown and the mode is left unchanged.
            if (mWordList.size() == 0 && mTermList.size() == 0) {
                if (mLoadFailed) {
                    showFailed();
                } else {
                    hasNoDataState();
                }
                return;
            }
        }
        // If the list for the current mode is empty, the other list is shown and the mode is
        // switched to match it. For example, mode 1 with 0 characters and 3 terms shows the terms
        // and sets mMode to 2.
        if (mMode == 1) {
            if (mWordList.size() > 0) {
                mAdapter.setData(mWordList);
            } else if (mTermList.size() > 0) {
                mAdapter.setData(mTermList);
                mMode = 2;
            }
        } else if (mMode == 2){
            if (mTermList.size() > 0) {
                mAdapter.setData(mTermList);
            } else if (mWordList.size() > 0) {
                mAdapter.setData(mWordList);
                mMode = 1;
            }
        }

        // Highlights the label of the final mode in green and greys the other label, matching the
        // mode arrow.
        if (mMode == 1) {
            mModeArrowView.setImageResource(R.drawable.ic_character_transfer_word);
            mTermView.setTextColor(Color.parseColor("#999999"));
            mWordView.setTextColor(Color.parseColor("#17a554"));
        } else {
            mModeArrowView.setImageResource(R.drawable.ic_word_transfer_character);
            mTermView.setTextColor(Color.parseColor("#17a554"));
            mWordView.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Sets fixed text sizes on the title bar, the toggle labels and the start label, and sets
     * colours on the back button and the title.
     */
    private void viewConfig(View rootView) {
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_ready}, ViewConfig.TEXT_SIZE_T3);
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title, R.id.tv_term, R.id.tv_word}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_back}, "#17A554");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_nav_title}, "#333333");
    }
}
