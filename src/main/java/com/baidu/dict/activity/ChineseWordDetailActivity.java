/*
 * Shows the detail page for a single Chinese character whose name and source tag arrive as intent
 * extras. On create it binds views, builds a ChineseWord holding only that name, configures the
 * "more" popup, and adds a WordDetailFragment that receives the name, source and word JSON in a
 * bundle. The fragment sends loaded data back through a LoadDataHandler, which passes any word and
 * image to the popup for sharing. Navigator builds the launching intent and falls back to the
 * source "click" when none is given.
 */
package com.baidu.dict.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.fragment.WordDetailFragment;
import com.baidu.dict.utils.Const;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.DetailMorePopupWindow;
import com.baidu.dict.widget.FeedBackView;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.base.BaseFragmentActivity;

import org.json.JSONObject;

/**
 * 汉字详情页
 */
public class ChineseWordDetailActivity extends BaseFragmentActivity {

    public static final String INTENT_WORD = "intent_chinese_word";
    public static final String INTENT_FROM = "from";

    @BindView(R.id.layout_nav_back)
    public View mNavBackView;

    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;

    @BindView(R.id.content_layout)
    public View mContentLayout;

    @BindView(R.id.feedback_view)
    public FeedBackView mFeedbackView;

    @BindView(R.id.detail_more_iv)
    public ImageView detailMoreIv;

    public FragmentManager mFragmentManager;

    public WordDetailFragment mDetailFragment;

    /**
     * 来源
     */
    public String from;

    /**
     * 汉字
     */
    public ChineseWord mChineseWord;

    public DetailMorePopupWindow detailMorePopup;

    /**
     * Keeps the base class's logger parameters, then calls disablePv on the logger for this
     * screen.
     */
    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        super.addLoggerParamsBeforeCreate(logger);
        logger.disablePv();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SourceTracker.aspectOf().onCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chinese_word_detail);
        // Binding has to come after setContentView because it looks views up in the inflated
        // layout, and initData then uses those bound fields.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        mNavTitleView.setText(getResources().getString(R.string.chinese_character_detail));

        // Only mName is filled in, and it is null when the launching intent lacks the word extra.
        mChineseWord = new ChineseWord();
        mChineseWord.mName = getIntent().getStringExtra(INTENT_WORD);
        from = getIntent().getStringExtra(INTENT_FROM);

        detailMorePopup = new DetailMorePopupWindow(this, mContentLayout, detailMoreIv);
        detailMorePopup.setCanToHome(true);
        detailMorePopup.setmFeedBackView(mFeedbackView);
        detailMorePopup.setQueryText(mChineseWord.mName);
        detailMoreIv.setVisibility(View.VISIBLE);
        detailMorePopup.setCanSetting(true);
        // Must run last, since the fragment bundle copies mChineseWord and from, which are set
        // above.
        initFragments();
    }

    private void initFragments() {
        mFragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("type", "word");
        // The word is also passed as the string form of getRetJSONObject under the key
        // "intent_chinese_term".
        bundle.putString("intent_chinese_term", mChineseWord.getRetJSONObject().toString());
        bundle.putString(INTENT_WORD, mChineseWord.mName);
        bundle.putString("from", from);
        FragmentTransaction transaction = mFragmentManager.beginTransaction();

        mDetailFragment = WordDetailFragment.newInstance(bundle);
        // newInstance returns a new fragment, so isAdded is false here and the fragment is always
        // added to container_main.
        if (!mDetailFragment.isAdded()) {
            transaction.add(R.id.container_main, mDetailFragment);
        }
        // onLoadSuccess checks each argument: a ChineseWord goes to setShareEntity, a Bitmap goes
        // to setShareBitmap, and anything else is ignored. A null or empty array does nothing, and
        // with two values of the same type the later one wins.
        mDetailFragment.setLoadDataHandler(new BaseFragment.LoadDataHandler() {
            @Override
            public void onLoadSuccess(Object... data) {
                if (data != null && data.length > 0) {
                    for (int i = 0; i < data.length; i++) {
                        if (data[i] instanceof ChineseWord) {
                            detailMorePopup.setShareEntity(((ChineseWord) data[i]));
                        } else if (data[i] instanceof Bitmap) {
                            detailMorePopup.setShareBitmap(((Bitmap) data[i]));
                        }
                    }
                }
            }
        });
        transaction.show(mDetailFragment);
        // Allowing state loss lets the commit run even after the activity's state has been saved,
        // though the change may then be missing on restore.
        transaction.commitAllowingStateLoss();
    }

    @OnClick(R.id.layout_nav_back)
    public void onBack() {
        // Back always reports Const.RESULT_SUCCESS to the caller before finishing.
        setResult(Const.RESULT_SUCCESS);
        finish();
    }

    @Override
    public void onResume() {
        // Text sizes and colours are applied again on every resume, before the base onResume runs.
        viewConfig(getWindow().getDecorView().findViewById(android.R.id.content));
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 returning Const.RESULT_SUCCESS makes the fragment refresh its
        // vocab tag from the network. Any other result is ignored.
        if (requestCode == 101 && resultCode == Const.RESULT_SUCCESS) {
            mDetailFragment.updateVocabTagFromNetwork();
        }
    }

    @OnClick(R.id.detail_more_iv)
    public void onMoreClick() {
        detailMorePopup.show();
    }

    private void viewConfig(View rootView) {
        int[] textSizeViewIds = {R.id.tv_nav_back, R.id.tv_nav_title};
        // Both the back label and the title get TEXT_SIZE_T4, but each gets its own colour.
        ViewConfig.setTextSize(rootView, textSizeViewIds, ViewConfig.TEXT_SIZE_T4);
        int[] lightPrimaryTextColorIds = {R.id.tv_nav_back};
        ViewConfig.setTextColor(rootView, lightPrimaryTextColorIds, "#17A554");
        int[] primaryTextColorIds = {R.id.tv_nav_title};
        ViewConfig.setTextColor(rootView, primaryTextColorIds, "#333333");
    }

    /**
     * Builds the intent one extra at a time with chained setters. It can launch the activity
     * directly or return the intent for the caller to use.
     */
    public static class Navigator {
        public Intent intent;
        public Context context;

        public Navigator(Context context) {
            intent = new Intent(context, ChineseWordDetailActivity.class);
            this.context = context;
        }

        public static Intent parseRouter(Context context, String word, String additional) {
            Navigator navigator = new Navigator(context);
            navigator.setWord(word).setFrom(additional);
            return navigator.navigator();
        }

        public static Intent parseRouter(Context context, JSONObject object) {
            Navigator navigator = new Navigator(context);
            // With a null object the intent has no word or source extras. Missing keys give ""
            // from optString, so from becomes "click" and the word is stored as "".
            if (object != null) {
                String word = object.optString("word");
                String from = object.optString("from");
                navigator.setWord(word).setFrom(from);
            }
            return navigator.navigator();
        }

        public Navigator setWord(String word) {
            intent.putExtra(ChineseWordDetailActivity.INTENT_WORD, word);
            return this;
        }

        public Navigator setFrom(String from) {
            // For example, a null or "" source is stored as "click", while "search" is kept
            // unchanged.
            if (TextUtils.isEmpty(from)) {
                from = "click";
            }
            intent.putExtra(ChineseWordDetailActivity.INTENT_FROM, from);
            return this;
        }

        public void navigate() {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        /**
         * Returns the same Intent instance, so calling a setter afterwards still changes it.
         */
        public Intent navigator() {
            return intent;
        }
    }
}
