/*
 * Shows the detail page for one Chinese character. Its data comes from a search request when a
 * network is available, or from a local greenDAO table when it is not, and fills a shared
 * ChineseWord. That object then drives the pinyin grid, the favorite button and three pager tabs
 * for definitions, terms and idioms. Both load paths end by posting INIT_DATA_SUCCESS to a weakly
 * held Handler, which builds the adapters and views on the main thread and later hands a
 * screenshot of the character tile to loadDataHandler. Tapping the character asks for storage
 * permission, then plays a stroke-order GIF from app storage inside a blurred full-screen overlay,
 * downloading it first when absent. The favorite toggle, the resume hook and the favorite callback
 * all resync the favorite flag from the server.
 */
package com.baidu.dict.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.baidu.dict.activity.LocalDbManageActivity;
import com.baidu.dict.adapter.WordDetailPinyinAttrGridViewAdapter;
import com.baidu.dict.dao.DaoSession;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblDataWord;
import com.baidu.dict.dao.TblDataWordDao;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.FastBlurUtility;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.utils.PermissionUtils;
import com.baidu.dict.utils.Persist;
import com.baidu.dict.utils.SystemUtils;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.CustomDialog;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.http2.downloader.FileDownloader;
import com.baidu.rp.lib.util.ImageUtil;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.rp.lib.widget.DictPagerAdapter;
import com.bumptech.glide.Glide;

import de.greenrobot.dao.query.QueryBuilder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;

/**
 * 汉字、词语的详情Fragment
 */
public class WordDetailFragment extends BaseFragment implements View.OnTouchListener {
    /**
     * Tab indices that double as ViewPager positions, so they must match the order in which
     * initFragments appends the definitions, terms and idioms fragments.
     */
    public static final int TAB_ITEM_INTERPRETION_INDEX = 0;
    public static final int TAB_ITEM_WORD_INDEX = 1;
    public static final int TAB_ITEM_IDIOM_INDEX = 2;

    /**
     * Message code posted by both load paths once mChineseWord is filled; MyHandler reacts to it
     * by filling the adapters and building the views.
     */
    public static final int INIT_DATA_SUCCESS = 1001;
    /**
     * Created in initData and filled by whichever load path runs; every later step reads it,
     * including the favorite toggle and GIF file naming through its sid.
     */
    public ChineseWord mChineseWord;
    public ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    public MyFragmentPagerAdapter mPagerAdapter;
    public WordDetailPinyinAttrGridViewAdapter mPinyinAttrAdapter;
    /**
     * Source tag from the launching bundle, forwarded as a parameter of the first search request
     * only.
     */
    public String from = "";
    /**
     * Currently highlighted tab label and its underline; changeTabItem clears them before choosing
     * new ones, so only one tab looks selected at a time.
     */
    public View mCurrentTabItemView;
    public View mCurrentTabItemLineView;
    public Handler mHandler;
    public View mRootView;

    /**
     * Stores the bundle in the inherited field rather than as arguments; initData reads
     * "intent_chinese_word", "intent_search_attr" and "from" from it, and a null bundle leaves the
     * word name unset.
     */
    public static WordDetailFragment newInstance(Bundle bundle) {
        WordDetailFragment fragment = new WordDetailFragment();

        fragment.bundle = bundle;
        return fragment;
    }

    @Override
    public void addLoggerParamsBeforeCreate(Logger preLogger) {
        super.addLoggerParamsBeforeCreate(preLogger);
        // Names this page for page-view logging before the fragment is created.
        preLogger.setPage("WordDetailPage")
                .resumePv();
    }

