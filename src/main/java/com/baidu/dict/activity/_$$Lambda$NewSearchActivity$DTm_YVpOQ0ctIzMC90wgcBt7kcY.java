/*
 * Editor-action listener that returns whether the held NewSearchActivity's initView$1 handler
 * dealt with a keyboard action from a text field, passing the action id and key event on
 * unchanged.
 */
package com.baidu.dict.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$DTm_YVpOQ0ctIzMC90wgcBt7kcY implements TextView.OnEditorActionListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$DTm_YVpOQ0ctIzMC90wgcBt7kcY(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeLIL carries the text view, the int action id and the key event. A non-null
            // result's booleanValue becomes the answer and the activity is skipped.
            InterceptResult invokeLIL = interceptable.invokeLIL(1048576, this, textView, i, keyEvent);
            if (invokeLIL != null) {
                return invokeLIL.booleanValue;
            }
        }
        // The key event is null for actions that do not come from a key press, and it is passed on
        // as is.
        return this.f$0._lambda$initView$1$NewSearchActivity(textView, i, keyEvent);
    }
}
