/*
 * Search screen for Chinese characters and words: the user types a query or receives one by
 * intent, sees suggestions, history and hot searches while editing, then gets a result. search
 * picks the path: online it calls the search API, with the reply handled in SearchActivity$10;
 * offline it opens the character detail for one-character queries or looks longer terms up in the
 * local database. Results appear as a detail fragment in containerMain, a multi-word list or a
 * no-result message with a feedback link. Package-private flags such as showingResult, sugEnabled
 * and hideSugWhenEmpty are read and written directly by the listener classes.
 */
package com.baidu.dict.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.dict.R;
import com.baidu.dict.adapter.SearchHistoryAdpter;
import com.baidu.dict.adapter.WordMultResultAdapter;
import com.baidu.dict.api.WordApi;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblDataTerm;
import com.baidu.dict.fragment.ChineseCharacterDetailFragment;
import com.baidu.dict.fragment.ChineseWordDetailFragment;
import com.baidu.dict.utils.PrefUtils;
import com.baidu.dict.widget.ShareFeedBackView;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.utils.LogUtils;
import com.baidu.rp.lib.utils.NetworkUtils;
import com.baidu.rp.lib.utils.SystemUtils;
import com.baidu.rp.lib.widget.FixGridLayout;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchActivity extends BaseAnimFragmentActivity {

    @Bind(R.id.search_history_lv)
    ListView searchHistoryLv;
    @Bind(R.id.search_sug_lv)
    ListView searchSugLv;
    /**
     * Backdrop behind the suggestion list, shown and hidden together with it; tapping it drops
     * input focus.
     */
    @Bind(R.id.search_sug_alpha_bg)
    View searchSugAlphaBg;
    @Bind(R.id.search_input_et)
    EditText searchInputEt;
    @Bind(R.id.no_search_result_tv)
    TextView noResultTv;
    @Bind(R.id.no_search_result_layout)
    View noResultLayout;
    @Bind(R.id.search_history_layout)
    View searchHistoryLayout;
    @Bind(R.id.search_input_del_iv)
    View inputDelIv;
    @Bind(R.id.clear_history_iv)
    ImageView clearHistoryIv;
    @Bind(R.id.layout_multi_words_category)
    View multiWordsCategoryView;
    @Bind(R.id.tv_multi_words)
    TextView multiWordsTv;
    @Bind(R.id.multi_words_lv)
    ListView multiWordsLv;
    @Bind(R.id.multi_words_result_sv)
    View multiWordsResultSv;
    /**
     * Host for the character or word detail fragment added by showResultDetail.
     */
    @Bind(R.id.container_main)
    FrameLayout containerMain;
    @Bind(R.id.view_error_page)
    View errorPageView;
    @Bind(R.id.tv_error_info)
    TextView errorInfoTv;
    @Bind(R.id.tv_search_tip_info)
    TextView searchTipInfoTv;
    @Bind(R.id.iv_error_image)
    ImageView errorImageIv;
    @Bind(R.id.tv_error_process)
    TextView errorProcessTv;
    @Bind(R.id.loading_error_layout)
    View loadingErrorLayout;
    @Bind(R.id.voice_loading_iv)
    ProgressBar loadingPb;
    @Bind(R.id.hot_search_h_layout)
    LinearLayout hotSearchHLayout;
    @Bind(R.id.hot_search_horizontal_layout)
    View hotSearchHorLayout;
    @Bind(R.id.hot_search_fixlayout)
    FixGridLayout hotSearchFixGrid;
    @Bind(R.id.hot_search_vertical_layout)
    View hotSearchVerLayout;
    @Bind(R.id.content_layout)
    View contentLayout;
    /**
     * Share and feedback bar; share content comes from SearchActivity$10 for list results and
     * SearchActivity$14 for detail results.
     */
    @Bind(R.id.detail_to_option_view)
    ShareFeedBackView shareFeedBackView;
    @Bind(R.id.no_search_result_layout_feedback)
    View noSearchResultLayoutFeedback;
    @Bind(R.id.no_search_result_tv_feedback)
    TextView noSearchResultTvFeedback;

    @Bind(R.id.search_left_back_btn)
    View searchBackBtn;
    @Bind(R.id.search_cancel_tv)
    View cancelBtn;
    @Bind(R.id.to_ocr_camera_right_iv)
    View ocrCameraRightIv;
    @Bind(R.id.result_content_layout)
    View resultContentLayout;
    /**
     * Takes focus whenever the edit text should lose it, and has its left margin animated through
     * marginAnimator.
     */
    @Bind(R.id.search_input_layout)
    View searchInputLayout;

    /**
     * Both adapters are SearchHistoryAdpter instances: this one shows history, sugAdapter shows
     * suggestions.
     */
    private SearchHistoryAdpter searchHistoryAdapter;
    private FragmentManager fragmentManager;
    /**
     * Filled in place by refreshHistory; history item clicks index into it by position.
     */
    List<String> searchHistoryData = new ArrayList<String>();
    SearchHistoryAdpter sugAdapter;
    /**
     * Suggestion strings behind sugAdapter; online replies clear and refill this list in place,
     * while offline lookups replace it with a new list that may be null.
     */
    List<String> sugData = new ArrayList<String>();
    /**
     * When false, loadSuggestions does nothing; callers clear it before a programmatic setText and
     * onTextChange restores it at its end, so it suppresses one text change.
     */
    boolean sugEnabled = true;
    WordMultResultAdapter multiWordsAdapter;
    /**
     * Source tag sent with each online search: the intent's source, or "yuyin" for an intent query
     * without one, otherwise "wenzi".
     */
    String searchSource = "wenzi";
    /**
     * True until search first runs; SearchActivity$1 uses it to mark repeat keyboard searches.
     */
    boolean firstSearch = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before any use of the view fields below.
        ButterKnife.bind(this);
        searchHistoryAdapter = new SearchHistoryAdpter(SearchActivity.this, searchHistoryData);
        sugAdapter = new SearchHistoryAdpter(SearchActivity.this, sugData);
        searchHistoryLv.setAdapter(searchHistoryAdapter);
        searchSugLv.setAdapter(sugAdapter);

        shareFeedBackView.setContentView(contentLayout);
        shareFeedBackView.setEditText(searchInputEt);

        // Listeners go on after binding; each listener class reads and writes this activity's
        // fields directly.
        searchInputEt.setOnEditorActionListener(new SearchActivity$1(this));

        searchHistoryLv.setOnItemClickListener(new SearchActivity$2(this));

        searchSugLv.setOnItemClickListener(new SearchActivity$3(this));

        searchSugLv.setOnTouchListener(new SearchActivity$4(this));

        searchInputEt.setOnFocusChangeListener(new SearchActivity$5(this));
        fragmentManager = getSupportFragmentManager();
        // Hot-search grid cells are 40 dp tall.
        hotSearchFixGrid.setmCellHeight(SystemUtils.dpToPx(40));
        // Without a network the no-result text is shown from the start.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            noResultTv.setVisibility(View.VISIBLE);
        } else {
            noResultTv.setVisibility(View.GONE);
        }

        // Without the local database a tip is shown; the three arguments fill the string's
        // placeholders with a coloured font start tag, its end tag and a line break, which
        // Html.fromHtml renders.
        if (!DictExtDBManager.checkLocalDB(SearchActivity.this)) {
            searchTipInfoTv.setVisibility(View.VISIBLE);
            String tipHtmlString = String.format(
                    getText(R.string.search_no_net_tips).toString(),
                    "<font color='#28C698'>", "</font>", "<br/>");
            searchTipInfoTv.setText(Html.fromHtml(tipHtmlString));
        }

        // Loads stored history and picks the history or hot-search layout before any query is
        // handled.
        refreshHistory();

        Intent intent = getIntent();
        String query = intent.getStringExtra("query");
        String source = intent.getStringExtra("source");
        // An intent query is searched at once; sugEnabled is cleared so the setText below requests
        // no suggestions, and the source is "yuyin" unless the intent supplies one.
        if (!TextUtils.isEmpty(query)) {
            sugEnabled = false;
            searchSource = "yuyin";
            if (!TextUtils.isEmpty(source)) {
                searchSource = source;
            }
            searchInputEt.setText(query);
            searchInputEt.setSelection(searchInputEt.getText().length());
            search(query);
            // search also saves history offline and SearchActivity$10 saves it again on reply;
            // saveSearchHistory removes older copies, so the query appears once.
            saveSearchHistory(query);
        } else {
            //打开输入键盘
            new Handler().postDelayed(new SearchActivity$6(this), 500);
        }

        // Offline, both hot-search layouts stay hidden; online, a cached array under
        // key_hot_search_data is shown first and then replaced by the server's answer in
        // SearchActivity$7.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            hotSearchHorLayout.setVisibility(View.GONE);
            hotSearchVerLayout.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(PrefUtils.getString("key_hot_search_data", ""))) {
                try {
                    JSONArray hotSearchArray = new JSONArray(PrefUtils.getString("key_hot_search_data", ""));
                    showHotSearch(hotSearchArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            WordApi.getHotSearch(this, new SearchActivity$7(this));

        }
    }

    /**
     * Switches the area under the input between history with hot searches (true) and the result
     * view (false). With no stored history only the vertical hot-search layout shows, otherwise
     * history plus the horizontal strip; offline both hot-search layouts are hidden. The category
     * header hides in history mode and returns when leaving it, but only while a result is
     * showing. History data is not reloaded here, except that the adapter is emptied when nothing
     * is stored.
     */
    void setHistoryMode(boolean showHistory) {
        if (showHistory) {
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBg.setVisibility(View.GONE);
            if (showingResult) {
                multiWordsCategoryView.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(PrefUtils.getString("key_search_history", ""))) {
                searchHistoryAdapter.setData(null);
                searchHistoryLayout.setVisibility(View.GONE);
                clearHistoryIv.setSelected(false);
                hotSearchHorLayout.setVisibility(View.GONE);
                hotSearchVerLayout.setVisibility(View.VISIBLE);
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    hotSearchHorLayout.setVisibility(View.GONE);
                    hotSearchVerLayout.setVisibility(View.GONE);
                }

            } else {
                searchHistoryLayout.setVisibility(View.VISIBLE);
                hotSearchHorLayout.setVisibility(View.VISIBLE);
                hotSearchVerLayout.setVisibility(View.GONE);
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    hotSearchHorLayout.setVisibility(View.GONE);
                    hotSearchVerLayout.setVisibility(View.GONE);
                }
            }
        } else {
            if (showingResult) {
                multiWordsCategoryView.setVisibility(View.VISIBLE);
            }
            searchHistoryLayout.setVisibility(View.GONE);
            hotSearchHorLayout.setVisibility(View.GONE);
            hotSearchVerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads history from preferences into searchHistoryData and the adapter, choosing layouts as
     * setHistoryMode does and also hiding the no-result layout when history is empty. The clear
     * icon is marked selected only after entries are parsed.
     */
    final void refreshHistory() {
        if (TextUtils.isEmpty(PrefUtils.getString("key_search_history", ""))) {
            searchHistoryAdapter.setData(null);
            searchHistoryLayout.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.GONE);
            clearHistoryIv.setSelected(false);
            hotSearchHorLayout.setVisibility(View.GONE);
            hotSearchVerLayout.setVisibility(View.VISIBLE);
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hotSearchHorLayout.setVisibility(View.GONE);
                hotSearchVerLayout.setVisibility(View.GONE);
            }
        } else {
            searchHistoryLayout.setVisibility(View.VISIBLE);
            hotSearchHorLayout.setVisibility(View.VISIBLE);
            hotSearchVerLayout.setVisibility(View.GONE);
            if (!NetworkUtils.isNetworkAvailable(this)) {
                hotSearchHorLayout.setVisibility(View.GONE);
                hotSearchVerLayout.setVisibility(View.GONE);
            }
            try {
                // The preference holds a JSON array of strings, newest first as saveSearchHistory
                // writes it; a parse error leaves the old list and prints the trace.
                JSONArray historyArray = new JSONArray(PrefUtils.getString("key_search_history", ""));
                searchHistoryData.clear();
                for (int i = 0; i < historyArray.length(); i++) {
                    searchHistoryData.add(historyArray.optString(i));
                }
                searchHistoryAdapter.setData(searchHistoryData);
                clearHistoryIv.setSelected(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves term to the front of the stored history, dropping older copies, then refreshes the
     * view. Example: stored ["a","b","c"] with term "b" gives ["b","a","c"]; term "d" gives
     * ["d","a","b","c"]. No length limit is applied here.
     */
    void saveSearchHistory(String term) {
        try {
            JSONArray historyArray = new JSONArray();
            if (!TextUtils.isEmpty(PrefUtils.getString("key_search_history", ""))) {
                historyArray = new JSONArray(PrefUtils.getString("key_search_history", ""));
            }

            JSONArray newHistoryArray = new JSONArray();
            newHistoryArray.put(term);
            for (int i = 0; i < historyArray.length(); i++) {
                if (!term.equals(historyArray.optString(i))) {
                    newHistoryArray.put(historyArray.optString(i));
                }
            }
            PrefUtils.saveSearchHistory(newHistoryArray.toString());
            refreshHistory();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by SearchActivity$$ViewBinder$2 for every edit, including programmatic setText. Empty
     * text hides the delete icon and suggestions and, after a result, returns to history mode;
     * other text shows the delete icon, leaves history mode after a result and requests
     * suggestions for the full text.
     */
    @OnTextChanged(R.id.search_input_et)
    final void onTextChange(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            inputDelIv.setVisibility(View.GONE);
            searchSugLv.setVisibility(View.GONE);
            if (showingResult) {
                setHistoryMode(true);
            }
        } else {
            inputDelIv.setVisibility(View.VISIBLE);
            if (showingResult) {
                setHistoryMode(false);
            }
            loadSuggestions(text.toString());
        }
        // Reset after every change, so a sugEnabled = false set by a caller before setText skips
        // exactly that one change.
        sugEnabled = true;
    }

    /**
     * Set when a keyboard search starts and cleared one second later by SearchActivity$1$1; repeat
     * keyboard searches in between are ignored.
     */
    boolean searchDebouncing = false;

    /**
     * Handles each view listed in the annotation, dispatched by id through the binder's listeners.
     */
    @OnClick({R.id.search_left_back_btn, R.id.search_input_del_iv, R.id.search_cancel_tv, R.id.to_ocr_camera_right_iv, R.id.result_content_layout, R.id.clear_history_iv,R.id.search_sug_alpha_bg})
    final void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.search_sug_alpha_bg:
                // Focus moves to the input layout, so the loss-of-focus path in SearchActivity$5
                // hides suggestions, backdrop and keyboard.
                SystemUtils.hideSoftInput(searchInputEt);
                searchInputLayout.requestFocus();
                break;
            case R.id.search_left_back_btn:
                SystemUtils.hideSoftInput(searchInputEt);
                StatService.onEvent(this, "kBackWhenResult", "搜索框--反回按钮点击");
                finish();
                break;
            case R.id.search_input_del_iv:
                // Clearing the text runs onTextChange with empty text, which hides suggestions and
                // returns to history mode when a result is showing.
                searchInputEt.setText("");
                multiWordsCategoryView.setVisibility(View.GONE);
                loadingErrorLayout.setVisibility(View.GONE);
                break;
            case R.id.search_cancel_tv:
                // After a result, cancel only ends editing; before any result it closes the
                // screen.
                if (showingResult) {
                    SystemUtils.hideSoftInput(searchInputEt);
                    StatService.onEvent(this, "kCancelWhenResult", "搜索框--搜索后取消按钮点击");
                    searchInputLayout.requestFocus();
                } else {
                    SystemUtils.hideSoftInput(searchInputEt);
                    StatService.onEvent(this, "kCancelWhenFirstIn", "搜索框--搜索前取消按钮点击");
                    finish();
                }
                break;
            case R.id.to_ocr_camera_right_iv:
                StatService.onEvent(this, "kCameraRightWhenResult", "搜索框——框外相机按钮点击");
                // The keep animation is used for both enter and exit when opening the camera
                // screen.
                startActivity(new Intent(this, OcrActivity.class));
                overridePendingTransition(R.anim.keep, R.anim.keep);
                break;
            case R.id.result_content_layout:
                SystemUtils.hideSoftInput(searchInputEt);
                searchInputLayout.requestFocus();
                break;
            case R.id.clear_history_iv:
                // The positive button carries the cancel label and does nothing
                // (SearchActivity$16); the negative button carries the clear label and wipes
                // history (SearchActivity$15).
                new AlertDialog.Builder(SearchActivity.this)
                        .setTitle("清空历史")
                        .setMessage(R.string.clear_history_dialog_messge)
                        .setPositiveButton(R.string.cancel, new SearchActivity$16(this))
                        .setNegativeButton(R.string.clear_history_btn, new SearchActivity$15(this))
                        .create().show();

                break;

        }
    }

    /**
     * Target of the listeners on the error page, category header and history layout; it only logs,
     * so those containers absorb taps.
     */
    @OnClick({R.id.view_error_page, R.id.layout_multi_words_category, R.id.search_history_layout})
    static void onOtherClick() {
        LogUtils.d("什么都不做！");
    }

    /**
     * Becomes true once a search produces a result screen, and nothing here sets it back to false;
     * it changes how focus, text changes and cancel behave.
     */
    boolean showingResult = false; //是否正在展示结果界面

    /**
     * Runs a query. firstSearch is cleared even for empty input, which only shows a toast and
     * refocuses the input. Otherwise the keyboard hides, focus moves to the input layout and the
     * query goes online to the search API, or offline to the character detail for one character or
     * the local term database for longer text.
     */
    final void search(String question) {
        firstSearch = false;
        if (TextUtils.isEmpty(question)) {
            searchInputEt.setText("");
            Toast.makeText(SearchActivity.this, "请输入要查询的内容", 1500).show();
            searchInputEt.requestFocus();
        } else {
            SystemUtils.hideSoftInput(searchInputEt);
            searchInputLayout.requestFocus();
            if (!NetworkUtils.isNetworkAvailable(this)) {
                saveSearchHistory(question);
                TblDataTerm chineseCharacterResult = null;
                Boolean isOfflineSearch = false;
                // Offline one-character query: opens the character detail without a database
                // check, skipping the input and layout resets that follow for longer queries.
                if (question.length() == 1) {
                    showResultDetail(question, null);
                } else {
                    // No local database: the loading/error layout is shown. The network is checked
                    // again; if it has come back only a spinner shows, otherwise the network-error
                    // page with the cry_face image.
                    if (!DictExtDBManager.checkLocalDB(SearchActivity.this)) {
                        loadingErrorLayout.setVisibility(View.VISIBLE);
                        if (NetworkUtils.isNetworkAvailable(SearchActivity.this)) {
                            errorPageView.setVisibility(View.GONE);
                            loadingPb.setVisibility(View.VISIBLE);
                            isOfflineSearch = true;
                        } else {
                            errorInfoTv.setText(R.string.network_error);
                            errorImageIv.setBackgroundResource(R.drawable.cry_face);
                            errorProcessTv.setVisibility(View.GONE);
                            errorProcessTv.setText("");
                            loadingPb.setVisibility(View.GONE);
                            errorPageView.setVisibility(View.VISIBLE);
                            isOfflineSearch = false;
                        }

                    } else {
                        // Looks the term up in basic_data.db; a hit shows the detail, a miss shows
                        // the offline no-result layout and hides suggestions.
                        chineseCharacterResult = DictExtDBManager.getInstance("basic_data.db").queryTermByName(question);
                        loadingErrorLayout.setVisibility(View.GONE);
                        if (null != chineseCharacterResult) {
                            noResultLayout.setVisibility(View.GONE);
                            showingResult = true;
                            showResultDetail(question, null);
                        } else {
                            noResultLayout.setVisibility(View.VISIBLE);
                            noResultTv.setVisibility(View.VISIBLE);
                            noSearchResultLayoutFeedback.setVisibility(View.GONE);
                            multiWordsCategoryView.setVisibility(View.VISIBLE);
                            containerMain.setVisibility(View.GONE);
                            multiWordsResultSv.setVisibility(View.GONE);
                            searchSugLv.setVisibility(View.GONE);
                            searchSugAlphaBg.setVisibility(View.GONE);
                        }
                    }

                    // For longer offline queries the input is re-enabled, hot searches hidden and
                    // the screen marked as showing a result, whatever the lookup gave.
                    searchInputEt.setEnabled(true);
                    searchInputLayout.requestFocus();
                    hotSearchHorLayout.setVisibility(View.GONE);
                    hotSearchVerLayout.setVisibility(View.GONE);
                    showingResult = true;

                }
            } else {
                SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();
                String uid = sapiAccount != null ? sapiAccount.uid : "";

                // The share bar stays hidden until the reply decides what to share.
                shareFeedBackView.setVisibility(View.GONE);
                WordApi.search(SearchActivity.this, uid, question, searchSource, null, null,
                        new SearchActivity$10(this, question));

            }

        }
    }

    /**
     * One listener shared by every hot-search tag created in showHotSearch.
     */
    private View.OnClickListener hotSearchClickListener = new SearchActivity$8(this);

    /**
     * Shows the feedback variant of the no-result layout, with the HTML-escaped input and a
     * feedback link in the message so typed markup is not rendered. Html.fromHtml turns the anchor
     * into a URLSpan; the text is then rebuilt with all spans cleared and SearchActivity$12 placed
     * over the first link's range, so a tap sends feedback rather than opening the href. Clearing
     * spans also drops any other styling fromHtml produced.
     */
    final void showNoResult() {
        noSearchResultLayoutFeedback.setVisibility(View.VISIBLE);
        String tipHtmlString = String.format(
                getText(R.string.no_search_result_feedback).toString(),
                TextUtils.htmlEncode(searchInputEt.getText().toString()),
                "<a style=\"color:#55d3ae\" href=\"lianjie\">意见反馈</a>");
        noSearchResultTvFeedback.setText(Html.fromHtml(tipHtmlString));

        // LinkMovementMethod lets the clickable span receive taps.
        noSearchResultTvFeedback.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = noSearchResultTvFeedback.getText();
        int ends = text.length();
        // When the text is not Spannable or holds no link, the rendered text stays as set above.
        if (text instanceof Spannable) {
            Spannable mySpannableString = (Spannable) noSearchResultTvFeedback.getText();
            URLSpan[] urls = mySpannableString.getSpans(0, ends, URLSpan.class);

            if (null != urls && urls.length != 0) {
                SpannableStringBuilder style = new SpannableStringBuilder(text);
                style.clearSpans();

                // 用可点击的反馈链接替换原有的超链接
                style.setSpan(new SearchActivity$12(this),
                        mySpannableString.getSpanStart(urls[0]), mySpannableString.getSpanEnd(urls[0]),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                noSearchResultTvFeedback.setText(style);
            }

        }
    }

    /**
     * The single in-flight slide of the input layout; SearchActivity$5 cancels a running one
     * before starting the next.
     */
    ObjectAnimator marginAnimator;

    /**
     * Set in onDestroy so showResultDetail, which network replies can call late, stops touching
     * fragments after destruction.
     */
    private boolean destroyed = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }

    /**
     * Shows the detail fragment for question in containerMain, hiding hot searches, no-result
     * views, the list result and suggestions. A one-character question opens the character
     * fragment, passing attrs when non-empty; longer ones open the word fragment. An empty
     * question or a destroyed activity does nothing.
     */
    final void showResultDetail(String question, List<String> attrs) {
        if (!TextUtils.isEmpty(question) && !destroyed) {
            hotSearchHorLayout.setVisibility(View.GONE);
            hotSearchVerLayout.setVisibility(View.GONE);

            multiWordsCategoryView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
            noSearchResultLayoutFeedback.setVisibility(View.GONE);
            multiWordsResultSv.setVisibility(View.GONE);
            searchSugLv.setVisibility(View.GONE);
            searchSugAlphaBg.setVisibility(View.GONE);
            containerMain.setVisibility(View.VISIBLE);
            BaseFragment detailFragment;
            Bundle data = new Bundle();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (1 == question.length()) {
                data.putString("intent_chinese_character", question);
                if (null != attrs && !attrs.isEmpty()) {
                    // The cast needs attrs to be an ArrayList; SearchActivity$10 builds it as one.
                    data.putStringArrayList("intent_search_attr", (ArrayList) attrs);
                }
                detailFragment = ChineseCharacterDetailFragment.newInstance(data);
            } else {
                data.putString("intent_chinese_word", question);
                detailFragment = ChineseWordDetailFragment.newInstance(data);
            }
            // When the fragment is not yet added, the container's views are removed and the
            // fragment is added to it.
            if (!detailFragment.isAdded()) {
                containerMain.removeAllViews();
                transaction.add(R.id.container_main, detailFragment);
            }
            // Data the fragment reports back, such as the share entity and bitmap, reaches the
            // share bar through SearchActivity$14.
            detailFragment.setOnDataCallback(new SearchActivity$14(this));

            transaction.show(detailFragment);
            // commitAllowingStateLoss lets a late network reply commit after the activity state
            // has been saved instead of throwing.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Shared update listener that writes each animated value into searchInputLayout's left margin.
     */
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new SearchActivity$17(this);

    /**
     * Rebuilds both hot-search containers from the array: the fixed grid and the horizontal strip
     * each get their own inflated item per entry, since one view cannot sit in two parents.
     * Entries are read with optString, so non-string values show in string form. A null array
     * leaves the current items untouched.
     */
    void showHotSearch(JSONArray hotSearchArray) {
        if (null != hotSearchArray) {
            LogUtils.d(hotSearchArray.toString());
            LayoutInflater inflater = LayoutInflater.from(this);
            // Old items are removed first, so the cached list followed by the server's list does
            // not stack.
            hotSearchFixGrid.removeAllViews();
            hotSearchFixGrid.requestLayout();
            hotSearchHLayout.removeAllViews();
            for (int i = 0; i < hotSearchArray.length(); i++) {
                String tip = hotSearchArray.optString(i);
                View hotSearchTextItem = inflater.inflate(R.layout.item_hot_search, null);
                TextView hotSearchTV = (TextView) hotSearchTextItem.findViewById(R.id.hot_search_tv);
                hotSearchTV.setText(tip);
                hotSearchTV.setOnClickListener(hotSearchClickListener);
                hotSearchFixGrid.addView(hotSearchTextItem);
                hotSearchFixGrid.requestLayout();

                View hotSearchTextItem2 = inflater.inflate(R.layout.item_hot_search, null);
                TextView hotSearchTV2 = (TextView) hotSearchTextItem2.findViewById(R.id.hot_search_tv);
                hotSearchTV2.setText(tip);
                hotSearchTV2.setOnClickListener(hotSearchClickListener);
                hotSearchHLayout.addView(hotSearchTextItem2);
            }

        }

    }

    /**
     * One-shot flag: set by SearchActivity$5 when focus returns after a result, and cleared by the
     * next suggestion answer, offline here or online in SearchActivity$9.
     */
    boolean hideSugWhenEmpty = false; //是否当sug数据为空时自动隐藏界面

    /**
     * Fetches suggestions for q unless sugEnabled is false, hiding hot searches first. Offline the
     * local database is queried synchronously and its list replaces sugData; online an empty q
     * hides the list and backdrop, and any other q is sent to the suggestion API with
     * SearchActivity$9 handling the reply.
     */
    final void loadSuggestions(String q) {
        if (sugEnabled) {
            hotSearchHorLayout.setVisibility(View.GONE);
            hotSearchVerLayout.setVisibility(View.GONE);
            if (!NetworkUtils.isNetworkAvailable(this)) {
                // The returned list may be null; it becomes the new sugData, which suggestion item
                // clicks read from.
                sugData = DictExtDBManager.getInstance("basic_data.db").queryTermSug(q);
                if (hideSugWhenEmpty && (null == sugData || 0 >= sugData.size())) {
                    searchSugLv.setVisibility(View.GONE);
                } else {
                    searchSugLv.setVisibility(View.VISIBLE);
                }
                searchSugAlphaBg.setVisibility(View.VISIBLE);
                sugAdapter.setData(sugData);
                hideSugWhenEmpty = false;
            } else {
                if (TextUtils.isEmpty(q)) {
                    searchSugLv.setVisibility(View.GONE);
                    searchSugAlphaBg.setVisibility(View.GONE);
                } else {
                    WordApi.getSuggestions(this, q, new SearchActivity$9(this));
                }
            }
        }

    }

}
