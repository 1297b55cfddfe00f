/*
 * Runnable that puts a toast on screen inside a given parent view. When ViewToast.sShowMask is
 * set, it first replaces any earlier mask with a new clickable, full-size FrameLayout below the
 * status and action bars. It then removes the previously shown toast, adds the new container with
 * its layout params, starts the entry animation and records the container in
 * ViewToast.mToastViewRef. Each addition is skipped if the hosting Activity is finishing.
 */
package com.baidu.android.ext.widget.toast;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.ref.WeakReference;

public final class ViewToast$3 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Parent that receives the mask and the toast; the mask is added only when this is a
     * ViewGroup.
     */
    public View val$parent;
    public Context val$context;
    public View val$container;
    public FrameLayout.LayoutParams val$layoutParams;
    public Animation val$anim;

    public ViewToast$3(View view, Context context, View view2, FrameLayout.LayoutParams layoutParams, Animation animation) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{view, context, view2, layoutParams, animation};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.val$parent = view;
        this.val$context = context;
        this.val$container = view2;
        this.val$layoutParams = layoutParams;
        this.val$anim = animation;
    }

    @Override
    public void run() {
        Interceptable obj = $ic;
        if (obj == null || obj.invokeV(1048576, this) == null) {
            if (ViewToast.sShowMask && this.val$parent != null) {
                // The old mask is removed before the finishing check, so a finishing Activity is
                // left with no mask.
                if (ViewToast.sMaskView != null && (ViewToast.sMaskView.getParent() instanceof ViewGroup)) {
                    ((ViewGroup) ViewToast.sMaskView.getParent()).removeView(ViewToast.sMaskView);
                }
                if ((this.val$context instanceof Activity) && ((Activity) this.val$context).isFinishing()) {
                    return;
                }
                FrameLayout mask = new FrameLayout(this.val$context);
                // A clickable view consumes touches, so content under the mask cannot be tapped
                // while the mask is shown.
                mask.setClickable(true);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
                // The top margin leaves the bars uncovered. For example, with bars totalling 200
                // px the mask starts 200 px below the parent's top.
                layoutParams.topMargin = UniversalToast.getSwanAppStatusBarAndActionBarHeight(this.val$context);
                if (this.val$parent instanceof ViewGroup) {
                    ((ViewGroup) this.val$parent).addView(mask, layoutParams);
                    ViewToast.sMaskView = mask;
                }
            }
            // Only one toast is kept on screen: the toast held by the weak reference is detached
            // before the new one is added, and if that view was already collected there is nothing
            // to remove.
            if (ViewToast.mToastViewRef != null) {
                View oldToast = (View) ViewToast.mToastViewRef.get();
                if (oldToast != null && (oldToast.getParent() instanceof ViewGroup)) {
                    ((ViewGroup) oldToast.getParent()).removeView(oldToast);
                }
            }
            // The toast needs its own check because the mask branch runs only when sShowMask is
            // set; the old toast has already been removed even if this returns.
            if ((this.val$context instanceof Activity) && ((Activity) this.val$context).isFinishing()) {
                return;
            }
            ((ViewGroup) this.val$parent).addView(this.val$container, this.val$layoutParams);
            this.val$container.startAnimation(this.val$anim);
            // A weak reference keeps the static field from holding the view, and with it its
            // context, alive after the view leaves the screen.
            ViewToast.mToastViewRef = new WeakReference<>(this.val$container);
        }
    }
}
