/*
 * Reduces pasted text to a single numeric run, such as an amount with at most one decimal point.
 * intercept passes the input and a pattern to EditTextPasteFilterUtils.regxParse, then keeps
 * element 0 of the returned list, or "" when that list is null or empty. As in the sibling
 * filters, the static $ic interceptor set during class loading can take over construction and
 * intercept. The static block also sets TAG.
 */
package com.baidu.wallet.base.widget.textfilter;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.List;

public class DigitEditTextPasteFilter implements IEditTextPasteFilter {
    public static /* synthetic */ Interceptable $ic = null;
    public static String TAG = null;
    public transient /* synthetic */ FieldHolder $fh;

    public DigitEditTextPasteFilter() {
        // The same interceptor check runs as in the other filters; the class keeps no instance
        // state, so the body is otherwise empty.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    @Override // com.baidu.wallet.base.widget.textfilter.IEditTextPasteFilter
    public String intercept(String content) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // A non-null interceptor result is returned as is, and the regex step is skipped.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, content)) != null) {
            return (String) invokeL.objValue;
        }
        // There are three alternatives: a run that starts with 1-9 and has an optional single dot
        // and more digits, a 0 followed by a dot and digits, or a dot followed by digits. "12.50"
        // fits the first, "0.5" the second and ".5" the third. A lone "0" fits none of them.
        List<String> leftDigit = EditTextPasteFilterUtils.regxParse(content, "[1-9]\\d*[\\.]{0,1}\\d*|0\\.\\d*|\\.\\d*");
        // Any entries after index 0 are discarded, so only one number survives a paste that holds
        // several.
        if (leftDigit != null && leftDigit.size() > 0) {
            return leftDigit.get(0);
        }
        return "";
    }

    static {
        // At class load, TAG is set to the simple class name unless the interceptor result's bit 0
        // routes to the post-init hook.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-754223393,
                    "Lcom/baidu/wallet/base/widget/textfilter/DigitEditTextPasteFilter;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-754223393,
                            "Lcom/baidu/wallet/base/widget/textfilter/DigitEditTextPasteFilter;");
                } else {
                    TAG = DigitEditTextPasteFilter.class.getSimpleName();
                }
            } else {
                TAG = DigitEditTextPasteFilter.class.getSimpleName();
            }
        } else {
            TAG = DigitEditTextPasteFilter.class.getSimpleName();
        }
    }
}
