/*
 * Stateless dialog button listener that sends each click to a static PhotoReadActivityPort
 * rationale handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoReadActivityPort$_r2D7MNt4C86REVjAwLaa5rmtHs implements DialogInterface.OnClickListener {
    /**
     * One instance built at class load serves every caller, since nothing is captured.
     */
    public static final _$$Lambda$PhotoReadActivityPort$_r2D7MNt4C86REVjAwLaa5rmtHs INSTANCE = new _$$Lambda$PhotoReadActivityPort$_r2D7MNt4C86REVjAwLaa5rmtHs();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$PhotoReadActivityPort$_r2D7MNt4C86REVjAwLaa5rmtHs() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // Because it is static, the handler works from the dialog and which value alone, and
            // no activity reference is held here.
            PhotoReadActivityPort._lambda$showStorageRationale$1(dialogInterface, i);
        }
    }
}
