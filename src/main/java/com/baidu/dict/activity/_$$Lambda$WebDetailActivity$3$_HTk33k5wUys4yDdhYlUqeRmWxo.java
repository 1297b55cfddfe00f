/*
 * Click listener that passes the clicked view to the onReceivedError$0 handler of a held
 * WebDetailActivity$3 object.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$3$_HTk33k5wUys4yDdhYlUqeRmWxo implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity$3 f$0;

    public _$$Lambda$WebDetailActivity$3$_HTk33k5wUys4yDdhYlUqeRmWxo(WebDetailActivity$3 client) {
        this.f$0 = client;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // The view is forwarded only when $ic is null or invokeL returns null.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$onReceivedError$0$WebDetailActivity$3(view);
        }
    }
}
