/*
 * Shows the dictionary entry for one Chinese word or phrase named in the arguments. refreshDetail
 * fetches it from WordApi when online, or from the local basic_data.db term table when offline;
 * either path fills the shared CharacterInfo and posts 1001 (or 1002 when the server returns
 * nothing) to MessageHandler on the main looper. The handler fills the pinyin label and favorite
 * icon, builds the interpretation and synonym/antonym child fragments from wordInfo, and opens the
 * first tab, after which showTab swaps those fragments in the container. onResume re-queries after
 * a second to refresh only the favorite state, and handleClick routes the bound clicks.
 */
package com.baidu.dict.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.ChineseWordDetailWordGridViewAdapter;
import com.baidu.dict.api.WordApi;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblDataTerm;
import com.baidu.dict.utils.CharacterInfo;
import com.baidu.dict.utils.PinyinVoicePlayer;
import com.baidu.dict.utils.PrefUtils;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http.JsonResponseHandler;
import com.baidu.rp.lib.util.ImageUtils;
import com.baidu.rp.lib.util.NetworkUtils;
import com.capricorn.ArcMenu;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChineseWordDetailFragment extends BaseFragment implements
        View.OnTouchListener {

    /**
     * Bound by the generated ViewBinder in onCreateView; these fields stay null until
     * ButterKnife.bind runs, and again after unbind.
     */
    @Bind(R.id.gv_chinese_word_name)
    GridView chineseWordGrid;
    @Bind(R.id.arc_menu)
    ArcMenu arcMenu;
    @Bind(R.id.tv_pinyin_attr)
    TextView pinyinAttrView;

    @Bind(R.id.view_chinese_word_detail_body)
    View detailBodyView;
    @Bind(R.id.tab_item_interpretion)
    TextView interpretionTab;
    @Bind(R.id.tab_item_synonym_antonym)
    TextView synonymAntonymTab;
    @Bind(R.id.tab_item_interpretion_line)
    View interpretionTabLine;
    @Bind(R.id.tab_item_synonym_antonym_line)
    View synonymAntonymTabLine;

    @Bind(R.id.view_error_page)
    View errorPageView;
    @Bind(R.id.tv_error_info)
    TextView errorInfoView;
    @Bind(R.id.iv_error_image)
    ImageView errorImageView;
    @Bind(R.id.tv_error_process)
    TextView errorProcessView;

    @Bind(R.id.word_favorite_iv)
    TextView favoriteIv;
    @Bind(R.id.detail_favorite_tips_layout)
    View tipsLayout;

    /**
     * Grid adapter that receives the word name once in onViewCreated.
     */
    private ChineseWordDetailWordGridViewAdapter wordAdapter;
    /**
     * Both child fragments are rebuilt on each 1001 message from the current wordInfo; until then
     * they are null and showTab switches nothing.
     */
    private ChineseWordInterpretionItemFragment interpretionFragment;
    private ChineseWordSynonymAnyonymItemFragment synonymAntonymFragment;

    /**
     * Value of the "from" argument; only refreshDetail passes it to the query, while loadWordData
     * sends null.
     */
    private String source;


    /**
     * Shared state for this word: filled by the server or database path, then read by
     * MessageHandler, the voice player and the favorite toggle.
     */
    CharacterInfo wordInfo;

    /**
     * Child fragment manager, fetched lazily by showTab or MessageHandler, whichever runs first.
     */
    private FragmentManager fragmentManager;

    /**
     * Arguments should carry "intent_chinese_word" and "from", which onViewCreated reads; a null
     * bundle leaves the arguments unset.
     */
    public static ChineseWordDetailFragment newInstance(Bundle bundle) {
        ChineseWordDetailFragment fragment = new ChineseWordDetailFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_word_detail, container, false);
        // Binding must happen before onViewCreated, which uses the grid and, through
        // refreshDetail, the error and body views.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A fresh CharacterInfo per view creation, holding only the name until a lookup fills the
        // rest.
        wordInfo = new CharacterInfo();
        wordInfo.name = getArguments().getString("intent_chinese_word");
        source = getArguments().getString("from");

        wordAdapter = new ChineseWordDetailWordGridViewAdapter(getActivity());
        wordAdapter.setWord(wordInfo.name);
        chineseWordGrid.setAdapter(wordAdapter);

        // The handler must exist before refreshDetail runs, because the offline branch posts to it
        // at once and the network callback posts to it later.
        messageHandler = new MessageHandler(getActivity().getMainLooper());
        if (getActivity() != null) {
            refreshDetail();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // new Handler() binds to the calling thread's looper, the main one in onResume. After 1000
        // ms loadWordData re-reads the favorite state, so this happens on every resume, the first
        // one included, alongside refreshDetail's query.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadWordData();
            }
        }, 1000);
    }

    /**
     * Lightweight re-query with no source: it replaces wordInfo.detailJson with the first result
     * and copies vocab_tag to the favorite icon, leaving the tabs and pinyin untouched.
     */
    public final void loadWordData() {

        WordApi.queryWord(getActivity(), wordInfo.name,
                "wenzi", null,
                null, "zici",
                new JsonResponseHandler() {
                    @Override
                    public final void onResponse(int i, Object obj) {
                        // The untyped callback is funneled into onSuccess by a cast, so the
                        // response object must be a JSONObject.
                        onSuccess((JSONObject) obj);
                    }

                    @Override
                    public final void onSuccess(JSONObject obj) {

                        int errNo = obj.optInt("errno");
                        if (errNo == 0) {
                            JSONObject data = obj.optJSONObject("data");
                            if (data != null) {
                                JSONArray ret_array = data.optJSONArray("ret_array");

                                // isNull(0) is also true for an empty array, since opt past the
                                // end yields null, so [] is treated like no result.
                                if (ret_array != null && !ret_array.isNull(0)) {
                                    JSONObject tmp = (JSONObject) ret_array.opt(0);
                                    wordInfo.detailJson = tmp;

                                    wordInfo.vocabTag = tmp.optInt("vocab_tag");
                                    // vocab_tag 1 selects the favorite icon; a missing key gives
                                    // optInt's 0 and deselects it.
                                    if (wordInfo.vocabTag.intValue() == 1) {
                                        favoriteIv.setSelected(true);

                                    } else {
                                        favoriteIv.setSelected(false);
                                    }
                                }
                            }
                        }
                    }

                });
    }

    /**
     * Tab and child fragment currently shown; showTab compares against them to decide what to
     * hide.
     */
    private TextView selectedTab = null;
    private BaseFragment selectedFragment = null;

    /**
     * Index 0 shows the interpretation fragment and 1 the synonym/antonym one, logging a stat
     * event first; any other index only hides both underlines.
     */
    private void showTab(int index) {
        TextView curTab = null;
        BaseFragment toFragment = null;
        if (getActivity() != null) {
            // Both underlines are cleared first so that exactly one is visible after a valid
            // index.
            interpretionTabLine.setVisibility(View.GONE);
            synonymAntonymTabLine.setVisibility(View.GONE);

            switch (index) {
                case 0:
                    curTab = interpretionTab;
                    interpretionTabLine.setVisibility(View.VISIBLE);

                    toFragment = interpretionFragment;
                    break;
                case 1:
                    StatService.onEvent(getActivity(), "kIdiomDetailHomoionym", "词语和成语的详情页——近/反义词按钮");
                    curTab = synonymAntonymTab;
                    synonymAntonymTabLine.setVisibility(View.VISIBLE);

                    toFragment = synonymAntonymFragment;
                    break;
            }

            // Before the 1001 message has built the child fragments, toFragment is null, so a tab
            // tap changes only the underline.
            if (toFragment != null) {
                if (curTab != null) {
                    if (fragmentManager == null) {
                        fragmentManager = getChildFragmentManager();
                    }
                    FragmentTransaction ft = fragmentManager.beginTransaction();

                    // The first call just records the tab. On a switch, the old tab is deselected
                    // and its fragment hidden in the same transaction that shows the new one.
                    // Tapping the current tab again skips both steps and only re-shows it.
                    if (selectedTab == null) {
                        selectedTab = curTab;
                        selectedFragment = toFragment;
                    } else if (selectedTab != curTab) {
                        selectedTab.setSelected(false);

                        selectedTab = curTab;

                        ft.hide(selectedFragment);

                        selectedFragment = toFragment;

                    }
                    // Each fragment is added to R.id.container once and afterwards only hidden or
                    // shown, so its view survives switches.
                    if (!selectedFragment.isAdded()) {
                        ft.add(R.id.container, selectedFragment);
                    }
                    ft.show(selectedFragment);
                    // commitAllowingStateLoss lets the switch go through even after the activity's
                    // state was saved, accepting that it may be lost on restore.
                    ft.commitAllowingStateLoss();
                }
                if (selectedFragment != null) {

                    selectedTab.setSelected(true);
                }
            }
        }
    }

    @OnClick({R.id.detail_favorite_tips_layout, R.id.tv_pinyin_attr,
            R.id.word_favorite_iv, R.id.tab_item_interpretion, R.id.tab_item_synonym_antonym})
    final void handleClick(View view) {
        switch (view.getId()) {
            case R.id.detail_favorite_tips_layout:
                // Storing false here suppresses the tips layout on later 1001 messages, which read
                // this key with a default of true.
                PrefUtils.putBoolean("key_first_show_detail", false);
                tipsLayout.setVisibility(View.GONE);

                break;
            case R.id.tv_pinyin_attr:
                // Plays the word's pronunciation from wordInfo; the label is only made clickable
                // when a tts value exists.
                new PinyinVoicePlayer(getActivity(), wordInfo, 0).play();
                break;
            case R.id.tab_item_interpretion:
                showTab(0);
                break;
            case R.id.tab_item_synonym_antonym:
                showTab(1);
                break;
            case R.id.word_favorite_iv:
                // Toggling a favorite needs the network; offline, the toast is shown and the icon
                // state is left as is.
                if (!NetworkUtils.isConnected(getActivity())) {
                    Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                CharacterInfo.toggleFavorite(getActivity(), wordInfo, favoriteIv);
                break;
        }
    }

    /**
     * Returns true when an online query was started and false for the offline path, whatever the
     * outcome; the data itself reaches the UI later through messageHandler.
     */
    public final Boolean refreshDetail() {
        Boolean result = true;

        if (NetworkUtils.isConnected(getActivity())) {
            // The body is restored before querying so a retry from the error page shows content
            // again.
            errorPageView.setVisibility(View.GONE);
            detailBodyView.setVisibility(View.VISIBLE);

            WordApi.queryWord(getActivity(), wordInfo.name,
                    "wenzi", source,
                    null, "zici",
                    new JsonResponseHandler() {
                        @Override
                        public final void onResponse(int i, Object obj) {
                            onSuccess((JSONObject) obj);
                        }

                        @Override
                        public final void onSuccess(JSONObject jsonobject) {
                            // A nonzero errno skips parsing but still reaches the 1001 post below,
                            // so the page renders from whatever wordInfo already holds.
                            int errNo = jsonobject.optInt("errno");
                            // The callback may arrive after the fragment detached; in that case
                            // nothing is posted.
                            if (getActivity() != null) {
                                if (errNo == 0) {
                                    JSONObject data = jsonobject.optJSONObject("data");
                                    if (data == null) {
                                        Message message = new Message();
                                        message.what = 1002;
                                        messageHandler.sendMessage(message);

                                        return;
                                    }
                                    JSONArray ret_array = data.optJSONArray("ret_array");

                                    // An absent or empty ret_array posts 1002, which shows the
                                    // not-included error.
                                    if (ret_array == null || ret_array.isNull(0)) {
                                        Message message = new Message();
                                        message.what = 1002;
                                        messageHandler.sendMessage(message);

                                        return;
                                    }

                                    String ret_type = data.optString("ret_type");

                                    // Encyclopedia results carry pinyin and baike_tts as plain
                                    // strings, while word results use arrays read at index 0.
                                    if ("baike".equals(ret_type)) {
                                        JSONObject tmp = (JSONObject) ret_array.opt(0);
                                        wordInfo.detailJson = tmp;
                                        wordInfo.isBaike = true;

                                        wordInfo.baikeMean = tmp.optString("baike_mean");
                                        wordInfo.baikeUrl = tmp.optString("baike_url");
                                        wordInfo.pinyin = tmp.optString("pinyin");
                                        wordInfo.tts = tmp.optString("baike_tts");


                                    } else {
                                        JSONObject tmp = (JSONObject) ret_array.opt(0);
                                        wordInfo.detailJson = tmp;
                                        JSONArray pinyin = tmp.optJSONArray("pinyin");
                                        if (pinyin != null) {
                                            wordInfo.pinyin = pinyin.optString(0);
                                        }
                                        JSONArray sug_py = tmp.optJSONArray("sug_py");
                                        if (sug_py != null) {
                                            for (int i = 0; i < sug_py.length(); i++) {
                                                // List values are appended to wordInfo's existing
                                                // lists rather than replacing them.
                                                wordInfo.suggestPinyins.add(sug_py.optString(i));
                                            }
                                        }
                                        JSONArray antonyms = tmp.optJSONArray("term_antonym");
                                        if (antonyms != null) {
                                            for (int i = 0; i < antonyms.length(); i++) {
                                                wordInfo.antonyms.add(antonyms.optString(i));
                                            }
                                        }
                                        JSONArray synonyms = tmp.optJSONArray("term_synonym");
                                        if (synonyms != null) {
                                            for (int i = 0; i < synonyms.length(); i++) {
                                                wordInfo.synonyms.add(synonyms.optString(i));
                                            }
                                        }
                                        JSONArray type = tmp.optJSONArray("type");
                                        if (type != null) {
                                            wordInfo.type = type.optString(0);
                                        }
                                        wordInfo.vocabTag = tmp.optInt("vocab_tag");
                                        JSONArray baike_tts = tmp.optJSONArray("baike_tts");
                                        if (baike_tts != null) {
                                            wordInfo.tts = baike_tts.optString(0);
                                        }
                                        JSONArray termadd_means = tmp.optJSONArray("termadd_mean");
                                        if (termadd_means != null) {
                                            for (int i = 0; i < termadd_means.length(); i++) {
                                                wordInfo.termAddMeans.add(termadd_means.optString(i));
                                            }
                                        }

                                        // is_baike 1 marks the word as an encyclopedia entry,
                                        // which makes MessageHandler hide the favorite icon.
                                        if (tmp.optInt("is_baike") == 1) {
                                            wordInfo.isBaike = true;
                                        } else {
                                            wordInfo.isBaike = false;
                                        }
                                        wordInfo.baikeMean = tmp.optString("baike_mean");
                                        wordInfo.baikeUrl = tmp.optString("baike_url");

                                    }

                                    // When headerUtil is set, it receives the word's share text
                                    // together with the launcher icon converted to a bitmap.
                                    if (headerUtil != null) {
                                        headerUtil.setShareContent(wordInfo.getShareContent(), ImageUtils.drawableToBitmap(getResources()
                                                .getDrawable(R.drawable.ic_launcher)));
                                    }
                                }
                                Message message = new Message();
                                message.what = 1001;
                                messageHandler.sendMessage(message);

                            }
                        }


                    });
        } else {
            // Offline fallback: the local term table is searched by the exact word name.
            TblDataTerm term = DictExtDBManager.getInstance("basic_data.db").queryTermByName(wordInfo.name);
            // With no local entry, the network error is shown with a Refresh action that calls
            // refreshDetail again, which re-checks connectivity.
            if (term == null) {
                errorInfoView.setText(R.string.network_error);
                errorImageView.setBackgroundResource(R.drawable.cry_face);

                errorProcessView.setVisibility(View.VISIBLE);
                errorProcessView.setText(R.string.refresh);
                errorProcessView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        refreshDetail();
                    }
                });

                errorPageView.setVisibility(View.VISIBLE);
                arcMenu.setVisibility(View.GONE);
                favoriteIv.setVisibility(View.GONE);
                detailBodyView.setVisibility(View.GONE);
                pinyinAttrView.setVisibility(View.GONE);
            } else {
                errorPageView.setVisibility(View.GONE);
                detailBodyView.setVisibility(View.VISIBLE);
                if (term == null) {
                    favoriteIv.setVisibility(View.GONE);
                } else {

                    wordInfo.pinyin = term.getPinyin();
                    wordInfo.type = term.getType();

                    // Database fields use "-" or an empty value for no value, and lists are comma
                    // separated, so "a,b" becomes [a, b]; Arrays.asList yields a fixed-size list
                    // that replaces wordInfo's list.
                    if (!TextUtils.isEmpty(term.getAntonym()) && !"-".equals(term.getAntonym())) {
                        wordInfo.antonyms = Arrays.asList(term.getAntonym().split(","));
                    }
                    if (!TextUtils.isEmpty(term.getSynonym()) && !"-".equals(term.getSynonym())) {
                        wordInfo.synonyms = Arrays.asList(term.getSynonym().split(","));
                    }
                    // Builds detailJson as single-element arrays under name, type and, when
                    // present, termadd_mean, source and grammar, matching the array form the
                    // server item uses for type and termadd_mean.
                    JSONObject data = new JSONObject();
                    try {
                        JSONArray names = new JSONArray();
                        names.put(term.getName());
                        data.put("name", names);
                        JSONArray types = new JSONArray();
                        types.put(term.getType());
                        data.put("type", types);

                        if (!TextUtils.isEmpty(term.getDefinition()) && !"-".equals(term.getDefinition())) {
                            JSONArray termadd_means = new JSONArray();
                            data.put("termadd_mean", termadd_means);
                            termadd_means.put(term.getDefinition());
                        }
                        if (!TextUtils.isEmpty(term.getSource()) && !"-".equals(term.getSource())) {
                            JSONArray sources = new JSONArray();
                            sources.put(term.getSource());
                            data.put("source", sources);
                        }
                        if (!TextUtils.isEmpty(term.getGrammar()) && !"-".equals(term.getGrammar())) {
                            JSONArray grammars = new JSONArray();
                            grammars.put(term.getGrammar());
                            data.put("grammar", grammars);
                        }
                        wordInfo.detailJson = data;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        favoriteIv.setVisibility(View.GONE);
                    }


                    Message message = new Message();
                    message.what = 1001;
                    messageHandler.sendMessage(message);
                }

            }
            // Offline is reported as false even when the local entry was found.
            result = false;
        }
        return result;
    }

    /**
     * Delivers on the looper given in onViewCreated, the main one, so the view updates below run
     * on the UI thread.
     */
    class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        // 1001: word data is ready; anything else: nothing found for the word
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1001) {
                // The favorite tip keeps appearing until the user taps it, which stores false
                // under this key.
                if (PrefUtils.getBoolean("key_first_show_detail", true)) {
                    tipsLayout.setVisibility(View.VISIBLE);
                }

                if (wordInfo.pinyin.isEmpty()) {
                    pinyinAttrView.setVisibility(View.GONE);
                } else {
                    // Pinyin is shown with a leading space in brackets; for example, ni hao gives
                    // " [ni hao]".
                    String text = " [" + wordInfo.pinyin + "]";
                    pinyinAttrView.setText(text);
                    pinyinAttrView.setVisibility(View.VISIBLE);

                    if (!wordInfo.tts.isEmpty()) {
                        Drawable right = getResources().
                                getDrawable(R.drawable.icon_voice);
                        // setCompoundDrawables draws with the drawable's own bounds, so they are
                        // set to its intrinsic size first; without this the icon would have empty
                        // bounds.
                        right.setBounds(0, 0, right.getIntrinsicWidth(),
                                right.getIntrinsicHeight());

                        pinyinAttrView.setCompoundDrawables(null,
                                null, right, null);
                        pinyinAttrView.setClickable(true);
                    } else {
                        pinyinAttrView.setClickable(false);
                    }


                }

                // Favorite state follows vocab_tag, and encyclopedia entries never show the icon.
                if (wordInfo.vocabTag.intValue() == 1) {
                    favoriteIv.setSelected(true);
                } else {
                    favoriteIv.setSelected(false);
                }
                if (wordInfo.isBaike) {
                    favoriteIv.setVisibility(View.GONE);
                } else {
                    favoriteIv.setVisibility(View.VISIBLE);
                }

                if (fragmentManager == null) {
                    fragmentManager = getChildFragmentManager();
                }

                // One bundle is filled in stages: detailJson's text goes in before the
                // interpretation fragment is built, and the synonym and antonym arrays are added
                // before the second fragment is built.
                Bundle bundle = new Bundle();
                if (wordInfo.detailJson != null) {
                    bundle.putString("intent_chinese_word", wordInfo.detailJson.toString());
                }
                interpretionFragment = ChineseWordInterpretionItemFragment.newInstance(bundle);

                if (!wordInfo.synonyms.isEmpty()) {
                    bundle.putStringArray("intent_synonym_list",
                            wordInfo.synonyms.toArray(new String[wordInfo.synonyms.size()]));
                }

                if (!wordInfo.antonyms.isEmpty()) {
                    bundle.putStringArray("intent_antonym_list",
                            wordInfo.antonyms.toArray(new String[wordInfo.antonyms.size()]));
                }

                synonymAntonymFragment = ChineseWordSynonymAnyonymItemFragment.newInstance(bundle);
                // The new fragments replace the old references, and the first tab is opened.
                showTab(0);
            } else {
                // Any other code, here the 1002 sent for an empty result, hides the arc menu and
                // shows the error page.
                arcMenu.setVisibility(View.GONE);
                showRelatedWordsError();
            }
        }
    }

    /**
     * Created in onViewCreated; refreshDetail posts to it, so it must be set before that call.
     */
    MessageHandler messageHandler;

    /**
     * Shows the error page without a retry action, hiding the body, the pinyin and the favorite
     * icon; it always returns false.
     */
    public final Boolean showRelatedWordsError() {
        Boolean result = false;
        errorInfoView.setText(R.string.not_included_related_words);
        errorImageView.setBackgroundResource(R.drawable.cry_face);

        errorProcessView.setVisibility(View.GONE);
        errorProcessView.setText("");
        favoriteIv.setVisibility(View.GONE);
        errorPageView.setVisibility(View.VISIBLE);
        detailBodyView.setVisibility(View.GONE);
        pinyinAttrView.setVisibility(View.GONE);
        return result;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // A press on the touched view collapses the arc menu; both branches return false, so the
        // event still reaches the view's normal handling.
        if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
            arcMenu.collapse();

            return false;
        }

        return false;
    }
}
