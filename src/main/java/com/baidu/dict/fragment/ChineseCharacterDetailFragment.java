/*
 * Shows the detail page for one Chinese character. onViewCreated fills a CharacterInfo either from
 * an online word query or, when there is no network, from the local greenDAO word table, and both
 * paths end by sending message 1001 to MessageHandler on the main looper. That handler builds the
 * two attribute grid adapters, decides whether the stroke-order video icon shows, creates the
 * three child tab fragments and opens the first tab. Tapping the character plays a cached
 * stroke-order MP4 or downloads it first, the tab labels switch child fragments through showTab,
 * and onResume re-queries the word after a one-second delay to refresh the favourite mark.
 * characterInfo is the state that all these paths share, and it is created in onViewCreated before
 * any of them runs.
 */
package com.baidu.dict.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import de.greenrobot.dao.query.QueryBuilder;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.activity.LocalDbManageActivity;
import com.baidu.dict.adapter.ChineseCharacterDetailOtherAttrGridViewAdapter;
import com.baidu.dict.adapter.ChineseCharacterDetailPinyinAttrGridViewAdapter;
import com.baidu.dict.api.WordApi;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblDataWord;
import com.baidu.dict.dao.TblDataWordDao;
import com.baidu.dict.storage.Mp4UpdateStore;
import com.baidu.dict.utils.CharacterInfo;
import com.baidu.dict.utils.PrefUtils;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.crypto.Md5Utils;
import com.baidu.rp.lib.http.JsonResponseHandler;
import com.baidu.rp.lib.http.download.FileDownloader;
import com.baidu.rp.lib.util.LogUtils;
import com.baidu.rp.lib.util.NetworkUtils;
import com.baidu.rp.lib.util.ViewUtils;
import com.capricorn.ArcMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnTouchListener so that the root view can collapse the arc menu on every press.
 */
public class ChineseCharacterDetailFragment extends BaseFragment implements View.OnTouchListener {

    /**
     * Bound fields are assigned directly by the view binder in onCreateView, which is why none of
     * them is private.
     */
    @Bind(R.id.tv_chinese_character_name)
    TextView chineseCharacterView;
    @Bind(R.id.character_name_video)
    VideoView characterVideoView;
    @Bind(R.id.character_canplay_iv)
    ImageView canPlayIcon;
    @Bind(R.id.gv_pinyin_attr)
    GridView pinyinAttrView;
    @Bind(R.id.gv_other_attr)
    GridView otherAttrView;
    @Bind(R.id.tab_item_interpretion)
    TextView interpretionTabView;
    @Bind(R.id.tab_item_word)
    TextView wordTabView;
    @Bind(R.id.tab_item_idiom)
    TextView idiomTabView;
    @Bind(R.id.tab_item_interpretion_line)
    View interpretionTabLine;
    @Bind(R.id.tab_item_word_line)
    View wordTabLine;
    @Bind(R.id.tab_item_idiom_line)
    View idiomTabLine;
    @Bind(R.id.arc_menu)
    ArcMenu arcMenu;
    @Bind(R.id.chareacter_name_image_layout)
    View nameImageLayout;
    @Bind(R.id.word_favorite_iv)
    TextView wordFavoriteIv;
    @Bind(R.id.detail_favorite_tips_layout)
    View tipsLayout;
    /**
     * Created on the activity's main looper, so the view setup in handleMessage runs on the UI
     * thread.
     */
    MessageHandler messageHandler;
    /**
     * Filled by the online or offline branch of onViewCreated, then read by the handler, the click
     * handler, the download code and onResume.
     */
    CharacterInfo characterInfo;
    private ChineseCharacterDetailPinyinAttrGridViewAdapter pinyinAttrAdapter;
    private ChineseCharacterDetailOtherAttrGridViewAdapter otherAttrAdapter;

    /**
     * All three tab fragments are created together when message 1001 is handled and stay null
     * until then; showTab returns early while they are null.
     */
    private ChineseWordInterpretionItemFragment interpretionFragment;
    private ChineseCharacterWordItemFragment wordFragment;
    private ChineseCharacterIdiomItemFragment idiomFragment;
    private FragmentManager fragmentManager;
    /**
     * Value of the "from" argument, sent only with the first word query.
     */
    private String fromSource;

