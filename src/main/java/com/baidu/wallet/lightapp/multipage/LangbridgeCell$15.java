/*
 * Permission callback for the camera under request code 101. Agreement reported through isAllAgree
 * starts the runtime check with PermissionManager, while refusal is turned into a result with a
 * single -1 entry and sent to the cell's onPermissionResult, so both outcomes end in the cell's
 * result handler. The per-permission callbacks isShow and requestResult are empty unless
 * intercepted.
 */
package com.baidu.wallet.lightapp.multipage;

import com.baidu.apollon.permission.PermissionManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.wallet.core.utils.BaiduWalletUtils;

public class LangbridgeCell$15
implements BaiduWalletUtils.IRequestPermissionCallBack {
    // Titan hotfix hook; when set, calls may be intercepted
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public LangbridgeCell cell;

    public LangbridgeCell$15(LangbridgeCell langbridgeCell) {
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
                // When the interceptor runs the constructor body itself, cell is left null here.
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.cell = langbridgeCell;
    }

    @Override
    public void isAllAgree(Boolean agreed) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, agreed) == null) {
            // Unboxing requires agreed to be non-null.
            if (agreed.booleanValue()) {
                // Request code 101 must match the code in the denial below so the cell can tell
                // the camera result from the storage one, which uses 102.
                PermissionManager.checkCallingOrSelfPermission(this.cell.getActivity(), new String[]{"android.permission.CAMERA"}, 101);
                return;
            }
            // One -1 (PERMISSION_DENIED) per requested permission; the grant array length matches
            // the single-entry permission array.
            this.cell.onPermissionResult(101, new String[]{"android.permission.CAMERA"}, new int[]{-1});
        }
    }

    @Override
    public void isShow(String permission, Boolean show) {
        Interceptable interceptable = $ic;
        // No action: the prompt state for each permission does not change the flow.
        if (interceptable == null || interceptable.invokeLL(1048577, this, permission, show) == null) {
            return;
        }
    }

    @Override
    public void requestResult(String permission, Boolean granted) {
        Interceptable interceptable = $ic;
        // Left empty; the final answer arrives through code 101.
        if (interceptable == null || interceptable.invokeLL(1048578, this, permission, granted) == null) {
            return;
        }
    }
}