    // 申请存储权限前的说明弹窗，已有权限时直接继续
    private void showStorageRationale() {
        // Shows an explanation dialog only when either storage permission is missing; with both
        // granted it goes straight to the permission-checked call, which then runs storageCheck.
        if (!permissions.dispatcher.PermissionUtils.hasSelfPermissions(getContext()
                , Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE)) {
            AlertDialog.Builder ad = new AlertDialog.Builder(getContext(), R.style.PermissionDialog);
            ad.setTitle(R.string.permission_storage_title);
            ad.setMessage(R.string.permission_storage_msg);
            // Continue hands off to the PermissionsDispatcher helper for this class, which
            // requests the permissions and then calls storageCheck or onPermissionDenied.
            ad.setPositiveButton(R.string.continue_btn, (dialog, which) -> WordDetailFragmentPermissionsDispatcher.storageCheckWithPermissionCheck(WordDetailFragment.this));
            ad.setNegativeButton(R.string.button_deny, (dialog, which) -> dialog.dismiss());
            // Not cancelable, so the user must choose continue or deny; the negative button is
            // recolored only after show because AlertDialog creates its buttons when the dialog is
            // shown.
            AlertDialog dialog = ad.setCancelable(false)
                    .show();
            Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            button.setTextColor(Color.GRAY);
        } else {
            WordDetailFragmentPermissionsDispatcher.storageCheckWithPermissionCheck(WordDetailFragment.this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_word_detail, container, false);
        // Binds every @BindView field and the @OnClick handler to this view; all later view access
        // depends on this step.
        ButterKnife.bind(this, view);
        // Kept for the delayed task in onResume and for the overlay position calculation in
        // playWordGif.
        mRootView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapters must exist before MyHandler calls initAdapterData, and the
        // handler must exist before initData, because the offline path posts INIT_DATA_SUCCESS
        // synchronously through mHandler.
        initAdapter();
        initHandler();
        initData();
    }

    /**
     * 播放笔顺
     */
    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void storageCheck() {
        // Reached only through the permission helper, once both storage permissions are held.
        playStrokeOrder();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the helper can call storageCheck when the permissions are granted
        // or onPermissionDenied when they are not.
        WordDetailFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void onPermissionDenied() {
        // On denial, a dialog points the user to the app settings screen.
        PermissionUtils.showSettingDialog(getContext(), R.string.permission_setting, false);
    }

    private void initAdapter() {
        // Uses the child fragment manager, so the tab fragments belong to this fragment; the
        // adapter reports zero pages until initFragments supplies the list.
        mPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        mViewPagerView.setAdapter(mPagerAdapter);
        // Keeps the tab highlight in step with the pager when the user swipes.
        mViewPagerView.addOnPageChangeListener(new MyOnPageChangeListener());
        mPinyinAttrAdapter = new WordDetailPinyinAttrGridViewAdapter(getActivity());
        mPinyinAttrView.setAdapter(mPinyinAttrAdapter);
    }

    class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            // Swipes go through the same highlight and statistics logic as tab clicks.
            changeTabItem(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private void initHandler() {
        mHandler = new MyHandler(this);
    }

    /**
     * Holds the fragment through a WeakReference so a pending message does not keep a destroyed
     * fragment alive; once the fragment is collected, messages are dropped.
     */
    static class MyHandler extends Handler {
        public WeakReference<WordDetailFragment> mFragment;

        public MyHandler(WordDetailFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            WordDetailFragment fragment = mFragment.get();
            if (fragment == null) {
                return;
            }
            // Code 2 plays the cached stroke GIF; this same handler is passed to FileDownloader in
            // downloadWordGif.
            if (msg.what == 2) {
                fragment.playWordGif();
            } else if (msg.what == INIT_DATA_SUCCESS) {

                fragment.initAdapterData();
                fragment.initView();
                // Promotes INVISIBLE to VISIBLE but leaves GONE alone, because the load paths set
                // GONE when no word data was found.
                if (fragment.mWordFavoriteIv.getVisibility() != View.GONE) {
                    fragment.mWordFavoriteIv.setVisibility(View.VISIBLE);
                }
                // After 1.5 s, which gives the layout time to render, a screenshot of the
                // character tile is passed to loadDataHandler; screenshot errors are only logged.
                // The lambda holds the strong fragment reference for that delay.
                postDelayed(() -> {
                    if (fragment.loadDataHandler != null) {
                        try {
                            Bitmap bitmap = ImageUtil.takeScreenShot(fragment.mChineseWordLayout);
                            fragment.loadDataHandler.onLoadSuccess(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 1500);


            }
        }
    }

    /**
     * Pager adapter that shows the views of already-created fragments as pages instead of letting
     * the pager run fragment transactions per page.
     */
    static class MyFragmentPagerAdapter extends DictPagerAdapter {
        public ArrayList<BaseFragment> mFragmentArrayList;
        public FragmentManager mFm;

        /**
         * Replaces the page list and notifies the pager; until this is called getCount is 0 and no
         * page is instantiated.
         */
        public void setData(ArrayList<BaseFragment> list) {
            mFragmentArrayList = list;
            notifyDataSetChanged();
        }

        public MyFragmentPagerAdapter(FragmentManager fm) {
            this.mFm = fm;
        }

        @Override
        public int getCount() {
            return mFragmentArrayList != null ? mFragmentArrayList.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (mFragmentArrayList != null) {
                container.removeView(mFragmentArrayList.get(position).getView());
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the fragment without a container id under its class simple name, then executes
            // pending transactions at once so onCreateView has run and getView returns a view
            // below; commitAllowingStateLoss lets this happen even after state is saved.
            Fragment fragment = mFragmentArrayList.get(position);
            if (!fragment.isAdded()) {
                FragmentTransaction ft = mFm.beginTransaction();
                ft.add(fragment, fragment.getClass().getSimpleName());
                ft.commitAllowingStateLoss();
                mFm.executePendingTransactions();
            }

            // Attaches the view only when it has no parent, so re-instantiating a page after
            // destroyItem reuses the existing view.
            if (fragment.getView() != null && fragment.getView().getParent() == null) {
                container.addView(fragment.getView());
            }
            // The page key is the view itself, which is why isViewFromObject compares identity; a
            // fragment that produced no view makes this throw NullPointerException.
            return Objects.requireNonNull(fragment.getView());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Reads the word and its search attributes from the bundle and shows the word right away,
     * before any data arrives.
     */
    private void initData() {
        mChineseWord = new ChineseWord();
        if (bundle != null) {
            mChineseWord.mName = this.bundle.getString("intent_chinese_word");
            mChineseWord.setSearchAttrList(this.bundle.getStringArrayList("intent_search_attr"), getActivity());
            from = this.bundle.getString("from");
            ViewConfig.setTypeface(mChineseWordView);
            mChineseWordView.setText(mChineseWord.mName);
        }

        // Network availability picks the source; both paths fill the same ChineseWord fields, but
        // from different formats.
        if (NetUtil.isNetworkAvailable()) {
            initDataFromNetwork();
        } else {
            initDataFromLocalDB();
        }
    }


    private void initAdapterData() {
        boolean isWubi = false;
        // The flag handed to the pinyin adapter is true only when the search attributes include
        // "pinyin"; a null or empty list yields false.
        if (mChineseWord.mSearchAttrList != null && mChineseWord.mSearchAttrList.size() > 0) {
            if (mChineseWord.mSearchAttrList.contains("pinyin")) {
                isWubi = true;
            }
        }
        mPinyinAttrAdapter.setData(mChineseWord, isWubi);

        // The play icon mirrors mHasGif, and onClick later uses this icon's visibility to decide
        // whether tapping the character plays strokes.
        if (mChineseWord.mHasGif) {
            mCanplayIv.setVisibility(View.VISIBLE);
        } else {
            mCanplayIv.setVisibility(View.GONE);
        }
    }

    /**
     * 从本地数据库里面获取到汉字信息。
     */
    private void initDataFromLocalDB() {
        // Looks up the row whose name equals the word; unique returns null when nothing matches,
        // and a null session also leaves the row null.
        DaoSession session = DictDaoMaster.getDefaultDaoSession(getActivity());
        TblDataWord tblDataWord = null;
        if (session != null) {
            QueryBuilder<TblDataWord> qb = session.getTblDataWordDao().queryBuilder();
            qb.where(TblDataWordDao.Properties.Name.eq(mChineseWord.mName));
            tblDataWord = qb.unique();
        }

        if (tblDataWord != null) {

            // The favorite button is shown only when the character exists in the local table; the
            // GONE set otherwise is kept by MyHandler.
            mWordFavoriteIv.setVisibility(View.VISIBLE);

            mChineseWord.mType = tblDataWord.getType();
            mChineseWord.mWubi = tblDataWord.getWubi();
            mChineseWord.sid = tblDataWord.getSid();
            mChineseWord.mWordStrokeCount = String.valueOf(tblDataWord.getStrokeCount());

            if (tblDataWord.getRadicals() != null) {
                // Radicals and suggested pinyin are stored as comma-joined strings, so "a,b"
                // becomes a fixed-size two-element list from Arrays.asList.
                List<String> radicalList = Arrays.asList(tblDataWord.getRadicals().split(","));
                mChineseWord.mWordRadicalList = radicalList;
            }

            // Offline definitions come from one field that ChineseWord parses itself, instead of
            // the mean_list structure used by the network path.
            mChineseWord.paraseDefinitionField(tblDataWord.getDefinition());

            if (tblDataWord.getStructType() != null) {
                mChineseWord.mStructType = tblDataWord.getStructType();
            }

            if (tblDataWord.getLineType() != null) {
                mChineseWord.mLineType = tblDataWord.getLineType();
            }

            if (tblDataWord.getSugPy() != null) {
                List<String> sugPinyins = Arrays.asList(tblDataWord.getSugPy().split(","));
                mChineseWord.mSugPinyinList = sugPinyins;
            }

            if (tblDataWord.getBuwai() != null) {
                mChineseWord.mBuwai = String.valueOf(tblDataWord.getBuwai());
            }

            if (tblDataWord.getTraditional() != null) {
                mChineseWord.mTraditional = tblDataWord.getTraditional();
            }


            // Offline, a GIF counts as available only when it is already cached in app storage,
            // since it cannot be downloaded now.
            mChineseWord.mHasGif = hasLocalGif();
        } else {

            mWordFavoriteIv.setVisibility(View.GONE);
        }
        // Sent whether or not a row was found, so the page is always built.
        mHandler.sendEmptyMessage(INIT_DATA_SUCCESS);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false never consumes the touch, leaving it to other handlers.
        return false;
    }


    private void initDataFromNetwork() {
        // Runs the "wenzi" search for the word with the source tag; the callback parses the
        // response into mChineseWord.
        HttpManager.search(getActivity(), mChineseWord.mName, "wenzi"
                , from, null, "zici", new HttpJSONCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // Once the fragment is detached, all work is skipped, including the
                        // INIT_DATA_SUCCESS message.
                        if (getActivity() == null) {
                            return;
                        }

                        try {
                            // Only errno 0 is parsed; any other code falls through to the load
                            // callback and the finally block, with mChineseWord holding only the
                            // bundle data.
                            int stateCode = response.optInt("errno");
                            if (stateCode == 0) {
                                JSONObject jsonObject = response.optJSONObject("data");
                                if (jsonObject == null) {
                                    mWordFavoriteIv.setVisibility(View.GONE);

                                    // This return still runs the finally block, so the page is
                                    // built with the favorite button hidden.
                                    return;
                                }
                                JSONArray jsonArray = jsonObject.optJSONArray("ret_array");
                                if (jsonArray == null) {
                                    mWordFavoriteIv.setVisibility(View.GONE);

                                    return;
                                }
                                // Only the first result is used; it is kept whole as raw JSON,
                                // which initFragments passes to the definitions tab.
                                JSONObject obj = (JSONObject) jsonArray.opt(0);

                                mChineseWord.mRetJSONObject = obj;
                                mWordFavoriteIv.setVisibility(View.VISIBLE);

                                // Most scalar fields arrive as JSON arrays and only their first
                                // element is kept; a missing key leaves the previous value in
                                // place.
                                JSONArray buWaiJSOnArray = obj.optJSONArray("buwai");
                                if (buWaiJSOnArray != null) {
                                    mChineseWord.mBuwai = buWaiJSOnArray.optString(0);
                                }

                                JSONArray lineTypeJSOnArray = obj.optJSONArray("line_type");
                                if (lineTypeJSOnArray != null) {
                                    mChineseWord.mLineType = lineTypeJSOnArray.optString(0);
                                }

                                JSONArray structTypeJSOnArray = obj.optJSONArray("struct_type");
                                if (structTypeJSOnArray != null) {
                                    mChineseWord.mStructType = structTypeJSOnArray.optString(0);
                                }

                                JSONArray sugPyJSOnArrayMain = obj.optJSONArray("sugPy");
                                if (sugPyJSOnArrayMain != null) {
                                    // Suggested pinyin, and the radicals below, are appended to
                                    // the lists already on mChineseWord rather than assigned.
                                    for (int i = 0; i < sugPyJSOnArrayMain.length(); i++) {
                                        mChineseWord.mSugPinyinList.add(sugPyJSOnArrayMain.optString(i));
                                    }
                                }

                                JSONArray typeJSOnArray = obj.optJSONArray("type");
                                if (typeJSOnArray != null) {
                                    mChineseWord.mType = typeJSOnArray.optString(0);
                                }
                                JSONArray wordRadicalsJSOnArray = obj.optJSONArray("word_radicals");
                                if (wordRadicalsJSOnArray != null) {
                                    for (int i = 0; i < wordRadicalsJSOnArray.length(); i++) {
                                        mChineseWord.mWordRadicalList.add(wordRadicalsJSOnArray.optString(i));
                                    }
                                }
                                JSONArray wordStrokeCountJSOnArray = obj.optJSONArray("word_stroke_count");
                                if (wordStrokeCountJSOnArray != null) {
                                    mChineseWord.mWordStrokeCount = wordStrokeCountJSOnArray.optString(0);
                                }

                                JSONArray wordTraditiongJSOnArray = obj.optJSONArray("word_traditional");
                                if (wordTraditiongJSOnArray != null) {
                                    mChineseWord.mTraditional = wordTraditiongJSOnArray.optString(0);
                                }

                                JSONArray wordWubiJSOnArray = obj.optJSONArray("word_wubi");
                                if (wordWubiJSOnArray != null) {
                                    mChineseWord.mWubi = wordWubiJSOnArray.optString(0);
                                }


                                // 发音
                                JSONArray meanListJSONArray = obj.optJSONArray("mean_list");
                                // Each mean_list entry becomes one reading; entries without a
                                // definition array are skipped entirely, a missing mp3 or tone_py
                                // stays null, and a missing pinyin becomes "".
                                if (meanListJSONArray != null && meanListJSONArray.length() > 0) {
                                    for (int j = 0; j < meanListJSONArray.length(); j++) {
                                        JSONObject meanJsonObject = meanListJSONArray.optJSONObject(j);
                                        if (meanJsonObject == null) {
                                            continue;
                                        }
                                        List<String> definitionList = new ArrayList<String>();
                                        JSONArray definitionArray = meanJsonObject.optJSONArray("definition");
                                        if (definitionArray != null) {
                                            for (int n = 0; n < definitionArray.length(); n++) {
                                                definitionList.add(definitionArray.optString(n));
                                            }
                                        } else {
                                            continue;
                                        }
                                        String audioStr = null;
                                        String tonePyStr = null;
                                        String pyStr = "";

                                        JSONArray mp3JSONArray = meanJsonObject.optJSONArray("mp3");
                                        if (mp3JSONArray != null && mp3JSONArray.length() > 0) {
                                            audioStr = mp3JSONArray.optString(0);
                                        }
                                        JSONArray tonePyJSONArray = meanJsonObject.optJSONArray("tone_py");
                                        if (tonePyJSONArray != null) {
                                            tonePyStr = tonePyJSONArray.optString(0);
                                        }
                                        JSONArray pysJSONArray = meanJsonObject.optJSONArray("pinyin");
                                        if (pysJSONArray != null) {
                                            pyStr = pysJSONArray.optString(0);
                                        }

                                        mChineseWord.addAddMean(pyStr, audioStr, tonePyStr, definitionList, null);
                                    }
                                }


                                // optInt gives 0 when vocab_tag is absent, which initFavoriteMenu
                                // treats as not favorited.
                                mChineseWord.mVocabTag = obj.optInt("vocab_tag");

                                JSONArray baikeTtsJSOnArray = obj.optJSONArray("baike_tts");
                                if (baikeTtsJSOnArray != null) {
                                    mChineseWord.mBaikeTts = baikeTtsJSOnArray.optString(0);
                                }

                                JSONArray sidJSonArray = obj.optJSONArray("sid");
                                if (sidJSonArray != null) {
                                    mChineseWord.sid = sidJSonArray.optString(0);
                                }

                                // Builds two strings from the stroke list: icon-font glyphs from
                                // each non-blank img, and stroke names joined with "、".
                                JSONArray strokeOrderJSonArray = obj.optJSONArray("stroke_order");
                                if (strokeOrderJSonArray != null) {
                                    StringBuilder wordStrokeOrderNameStringBuilder = new StringBuilder();
                                    StringBuilder wordStrokeOrderImg = new StringBuilder();
                                    for (int i = 0; i < strokeOrderJSonArray.length(); i++) {
                                        JSONObject strokeOrderObject = strokeOrderJSonArray.optJSONObject(i);
                                        if (strokeOrderObject == null) {
                                            continue;
                                        }
                                        String img = strokeOrderObject.optString("img");
                                        if (img != null && !img.trim().isEmpty()) {
                                            // Each img value becomes an icon-font glyph that
                                            // initView renders with the bundled iconfont.ttf.
                                            wordStrokeOrderImg.append(ChineseWord.getIconFont(img));
                                        }

                                        String value = strokeOrderObject.optString("value");
                                        if (value != null && !value.trim().isEmpty()) {
                                            wordStrokeOrderNameStringBuilder.append(value);
                                            wordStrokeOrderNameStringBuilder.append("、");
                                        }
                                    }
                                    // 去掉末尾的顿号
                                    mChineseWord.mWordStrokeOrderName = wordStrokeOrderNameStringBuilder.length() > 0
                                            ? wordStrokeOrderNameStringBuilder.subSequence(0, wordStrokeOrderNameStringBuilder.length() - 1).toString().trim()
                                            : "";
                                    mChineseWord.mWordStrokeOrderImg = wordStrokeOrderImg.toString().trim();
                                }

                                JSONArray strokeOrderGifJSonArray = obj.optJSONArray("stroke_order_gif");
                                if (strokeOrderGifJSonArray != null) {
                                    if (strokeOrderGifJSonArray.length() > 0) {
                                        String videoStr = strokeOrderGifJSonArray.optString(0);
                                        // A value without "http" is treated as a relative path and
                                        // gets a fixed media host prefix; only a non-empty array
                                        // sets mHasGif.
                                        if (!videoStr.contains("http")) {
                                            videoStr = "https://media.cdn.example/" + videoStr;
                                        }
                                        mChineseWord.mWordStrokeOrderGif = videoStr;
                                        mChineseWord.mHasGif = true;
                                    }
                                }

                            }

                            if (loadDataHandler != null) {
                                // The listener gets a clone, so later changes to mChineseWord,
                                // such as favorite resyncs, do not reach its copy.
                                loadDataHandler.onLoadSuccess(mChineseWord.clone());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs after a parse, an early return or an exception alike, so the UI
                            // is always initialized once a response arrives while attached.
                            mHandler.sendEmptyMessage(INIT_DATA_SUCCESS);
                        }
                    }
                });
    }

    private void initView() {
        LinearLayout.LayoutParams linearLayoutParams;
        // Makes the character tile 4 grid units square and its text 3 grid text units, both
        // computed by SystemUtils for the current context.
        linearLayoutParams = (LinearLayout.LayoutParams) mChineseWordLayout.getLayoutParams();
        linearLayoutParams.height = SystemUtils.getGridSize(getContext(), 4.0f);
        linearLayoutParams.width = SystemUtils.getGridSize(getContext(), 4.0f);
        mChineseWordLayout.setLayoutParams(linearLayoutParams);
        mChineseWordView.setTextSize(TypedValue.COMPLEX_UNIT_SP, SystemUtils.getGridTextSize(getContext(), 3.0f));
        // The favorite state comes from mVocabTag, so this must run after the data has loaded.
        initFavoriteMenu();

        // The first-time tip stays visible until the user taps it; onClick then clears the
        // persisted flag.
        if (Persist.getBoolean(Persist.Keys.KEY_FIRST_SHOW_DETAIL)) {
            mTipsLayout.setVisibility(View.VISIBLE);
        }


        // Stroke glyphs need the icon font from assets; when there are no glyphs, the first
        // stroke-order title is hidden.
        if (!mChineseWord.mWordStrokeOrderImg.isEmpty()) {
            if (getActivity() != null) {
                Typeface iconfont = Typeface.createFromAsset(getActivity().getAssets(), "dep/iconfont/iconfont.ttf");
                mStrokeOrderImgView.setTypeface(iconfont);
            }
            mStrokeOrderImgView.setText(mChineseWord.mWordStrokeOrderImg);
            mStrokeOrderTitleView1.setVisibility(View.VISIBLE);
        } else {
            mStrokeOrderTitleView1.setVisibility(View.GONE);
        }

        initFragments();
    }

    /**
     * The three tab fragments are built only once; later calls, one per INIT_DATA_SUCCESS, just
     * reset the highlight to the definitions tab.
     */
    private void initFragments() {
        if (mFragmentList.size() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "word");
            // The definitions tab gets the first search result as a JSON string, so it depends on
            // mRetJSONObject from the network path.
            bundle.putString("intent_chinese_define", mChineseWord.getRetJSONObject().toString());
            InterpretionItemFragment interpretionItemFragment = InterpretionItemFragment.newInstance(bundle);
            mFragmentList.add(interpretionItemFragment);

            bundle = new Bundle();
            bundle.putString("intent_chinese_word", mChineseWord.mName);
            // The terms and idioms tabs fetch their own lists for the word and differ only in
            // endpoint path and type.
            bundle.putString("intent_search_url", "v120/search_term?mainkey=");
            bundle.putString("type", "term");
            WordTermItemFragment wordTermItemFragment = WordTermItemFragment.newInstance(bundle);
            mFragmentList.add(wordTermItemFragment);

            bundle = new Bundle();
            bundle.putString("intent_chinese_word", mChineseWord.mName);
            bundle.putString("intent_search_url", "v120/search_idiom?mainkey=");
            bundle.putString("type", "idiom");
            WordTermItemFragment wordIdiomItemFragment = WordTermItemFragment.newInstance(bundle);
            mFragmentList.add(wordIdiomItemFragment);

            // Append order fixes page positions 0, 1 and 2, matching the TAB_ITEM constants.
            mPagerAdapter.setData(mFragmentList);
        }
        changeTabItem(TAB_ITEM_INTERPRETION_INDEX);
    }

    @OnClick({R.id.tv_word_name
            , R.id.tab_item_interpretion
            , R.id.tab_item_term
            , R.id.tab_item_idiom
            , R.id.word_favorite_iv
            , R.id.play_video_layout
            , R.id.iv_blur
            , R.id.detail_favorite_tips_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_word_name:
                // Tapping the character plays strokes only while the play icon is visible, which
                // mirrors mHasGif.
                if (mCanplayIv.getVisibility() == View.VISIBLE) {
                    showStorageRationale();
                }
                break;
            case R.id.tab_item_interpretion:
                changeTabItem(TAB_ITEM_INTERPRETION_INDEX);
                break;
            case R.id.tab_item_term:
                changeTabItem(TAB_ITEM_WORD_INDEX);
                break;
            case R.id.tab_item_idiom:
                changeTabItem(TAB_ITEM_IDIOM_INDEX);
                break;
            case R.id.word_favorite_iv: {
                // Favoriting needs a network; offline it shows a toast and does nothing else.
                if (!NetUtil.isNetworkAvailable()) {
                    Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                String strActive;
                // Selected means the word is already a favorite, so the action is "0" (remove);
                // otherwise it is "1" (add).
                if (mWordFavoriteIv.isSelected()) {
                    //"mainkey", "subkey", "type", "action"
                    strActive = "0";
                } else {
                    strActive = "1";
                }

                PassportSDKManager passPortSDKManager = new PassportSDKManager(getActivity());
                // The manager gets updateVocabTagFromNetwork as its callback so the button can be
                // resynced from the server.
                passPortSDKManager.setI(this::updateVocabTagFromNetwork);
                ChineseWord.favorite(getActivity(), mChineseWord.mName, "", mChineseWord.mType
                        , strActive, mWordFavoriteIv, null, passPortSDKManager);
                // Logs addCollect or removeCollect with the word, chosen from the same action
                // string.
                Statistics.logClick(new Logger().setParentLogger(this.logger())
                        .setModule(StatisticsModule.COLLECT)
                        .setValue("1".equals(strActive) ? "addCollect" : "removeCollect")
                        .addArg("element_param", mChineseWord.mName));
                break;
            }
            case R.id.detail_favorite_tips_layout:
                // Clears the first-show flag so the tip does not appear on later visits.
                Persist.set(Persist.Keys.KEY_FIRST_SHOW_DETAIL, false);
                mTipsLayout.setVisibility(View.GONE);
                break;
            case R.id.play_video_layout:
                // Closing the overlay undoes what playWordGif set: the detail and tip layouts are
                // enabled again, and the overlay and blur are hidden.
                mDetailLayout.setEnabled(true);
                mTipsLayout.setEnabled(true);
                mPlayViewLayout.setEnabled(false);
                mPlayViewLayout.setVisibility(View.GONE);
                mBlurView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void playStrokeOrder() {
        RelativeLayout.LayoutParams relativeLayoutParams;
        // Enlarges the stroke layout to 10 grid units square before playback.
        relativeLayoutParams = (RelativeLayout.LayoutParams) mStrokeOrderLayout.getLayoutParams();
        relativeLayoutParams.height = SystemUtils.getGridSize(getContext(), 10.0f);
        relativeLayoutParams.width = SystemUtils.getGridSize(getContext(), 10.0f);
        mStrokeOrderLayout.setLayoutParams(relativeLayoutParams);

        // Analytics event for stroke playback.
        StatService.onEvent(getActivity(), "kWordDetailPlayBS", "单字详情页-播放笔顺");

        // Plays at once when b<sid>.gif is already cached; otherwise starts a download that is
        // given mHandler, whose code 2 triggers playWordGif.
        if (hasLocalGif()) {
            playWordGif();
        } else {
            downloadWordGif();
        }
    }

    private void showDownloadDialog(File gifFile) {
        // Offers the offline stroke package: OK opens LocalDbManageActivity, and cancel falls back
        // to downloading only this character's GIF; tapping outside just closes the dialog.
        CustomDialog downloadDialog = new CustomDialog(getActivity(), R.layout.dialog_confirm_download, R.style.CustomDialog);

        TextView infoTv = (TextView) downloadDialog.findViewById(R.id.info_tv);
        infoTv.setText("下载免费笔顺演示离线包，即可在无网络环境下使用笔顺功能了，是否去下载？");
        infoTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);

        downloadDialog.setCanceledOnTouchOutside(true);
        downloadDialog.findViewById(R.id.btn_ok).setOnClickListener(
                v -> {
                    Intent intent = new Intent(getActivity(), LocalDbManageActivity.class);
                    startActivity(intent);
                    downloadDialog.dismiss();
                }
        );
        downloadDialog.findViewById(R.id.btn_cancel).setOnClickListener(
                v -> {
                    downloadWordGif();
                    downloadDialog.dismiss();
                }
        );
        downloadDialog.show();
    }

    /**
     * The cache path is <external files>/bishun/b<sid>.gif, so sid "123" gives b123.gif; a missing
     * context or external storage counts as not cached.
     */
    private boolean hasLocalGif() {
        if (getContext() == null) {
            return false;
        }
        File cacheGifDir = getContext().getExternalFilesDir("bishun");
        if (cacheGifDir == null) {
            return false;
        }

        File gifFile = new File(cacheGifDir, "b" + mChineseWord.sid + ".gif");
        return gifFile.exists();
    }

    /**
     * Uses the same path rule as hasLocalGif, so a finished download is found by the next
     * hasLocalGif or playWordGif; returns quietly without a context or storage.
     */
    private void downloadWordGif() {
        if (getContext() == null) {
            return;
        }
        File cacheGifDir = getContext().getExternalFilesDir("bishun");
        if (cacheGifDir == null) {
            return;
        }


        File gifFile = new File(cacheGifDir, "b" + mChineseWord.sid + ".gif");
        Log.d("dev_user", "gifFile " + gifFile.getAbsolutePath());

        // Downloads mWordStrokeOrderGif, which only the network path sets, into the cache file,
        // with mHandler given to the downloader.
        FileDownloader.download(mChineseWord.mWordStrokeOrderGif, gifFile.getAbsolutePath(), mHandler);
    }

    private void playWordGif() {
        if (getContext() == null) {
            return;
        }
        File cacheGifDir = getContext().getExternalFilesDir("bishun");
        if (cacheGifDir == null) {
            return;
        }

        File gifFile = new File(cacheGifDir, "b" + mChineseWord.sid + ".gif");

        // A blurred snapshot of the current activity forms the backdrop; if none can be produced,
        // no overlay is shown.
        Bitmap bitmap = FastBlurUtility.getBlurBackgroundDrawer(getActivity());
        if (bitmap == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBlurView.getLayoutParams();
        layoutParams.width = SystemUtils.getScreenW(getContext());
        layoutParams.height = SystemUtils.getScreenH(getContext());
        // Aligns the bottom of the screen-sized overlay with the root view's bottom; for example,
        // a root height of 1700 and a screen height of 1920 give topMargin -220.
        layoutParams.topMargin = mRootView.getHeight() - layoutParams.height;
        mBlurView.setLayoutParams(layoutParams);
        mBlurView.setImageBitmap(bitmap);
        mBlurView.setVisibility(View.VISIBLE);


        // While the overlay is up, the detail and tip layouts are disabled and only the overlay
        // takes clicks, which close it in onClick.
        mDetailLayout.setEnabled(false);
        mTipsLayout.setEnabled(false);
        mPlayViewLayout.setEnabled(true);
        mPlayViewLayout.setVisibility(View.VISIBLE);
        // Stroke names and the second title appear only when the network path produced names.
        if (!mChineseWord.mWordStrokeOrderName.trim().isEmpty()) {
            mStrokeOrderView.setVisibility(View.VISIBLE);
            mStrokeOrderView.setText(mChineseWord.mWordStrokeOrderName);
            mStrokeOrderTitleView2.setVisibility(View.VISIBLE);
        } else {
            mStrokeOrderView.setVisibility(View.GONE);
            mStrokeOrderTitleView2.setVisibility(View.GONE);
        }

        // Glide loads the GIF from the local cache file into the overlay image.
        Glide.with(mGifView.getContext())
                .load(gifFile)
                .into(mGifView);
    }

    private void initFavoriteMenu() {
        /* 初始化收藏按钮 */
        if (mChineseWord.mVocabTag.intValue() == 1) {
            mWordFavoriteIv.setSelected(true);
        } else {
            mWordFavoriteIv.setSelected(false);
        }
    }

    /**
     * 同步词语收藏状态
     */
    public void updateVocabTagFromNetwork() {
        // Repeats the word search without the source tag, only to read the current vocab_tag and
        // raw result.
        HttpManager.search(getActivity(), mChineseWord.mName, "wenzi"
                , null, null, "zici", new HttpJSONCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        int stateCode = response.optInt("errno");
                        if (stateCode == 0) {
                            JSONObject jsonObject = response.optJSONObject("data");
                            if (jsonObject == null) {
                                return;
                            }
                            JSONArray jsonArray = jsonObject.optJSONArray("ret_array");
                            // Returns without changes when data, ret_array or its first element is
                            // missing.
                            if (jsonArray == null || jsonArray.isNull(0)) {
                                return;
                            }
                            JSONObject obj = (JSONObject) jsonArray.opt(0);

                            mChineseWord.mRetJSONObject = obj;
                            mChineseWord.mVocabTag = obj.optInt("vocab_tag");

                            if (getActivity() != null) {
                                // While attached, each successful sync sets RESULT_OK on the
                                // hosting activity, and the button follows vocab tag 1 as in
                                // initFavoriteMenu.
                                getActivity().setResult(Activity.RESULT_OK);
                                if (mChineseWord.mVocabTag != null && mChineseWord.mVocabTag == 1) {
                                    mWordFavoriteIv.setSelected(true);
                                } else {
                                    mWordFavoriteIv.setSelected(false);
                                }
                            }

                        }
                    }
                });
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 延迟同步收藏状态并显示汉字
        mRootView.postDelayed(() -> {
            updateVocabTagFromNetwork();
            mChineseWordView.setVisibility(View.VISIBLE);
            mChineseWordView.setText(mChineseWord.mName);
        }, 1000);

        viewConfig(mRootView);
    }


    private void changeTabItem(int index) {
        // Clears the previous highlight first so only one tab stays selected.
        if (mCurrentTabItemView != null) {
            mCurrentTabItemView.setSelected(false);
        }

        if (mCurrentTabItemLineView != null) {
            mCurrentTabItemLineView.setVisibility(View.INVISIBLE);
        }

        switch (index) {
            case TAB_ITEM_INTERPRETION_INDEX:
                mCurrentTabItemView = mTabItemInterpretionView;
                mCurrentTabItemLineView = mTabItemInterpretionViewLine;

                // Every tab switch logs an analytics event, including the initial one from
                // initFragments and switches caused by swipes.
                StatService.onEvent(getContext(), "kWordDetailInterpretation", "单字详情页-释义");
                break;
            case TAB_ITEM_WORD_INDEX:
                mCurrentTabItemView = mTabItemTermView;
                mCurrentTabItemLineView = mTabItemTermViewLine;

                StatService.onEvent(getContext(), "kWordDetailTerm", "单字详情页-词语");
                break;
            case TAB_ITEM_IDIOM_INDEX:
                mCurrentTabItemView = mTabItemIdiomView;
                mCurrentTabItemLineView = mTabItemIdiomViewLine;

                StatService.onEvent(getContext(), "kWordDetailIdiom", "单字详情页-成语");
                break;
        }

        // Highlights the chosen tab and moves the pager to the same index; mViewPagerView is null
        // only before binding.
        if (mCurrentTabItemView != null && mCurrentTabItemLineView != null) {
            mCurrentTabItemView.setSelected(true);
            mCurrentTabItemLineView.setVisibility(View.VISIBLE);

            if (mViewPagerView != null) {
                mViewPagerView.setCurrentItem(index);
            }
        }
    }


    private void viewConfig(View rootView) {
        // Applies the shared T4 text size to the stroke and tab labels, dark text to the character
        // and stroke glyphs, and white to the texts shown over the blurred overlay.
        ViewConfig.setTextSize(rootView, new int[]{R.id.tv_stroke_order_img, R.id.tab_item_interpretion, R.id.tab_item_term, R.id.tab_item_idiom, R.id.tv_stroke_order, R.id.tv_stroke_order_title1, R.id.tv_stroke_order_title2}, ViewConfig.TEXT_SIZE_T4);
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_word_name, R.id.tv_stroke_order_title1, R.id.tv_stroke_order_img}, "#333333");
        ViewConfig.setTextColor(rootView, new int[]{R.id.tv_stroke_order, R.id.tv_stroke_order_title2}, "#FFFFFF");
    }

    @BindView(R.id.gv_pinyin_attr)
    public GridView mPinyinAttrView;

    /**
     * Visible only when a stroke GIF is available; onClick uses its visibility as the gate for
     * playback.
     */
    @BindView(R.id.character_canplay_iv)
    public ImageView mCanplayIv;

    @BindView(R.id.tv_word_name)
    public TextView mChineseWordView;

    @BindView(R.id.detail_layout)
    public View mDetailLayout;

    /**
     * Full-screen stroke playback overlay; clicking it closes it.
     */
    @BindView(R.id.play_video_layout)
    public View mPlayViewLayout;

    /**
     * Blurred screenshot behind the overlay, sized to the screen in playWordGif.
     */
    @BindView(R.id.iv_blur)
    public ImageView mBlurView;

    @BindView(R.id.gif_stroke_order)
    public ImageView mGifView;

    @BindView(R.id.tv_stroke_order)
    public TextView mStrokeOrderView;

    @BindView(R.id.tv_stroke_order_title1)
    public View mStrokeOrderTitleView1;

    @BindView(R.id.tv_stroke_order_title2)
    public View mStrokeOrderTitleView2;

    @BindView(R.id.tv_stroke_order_img)
    public TextView mStrokeOrderImgView;


    @BindView(R.id.chinese_word_sl)
    public View mStrokeOrderLayout;

    /**
     * Character tile, sized in initView and captured as a screenshot by MyHandler for
     * loadDataHandler.
     */
    @BindView(R.id.word_name_image_layout)
    public View mChineseWordLayout;

    /**
     * Favorite toggle: selected means favorited, and GONE means no word data was found.
     */
    @BindView(R.id.word_favorite_iv)
    public ImageView mWordFavoriteIv;
    @BindView(R.id.viewpager)
    public FixedViewPager mViewPagerView;

    @BindView(R.id.tab_item_interpretion)
    public TextView mTabItemInterpretionView;
    @BindView(R.id.tab_item_term)
    public TextView mTabItemTermView;
    @BindView(R.id.tab_item_idiom)
    public TextView mTabItemIdiomView;
    @BindView(R.id.tab_item_interpretion_line)
    public View mTabItemInterpretionViewLine;
    @BindView(R.id.tab_item_term_line)
    public View mTabItemTermViewLine;
    @BindView(R.id.tab_item_idiom_line)
    public View mTabItemIdiomViewLine;
    /**
     * First-time tip layout, shown according to the persisted flag and hidden when tapped.
     */
    @BindView(R.id.detail_favorite_tips_layout)
    public View mTipsLayout;
}
