/*
 * Runnable that starts hiding a toast. It loads the toast_exit animation with the toast view's
 * context, attaches a ViewToast$16$1 listener and starts the animation on the toast view. The
 * toast and the optional mask are actually removed in that listener when the animation ends, so
 * this run returns before anything is detached.
 */
package com.baidu.android.ext.widget.toast;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.baidu.android.toast.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.ref.WeakReference;

public final class ViewToast$16 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public View val$toastView;
    /**
     * Optional mask shown with the toast; when it is null, only the toast is removed.
     */
    public View val$maskView;

    public ViewToast$16(View view, View view2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{view, view2};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.val$toastView = view;
        this.val$maskView = view2;
    }

    @Override
    public void run() {
        Interceptable obj = $ic;
        if (obj == null || obj.invokeV(1048576, this) == null) {
            WeakReference<Context> contextRef = new WeakReference<>(this.val$toastView.getContext());
            // If the context reference is empty, no animation starts and the toast stays attached,
            // because removal happens only in the animation's end callback.
            if (contextRef.get() != null) {
                Animation animation = AnimationUtils.loadAnimation((Context) contextRef.get(), R.anim.toast_exit);
                animation.setAnimationListener(new ViewToast$16$1(this));
                this.val$toastView.startAnimation(animation);
            }
        }
    }
}
