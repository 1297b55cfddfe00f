/*
 * Stateless dialog button listener that sends each click to a static PhotoReadActivityLand
 * rationale handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoReadActivityLand$vx1bheEXrY8ynOEuKyB9x8DLOQA implements DialogInterface.OnClickListener {
    /**
     * Created once at class load and shared, since no value is captured per use.
     */
    public static final _$$Lambda$PhotoReadActivityLand$vx1bheEXrY8ynOEuKyB9x8DLOQA INSTANCE = new _$$Lambda$PhotoReadActivityLand$vx1bheEXrY8ynOEuKyB9x8DLOQA();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$PhotoReadActivityLand$vx1bheEXrY8ynOEuKyB9x8DLOQA() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // The handler is static, so the click needs no activity instance and the listener
            // keeps no reference to one.
            PhotoReadActivityLand._lambda$showStorageRationale$1(dialogInterface, i);
        }
    }
}
