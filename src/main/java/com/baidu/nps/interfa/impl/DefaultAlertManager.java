/*
 * Implements IAlertManager so that neither onAlert overload shows anything by itself. Both
 * overloads only forward their arguments to the static $ic interceptor when it is set. With $ic
 * null, each call returns without effect, so no dialog or listener callback happens on this path.
 * The constructor follows the same pattern and may hand its init body to the interceptor.
 */
package com.baidu.nps.interfa.impl;

import android.view.View;

import com.baidu.nps.interfa.IAlertManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DefaultAlertManager implements IAlertManager {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public DefaultAlertManager() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override // com.baidu.nps.interfa.IAlertManager
    public void onAlert(String title, String content, View.OnClickListener listener, String buttonText) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The one-button form passes its four arguments directly through invokeLLLL. The
            // listener is never called here; any click handling depends on the interceptor.
            interceptable.invokeLLLL(1048576, this, title, content, listener, buttonText);
        }
    }

    @Override // com.baidu.nps.interfa.IAlertManager
    public void onAlert(String title, String content, View.OnClickListener positiveListener, String positiveText, View.OnClickListener negativeListener, String negativeText) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Six arguments exceed the fixed-arity helpers, so they are packed into an Object[]
            // for invokeCommon. Order matters: positive listener and text come before negative.
            interceptable.invokeCommon(1048577, this, new Object[]{title, content, positiveListener, positiveText, negativeListener, negativeText});
        }
    }
}
