/*
 * Removes a leading 86 from a pasted phone number, so the field gets the number without its
 * country code. Other input passes through unchanged, and null or empty input becomes an empty
 * string. The check is a plain prefix test on the raw string, with no trimming and no removal of
 * spaces or a plus sign first. Interception and static setup follow the pattern shared by the
 * filters in this package.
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

public class PhoneNumberEditTextPasteFilter implements IEditTextPasteFilter {
    /**
     * substring(2) in intercept assumes this prefix is two characters long, so changing the prefix
     * means changing that offset too.
     */
    public static final String COUNTRY_CODE = "86";
    public static Interceptable $ic = null;
    public static String simpleName;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult invokeClinit = null;
        if (interceptable != null) {
            invokeClinit = interceptable.invokeClinit(-598962991, "Lcom/quadalor/wallet/base/widget/textfilter/PhoneNumberEditTextPasteFilter;");
            if (invokeClinit != null && invokeClinit.interceptor != null) {
                $ic = invokeClinit.interceptor;
            }
        }
        if (invokeClinit != null && (invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(-598962991, "Lcom/quadalor/wallet/base/widget/textfilter/PhoneNumberEditTextPasteFilter;");
        } else {
            simpleName = PhoneNumberEditTextPasteFilter.class.getSimpleName();
        }
    }

    public PhoneNumberEditTextPasteFilter() {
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
        // Null and "" both map to "", so startsWith is never reached with null.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // "8613800138000" becomes "13800138000", while "+8613800138000" and "13800138000" come
        // back as they are. Any string that begins with the characters 8 and 6 loses them,
        // whatever follows.
        return str.startsWith(COUNTRY_CODE) ? str.substring(2) : str;
    }
}
