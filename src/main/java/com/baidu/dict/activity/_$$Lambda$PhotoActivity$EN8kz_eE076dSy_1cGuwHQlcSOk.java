/*
 * Dialog button listener that passes the dialog and the pressed button's which value to the held
 * PhotoActivity's showStorageRationale$2 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoActivity$EN8kz_eE076dSy_1cGuwHQlcSOk implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PhotoActivity f$0;

    public _$$Lambda$PhotoActivity$EN8kz_eE076dSy_1cGuwHQlcSOk(PhotoActivity photoActivity) {
        this.f$0 = photoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // The hook gets the same dialog and int. The activity sees the click only if $ic is null
        // or the hook returns null.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$2$PhotoActivity(dialogInterface, i);
        }
    }
}
