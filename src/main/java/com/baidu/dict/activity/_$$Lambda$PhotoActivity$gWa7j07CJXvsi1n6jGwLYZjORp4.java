/*
 * Stateless dialog button listener that forwards each click to a static PhotoActivity rationale
 * handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoActivity$gWa7j07CJXvsi1n6jGwLYZjORp4 implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog, since no value is captured per use.
     */
    public static final _$$Lambda$PhotoActivity$gWa7j07CJXvsi1n6jGwLYZjORp4 INSTANCE = new _$$Lambda$PhotoActivity$gWa7j07CJXvsi1n6jGwLYZjORp4();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$PhotoActivity$gWa7j07CJXvsi1n6jGwLYZjORp4() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // The call is static, so no PhotoActivity instance takes part in handling this click.
            PhotoActivity._lambda$showStorageRationale$3(dialogInterface, i);
        }
    }
}
