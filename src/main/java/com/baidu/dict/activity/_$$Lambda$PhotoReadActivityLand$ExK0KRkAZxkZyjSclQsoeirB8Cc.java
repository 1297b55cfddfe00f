/*
 * Dialog button listener that forwards the dialog and which value to the held
 * PhotoReadActivityLand's showStorageRationale$0 handler, with the $ic hook checked first.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoReadActivityLand$ExK0KRkAZxkZyjSclQsoeirB8Cc implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PhotoReadActivityLand f$0;

    public _$$Lambda$PhotoReadActivityLand$ExK0KRkAZxkZyjSclQsoeirB8Cc(PhotoReadActivityLand photoReadActivityLand) {
        this.f$0 = photoReadActivityLand;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // The which value is handed on untouched, so any telling apart of buttons is left to the
        // activity.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$0$PhotoReadActivityLand(dialogInterface, i);
        }
    }
}
