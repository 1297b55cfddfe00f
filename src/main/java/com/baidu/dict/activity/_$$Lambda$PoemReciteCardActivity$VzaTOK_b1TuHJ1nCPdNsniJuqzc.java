/*
 * Dialog button listener that forwards the dialog and which value to the held
 * PoemReciteCardActivity's showStorageRationale$1 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemReciteCardActivity$VzaTOK_b1TuHJ1nCPdNsniJuqzc implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemReciteCardActivity f$0;

    public _$$Lambda$PoemReciteCardActivity$VzaTOK_b1TuHJ1nCPdNsniJuqzc(PoemReciteCardActivity poemReciteCardActivity) {
        this.f$0 = poemReciteCardActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // The hook is consulted on every click before the activity. A non-null result stops the
        // forward for that click only.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$1$PoemReciteCardActivity(dialogInterface, i);
        }
    }
}
