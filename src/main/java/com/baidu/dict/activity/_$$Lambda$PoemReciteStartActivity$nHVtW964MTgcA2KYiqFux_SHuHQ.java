/*
 * Dialog button listener that forwards the dialog and which value to the held
 * PoemReciteStartActivity's showAudioRationale$0 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemReciteStartActivity$nHVtW964MTgcA2KYiqFux_SHuHQ implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemReciteStartActivity f$0;

    public _$$Lambda$PoemReciteStartActivity$nHVtW964MTgcA2KYiqFux_SHuHQ(PoemReciteStartActivity poemReciteStartActivity) {
        this.f$0 = poemReciteStartActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // The hook sees the dialog and the int which value. A null result, or a null $ic, lets the
        // audio-rationale handler run with the same pair.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showAudioRationale$0$PoemReciteStartActivity(dialogInterface, i);
        }
    }
}
