/*
 * Dialog button listener that forwards a click to the held WebDetailActivity's
 * showStorageRationale$3 handler, together with three values fixed at construction: a boolean, a
 * string and a bridge response callback.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.dict.utils.WebViewJavascriptBridge;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$Q3_YIXBE6ZYMota0tW3vwpArcNA implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity f$0;
    public final boolean f$1;
    /**
     * The three captured values keep their constructor order, so the handler gets the boolean, the
     * string and the callback, then the dialog and which value.
     */
    public final String f$2;
    public final WebViewJavascriptBridge.WVJBResponseCallback f$3;

    public _$$Lambda$WebDetailActivity$Q3_YIXBE6ZYMota0tW3vwpArcNA(WebDetailActivity webDetailActivity, boolean z, String str, WebViewJavascriptBridge.WVJBResponseCallback callback) {
        this.f$0 = webDetailActivity;
        this.f$1 = z;
        this.f$2 = str;
        this.f$3 = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // The hook sees only the dialog and the int. When it returns non-null, the captured values
        // are not used for that click.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$3$WebDetailActivity(this.f$1, this.f$2, this.f$3, dialogInterface, i);
        }
    }
}
