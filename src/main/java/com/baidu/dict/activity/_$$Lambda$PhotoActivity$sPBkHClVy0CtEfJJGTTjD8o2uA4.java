/*
 * Dialog button listener that forwards the dialog and which value to the held PhotoActivity's
 * showCameraRationale$1 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoActivity$sPBkHClVy0CtEfJJGTTjD8o2uA4 implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PhotoActivity f$0;

    public _$$Lambda$PhotoActivity$sPBkHClVy0CtEfJJGTTjD8o2uA4(PhotoActivity photoActivity) {
        this.f$0 = photoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // Only a null $ic or a null invokeLI result lets the click reach the activity, with the
        // dialog and which value unchanged.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showCameraRationale$1$PhotoActivity(dialogInterface, i);
        }
    }
}
