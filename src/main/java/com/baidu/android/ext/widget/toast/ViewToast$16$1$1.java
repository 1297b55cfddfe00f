/*
 * Runnable that the exit animation's end handler posts to the toast view when removing the toast
 * there throws; it repeats that cleanup on a later pass of the view's queue. It detaches the toast
 * from its parent and drops the pending cancel runnable from both the view and the main handler.
 * It then clears the shared toast reference and cancel runnable and fires the dismiss listener
 * once.
 */
package com.baidu.android.ext.widget.toast;

import android.view.ViewGroup;

import com.baidu.android.util.concurrent.UiThreadUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ViewToast$16$1$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ViewToast$16$1 this$1;

    public ViewToast$16$1$1(ViewToast$16$1 listener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{listener};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$1 = listener;
    }

    @Override
    public void run() {
        Interceptable obj = $ic;
        // The parent check makes a run a no-op once the view is already detached.
        if ((obj == null || obj.invokeV(1048576, this) == null) && this.this$1.this$0.val$toastView.getParent() != null) {
            ((ViewGroup) this.this$1.this$0.val$toastView.getParent()).removeView(this.this$1.this$0.val$toastView);
            this.this$1.this$0.val$toastView.removeCallbacks(ViewToast.mCancelRunnable);
            // Both queues are cleared before the field is nulled, because after that the runnable
            // can no longer be named.
            UiThreadUtil.getMainHandler().removeCallbacks(ViewToast.mCancelRunnable);
            ViewToast.mToastViewRef = null;
            ViewToast.mCancelRunnable = null;
            if (ViewToast.onDismissListener != null) {
                ViewToast.onDismissListener.onDismiss();
                // Cleared after the call so a later dismissal cannot notify the same listener
                // again.
                ViewToast.onDismissListener = null;
            }
        }
    }
}
