/*
 * Reduces pasted text to its decimal digits by joining the runs that regxParse returns for [0-9]+.
 * Anything between the runs, such as dots, signs or separators, is dropped. The digit filter keeps
 * only the first number together with its decimal point; this filter instead merges every run. So
 * "1,234.56" becomes "123456" when regxParse hands back each run. A null or empty result gives an
 * empty string.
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

import java.util.List;

public class NumberEditTextPasteFilter implements IEditTextPasteFilter {
    public static Interceptable $ic = null;
    public static String simpleName;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult invokeClinit = null;
        if (interceptable != null) {
            invokeClinit = interceptable.invokeClinit(544868477, "Lcom/quadalor/wallet/base/widget/textfilter/NumberEditTextPasteFilter;");
            if (invokeClinit != null && invokeClinit.interceptor != null) {
                $ic = invokeClinit.interceptor;
            }
        }
        if (invokeClinit != null && (invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(544868477, "Lcom/quadalor/wallet/base/widget/textfilter/NumberEditTextPasteFilter;");
        } else {
            simpleName = NumberEditTextPasteFilter.class.getSimpleName();
        }
    }

    public NumberEditTextPasteFilter() {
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
        List<String> regxParse = EditTextPasteFilterUtils.regxParse(str, "[0-9]+");
        // This early return keeps the result non-null when regxParse finds nothing or returns
        // null.
        if (regxParse == null || regxParse.size() <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String str2 : regxParse) {
            // TextUtils.isEmpty also skips null entries, which StringBuilder.append would
            // otherwise write out as the text "null".
            if (!TextUtils.isEmpty(str2)) {
                sb.append(str2);
            }
        }
        return sb.toString();
    }
}
