/*
 * Click listener that, for the active cell only, hides the soft keyboard from the controller's
 * activity and then has the controller handle a back press; clicks on a cell that is not active do
 * nothing.
 */
package com.baidu.wallet.lightapp.multipage;

import android.view.View;

import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LangbridgeCell$17
implements View.OnClickListener {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LangbridgeCell cell;

    public LangbridgeCell$17(LangbridgeCell langbridgeCell) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            context.initArgs = initArgs;
            initArgs[0] = langbridgeCell;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.cell = langbridgeCell;
    }

    @Override
    public void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The active check comes first, so a cell that is not active neither hides the
            // keyboard nor triggers backPressed.
            if (!this.cell.isActiveCell()) return;
            // The keyboard is hidden before backPressed is called on the controller.
            GlobalUtils.hideKeyboard(this.cell.getController().getControllerActivity());
            this.cell.getController().backPressed();
        }
    }
}
