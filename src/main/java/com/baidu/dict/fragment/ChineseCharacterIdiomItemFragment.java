/*
 * Shows the words built from one Chinese character, split into all, starting, middle and ending
 * groups, each with a panel that can be opened or closed. onCreateView binds views, reads the
 * character from the arguments, creates a main-looper handler and starts a search. search fills
 * normalWords and excelWords either from the local database when offline or from the search_idiom
 * web API, and in both cases posts message 1001. The handler then calls groupSearchResults, which
 * splits normalWords by where the character appears or shows a no-result page, fills the flow
 * layouts and opens the all panel. handleCategoryButton, also called by the category click
 * listeners, keeps the open-panel state in selectedIndex, selectedCategoryView and
 * visibleContentView.
 */
package com.baidu.dict.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.dict.R;
import com.baidu.dict.api.WordApi;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.widget.FlowLayout;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http.HttpClient;
import com.baidu.rp.lib.http.JsonResponseHandler;
import com.baidu.rp.lib.util.LogUtil;
import com.baidu.rp.lib.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 汉字组成的新词条
 */
public class ChineseCharacterIdiomItemFragment extends BaseFragment {

    /**
     * One HTTP client is shared by every instance, because the field is static.
     */
    private static HttpClient httpClient = WordApi.getHttpClient();

    @Bind(R.id.layout_words)
    View wordsLayout;       // 新词内容布局

    // 全部新词
    @Bind(R.id.layout_all_word_category)
    View allWordCategoryLayout;
    @Bind(R.id.tv_all_word_category)
    TextView allWordCategoryTextView;
    @Bind(R.id.iv_all_word_category)
    View allWordCategoryImageView;
    @Bind(R.id.frame_layout_all_word)
    LinearLayout allWordFrameLayout;
    @Bind(R.id.flow_layout_all_word_top)
    FlowLayout allWordTopFlowLayout;
    @Bind(R.id.flow_layout_all_word)
    FlowLayout allWordFlowLayout;
    @Bind(R.id.divide_line_view)
    View dividerView;

    // 开头新词
    @Bind(R.id.layout_at_the_beginning_category)
    View atTheBeginningCategoryLayout;
    @Bind(R.id.tv_at_the_beginning_category)
    TextView atTheBeginningCategoryTextView;
    @Bind(R.id.iv_at_the_beginning_category)
    View atTheBeginningCategoryImageView;
    @Bind(R.id.frame_layout_at_the_beginning)
    FrameLayout atTheBeginningFrameLayout;
    @Bind(R.id.flow_layout_at_the_beginning)
    FlowLayout atTheBeginningFlowLayout;

    // 中间新词
    @Bind(R.id.layout_in_the_middle_category)
    View inTheMiddleCategoryLayout;
    @Bind(R.id.tv_in_the_middle_category)
    TextView inTheMiddleCategoryTextView;
    @Bind(R.id.iv_in_the_middle_category)
    View inTheMiddleCategoryImageView;
    @Bind(R.id.frame_layout_in_the_middle)
    FrameLayout inTheMiddleFrameLayout;
    @Bind(R.id.flow_layout_in_the_middle)
    FlowLayout inTheMiddleFlowLayout;

    // 结尾新词
    @Bind(R.id.layout_at_the_end_category)
    View atTheEndCategoryLayout;
    @Bind(R.id.tv_at_the_end_category)
    TextView atTheEndCategoryTextView;
    @Bind(R.id.iv_at_the_end_category)
    View atTheEndCategoryImageView;
    @Bind(R.id.frame_layout_at_the_end)
    FrameLayout atTheEndFrameLayout;
    @Bind(R.id.flow_layout_at_the_end)
    FlowLayout atTheEndFlowLayout;

    @Bind(R.id.view_error_page)
    View errorPageView;             // 错误提示布局
    @Bind(R.id.tv_error_info)
    TextView errorInfoView;         // 错误提示文字
    @Bind(R.id.iv_error_image)
    ImageView errorImageView;       // 错误提示图片
    @Bind(R.id.tv_error_process)
    TextView errorProcessView;      // 错误提示功能按钮
    @Bind(R.id.tv_search_tip_info)
    TextView searchTipInfoView;     // 搜索没有网络提示文字

    /**
     * Read once in onCreateView; it is used both in the request URL and as the prefix and suffix
     * test in groupSearchResults.
     */
    private String chineseCharacter;  // 汉字

    /**
     * Created on the activity's main looper, so result handling and view updates run on the UI
     * thread even when the HTTP callback does not.
     */
    MessageHandler messageHandler;

    /**
     * Filled only from the web response's excel_ret array; groupSearchResults ignores it when
     * deciding whether there are results.
     */
    List<String> excelWords;   // 优质组词
    List<String> normalWords;  // 组词结果

