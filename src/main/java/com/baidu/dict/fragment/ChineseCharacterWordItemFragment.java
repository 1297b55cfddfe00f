/*
 * Shows the words built from one Chinese character, grouped as all words and as words that begin
 * with it, contain it in the middle or end with it. onCreateView binds the views, reads the
 * character and starts search. search fills topWords and allWords from the web API, or from the
 * local database when offline. Either way a message to MessageHandler on the main looper calls
 * showWords, which splits allWords into the position lists, and then onClickWord(0). onClickWord
 * keeps one category expanded, tracked by selectedIndex and the selected icon and frame; the
 * companion listeners call it with 0 to 3.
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
 * 组词fragment
 */
public class ChineseCharacterWordItemFragment extends BaseFragment {

    private static final int MESSAGE_WHAT_NOTIFY_REFRESH = 1001;

    /**
     * One static client is shared by every instance of the fragment.
     */
    private static HttpClient wordApi = WordApi.getHttpClient();

    /**
     * Read from the arguments in onCreateView; used both in the request URL and to classify words
     * in showWords.
     */
    private String chineseCharacter;

    @Bind(R.id.layout_words)
    View wordsLayout;
    @Bind(R.id.layout_all_word_category)
    View allWordCategoryLayout;
    @Bind(R.id.tv_all_word_category)
    TextView allWordCategoryText;
    @Bind(R.id.iv_all_word_category)
    View allWordCategoryIcon;
    @Bind(R.id.frame_layout_all_word)
    LinearLayout allWordFrame;
    @Bind(R.id.flow_layout_all_word_top)
    FlowLayout allWordTopFlow;
    @Bind(R.id.flow_layout_all_word)
    FlowLayout allWordFlow;
    /**
     * search replaces both lists at its start. topWords comes from excel_ret items; allWords comes
     * from normal_ret items or from the local database.
     */
    List<String> topWords;
    List<String> allWords;
    @Bind(R.id.divide_line_view)
    View divideLineView;
    @Bind(R.id.layout_at_the_beginning_category)
    View atTheBeginningCategoryLayout;
    @Bind(R.id.tv_at_the_beginning_category)
    TextView atTheBeginningCategoryText;
    @Bind(R.id.iv_at_the_beginning_category)
    View atTheBeginningCategoryIcon;
    @Bind(R.id.frame_layout_at_the_beginning)
    FrameLayout atTheBeginningFrame;
    @Bind(R.id.flow_layout_at_the_beginning)
    FlowLayout atTheBeginningFlow;
    /**
     * The three position lists are rebuilt from allWords on every showWords call that finds words.
     */
    List<String> atTheBeginningWords;
    @Bind(R.id.layout_in_the_middle_category)
    View inTheMiddleCategoryLayout;
    @Bind(R.id.tv_in_the_middle_category)
    TextView inTheMiddleCategoryText;
    @Bind(R.id.iv_in_the_middle_category)
    View inTheMiddleCategoryIcon;
    @Bind(R.id.frame_layout_in_the_middle)
    FrameLayout inTheMiddleFrame;
    @Bind(R.id.flow_layout_in_the_middle)
    FlowLayout inTheMiddleFlow;
    List<String> inTheMiddleWords;
    @Bind(R.id.layout_at_the_end_category)
    View atTheEndCategoryLayout;
    @Bind(R.id.tv_at_the_end_category)
    TextView atTheEndCategoryText;
    @Bind(R.id.iv_at_the_end_category)
    View atTheEndCategoryIcon;
    @Bind(R.id.frame_layout_at_the_end)
    FrameLayout atTheEndFrame;
    @Bind(R.id.flow_layout_at_the_end)
    FlowLayout atTheEndFlow;
    List<String> atTheEndWords;
    @Bind(R.id.view_error_page)
    View errorPage;
    @Bind(R.id.tv_error_info)
    TextView errorInfo;
    @Bind(R.id.iv_error_image)
    ImageView errorImage;
    @Bind(R.id.tv_error_process)
    TextView errorProcess;

    /**
     * 没有相关组词的时候显示的文本
     */
    @Bind(R.id.tv_search_tip_info)
    TextView searchTipInfo;
    /**
     * Icon and frame of the currently expanded category, kept so onClickWord can collapse them
     * when another is chosen. Both are null until the first selection.
     */
    View selectedIconView;
    View selectedFrameView;
    MessageHandler messageHandler;

