/*
 * Click listener that clears a given TextView and moves focus to it, working as a clear control
 * for that field. The field is fixed at construction, so one instance serves one field only.
 */
package com.baidu.wallet.paysdk.ui;

import android.view.View;
import android.widget.TextView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BindCardImplActivity$3 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public BindCardImplActivity this$0;
    /**
     * Target field stored at construction. It must not be null, because onClick uses it without a
     * check.
     */
    public TextView val$textView;

    public BindCardImplActivity$3(BindCardImplActivity bindcardimplactivity, TextView textview) {
        // Titan hotfix hook: a patch may take over this constructor
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = bindcardimplactivity;
            os[1] = textview;
            interceptable.invokeUnInit(65536, context);
            int initFlag = context.flag;
            if ((initFlag & 1) != 0) {
                int i = initFlag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = bindcardimplactivity;
        this.val$textView = textview;
    }

    @Override
    public void onClick(View view)
    {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null)
        {
            // The text is cleared before focus is requested, and setting the text fires any
            // TextWatcher on the field, so those watchers see the empty text first.
            this.val$textView.setText("");
            this.val$textView.requestFocus();
        }
    }
}