    /**
     * These three lists are rebuilt from normalWords on each successful grouping; together they
     * hold every normal word exactly once.
     */
    List<String> startingWords;  // 开头组词
    List<String> middleWords;    // 中间组词
    List<String> endingWords;    // 结尾组词

    View selectedCategoryView;  // 当前选中的分类
    View visibleContentView;    // 当前显示新成语内容的布局
    /**
     * -1 means no panel has been chosen yet, so the first handleCategoryButton call always takes
     * the switch branch rather than the toggle branch.
     */
    int selectedIndex = -1;     // 当前选中的分类标识

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_chinese_character_idiom_item, container, false);

        ButterKnife.bind(this, view);

        // getArguments() must return a bundle here, so the fragment has to be created through
        // newInstance with a non-null bundle containing this key.
        chineseCharacter = getArguments().getString("intent_chinese_character");

        messageHandler = new MessageHandler(getActivity().getMainLooper());

        // The search starts during view creation, so the views bound above must already exist.
        restartSearch();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 创建实例
     */
    public static ChineseCharacterIdiomItemFragment newInstance(Bundle args) {

        ChineseCharacterIdiomItemFragment fragment = new ChineseCharacterIdiomItemFragment();

        // With null args no bundle is set, and onCreateView would then have none to read the
        // character from.
        if (args != null) {
            fragment.setArguments(args);
        }

        return fragment;
    }

    class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // 1001 is the only message handled; both the offline path and the web callback post it
            // once per search.
            switch (msg.what) {
                case 1001:  // 组词查询结果返回
                    // The fragment may have been detached by the time the result arrives; without
                    // an activity, network checks and flow layout filling cannot run.
                    if (getActivity() == null) {
                        break;
                    }
                    // It returns false after switching to the no-result page, so none of the
                    // layouts below are filled in that case.
                    Boolean hasResults = groupSearchResults();

                    if (hasResults) {
                        addExcelWord(excelWords, allWordTopFlowLayout);
                        // The divider between the top and lower word lists appears only when at
                        // least one high-quality word came back; it is never hidden again here.
                        if (excelWords != null && excelWords.size() > 0) {
                            dividerView.setVisibility(View.VISIBLE);
                        }
                        // Offline results are sorted shortest first; for example "abc", "a", "ab"
                        // become "a", "ab", "abc". Web results keep the server's order. Sorting
                        // happens before the lists are shown, but after groupSearchResults has
                        // already split normalWords, so the three position lists keep their
                        // unsorted order.
                        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                            // 网络不通时对新词进行排序
                            Collections.sort(normalWords, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    return ((String)o).length() - ((String)o1).length();
                                }
                            });
                        }
                        addExcelWord(normalWords, allWordFlowLayout);
                        addExcelWord(startingWords, atTheBeginningFlowLayout);
                        addExcelWord(middleWords, inTheMiddleFlowLayout);
                        addExcelWord(endingWords, atTheEndFlowLayout);

                        // On the first result selectedIndex is -1, so this opens the all panel. If
                        // a later search finishes while the all panel is still the selected one,
                        // the same call toggles that panel instead, closing it if it is open.
                        handleCategoryButton(0);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 切换分类：0 全部，1 开头，2 中间，3 结尾
     * @param type
     */
    void handleCategoryButton(int type) {
        // Picks the arrow view and content panel for the type. If the type is the current
        // selection, it flips that panel open or closed; otherwise it closes the previously open
        // panel and opens the new one.
        View categoryView;
        View contentView = null;
        switch (type) {
            case 0:  // 全部新词
                categoryView = allWordCategoryImageView;
                contentView = allWordFrameLayout;
                break;
            case 1:  // 开头新词
                categoryView = atTheBeginningCategoryImageView;
                contentView = atTheBeginningFrameLayout;
                StatService.onEvent(getActivity(), "kAtStartClick", "\u5728\u5f00\u5934\u70b9\u51fb");
                break;
            case 2:  // 中间新词
                categoryView = inTheMiddleCategoryImageView;
                contentView = inTheMiddleFrameLayout;
                StatService.onEvent(getActivity(), "kAtMiddleClick", "\u5728\u4e2d\u95f4\u70b9\u51fb");
                break;
            case 3:  // 结尾新词
                categoryView = atTheEndCategoryImageView;
                contentView = atTheEndFrameLayout;
                StatService.onEvent(getActivity(), "kAtEndClick", "\u5728\u7ed3\u5c3e\u70b9\u51fb");
                break;
            // Only types 0 to 3 are supported; any other value leaves both views null, and the
            // calls below need them.
            default:
                categoryView = null;
                break;
        }

        // Same index as last time: the panel's current visibility decides whether it closes and
        // deselects or reopens and reselects, while selectedIndex stays unchanged.
        if (type == selectedIndex) {  // 同一个功能按钮
            if (contentView.getVisibility() == View.VISIBLE) {
                categoryView.setSelected(false);
                contentView.setVisibility(View.GONE);
            } else {
                categoryView.setSelected(true);
                contentView.setVisibility(View.VISIBLE);
            }
        } else {  // 点击切换按钮
            // When switching, the previous arrow is deselected and the previous panel hidden
            // before the new pair is recorded, so at most one panel is open after this branch.
            selectedIndex = type;

            if (selectedCategoryView != null) {
                selectedCategoryView.setSelected(false);
            }
            if (visibleContentView != null) {
                visibleContentView.setVisibility(View.GONE);
            }

            categoryView.setSelected(true);
            selectedCategoryView = categoryView;

            contentView.setVisibility(View.VISIBLE);
            visibleContentView = contentView;
        }
    }

    /**
     * 添加新词到New Word组件中
     * @param words
     * @param flowLayout
     */
    private void addExcelWord(List<String> words, FlowLayout flowLayout) {
        // A null or empty list leaves the flow layout untouched, so categories with no words just
        // show an empty panel.
        if (words != null && words.size() != 0) {
            flowLayout.setWords(getActivity(), words);
        }
    }

    /**
     * Puts the page into its searching state, resets both result lists, then loads words from the
     * local database or the web API. Either way it ends by posting message 1001 for the handler.
     */
    private void search() {
        // 提示正在网络获取成语信息
        errorInfoView.setText(R.string.searching_from_web);
        errorImageView.setBackgroundResource(R.drawable.wait_face);
        errorProcessView.setVisibility(View.GONE);
        errorProcessView.setText("");
        errorPageView.setVisibility(View.VISIBLE);
        wordsLayout.setVisibility(View.GONE);

        // 初始化数据
        excelWords = new ArrayList<>();
        normalWords = new ArrayList<>();

        if (!NetworkUtil.isNetworkAvailable(getActivity())) {  // 没有网络则从本地数据库查询新词
            // The local query runs synchronously and replaces normalWords with its result, which
            // may be null or empty; groupSearchResults handles both. excelWords stays empty on
            // this path.
            normalWords = DictExtDBManager.getInstance("basic_data.db").queryIdiom(chineseCharacter);
            messageHandler.sendEmptyMessage(1001);
        } else {
            // The character is appended directly as the mainkey query value.
            String url = WordApi.BASE_URL + "v120/search_idiom?mainkey=" + chineseCharacter;

            httpClient.get(url, new JsonResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Object responseBody) {
                    // The callback that receives a status code delegates to the JSONObject
                    // overload, so all parsing lives in one place.
                    onSuccess((JSONObject) responseBody);
                }

                @Override
                public void onSuccess(JSONObject response) {
                    LogUtil.d(response.toString());
                    try {
                        // A non-zero errno or missing data returns early, but the finally block
                        // still posts 1001, so the handler shows the no-result page with the empty
                        // lists.
                        int errno = response.optInt("errno");
                        if (errno != 0) {
                            return;
                        }
                        JSONObject data = response.optJSONObject("data");
                        if (data == null) {
                            return;
                        }
                        // The total is the sum of both ret_num values. For example, excel 2 plus
                        // normal 5 gives 7; only a total of 0 skips parsing.
                        int retNum = 0;  // 结果数目总数
                        JSONArray excelArray = new JSONArray();
                        JSONArray normalArray = new JSONArray();
                        if (data.has("excel_ret") || data.has("normal_ret")) {
                            JSONObject excelRetObj = data.optJSONObject("excel_ret");
                            if (excelRetObj != null) {
                                retNum = excelRetObj.optInt("ret_num");
                                // optJSONArray returns null when the key is missing, replacing the
                                // empty default array; this is why both loops check for null.
                                excelArray = excelRetObj.optJSONArray("ret_array");
                            }

                            JSONObject normalRetObj = data.optJSONObject("normal_ret");
                            if (normalRetObj != null) {
                                retNum += normalRetObj.optInt("ret_num");
                                normalArray = normalRetObj.optJSONArray("ret_array");
                            }
                        }
                        // Parsing depends on the reported counts, not the array lengths, so arrays
                        // sent with both ret_num values at 0 are ignored.
                        if (retNum != 0) {
                            // 解析一次性返回的优质组词结果和普通组成结果
                            if (excelArray != null) {
                                for (int i = 0; i < excelArray.length(); i++) {
                                    JSONObject excelArrayObj = excelArray.optJSONObject(i);
                                    if (excelArrayObj != null) {
                                        JSONArray nameArray = excelArrayObj.optJSONArray("name");
                                        if (nameArray != null) {
                                            // Only the first entry of each name array is kept;
                                            // org.json's optString returns an empty string when
                                            // that entry is missing, and that empty string is
                                            // still added.
                                            String excelWord = nameArray.optString(0);   // 优质组成新词
                                            excelWords.add(excelWord);
                                        }
                                    }
                                }
                            }

                            if (normalArray != null) {
                                for (int i = 0; i < normalArray.length(); i++) {
                                    JSONObject  normalArrayObj = normalArray.optJSONObject(i);
                                    if (normalArrayObj != null) {
                                        JSONArray nameArray = normalArrayObj.optJSONArray("name");
                                        if (nameArray != null) {
                                            String normalWord = nameArray.optString(0);  // 普通组成新词
                                            normalWords.add(normalWord);
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        Message message = new Message();
                        message.what = 1001;
                        messageHandler.sendMessage(message);  // 发送消息，处理新词信息
                    }
                }
            });
        }
    }

    private void restartSearch() {
        // The error image is hidden before the searching page is shown; the no-network and
        // no-result states make it visible again.
        errorImageView.setVisibility(View.GONE);

        search();
    }

    /**
     * Searches again only when no normal words are held, either because none have loaded yet or
     * because the last search found none; excelWords is not considered.
     */
    public final void retrySearchIfEmpty() {
        if (normalWords == null || normalWords.isEmpty()) {
            restartSearch();
        }
    }

    /**
     * 判断网络
     */
    public final Boolean checkNetworkAndSearch() {
        // Returns true only when a network was available and a new search was started; otherwise
        // it shows the no-network page and returns false.
        Boolean isSearch = false;
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            errorPageView.setVisibility(View.GONE);
            search();
            isSearch = true;
        } else {
            // 没有网络显示错误提示页面
            errorInfoView.setText(R.string.network_error);
            errorImageView.setBackgroundResource(R.drawable.cry_face);
            errorProcessView.setVisibility(View.VISIBLE);
            errorImageView.setVisibility(View.VISIBLE);
            errorProcessView.setText(R.string.refresh);
            // The refresh button calls this method again, so each tap rechecks the network and
            // either searches or shows the same page again.
            errorProcessView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkNetworkAndSearch();
                }
            });
            errorPageView.setVisibility(View.VISIBLE);
            wordsLayout.setVisibility(View.GONE);
        }
        return isSearch;
    }

    /**
     * 对搜索的新词结果归类
     */
    public final Boolean groupSearchResults() {
        // Only normalWords decides success. For example, a response with 3 high-quality words and
        // no normal words still shows the no-result page.
        Boolean isGroupSuccess = false;
        if (normalWords == null || normalWords.isEmpty()) {  // 无新词显示错误提示页面
            errorInfoView.setText(R.string.not_included_related_idioms);
            errorImageView.setBackgroundResource(R.drawable.icon_no_result);
            errorImageView.setVisibility(View.VISIBLE);
            errorProcessView.setVisibility(View.GONE);
            errorProcessView.setText("");
            errorPageView.setVisibility(View.VISIBLE);
            wordsLayout.setVisibility(View.GONE);

            // 没有网络且本地数据库不可用的情况下
            if (!NetworkUtil.isNetworkAvailable(getActivity()) && !DictExtDBManager.checkLocalDB(getActivity())) {
                searchTipInfoView.setVisibility(View.VISIBLE);
                // The string resource takes three placeholders, filled with an opening font tag, a
                // closing tag and a line break, and Html.fromHtml renders the result.
                String tip = String.format(getText(R.string.search_no_net_tips).toString(), "<font color='#28C698'>", "</font>", "<br/>");
                searchTipInfoView.setText(Html.fromHtml(tip));
                errorInfoView.setText(R.string.network_error);
            }
        } else {
            // 对普通组词结果进行分类
            startingWords = new ArrayList<>();
            middleWords = new ArrayList<>();
            endingWords = new ArrayList<>();

            // The start test runs first, so a word that both starts and ends with the character
            // goes to startingWords. With character "a": "ab" and "aba" go to starting, "ba" to
            // ending, and "bad" and "bcd" to middle. The middle group is everything else,
            // including words that do not contain the character.
            for (String str : normalWords) {
                if (str.startsWith(chineseCharacter)) {
                    startingWords.add(str);
                } else if (str.endsWith(chineseCharacter)) {
                    endingWords.add(str);
                } else {
                    middleWords.add(str);
                }
            }
            // Success swaps the error page for the word layout before the handler fills the flow
            // layouts.
            errorPageView.setVisibility(View.GONE);
            wordsLayout.setVisibility(View.VISIBLE);
            isGroupSuccess = true;
        }
        return isGroupSuccess;
    }
}
