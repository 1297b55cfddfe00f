/*
 * Click listener that forwards the clicked view, along with a CustomDialog captured at
 * construction, to the held PoemReciteCardActivity's warningAudioPermission$3 handler.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.widget.CustomDialog;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemReciteCardActivity$wwmYrUJY6ya7v25esvoFxJbora8 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemReciteCardActivity f$0;
    /**
     * The handler always receives the dialog that was given when this listener was built, on every
     * click.
     */
    public final CustomDialog f$1;

    public _$$Lambda$PoemReciteCardActivity$wwmYrUJY6ya7v25esvoFxJbora8(PoemReciteCardActivity poemReciteCardActivity, CustomDialog customDialog) {
        this.f$0 = poemReciteCardActivity;
        this.f$1 = customDialog;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The dialog comes before the view in the handler's arguments.
            this.f$0._lambda$warningAudioPermission$3$PoemReciteCardActivity(this.f$1, view);
        }
    }
}
