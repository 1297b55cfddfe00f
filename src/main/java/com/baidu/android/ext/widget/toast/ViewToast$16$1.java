/*
 * Listener on the toast's exit animation that tears the toast down when the animation ends. It
 * removes the toast view from its parent and cancels the pending cancel runnable on both the view
 * and the main handler. It then resets ViewToast's shared toast reference and cancel runnable, and
 * calls and clears the dismiss listener. If that removal throws, the same steps are posted to the
 * view to run later; the mask view, when present, is removed in a separate posted runnable.
 */
package com.baidu.android.ext.widget.toast;

import android.view.ViewGroup;
import android.view.animation.Animation;

import com.baidu.android.util.concurrent.UiThreadUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ViewToast$16$1 implements Animation.AnimationListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Outer runnable that holds the toast and mask views this listener cleans up.
     */
    public ViewToast$16 this$0;

    public ViewToast$16$1(ViewToast$16 outer) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{outer};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = outer;
    }

    /**
     * Start and repeat do nothing unless an interceptor is installed.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        Interceptable obj = $ic;
        if (obj != null) {
            obj.invokeL(1048578, this, animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Interceptable obj = $ic;
        if (obj != null) {
            obj.invokeL(1048577, this, animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Interceptable obj = $ic;
        if (obj == null || obj.invokeL(1048576, this, animation) == null) {
            // A parent that is not a ViewGroup skips the toast cleanup entirely, including the
            // dismiss listener, but the mask removal below still runs.
            if (this.this$0.val$toastView.getParent() instanceof ViewGroup) {
                try {
                    if (this.this$0.val$toastView.getParent() != null) {
                        ((ViewGroup) this.this$0.val$toastView.getParent()).removeView(this.this$0.val$toastView);
                        // The cancel runnable must be removed from both queues before the field is
                        // set to null, because afterwards it can no longer be referenced.
                        this.this$0.val$toastView.removeCallbacks(ViewToast.mCancelRunnable);
                        UiThreadUtil.getMainHandler().removeCallbacks(ViewToast.mCancelRunnable);
                        ViewToast.mToastViewRef = null;
                        ViewToast.mCancelRunnable = null;
                        if (ViewToast.onDismissListener != null) {
                            ViewToast.onDismissListener.onDismiss();
                            ViewToast.onDismissListener = null;
                        }
                    }
                } catch (Exception e) {
                    // retry the removal on the view's own queue
                    this.this$0.val$toastView.post(new ViewToast$16$1$1(this));
                }
            }
            // The mask removal is posted, so it runs after the toast cleanup above.
            if (this.this$0.val$maskView != null) {
                this.this$0.val$maskView.post(new ViewToast$16$1$2(this));
            }
        }
    }
}
