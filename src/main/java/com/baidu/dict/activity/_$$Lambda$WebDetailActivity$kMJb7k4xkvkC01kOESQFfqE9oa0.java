/*
 * Stateless dialog button listener that routes each click to a static WebDetailActivity rationale
 * handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$kMJb7k4xkvkC01kOESQFfqE9oa0 implements DialogInterface.OnClickListener {
    /**
     * Built once at class load and shared, since the listener captures nothing.
     */
    public static final _$$Lambda$WebDetailActivity$kMJb7k4xkvkC01kOESQFfqE9oa0 INSTANCE = new _$$Lambda$WebDetailActivity$kMJb7k4xkvkC01kOESQFfqE9oa0();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$WebDetailActivity$kMJb7k4xkvkC01kOESQFfqE9oa0() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // The call is static, so the handler has only the dialog and which value and gets no
            // activity instance from this listener.
            WebDetailActivity._lambda$showStorageRationale$4(dialogInterface, i);
        }
    }
}
