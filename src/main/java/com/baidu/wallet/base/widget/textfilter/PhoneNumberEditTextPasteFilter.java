/*
 * Removes a leading 86 from pasted text, treating it as a country-code prefix on a phone number.
 * intercept returns "" for null or empty input, the text after the first two characters when the
 * input starts with 86, and the input unchanged otherwise. The static $ic interceptor set during
 * class loading can replace construction or intercept, and the static block also sets TAG.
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

public class PhoneNumberEditTextPasteFilter implements IEditTextPasteFilter {
    public static /* synthetic */ Interceptable $ic = null;
    /**
     * Has the same value as the literal tested in intercept, but changing this constant alone does
     * not change the filtering.
     */
    public static final String COUNTRY_CODE = "86";
    public static String TAG = null;
    public transient /* synthetic */ FieldHolder $fh;

    public PhoneNumberEditTextPasteFilter() {
        // As in the sibling filters, a set interceptor with flag bit 0 runs the construction body
        // and the constructor returns early.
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
        // A non-null interceptor result replaces the prefix handling completely.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, content)) != null) {
            return (String) invokeL.objValue;
        }
        // Null and empty input return "" before startsWith, which would throw on null.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        String tmp = "";
        // Only the exact characters 8 and 6 at index 0 are removed, and only once. "8613800138000"
        // becomes "13800138000", "+86 138..." is kept whole because of the plus sign, and a paste
        // of just "86" returns "".
        if (content.startsWith("86")) {
            tmp = content.substring(2);
        } else {
            tmp = content;
        }
        return tmp;
    }

    static {
        // TAG is assigned the simple class name unless the class-load result's bit 0 hands
        // initialization to the post-init hook.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1702149431,
                    "Lcom/baidu/wallet/base/widget/textfilter/PhoneNumberEditTextPasteFilter;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1702149431,
                            "Lcom/baidu/wallet/base/widget/textfilter/PhoneNumberEditTextPasteFilter;");
                } else {
                    TAG = PhoneNumberEditTextPasteFilter.class.getSimpleName();
                }
            } else {
                TAG = PhoneNumberEditTextPasteFilter.class.getSimpleName();
            }
        } else {
            TAG = PhoneNumberEditTextPasteFilter.class.getSimpleName();
        }
    }
}
