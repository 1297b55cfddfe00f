/*
 * Shows a caller-supplied view as an overlay inside an Activity's content FrameLayout or a
 * Fragment's root FrameLayout, optionally placed beside an anchor view and removed after a delay.
 * Builder collects the view, layout params, anchor bounds, spacing, offset, duration and an
 * outside-click listener; its constructor creates the FloatView and links back to it, so attach
 * and detach on the builder forward to the private methods here. Attach adds the view, then the
 * optional full-container click view, then defers anchor positioning until the first non-zero
 * layout, then schedules the timed detach. Setters must run before attach, since attach reads the
 * builder's fields at that moment.
 */
package com.baidu.dict.widget.floatview;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.baidu.kc.tools.utils.RxUtils;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 浮窗管理类
 *
 * <p>目前功能：
 * 点击区域外的Outside，传入OnClickListener
 *
 */
public class FloatView {

    /**
     * Fluent configuration whose setters each return this; FloatView reads these public fields
     * directly rather than copying them.
     */
    public static class Builder {

        /**
         * Delay handed to RxUtils.postDelayMainThread; only values above zero schedule an
         * automatic detach.
         */
        public long duration;
        public FloatView floatViewManager;
        /**
         * Anchor rectangle as {x, y, width, height} in window coordinates; null means the view is
         * laid out only by layoutParams.
         */
        public int[] anchorBounds;
        public int spacingToAnchor;
        public int anchorArrowOffset;

        public View floatView;
        public FrameLayout.LayoutParams layoutParams;
        public View.OnClickListener onClickScreenListener;

