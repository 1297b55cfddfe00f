/*
 * Dialog button listener that forwards the dialog and which value to the held PhotoActivity's
 * showCameraRationale$0 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoActivity$i8_FObIW2tqMCECOk5Z0BlmBZF0 implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PhotoActivity f$0;

    public _$$Lambda$PhotoActivity$i8_FObIW2tqMCECOk5Z0BlmBZF0(PhotoActivity photoActivity) {
        this.f$0 = photoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // invokeLI passes the int without boxing. A null result, or no hook at all, lets the
        // camera-rationale handler run.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showCameraRationale$0$PhotoActivity(dialogInterface, i);
        }
    }
}
