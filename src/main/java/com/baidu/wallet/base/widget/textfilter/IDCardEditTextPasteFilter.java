/*
 * Keeps only the digits and the letters x and X from pasted text, joined in order, which suits
 * identity-card numbers whose last character may be X. intercept passes the input with the pattern
 * [0-9xX]+ to EditTextPasteFilterUtils.regxParse and concatenates every string in the returned
 * list. The shared static $ic interceptor, set at class load, may replace construction or
 * intercept.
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

public class IDCardEditTextPasteFilter implements IEditTextPasteFilter {
    public static /* synthetic */ Interceptable $ic = null;
    public static String TAG = null;
    public transient /* synthetic */ FieldHolder $fh;

    public IDCardEditTextPasteFilter() {
        // If the interceptor's flag has bit 0 set, it runs the construction body with this as
        // thisArg; otherwise construction does nothing further.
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
        // A non-null interceptor result short-circuits the filtering.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, content)) != null) {
            return (String) invokeL.objValue;
        }
        // Case is not normalized, so a lowercase x stays lowercase in the result.
        List<String> leftDigit = EditTextPasteFilterUtils.regxParse(content, "[0-9xX]+");
        // A null or empty list leaves the builder empty, so the result is "" and not null.
        StringBuilder sb = new StringBuilder();
        if (leftDigit != null && leftDigit.size() > 0) {
            // Elements are appended unchanged in list order, so entries "110105", "1990" and
            // "123X" join to "1101051990123X".
            for (String perDigit : leftDigit) {
                sb.append(perDigit);
            }
        }
        return sb.toString();
    }

    static {
        // The static block sets TAG to the simple class name unless the class-load result's bit 0
        // sends control to the post-init hook.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1181490663,
                    "Lcom/baidu/wallet/base/widget/textfilter/IDCardEditTextPasteFilter;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1181490663,
                            "Lcom/baidu/wallet/base/widget/textfilter/IDCardEditTextPasteFilter;");
                } else {
                    TAG = IDCardEditTextPasteFilter.class.getSimpleName();
                }
            } else {
                TAG = IDCardEditTextPasteFilter.class.getSimpleName();
            }
        } else {
            TAG = IDCardEditTextPasteFilter.class.getSimpleName();
        }
    }
}
