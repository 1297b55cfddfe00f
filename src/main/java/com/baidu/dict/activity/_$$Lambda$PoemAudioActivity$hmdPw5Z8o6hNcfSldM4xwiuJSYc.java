/*
 * Dialog button listener that forwards the dialog and which value to the held PoemAudioActivity's
 * showStorageRationale$0 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemAudioActivity$hmdPw5Z8o6hNcfSldM4xwiuJSYc implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemAudioActivity f$0;

    public _$$Lambda$PoemAudioActivity$hmdPw5Z8o6hNcfSldM4xwiuJSYc(PoemAudioActivity poemAudioActivity) {
        this.f$0 = poemAudioActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // The activity is called only when $ic is null or the hook returns null, and it gets the
        // dialog and which value unchanged.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$0$PoemAudioActivity(dialogInterface, i);
        }
    }
}
