/*
 * Dialog button listener that forwards the dialog and which value to the held PoemAudioActivity's
 * showStorageRationale$1 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemAudioActivity$7tUqSBcLQBALfMaGF_I1BRxjwC4 implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemAudioActivity f$0;

    public _$$Lambda$PoemAudioActivity$7tUqSBcLQBALfMaGF_I1BRxjwC4(PoemAudioActivity poemAudioActivity) {
        this.f$0 = poemAudioActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // invokeLI receives the same arguments. A non-null result means the hook handled the click
        // and the activity is not called.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$1$PoemAudioActivity(dialogInterface, i);
        }
    }
}
