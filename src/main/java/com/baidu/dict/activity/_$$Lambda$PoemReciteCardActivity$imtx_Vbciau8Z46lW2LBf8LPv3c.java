/*
 * Click listener that passes the clicked view to the held PoemReciteCardActivity's showError$0
 * handler.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemReciteCardActivity$imtx_Vbciau8Z46lW2LBf8LPv3c implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemReciteCardActivity f$0;

    public _$$Lambda$PoemReciteCardActivity$imtx_Vbciau8Z46lW2LBf8LPv3c(PoemReciteCardActivity poemReciteCardActivity) {
        this.f$0 = poemReciteCardActivity;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // The view is forwarded only when no hook is set or the hook's invokeL returns null.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$showError$0$PoemReciteCardActivity(view);
        }
    }
}
