/*
 * Cuts pasted text down to the first number-like piece that EditTextPasteFilterUtils.regxParse
 * finds for a decimal pattern, or to an empty string when it finds none. Only the first list entry
 * is kept, so any later numbers in the paste are dropped. Static setup, the constructor and
 * intercept follow the same interceptor pattern as the other paste filters in this package.
 */
package com.quadalor.wallet.base.widget.textfilter;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.List;

public class DigitEditTextPasteFilter implements IEditTextPasteFilter {
    public static Interceptable $ic = null;
    public static String simpleName;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult invokeClinit = null;
        if (interceptable != null) {
            invokeClinit = interceptable.invokeClinit(-1443961113, "Lcom/quadalor/wallet/base/widget/textfilter/DigitEditTextPasteFilter;");
            if (invokeClinit != null && invokeClinit.interceptor != null) {
                $ic = invokeClinit.interceptor;
            }
        }
        // Flags bit 1 hands class setup to invokePostClinit, and simpleName is then not assigned
        // here.
        if (invokeClinit != null && (invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(-1443961113, "Lcom/quadalor/wallet/base/widget/textfilter/DigitEditTextPasteFilter;");
        } else {
            simpleName = DigitEditTextPasteFilter.class.getSimpleName();
        }
    }

    public DigitEditTextPasteFilter() {
        Interceptable interceptable = $ic;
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
        // Java tries the alternatives left to right. The first is a number starting 1-9 with at
        // most one dot ("12.50", "3."). The second is "0." followed by digits ("0.75"), and the
        // third is a dot followed by digits (".5"). A bare "0" fits none of them, and in "007" the
        // first place any alternative can start is the 7.
        List<String> regxParse = EditTextPasteFilterUtils.regxParse(str, "[1-9]\\d*[\\.]{0,1}\\d*|0\\.\\d*|\\.\\d*");
        // A null or empty list yields "" rather than null, so the caller always gets a string from
        // this path.
        return (regxParse == null || regxParse.size() <= 0) ? "" : regxParse.get(0);
    }
}
