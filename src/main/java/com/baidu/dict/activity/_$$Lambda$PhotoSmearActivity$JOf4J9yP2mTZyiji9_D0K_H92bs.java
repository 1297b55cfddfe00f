/*
 * Dialog button listener that forwards a click to the held PhotoSmearActivity's
 * showStorageRationale$0 handler, together with a boolean fixed when the listener was built.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PhotoSmearActivity$JOf4J9yP2mTZyiji9_D0K_H92bs implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PhotoSmearActivity f$0;
    /**
     * Set once in the constructor, so every click passes this same value. For example, a listener
     * made with true always forwards true.
     */
    public final boolean f$1;

    public _$$Lambda$PhotoSmearActivity$JOf4J9yP2mTZyiji9_D0K_H92bs(PhotoSmearActivity photoSmearActivity, boolean z) {
        this.f$0 = photoSmearActivity;
        this.f$1 = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // The captured boolean comes before the dialog and the which value in the handler's
            // arguments.
            this.f$0._lambda$showStorageRationale$0$PhotoSmearActivity(this.f$1, dialogInterface, i);
        }
    }
}
