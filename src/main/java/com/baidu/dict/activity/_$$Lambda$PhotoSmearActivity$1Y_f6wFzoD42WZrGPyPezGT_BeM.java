/*
 * Stateless dialog button listener that passes each click to a static PhotoSmearActivity rationale
 * handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoSmearActivity$1Y_f6wFzoD42WZrGPyPezGT_BeM implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is used, since the listener captures no value per use.
     */
    public static final _$$Lambda$PhotoSmearActivity$1Y_f6wFzoD42WZrGPyPezGT_BeM INSTANCE = new _$$Lambda$PhotoSmearActivity$1Y_f6wFzoD42WZrGPyPezGT_BeM();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$PhotoSmearActivity$1Y_f6wFzoD42WZrGPyPezGT_BeM() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // Only the dialog and which value reach the static handler, so it gets no activity
            // instance from this listener.
            PhotoSmearActivity._lambda$showStorageRationale$1(dialogInterface, i);
        }
    }
}
