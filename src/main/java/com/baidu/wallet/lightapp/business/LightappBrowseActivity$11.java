/*
 * Click listener that opens the activity's more menu from the title bar. It keeps only a reference
 * to the owning activity and looks the menu up when the tap arrives.
 */
package com.baidu.wallet.lightapp.business;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LightappBrowseActivity$11 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity this$0;

    public LightappBrowseActivity$11(LightappBrowseActivity lightappBrowseActivity) {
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
        this.this$0 = lightappBrowseActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The menu is fetched on each click rather than captured, so the menu shown is
            // whichever one the activity holds at tap time; the activity must have created it
            // before the first click.
            LightappBrowseActivity.getMoreMenu(this.this$0).show();
        }
    }
}
