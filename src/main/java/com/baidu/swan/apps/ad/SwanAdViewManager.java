/*
 * Shows an ad view full screen over the top mini-app page, and opens ad landing pages as new
 * fragments. addView wraps the given view in a fresh full-screen container and shows it on the top
 * fragment's float layer, marked as a reward-video layer. removeView empties that container, then
 * unmarks and resets the float layer of the fragment that addView remembered, so it relies on
 * addView having run first. The orientation, update and added-state queries return fixed answers.
 */
package com.baidu.swan.apps.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.apps.R;
import com.baidu.swan.apps.core.fragment.SwanAppFragment;
import com.baidu.swan.apps.core.fragment.SwanAppFragmentManager;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.model.SwanAppPageParam;
import com.baidu.swan.apps.res.widget.floatlayer.FloatLayer;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.util.SwanAppUIUtils;
import com.baidu.swan.apps.view.narootview.SwanAppInlineFullScreenContainer;
import com.baidu.swan.game.ad.banner.AdRectPosition;
import com.baidu.swan.game.ad.interfaces.IAdView;

import org.json.JSONObject;

public class SwanAdViewManager implements IAdView {
    /**
     * Layout params that fill the parent on both axes; every addView call uses them to place the
     * ad view inside its container.
     */
    public static final ViewGroup.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * The fragment that was on top when addView last ran; removeView resets its float layer.
     */
    public SwanAppFragment mCurrentFragment;
    /**
     * Created anew on each addView call; removeView clears its children.
     */
    public FrameLayout mFullscreenContainer;
    @Override
    public boolean isLandScape() {
        // Reports the ad display as never landscape; setPortrait accordingly does nothing.
        return false;
    }

    @Override
    public void setPortrait() {

    }

    /**
     * Pushes url as a new "adLanding" fragment with ext's JSON string as its params, using the
     * enter and hold animations; commitNow applies the push synchronously. Without a fragment
     * manager it shows a failure toast, if an app context exists, and returns.
     */
    @Override
    public void openAdLandingPage(final String url, final JSONObject ext) {
        final SwanAppFragmentManager swanAppFragmentManager =
                SwanAppController.getInstance().getSwanAppFragmentManager();
        final Context context = AppRuntime.getAppContext();
        if (swanAppFragmentManager == null) {
            if (context != null) {
                UniversalToast.makeText(context, R.string.aiapps_open_fragment_failed_toast).showToast();
            }
            return;
        }
        final SwanAppPageParam param =
                SwanAppPageParam.createObject(url, url);
        param.setParams(ext.toString());
        swanAppFragmentManager.createTransaction("adLanding")
                .setCustomAnimations(SwanAppFragmentManager.ANIM_ENTER, SwanAppFragmentManager.ANIM_HOLD)
                .pushFragment("adLanding", param)
                .commitNow();
    }

    /**
     * Returns false without showing anything when the activity is missing or finishing, when there
     * is no fragment manager, or when the top fragment has no float layer; returns true once the
     * container is shown.
     */
    @Override
    public boolean addView(final View view, final AdRectPosition position) {
        SwanAppController controller = SwanAppController.getInstance();
        final Activity activity = controller.getActivity();
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        SwanAppFragmentManager swanAppFragmentManager = controller.getSwanAppFragmentManager();
        if (swanAppFragmentManager == null) {
            return false;
        }
        mCurrentFragment = swanAppFragmentManager.getTopSwanAppFragment();
        if (mCurrentFragment.isEnableNaviStyleCustom()) {
            // Custom navigation style draws under the status bar, so push overlapping children down
            int statusBarHeight = SwanAppUIUtils.getStatusBarHeight();
            if (view instanceof ViewGroup) {
                ViewGroup pageGroup = (ViewGroup) view;
                for (int index = 0; index < pageGroup.getChildCount(); index++) {
                    View title = pageGroup.getChildAt(index);
                    if (title.getTop() < statusBarHeight) {
                        // Each child of the view must carry RelativeLayout params here, or this
                        // cast throws ClassCastException.
                        RelativeLayout.LayoutParams layoutParams =
                                (RelativeLayout.LayoutParams) title.getLayoutParams();
                        // For example, with a 60 px status bar and a child whose top is 20,
                        // topMargin becomes 80, which moves the child below the bar.
                        layoutParams.topMargin = title.getTop() + statusBarHeight;
                        title.setLayoutParams(layoutParams);
                    }
                }
            }
        }
        // The container is built before the float-layer check, so on a missing layer the view ends
        // up inside this container but nothing is shown.
        mFullscreenContainer = new SwanAppInlineFullScreenContainer(activity);
        mFullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        FloatLayer floatLayer = mCurrentFragment.getFloatLayer();
        if (floatLayer == null) {
            return false;
        }
        // removeView clears this flag again.
        floatLayer.setRewardVideoAdLayer(true);

        // Immersion is applied to the activity before the container is shown.
        SwanAppUIUtils.applyImmersion(activity);
        floatLayer.show(mFullscreenContainer);

        return true;
    }

    /**
     * Updating is not supported, so the caller gets false for any view and position.
     */
    @Override
    public boolean updateView(final View view, final AdRectPosition position) {
        return false;
    }

    /**
     * The passed view is ignored and every child of the container is cleared. Returns false when
     * no fragment was recorded or it has no float layer, and true after the layer is unmarked and
     * reset.
     */
    @Override
    public boolean removeView(final View view) {
        mFullscreenContainer.removeAllViews();
        if (mCurrentFragment != null) {
            FloatLayer floatLayer = mCurrentFragment.getFloatLayer();
            if (floatLayer == null) {
                return false;
            }
            floatLayer.setRewardVideoAdLayer(false);
            floatLayer.reset();

            return true;
        }
        return false;
    }

    /**
     * Always answers false, whatever view is passed.
     */
    @Override
    public boolean isViewAdded(final View view) {
        return false;
    }
}
