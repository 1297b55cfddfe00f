/*
 * Click handler for a toast that calls onToastClick() on the stored callback when one was given,
 * then closes the toast with ViewToast.cancel().
 */
package com.baidu.android.ext.widget.toast;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewToast$15 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set once in the constructor; a null value means the click only closes the toast.
     */
    public UniversalToast.ToastCallback val$callback;

    public ViewToast$15(UniversalToast.ToastCallback toastCallback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{toastCallback};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.val$callback = toastCallback;
    }

    @Override
    public void onClick(View v) {
        Interceptable obj = $ic;
        // A non-null interceptor result skips both the callback and the cancel.
        if (obj == null || obj.invokeL(1048576, this, v) == null) {
            if (this.val$callback != null) {
                this.val$callback.onToastClick();
            }
            // Runs after the callback, whether or not a callback was present.
            ViewToast.cancel();
        }
    }
}