    /**
     * Callers must pass a bundle holding the character under "intent_chinese_character", because
     * onViewCreated reads the arguments without a null check.
     */
    public static ChineseCharacterDetailFragment newInstance(Bundle args) {
        ChineseCharacterDetailFragment fragment = new ChineseCharacterDetailFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chinese_character_detail, container, false);
        // Binding has to happen before onViewCreated, which writes to several bound views right
        // away.
        ButterKnife.bind(this, view);
        view.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new CharacterInfo is made each time the view is created, so lists such as sugPy and
        // radicals start empty before the parser appends to them.
        characterInfo = new CharacterInfo();
        characterInfo.character = getArguments().getString("intent_chinese_character");
        characterInfo.initSearchAttrs(getArguments().getStringArrayList("intent_search_attr"), getActivity());
        fromSource = getArguments().getString("from");
        chineseCharacterView.setText(characterInfo.character);
        messageHandler = new MessageHandler(getActivity().getMainLooper());
        // The network check picks the data source. The online query answers asynchronously, while
        // the offline table lookup runs inline, and both finish by sending message 1001.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            WordApi.queryWord(
                    getActivity(),
                    characterInfo.character,
                    "wenzi",
                    fromSource,
                    null,
                    "zici",
                    new JsonResponseHandler() {
                        @Override
                        public void onSuccess(int code, Object result) {
                            JSONObject res = (JSONObject) result;
                            onJsonSuccess(res);
                        }

                        @Override
                        public void onJsonSuccess(JSONObject jsonObject) {
                            // The reply can arrive after the fragment has left its activity.
                            // Returning before the try block also skips sending message 1001, so
                            // the handler never lays out a detached fragment.
                            if (getActivity() == null) {
                                return;
                            }
                            // The finally block sends message 1001 whether errno is nonzero, data
                            // is missing, or parsing throws. Even the early returns for missing
                            // data still lay the page out with the character alone.
                            try {
                                // A nonzero errno skips all parsing but still reaches the listener
                                // call and the finally block.
                                if (jsonObject.optInt("errno") == 0) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    if (data == null) {
                                        wordFavoriteIv.setVisibility(View.GONE);
                                        return;
                                    }
                                    JSONArray retArray = data.optJSONArray("ret_array");
                                    // isNull(0) is also true for an empty array, so an empty
                                    // ret_array hides the favourite button just as a missing one
                                    // does.
                                    if (retArray == null || retArray.isNull(0)) {
                                        wordFavoriteIv.setVisibility(View.GONE);
                                        return;
                                    }
                                    // Only the first result is used, and it is kept whole in
                                    // wordJson; its presence later decides whether the favourite
                                    // button is shown.
                                    JSONObject wordInfo = (JSONObject) retArray.opt(0);
                                    characterInfo.wordJson = wordInfo;

                                    // Most fields arrive as JSON arrays, and only their first
                                    // element is kept.
                                    JSONArray buwai = wordInfo.optJSONArray("buwai");
                                    if (buwai != null) {
                                        characterInfo.buwai = buwai.optString(0);
                                    }
                                    JSONArray lineType = wordInfo.optJSONArray("line_type");
                                    if (lineType != null) {
                                        characterInfo.lineType = lineType.optString(0);
                                    }
                                    JSONArray structType = wordInfo.optJSONArray("struct_type");
                                    if (structType != null) {
                                        characterInfo.structType = structType.optString(0);
                                    }
                                    JSONArray sugPy = wordInfo.optJSONArray("sug_py");
                                    if (sugPy != null) {
                                        // sugPy and radicals are appended to rather than replaced,
                                        // which relies on characterInfo being new from this view
                                        // creation.
                                        for (int i = 0; i < sugPy.length(); i++) {
                                            characterInfo.sugPy.add(sugPy.optString(i));
                                        }
                                    }
                                    JSONArray type = wordInfo.optJSONArray("type");
                                    if (type != null) {
                                        characterInfo.type = type.optString(0);
                                    }
                                    JSONArray wordRadicals = wordInfo.optJSONArray("word_radicals");
                                    if (wordRadicals != null) {
                                        for (int i = 0; i < wordRadicals.length(); i++) {
                                            characterInfo.radicals.add(wordRadicals.optString(i));
                                        }
                                    }
                                    JSONArray wordStrokeCount = wordInfo.optJSONArray("word_stroke_count");
                                    if (wordStrokeCount != null) {
                                        characterInfo.strokeCount = wordStrokeCount.optString(0);
                                    }
                                    JSONArray wordTraditional = wordInfo.optJSONArray("word_traditional");
                                    if (wordTraditional != null) {
                                        characterInfo.traditional = wordTraditional.optString(0);
                                    }
                                    JSONArray wordWubi = wordInfo.optJSONArray("word_wubi");
                                    if (wordWubi != null) {
                                        characterInfo.wubi = wordWubi.optString(0);
                                    }
                                    // Each add_mean entry that has a definition array becomes one
                                    // pronunciation group of pinyin, mp3 and definition lines.
                                    // Entries without a definition, or whose definition is not an
                                    // array, are skipped.
                                    JSONArray addmean = wordInfo.optJSONArray("add_mean");
                                    if (addmean != null) {
                                        for (int i = 0; i < addmean.length(); i++) {
                                            JSONObject addm = addmean.optJSONObject(i);
                                            if (addm != null && addm.has("definition")) {
                                                List<String> cList = new ArrayList<String>();
                                                JSONArray cArray = addm.optJSONArray("definition");
                                                if (cArray != null) {
                                                    for (int j = 0; j < cArray.length(); j++) {
                                                        cList.add(cArray.optString(j));
                                                    }
                                                    characterInfo.addMean(addm.optString("pinyin"), addm.optString("mp3"), cList);
                                                }
                                            }
                                        }
                                    }
                                    // optInt gives 0 when vocab_tag is absent, and the handler
                                    // then shows the favourite button unselected.
                                    characterInfo.vocabTag = wordInfo.optInt("vocab_tag");

                                    // 百科 tts
                                    JSONArray tts = wordInfo.optJSONArray("baike_tts");
                                    if (tts != null)
                                        characterInfo.baikeTts = tts.optString(0);
                                    JSONArray hasMp4Array = wordInfo.optJSONArray("has_mp4");
                                    if (hasMp4Array != null) {
                                        // has_mp4 counts as true only when its first element is 1.
                                        // For example, [1] turns the play icon on, while [0] or a
                                        // missing array leaves the decision to the cached-file
                                        // check in the handler.
                                        characterInfo.hasMp4 = hasMp4Array.optInt(0) == 1;
                                    }
                                    JSONArray mp4AddrArray = wordInfo.optJSONArray("mp4_addr");
                                    if (mp4AddrArray != null) {
                                        characterInfo.mp4Addr = mp4AddrArray.optString(0);
                                    }
                                    JSONArray mp4UpdatetimeArray = wordInfo.optJSONArray("mp4_updatetime");
                                    if (mp4UpdatetimeArray != null) {
                                        characterInfo.mp4UpdateTime = mp4UpdatetimeArray.optLong(0);
                                    }

                                    JSONArray sid = wordInfo.optJSONArray("sid");
                                    if (sid != null) {
                                        characterInfo.sid = sid.optString(0);
                                    }
                                }
                                // contentListener is inherited. It receives the summary even when
                                // errno was nonzero, in which case only the character and search
                                // attributes are filled.
                                if (contentListener != null) {
                                    contentListener.onInfoReady(characterInfo.getSummary());
                                }
                            } finally {
                                Message msg = new Message();
                                msg.what = 1001;
                                messageHandler.sendMessage(msg);
                            }
                        }
                    }
            );
        } else {
            // Offline path: it fetches the single row whose Name equals the character. greenDAO's
            // unique() returns null when no row matches and throws when more than one does.
            QueryBuilder<TblDataWord> wordQb = DictDaoMaster.getDefaultDaoSession(getActivity()).getTblDataWordDao().queryBuilder();
            wordQb.where(TblDataWordDao.Properties.Name.eq(characterInfo.character));
            TblDataWord wordDbInfo = wordQb.unique();
            if (wordDbInfo != null) {
                wordFavoriteIv.setVisibility(View.VISIBLE);
                characterInfo.type = wordDbInfo.getType();
                characterInfo.wubi = wordDbInfo.getWubi();
                characterInfo.sid = wordDbInfo.getSid();
                // The stroke count is kept as text to match the online branch, which fills it from
                // a JSON string.
                characterInfo.strokeCount = String.valueOf(wordDbInfo.getStrokeCount());
                if (wordDbInfo.getRadicals() != null) {
                    // The comma-separated column replaces the default list with a fixed-size list
                    // backed by the split array.
                    characterInfo.radicals = Arrays.asList(wordDbInfo.getRadicals().split(","));
                }
                characterInfo.parseDefinition(wordDbInfo.getDefinition());
                wordDbInfo.getDefinition();
                if (wordDbInfo.getStructType() != null) {
                    characterInfo.structType = wordDbInfo.getStructType();
                }
                if (wordDbInfo.getLineType() != null) {
                    characterInfo.lineType = wordDbInfo.getLineType();
                }
                if (wordDbInfo.getSugPy() != null) {
                    characterInfo.sugPy = Arrays.asList(wordDbInfo.getSugPy().split(","));
                }
                if (wordDbInfo.getBuwai() != null) {
                    characterInfo.buwai = String.valueOf(wordDbInfo.getBuwai());
                }
                if (wordDbInfo.getTraditional() != null) {
                    characterInfo.traditional = wordDbInfo.getTraditional();
                }
            } else {
                // With no local row the favourite button is hidden, and the handler still lays out
                // the page from the character alone.
                wordFavoriteIv.setVisibility(View.GONE);
            }
            // Posting rather than calling the handler directly keeps one entry point for the page
            // layout in both branches. The layout runs on a later turn of the main loop.
            Message msg = new Message();
            msg.what = 1001;
            messageHandler.sendMessage(msg);
        }
    }

    private TextView selectedTabView = null;
    private BaseFragment currentFragment = null;

    /**
     * Switches the child container to tab 0 (interpretation), 1 (words) or 2 (idioms) by hiding
     * the previous fragment and adding or showing the chosen one in a single transaction. An
     * unknown index, or a call made before the handler has created the fragments, only hides all
     * three underlines and returns. For example, going from tab 0 to tab 1 deselects the
     * interpretation label, hides interpretionFragment, then adds wordFragment if needed and shows
     * it.
     */
    private void showTab(int tab) {
        if (getActivity() == null) {
            return;
        }
        TextView view = null;
        BaseFragment fragment = null;
        interpretionTabLine.setVisibility(View.GONE);
        wordTabLine.setVisibility(View.GONE);
        idiomTabLine.setVisibility(View.GONE);
        switch (tab) {
            case 0:
                view = interpretionTabView;
                fragment = interpretionFragment;
                interpretionTabLine.setVisibility(View.VISIBLE);
                break;
            case 1:
                StatService.onEvent(getActivity(), "kWordDetailTerm", "单字详情页——词语按钮");
                view = wordTabView;
                fragment = wordFragment;
                wordTabLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                StatService.onEvent(getActivity(), "kWordDetailIdiom", "单字详情页——成语按钮");
                view = idiomTabView;
                fragment = idiomFragment;
                idiomTabLine.setVisibility(View.VISIBLE);
                break;
            default:
                // do nothing;
                break;
        }

        if (view == null || fragment == null) {
            return;
        }

        // Lazy fallback for calls made before the handler has set fragmentManager.
        if (fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }

        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // On the first call the chosen tab is only recorded. Choosing the same tab again
            // leaves the state as it is, so the transaction merely re-shows it. Choosing a
            // different tab deselects the old label and hides the old fragment.
            if (selectedTabView == null) {
                selectedTabView = view;
                currentFragment = fragment;
            } else if (selectedTabView == view) {
                // do nothing.
            } else {
                // 切换tab
                selectedTabView.setSelected(false);
                selectedTabView = view;
                transaction.hide(currentFragment);
                currentFragment = fragment;
            }

            if (currentFragment != null) {
                selectedTabView.setSelected(true);
                if (!currentFragment.isAdded()) {
                    transaction.add(R.id.container, currentFragment);
                }
                transaction.show(currentFragment);
                // When the word or idiom tab becomes current and its fragment reports that it
                // needs a reload, it retries its search.
                if (currentFragment == wordFragment && wordFragment.needsReload()) {
                    wordFragment.retrySearchIfEmpty();
                } else if (currentFragment == idiomFragment && currentFragment.needsReload()) {
                    idiomFragment.retrySearchIfEmpty();
                }
            }

            // commitAllowingStateLoss lets a tab switch go through even after the activity has
            // saved its state, at the cost of the switch not being restored.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Single click handler for the six views the binder wires, told apart by view id.
     */
    @OnClick({
            R.id.tab_item_interpretion,
            R.id.tab_item_word,
            R.id.tab_item_idiom,
            R.id.word_favorite_iv,
            R.id.tv_chinese_character_name,
            R.id.detail_favorite_tips_layout})
    final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.detail_favorite_tips_layout:
                // Clearing this preference keeps the tips hidden on later pages, because the
                // handler shows them only while the key is still true.
                PrefUtils.putBoolean("key_first_show_detail", false);
                tipsLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_chinese_character_name:
                // The play icon's visibility works as the "video available" flag. The handler
                // shows it when hasMp4 is set or a cached file exists, so taps do nothing while it
                // is hidden.
                if (canPlayIcon.getVisibility() == View.VISIBLE) {
                    StatService.onEvent(getActivity(), "kPlayBishun", "单字播放笔顺");
                    String cid = characterInfo.sid;
                    // The cache file name is the MD5 of the sid followed by a fixed suffix, so a
                    // character always maps to the same file here, in downloadMp4 and in the
                    // handler's existence check.
                    String md5 = Md5Utils.encode((cid + "dictapp").getBytes(), false);

                    String mp4Path = "/mnt/sdcard/Android/data/" + getActivity().getPackageName() + "/bishun/mp4/";
                    final File aimFile = new File(mp4Path, md5 + ".mp4");

                    if (aimFile.exists()) {
                        // 已经存在，然后检查更新
                        Mp4UpdateStore.init(getActivity());
                        String localModifyTime = Mp4UpdateStore.getUpdateTime(cid);
                        // A cached file is downloaded again only when the server time is greater
                        // than the time stored locally for this sid. For example, 200 against 150
                        // downloads, while 150 against 150 plays the cached file.
                        if (Long.valueOf(characterInfo.mp4LatestTime) > Long.parseLong(localModifyTime)) {
                            // 需要更新
                            downloadMp4(aimFile);
                        } else {
                            // 不需要更新。直接播放
                            playVideo(aimFile);
                        }
                    } else {
                        // The download prompt appears only on the first tap for which no file is
                        // cached. The flag is cleared before the dialog shows, so later taps
                        // download directly.
                        boolean needShowTips = PrefUtils.getBoolean("is_first_show_mp4_dialog", true);
                        if (needShowTips) {
                            PrefUtils.putBoolean("is_first_show_mp4_dialog", false);
                            final CustomDialog dialog = new CustomDialog(getActivity(), R.layout.dialog_confirm_download);
                            TextView infoTv = (TextView) dialog.findViewById(R.id.info_tv);
                            infoTv.setText("下载免费笔顺演示离线包，即可在无网络环境下使用笔顺功能了，是否去下载？");
                            infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            dialog.setCanceledOnTouchOutside(true);

                            dialog.findViewById(R.id.btn_ok).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), LocalDbManageActivity.class);
                                    startActivity(intent);
                                    dialog.dismiss();
                                    StatService.onEvent(getActivity(), "kGoToDownloadBishun", "单字笔顺去下载按钮点击");
                                }
                            });
                            // Declining the offline package still downloads this one video.
                            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    downloadMp4(aimFile);
                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                        } else {
                            downloadMp4(aimFile);
                        }
                    }
                }
                break;

            case R.id.tab_item_interpretion:
                showTab(0);
                break;
            case R.id.tab_item_word:
                showTab(1);
                break;
            case R.id.tab_item_idiom:
                showTab(2);
                break;
            case R.id.word_favorite_iv:
                // Toggling the favourite needs the network. Without it a toast appears and the
                // selected state stays unchanged.
                if (!NetworkUtils.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                CharacterInfo.toggleFavorite(getActivity(), characterInfo, wordFavoriteIv);
                break;
        }
    }

    /**
     * Downloads mp4Addr into aimFile. When the downloader reports what 2, it stores mp4UpdateTime
     * under the sid, the same key the update check reads back, and starts playback; other message
     * codes are ignored.
     */
    private void downloadMp4(final File aimFile) {
        FileDownloader.download(characterInfo.mp4Addr, aimFile.getAbsolutePath(), new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 2) {

                    Mp4UpdateStore.init(getActivity());
                    Mp4UpdateStore.saveUpdateTime(characterInfo.sid, "" + characterInfo.mp4UpdateTime);

                    playVideo(aimFile);
                }
            }
        });
    }

    /**
     * Does nothing for a null file. On prepare it hides the character text and play icon so the
     * video shows in their place, at once if the video is already playing or else after 400 ms. On
     * completion it brings them back 100 ms later.
     */
    final void playVideo(File aimFile) {
        if (aimFile != null) {
            characterVideoView.setVisibility(View.VISIBLE);
            characterVideoView.setVideoPath(aimFile.getAbsolutePath());
            characterVideoView.requestFocus();

            characterVideoView.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    characterVideoView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            chineseCharacterView.setVisibility(View.VISIBLE);
                            canPlayIcon.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            });
            characterVideoView.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    LogUtils.log("");
                    if (!characterVideoView.isPlaying()) {
                        characterVideoView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chineseCharacterView.setVisibility(View.GONE);
                                canPlayIcon.setVisibility(View.GONE);
                            }
                        }, 400);
                    } else {
                        chineseCharacterView.setVisibility(View.GONE);
                        canPlayIcon.setVisibility(View.GONE);
                    }
                }
            });
            characterVideoView.start();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every press calls arcMenu.collapse(). Returning false leaves the touch unconsumed for the views
        // below.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            arcMenu.collapse();
            return false;
        }
        return false;
    }

    /**
     * Re-queries the word only to refresh wordJson, vocabTag and the favourite button's selected
     * state. It sends no message to the handler and leaves the other attributes as they are.
     */
    public final void loadCharacterDetail() {
        WordApi.queryWord(
                getActivity(),
                characterInfo.character,
                "wenzi",
                null,
                null,
                "zici",
                new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int code, Object result) {
                        JSONObject res = (JSONObject) result;
                        onJsonSuccess(res);
                    }

                    @Override
                    public void onJsonSuccess(JSONObject jsonObject) {
                        if (jsonObject.optInt("errno") == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data == null) {
                                return;
                            }
                            JSONArray retArray = data.optJSONArray("ret_array");

                            if (retArray == null || retArray.isNull(0)) {
                                return;
                            }
                            JSONObject wordInfo = (JSONObject) retArray.opt(0);
                            characterInfo.wordJson = wordInfo;
                            characterInfo.vocabTag = wordInfo.optInt("vocab_tag");
                            if (getActivity() != null) {
                                // A result code of -1 is Activity.RESULT_OK, set whenever a result
                                // is parsed while the fragment is attached.
                                getActivity().setResult(-1);
                                if (characterInfo.vocabTag == 1) {
                                    wordFavoriteIv.setSelected(true);
                                } else {
                                    wordFavoriteIv.setSelected(false);
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * Pausing mid-video shows the character and play icon again, so the page looks idle when the
     * user returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (characterVideoView.isPlaying()) {
            canPlayIcon.setVisibility(View.VISIBLE);
            chineseCharacterView.setVisibility(View.VISIBLE);
            characterVideoView.pause();
        }
    }

    /**
     * After one second it refreshes the favourite state and, when hasMp4 is set, stops playback
     * and hides the VideoView behind the play icon. The character text is always reset and shown
     * again. The delay runs on a Handler created on the calling main thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadCharacterDetail();
                if (characterInfo.hasMp4) {
                    characterVideoView.resume();
                    canPlayIcon.setVisibility(View.VISIBLE);
                    characterVideoView.setVisibility(View.GONE);
                    characterVideoView.stopPlayback();
                }
                chineseCharacterView.setVisibility(View.VISIBLE);
                chineseCharacterView.setText(characterInfo.character);
            }
        }, 1000);
    }

    /**
     * Lays out the page once the character data is ready, which is signalled by what 1001; any
     * other code only hides the favourite button.
     */
    class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1001) {
                //initView
                pinyinAttrAdapter = new ChineseCharacterDetailPinyinAttrGridViewAdapter(getActivity());
                // Pinyin is highlighted only when the incoming search attributes include "pinyin".
                boolean needSpell = characterInfo.searchAttrs != null && characterInfo.searchAttrs.size() > 0 && characterInfo.searchAttrs.contains("pinyin");
                pinyinAttrAdapter.setData(characterInfo, needSpell);
                otherAttrAdapter = new ChineseCharacterDetailOtherAttrGridViewAdapter(getActivity());
                otherAttrAdapter.setData(characterInfo.getOtherAttrs(getActivity()), characterInfo.searchAttrs);
                // Even when the server reports no video, the icon shows if a file for this sid was
                // cached by an earlier download.
                if (characterInfo.hasMp4) {
                    canPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    String cid = characterInfo.sid;
                    String md5 = Md5Utils.encode((cid + "dictapp").getBytes(), false);
                    String mp4Path = "/mnt/sdcard/Android/data/" + getActivity().getPackageName() + "/bishun/mp4/";
                    final File aimFile = new File(mp4Path, md5 + ".mp4");
                    if (aimFile.exists()) {
                        canPlayIcon.setVisibility(View.VISIBLE);
                    } else {
                        canPlayIcon.setVisibility(View.GONE);
                    }
                }
                if (characterInfo.vocabTag == 1) {
                    wordFavoriteIv.setSelected(true);
                } else {
                    wordFavoriteIv.setSelected(false);
                }

                boolean needShowTips = PrefUtils.getBoolean("key_first_show_detail", true);
                if (needShowTips) {
                    tipsLayout.setVisibility(View.VISIBLE);
                }

                pinyinAttrView.setAdapter(pinyinAttrAdapter);
                otherAttrView.setAdapter(otherAttrAdapter);
                // The child fragments are built here, after parsing, because the interpretation
                // tab needs the parsed definition text.
                fragmentManager = getChildFragmentManager();
                Bundle interpretionArgs = new Bundle();
                interpretionArgs.putString("type", "word");
                interpretionArgs.putString("intent_chinese_word", characterInfo.getInterpretion().toString());
                interpretionFragment = ChineseWordInterpretionItemFragment.newInstance(interpretionArgs);
                // The character key is added after the interpretation fragment is built, so the
                // word and idiom fragments receive a bundle that holds both keys.
                interpretionArgs.putString("intent_chinese_character", characterInfo.character);
                wordFragment = ChineseCharacterWordItemFragment.newInstance(interpretionArgs);
                idiomFragment = ChineseCharacterIdiomItemFragment.newInstance(interpretionArgs);
                showTab(0);
                // Online data makes the favourite button visible here. The offline branch already
                // did this itself when it found a row.
                if (characterInfo.wordJson != null) {
                    wordFavoriteIv.setVisibility(View.VISIBLE);
                }

                // After 1.5 seconds the character view is captured as an image for the listener.
                // Any exception is printed and dropped, so a failed capture does not break the
                // page.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (contentListener != null) {
                            try {
                                contentListener.onViewCaptured(ViewUtils.capture(chineseCharacterView));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 1500);
            } else {
                wordFavoriteIv.setVisibility(View.GONE);
            }
        }
    }
}
