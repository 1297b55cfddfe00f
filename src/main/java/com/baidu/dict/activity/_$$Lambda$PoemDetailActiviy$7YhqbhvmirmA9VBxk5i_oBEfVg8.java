/*
 * Click listener that passes the clicked view to the held PoemDetailActiviy's showError$0 handler.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$PoemDetailActiviy$7YhqbhvmirmA9VBxk5i_oBEfVg8 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemDetailActiviy f$0;

    public _$$Lambda$PoemDetailActiviy$7YhqbhvmirmA9VBxk5i_oBEfVg8(PoemDetailActiviy poemDetailActiviy) {
        this.f$0 = poemDetailActiviy;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // A null $ic or a null invokeL result lets the click through. Any other result ends the
        // click here.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$showError$0$PoemDetailActiviy(view);
        }
    }
}
