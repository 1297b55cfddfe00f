/*
 * A dialog cancel listener that passes the stored object to the stored IUiListener's onComplete,
 * so a cancel is reported as a completion carrying that value. The constructor captures the
 * enclosing AuthAgent.b_2, the listener and the object. An interceptor in $ic can take over
 * construction, in which case the fields are left null here.
 */
package com.tencent.connect.auth;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.tencent.tauth.IUiListener;

public class AuthAgent$b_2$3 implements DialogInterface.OnCancelListener {
    public static Interceptable $ic;
    public final AuthAgent.b_2 this$1;
    public final IUiListener val$a;
    public transient FieldHolder $fh;
    public final Object val$b;

    public AuthAgent$b_2$3(AuthAgent.b_2 outer, IUiListener iUiListener, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {outer, iUiListener, obj};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                // The patched constructor body is responsible for the fields
                this.this$1 = null;
                this.val$a = null;
                this.val$b = null;
                InitContext initContext = newInitContext;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$1 = outer;
        this.val$a = iUiListener;
        this.val$b = obj;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Interceptable interceptable = $ic;
        // The callback runs only when no interceptor handled the call (null interceptor or null
        // result) and the listener is non-null; val$b is passed unchanged, even if it is null.
        if ((interceptable == null || interceptable.invokeL(1048576, this, dialogInterface) == null) && this.val$a != null) {
            this.val$a.onComplete(this.val$b);
        }
    }
}
