/*
 * Keeps only the decimal digits of pasted text. intercept sends the input with the pattern [0-9]+
 * to EditTextPasteFilterUtils.regxParse, then concatenates the non-empty entries of the returned
 * list in order. A null or empty result gives "". As in the other filters, the static $ic
 * interceptor chosen at class load can replace construction or intercept.
 */
package com.baidu.wallet.base.widget.textfilter;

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
    public static /* synthetic */ Interceptable $ic = null;
    public static String TAG = null;
    public transient /* synthetic */ FieldHolder $fh;

    public NumberEditTextPasteFilter() {
        // Construction only consults the interceptor, since the filter keeps no per-instance data.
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
        // When the interceptor answers, its objValue is returned and no digits are extracted here.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, content)) != null) {
            return (String) invokeL.objValue;
        }
        // The pattern has no dot or sign, so a decimal loses its point: entries "12" and "5" give
        // "125". Entries "138", "0013" and "8000" give "13800138000".
        List<String> leftDigit = EditTextPasteFilterUtils.regxParse(content, "[0-9]+");
        if (leftDigit != null && leftDigit.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String perDigit : leftDigit) {
                // TextUtils.isEmpty also rejects null entries, which StringBuilder.append would
                // otherwise write as the text "null".
                if (!TextUtils.isEmpty(perDigit)) {
                    sb.append(perDigit);
                }
            }
            return sb.toString();
        }
        return "";
    }

    static {
        // At class load, TAG gets the simple class name unless the interceptor result's bit 0
        // routes to invokePostClinit.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(451901317,
                    "Lcom/baidu/wallet/base/widget/textfilter/NumberEditTextPasteFilter;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(451901317,
                            "Lcom/baidu/wallet/base/widget/textfilter/NumberEditTextPasteFilter;");
                } else {
                    TAG = NumberEditTextPasteFilter.class.getSimpleName();
                }
            } else {
                TAG = NumberEditTextPasteFilter.class.getSimpleName();
            }
        } else {
            TAG = NumberEditTextPasteFilter.class.getSimpleName();
        }
    }
}
