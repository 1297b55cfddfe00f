/*
 * An abstract player-control overlay that inflates an optional layout into itself and tracks the
 * player's current and previous play state and window mode. It also records whether the control
 * panel is visible. Each window-mode change feeds `handleVisibility`, which checks the mode
 * against the bit mask from `getSupportModeType` to show or hide the view. Subclasses supply the
 * layout and `init`, and override the empty player callbacks they need.
 */
package com.baidu.dict.detail.component.normal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.baidu.dict.detail.player.wrapper.PlayerControlWrapper;
import com.baidu.dict.detail.player.controller.VideoController;
import com.baidu.dict.detail.player.util.Logger;

public abstract class NormalControlComponentView extends FrameLayout implements VideoController {

    public static final String TAG = "component_view";
    public PlayerControlWrapper mControlWrapper;
    public Context mContext;
    public View mRootView;

    /**
     * Each pair holds the previous and current value, and the setter callbacks shift current into
     * old before storing the new one.
     */
    public int mOldPlayState = 0;
    public int mCurPlayState = 0;
    /**
     * Starts at 1, which the mode comment in `handleVisibility` calls portrait.
     */
    public int mOldWindowMode = 1;
    public int mCurWindowMode = 1;

    public boolean mControlPanelVisible = false;

    public NormalControlComponentView(Context context) {
        super(context);
        initComponentView(context);
    }

    public NormalControlComponentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initComponentView(context);
    }

    public NormalControlComponentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initComponentView(context);
    }

    /**
     * Every constructor runs this. Inflating with `attachToRoot` true adds the layout's children
     * to this view and returns this view, so `mRootView` is the component itself. A layout id of 0
     * or less leaves it null. `init` runs inside this class's constructor, before any subclass
     * field initializers, so overrides must not rely on them.
     */
    private void initComponentView(Context pContext) {
        mContext = pContext;
        int layoutId = getLayoutId();
        if (layoutId > 0) {
            mRootView = LayoutInflater.from(mContext).inflate(layoutId, this, true);
        } else {
            mRootView = null;
        }
        init();
    }

    @Override
    public void attach(PlayerControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public void detach(PlayerControlWrapper controlWrapper) {
        mControlWrapper = null;
    }

    public abstract int getLayoutId();

    public abstract void init();

    @Override
    public String getKey() {
        return this.getClass().getSimpleName();
    }

    @Override
    public boolean isDissociate() {
        return false;
    }

    /**
     * Returns null when no layout was inflated, so a layout-less component supplies no view.
     */
    @Override
    public View getView() {
        Logger.i("left_tip", "getView:" + mRootView);
        if (mRootView == null) {
            return null;
        }
        return this;
    }

    /**
     * 17 is 0x10 | 0x1, the landscape and portrait bits, so by default the view is hidden in full
     * screen (0x100).
     */
    @Override
    public int getSupportModeType() {
        return 17;
    }

    @Override
    public FrameLayout.LayoutParams getViewLayoutParams() {
        return null;
    }

    @Override
    public void onBufferingUpdate(int percent) {

    }

    @Override
    public void onCompletion(boolean isCompletedAutomatic) {

    }

    @Override
    public void onError(int errorCode, int extra) {

    }

    @Override
    public void onFirstFrame() {

    }

    @Override
    public void onVideoSizeChanged(int width, int height) {

    }

    /**
     * Only the flag is kept; the animation argument is ignored here.
     */
    @Override
    public void onControlPanelVisibilityChanged(boolean isVisible, Animation anim) {
        Logger.i(TAG, "onControlPanelVisibilityChanged:" + isVisible);
        mControlPanelVisible = isVisible;
    }

    @Override
    public void onLoadStateChanged(int loadState) {

    }

    @Override
    public void onPreRender() {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Must run before the assignment below, or the previous state would be lost.
        mOldPlayState = mCurPlayState;
        mCurPlayState = playState;
        Logger.i(TAG, "onPlayStateChanged->old:" + mOldPlayState + ", new:" + mCurPlayState);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onProgress(long position, long duration, int bufPercentage) {

    }

    public boolean isInPlaybackState() {
        // states -1, 0, 1, 2 and 6 do not count as playback
        return mControlWrapper != null &&
                mCurPlayState != -1 &&
                mCurPlayState != 0 &&
                mCurPlayState != 1 &&
                mCurPlayState != 2 &&
                mCurPlayState != 6;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onVideoWindowModeChanged(int videoWindowMode) {
        // Records the previous mode before applying visibility for the new one.
        mOldWindowMode = mCurWindowMode;
        mCurWindowMode = videoWindowMode;
        handleVisibility(videoWindowMode);
    }

    @Override
    public void onSeekCompletion() {

    }

    /**
     * Does nothing while detached or while the wrapper reports this component as dissociated.
     * Example: mode 256 with the default mask 17 gives 17 & 0x100 = 0, so the view becomes GONE.
     * Mode 16 gives 17 & 0x10 = 16, so it stays VISIBLE.
     */
    public void handleVisibility(int videoWindowMode) {
        if (mControlWrapper == null || mControlWrapper.isDissociate(this)) {
            return;
        }

        // 1: portrait, 16: landscape, 256: full screen; other modes stay visible
        int visibility = View.VISIBLE;
        switch (videoWindowMode) {
            case 16:
                visibility = isSupportLandScapeDisplay() ? View.VISIBLE : View.GONE;
                break;
            case 1:
                visibility = isSupportPortraitScapeDisplay() ? View.VISIBLE : View.GONE;
                break;
            case 256:
                visibility = isSupportFullScreenDisplay() ? View.VISIBLE : View.GONE;
                break;
            default:
                break;

        }

        // With no inflated layout there is nothing to hide.
        if (mRootView != null) {
            mRootView.setVisibility(visibility);
        }
    }

    /**
     * This check and the two below each test one bit of `getSupportModeType`, so overriding that
     * method changes all three.
     */
    public boolean isSupportLandScapeDisplay() {
        return (this.getSupportModeType() & 0x10) != 0;
    }

    public boolean isSupportPortraitScapeDisplay() {
        return (this.getSupportModeType() & 1) != 0;
    }

    @Override
    public void synComponentData(String key, Object value) {

    }

    private boolean isSupportFullScreenDisplay() {
        return (this.getSupportModeType() & 0x100) != 0;
    }
}