    /**
     * A null Bundle leaves the arguments unset, yet onCreateView reads a string from them. Callers
     * must therefore pass a Bundle holding intent_chinese_character.
     */
    public static ChineseCharacterWordItemFragment newInstance(Bundle args) {
        ChineseCharacterWordItemFragment fragment = new ChineseCharacterWordItemFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_character_word_item, container, false);
        // Binding must come first, because prepareSearch immediately sets text and visibility on
        // the bound views.
        ButterKnife.bind(this, view);
        chineseCharacter = getArguments().getString("intent_chinese_character");
        // The handler runs on the main looper, so the refresh touches the UI on the main thread
        // whichever thread delivers the HTTP callback. The offline path posts to it too, so its
        // refresh runs only after onCreateView returns.
        messageHandler = new MessageHandler(getActivity().getMainLooper());
        prepareSearch();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 预搜索
     */
    private void prepareSearch() {
        // The image stays hidden during the first search; retry and showWords make it visible for
        // their error states.
        errorImage.setVisibility(View.GONE);
        search();
    }

    /**
     * Puts the page into its searching state and starts loading, returning before any result
     * arrives. The words appear only when MESSAGE_WHAT_NOTIFY_REFRESH is handled.
     */
    private void search() {
        errorInfo.setText(R.string.searching_from_web);
        errorImage.setBackgroundResource(R.drawable.wait_face);
        errorProcess.setVisibility(View.GONE);
        errorProcess.setText("");
        errorPage.setVisibility(View.VISIBLE);
        wordsLayout.setVisibility(View.GONE);

        // New lists keep earlier results out. Offline, allWords is then replaced by the database
        // result; showWords treats a null result as empty.
        topWords = new ArrayList<>();
        allWords = new ArrayList<>();

        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
            allWords = DictExtDBManager.getInstance("basic_data.db").queryTerm(chineseCharacter);
            messageHandler.sendEmptyMessage(MESSAGE_WHAT_NOTIFY_REFRESH);
        } else {
            String url = WordApi.baseUrl + "v120/search_term?mainkey=" + chineseCharacter;
            wordApi.get(url, new JsonResponseHandler() {

                // Casts the response and delegates, so both overloads share one parser.
                @Override
                public final void onSuccess(int statusCode, Object response) {
                    onSuccess((JSONObject) response);
                }

                @Override
                public final void onSuccess(JSONObject response) {
                    LogUtil.log(response.toString());
                    try {
                        // 0 正常
                        int errno = response.optInt("errno");
                        // A non-zero errno, a missing data object or a zero total ends parsing
                        // early. The finally block still posts the refresh, so the page leaves its
                        // searching state and shows the no-result view, since allWords stayed
                        // empty.
                        if (errno != 0) {
                            return;
                        }

                        JSONObject data = response.optJSONObject("data");
                        if (data == null) {
                            return;
                        }

                        int excelRetNum = 0;
                        JSONArray excelArray = new JSONArray();
                        int normalRetNum = 0;
                        JSONArray normalArray = new JSONArray();
                        // Either block may be missing. A block without ret_array sets its array to
                        // null, which the loops below check for.
                        if (data.has("excel_ret") || data.has("normal_ret")) {
                            JSONObject excelRet = data.optJSONObject("excel_ret");
                            if (excelRet != null) {
                                excelRetNum = excelRet.optInt("ret_num");
                                excelArray = excelRet.optJSONArray("ret_array");
                            }

                            JSONObject normalRet = data.optJSONObject("normal_ret");
                            if (normalRet != null) {
                                normalRetNum = normalRet.optInt("ret_num");
                                normalArray = normalRet.optJSONArray("ret_array");
                            }
                        }

                        // The total uses the reported ret_num values, not the array lengths. For
                        // example, excel 2 plus normal 0 gives 2, and both arrays are still
                        // walked.
                        int retNum = excelRetNum + normalRetNum;
                        if (retNum == 0) {
                            return;
                        }

                        if (excelArray != null) {
                            for (int i = 0; i < excelArray.length(); i++) {
                                JSONObject excelObject = excelArray.optJSONObject(i);
                                if (excelObject == null) {
                                    continue;
                                }
                                JSONArray nameArray = excelObject.optJSONArray("name");
                                if (nameArray == null) {
                                    continue;
                                }
                                // Only the first entry of each name array is kept; optString gives
                                // an empty string when that entry is absent.
                                String category = nameArray.optString(0);
                                topWords.add(category);
                            }
                        }

                        if (normalArray != null) {
                            for (int i = 0; i < normalArray.length(); i++) {
                                JSONObject normalObject = normalArray.optJSONObject(i);
                                if (normalObject == null) {
                                    continue;
                                }

                                JSONArray nameArray = normalObject.optJSONArray("name");
                                if (nameArray == null) {
                                    continue;
                                }
                                String word = nameArray.optString(0);
                                allWords.add(word);
                            }
                        }
                    } finally {
                        // Runs on every exit from the parser, including an exception, so each
                        // successful callback queues one refresh.
                        Message message = new Message();
                        message.what = MESSAGE_WHAT_NOTIFY_REFRESH;
                        messageHandler.sendMessage(message);
                    }
                }
            });
        }

    }


    /**
     * 显示收词，因为只有一个字，所以不用分词逻辑
     */
    class MessageHandler extends Handler {

        public MessageHandler(Looper mainLooper) {
            super(mainLooper);
        }

        /**
         * Only MESSAGE_WHAT_NOTIFY_REFRESH does any work. When showWords finds no words it has
         * already shown the no-result page, and the top words are skipped as well.
         */
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_NOTIFY_REFRESH:
                    if (showWords()) {
                        // The top flow and the divider below it appear only when the excel results
                        // gave at least one word.
                        if (null != topWords && topWords.size() > 0) {
                            allWordTopFlow.setWords(getActivity(), topWords);
                        }

                        if (topWords != null && topWords.size() > 0) {
                            divideLineView.setVisibility(View.VISIBLE);
                        }

                        // Connectivity is checked again here, when the message is handled.
                        // Database words are sorted shortest first, and the stable sort keeps
                        // database order for equal lengths, so lengths 2, 1, 3 become 1, 2, 3.
                        // showWords has already split the unsorted list, so only the 'all' flow
                        // gets this order.
                        if (!NetworkUtil.isNetworkAvailable(getActivity())) {
                            // 从数据库查询需要自己写排序代码
                            Collections.sort(allWords, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.length() - rhs.length();
                                }
                            });
                        }
                        if (null != allWords && allWords.size() != 0) {
                            allWordFlow.setWords(getActivity(), allWords);
                        }
                        // Expands the 'all' group. If selectedIndex is already 0 from an earlier
                        // refresh, the call takes the toggle branch and collapses the group if it
                        // is open.
                        onClickWord(0);
                    }
                default:
                    break;
            }
        }

    }

    /**
     * 重试显示
     */
    public final Boolean retry() {
        // Returns true when a new search started, and false when the network-error page is shown
        // instead.
        Boolean flag = true;
        if (NetworkUtil.isNetworkAvailable(getActivity())) {
            // search shows the error page again at once, in its searching state.
            errorPage.setVisibility(View.GONE);
            search();
        } else {
            errorInfo.setText(R.string.network_error);
            errorImage.setBackgroundResource(R.drawable.cry_face);
            errorImage.setVisibility(View.VISIBLE);
            errorProcess.setVisibility(View.VISIBLE);
            errorProcess.setText(R.string.refresh);
            // Each tap on refresh runs retry again and re-checks the network. Every offline retry
            // installs a new listener that replaces the old one.
            errorProcess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    retry();
                }
            });
            errorPage.setVisibility(View.VISIBLE);
            wordsLayout.setVisibility(View.GONE);
            flag = false;
        }
        return flag;
    }

    /**
     * Searches again only when allWords is null or empty, as after a failed or empty search; a
     * loaded list is kept.
     */
    public final void reloadIfEmpty() {
        boolean b = (allWords == null || allWords.isEmpty()) ? true : false;
        if (b) {
            prepareSearch();
        }
    }

    /**
     * 显示收词，因为只有一个字，所以不用分词逻辑
     */
    public final Boolean showWords() {
        // Null or empty allWords shows the no-result page and returns false, which makes
        // MessageHandler skip the rest of the refresh.
        if (allWords == null || allWords.isEmpty()) {
            errorInfo.setText(R.string.not_included_related_words);
            errorImage.setBackgroundResource(R.drawable.icon_no_result);
            errorImage.setVisibility(View.VISIBLE);
            errorProcess.setVisibility(View.GONE);
            errorProcess.setText("");
            errorPage.setVisibility(View.VISIBLE);
            wordsLayout.setVisibility(View.GONE);

            // When offline with no local database, a tip is shown and the message changes to the
            // network error. The three format arguments fill the resource's placeholders with an
            // opening font colour tag, a closing tag and a line break, and Html.fromHtml renders
            // the result.
            if (!NetworkUtil.isNetworkAvailable(getActivity())
                    && !DictExtDBManager.checkLocalDB(getActivity())) {
                searchTipInfo.setVisibility(View.VISIBLE);
                String tips = String.format(
                        getText(R.string.search_no_net_tips).toString(),
                        "<font color='#28C698'>", "</font>", "<br/>");
                // 设置带颜色的提示文字
                searchTipInfo.setText(Html.fromHtml(tips));
                errorInfo.setText(R.string.network_error);
            }
            return false;
        }

        atTheBeginningWords = new ArrayList<String>();
        inTheMiddleWords = new ArrayList<String>();
        atTheEndWords = new ArrayList<String>();
        // Each word joins exactly one list, and the beginning test runs first. With the character
        // 好, 好人 and 好好 go to beginning, 你好 to end, and 大好人, or a word without 好, to middle.
        for (String word : allWords) {
            if (word.startsWith(chineseCharacter)) {
                atTheBeginningWords.add(word);
            } else if (word.endsWith(chineseCharacter)) {
                atTheEndWords.add(word);
            } else {
                inTheMiddleWords.add(word);
            }
        }

        // Each flow is set even when its list is empty.
        atTheBeginningFlow.setWords(getActivity(), atTheBeginningWords);
        inTheMiddleFlow.setWords(getActivity(), inTheMiddleWords);
        atTheEndFlow.setWords(getActivity(), atTheEndWords);

        errorPage.setVisibility(View.GONE);
        wordsLayout.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * -1 means no category has been chosen yet, so the first onClickWord call always takes the
     * expand branch.
     */
    int selectedIndex = -1;

    /**
     * 切换分类：0 全部，1 在开头，2 在中间，3 在结尾
     */
    void onClickWord(int num) {
        // Only indexes 0 to 3 are handled. Any other value leaves both views null, and the code
        // below uses them, so callers must stay in range. Indexes 1 to 3 also log an event here;
        // the 'all' listener logs its own.
        View clickedIconView;
        View clickedFrameView = null;
        switch (num) {
            case 0:
                clickedIconView = allWordCategoryIcon;
                clickedFrameView = allWordFrame;
                break;
            case 1:
                clickedIconView = atTheBeginningCategoryIcon;
                clickedFrameView = atTheBeginningFrame;
                StatService.onEvent(getActivity(), "kAtStartClick", "\u5728\u5f00\u5934\u70b9\u51fb");
                break;
            case 2:
                clickedIconView = inTheMiddleCategoryIcon;
                clickedFrameView = inTheMiddleFrame;
                StatService.onEvent(getActivity(), "kAtMiddleClick", "\u5728\u4e2d\u95f4\u70b9\u51fb");
                break;
            case 3:
                clickedIconView = atTheEndCategoryIcon;
                clickedFrameView = atTheEndFrame;
                StatService.onEvent(getActivity(), "kAtEndClick", "\u5728\u7ed3\u5c3e\u70b9\u51fb");
                break;
            default:
                clickedIconView = null;
                break;
        }

        // Choosing the open category again toggles it. A tap on 0 while 'all' is shown hides it
        // and deselects its icon, and the next tap shows it again.
        if (num == this.selectedIndex) {
            if (clickedFrameView.getVisibility() == View.VISIBLE) {
                clickedIconView.setSelected(false);
                clickedFrameView.setVisibility(View.GONE);
            } else {
                clickedIconView.setSelected(true);
                clickedFrameView.setVisibility(View.VISIBLE);
            }
        } else {
            // A new choice collapses the previous category before expanding this one, so this
            // method leaves at most one frame open. For example, going from 0 to 2 hides the 'all'
            // frame and shows the middle one.
            this.selectedIndex = num;
            if (this.selectedIconView != null) {
                this.selectedIconView.setSelected(false);
            }
            if (this.selectedFrameView != null) {
                this.selectedFrameView.setVisibility(View.GONE);
            }
            clickedIconView.setSelected(true);
            this.selectedIconView = clickedIconView;
            clickedFrameView.setVisibility(View.VISIBLE);
            this.selectedFrameView = clickedFrameView;
        }

    }
}
