/*
 * Stateless dialog button listener that routes each click to a static PoemReciteStartActivity
 * audio-rationale handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemReciteStartActivity$vvZGbeLKVgTwioJzvHU5Z5xG_EA implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is built at class load, since no value is captured and the target
     * is static.
     */
    public static final _$$Lambda$PoemReciteStartActivity$vvZGbeLKVgTwioJzvHU5Z5xG_EA INSTANCE = new _$$Lambda$PoemReciteStartActivity$vvZGbeLKVgTwioJzvHU5Z5xG_EA();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$PoemReciteStartActivity$vvZGbeLKVgTwioJzvHU5Z5xG_EA() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // With no activity reference held, the static handler can act only on the dialog and
            // which value it receives.
            PoemReciteStartActivity._lambda$showAudioRationale$1(dialogInterface, i);
        }
    }
}
