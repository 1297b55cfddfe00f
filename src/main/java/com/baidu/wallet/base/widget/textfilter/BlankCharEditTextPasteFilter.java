/*
 * Removes every whitespace character from pasted text, as one implementation of
 * IEditTextPasteFilter. Each constructor and intercept call first checks the shared static $ic
 * interceptor, and the local body runs only when $ic is null or does not take over. The static
 * initializer sets $ic and TAG once, at class load, from ClassClinitInterceptorStorage.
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

public class BlankCharEditTextPasteFilter implements IEditTextPasteFilter {
    /**
     * Assigned in the static initializer when the class-load interceptor supplies one; while it is
     * null, every method here runs its own body.
     */
    public static /* synthetic */ Interceptable $ic = null;
    public static String TAG = null;
    public transient /* synthetic */ FieldHolder $fh;

    public BlankCharEditTextPasteFilter() {
        // When $ic is set and the returned flag has bit 0 set, the interceptor runs the
        // construction body with this as thisArg, and the constructor returns early.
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
        // A non-null interceptor result replaces the whole method, and its objValue is returned as
        // the filtered text.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, content)) != null) {
            return (String) invokeL.objValue;
        }
        // Null and empty input both yield "", so this path never returns null.
        if (!TextUtils.isEmpty(content)) {
            // \s matches space, tab, line feed, carriage return, form feed and vertical tab, so
            // "138 0013\t8000" becomes "13800138000".
            String newContent = content.replaceAll("\\s", "");
            return newContent;
        }
        return "";
    }

    static {
        // TAG falls back to the simple class name when there is no storage interceptor, no result,
        // or a result whose bit 0 flag is clear.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1994632828,
                    "Lcom/baidu/wallet/base/widget/textfilter/BlankCharEditTextPasteFilter;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // With bit 0 set, the post-init hook runs instead of the default assignment, and
                // TAG is left to that hook.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1994632828,
                            "Lcom/baidu/wallet/base/widget/textfilter/BlankCharEditTextPasteFilter;");
                } else {
                    TAG = BlankCharEditTextPasteFilter.class.getSimpleName();
                }
            } else {
                TAG = BlankCharEditTextPasteFilter.class.getSimpleName();
            }
        } else {
            TAG = BlankCharEditTextPasteFilter.class.getSimpleName();
        }
    }
}
