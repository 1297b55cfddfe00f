/*
 * Shows a paged list of dictation units for a textbook and grade, with two tabs: single characters
 * (type "word") and terms (type "term"). Each tab keeps its own rows, page index, page count and
 * first-load flag. Requests go out through NewWordsComponent.getGradeWords, and
 * onSuccess/onFailure fill that tab's rows and switch among the loading, list, empty and
 * network-error views. The listener classes in this package read and write this activity's public
 * fields directly to page, refresh, retry, open a unit and apply a filter choice. The textbook and
 * grade are persisted, and onResume reloads only when the persisted pair differs from the pair in
 * memory.
 */
package com.baidu.dict.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.NewWordsAdapter;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.component.http.NewWordsComponent;
import com.baidu.dict.data.model.PoemFilterBean;
import com.baidu.dict.data.model.WordBean;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.CateGradeFilterView;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.sapi2.SapiAccountManager;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class DictationListActivity extends BaseFragmentActivity implements IHandlerListener{


    @BindView(R.id.lv_new_words)
    public PullToRefreshListView lvNewWords;

    /**
     * Footer under the list, built in initView rather than bound. It reads "无更多数据" when the
     * current tab has reached its last page, and "加载中..." while LastItemVisibleListener fetches
     * the next page.
     */
    public TextView mFootViewTv;

    @BindView(R.id.ll_class_poetry_titlebar_filter)
    public LinearLayout llNewWordsTitlebarFilter;

    @BindView(R.id.cgf_listen_write_filter)
    public CateGradeFilterView cgfListenWriteFilter;

    @BindView(R.id.iv_lw_character_word_transfer)
    public ImageView ivLwCharacterWordTransfer;

    @BindView(R.id.tv_new_words_titlebar_back)
    public TextView tvNewWordsTitlebarBack;

    @BindView(R.id.iv_listen_write_titlebar_arrow)
    public ImageView ivNewWordsTitlebarArrow;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;

    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;

    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.listen_write_view_error_page)
    public View mViewErrorPage;

    @BindView(R.id.pb_listen_write_loading)
    public ProgressBar mLoadingPb;

    @BindView(R.id.tv_listen_write_title)
    public TextView tvListenWriteTitle;

    @BindView(R.id.tv_term)
    public TextView mTermView;

    @BindView(R.id.tv_word)
    public TextView mWordView;

    @BindView(R.id.ll_listen_write_select)
    public LinearLayout lllistenWriteSelect;

    /**
     * Tab ids compared against `selected`; mType must change together with `selected`, as onClick
     * does.
     */
    public final static int CHARACTER_FRAGMENT = 0;

    public final static int WORD_FRAGMENT = 1;

    //default is CHARACTER_FRAGMENT
    public int selected = CHARACTER_FRAGMENT;
    /**
     * One adapter serves both tabs; selected() and the tab switch swap which list it shows and set
     * its column count (6 for characters, 3 for terms).
     */
    public NewWordsAdapter mNewWordsAdapter;

    /**
     * Rows of the term tab; an answer for page 1 replaces them and answers for later pages append
     * to them.
     */
    public List<WordBean.RetArray> wordBeans = new ArrayList<>();
    /**
     * Rows of the character tab, filled the same way as wordBeans.
     */
    public List<WordBean.RetArray> characterBeans = new ArrayList<>();

    /**
     * Total pages for the term tab, taken from the extra of a non-empty answer; it stays 0 until
     * such an answer arrives.
     */
    public int wordPageCount;

    public int characterPageCount;

    /**
     * 1-based page last requested for the term tab; refresh, retry, a filter choice and a changed
     * persisted filter reset it to 1, and paging raises it.
     */
    public int wordPageIndex = 1;

    public int characterPageIndex = 1;

    /**
     * Textbook key sent with each request and persisted; mCateZh is its display name, shown in the
     * title before the grade name.
     */
    public String mCate = "";

    public String mCateZh = "";

    /**
     * Grade value, sent to the server as a decimal string.
     */
    public int mGrade = 0;

    public String mGradeZh = "";

    /**
     * Request type matching `selected`: "word" for the character tab and "term" for the term tab.
     */
    public String mType = "word";

    /**
     * True until the character tab receives a non-empty answer; while it is true, switching to
     * that tab requests data instead of showing the cached rows.
     */
    public boolean isCharacterFirst = true;

    public boolean isWordFirst = true;

    /**
     * Whether the filter panel is open; updateFilterList sets it, and closing the panel or
     * choosing a filter clears it.
     */
    public boolean isShowFilter = false;

    public String updateTime = "";

    /**
     * Set when the textbook/grade filter data arrives; the panel opens only once both this flag
     * and mGetNotebookListFilterFlag are set.
     */
    public boolean mGetWordCharacterFilterFlag = false;

    /**
     * Set when the notebook list arrives, or at once when no account session exists, so that the
     * panel does not wait for a request that was never sent.
     */
    public boolean mGetNotebookListFilterFlag = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictation_list);
        // Binding must come before viewConfig and initView, because both use the bound views; no
        // request is made here, so any loading is left to onResume.
        ButterKnife.bind(this);
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        initView();
    }

    /**
     * Starts in the loading state and wires every listener. The null check makes sure the footer
     * is added to the inner ListView only once, and the footer stays hidden until footViewState or
     * paging shows it.
     */
    private void initView() {
        mLoadingPb.setVisibility(View.VISIBLE);
        mViewErrorPage.setVisibility(View.GONE);

        mNewWordsAdapter = new NewWordsAdapter(this);
        lvNewWords.setAdapter(mNewWordsAdapter);
        lvNewWords.setPullToRefreshOverScrollEnabled(false);
        lvNewWords.setShowIndicator(false);
        if(mFootViewTv == null){
            mFootViewTv = new TextView(this);
            mFootViewTv.setTextColor(getResources().getColor(R.color.secondary_title));
            mFootViewTv.setText("无更多数据");
            mFootViewTv.setGravity(Gravity.CENTER);
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mFootViewTv.setLayoutParams(param);
            mFootViewTv.setPadding(0, 0, 0, DisplayUtil.dip2px(5));
            lvNewWords.getRefreshableView().addFooterView(mFootViewTv);
            mFootViewTv.setVisibility(View.GONE);
        }

        lvNewWords.setOnRefreshListener(new RefreshListener(DictationListActivity.this));

        lvNewWords.setOnLastItemVisibleListener(new LastItemVisibleListener(DictationListActivity.this));

        lvNewWords.setOnItemClickListener(new ItemClickListener(this));

        mNewWordsAdapter.setmCallBack(new AdapterCallBack(this));
        cgfListenWriteFilter.setOnItemSelectListener(new FilterSelectListener(this));
    }

    private void initData() {
    }

    /**
     * Applies a filter choice after FilterSelectListener has reset both tabs' rows and page
     * indexes. Persisting all four values first means the next onResume finds the same pair and
     * skips a second request. Nothing happens if either argument is null.
     */
    final void select(PoemFilterBean.RetArray cate, PoemFilterBean.Item grade) {
        if(cate!=null && grade!=null){
            mCateZh = cate.getDisplayName();
            mCate = cate.getCate();
            mGradeZh = grade.getDisplayName();
            mGrade = grade.getValue();
            Persist.set(Persist.Keys.KEY_FILTER_VERSION_KEY, mCate);
            Persist.set(Persist.Keys.KEY_FILTER_VERSION_KEY_ZH, mCateZh);
            Persist.set(Persist.Keys.KEY_FILTER_GRADE_KEY, mGrade);
            Persist.set(Persist.Keys.KEY_FILTER_GRADE_KEY_ZH, mGradeZh);
            tvListenWriteTitle.setText(mCateZh+mGradeZh);
            if(selected == CHARACTER_FRAGMENT){
                NewWordsComponent.getGradeWords(DictationListActivity.this, mCate, "" + mGrade, mType, "" + characterPageIndex);
            }else{
                NewWordsComponent.getGradeWords(DictationListActivity.this, mCate, "" + mGrade, mType, "" + wordPageIndex);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding the adapter to the current tab's cached rows comes first, so the screen is
        // filled even when the check below returns early.
        selected();
        //当前版本
        String cate = Persist.getString(Persist.Keys.KEY_FILTER_VERSION_KEY);
        String cateZh = Persist.getString(Persist.Keys.KEY_FILTER_VERSION_KEY_ZH);
        int grade = Persist.getInt(Persist.Keys.KEY_FILTER_GRADE_KEY);
        String gradeZh = Persist.getString(Persist.Keys.KEY_FILTER_GRADE_KEY_ZH);
        // Example: choosing textbook A, grade 3 here makes select() persist A/3 and set
        // mCate/mGrade to A/3, so on return the pair matches and the rows and scroll position are
        // kept. Any other persisted pair is copied in and reloads the current tab from page 1.
        if(cate.equals(mCate) && grade==mGrade){
            return;
        }else{
            mCate = cate;
            mCateZh = cateZh;
            mGrade = grade;
            mGradeZh = gradeZh;
            if (selected == WORD_FRAGMENT) {
                wordPageIndex = 1;
                NewWordsComponent.getGradeWords(DictationListActivity.this, cate, "" + mGrade, mType, "" + wordPageIndex);
            } else {
                characterPageIndex = 1;
                NewWordsComponent.getGradeWords(DictationListActivity.this, cate, "" + mGrade, mType, "" + characterPageIndex);
            }

            tvListenWriteTitle.setText(mCateZh+mGradeZh);
        }
    }

    /**
     * selected fragment
     */
    private void selected() {
        // Points the shared adapter at the current tab's rows with that tab's column count. If the
        // tab has loaded before and holds rows, it also shows the list and, when the last page is
        // reached, the end footer; an empty or never-loaded tab leaves the visible state as it
        // was.
        if (selected == CHARACTER_FRAGMENT) {
            mNewWordsAdapter.setWordBeans(characterBeans);
            mNewWordsAdapter.setNumColumn(6);
            mNewWordsAdapter.notifyDataSetChanged();
            if(!isCharacterFirst){
                if(characterBeans!=null && characterBeans.size()>0){
                    hasDataState();
                    footViewState();
                }
            }
        } else {
            mNewWordsAdapter.setWordBeans(wordBeans);
            mNewWordsAdapter.setNumColumn(3);
            mNewWordsAdapter.notifyDataSetChanged();
            if(!isWordFirst){
                if(wordBeans!=null && wordBeans.size()>0){
                    hasDataState();
                    footViewState();
                }
            }
        }
    }

    /**
     * Empty state, used when an answer for page 1 has no rows. The retry text is hidden, and
     * INVISIBLE keeps the list's layout space.
     */
    private void hasNoDataState(){
        mErrorInfoView.setText(R.string.no_search_result);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.GONE);
        mViewErrorPage.setVisibility(View.VISIBLE);
        mLoadingPb.setVisibility(View.GONE);
        lvNewWords.setVisibility(View.INVISIBLE);
    }

    /**
     * Also hides the footer; callers that may need the end footer call footViewState afterwards,
     * as onSuccess and selected() do.
     */
    private void hasDataState(){
        mErrorProcessView.setVisibility(View.GONE);
        mViewErrorPage.setVisibility(View.GONE);
        mLoadingPb.setVisibility(View.GONE);
        mFootViewTv.setVisibility(View.GONE);
        lvNewWords.setVisibility(View.VISIBLE);
    }

    /**
     * Network-error state. Each call attaches a new RetryClickListener, which reloads the current
     * tab from page 1.
     */
    private void showFailed() {
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorInfoView.setText(R.string.network_error);
        mErrorProcessView.setText(R.string.refresh);
        mErrorProcessView.setVisibility(View.VISIBLE);
        mViewErrorPage.setVisibility(View.VISIBLE);
        mErrorProcessView.setOnClickListener(new RetryClickListener(DictationListActivity.this));
        mLoadingPb.setVisibility(View.GONE);
        lvNewWords.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the end footer once the current tab's page index reaches its page count, e.g. index 3
     * of 3; while the count is still 0, index 1 already meets the check. This method only ever
     * shows the footer; hiding it is left to hasDataState and the loading paths.
     */
    private void footViewState(){
        if(selected == WORD_FRAGMENT){
            if(wordPageIndex>=wordPageCount){
                mFootViewTv.setText("无更多数据");
                mFootViewTv.setVisibility(View.VISIBLE);
            }
        }else{
            if(characterPageIndex>=characterPageCount){
                mFootViewTv.setText("无更多数据");
                mFootViewTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(Object response, EMsgType msgType) {
        // A grade-word response is stored into the tab it was requested for (its message type
        // tells the word tab's "term" answers apart), even when the user has switched tabs since.
        switch (msgType) {
            case GET_GRADE_WORD_SUCCESS:
            case GET_GRADE_TERM_SUCCESS:
                // Both grade message types are expected to carry a WordBean.
                WordBean data = (WordBean) response;
                boolean term = msgType == EMsgType.GET_GRADE_TERM_SUCCESS;
                if (data != null) {
                    if (data.getRetArray() != null && data.getRetArray().size() > 0) {
                        if (term) {
                            // Clearing the first-load flag makes later tab switches show the
                            // cached rows instead of requesting again.
                            if (isWordFirst) {
                                isWordFirst = !isWordFirst;
                            }
                            WordBean.Extra extra = data.getExtra();
                            if (extra != null) {
                                // LastItemVisibleListener stops paging once the page index reaches
                                // this count.
                                wordPageCount = extra.getTotalPage();
                            }
                            // Page 1, whether from a first load, refresh, retry or new filter,
                            // replaces the rows and scrolls to the top; pages 2 and 3 are then
                            // appended after page 1's rows in the order their answers arrive.
                            if (wordPageIndex == 1) {
                                lvNewWords.getRefreshableView().setSelection(0);
                                wordBeans.clear();
                            }
                            wordBeans.addAll(data.getRetArray());
                        } else {
                            if (isCharacterFirst) {
                                isCharacterFirst = !isCharacterFirst;
                            }
                            WordBean.Extra extra = data.getExtra();
                            if (extra != null) {
                                characterPageCount = extra.getTotalPage();
                            }
                            if (characterPageIndex == 1) {
                                lvNewWords.getRefreshableView().setSelection(0);
                                characterBeans.clear();
                            }
                            characterBeans.addAll(data.getRetArray());
                        }
                        // This also hides a "加载中..." footer left by paging; footViewState below
                        // may show the end footer again.
                        hasDataState();
                        mNewWordsAdapter.notifyDataSetChanged();
                    }
                    // An empty later page leaves the existing rows in place; only an empty page 1
                    // switches to the empty state.
                    if (data.getRetArray() == null || data.getRetArray().size() == 0) {
                        if (term) {
                            if(wordPageIndex == 1){
                                hasNoDataState();
                            }
                        } else {
                            if(characterPageIndex == 1) {
                                hasNoDataState();
                            }
                        }
                    }
                    footViewState();
                }
                // Runs for every grade answer, including a null body, so the pull-to-refresh
                // indicator stops.
                lvNewWords.onRefreshComplete();
                break;
            case GET_WORD_CHARACTER_FILTER_SUCCESS:
                PoemFilterBean wordCharacterFilterBean = (PoemFilterBean) response;
                if(wordCharacterFilterBean != null){
                    if(wordCharacterFilterBean.getRetArrays() != null){
                        cgfListenWriteFilter.setWordCharacterFilter(wordCharacterFilterBean.getRetArrays());
                    }
                }
                // Each of the two filter answers sets its own flag, and updateFilterList opens the
                // panel when the second one arrives, in whichever order they come.
                mGetWordCharacterFilterFlag = true;
                updateFilterList();
                break;
            case GET_NOTEBOOK_LIST_FILTER_SUCCESS:
                JSONArray notebookList = (JSONArray) response;
                cgfListenWriteFilter.setNotebookListFilter(notebookList);
                mGetNotebookListFilterFlag = true;
                updateFilterList();
                break;


        }
    }

    @Override
    public void onFailure(Object response, EMsgType msgType) {
        // A failed filter request only shows a toast and leaves its ready flag unset, so the panel
        // does not open; tapping the filter title again sends both requests again.
        switch (msgType) {
            case GET_WORD_CHARACTER_FILTER_FAILED:
                Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                break;
            case GET_NOTEBOOK_LIST_FILTER_FAILED:
                Toast.makeText(this, "请检查网络连接", Toast.LENGTH_SHORT).show();
                break;

            // A failed grade load shows the network-error page for the current tab and stops the
            // refresh indicator.
            case GET_GRADE_WORD_FAILED:
                if (selected == CHARACTER_FRAGMENT) {
                    showFailed();
                } else {
                    showFailed();
                }
                lvNewWords.onRefreshComplete();
                break;
        }
    }

    @OnClick({R.id.tv_new_words_titlebar_back, R.id.ll_listen_write_select, R.id.ll_class_poetry_titlebar_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new_words_titlebar_back:
                finish();
                break;
            // Flips `selected` and mType together, recolors the two labels and passes the new type
            // to the filter view.
            case R.id.ll_listen_write_select:
                StatService.onEvent(this, "dla_select_word_term", "2.5版本-字词听写列表页-选择字/词");
                if (selected == CHARACTER_FRAGMENT) {
                    selected = WORD_FRAGMENT;
                    mType = "term";
                    ivLwCharacterWordTransfer.setImageResource(R.drawable.ic_word_transfer_character);
                    ViewConfig.setTextColor(mTermView, "#17A554");
                    ViewConfig.setTextColor(mWordView, "#999999");
                } else {
                    selected = CHARACTER_FRAGMENT;
                    mType = "word";
                    ivLwCharacterWordTransfer.setImageResource(R.drawable.ic_character_transfer_word);
                    ViewConfig.setTextColor(mTermView, "#999999");
                    ViewConfig.setTextColor(mWordView, "#17A554");
                }
                cgfListenWriteFilter.updateType(mType);
                // A tab that has never received rows, or was reset by a filter choice, is
                // requested at its current page index behind the loading spinner; otherwise
                // selected() shows its cached rows without a request.
                if (isCharacterFirst && selected == CHARACTER_FRAGMENT) {
                    mLoadingPb.setVisibility(View.VISIBLE);
                    mViewErrorPage.setVisibility(View.GONE);
                    mFootViewTv.setVisibility(View.GONE);
                    lvNewWords.setVisibility(View.INVISIBLE);
                    mNewWordsAdapter.setWordBeans(characterBeans);
                    mNewWordsAdapter.setNumColumn(6);
                    mNewWordsAdapter.notifyDataSetChanged();
                    NewWordsComponent.getGradeWords(DictationListActivity.this, mCate, "" + mGrade, mType, "" + characterPageIndex);
                } else if (isWordFirst && selected == WORD_FRAGMENT) {
                    mLoadingPb.setVisibility(View.VISIBLE);
                    mViewErrorPage.setVisibility(View.GONE);
                    mFootViewTv.setVisibility(View.GONE);
                    lvNewWords.setVisibility(View.INVISIBLE);
                    mNewWordsAdapter.setWordBeans(wordBeans);
                    mNewWordsAdapter.setNumColumn(3);
                    mNewWordsAdapter.notifyDataSetChanged();
                    NewWordsComponent.getGradeWords(DictationListActivity.this, mCate, "" + mGrade, mType, "" + wordPageIndex);
                } else {
                    selected();
                }
                break;
            case R.id.ll_class_poetry_titlebar_filter:
                // The first tap requests the filter data. The notebook list is requested only when
                // SapiAccountManager has a session; otherwise its flag is set in advance. The
                // panel opens later, in updateFilterList. A tap while the panel is open closes it.
                if (!isShowFilter) {
                    StatService.onEvent(this, "dla_select_grade", "2.5版本-字词听写列表页-选择教材/年级");
                    if (SapiAccountManager.getInstance().getSession() != null) {
                        NewWordsComponent.getNotebookList(this);
                    } else {
                        mGetNotebookListFilterFlag = true;
                    }
                    NewWordsComponent.getWordCharacterFilters(this);
                } else {
                    isShowFilter = false;
                    cgfListenWriteFilter.hide();
                    ivNewWordsTitlebarArrow.setImageResource(R.drawable.icon_down);
                }
                break;
        }
    }

    /**
     * Opens the filter panel for the current type once both ready flags are set, then clears them,
     * so that the next opening waits for fresh answers.
     */
    public void updateFilterList(){
        if(mGetWordCharacterFilterFlag && mGetNotebookListFilterFlag){
            isShowFilter = true;
            ivNewWordsTitlebarArrow.setImageResource(R.drawable.icon_up);
            cgfListenWriteFilter.updateListView(mType);
            mGetWordCharacterFilterFlag = false;
            mGetNotebookListFilterFlag = false;
        }
    }

    /**
     * Applies the shared text size and colors to the title-bar and tab labels, starting with the
     * character label highlighted to match the default `selected`.
     */
    private void viewConfig(View view) {
        int[] sizeManager4TextView = new int[] {
                R.id.tv_new_words_titlebar_back,
                R.id.tv_listen_write_title,
                R.id.tv_term,
                R.id.tv_word
        };
        ViewConfig.setTextSize(view, sizeManager4TextView, ViewConfig.TEXT_SIZE_T4);
        int[] colorManager00BC6B = new int[] {
                R.id.tv_new_words_titlebar_back,
                R.id.tv_listen_write_title
        };
        ViewConfig.setTextColor(view, colorManager00BC6B, "#17A554");
        ViewConfig.setTextColor(mTermView, "#999999");
        ViewConfig.setTextColor(mWordView, "#17A554");
    }
}
