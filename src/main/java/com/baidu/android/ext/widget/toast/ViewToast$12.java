/*
 * Click handler for a toast with confirm and dismiss views. When the callback also implements
 * ToastCallbackWithAction, a click on the confirm view reports 0 and a click on the dismiss view
 * reports -1; either one then closes the toast, and clicks from other views are ignored. With a
 * plain ToastCallback the click goes to onToastClick() and the toast is left open.
 */
package com.baidu.android.ext.widget.toast;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewToast$12 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public UniversalToast.ToastCallback val$mToastCallback;
    public View val$confirmView;
    public View val$dismissView;

    public ViewToast$12(UniversalToast.ToastCallback toastCallback, View view, View view2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{toastCallback, view, view2};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.val$mToastCallback = toastCallback;
        this.val$confirmView = view;
        this.val$dismissView = view2;
    }

    @Override
    public void onClick(View v) {
        Interceptable obj = $ic;
        if (obj == null || obj.invokeL(1048576, this, v) == null) {
            if (this.val$mToastCallback instanceof UniversalToast.ToastCallbackWithAction) {
                UniversalToast.ToastCallbackWithAction callback = (UniversalToast.ToastCallbackWithAction) this.val$mToastCallback;
                // Views are matched by id. If confirm and dismiss shared an id, the confirm branch
                // would always win, so they need distinct ids.
                if (v.getId() == this.val$confirmView.getId()) {
                    callback.onToastClick(0);
                    ViewToast.cancel();
                    return;
                } else if (v.getId() == this.val$dismissView.getId()) {
                    callback.onToastClick(-1);
                    ViewToast.cancel();
                    return;
                } else {
                    return;
                }
            }
            // Only plain callbacks reach this point. Unlike the action branch, no cancel follows.
            this.val$mToastCallback.onToastClick();
        }
    }
}
