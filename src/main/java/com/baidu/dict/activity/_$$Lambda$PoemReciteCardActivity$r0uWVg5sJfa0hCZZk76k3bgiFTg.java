/*
 * Stateless dialog button listener that routes each click to a static PoemReciteCardActivity
 * rationale handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemReciteCardActivity$r0uWVg5sJfa0hCZZk76k3bgiFTg implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is used, since nothing is captured and every click goes to the same
     * static method.
     */
    public static final _$$Lambda$PoemReciteCardActivity$r0uWVg5sJfa0hCZZk76k3bgiFTg INSTANCE = new _$$Lambda$PoemReciteCardActivity$r0uWVg5sJfa0hCZZk76k3bgiFTg();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$PoemReciteCardActivity$r0uWVg5sJfa0hCZZk76k3bgiFTg() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // No activity instance is available here, so the static handler gets only the dialog
            // and which value.
            PoemReciteCardActivity._lambda$showStorageRationale$2(dialogInterface, i);
        }
    }
}
