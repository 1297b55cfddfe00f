/*
 * Click listener that turns a tap on a toast into a ToastCallback event. If the callback is a
 * ToastCallbackWithAction, it reports which button was hit by comparing the clicked view's id with
 * the ids of the confirm and dismiss views captured at construction. Any other callback type gets
 * the plain onToastClick() call, whichever view was tapped.
 */
package com.baidu.android.ext.widget.toast;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$17 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public UniversalToast.ToastCallback val$mToastCallback;
    public View val$confirmView;
    public View val$dismissView;

    public SingleToast$17(UniversalToast.ToastCallback toastCallback, View view, View view2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = toastCallback;
            os[1] = view;
            os[2] = view2;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // The callback and the two reference views are kept only to be compared and notified in
        // onClick.
        val$mToastCallback = toastCallback;
        val$confirmView = view;
        val$dismissView = view2;
    }

    @Override
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            UniversalToast.ToastCallback callback = val$mToastCallback;
            // Only the action-aware callback type can tell the two buttons apart; for other
            // callbacks the view id is ignored.
            if (callback instanceof UniversalToast.ToastCallbackWithAction) {
                UniversalToast.ToastCallbackWithAction callbackAction = (UniversalToast.ToastCallbackWithAction) callback;
                // Confirm is checked first, so if both views share an id, a click reports 0. A
                // click whose id matches neither view calls nothing.
                if (view.getId() == val$confirmView.getId()) {
                    callbackAction.onToastClick(0);
                } else if (view.getId() == val$dismissView.getId()) {
                    // -1 marks the dismiss button, in contrast to 0 for confirm.
                    callbackAction.onToastClick(-1);
                }
            } else {
                callback.onToastClick();
            }
            return;
        }
    }
}
