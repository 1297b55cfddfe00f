/*
 * Removes whitespace from pasted text for an edit-text paste filter. intercept strips every
 * whitespace character and turns null or empty input into an empty string. A static initializer
 * records the class's simple name unless the class-init interceptor claims initialization. The
 * constructor and intercept defer to the $ic interceptor when one is installed.
 */
package com.quadalor.wallet.base.widget.textfilter;

import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BlankCharEditTextPasteFilter implements IEditTextPasteFilter {
    public static Interceptable $ic = null;
    public static String simpleName;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult invokeClinit = null;
        if (interceptable != null) {
            invokeClinit = interceptable.invokeClinit(1325390468, "Lcom/quadalor/wallet/base/widget/textfilter/BlankCharEditTextPasteFilter;");
            if (invokeClinit != null && invokeClinit.interceptor != null) {
                $ic = invokeClinit.interceptor;
            }
        }
        // If the class-init result has flags bit 1 set, invokePostClinit runs instead and this
        // block never assigns simpleName. $ic is taken from that result only when it carries an
        // interceptor.
        if (invokeClinit != null && (invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(1325390468, "Lcom/quadalor/wallet/base/widget/textfilter/BlankCharEditTextPasteFilter;");
        } else {
            simpleName = BlankCharEditTextPasteFilter.class.getSimpleName();
        }
    }

    public BlankCharEditTextPasteFilter() {
        Interceptable interceptable = $ic;
        // With no interceptor the constructor does nothing further. Otherwise the interceptor is
        // told about the new instance and, if bit 1 of the flag is set, runs the init body itself.
        if (interceptable == null) {
            return;
        }
        InitContext initContext = TitanRuntime.newInitContext();
        interceptable.invokeUnInit(65537, initContext);
        int flag = initContext.flag;
        if ((flag & 1) != 0) {
            initContext.thisArg = this;
            interceptable.invokeInitBody(65537, initContext);
        }
    }

    @Override // com.quadalor.wallet.base.widget.textfilter.IEditTextPasteFilter
    public String intercept(String str) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, str);
            if (invokeL != null) {
                return (String) invokeL.objValue;
            }
        }
        // TextUtils.isEmpty covers both null and "", so this path never returns null.
        if (!TextUtils.isEmpty(str)) {
            // Java's \s matches only ASCII whitespace, so " 138 0013\t8000 " becomes
            // "13800138000". A no-break space or a full-width space is left in place.
            return str.replaceAll("\\s", "");
        }
        return "";
    }
}
