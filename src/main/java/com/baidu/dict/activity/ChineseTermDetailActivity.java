/*
 * Shows the detail page for one Chinese term. The Navigator builds the launching Intent with
 * "intent_chinese_term" and "from" extras. onCreate binds the views, then initData copies those
 * extras into a ChineseWord and the more-options popup. initFragments passes the same values in a
 * Bundle to a TermDetailFragment in the main container. When that fragment reports a load,
 * ShareLoadDataHandler feeds the loaded word and bitmap to the popup for sharing. The
 * ErrorPageChecker answers come from the fragment and fall back to false before it exists. Every
 * method and constructor first offers its call to the static Titan interceptor, which may replace
 * the body.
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
import com.baidu.dict.fragment.TermDetailFragment;
import com.baidu.dict.utils.Const;
import com.baidu.dict.utils.ErrorPageChecker;
import com.baidu.dict.utils.ViewConfig;
import com.baidu.dict.widget.DetailMorePopupWindow;
import com.baidu.dict.widget.FeedBackView;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.internal.SourceTracker;
import com.baidu.rp.lib.base.BaseFragment;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.json.JSONObject;

public class ChineseTermDetailActivity extends BaseFragmentActivity implements ErrorPageChecker {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @BindView(R.id.detail_more_iv)
    public ImageView detailMoreIv;
    /**
     * Created in initData; ShareLoadDataHandler later sets its share entity and bitmap, so it must
     * exist before the fragment reports a load.
     */
    public DetailMorePopupWindow detailMorePopup;
    /**
     * Source tag read from the launching Intent's "from" extra and handed to the fragment
     * unchanged.
     */
    public String from;
    public ChineseWord mChineseWord;
    @BindView(R.id.content_layout)
    public View mContentLayout;
    /**
     * Null until initFragments runs; the ErrorPageChecker methods treat null as a failed check.
     */
    public TermDetailFragment mDetailFragment;
    @BindView(R.id.feedback_view)
    public FeedBackView mFeedbackView;
    public FragmentManager mFragmentManager;
    @BindView(R.id.layout_nav_back)
    public View mNavBackView;
    @BindView(R.id.tv_nav_title)
    public TextView mNavTitleView;

    /**
     * Builder for the Intent that opens this activity: setTerm and setFrom write extras and return
     * the builder for chaining. navigator() then returns the Intent, or navigate() starts it from
     * the stored context.
     */
    public static class Navigator {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public Context context;
        public Intent intent;

        public Navigator(Context context2) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context2};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                // Bit 1 of the flag means the patched constructor body runs instead, so the
                // default intent and context setup below is skipped.
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            this.intent = new Intent(context2, ChineseTermDetailActivity.class);
            this.context = context2;
        }

        /**
         * Builds the Intent from a router JSON object whose "term" and "from" keys become extras.
         * With a null object the Intent carries no extras at all, not even the "click" default.
         */
        public static Intent parseRouter(Context context, JSONObject obj) {
            InterceptResult invokeLL;
            Interceptable interceptable = $ic;
            if (!(interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, context, obj)) == null)) {
                return (Intent) invokeLL.objValue;
            }
            Navigator navigator = new Navigator(context);
            if (obj != null) {
                // optString yields an empty string for a missing key, so an object with only
                // "term" still ends up with from set to "click" through setFrom.
                navigator.setTerm(obj.optString("term")).setFrom(obj.optString("from"));
            }
            return navigator.navigator();
        }

        /**
         * Same as the JSON variant, but both extras are always written, so a null or empty from
         * becomes "click".
         */
        public static Intent parseRouter(Context context, String term, String from) {
            InterceptResult invokeLLL;
            Interceptable interceptable = $ic;
            if (!(interceptable == null || (invokeLLL = interceptable.invokeLLL(65537, null, context, term, from)) == null)) {
                return (Intent) invokeLLL.objValue;
            }
            Navigator navigator = new Navigator(context);
            navigator.setTerm(term).setFrom(from);
            return navigator.navigator();
        }

        public Navigator setTerm(String term) {
            InterceptResult invokeL;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeL = interceptable.invokeL(1048579, this, term)) != null) {
                return (Navigator) invokeL.objValue;
            }
            // The key must match the one initData reads back with getStringExtra.
            this.intent.putExtra("intent_chinese_term", term);
            return this;
        }

        public Navigator setFrom(String from) {
            InterceptResult invokeL;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeL = interceptable.invokeL(1048578, this, from)) != null) {
                return (Navigator) invokeL.objValue;
            }
            // Null or empty is recorded as "click", so whenever setFrom was called the activity
            // receives a non-empty source.
            if (TextUtils.isEmpty(from)) {
                from = "click";
            }
            this.intent.putExtra("from", from);
            return this;
        }

        public void navigate() {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
                // Starting an activity from a non-Activity context, such as an application
                // context, requires FLAG_ACTIVITY_NEW_TASK or startActivity throws.
                if (!(this.context instanceof Activity)) {
                    this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                this.context.startActivity(this.intent);
            }
        }

        /**
         * Returns the built Intent without starting it, for callers that launch it themselves.
         */
        public Intent navigator() {
            InterceptResult invokeV;
            Interceptable interceptable = $ic;
            return (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) ? this.intent : (Intent) invokeV.objValue;
        }
    }

    public ChineseTermDetailActivity() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override
    public void addLoggerParamsBeforeCreate(Logger logger) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, logger) == null) {
            super.addLoggerParamsBeforeCreate(logger);
            // Page-view logging is switched off for this screen after the base class has added its
            // parameters.
            logger.disablePv();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, savedInstanceState) == null) {
            SourceTracker.aspectOf().onCreate(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_chinese_term_detail);
            // Binding must follow setContentView, because the views are looked up in that layout.
            // It must also precede initData, which uses them.
            ButterKnife.bind(this);
            initData();
        }
    }

    private void initData() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            this.mNavTitleView.setText(getResources().getString(R.string.chinese_word_detail));
            this.mChineseWord = new ChineseWord();
            // Only the name is filled in; it is null if the Intent lacked the extra.
            this.mChineseWord.mName = getIntent().getStringExtra("intent_chinese_term");
            this.from = getIntent().getStringExtra("from");
            // The popup is built with the content layout and the more icon, so both must already
            // be bound by ButterKnife.
            this.detailMorePopup = new DetailMorePopupWindow(this, this.mContentLayout, this.detailMoreIv);
            this.detailMorePopup.setCanToHome(true);
            this.detailMorePopup.setQueryText(this.mChineseWord.mName);
            this.detailMorePopup.setmFeedBackView(this.mFeedbackView);
            this.detailMoreIv.setVisibility(View.VISIBLE);
            this.detailMorePopup.setCanSetting(true);
            // Runs last because the fragment's Bundle is built from mChineseWord and from, both
            // set above.
            initFragments();
        }
    }

    private void initFragments() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            this.mFragmentManager = getSupportFragmentManager();
            Bundle extras = new Bundle();
            extras.putString("intent_chinese_term", this.mChineseWord.mName);
            extras.putString("from", this.from);
            this.mDetailFragment = TermDetailFragment.newInstance(extras);
            FragmentTransaction transaction = this.mFragmentManager.beginTransaction();
            // Guards against adding the fragment twice; the instance was just created, so the add
            // normally happens.
            if (!this.mDetailFragment.isAdded()) {
                transaction.add(R.id.container_main, this.mDetailFragment);
            }
            // The handler is attached before the commit so load results reach detailMorePopup,
            // which initData created before calling this method.
            this.mDetailFragment.setLoadDataHandler(new ShareLoadDataHandler(this));
            transaction.show(this.mDetailFragment);
            // commitAllowingStateLoss lets the commit proceed even after the activity state was
            // saved, accepting that this transaction may be lost if the state is restored.
            transaction.commitAllowingStateLoss();
        }
    }

    @OnClick({R.id.layout_nav_back})
    public void onBack() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048581, this) == null) {
            setResult(Const.RESULT_SUCCESS);
            finish();
        }
    }

    @Override
    public void onResume() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048584, this) == null) {
            // Text sizes and colours are applied on every resume rather than once in onCreate, so
            // the nav bar styling is reset each time the page comes back to the foreground.
            viewConfig(getWindow().getDecorView().findViewById(16908290));
            super.onResume();
        }
    }

    @Override // com.baidu.dict.utils.ErrorPageChecker
    public Boolean checkNetworkState() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return (Boolean) invokeV.objValue;
        }
        // Only checks that the fragment exists; no network query is made here.
        if (this.mDetailFragment == null) {
            return false;
        }
        return true;
    }

    @Override // com.baidu.dict.utils.ErrorPageChecker
    public Boolean checkSapiState() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048579, this)) != null) {
            return (Boolean) invokeV.objValue;
        }
        if (this.mDetailFragment == null) {
            return false;
        }
        return this.mDetailFragment.checkSapiState();
    }

    @Override // com.baidu.dict.utils.ErrorPageChecker
    public Boolean checkDataState() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return (Boolean) invokeV.objValue;
        }
        if (this.mDetailFragment == null) {
            return false;
        }
        return this.mDetailFragment.checkDataState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeIIL(1048580, this, requestCode, resultCode, data) == null) {
            super.onActivityResult(requestCode, resultCode, data);
            // Request code 101 with a success result makes the fragment refresh its vocab tag from
            // the network. Any other request or result is ignored.
            if (requestCode == 101 && resultCode == Const.RESULT_SUCCESS) {
                this.mDetailFragment.updateVocabTagFromNetwork();
            }
        }
    }

    @OnClick({R.id.detail_more_iv})
    public void onMoreClick() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048583, this) == null) {
            this.detailMorePopup.show();
        }
    }

    private void viewConfig(View decorView) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65540, this, decorView) == null) {
            // Both nav texts get size T4; the back label and the title then get separate colours.
            ViewConfig.setTextSize(decorView, new int[]{R.id.tv_nav_back, R.id.tv_nav_title}, ViewConfig.TEXT_SIZE_T4);
            ViewConfig.setTextColor(decorView, new int[]{R.id.tv_nav_back}, "#17A554");
            ViewConfig.setTextColor(decorView, new int[]{R.id.tv_nav_title}, "#333333");
        }
    }

    /** Passes the loaded word and share image to the "more" popup. */
    public static class ShareLoadDataHandler implements BaseFragment.LoadDataHandler {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        /**
         * Each load callback reaches the popup through this activity reference.
         */
        public ChineseTermDetailActivity activity;

        public ShareLoadDataHandler(ChineseTermDetailActivity activity) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {activity};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                int flag = newInitContext.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            this.activity = activity;
        }

        @Override // com.baidu.rp.lib.base.BaseFragment.LoadDataHandler
        public void onLoadSuccess(Object... mObjs) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, mObjs) == null) {
                // Each argument is matched by type, so order does not matter: a ChineseWord sets
                // the share entity, a Bitmap sets the share image, and other objects are ignored.
                // If several share one type, the last one wins. A null or empty array does
                // nothing.
                if (mObjs != null && mObjs.length > 0) {
                    for (int i = 0; i < mObjs.length; i++) {
                        if (mObjs[i] instanceof ChineseWord) {
                            this.activity.detailMorePopup.setShareEntity((ChineseWord) mObjs[i]);
                        } else if (mObjs[i] instanceof Bitmap) {
                            this.activity.detailMorePopup.setShareBitmap((Bitmap) mObjs[i]);
                        }
                    }
                }
            }
        }
    }
}
