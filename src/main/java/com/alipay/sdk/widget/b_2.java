/*
 * Builds and shows a two-button alert dialog that touching outside cannot cancel and the back key
 * cannot close. The seven-argument a sets title and message on a builder from the six-argument a,
 * which attaches only those buttons that have both text and a listener. The nested key listener a
 * is then installed on the created dialog. Every constructor and method first offers the call to
 * the static Interceptable $ic and runs its own body only when $ic is null or returns a null
 * result.
 */
package com.alipay.sdk.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alipay.sdk.util.g;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class b_2 {
    /**
     * Static interceptor read at the start of each member; while it stays null every method simply
     * runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public b_2() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int initBodyFlag = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * Returns a builder with zero, one or two buttons: a button is skipped when its text is null
     * or empty or its listener is null. The title argument is not applied here, so the caller must
     * set it itself, as the seven-argument a does.
     */
    public static AlertDialog.Builder a(Context context, String title, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65537, null, new Object[]{context, title, negativeText, negativeListener, positiveText, positiveListener});
            if (result != null) {
                return (AlertDialog.Builder) result.objValue;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(positiveText) && positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText) && negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder;
    }

    /**
     * Key listener installed by the seven-argument a; returning true from onKey marks the event as
     * consumed, while false lets the dialog handle every other key as usual.
     */
    public static final class a implements DialogInterface.OnKeyListener {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        public a() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    int initBodyFlag = flag & 2;
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
        }

        @Override // android.content.DialogInterface.OnKeyListener
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeLIL(1048576, this, dialogInterface, keyCode, keyEvent);
                if (result != null) {
                    return result.booleanValue;
                }
            }
            // Swallow the back key so the dialog cannot be dismissed with it
            return keyCode == 4;
        }
    }

    /**
     * Creates, shows and returns the dialog; the same Dialog object comes back whether or not show
     * succeeded, so the return value cannot reveal a failed show.
     */
    public static Dialog a(Context context, String title, String message, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65538, null, new Object[]{context, title, message, negativeText, negativeListener, positiveText, positiveListener});
            if (result != null) {
                return (Dialog) result.objValue;
            }
        }
        AlertDialog.Builder builder = a(context, title, negativeText, negativeListener, positiveText, positiveListener);
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        // With outside-touch cancellation off and back presses consumed by a, the dialog closes
        // only through its buttons or a dismiss call on the returned Dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new a());
        // Any Throwable from show is passed to g.a with the tag "mspl" and swallowed, so a failure
        // to show never reaches the caller.
        try {
            dialog.show();
        } catch (Throwable e) {
            g.a("mspl", "showDialog ", e);
        }
        return dialog;
    }
}
