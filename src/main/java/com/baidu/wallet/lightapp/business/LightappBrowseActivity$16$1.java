/*
 * Click handler for the title bar's second right image zone. It opens the page-supplied action
 * menu when one exists and otherwise falls back to the activity's more menu.
 */
package com.baidu.wallet.lightapp.business;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LightappBrowseActivity$16$1 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LightappBrowseActivity$16 this$1;

    public LightappBrowseActivity$16$1(LightappBrowseActivity$16 lightappBrowseActivity$16) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {lightappBrowseActivity$16};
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
        this.this$1 = lightappBrowseActivity$16;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // Both menus are looked up at click time, so a menu created after the listener was
            // installed is still used; if neither exists, the tap does nothing.
            if (LightappBrowseActivity.getActionMenu(this.this$1.this$0) != null) {
                LightappBrowseActivity.getActionMenu(this.this$1.this$0).show();
            } else if (LightappBrowseActivity.getMoreMenu(this.this$1.this$0) != null) {
                LightappBrowseActivity.getMoreMenu(this.this$1.this$0).show();
            }
        }
    }
}
