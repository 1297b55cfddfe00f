/*
 * Runs a search screen: a text box with live suggestions, an index of history, recommended words,
 * search methods and tabs, and a result area that lists words, hosts a result fragment, routes to
 * a detail page or offers a feedback link. Queries from the keyboard, suggestions, history,
 * recommendations or the launching intent reach searchAllInfo. Offline it uses the local database;
 * online it calls searchOnline, and showResult dispatches the response by ret_type. Shared flags
 * tie these paths together: isCanLoadSug skips suggestions for programmatic text, isResultShow and
 * isShowSugBgV shape what refocusing shows, and mRepeatNum counts openqa re-queries posted through
 * MyHandler.
 */
package com.baidu.dict.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.dict.R;
import com.baidu.dict.activity.search.SearchTabPagerAdapter;
import com.baidu.dict.activity.search.SearchViewModel;
import com.baidu.dict.adapter.SearchSugAdpter;
import com.baidu.dict.adapter.WordMultResultAdapter;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblDataTerm;
import com.baidu.dict.data.model.Poem;
import com.baidu.dict.databinding.ActivitySearchNewBinding;
import com.baidu.dict.fragment.OpenqaResultFragment;
import com.baidu.dict.fragment.PoemDetailFragment;
import com.baidu.dict.fragment.PoemMultResultFragment;
import com.baidu.dict.fragment.RiddleMultiFragment;
import com.baidu.dict.fragment.SentenceItemFragment;
import com.baidu.dict.fragment.SentenceMultiFragment;
import com.baidu.dict.network.BaseHttpJsonListener;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;
import com.baidu.dict.viewcomponent.search.dictmethod.DictSearchMethodsViewComponent;
import com.baidu.dict.viewcomponent.search.dictmethod.DictSearchMethodsViewModel;
import com.baidu.dict.viewcomponent.search.history.SearchHistoryViewComponent;
import com.baidu.dict.viewcomponent.search.wordrec.SearchWordRecommendViewComponent;
import com.baidu.dict.viewcomponent.search.wordrec.SearchWordRecommendViewModel;
import com.baidu.dict.widget.DetailMorePopupWindow;
import com.baidu.dict.widget.FeedBackView;
import com.baidu.kc.framework.viewcomponent.ViewComponentContext;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.kc.task.TaskManager;
import com.baidu.kc.tools.utils.StatusBarUtil;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewSearchActivity extends BaseFragmentActivity {
    /**
     * Message code that MyHandler treats as a request to query an openqa answer again;
     * showOpenqaResult posts it with the query and type in the message's Bundle.
     */
    public static final int MSG_SEARCH_AGAIN = 1;

    /**
     * Calling setText on this box also fires onTextChange, which requests suggestions unless
     * isCanLoadSug is false at that moment.
     */
    @BindView(R.id.et_search_input)
    public EditText searchInputEt;

    @BindView(R.id.search_sug_lv)
    public ListView searchSugLv;

    /**
     * Dim layer behind the suggestion list; a tap on it is handled in onViewClick, which takes
     * focus off the box.
     */
    @BindView(R.id.search_sug_alpha_bg)
    public View searchSugAlphaBgV;

    @BindView(R.id.search_input_del_iv)
    public View inputDelIv;

    @BindView(R.id.tv_search_cancel)
    public View mCancelBtn;

    @BindView(R.id.tv_multi_words)
    public TextView mMultiWordsView;

    @BindView(R.id.layout_multi_words_category)
    public View mMultiWordsCategoryView;

    @BindView(R.id.multi_words_result_sv)
    public View mMultiWordsResultSv;

    @BindView(R.id.container_main)
    public FrameLayout mContainerMain;

    @BindView(R.id.no_search_result_layout)
    public View noResultLayout;

    @BindView(R.id.to_ocr_camera_right_iv)
    public ImageView mOcrCameraRightIv;

    @BindView(R.id.search_more_operation_iv)
    public View mSearchMoreIv;

    @BindView(R.id.feedback_view)
    public FeedBackView mFeedbackView;

    /**
     * Its visibility doubles as the test for a no-result page in onViewClick, where it blocks the
     * more popup.
     */
    @BindView(R.id.no_search_result_layout_feedback)
    public View mNoSearchResultLayoutFeedBack;

    @BindView(R.id.no_search_result_tv_feedback)
    public TextView mNoSearchResultTvFeedBack;

    @BindView(R.id.loading_error_layout)
    public View mLoadingErrorLayout;

    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;
    @BindView(R.id.voice_loading_iv)
    public ProgressBar mLoadingPb;
    @BindView(R.id.view_error_page)
    public View mErrorPageView;

    @BindView(R.id.multi_words_lv)
    public ListView mMultiWordsLv;
    @BindView(R.id.no_search_result_tv)
    public TextView noResultTv;

    @BindView(R.id.result_content_layout)
    public View mRusultContentLayout;

    @BindView(R.id.tv_search_tip_info)
    public TextView mSearchTipInfoTv;

    @BindView(R.id.content_layout)
    public View mContentLayout;

    @BindView(R.id.search_index_layout)
    public NestedScrollView mSearchIndexLayout;

    /**
     * Focus sink: requesting focus here takes focus off searchInputEt, so the box's focus listener
     * runs its focus-lost branch and collapses the suggestion UI.
     */
    @BindView(R.id.search_input_layout)
    public View mSearchInputLayout;


    /**
     * Last suggestion array, replaced by each successful suggestion response (null when the
     * response has no 'list') and by an empty array when offline.
     */
    public JSONArray sugList = null;
    public SearchSugAdpter sugAdapter;
    public boolean isCanLoadSug = true; // 是否可以请求sug数据，防止点击sug列表时再次请求sug数据
    /**
     * Set to 'wenzi' for typed and picked queries, and to 'yuyin' or the intent's source for
     * intent queries. It is sent with each online search, logged with the result, and passed to
     * the mix result fragment.
     */
    public String mSearchSource = "wenzi";

    public ActivitySearchNewBinding viewBinding;
    public SearchViewModel viewModel;

    /**
     * Cleared by the first searchAllInfo call; after that, each keyboard search also logs a
     * second-search event.
     */
    public boolean isFirstSearch = true;
    /**
     * Stays true for 1000 ms after a keyboard search, so a repeated action in that window is
     * ignored.
     */
    public boolean isSearching = false;
    /**
     * Written in beforeTextChanged and read by onTextChange to log the first character typed into
     * an empty box.
     */
    public boolean isEmptyEdit;

    public FragmentManager mFragmentManager;

    public boolean isDestory = false;//是否销毁
    public boolean isResultShow = false;//查询结果页是否展示
    /**
     * Set when the box regains focus on a result page. loadSugList reads it only in its offline
     * branch, to hide the empty list, and clears it there and on each successful response.
     */
    public boolean isShowSugBgV = false;
    /**
     * Openqa polling counter raised by MyHandler. It starts at 1 and is set back to 1 only when
     * polling gives up.
     */
    public int mRepeatNum = 1;

    /**
     * Notified from finish, so a listener registered through setOnBackClickListener runs before
     * the activity closes.
     */
    public PoemDetailFragment.OnBackClickListener mOnBackClickListener;

    /**
     * Popup behind the more button. Each result handler sets its share content, share and setting
     * switches and poem mode, and showResult clears it before each dispatch.
     */
    public DetailMorePopupWindow detailMorePopup;
    /**
     * Null until a word-list result is built by showNormalResult or showZiciMultiResult.
     */
    public WordMultResultAdapter mMultiResultAdapter;

    /**
     * Carries the delayed keyboard opening and the openqa re-queries. It is a MyHandler, so
     * pending messages hold the activity only weakly.
     */
    public Handler mHandler;

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setModule(StatisticsModule.SEARCH_INDEX);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data-binding layout is inflated and set as content before ButterKnife.bind, which
        // needs those views in place. The binding's view model must exist before initView, whose
        // setupSearchHistory reads it.
        viewBinding = ActivitySearchNewBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        viewModel = new SearchViewModel();
        viewBinding.setModel(viewModel);
        viewBinding.setLifecycleOwner(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.common_white), 0);
        initView();
        setupTabAndViewPager();
        setupObservers();
        // initHandler must run before initData, because initData's empty-query branch posts to
        // mHandler.
        initHandler();
        initData(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent delivered to a running instance goes through the same query handling as
        // creation, so a fresh 'query' extra starts a new search.
        initData(intent);
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        // Asks the word-list rows to rebind each time the screen returns to the front; skipped
        // while no word-list result exists.
        if (null != mMultiResultAdapter) {
            mMultiResultAdapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    private void initView() {
        setupSearchMethods();
        setupSearchHistory();
        // The adapter starts with sugList, which is still null here; loadSugList later swaps data
        // in with setDataList.
        sugAdapter = new SearchSugAdpter(this, sugList);
        searchSugLv.setAdapter(sugAdapter);
        // Keyboard search action. Returning false leaves the editor's own handling of the action
        // in place, also when the action is ignored.
        searchInputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (isSearching) {
                return false;
            }
            isSearching = true;
            // A new main-thread Handler clears the flag after 1000 ms; until then further actions
            // return early.
            new Handler().postDelayed(() -> isSearching = false, 1000);
            L.d("搜索点击");
            StatService.onEvent(this, "kSearch", "搜索");
            if (!isFirstSearch) {
                StatService.onEvent(this, "kSearchWhenResult", "二次搜索");
            }
            // Typed searches always use source 'wenzi' and no extra source, which replaces any
            // source left over from an intent query.
            String query = searchInputEt.getText().toString().trim();
            mSearchSource = "wenzi";
            searchAllInfo(query, null, null);
            Statistics.logClick(new Logger().setParentLogger(logger()).setValue("actionSearch"));
            return false;
        });
        // Suggestion tap: the first element of the entry's 'type' array picks the action, and
        // requireNonNull makes an entry without that array throw.
        searchSugLv.setOnItemClickListener((parent, view, position, id) -> {
            StatService.onEvent(this, "kSug", "sug的点击");
            Statistics.logClick(new Logger().setParentLogger(logger()).setValue("searchSug"));
            JSONObject sugObj = sugAdapter.getItem(position);
            if (sugObj == null) {
                return;
            }
            String type = Objects.requireNonNull(sugObj.optJSONArray("type")).optString(0);
            // Poems open the poem page by id: a 'poem' entry carries its own 'sid', a 'poemline'
            // entry the id of its source poem. An empty id does nothing.
            if ("poem".equals(type) || "poemline".equals(type)) {
                String poemId = "";
                if ("poem".equals(type)) {
                    poemId = Objects.requireNonNull(sugObj.optJSONArray("sid")).optString(0);
                } else {
                    poemId = sugObj.optJSONArray("source_poem_sid").optString(0);
                }
                Intent intent = new Intent();
                if (TextUtils.isEmpty(poemId)) {
                    return;
                }
                intent.putExtra("poem_sid", poemId);
                intent.putExtra("from", "sug");
                intent.setClass(this, PoemDetailActiviy.class);
                startActivity(intent);
                Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("poemDetail"));
                doTask();
            } else if ("query".equals(type)) {
                String query = sugObj.optJSONArray("name").optString(0);
                wordSearch(query, "sug");
            } else if ("term".equals(type)) {
                String query = sugObj.optJSONArray("name").optString(0);
                wordSearch(query, null);
            } else {
                String query = sugObj.optJSONArray("name").optString(0);
                if (TextUtils.isEmpty(query)) {
                    return;
                }
                String link = sugObj.optString("router");
                if (!TextUtils.isEmpty(link)) {
                    RouterUtils.router(parent.getContext(), link);
                } else {
                    link = SchemeUtils.INSTANCE.makeWordTermScheme(query, "sug");
                    if (!TextUtils.isEmpty(link)) {
                        RouterUtils.router(parent.getContext(), link);
                    }
                }
                doTask();
            }
        });

        // Both touch listeners hide the keyboard and return false, so scrolling and item clicks
        // still reach the list and the scroll view.
        searchSugLv.setOnTouchListener((v, event) -> {
            DisplayUtil.hideSoftInput(searchInputEt);
            return false;
        });
        mSearchIndexLayout.setOnTouchListener((v, event) -> {
            DisplayUtil.hideSoftInput(searchInputEt);
            return false;
        });

        searchInputEt.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus gained after a result: suggestions are requested again for the current text
            // with isShowSugBgV set, and cancel replaces the camera and more buttons. The index
            // shows only while the box is empty.
            if (hasFocus) {
                if (isResultShow) {
                    isShowSugBgV = true;
                    loadSugList(searchInputEt.getText().toString());
                    mCancelBtn.setVisibility(View.VISIBLE);
                    mOcrCameraRightIv.setVisibility(View.GONE);
                    mSearchMoreIv.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(searchInputEt.getText())) {
                    inputDelIv.setVisibility(View.VISIBLE);
                    mOcrCameraRightIv.setVisibility(View.GONE);
                    iShowSearchIndex(false);
                } else {
                    iShowSearchIndex(true);
                }
            } else {
                // Focus lost, which searchAllInfo and onViewClick cause by focusing
                // mSearchInputLayout: the header buttons come back, and suggestions, the delete
                // icon, the keyboard and the index are hidden.
                mOcrCameraRightIv.setVisibility(View.VISIBLE);
                mCancelBtn.setVisibility(View.GONE);
                mSearchMoreIv.setVisibility(View.VISIBLE);
                searchSugLv.setVisibility(View.GONE);
                searchSugAlphaBgV.setVisibility(View.GONE);
                inputDelIv.setVisibility(View.GONE);
                DisplayUtil.hideSoftInput(searchInputEt);
                iShowSearchIndex(false);
            }

        });

        // Android calls every watcher's beforeTextChanged before any onTextChanged, so isEmptyEdit
        // holds the pre-edit state when the ButterKnife onTextChange handler reads it.
        searchInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isEmptyEdit = TextUtils.isEmpty(s) || s.length() == 0;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });


        mFragmentManager = getSupportFragmentManager();

        // When the screen opens offline, the no-result text is shown up front; searchAllInfo also
        // shows it when an offline term lookup finds nothing.
        if (!NetUtil.isNetworkAvailable()) {
            noResultTv.setVisibility(View.VISIBLE);
        } else {
            noResultTv.setVisibility(View.GONE);
        }

        // Without the local database, the tip text is formatted with a colored font tag and a line
        // break, then rendered as HTML.
        if (!DictExtDBManager.checkLocalDB(this)) {
            mSearchTipInfoTv.setVisibility(View.VISIBLE);
            String source = String.format(getText(R.string.search_no_net_tips).toString(),
                    "<font color='#28C698'>", "</font>", "<br/>");

            mSearchTipInfoTv.setText(Html.fromHtml(source));

        }

        // Created once and reused for every result; its feedback view is attached here.
        detailMorePopup = new DetailMorePopupWindow(this, mContentLayout, mSearchMoreIv);
        detailMorePopup.setmFeedBackView(mFeedbackView);
        // Adds the spacer header and footer to the word list before any adapter is set.
        addHeadAndFootView();
    }

    private void setupTabAndViewPager() {
        // TabLayoutMediator titles each tab from the pager adapter; tab selection only logs
        // statistics.
        SearchTabPagerAdapter searchTabPagerAdapter = new SearchTabPagerAdapter(this);
        viewBinding.viewPager.setAdapter(searchTabPagerAdapter);
        new TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager,
                (tab, position) -> tab.setText(searchTabPagerAdapter.getTabName(position))).attach();
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 4 map to the logged tab types; any other position logs an empty
                // type.
                String type = "";
                switch (tab.getPosition()) {
                    case 0:
                        type = "hanyu";
                        break;
                    case 1:
                        type = "gushici";
                        break;
                    case 2:
                        type = "yuwen";
                        break;
                    case 3:
                        type = "englishxuexi";
                        break;
                    case 4:
                        type = "chengyu";
                        break;
                }
                StatService.onEvent(NewSearchActivity.this, "kClickTab", "搜索框Tab点击");
                Statistics.logClick(new Logger().setParentLogger(logger()).setValue("tab")
                        .addArg("type", type));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupObservers() {
        // The view model's back event closes the screen through finish, which first notifies
        // mOnBackClickListener.
        viewModel.onBackEvent().observe(this, unused -> finish());
    }

    private void setupSearchMethods() {
        DictSearchMethodsViewComponent searchMethodsViewComponent = new DictSearchMethodsViewComponent(new ViewComponentContext(this));
        searchMethodsViewComponent.bindView(viewBinding.searchMethods.getRoot());
        // This local DictSearchMethodsViewModel shadows the field viewModel, which stays the
        // screen's SearchViewModel.
        DictSearchMethodsViewModel viewModel = new DictSearchMethodsViewModel();
        // Tapping a search method hides the keyboard.
        viewModel.setMethodClickObserver(unused -> DisplayUtil.hideSoftInput(searchInputEt));
        searchMethodsViewComponent.bindModel(viewModel);
    }

    private void setupSearchHistory() {
        SearchHistoryViewComponent searchHistoryViewComponent = new SearchHistoryViewComponent(new ViewComponentContext(this));
        searchHistoryViewComponent.bindView(viewBinding.searchHistory.getRoot());

        // History taps search the word like a picked suggestion. Clear and delete events go to the
        // screen's view model, which holds the stored history.
        viewModel.getHistoryViewModel().setItemClickObserver(word -> {
            StatService.onEvent(this, "kSearchHistory", "历史记录的点击");
            wordSearch(word, null);
        });
        viewModel.getHistoryViewModel().getClearEvent().observe(this, events -> viewModel.clearHistory());
        viewModel.getHistoryViewModel().getDeleteWordEvent().observe(this, word -> viewModel.deleteHistory(word));
        searchHistoryViewComponent.bindModel(viewModel.getHistoryViewModel());
    }

    private void setupSearchWordRecommend(ArrayList<String> wordList) {
        // Called by showHotSearch, possibly twice per initData (cached list, then network list).
        // Each call binds a new component to the same recommend view.
        SearchWordRecommendViewComponent searchWordRecommendViewComponent = new SearchWordRecommendViewComponent(new ViewComponentContext(this));
        searchWordRecommendViewComponent.bindView(viewBinding.searchRecommend.getRoot());
        SearchWordRecommendViewModel viewModel = new SearchWordRecommendViewModel(wordList);
        viewModel.setItemClickObserver(word -> {
            StatService.onEvent(this, "kHotSearch", "搜索页-试试这样搜点击");
            wordSearch(word, null);
        });
        searchWordRecommendViewComponent.bindModel(viewModel);
    }

    private void addHeadAndFootView() {
        // A 10 dp blank header and footer pad the word list. They are added once, before
        // showNormalResult or showZiciMultiResult sets an adapter.
        View headView = new View(this);
        headView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(10)));
        mMultiWordsLv.addHeaderView(headView);

        View footView = new View(this);
        footView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                DisplayUtil.dip2px(10)));
        mMultiWordsLv.addFooterView(footView);
    }

    private void iShowSearchIndex(boolean isShow) {
        // true hides the suggestions and their dim layer and shows the index; false only hides the
        // index and leaves the suggestions as they are.
        if (isShow) {
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBgV.setVisibility(View.GONE);
            mSearchIndexLayout.setVisibility(View.VISIBLE);
        } else {
            mSearchIndexLayout.setVisibility(View.GONE);
        }
    }

    private void wordSearch(String query, String source) {
        // Empty words are ignored. isCanLoadSug is cleared so that the setText below, which fires
        // onTextChange, skips loadSugList; onTextChange then sets the flag back to true.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        isCanLoadSug = false;
        mSearchSource = "wenzi";
        searchInputEt.setText(query);
        // Moves the cursor to the end of the filled-in text.
        searchInputEt.setSelection(searchInputEt.getText().length());
        searchAllInfo(query, source, null);
        doTask();
    }

    private void initData(Intent intent) {
        // 'query' and 'source' come from the launching intent; 'barSearch' and 'clipboardSearch'
        // only add statistics events.
        String query = intent.getStringExtra("query");
        String source = intent.getStringExtra("source");
        Boolean isBarSearch = intent.getBooleanExtra("barSearch", false);
        if (isBarSearch) {
            StatService.onEvent(this, "nsa_bar_search", "2.5版本-搜索页-通知栏搜索");
        }
        Boolean clipboardSearch = intent.getBooleanExtra("clipboardSearch", false);
        if (clipboardSearch) {
            StatService.onEvent(this, "nsa_clipboard_search", "2.5版本-搜索页-跨软件搜索");
        }
        // Every intent is registered with TaskManager, with or without a query.
        TaskManager.Companion.getInstance().registerTask(intent, this);
        if (!TextUtils.isEmpty(query)) {
            // Intent queries default to source 'yuyin' unless a 'source' extra is present.
            // isCanLoadSug is cleared, as in wordSearch, so the setText does not request
            // suggestions.
            isCanLoadSug = false;
            mSearchSource = "yuyin";
            if (!TextUtils.isEmpty(source)) {
                mSearchSource = source;
            }
            searchInputEt.setText(query);
            searchInputEt.setSelection(searchInputEt.getText().length());

            searchAllInfo(query, null, null);
            saveHistory(query);
            // Puts the header in its result state: camera and more visible; suggestions, delete
            // icon, cancel and keyboard hidden.
            mOcrCameraRightIv.setVisibility(View.VISIBLE);
            mSearchMoreIv.setVisibility(View.VISIBLE);
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBgV.setVisibility(View.GONE);
            inputDelIv.setVisibility(View.GONE);
            DisplayUtil.hideSoftInput(searchInputEt);
            mCancelBtn.setVisibility(View.GONE);

            mOcrCameraRightIv.setImageResource(R.drawable.icon_cameral_input);
        } else {
            // No query: after 300 ms the box is focused and the keyboard is forced open.
            mHandler.postDelayed(() -> {
                searchInputEt.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(searchInputEt, InputMethodManager.SHOW_FORCED);
            }, 300);
        }
        // Recommended words load in both cases.
        loadHotSearch();
    }

    final void saveHistory(String query) {
        viewModel.saveHistoryWord(query);
    }

    @OnTextChanged(R.id.et_search_input)
    public void onTextChange(CharSequence query) {
        // Logs a search-box event when text arrives in a box that was empty before the edit.
        if (isEmptyEdit) {
            Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("searchBox"));
        }
        // Empty text shows the index and the camera button. Non-empty text shows the delete icon
        // and requests suggestions, which loadSugList skips while isCanLoadSug is false.
        if (TextUtils.isEmpty(query)) {
            inputDelIv.setVisibility(View.GONE);
            searchSugLv.setVisibility(View.GONE);
            mOcrCameraRightIv.setVisibility(View.VISIBLE);
            iShowSearchIndex(true);
        } else {
            inputDelIv.setVisibility(View.VISIBLE);
            mOcrCameraRightIv.setVisibility(View.GONE);
            iShowSearchIndex(false);
            loadSugList(query.toString());
        }
        // Restores the flag after any programmatic setText, so the next user edit requests
        // suggestions again.
        isCanLoadSug = true;
    }

    private void loadHotSearch() {
        // The cached JSON is shown first, so the index fills without waiting for the network; a
        // malformed cache is only logged.
        if (!TextUtils.isEmpty(Persist.getHotSearchData())) {
            try {
                showHotSearch(new JSONArray(Persist.getHotSearchData()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Offline, the index layout is hidden even if cached words were just bound.
        if (!NetUtil.isNetworkAvailable()) {
            mSearchIndexLayout.setVisibility(View.GONE);
            return;
        }

        HttpManager.loadHotSearchData(this, new BaseHttpJsonListener() {
            @Override
            public void abstractOnSuccess(JSONObject data) {
                try {
                    // A missing 'today_total' gives null. showHotSearch then returns at once and
                    // todayList.toString() throws into the catch, so the cache keeps its old
                    // value.
                    JSONArray todayList = data.optJSONArray("today_total");
                    showHotSearch(todayList);
                    Persist.setHotSearchData(todayList.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void abstractOnFailure(int statusCode, String content, Throwable error) {

            }
        });
    }

    final void showHotSearch(JSONArray data) {
        // Gson reads the array as a list of strings for the recommend view; null input leaves the
        // current view untouched.
        if (null == data) {
            return;
        }
        L.d(data.toString());
        Gson gson = new Gson();
        ArrayList<String> wordList = gson.fromJson(data.toString(),
                new TypeToken<List<String>>() {
                }.getType());
        setupSearchWordRecommend(wordList);
    }

    private void loadSugList(String query) {
        // Skipped while text is being filled in programmatically; see wordSearch and initData.
        if (!isCanLoadSug) {
            return;
        }
        if (!NetUtil.isNetworkAvailable()) {
            // Offline, the list is emptied rather than fetched. With isShowSugBgV set, which
            // happens when the box is refocused on a result page, the empty list is hidden;
            // otherwise it is shown empty. The dim layer shows in both cases, and the flag is
            // reset.
            sugList = new JSONArray();
            if (isShowSugBgV) {
                if (sugList.length() > 0) {
                    searchSugLv.setVisibility(View.VISIBLE);
                } else {
                    searchSugLv.setVisibility(View.GONE);
                }
            } else {
                searchSugLv.setVisibility(View.VISIBLE);
            }
            searchSugAlphaBgV.setVisibility(View.VISIBLE);
            sugAdapter.setDataList(sugList);
            sugAdapter.query = query;
            isShowSugBgV = false;
            return;
        }
        // Online with an empty query, suggestions collapse without a request.
        if (TextUtils.isEmpty(query)) {
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBgV.setVisibility(View.GONE);
            return;
        }
        // A failure leaves the suggestion list as it was.
        HttpManager.searchSug(this, query, new BaseHttpJsonListener() {
            @Override
            public void abstractOnSuccess(JSONObject data) {
                isShowSugBgV = false;
                // Takes the 'list' array, or null if the response has none.
                sugList = data.optJSONArray("list");
                // A non-empty list is shown over the page with the dimmed background.
                if (null != sugList && sugList.length() > 0) {
                    sugAdapter.setDataList(sugList);
                    sugAdapter.query = query;
                    searchSugLv.setVisibility(View.VISIBLE);
                    searchSugAlphaBgV.setVisibility(View.VISIBLE);
                } else {
                    searchSugLv.setVisibility(View.GONE);
                    searchSugAlphaBgV.setVisibility(View.GONE);
                }
            }

            @Override
            public void abstractOnFailure(int statusCode, String content, Throwable error) {
            }
        });
    }

    public Boolean checkNetworkState() {
        // Opens the loading/error layout and hides the category view. Offline it shows the
        // network-error page without a spinner and returns false; online it hides the error page,
        // shows the spinner and returns true.
        mLoadingErrorLayout.setVisibility(View.VISIBLE);
        mMultiWordsCategoryView.setVisibility(View.GONE);
        if (!NetUtil.isNetworkAvailable()) {
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setBackgroundResource(R.drawable.cry_face);
            mErrorProcessView.setVisibility(View.GONE);
            mErrorProcessView.setText("");
            mLoadingPb.setVisibility(View.GONE);
            mErrorPageView.setVisibility(View.VISIBLE);
            return false;
        } else {
            mErrorPageView.setVisibility(View.GONE);
            mLoadingPb.setVisibility(View.VISIBLE);
            return true;
        }
    }

    private void searchAllInfo(String query, String source, String imgPath) {
        // Marks that a search has happened, even for an empty query.
        isFirstSearch = false;
        // An empty query only clears the box, shows a prompt toast and refocuses the box.
        // isResultShow is still set, so the next focus gain on the box requests suggestions.
        if (TextUtils.isEmpty(query)) {
            searchInputEt.setText("");
            CommToastUtil.showToast(this, "请输入要查询的内容");
            searchInputEt.requestFocus();
            isResultShow = true;
            return;
        }
        mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
        // Closing the keyboard and focusing mSearchInputLayout fires the box's focus-lost branch,
        // which collapses suggestions before any result appears.
        DisplayUtil.hideSoftInput(searchInputEt);
        mSearchInputLayout.requestFocus();

        // Offline path, with history saved first. A single character goes straight to the word
        // page without a lookup; longer queries need the local database.
        if (!NetUtil.isNetworkAvailable()) {
            saveHistory(query);
            if (query.length() == 1) {
                showFragment(query, null);
                return;
            }
            if (DictExtDBManager.checkLocalDB(this)) {
                // Looks up the query as a term in 'basic_data.db'. A hit routes to the word page;
                // a miss shows the no-result layout and hides every result view.
                DictExtDBManager extDbHelper = DictExtDBManager.getInstance("basic_data.db");
                TblDataTerm term = extDbHelper.queryTermByName(query);
                mLoadingErrorLayout.setVisibility(View.GONE);
                if (null != term) {
                    noResultLayout.setVisibility(View.GONE);
                    isResultShow = true;
                    showFragment(query, null);
                } else {
                    noResultLayout.setVisibility(View.VISIBLE);
                    noResultTv.setVisibility(View.VISIBLE);
                    mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
                    mMultiWordsCategoryView.setVisibility(View.GONE);
                    mContainerMain.setVisibility(View.GONE);
                    mMultiWordsResultSv.setVisibility(View.GONE);
                    searchSugLv.setVisibility(View.GONE);
                    searchSugAlphaBgV.setVisibility(View.GONE);
                }
            } else {
                // With no local database either, checkNetworkState shows the network-error page.
                checkNetworkState();
            }
            // Whatever the offline outcome, the box is re-enabled, focus moves off it, the index
            // is hidden and isResultShow is set.
            searchInputEt.setEnabled(true);
            mSearchInputLayout.requestFocus();
            mSearchIndexLayout.setVisibility(View.GONE);
            isResultShow = true;
            return;
        }
        searchOnline(query, source, imgPath);
    }

    private void searchOnline(String query, String source, String imgPath) {
        // Shows the spinner before the request; showResult or the failure handler hides it.
        checkNetworkState();
        // After the query come the screen's current source, the caller's source ('sug' for
        // suggestions), a fixed "0", and imgPath.
        HttpManager.search(getApplicationContext(), query, mSearchSource, source, "0", imgPath,
                new BaseHttpJsonListener() {
                    public void abstractOnSuccess(JSONObject response) {
                        // History is saved only once the server answers. For the statistics, a
                        // nonzero errno gives errmsg 'no_result', a missing 'data' object gives
                        // 'data_null', excel_ret or normal_ret gives type 'mix', and anything else
                        // gives the data's ret_type.
                        saveHistory(query);
                        showResult(response.toString());
                        String type = "";
                        String errmsg = "";
                        if (null != response) {
                            if (response.optInt("errno") != 0) {
                                errmsg = "no_result";
                            } else {
                                JSONObject data = response.optJSONObject("data");
                                if (null != data) {
                                    if (data.has("excel_ret") || data.has("normal_ret")) {
                                        type = "mix";
                                    } else {
                                        type = data.optString("ret_type");
                                    }
                                } else {
                                    errmsg = "data_null";
                                }
                            }
                        } else {
                            errmsg = "response_null";
                        }
                        Statistics.logShow(new Logger().setParentLogger(logger()).setValue("searchResult")
                                .addArg("query", query).addArg("type", type)
                                .addArg("errmsg", errmsg).addArg("source", mSearchSource));
                    }

                    @Override
                    public void abstractOnFailure(int statuCode, String content, Throwable error) {
                        saveHistory(query);
                        // the spinner goes, as when openqa polling gives up
                        mLoadingErrorLayout.setVisibility(View.GONE);
                        showFeedback();
                        Statistics.logShow(new Logger().setParentLogger(logger()).setValue("searchResult")
                                .addArg("query", query).addArg("type", "network_error")
                                .addArg("errmsg", "statusCode=" + statuCode).addArg("source", mSearchSource));
                    }
                });

        // Runs right after the request is queued and before either callback, so the screen logger
        // carries the latest query.
        logger().addArg("query", query);
    }

    final void setEditFocusAble() {
        // After one second, re-enables the box and takes focus off it, the same state that the
        // offline path of searchAllInfo sets at once.
        searchInputEt.postDelayed(() -> {
            searchInputEt.setEnabled(true);
            mSearchInputLayout.requestFocus();
        }, 1000);
    }

    final void showResult(String contentStr) {
        // Resets the result area first: category view visible; fragment container, word list,
        // suggestions and spinner hidden. An empty body stops after this reset.
        mMultiWordsCategoryView.setVisibility(View.VISIBLE);
        mContainerMain.setVisibility(View.GONE);
        mMultiWordsResultSv.setVisibility(View.GONE);
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        mLoadingErrorLayout.setVisibility(View.GONE);

        if (TextUtils.isEmpty(contentStr)) {
            return;
        }

        try {
            String retType = "";
            JSONObject response = new JSONObject(contentStr);
            int errno = response.optInt("errno");
            // A nonzero errno or a missing 'data' object means there is no result, and the
            // feedback link is shown.
            if (errno != 0) {
                showFeedback();
                return;
            }
            JSONObject data = response.optJSONObject("data");
            if (null == data) {
                showFeedback();
                return;
            }
            // Share and mode settings from the previous result are cleared before the new handler
            // sets its own.
            detailMorePopup.clearState();
            // Responses with excel_ret or normal_ret are word lists. They skip the ret_type
            // switch, so the element_type event below is not logged for them.
            if (data.has("excel_ret") || data.has("normal_ret")) {
                showNormalResult(data);
            } else {
                retType = data.optString("ret_type");
                switch (retType) {
                    case "zici-single": {//字词详情
                        showZiciSingleResult(data);
                        break;
                    }
                    case "baike": {//百科词条
                        showBaikeResult(data);
                        break;
                    }
                    case "openqa": {//问答
                        showOpenqaResult(data);
                        break;
                    }
                    // The riddle, zaoju and sentence handlers get the whole response and read
                    // 'data' themselves; the other handlers get 'data'.
                    case "riddle-multi":
                    case "riddle-single": {//谜语
                        showRiddleMultiResult(response);
                        break;
                    }
                    case "zaoju": {//造句
                        showSentenceResult(response);
                        break;
                    }
                    case "sentence-multi":
                    case "quote-multi": {//造句多结果展示
                        showSentenceMultiResult(response);
                        break;
                    }

                    case "shici-single": {//诗词详情
                        showShiciSingleResult(data);
                        break;
                    }

                    case "zici-multi": {//多条字词结果展示
                        showZiciMultiResult(data);
                        break;
                    }
                    case "mix":
                    case "shici-multi":
                    case "author": {//诗词综合查询
                        showMixResult(data);
                        break;
                    }
                    // Unknown ret_type values show the feedback link; the ret_type is still logged
                    // below.
                    default: {
                        showFeedback();
                        break;
                    }
                }
                Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("searchResult")
                        .addArg("element_type", retType));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showNormalResult(JSONObject data) {
        // Counts from excel_ret and normal_ret are summed, and a total of 0 shows feedback.
        // excel_ret names fill the adapter's first list, normal_ret names the second.
        try {
            JSONArray wordArray = new JSONArray();
            JSONArray idiomArray = new JSONArray();
            int resultNum = 0;
            JSONObject excelObj = data.optJSONObject("excel_ret");
            if (null != excelObj) {
                resultNum = resultNum + excelObj.optInt("ret_num");
                wordArray = excelObj.optJSONArray("ret_array");
            }
            JSONObject normalObj = data.optJSONObject("normal_ret");
            if (null != normalObj) {
                resultNum = resultNum + normalObj.optInt("ret_num");
                idiomArray = normalObj.optJSONArray("ret_array");
            }
            if (resultNum == 0) {
                showFeedback();
                return;
            }
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBgV.setVisibility(View.GONE);
            List<String> wordDate = new ArrayList<>();
            List<String> idiomData = new ArrayList<>();
            StringBuilder shareString = new StringBuilder();
            if (null != wordArray) {
                for (int i = 0; i < wordArray.length(); i++) {
                    JSONObject wordObj = wordArray.getJSONObject(i);
                    JSONArray nameArr = wordObj.optJSONArray("name");
                    wordDate.add(nameArr.optString(0));
                    // Names are added while the share text is under 140 chars. The check comes
                    // before the append, so the text can end past 140: at length 138, a 4-char
                    // name plus '、' gives 143, and nothing more is added.
                    if (shareString.length() < 140) {
                        shareString.append(nameArr.optString(0));
                        shareString.append("、");
                    }
                }
            }
            if (null != idiomArray) {
                for (int i = 0; i < idiomArray.length(); i++) {
                    JSONObject wordObj = idiomArray.getJSONObject(i);
                    JSONArray nameArr = wordObj.optJSONArray("name");
                    idiomData.add(nameArr.optString(0));
                    if (shareString.length() < 140) {
                        shareString.append(nameArr.optString(0));
                        shareString.append("、");
                    }
                }
            }


            mMultiResultAdapter = new WordMultResultAdapter(this, wordDate, idiomData);
            mMultiWordsLv.setAdapter(mMultiResultAdapter);
            mMultiWordsView.setText(searchInputEt.getText().toString());
            mMultiWordsResultSv.setVisibility(View.VISIBLE);
            // Share title is the box text, the url carries the box text URL-encoded as UTF-8, and
            // the text is the joined names with a trailing '、'.
            JSONObject obj = new JSONObject();
            obj.put("title", searchInputEt.getText().toString());
            obj.put("url", "http://dict.example/s?wd=" + URLEncoder.encode
                    (searchInputEt.getText().toString(), "UTF-8"));
            obj.put("text", shareString.toString());
            detailMorePopup.setShareContentObj(obj);
            detailMorePopup.setCanShare(true);
            detailMorePopup.setCanSetting(true);
            detailMorePopup.setIsPoem(false);
            detailMorePopup.setShareBitmap(ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 字词多条结果展示
     */
    private void showZiciMultiResult(JSONObject data) {
        // Builds the same word list as showNormalResult from data.ret_array alone, leaving the
        // second list empty. Entries with an empty 'name' array are skipped, an empty ret_array
        // leaves only the category view, and a missing 'name' makes getJSONArray throw into the
        // catch.
        try {
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBgV.setVisibility(View.GONE);
            List<String> wordDate = new ArrayList<>();
            List<String> idiomData = new ArrayList<>();
            StringBuilder shareString = new StringBuilder();
            JSONArray wordArray = data.optJSONArray("ret_array");
            if (null != wordArray && wordArray.length() > 0) {
                JSONArray nameArr;
                JSONObject obj;
                String name;
                for (int i = 0; i < wordArray.length(); i++) {
                    obj = wordArray.getJSONObject(i);
                    nameArr = obj.getJSONArray("name");
                    if (null != nameArr && nameArr.length() > 0) {
                        name = nameArr.getString(0);
                        wordDate.add(name);
                        if (shareString.length() < 140) {
                            shareString.append(name);
                            shareString.append("、");
                        }
                    }
                }
                mMultiResultAdapter = new WordMultResultAdapter(this, wordDate, idiomData);
                mMultiWordsLv.setAdapter(mMultiResultAdapter);
                mMultiWordsView.setText(searchInputEt.getText().toString());
                mMultiWordsResultSv.setVisibility(View.VISIBLE);
                JSONObject share = new JSONObject();
                share.put("title", searchInputEt.getText().toString());
                share.put("url", "http://dict.example/s?wd=" + URLEncoder.encode
                        (searchInputEt.getText().toString(), "UTF-8"));
                share.put("text", shareString.toString());
                detailMorePopup.setShareContentObj(share);
                detailMorePopup.setCanShare(true);
                detailMorePopup.setIsPoem(false);
                detailMorePopup.setCanSetting(true);
                detailMorePopup.setShareBitmap(ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon)));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 百科详情
     */
    private void showBaikeResult(JSONObject data) {
        // Only a result with ret_num exactly 1 and at least one entry opens the entry page, here
        // by its 'name' string; anything else shows feedback. Sharing is turned off.
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        JSONArray wordArray = data.optJSONArray("ret_array");
        int retNum = data.optInt("ret_num");
        if (retNum == 1 && wordArray.length() > 0) {
            JSONObject obj = wordArray.optJSONObject(0);
            String name = obj.optString("name");
            showFragment(name, null);
            detailMorePopup.setCanShare(false);
            detailMorePopup.setIsPoem(false);
        } else {
            showFeedback();
        }
    }


    /**
     * 字词详情
     */

    private void showZiciSingleResult(JSONObject data) {
        // Follows the same single-entry rule as showBaikeResult, but takes the name from the first
        // element of a 'name' array. 'search_attr' values, if present, are copied into a list for
        // showFragment.
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        JSONArray wordArray = data.optJSONArray("ret_array");
        int retNum = data.optInt("ret_num");
        if (retNum == 1 && wordArray.length() > 0) {
            JSONObject obj = wordArray.optJSONObject(0);
            ArrayList<String> attrs = null;
            JSONArray attrsArray = obj.optJSONArray("search_attr");
            if (null != attrsArray) {
                attrs = new ArrayList<>();
                for (int i = 0; i < attrsArray.length(); i++) {
                    attrs.add(attrsArray.optString(i));
                }
            }
            showFragment(obj.optJSONArray("name").optString(0), attrs);

            // Unlike the baike case, sharing stays on.
            detailMorePopup.setCanShare(true);
            detailMorePopup.setIsPoem(false);
        } else {
            showFeedback();
        }
    }

    /**
     * 问答
     */
    private void showOpenqaResult(JSONObject data) {
        // mStatus drives polling. 0 shows the answer fragment and unlocks the box. 1 means not
        // ready: the box is locked and greyed, the spinner shows, and a MSG_SEARCH_AGAIN with the
        // response's own query and ret_type is posted for 300 ms later. -1 shows feedback, and any
        // other value changes nothing.
        int mStatus = data.optInt("mStatus");
        String type = data.optString("ret_type");
        String query = data.optString("query");
        if (mStatus == 0) {
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBgV.setVisibility(View.GONE);
            searchInputEt.setEnabled(true);
            ViewConfig.setEditColor(searchInputEt, "#333333");
            showOpenqaResultFragment(data.toString());
        } else if (mStatus == 1) {
            searchInputEt.setEnabled(false);
            ViewConfig.setEditColor(searchInputEt, "#999999");
            mLoadingErrorLayout.setVisibility(View.VISIBLE);
            mLoadingPb.setVisibility(View.VISIBLE);
            Message message = Message.obtain();
            message.what = MSG_SEARCH_AGAIN;
            Bundle bundle = new Bundle();
            bundle.putString("query", query);
            bundle.putString("type", type);
            message.setData(bundle);
            mHandler.sendMessageDelayed(message, 300);
        } else if (mStatus == -1) {
            showFeedback();
        }
    }


    private void showMixResult(JSONObject data) {
        try {
            // Mixed, poem-list and author results go to PoemMultResultFragment with the whole data
            // object; the share text comes from getPoemMixShareContent.
            String type = data.optString("ret_type");
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBgV.setVisibility(View.GONE);
            showMutilDataFragment(data.toString());

            detailMorePopup.setCanShare(true);
            detailMorePopup.setIsPoem(false);
            JSONObject shareContentObj = new JSONObject();
            shareContentObj.put("title", searchInputEt.getText().toString());
            shareContentObj.put("url", "http://dict.example/s?wd=" + URLEncoder.encode
                    (searchInputEt.getText().toString(), "UTF-8"));
            shareContentObj.put("text", getPoemMixShareContent(data.optJSONArray("ret_array"), type));
            detailMorePopup.setShareContentObj(shareContentObj);
            detailMorePopup.setShareBitmap(ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showShiciSingleResult(JSONObject data) {
        // Opens the first ret_array entry in PoemDetailFragment when it is a non-empty object, and
        // switches the popup to poem sharing with the parsed Poem.
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        JSONArray wordArray = data.optJSONArray("ret_array");
        if (null != wordArray && wordArray.length() > 0) {
            JSONObject obj = wordArray.optJSONObject(0);
            if (null != obj && obj.length() > 0) {
                showPoemFragment(obj.toString());
            }
            // Poem mode makes the popup share the Poem entity set below.
            detailMorePopup.setIsPoem(true);
            detailMorePopup.setCanShare(true);
            Poem poemData = Poem.parserPoem(obj);
            detailMorePopup.setPoemShareEnity(poemData);
            detailMorePopup.setShareBitmap(ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon)));
        } else {
            showFeedback();
        }
    }

    /**
     * 造句结果
     */
    private void showSentenceResult(JSONObject data) {
        // ret_array is read from the nested 'data' object, but the fragment receives the whole
        // response.
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        JSONArray wordArray = data.optJSONObject("data").optJSONArray("ret_array");
        if (null != wordArray && wordArray.length() > 0) {
            showSentenceFragment(data.toString());
        } else {
            showFeedback();
        }
    }

    /**
     * 谜语结果
     */
    private void showRiddleMultiResult(JSONObject data) {
        // Same check as showSentenceResult: a non-empty nested ret_array, with the whole response
        // passed to the fragment.
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        JSONArray wordArray = data.optJSONObject("data").optJSONArray("ret_array");
        if (null != wordArray && wordArray.length() > 0) {
            showRiddleMultiFragment(data.toString());
        } else {
            showFeedback();
        }
    }

    /**
     * 造句多结果展示
     */
    private void showSentenceMultiResult(JSONObject data) {
        // Same check as showSentenceResult; on success, sharing is also turned on with the common
        // share icon.
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        JSONArray wordArray = data.optJSONObject("data").optJSONArray("ret_array");
        if (null != wordArray && wordArray.length() > 0) {
            showSentenceMultiFragment(data.toString());
            detailMorePopup.setIsPoem(false);
            detailMorePopup.setCanShare(true);
            detailMorePopup.setShareBitmap(ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon)));
        } else {
            showFeedback();
        }
    }

    private String getPoemMixShareContent(JSONArray wordArray, String type) {
        // Builds share text from at most six entries, indices 0 to 5. For author results the list
        // is the first entry's poems.ret_array, and an author entry without 'poems' yields an
        // empty string.
        if (null == wordArray || wordArray.length() <= 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        JSONArray shareWordArray = wordArray;
        if ("author".equals(type)) {
            JSONObject authorObj = wordArray.optJSONObject(0);
            if (null != authorObj && authorObj.has("poems")) {
                shareWordArray = authorObj.optJSONObject("poems").optJSONArray("ret_array");
            } else {
                return "";
            }
        }
        JSONObject obj;
        JSONArray nameArr;

        for (int i = 0; i < shareWordArray.length() && i <= 5; i++) {
            obj = shareWordArray.optJSONObject(i);
            // Entries without a type are skipped. 'poemline' uses source_poem, 'poem' uses
            // display_name, and others use name; each name is followed by ' , ', so poems A and B
            // give 'A , B , '.
            JSONArray typeArr = obj.optJSONArray("type");
            if (null == typeArr || typeArr.length() == 0) {
                continue;
            }
            if ("poemline".equals(typeArr.optString(0))) {
                nameArr = obj.optJSONArray("source_poem");
                if (null != nameArr && nameArr.length() > 0) {
                    builder.append(nameArr.optString(0));
                    builder.append(" , ");
                }
            } else if ("poem".equals(typeArr.optString(0))) {
                nameArr = obj.optJSONArray("display_name");
                if (null != nameArr && nameArr.length() > 0) {
                    builder.append(nameArr.optString(0));
                    builder.append(" , ");
                }
            } else {
                nameArr = obj.optJSONArray("name");
                if (null != nameArr && nameArr.length() > 0) {
                    builder.append(nameArr.optString(0));
                    builder.append(" , ");
                }
            }
        }
        return builder.toString();
    }


    private void showFeedback() {
        // Runs for every no-result case: it unlocks the box, restores its text color and swaps the
        // category view for the feedback layout.
        searchInputEt.setEnabled(true);
        ViewConfig.setEditColor(searchInputEt, "#333333");

        mNoSearchResultLayoutFeedBack.setVisibility(View.VISIBLE);
        mMultiWordsCategoryView.setVisibility(View.GONE);

        // The query is HTML-escaped so its characters are not read as markup. The second argument
        // is an anchor that Html.fromHtml turns into a URLSpan.
        String feedBack = String.format(getText(R.string.no_search_result_feedback).toString(),
                TextUtils.htmlEncode(searchInputEt.getText().toString()),
                "<a style=\"color:#55d3ae\" href=\"lianjie\">意见反馈</a>");
        mNoSearchResultTvFeedBack.setText(Html.fromHtml(feedBack));

        // A zero highlight color keeps a tap from tinting the link, and LinkMovementMethod
        // delivers taps to clickable spans.
        mNoSearchResultTvFeedBack.setHighlightColor(0);
        mNoSearchResultTvFeedBack.setMovementMethod(LinkMovementMethod.getInstance());

        CharSequence text = mNoSearchResultTvFeedBack.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) mNoSearchResultTvFeedBack.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            if (urls == null || urls.length == 0) {
                return;
            }

            // The text is copied, all spans are cleared, and one ClickableSpan is placed over the
            // first URLSpan's range, so a tap calls userFeedBack instead of opening the anchor's
            // href. With no URLSpan, the parsed text stays as it is.
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            spannable.clearSpans();

            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    userFeedBack();
                }
            }, sp.getSpanStart(urls[0]), sp.getSpanEnd(urls[0]), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mNoSearchResultTvFeedBack.setText(spannable);
        }
    }

    final void userFeedBack() {
        // Sends the current box text with the signed-in account's uid, or an empty id when there
        // is no session. Success shows a thank-you toast; failure is silent.
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        String userId = "";
        if (null != session) {
            userId = session.uid;
        }
        HttpManager.userFeedBack(searchInputEt.getText().toString(), userId, new BaseHttpJsonListener() {
            @Override
            public void abstractOnSuccess(JSONObject data) {
                CommToastUtil.showToast(NewSearchActivity.this, "感谢您的大力支持！");
            }

            @Override
            public void abstractOnFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * 字词类别请求
     */
    private void showFragment(String query, List<String> attrs) {
        // Routes to the word-term page for the query, tagged 'search', unless the query is empty
        // or the screen is destroyed. After routing, clearing the box fires onTextChange, which
        // brings back the index and the camera button.
        if (TextUtils.isEmpty(query)) {
            return;
        }

        if (isDestory) {
            return;
        }

        String link = SchemeUtils.INSTANCE.makeWordTermScheme(query, "search");
        if (!TextUtils.isEmpty(link)) {
            RouterUtils.router(this, link);
            searchInputEt.setText("");
            mCancelBtn.setVisibility(View.GONE);
            mSearchMoreIv.setVisibility(View.GONE);
        }
    }

    private void showPoemFragment(String data) {
        // The isDestory check stops a late network callback from starting a fragment transaction
        // on a destroyed screen.
        if (isDestory) {
            return;
        }
        // Leaves only the fragment container visible under the category view.
        mSearchIndexLayout.setVisibility(View.GONE);
        mMultiWordsCategoryView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
        mMultiWordsResultSv.setVisibility(View.GONE);
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        mContainerMain.setVisibility(View.VISIBLE);
        detailMorePopup.setCanSetting(true);
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("poem_detail_data", data);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        PoemDetailFragment fragment = PoemDetailFragment.newInstance(bundle);

        // When the fragment is not yet added, the container's views are removed first, so the new
        // result replaces the old one.
        if (!fragment.isAdded()) {
            mContainerMain.removeAllViews();
            transaction.add(R.id.container_main, fragment);
        }

        transaction.show(fragment);
        // commitAllowingStateLoss lets a result that arrives after onSaveInstanceState be
        // committed without an exception, but that change is then not kept in the saved state.
        transaction.commitAllowingStateLoss();
        try {
            // Hands the poem's first 'sid', when present, to the popup.
            JSONArray poemSid = (new JSONObject(data)).optJSONArray("sid");
            String sid = "";
            if (null != poemSid && poemSid.length() > 0) {
                sid = poemSid.optString(0);
            }
            if (!TextUtils.isEmpty(sid)) {
                detailMorePopup.setSid(sid);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("poemDetail"));
    }

    private void showSentenceFragment(String data) {

        // Uses the same container setup as showPoemFragment. The fragment gets the full response,
        // the box text, 'search' as its origin and the shared popup.
        if (isDestory) {
            return;
        }
        mSearchIndexLayout.setVisibility(View.GONE);
        mMultiWordsCategoryView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
        mMultiWordsResultSv.setVisibility(View.GONE);
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        mContainerMain.setVisibility(View.VISIBLE);
        detailMorePopup.setCanSetting(true);
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("intent_content", data);
        bundle.putString("intent_query", searchInputEt.getText().toString());
        bundle.putString("intent_from", "search");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        SentenceItemFragment fragment = SentenceItemFragment.newInstance(bundle);
        fragment.setDetailMorePopupWindow(detailMorePopup);
        if (!fragment.isAdded()) {
            mContainerMain.removeAllViews();
            transaction.add(R.id.container_main, fragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("otherDetail"));
    }

    private void showSentenceMultiFragment(String data) {
        // Same as showSentenceFragment, with SentenceMultiFragment.
        if (isDestory) {
            return;
        }
        mSearchIndexLayout.setVisibility(View.GONE);
        mMultiWordsCategoryView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
        mMultiWordsResultSv.setVisibility(View.GONE);
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        mContainerMain.setVisibility(View.VISIBLE);
        detailMorePopup.setCanSetting(true);
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("intent_content", data);
        bundle.putString("intent_query", searchInputEt.getText().toString());
        bundle.putString("intent_from", "search");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        SentenceMultiFragment fragment = SentenceMultiFragment.newInstance(bundle);
        fragment.setDetailMorePopupWindow(detailMorePopup);
        if (!fragment.isAdded()) {
            mContainerMain.removeAllViews();
            transaction.add(R.id.container_main, fragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("otherDetail"));
    }

    private void showRiddleMultiFragment(String data) {
        // Same as showSentenceFragment, with RiddleMultiFragment, which receives the popup through
        // setPopupWindow.
        if (isDestory) {
            return;
        }
        mSearchIndexLayout.setVisibility(View.GONE);
        mMultiWordsCategoryView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
        mMultiWordsResultSv.setVisibility(View.GONE);
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        mContainerMain.setVisibility(View.VISIBLE);
        detailMorePopup.setCanSetting(true);
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("intent_content", data);
        bundle.putString("intent_query", searchInputEt.getText().toString());
        bundle.putString("intent_from", "search");
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        RiddleMultiFragment fragment = RiddleMultiFragment.newInstance(bundle);
        fragment.setPopupWindow(detailMorePopup);
        if (!fragment.isAdded()) {
            mContainerMain.removeAllViews();
            transaction.add(R.id.container_main, fragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("otherDetail"));
    }


    private void showMutilDataFragment(String data) {
        // Uses the same container setup as showPoemFragment. PoemMultResultFragment gets the data
        // object, the box text and the current mSearchSource.
        mSearchIndexLayout.setVisibility(View.GONE);
        mMultiWordsCategoryView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
        mMultiWordsResultSv.setVisibility(View.GONE);
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        mContainerMain.setVisibility(View.VISIBLE);
        detailMorePopup.setCanSetting(true);
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("result_data", data);
        bundle.putString("query", searchInputEt.getText().toString());
        bundle.putString("source", mSearchSource);

        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        BaseFragment fragment = PoemMultResultFragment.newInstance(bundle);
        if (!fragment.isAdded()) {
            mContainerMain.removeAllViews();
            transaction.add(R.id.container_main, fragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    private void showOpenqaResultFragment(String data) {
        // Hosts OpenqaResultFragment with the openqa data as 'answers' and the box text as
        // 'question'; the popup settings stay as showResult cleared them.
        mSearchIndexLayout.setVisibility(View.GONE);
        mMultiWordsCategoryView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        mNoSearchResultLayoutFeedBack.setVisibility(View.GONE);
        mMultiWordsResultSv.setVisibility(View.GONE);
        searchSugLv.setVisibility(View.GONE);
        searchSugAlphaBgV.setVisibility(View.GONE);
        mContainerMain.setVisibility(View.VISIBLE);
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("answers", data);
        bundle.putString("question", searchInputEt.getText().toString());

        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        BaseFragment fragment = OpenqaResultFragment.newInstance(bundle);
        if (!fragment.isAdded()) {
            mContainerMain.removeAllViews();
            transaction.add(R.id.container_main, fragment);
        }

        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
        Statistics.logEvent(new Logger().setParentLogger(logger()).setValue("otherDetail"));
    }

    /**
     * Header and overlay clicks. Taps on the result area or the dim layer hide the keyboard and
     * move focus off the box, which collapses suggestions; delete empties the box and shows the
     * index.
     */
    @OnClick({R.id.tv_search_cancel, R.id.search_input_del_iv,
            R.id.to_ocr_camera_right_iv, R.id.result_content_layout, R.id.search_sug_alpha_bg, R.id.search_more_operation_iv})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.result_content_layout:
            case R.id.search_sug_alpha_bg:
                DisplayUtil.hideSoftInput(searchInputEt);
                mSearchInputLayout.requestFocus();
                break;
            case R.id.search_input_del_iv:
                searchInputEt.setText("");
                mCancelBtn.setVisibility(View.GONE);
                iShowSearchIndex(true);
                break;

            case R.id.search_more_operation_iv: {
                StatService.onEvent(this, "kSearchResultMore", "搜索页-更多按钮点击");
                // More opens the popup, except while the feedback layout is visible; then a toast
                // says there is nothing more.
                if (mNoSearchResultLayoutFeedBack.getVisibility() == View.VISIBLE) {
                    CommToastUtil.showToast(this, "无更多操作");
                    return;
                }
                detailMorePopup.show();
                break;
            }
            case R.id.to_ocr_camera_right_iv:
                // Camera opens the photo screen and reports the task; cancel closes the keyboard
                // and takes focus off the box.
                StatService.onEvent(this, "kCameraRightWhenResult", "搜索框-框外相机按钮点击");
                Statistics.logClick(new Logger().setParentLogger(logger()).setValue("searchCamera"));
                toOcrActivity();
                doTask();
                break;
            case R.id.tv_search_cancel:
                DisplayUtil.hideSoftInput(searchInputEt);
                StatService.onEvent(this, "kCancelWhenResult", "搜索框-搜索后取消按钮点击");
                mSearchInputLayout.requestFocus();
                break;
            default:
                break;
        }
    }

    private void toOcrActivity() {
        // Opens the photo screen at page 0, with the 'keep' animation for both the entering and
        // the exiting screen.
        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("defaultPage", 0);
        startActivity(intent);
        overridePendingTransition(R.anim.keep, R.anim.keep);
    }

    /**
     * Static and holding a WeakReference, so queued delayed messages do not keep a closed activity
     * reachable; once the activity is collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        public WeakReference<NewSearchActivity> mActivity;

        public MyHandler(NewSearchActivity activity) {
            mActivity = new WeakReference<NewSearchActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NewSearchActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SEARCH_AGAIN:
                    // Each re-query raises mRepeatNum first. Starting from 1, messages raise it to
                    // 2 through 10 and re-query nine times. The message that raises it to 11 gives
                    // up: it unlocks the box, hides the spinner, resets the count to 1 and shows
                    // feedback.
                    activity.mRepeatNum += 1;
                    if (activity.mRepeatNum <= 10) {
                        // The stored type is passed as the third argument of searchOnline.
                        activity.searchOnline(msg.getData().getString("query"), null, msg.getData().getString("type"));
                    } else {
                        activity.searchInputEt.setEnabled(true);
                        ViewConfig.setEditColor(activity.searchInputEt, "#333333");
                        activity.mRepeatNum = 1;
                        activity.mLoadingErrorLayout.setVisibility(View.GONE);
                        activity.mLoadingPb.setVisibility(View.GONE);
                        activity.showFeedback();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnBackClickListener(PoemDetailFragment.OnBackClickListener listener) {
        // Stores the one listener that finish notifies; a later call replaces it.
        mOnBackClickListener = listener;
    }

    @Override
    public void finish() {
        // Runs before super.finish on every finish, including the one triggered by the view
        // model's back event.
        if (null != mOnBackClickListener) {
            mOnBackClickListener.onBack();
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy; showFragment and the poem, sentence and riddle fragment
        // methods check it and do nothing once it is set.
        isDestory = true;
    }

    private void viewConfig(View headerView) {
        // Applies text size T4 to the box, the history title and the cancel button inside the
        // given view, and fixed colors to the box and the history title.
        ViewConfig.setEditSize(headerView, new int[]{R.id.et_search_input}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(headerView, new int[]{R.id.tv_search_history}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextSize(headerView, new int[]{R.id.tv_search_cancel}, ViewConfig.TEXT_SIZE_T4);

        ViewConfig.setEditColor(headerView, new int[]{R.id.et_search_input}, "#333333");
        ViewConfig.setTextColor(headerView, new int[]{R.id.tv_search_history}, "#17A554");
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen leaves the foreground.
        DisplayUtil.hideSoftInput(searchInputEt);
    }

    private void doTask() {
        // Reports the fixed task id to TaskManager; called after poem and route navigations from
        // suggestions, after word searches and after the camera button.
        TaskManager.Companion.getInstance().doTask("419");
    }
}
