/*
 * Hosts a video detail screen in a FragmentActivity. The static startActivity overloads pack
 * either a video id with title and source, or a whole VideoDetailBaseEntity, into intent extras,
 * and onCreate reads them back to build a VideoDetailFragment under the tag "detail". While the
 * activity is created it is registered on RxBus, where three event codes show the slide-up guide
 * overlay and start or end the stay-time log. It keeps FullScreenManager's orientation in step
 * with configuration changes and resets it on destroy. Key events with code 4 hide the guide and
 * reach the fragment first. As elsewhere, each method gives way to the $ic hook when the hook
 * returns a result.
 */
package com.baidu.dict.detail.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.dict.R;
import com.baidu.dict.detail.statistics.DetailStatistics;
import com.baidu.dict.detail.data.model.VideoDetailBaseEntity;
import com.baidu.dict.detail.fragment.VideoDetailFragment;
import com.baidu.dict.detail.ui.VideoDetailSlideUpGuideView;
import com.baidu.dict.detail.util.DebugConfig;
import com.baidu.dict.detail.util.FullScreenManager;
import com.baidu.kc.rxbus.RxBus;
import com.baidu.kc.rxbus.Subscribe;
import com.baidu.kc.statistics.activity.ActivityStatistics;
import com.baidu.kc.statistics.StayTimeLogger;
import com.baidu.rp.lib.codec.Encoder;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class VideoDetailActivity extends FragmentActivity {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public static final String FRAGMENT_TAG_DETAIL = "detail";
    public static final String TAG = "VideoDetailActivity";
    /**
     * A new logger is created in onCreate and on bus code 2000001; the current one is ended on
     * code 2000002 and in onDestroy.
     */
    public StayTimeLogger mStayTimeLogger;
    /**
     * Null until onCreate adds a fragment; dispatchKeyEvent checks it before forwarding.
     */
    public VideoDetailFragment mVideoDetailFragment;
    public ViewGroup mRootView;
    /**
     * Non-null only while a guide overlay added by showSlideUpGuideView is attached to mRootView.
     */
    public VideoDetailSlideUpGuideView mSlideUpGuideView;

    public VideoDetailActivity() {
        this(interceptInit());
    }

    private VideoDetailActivity(InitContext initContext) {
        super();
        if (initContext != null) {
            initContext.thisArg = this;
            $ic.invokeInitBody(65536, initContext);
        }
    }

    // Runs the patch hook before construction; returns its context only when the patch takes over.
    private static InitContext interceptInit() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int flagBit2 = flag & 2;
                return initContext;
            }
        }
        return null;
    }

    public static void startActivity(Context context, String vid, String title, String from) {
        Interceptable interceptable = $ic;
        // A null context makes the call do nothing, and a hook result replaces the whole call.
        if ((interceptable == null || interceptable.invokeLLLL(65542, null, context, vid, title, from) == null) && context != null) {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("vid", vid);
            bundle.putString("title", title);
            bundle.putString("from", from);
            intent.putExtras(bundle);
            boolean isActivity = context instanceof Activity;
            // A context that is not an Activity gets an extra flag on the intent and no transition
            // animation below.
            if (!isActivity) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
            // The close animation pair is applied to the caller only when it is an Activity, the
            // same pair finish uses.
            if (isActivity) {
                ((Activity) context).overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
            }
        }
    }

    public static void startActivity(Context context, VideoDetailBaseEntity videoEntity) {
        Interceptable interceptable = $ic;
        if ((interceptable == null || interceptable.invokeLL(65541, null, context, videoEntity) == null) && context != null) {
            Intent intent = new Intent(context, VideoDetailActivity.class);
            Bundle bundle = new Bundle();
            // A null entity still starts the activity, with empty extras; onCreate then builds the
            // fragment from a null vid and a null title.
            if (videoEntity != null) {
                bundle.putString("vid", videoEntity.vid);
                bundle.putSerializable("video_entity", videoEntity);
            }
            intent.putExtras(bundle);
            boolean isActivity = context instanceof Activity;
            if (!isActivity) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
            if (isActivity) {
                ((Activity) context).overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, savedInstanceState) == null) {
            ActivityStatistics.getInstance().onActivityCreate(this);
            super.onCreate(savedInstanceState);
            // The layout must be set before findViewById; otherwise mRootView would be null and
            // showSlideUpGuideView would never add the overlay.
            setContentView(R.layout.activity_video_detail);
            beginSendStayTimeLog();
            // Pairs with unregister in onDestroy; from here on, bus codes 2000000 to 2000002 reach
            // the @Subscribe methods below.
            RxBus.getInstance().register(this);
            this.mRootView = (ViewGroup) findViewById(R.id.video_detail_act_root_view);
            String vid = null;
            String title = null;
            VideoDetailBaseEntity videoEntity = null;
            // A missing intent or missing extras leaves vid, title and videoEntity all null.
            if (!(getIntent() == null || getIntent().getExtras() == null)) {
                Bundle bundle = getIntent().getExtras();
                vid = bundle.getString("vid");
                title = bundle.getString("title");
                Object object = bundle.getSerializable("video_entity");
                // instanceof also rejects null, so a missing "video_entity" falls back to the vid
                // and title path.
                if (object instanceof VideoDetailBaseEntity) {
                    videoEntity = (VideoDetailBaseEntity) object;
                }
            }
            // Orientation value 1 is set on each create, the same value onDestroy restores before
            // releasing the manager.
            FullScreenManager.getInstance().setOrientation(1);
            // If this instance already holds a fragment or is being restored from saved state, the
            // one under "detail" is removed first, so only one stays attached.
            if (this.mVideoDetailFragment != null || savedInstanceState != null) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag("detail");
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                }
                this.mVideoDetailFragment = null;
            }
            // A deserialized entity takes precedence; vid and title are used only when no entity
            // was passed.
            if (videoEntity == null) {
                this.mVideoDetailFragment = VideoDetailFragment.getInstance(Encoder.encode(toString()), vid, title);
            } else {
                this.mVideoDetailFragment = VideoDetailFragment.getInstance(Encoder.encode(toString()), videoEntity);
            }
            // commitAllowingStateLoss lets the add go ahead even after state has been saved, so
            // onCreate does not throw in that case.
            getSupportFragmentManager().beginTransaction().add((int) R.id.fragment_container, this.mVideoDetailFragment, "detail").commitAllowingStateLoss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048579, this, newConfig) == null) {
            super.onConfigurationChanged(newConfig);
            if (DebugConfig.DEBUG) {
                Log.d(TAG, getClass().getName() + " onConfigurationChanged:" + newConfig.orientation);
            }
            // The manager receives every configuration change, with the new orientation value as
            // is.
            FullScreenManager.getInstance().setOrientation(newConfig.orientation);
        }
    }

    @Subscribe(code = 2000000)
    public void onShowSlideUpGuideView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048583, this) == null) {
            showSlideUpGuideView();
        }
    }

    @Subscribe(code = 2000001)
    public void onBackgroundToForeground() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            beginSendStayTimeLog();
        }
    }

    @Subscribe(code = 2000002)
    public void onForegroundToBackground() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048582, this) == null) {
            endSendStayTimeLog();
        }
    }

    @Override
    public void onDestroy() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048581, this) == null) {
            super.onDestroy();
            // Stops bus events from reaching this destroyed activity, then restores orientation 1
            // before the manager is released, ends the current logger and resets DetailStatistics.
            RxBus.getInstance().unregister(this);
            FullScreenManager.getInstance().setOrientation(1);
            FullScreenManager.getInstance().release();
            endSendStayTimeLog();
            DetailStatistics.reset();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, event);
            if (invokeL != null) {
                return invokeL.booleanValue;
            }
        }
        // Only an event with action 0 and key code 4 hides the guide and notifies the fragment;
        // every event, this one included, still goes to super, so nothing is consumed here.
        if (event.getAction() == 0 && event.getKeyCode() == 4) {
            hideSlideUpGuideView();
            if (this.mVideoDetailFragment != null) {
                this.mVideoDetailFragment.onBackPressed();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048584, this, requestedOrientation) == null) {
            // Exceptions from the platform call are printed and swallowed, so a refused
            // orientation request does not reach the caller.
            try {
                super.setRequestedOrientation(requestedOrientation);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void showSlideUpGuideView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65540, this) == null) {
            if (DebugConfig.DEBUG) {
                Log.d(TAG, "showSlideUpGuideView called ...");
            }
            // At most one guide is added: nothing happens if one is already shown, if the root
            // view was not found, or while in full screen.
            if (this.mSlideUpGuideView == null && this.mRootView != null && !FullScreenManager.getInstance().isFullScreen()) {
                this.mSlideUpGuideView = new VideoDetailSlideUpGuideView(this);
                this.mRootView.addView(this.mSlideUpGuideView, new FrameLayout.LayoutParams(-1, -1));
            }
        }
    }

    private void hideSlideUpGuideView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            if (DebugConfig.DEBUG) {
                Log.d(TAG, "hideSlideUpGuideView called ...");
            }
            if (this.mSlideUpGuideView != null) {
                this.mSlideUpGuideView.destroyGuideView();
                // Clearing the reference lets a later showSlideUpGuideView add a fresh guide.
                this.mSlideUpGuideView = null;
            }
        }
    }

    private void beginSendStayTimeLog() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, this) == null) {
            this.mStayTimeLogger = DetailStatistics.beginStayTimeLog();
        }
    }

    private void endSendStayTimeLog() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            // Ends whichever logger the most recent beginSendStayTimeLog stored.
            DetailStatistics.endStayTimeLog(this.mStayTimeLogger);
        }
    }

    @Override
    public void finish() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            super.finish();
            // Applied after super.finish so that this exit uses the same close animation pair that
            // startActivity uses when opening the screen.
            overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit);
        }
    }
}
