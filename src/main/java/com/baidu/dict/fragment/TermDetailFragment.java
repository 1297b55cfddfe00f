/*
 * Shows the detail page for one Chinese term whose name arrives in the fragment's bundle. When the
 * network is available it loads the term from a search request; otherwise it reads an offline
 * database row, then fills one shared ChineseWord. Loading ends by posting INIT_DATA_SUCCESS or
 * INIT_DATA_FAILED to a Handler, which builds the page or shows an error page. The page holds
 * pinyin labels with voice playback, a favorite toggle and four child fragments in a ViewPager;
 * tab headers and swipes stay in sync through changeTabItem. On each resume the favorite state is
 * fetched again after a delay.
 */
package com.baidu.dict.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.adapter.TermDetailWordGridViewAdapter;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblDataTerm;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.utils.VoicePlayUtil;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.rp.lib.widget.DictPagerAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TermDetailFragment extends BaseFragment implements View.OnTouchListener {


    /**
     * Tab indices; they must match the order in which initFragments adds pages to mFragmentList,
     * because the same number is used as the ViewPager page position.
     */
    public static final int TAB_ITEM_INTERPRETION_INDEX = 0;
    public static final int TAB_ITEM_SYNONYM_INDEX = 1;
    public static final int TAB_ITEM_ANTONYM_INDEX = 2;
    public static final int TAB_ITEM_SENTENCE_INDEX = 3;

    /**
     * Message codes posted to MyHandler; INIT_DATA_SUCCESS leads to initView and any other code
     * leads to checkDataState.
     */
    public static final int INIT_DATA_SUCCESS = 1001;
    public static final int INIT_DATA_FAILED = 1002;

    /**
     * 缓存 Fragment Views
     */
    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>();

    @BindView(R.id.viewpager)
    public FixedViewPager mViewPagerView;

    @BindView(R.id.tv_pinyin_attr1)
    public TextView mPinyinAttr1View;

    @BindView(R.id.tv_pinyin_attr2)
    public TextView mPinyinAttr2View;

    @BindView(R.id.layout_pinyin_attr)
    public View mPinyinAttrView;

    @BindView(R.id.view_chinese_term_detail_body)
    public View mDetailBodyView;

    @BindView(R.id.gv_chinese_word_name)
    public GridView mChineseWordView;

    @BindView(R.id.word_favorite_iv)
    public ImageView mWordFavoriteIv;

    @BindView(R.id.tab_item_interpretion)
    public TextView mTabItemInterpretionView;
    @BindView(R.id.tab_item_synonym)
    public TextView mTabItemSynonymView;
    @BindView(R.id.tab_item_antonym)
    public TextView mTabItemAntonymView;
    @BindView(R.id.tab_item_sentence)
    public TextView mTabItemSentenceView;

    @BindView(R.id.tab_item_interpretion_line)
    public View mTabItemInterpretionViewLine;
    @BindView(R.id.tab_item_synonym_line)
    public View mTabItemSynonymViewLine;
    @BindView(R.id.tab_item_antonym_line)
    public View mTabItemAntonymViewLine;
    @BindView(R.id.tab_item_sentence_line)
    public View mTabItemSentenceViewLine;

    @BindView(R.id.view_error_page)
    public View mErrorPageView;
    @BindView(R.id.tv_error_info)
    public TextView mErrorInfoView;
    @BindView(R.id.iv_error_image)
    public ImageView mErrorImageView;
    @BindView(R.id.tv_error_process)
    public TextView mErrorProcessView;

    @BindView(R.id.detail_favorite_tips_layout)
    public View mTipsLayout;


    /**
     * Pager adapter whose page objects are the child fragments' root views; it is filled once by
     * initFragments.
     */
    public MyFragmentPagerAdapter mPagerAdapter;
    /**
     * The tab header and underline now highlighted; changeTabItem clears them before choosing new
     * ones, so only one tab looks selected at a time.
     */
    public View mCurrentTabItemView;
    public View mCurrentTabItemLineView;

    /**
     * 词语信息
     */
    public ChineseWord mChineseWord;
    public TermDetailWordGridViewAdapter mWordAdapter;

    /**
     * Origin value from the bundle, sent with the first search request; the later favorite-state
     * refresh sends null in its place.
     */
    public String from;
    public Handler mHandler;
    public View mRootView;

    /**
     * Stores the arguments in the bundle field inherited from BaseFragment, which initData reads,
     * rather than calling setArguments.
     */
    public static TermDetailFragment newInstance(Bundle args) {
        TermDetailFragment fragment = new TermDetailFragment();
        fragment.bundle = args;
        return fragment;
    }

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.setPage("TermDetailPage").resumePv();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the views before viewConfig runs; mWordAdapter is still null at this
        // point, so viewConfig only restyles text here.
        View v = inflater.inflate(R.layout.fragment_term_detail, container, false);
        ButterKnife.bind(this, v);
        mRootView = v;
        viewConfig(v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: initData calls mWordAdapter.setData, and both load paths post to
        // mHandler, so the adapters and the handler must exist first.
        initAdapter();
        initHandler();

        initData();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the favorite state one second after each resume, so a change made on another
        // page shows up here.
        new Handler().postDelayed(() -> {
            updateVocabTagFromNetwork();
        }, 1000);
        // Styles are applied again on resume, so a text size changed elsewhere also reaches this
        // page.
        viewConfig(mRootView);
    }

    private void initAdapter() {
        mPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        mViewPagerView.setAdapter(mPagerAdapter);
        mViewPagerView.setOnPageChangeListener(new MyOnPageChangeListener());

        mWordAdapter = new TermDetailWordGridViewAdapter(getActivity());
        mChineseWordView.setAdapter(mWordAdapter);
    }

    private void initHandler() {
        // Created on the main thread with the default constructor, so its messages are handled on
        // that thread's looper; the view work in initView then runs there too.
        mHandler = new MyHandler(this);
    }

    private void initData() {
        // Each call starts from a fresh ChineseWord, so a retry from the offline refresh button
        // does not append to lists from an earlier attempt.
        mChineseWord = new ChineseWord();
        if (bundle != null) {
            mChineseWord.mName = bundle.getString("intent_chinese_term");
            from = bundle.getString("from");
        }
        mWordAdapter.setData(mChineseWord.mName);

        // The network check picks the source once; with no connection, only the local database is
        // tried.
        if (NetUtil.isNetworkAvailable()) {
            initDataFromNetwork();
        } else {
            initDataFromLocalDB();
        }
    }

    /**
     * 通过网络获取数据
     */
    private void initDataFromNetwork() {
        // Word search for the term; the callback fills mChineseWord and always ends in one handler
        // message: FAILED on any early return, otherwise SUCCESS or FAILED according to errno.
        HttpManager.search(getActivity(), mChineseWord.mName, "wenzi", from, null, "zici", new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                int errno = response.optInt("errno");
                // A detached fragment ignores the reply and posts no message at all.
                if (getActivity() == null) {
                    return;
                }
                if (errno == 0) {
                    JSONObject dataObj = response.optJSONObject("data");
                    if (dataObj == null) {
                        mHandler.sendEmptyMessage(INIT_DATA_FAILED);
                        return;
                    }

                    JSONArray dataArr = dataObj.optJSONArray("ret_array");
                    // isNull(0) is also true for an empty array, so a reply with no results is
                    // treated as a failure.
                    if (dataArr == null || dataArr.isNull(0)) {
                        mHandler.sendEmptyMessage(INIT_DATA_FAILED);
                        return;
                    }

                    String retType = dataObj.optString("ret_type");
                    // A non-baike result carries structured word data, and the branch below copies
                    // it field by field; the baike branch only has an encyclopedia summary, pinyin
                    // and a TTS string.
                    if (!"baike".equals(retType)) {
                        JSONObject jsonArr = (JSONObject) dataArr.opt(0);
                        // The raw result object is kept as well, because the interpretation page
                        // later receives it as a JSON string.
                        mChineseWord.mRetJSONObject = jsonArr;

                        String key = "sugPy";
                        // Each list field is appended element by element; a missing key leaves the
                        // list as it was.
                        JSONArray jsonArray = jsonArr.optJSONArray(key);
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                mChineseWord.mSugPinyinList.add(jsonArray.optString(i));
                            }
                        }

                        key = "antonym";
                        jsonArray = jsonArr.optJSONArray(key);
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                mChineseWord.mTermAntonymList.add(jsonArray.optString(i));
                            }
                        }

                        key = "synonym";
                        jsonArray = jsonArr.optJSONArray(key);
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                mChineseWord.mTermSynonymList.add(jsonArray.optString(i));
                            }
                        }

                        key = "type";
                        jsonArray = jsonArr.optJSONArray(key);
                        if (jsonArray != null) {
                            // For type, baike_tts and sid only the first array element is kept.
                            mChineseWord.mType = jsonArray.optString(0);
                        }

                        key = "vocab_tag";
                        // optInt gives 0 when vocab_tag is missing, which initFavoriteMenu shows
                        // as not favorited.
                        mChineseWord.mVocabTag = jsonArr.optInt(key);

                        key = "baike_tts";
                        jsonArray = jsonArr.optJSONArray(key);
                        if (jsonArray != null) {
                            mChineseWord.mBaikeTts = jsonArray.optString(0);
                        }

                        key = "sid";
                        jsonArray = jsonArr.optJSONArray(key);
                        if (jsonArray != null) {
                            mChineseWord.sid = jsonArray.optString(0);
                        }

                        jsonArray = jsonArr.optJSONArray("mean_list");
                        // Each meaning entry gives all of its definition strings, its first pinyin
                        // and its first tone_py. Two entries with pinyin and tone_py therefore
                        // give two pinyin labels, each paired by index with its tone string in
                        // initView.
                        if (jsonArray != null && jsonArray.length() > 0) {

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject meanObj = jsonArray.optJSONObject(i);
                                if (meanObj != null) {
                                    JSONArray meanArr = meanObj.optJSONArray("definition");
                                    if (meanArr != null) {
                                        for (int j = 0; j < meanArr.length(); j++) {
                                            mChineseWord.mTermAddMeanList.add(meanArr.optString(j));
                                        }
                                    }

                                    JSONArray pyArr = meanObj.optJSONArray("pinyin");
                                    if (pyArr != null) {
                                        mChineseWord.mPinyinList.add(pyArr.optString(0));
                                    }

                                    JSONArray ttsArr = meanObj.optJSONArray("tone_py");
                                    if (ttsArr != null && ttsArr.length() > 0) {
                                        mChineseWord.mTonePyList.add(ttsArr.optString(0));
                                    }
                                }
                            }

                        }
                        // 是否百科
                        int isBaike = jsonArr.optInt("is_baike");
                        // Only the value 1 marks the term as baike; initFavoriteMenu hides the
                        // favorite button for such terms.
                        mChineseWord.isBaike = isBaike == 1;

                        // 百科释义
                        key = "baike_mean";
                        mChineseWord.mBaikeMean = jsonArr.optString(key);

                        // 百科连接
                        key = "baike_url";
                        mChineseWord.mBaikeUrl = jsonArr.optString(key);

                    } else {
                        // 是否百科
                        JSONObject jsonArr = (JSONObject) dataArr.opt(0);
                        mChineseWord.mRetJSONObject = jsonArr;
                        mChineseWord.isBaike = true;
                        // 百科释义
                        String key = "baike_mean";
                        mChineseWord.mBaikeMean = jsonArr.optString(key);

                        // 百科连接
                        key = "baike_url";
                        mChineseWord.mBaikeUrl = jsonArr.optString(key);
                        // 拼音
                        key = "pinyin";
                        // In the baike branch the pinyin and TTS are plain strings, not arrays,
                        // and are added only when non-empty.
                        if (!TextUtils.isEmpty(jsonArr.optString(key))) {
                            mChineseWord.mPinyinList.add(jsonArr.optString(key));
                        }

                        key = "baike_tts";
                        if (!TextUtils.isEmpty(jsonArr.optString(key))) {
                            mChineseWord.mTonePyList.add(jsonArr.optString(key));
                        }
                    }

                    if (loadDataHandler != null) {
                        // An optional listener on the base fragment receives the result of clone()
                        // together with a bitmap of the share icon.
                        loadDataHandler.onLoadSuccess(mChineseWord.clone(), ImageUtil.drawableToBitmap(getResources().getDrawable(R.drawable.share_icon, null)));
                    }

                }
                // errno other than 0 skips all parsing and posts FAILED.
                mHandler.sendEmptyMessage(errno == 0 ? INIT_DATA_SUCCESS : INIT_DATA_FAILED);
            }
        });
    }

    /**
     * 查询本地离线数据
     */
    private void initDataFromLocalDB() {
        // The offline lookup goes by term name only; a missing row shows the network-error page
        // with a refresh action.
        TblDataTerm term = DictExtDBManager.getInstance("basic_data.db").queryTermByName(mChineseWord.mName);
        if (term == null) {
            // 显示离线状态
            mErrorInfoView.setText(R.string.network_error);
            mErrorImageView.setBackgroundResource(R.drawable.cry_face);
            mErrorProcessView.setVisibility(View.VISIBLE);
            mErrorProcessView.setText(R.string.refresh);
            // Refresh reruns initData, which checks the network again, so it can switch to the
            // online path once a connection is back.
            mErrorProcessView.setOnClickListener(v -> initData());

            mErrorPageView.setVisibility(View.VISIBLE);
            mWordFavoriteIv.setVisibility(View.GONE);
            mDetailBodyView.setVisibility(View.GONE);
            mPinyinAttrView.setVisibility(View.GONE);
        } else {
            // 显示离线数据
            mErrorPageView.setVisibility(View.GONE);
            mDetailBodyView.setVisibility(View.VISIBLE);
            // showOfflineData ends by posting INIT_DATA_SUCCESS, so the offline path builds the
            // page through the same handler route as the online one.
            showOfflineData(term);
        }
    }

    /**
     * 更新单词在收藏列表的状态
     */
    public void updateVocabTagFromNetwork() {
        // Same search as the first load, but only vocab_tag is read, and the button's selected
        // state is updated from it. The stored result object is replaced as well, which the child
        // fragments do not see because they already hold their own copies of the data.
        HttpManager.search(getActivity(), mChineseWord.mName, "wenzi", null, null, "zici", new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                int errno = response.optInt("errno");

                if (errno == 0) {
                    JSONObject dataObj = response.optJSONObject("data");
                    if (dataObj == null) {
                        return;
                    }

                    JSONArray dataArr = dataObj.optJSONArray("ret_array");
                    if (dataArr == null || dataArr.isNull(0)) {
                        return;
                    }

                    JSONObject jsonArr = (JSONObject) dataArr.opt(0);
                    mChineseWord.mRetJSONObject = jsonArr;
                    mChineseWord.mVocabTag = jsonArr.optInt("vocab_tag");

                    // Selected state means favorited; onClick reads this state to decide between
                    // adding and removing.
                    if (mChineseWord.mVocabTag.intValue() == 1) {
                        mWordFavoriteIv.setSelected(true);
                    } else {
                        mWordFavoriteIv.setSelected(false);
                    }
                }
            }
        });
    }

    /**
     * 初始化 View
     */
    private void initView() {
        // The favorite tips overlay shows while the stored first-time flag is true; tapping the
        // overlay clears the flag in onClick.
        if (Persist.getBoolean(Persist.Keys.KEY_FIRST_SHOW_DETAIL)) {
            mTipsLayout.setVisibility(View.VISIBLE);
        }
        // At most two pronunciations are shown. Each is shown as " [pinyin]" with the tone string
        // at the same index, and a missing tone string becomes "" and gets no voice icon.
        if (!mChineseWord.mPinyinList.isEmpty()) {
            // 设置拼音
            if (mChineseWord.mPinyinList.size() >= 1) {
                String pinyinAttr1 = " [" + mChineseWord.mPinyinList.get(0) + "]";
                mPinyinAttr1View.setText(pinyinAttr1);
                mPinyinAttr1View.setVisibility(View.VISIBLE);
                String tonePy = "";
                if (mChineseWord.mTonePyList.size() >= 1) {
                    tonePy = mChineseWord.mTonePyList.get(0);
                }
                addVoiceIcon(mPinyinAttr1View, tonePy);
            }

            if (mChineseWord.mPinyinList.size() >= 2) {
                String pinyinAttr2 = " [" + mChineseWord.mPinyinList.get(1) + "]";
                mPinyinAttr2View.setText(pinyinAttr2);
                mPinyinAttr2View.setVisibility(View.VISIBLE);
                String tonePy = "";
                if (mChineseWord.mTonePyList.size() >= 2) {
                    tonePy = mChineseWord.mTonePyList.get(1);
                }
                addVoiceIcon(mPinyinAttr2View, tonePy);

            }
        } else {
            mPinyinAttr1View.setVisibility(View.GONE);
            mPinyinAttr2View.setVisibility(View.GONE);
        }

        // 初始化 收藏状态
        initFavoriteMenu();

        // 初始化 fragments
        initFragments();

    }

    /**
     * 添加拼音的发音图标
     */
    private void addVoiceIcon(TextView textView, String py) {
        // With no tone string the label is made non-clickable, so a tap does not reach onClick's
        // playVoice; otherwise a voice icon is drawn at the right edge.
        if (!TextUtils.isEmpty(py)) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_voice);
            // setCompoundDrawables needs explicit bounds, so the drawable's intrinsic size is
            // used.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
            textView.setClickable(true);
        } else {
            textView.setClickable(false);
        }
    }

    /**
     * 初始化 Fragments
     */
    private void initFragments() {
        // add fragment
        if (mFragmentList.size() == 0) {
            // Interpretion
            Bundle definitionBundle = new Bundle();
            definitionBundle.putString("type", "term");
            // The interpretation page receives the whole result object as text: the network
            // result, or the JSON built by showOfflineData when offline.
            definitionBundle.putString("intent_chinese_define", mChineseWord.getRetJSONObject().toString());
            InterpretionItemFragment interpretionItemFragment
                    = InterpretionItemFragment.newInstance(definitionBundle);
            mFragmentList.add(interpretionItemFragment);

            // Synonym
            Bundle synonymBundle = new Bundle();
            // With no synonyms the bundle carries no list at all, instead of an empty array.
            if (!mChineseWord.mTermSynonymList.isEmpty()) {
                String[] synonyms = new String[mChineseWord.mTermSynonymList.size()];
                synonyms = mChineseWord.mTermSynonymList.toArray(synonyms);
                synonymBundle.putStringArray("intent_term_list", synonyms);
            }
            TermTermItemFragment synonymTermListFragment
                    = TermTermItemFragment.newInstance(synonymBundle);
            mFragmentList.add(synonymTermListFragment);

            // Antonym
            Bundle antoynmBundle = new Bundle();
            if (!mChineseWord.mTermAntonymList.isEmpty()) {
                String[] antonyms = new String[mChineseWord.mTermAntonymList.size()];
                antonyms = mChineseWord.mTermAntonymList.toArray(antonyms);
                antoynmBundle.putStringArray("intent_term_list", antonyms);
            }
            TermTermItemFragment antoynmTermListFragment
                    = TermTermItemFragment.newInstance(antoynmBundle);
            mFragmentList.add(antoynmTermListFragment);


            //造句
            SentenceItemFragment sentenceFragment = SentenceItemFragment.newInstance(antoynmBundle);
            antoynmBundle.putString("term", mChineseWord.mName);
            mFragmentList.add(sentenceFragment);

            // setData notifies the pager, which then instantiates pages through
            // MyFragmentPagerAdapter.
            mPagerAdapter.setData(mFragmentList);
        }


        mErrorPageView.setVisibility(View.GONE);
        mDetailBodyView.setVisibility(View.VISIBLE);

        // 修复 Tab Item状态
        changeTabItem(0);

    }

    /**
     * Called both from tab taps and from page swipes through MyOnPageChangeListener, so the header
     * and the pager stay on the same index; each selection also logs a StatService event.
     */
    private void changeTabItem(int curItem) {
        if (mCurrentTabItemView != null) {
            mCurrentTabItemView.setSelected(false);
        }

        if (mCurrentTabItemLineView != null) {
            mCurrentTabItemLineView.setVisibility(View.INVISIBLE);
        }

        switch (curItem) {
            case TAB_ITEM_INTERPRETION_INDEX:
                mCurrentTabItemView = mTabItemInterpretionView;
                mCurrentTabItemLineView = mTabItemInterpretionViewLine;
                StatService.onEvent(getContext(), "kTermDetailFragInterpretation", "词语详情页-释义");
                break;
            case TAB_ITEM_SYNONYM_INDEX:
                mCurrentTabItemView = mTabItemSynonymView;
                mCurrentTabItemLineView = mTabItemSynonymViewLine;
                StatService.onEvent(getContext(), "kTermDetailFragmentSynonym", "词语详情页-近义词");
                break;
            case TAB_ITEM_ANTONYM_INDEX:
                mCurrentTabItemView = mTabItemAntonymView;
                mCurrentTabItemLineView = mTabItemAntonymViewLine;
                StatService.onEvent(getContext(), "kTermDetailFragmentAntonym", "词语详情页-反义词");
                break;
            case TAB_ITEM_SENTENCE_INDEX:
                mCurrentTabItemView = mTabItemSentenceView;
                mCurrentTabItemLineView = mTabItemSentenceViewLine;
                StatService.onEvent(getContext(), "kTermDetailFragmentSentence", "词语详情页-造句");
                break;
            // An unknown index leaves the previous tab as the current one, so it is highlighted
            // again; only the pager position follows curItem.
            default:
                break;
        }
        // Both are still null only when no valid tab has ever been chosen and curItem is unknown.
        if (mCurrentTabItemView == null || mCurrentTabItemLineView == null) {
            return;
        }
        mCurrentTabItemView.setSelected(true);
        mCurrentTabItemLineView.setVisibility(View.VISIBLE);

        if (mViewPagerView != null) {
            mViewPagerView.setCurrentItem(curItem);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false never consumes the touch, so normal click and scroll handling still take
        // place.
        return false;
    }

    /**
     * @param position -- 非页码，非index，0 1 -- 音频播放
     */
    private void playVoice(int position) {
        // The index picks the first or second pronunciation of the word, matching the two pinyin
        // labels.
        VoicePlayUtil.getInstance(getActivity()).play(mChineseWord, position);
    }

    @OnClick({R.id.tab_item_interpretion,
            R.id.tab_item_synonym,
            R.id.tab_item_antonym,
            R.id.tv_pinyin_attr1,
            R.id.tv_pinyin_attr2,
            R.id.tab_item_sentence,
            R.id.word_favorite_iv,
            R.id.detail_favorite_tips_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pinyin_attr1:
                playVoice(0);
                break;
            case R.id.tv_pinyin_attr2:
                playVoice(1);
                break;
            case R.id.word_favorite_iv:
                // Favoriting needs the network; without it a toast is shown and nothing changes.
                if (!NetUtil.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                }

                // The value to send comes from the current selected state: a favorited word sends
                // "0" to remove it, and any other state sends "1" to add it. The same value
                // chooses the logged action name.
                String propertyValue = mWordFavoriteIv.isSelected() ? "0" : "1";
                PassportSDKManager passportSDKManager = new PassportSDKManager(getContext());
                // The image view is passed in, so ChineseWord.favorite can update the button
                // itself.
                ChineseWord.favorite(getActivity(), mChineseWord.mName, "", mChineseWord.mType, propertyValue, mWordFavoriteIv, null, passportSDKManager);
                Statistics.logClick(new Logger()
                        .setParentLogger(logger())
                        .setModule(StatisticsModule.COLLECT)
                        .setValue("1".equals(propertyValue) ? "addCollect" : "removeCollect")
                        .addArg("element_param", mChineseWord.mName)
                );
                break;
            case R.id.tab_item_interpretion:
                changeTabItem(TAB_ITEM_INTERPRETION_INDEX);
                break;
            case R.id.tab_item_synonym:
                changeTabItem(TAB_ITEM_SYNONYM_INDEX);
                break;
            case R.id.tab_item_antonym:
                changeTabItem(TAB_ITEM_ANTONYM_INDEX);
                break;
            case R.id.tab_item_sentence:
                changeTabItem(TAB_ITEM_SENTENCE_INDEX);
                break;
            case R.id.detail_favorite_tips_layout:
                // Clearing the stored flag keeps the tips from showing on later visits; this case
                // then runs into default, which does nothing.
                Persist.set(Persist.Keys.KEY_FIRST_SHOW_DETAIL, false);
                mTipsLayout.setVisibility(View.GONE);
            default:
                break;
        }
    }

    /**
     * 控制收藏状态
     */
    private void initFavoriteMenu() {
        // vocab_tag 1 means the word is already favorited.
        if (mChineseWord.mVocabTag.intValue() == 1) {
            mWordFavoriteIv.setSelected(true);
        } else {
            mWordFavoriteIv.setSelected(false);
        }

        // Baike results get no favorite button, whatever their vocab tag is.
        if (mChineseWord.isBaike) {
            mWordFavoriteIv.setVisibility(View.GONE);
        } else {
            mWordFavoriteIv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 显示离线数据
     */
    private void showOfflineData(TblDataTerm term) {
        // Guards against a null row; initDataFromLocalDB passes only non-null rows.
        if (term == null) {
            mWordFavoriteIv.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(term.getPinyin())) {
            mChineseWord.mPinyinList.add(term.getPinyin());
        }
        mChineseWord.mType = term.getType();
        // "-" is treated as an empty field, the same as an empty string. A value such as "a,b"
        // becomes a list of two entries, held in a fixed-size list from Arrays.asList that
        // replaces the existing list.
        if (!TextUtils.isEmpty(term.getAntonym()) && !"-".equals(term.getAntonym())) {
            mChineseWord.mTermAntonymList = Arrays.asList(term.getAntonym().split(","));
        }

        if (!TextUtils.isEmpty(term.getSynonym()) && !"-".equals(term.getSynonym())) {
            mChineseWord.mTermSynonymList = Arrays.asList(term.getSynonym().split(","));
        }

        try {
            // Builds a JSON object in the same shape as the network result, with name, type,
            // termadd_mean, source and grammar as one-element arrays, so the interpretation page
            // can read either source.
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(term.getName());
            jsonObject.put("name", jsonArray);

            JSONArray typeArray = new JSONArray();
            typeArray.put(term.getType());
            jsonObject.put("type", typeArray);

            if (!TextUtils.isEmpty(term.getDefinition()) && !"-".equals(term.getDefinition())) {
                JSONArray meanArr = new JSONArray();
                jsonObject.put("termadd_mean", meanArr);
                meanArr.put(term.getDefinition());
            }

            if (!TextUtils.isEmpty(term.getSource()) && !"-".equals(term.getSource())) {
                JSONArray sourceArr = new JSONArray();
                sourceArr.put(term.getSource());
                jsonObject.put("source", sourceArr);
            }

            if (!TextUtils.isEmpty(term.getGrammar()) && !"-".equals(term.getGrammar())) {
                JSONArray grammarArr = new JSONArray();
                grammarArr.put(term.getGrammar());
                jsonObject.put("grammar", grammarArr);
            }

            mChineseWord.mRetJSONObject = jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            // If the JSON cannot be built, the favorite button is hidden, but the success message
            // is still posted below.
            mWordFavoriteIv.setVisibility(View.GONE);
        }

        mHandler.sendEmptyMessage(INIT_DATA_SUCCESS);
    }

    /**
     * 检测数据状态
     */
    public Boolean checkDataState() {
        // Builds the "no related words" error page with no retry action, and hides the favorite
        // button, the body and the pinyin row. It is used for every failure message and always
        // returns false.
        mErrorInfoView.setText(R.string.not_included_related_words);
        mErrorImageView.setBackgroundResource(R.drawable.cry_face);
        mErrorProcessView.setVisibility(View.GONE);
        mErrorProcessView.setText("");

        mWordFavoriteIv.setVisibility(View.GONE);
        mErrorPageView.setVisibility(View.VISIBLE);
        mDetailBodyView.setVisibility(View.GONE);
        mPinyinAttrView.setVisibility(View.GONE);
        return false;
    }

    /**
     * 检测SAPI登陆状态
     */
    public Boolean checkSapiState() {
        return null;
    }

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
     * Pager adapter whose page objects are the fragments' root views. The fragments are added to
     * the child FragmentManager without a container, and their views are attached to the pager by
     * hand.
     */
    static class MyFragmentPagerAdapter extends DictPagerAdapter {

        public FragmentManager mFm;
        public ArrayList<BaseFragment> mFragmentArrayList;

        public MyFragmentPagerAdapter(FragmentManager fm) {
            mFm = fm;
        }

        public void setData(ArrayList<BaseFragment> fragments) {
            mFragmentArrayList = fragments;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Before setData the pager sees no pages, so instantiateItem is not called while the
            // list is null.
            return mFragmentArrayList != null ? mFragmentArrayList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mFragmentArrayList != null) {
                // Only the view is detached; the fragment stays added, so instantiateItem can
                // attach the same view again later.
                container.removeView(mFragmentArrayList.get(position).getView());
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = mFragmentArrayList.get(position);
            if (!fragment.isAdded()) { // 如果fragment还没有added
                FragmentTransaction ft = mFm.beginTransaction();
                // The tag is the simple class name, so the synonym and antonym pages share one
                // tag.
                ft.add(fragment, fragment.getClass().getSimpleName());
                ft.commitAllowingStateLoss();
                // Runs the add at once so the fragment's view exists before it is attached below.
                mFm.executePendingTransactions();
            }

            // A view that still has a parent is already in the pager, and adding it twice would
            // throw.
            if (fragment.getView() != null && fragment.getView().getParent() == null) {
                container.addView(fragment.getView()); // 为viewpager增加布局
            }

            // The returned view is the page key that isViewFromObject compares by identity; a
            // fragment with no view throws NullPointerException here.
            return Objects.requireNonNull(fragment.getView());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    private void viewConfig(View v) {
        // Applies the shared T4 text size to the tab headers and pinyin labels, and a fixed color
        // to the pinyin labels.
        ViewConfig.setTextSize(v, new int[]{
                R.id.tab_item_interpretion, R.id.tab_item_synonym,
                R.id.tab_item_antonym, R.id.tv_pinyin_attr1, R.id.tv_pinyin_attr2,
                R.id.tab_item_sentence
        }, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(v, new int[]{
                R.id.tv_pinyin_attr1, R.id.tv_pinyin_attr2
        }, "#333333");
        // Refreshes the character grid so its items also pick up the current text settings;
        // mWordAdapter is still null on the first call from onCreateView.
        if (mWordAdapter != null) {
            mWordAdapter.notifyDataSetChanged();
        }
    }

    private static class MyHandler extends Handler {

        /**
         * A weak reference, so pending messages do not keep the fragment from being collected.
         */
        public WeakReference<TermDetailFragment> mFragment;

        public MyHandler(TermDetailFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            TermDetailFragment relatedFragment = mFragment.get();
            if (relatedFragment == null) {
                return;
            }

            // Messages that arrive after the fragment is detached are dropped, since initView and
            // checkDataState touch its views.
            if (relatedFragment.getActivity() == null || !relatedFragment.isAdded()) {
                return;
            }

            if (msg.what == INIT_DATA_SUCCESS) {
                relatedFragment.initView();
            } else {
                relatedFragment.checkDataState();
            }
        }
    }
}