        /**
         * Creating the manager here ties one FloatView to one Builder; both dimensions default to
         * WRAP_CONTENT.
         */
        public Builder() {
            floatViewManager = new FloatView();
            floatViewManager.setBuilder(this);

            layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        public Builder setFloatView(View floatView) {
            this.floatView = floatView;
            return this;
        }

        public Builder setWidth(int width) {
            layoutParams.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            layoutParams.height = height;
            return this;
        }

        public Builder setMargins(int left, int top, int right, int bottom) {
            layoutParams.setMargins(left, top, right, bottom);
            return this;
        }

        public Builder setGravity(int gravity) {
            layoutParams.gravity = gravity;
            return this;
        }

        public Builder setOnClickScreenListener(View.OnClickListener onClickScreenListener) {
            this.onClickScreenListener = onClickScreenListener;
            return this;
        }

        /**
         * Captures the anchor's window position and size at call time, so the anchor must already
         * be laid out or width and height read as 0. Example: an 80x40 anchor at (100, 400) gives
         * {100, 400, 80, 40}.
         */
        public Builder setAnchorView(View anchor) {
            anchorBounds = new int[4];
            int[] location = anchorBounds;
            anchor.getLocationInWindow(location);
            location[2] = anchor.getWidth();
            location[3] = anchor.getHeight();
            return this;
        }

        public Builder setSpacingToAnchorView(int spacing) {
            spacingToAnchor = spacing;
            return this;
        }

        /**
         * Despite the parameter name, this shifts x for TOP and BOTTOM and shifts y for LEFT and
         * RIGHT.
         */
        public Builder setAnchorViewArrowOffset(int y) {
            anchorArrowOffset = y;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public void attach(Activity activity) {
            floatViewManager.attach(activity);
        }

        public void detach(Activity activity) {
            floatViewManager.detach(activity);
        }

        /**
         * Relies on the Activity remembered by attach(Activity); after a Fragment attach it does
         * nothing.
         */
        public void detach() {
            floatViewManager.detach();
        }

        public void attach(Fragment fragment) {
            floatViewManager.attach(fragment);
        }

        public void detach(Fragment fragment) {
            floatViewManager.detach(fragment);
        }
    }

    /**
     * Container currently holding the view; also used to turn window coordinates into container
     * coordinates.
     */
    public FrameLayout mContainer;
    public Builder mBuidler;
    public View mFloatView;
    public View clickableScreenView;
    /**
     * Set only by attach(Activity), even when that attach later returns early.
     */
    public Activity mActivity;
    public Disposable disposable;

    /**
     * Each early return leaves the view unattached without any error, e.g. when no builder or
     * float view is set.
     */
    private void attach(Activity activity) {
        mActivity = activity;

        FrameLayout parent = getContainer(activity);
        if (parent == null) {
            return;
        }

        if (mBuidler == null) {
            return;
        }

        mFloatView = mBuidler.floatView;
        if (mFloatView == null) {
            return;
        }

        // Already showing in this container: returning here avoids a second addView and a second
        // timer.
        if (ViewCompat.isAttachedToWindow(mFloatView) && (mFloatView.getParent() != null && mFloatView.getParent() == parent)) {
            return;
        }

        // A view may have only one parent, so it is pulled out of any previous parent before
        // addView, which would otherwise throw.
        if (ViewCompat.isAttachedToWindow(mFloatView) || (mFloatView.getParent() != null && mFloatView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }

        mContainer = parent;
        parent.addView(mBuidler.floatView, mBuidler.layoutParams);

        if (mBuidler.onClickScreenListener != null) {
            // Added after the float view, so it sits later in the container's child order and
            // spans the whole container.
            clickableScreenView = new View(mActivity);
            mContainer.addView(clickableScreenView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            clickableScreenView.setOnClickListener(mBuidler.onClickScreenListener);
        }

        if (mBuidler.anchorBounds != null) {
            setupLayoutWithAnchor();
        }

        if (mBuidler.duration > 0) {
            // The timer calls the no-argument detach, which finds the container again through
            // mActivity.
            disposable = RxUtils.postDelayMainThread(mBuidler.duration, o -> detach());
        }
    }

    /**
     * Removes the views first, then disposes the timer; when the timer itself triggers this,
     * disposing has no further effect.
     */
    private void detach() {
        if (mActivity == null) {
            return;
        }

        detach(mActivity);

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The float view is removed only while attached to a window; mContainer is cleared only if it
     * is the container being detached from.
     */
    private void detach(Activity activity) {
        FrameLayout parent = getContainer(activity);
        if (mFloatView != null && parent != null && ViewCompat.isAttachedToWindow(mFloatView)) {
            parent.removeView(mFloatView);
        }

        if (parent != null && clickableScreenView != null) {
            parent.removeView(clickableScreenView);
            clickableScreenView = null;
        }

        if (mContainer == parent) {
            mContainer = null;
        }
    }

    /**
     * Mirrors attach(Activity) but uses the fragment's root view as container and leaves mActivity
     * untouched.
     */
    private void attach(Fragment fragment) {
        FrameLayout parent = getContainer(fragment);
        if (parent == null) {
            return;
        }

        if (mBuidler == null) {
            return;
        }

        mFloatView = mBuidler.floatView;
        if (mFloatView == null) {
            return;
        }

        if (ViewCompat.isAttachedToWindow(mFloatView) && (mFloatView.getParent() != null && mFloatView.getParent() == parent)) {
            return;
        }

        if (ViewCompat.isAttachedToWindow(mFloatView) || (mFloatView.getParent() != null && mFloatView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
        }

        mContainer = parent;
        parent.addView(mBuidler.floatView, mBuidler.layoutParams);

        if (mBuidler.onClickScreenListener != null) {
            // mActivity is not set when attaching to a fragment
            clickableScreenView = new View(mActivity != null ? mActivity : parent.getContext());
            mContainer.addView(clickableScreenView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            clickableScreenView.setOnClickListener(mBuidler.onClickScreenListener);
        }

        if (mBuidler.anchorBounds != null) {
            setupLayoutWithAnchor();
        }

        if (mBuidler.duration > 0) {
            // The lambda captures this fragment; if it is no longer added by then, getContainer
            // returns null and nothing is removed.
            disposable = RxUtils.postDelayMainThread(mBuidler.duration, o -> detach(fragment));
        }

    }

    /**
     * Unlike detach(), this does not dispose a pending timer.
     */
    private void detach(Fragment fragment) {
        FrameLayout parent = getContainer(fragment);
        if (mFloatView != null && parent != null && ViewCompat.isAttachedToWindow(mFloatView)) {
            parent.removeView(mFloatView);
        }

        if (parent != null && clickableScreenView != null) {
            parent.removeView(clickableScreenView);
            clickableScreenView = null;
        }

        if (mContainer == parent) {
            mContainer = null;
        }
    }

    private FrameLayout getContainer(Activity activity) {
        if (activity == null) {
            return null;
        }

        // android.R.id.content is the FrameLayout that holds the Activity's set content view.
        FrameLayout parent = activity.getWindow().getDecorView().
                findViewById(android.R.id.content);

        return parent == null ? null : parent;
    }

    private FrameLayout getContainer(Fragment fragment) {
        if (fragment == null) {
            return null;
        }

        // Only an added fragment whose root view is a FrameLayout qualifies; any other root makes
        // attach a silent no-op.
        if (fragment.isAdded() && fragment.getView() instanceof FrameLayout) {
            return (FrameLayout) fragment.getView();
        }

        return null;
    }

    private void setBuilder(Builder builder) {
        mBuidler = builder;
    }

    /**
     * Positions the float view next to the anchor once it has been laid out.
     */
    private void setupLayoutWithAnchor() {
        // The size of the float view is only known after layout
        mFloatView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left,
                                       int top,
                                       int right,
                                       int bottom,
                                       int oldLeft,
                                       int oldTop,
                                       int oldRight,
                                       int oldBottom) {

                // Zero-size passes are skipped and the listener stays registered until a pass with
                // a real size.
                if (v.getWidth() == 0 || v.getHeight() == 0) {
                    return;
                }

                // Unregistering first means the position is computed once; later relayouts keep
                // the translation set below.
                mFloatView.removeOnLayoutChangeListener(this);

                // Gravity doubles as the side to place on; the constructor leaves it unset, so
                // without setGravity calcLocationWithAnchor returns {0, 0}.
                int realGravity = mBuidler.layoutParams.gravity;
                int[] desiredLoc = calcLocationWithAnchor(mBuidler, v.getWidth(),
                        v.getHeight(), realGravity);
                // The anchor is in window coordinates, so the container's own window offset is
                // subtracted to get a position inside the container.
                int[] containerLoc = new int[2];
                // With no container the offset stays {0, 0} and window coordinates are used
                // unchanged.
                if (mContainer != null) {
                    mContainer.getLocationInWindow(containerLoc);
                }
                // setX and setY move the view by translation, overriding where gravity and margins
                // placed it. Example: BOTTOM, anchor {100, 400, 80, 40}, view 120x60, spacing 10,
                // container at window (0, 75) gives x 80 and y 450 - 75 = 375.
                mFloatView.setX(desiredLoc[0] - containerLoc[0]);
                mFloatView.setY(desiredLoc[1] - containerLoc[1]);
            }
        });
    }

    /**
     * Calculates the float view position relative to the anchor bounds.
     *
     * @param viewW   float view measured width.
     * @param viewH   float view measured height.
     * @param gravity One of the following: {@link Gravity#TOP}, {@link Gravity#LEFT},
     *                {@link Gravity#BOTTOM} or {@link Gravity#RIGHT}.
     * @return bounds
     */
    public static int[] calcLocationWithAnchor(final Builder builder,
                                               final int viewW,
                                               final int viewH,
                                               final int gravity) {
        // Expects anchorBounds from setAnchorView; the result is in window coordinates like the
        // anchor.
        final int[] bounds = builder.anchorBounds;
        final int arrowOffset = builder.anchorArrowOffset;
        final int spacing = builder.spacingToAnchor;

        int x, y;
        int[] out = new int[2];
        switch (gravity) {
            case Gravity.TOP:
                // Centres the view on the anchor's horizontal span; integer division truncates.
                // TOP with anchor {100, 400, 80, 40}, view 120x60, spacing 10: x = 100 + (80 -
                // 120) / 2 = 80, y = 400 - 10 - 60 = 330.
                x = (bounds[0] + ((bounds[2] - viewW) / 2)) - arrowOffset;
                y = bounds[1] - spacing - viewH;
                break;
            case Gravity.BOTTOM:
                x = (bounds[0] + ((bounds[2] - viewW) / 2)) - arrowOffset;
                y = bounds[1] + bounds[3] + spacing;
                break;
            case Gravity.LEFT:
                // LEFT with the same numbers: x = 100 - 10 - 120 = -30, y = 400 + (40 - 60) / 2 =
                // 390; no clamping keeps it inside the screen.
                x = bounds[0] - spacing - viewW;
                y = (bounds[1] + ((bounds[3] - viewH) / 2)) - arrowOffset;
                break;
            case Gravity.RIGHT:
                x = bounds[0] + bounds[2] + spacing;
                y = (bounds[1] + ((bounds[3] - viewH) / 2)) - arrowOffset;
                break;
            default:
                // Any other value, including combined flags such as TOP | CENTER_HORIZONTAL,
                // returns {0, 0}.
                return out;
        }

        out[0] = x;
        out[1] = y;

        return out;
    }

    /**
     * Entry point: configure the returned Builder, then call one of its attach methods.
     */
    public static Builder builder() {
        return new Builder();
    }
}
