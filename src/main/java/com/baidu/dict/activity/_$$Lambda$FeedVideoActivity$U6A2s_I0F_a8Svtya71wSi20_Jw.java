/*
 * Dialog button listener that passes the dialog and the pressed button's which value to the held
 * FeedVideoActivity's showStorageRationale$1 handler.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$FeedVideoActivity$U6A2s_I0F_a8Svtya71wSi20_Jw implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final FeedVideoActivity f$0;

    public _$$Lambda$FeedVideoActivity$U6A2s_I0F_a8Svtya71wSi20_Jw(FeedVideoActivity feedVideoActivity) {
        this.f$0 = feedVideoActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // invokeLI takes the dialog plus the int without boxing. The activity sees the click only
        // when $ic is null or the hook returns null.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$1$FeedVideoActivity(dialogInterface, i);
        }
    }
}
