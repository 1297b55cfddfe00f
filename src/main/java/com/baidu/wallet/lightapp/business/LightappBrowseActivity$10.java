/*
 * Handles taps on the title bar's back control by hiding the soft keyboard and then running the
 * activity's normal back handling.
 */
package com.baidu.wallet.lightapp.business;

import android.view.View;

import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LightappBrowseActivity$10 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$10(LightappBrowseActivity lightappBrowseActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        // Only the owning activity is kept; both the keyboard call and the back action go through
        // it at click time.
        this.this$0 = lightappBrowseActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        // The click is first offered to the interceptor, and the body runs only if it returns
        // null.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The keyboard is dismissed first and onBackPressed runs second, because onBackPressed
            // may finish the activity that owns the focused input.
            GlobalUtils.hideKeyboard(this.this$0.getActivity());
            this.this$0.onBackPressed();
        }
    }
}
