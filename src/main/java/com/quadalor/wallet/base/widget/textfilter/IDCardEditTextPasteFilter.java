/*
 * Keeps only digits and the letters x and X from pasted text. Every entry regxParse returns for
 * the pattern [0-9xX]+ is appended in list order, and the joined string is returned. Neither the
 * length nor the position of the letter is checked here, so the result is just the allowed
 * characters. Interception and static setup work the same way as in the other filters of this
 * package.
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

public class IDCardEditTextPasteFilter implements IEditTextPasteFilter {
    public static Interceptable $ic = null;
    public static String simpleName;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult invokeClinit = null;
        if (interceptable != null) {
            invokeClinit = interceptable.invokeClinit(1274457823, "Lcom/quadalor/wallet/base/widget/textfilter/IDCardEditTextPasteFilter;");
            if (invokeClinit != null && invokeClinit.interceptor != null) {
                $ic = invokeClinit.interceptor;
            }
        }
        if (invokeClinit != null && (invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(1274457823, "Lcom/quadalor/wallet/base/widget/textfilter/IDCardEditTextPasteFilter;");
        } else {
            simpleName = IDCardEditTextPasteFilter.class.getSimpleName();
        }
    }

    public IDCardEditTextPasteFilter() {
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
        // In "4401 0119-9001 01X" the runs this pattern covers are 4401, 0119, 9001 and 01X. When
        // regxParse returns those runs, they join to "44010119900101X".
        List<String> regxParse = EditTextPasteFilterUtils.regxParse(str, "[0-9xX]+");
        StringBuilder sb = new StringBuilder();
        // A null or empty list leaves the builder empty, so the method returns "" rather than
        // null.
        if (regxParse != null && regxParse.size() > 0) {
            for (String str2 : regxParse) {
                sb.append(str2);
            }
        }
        return sb.toString();
    }
}
