/*
 * Declares three int codes, 0 to 2, for the portrait entry kinds: the user's own portrait, a
 * product-defined portrait and a comic portrait. As compile-time constants, they are copied into
 * the classes that read them.
 */
package com.baidu.searchbox.account.contants;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * 头像入口分区
 */
public class PortraitConstants {
    public static Interceptable $ic;
    public static final int ORIGIN_PORTRAIT = 0; // 用户自己的头像入口
    public static final int PRODUCT_DEFINE_PORTRAIT = 1; // 用户自定义头像
    public static final int COMIC_PORTRAIT = 2; // 漫画头像
    public transient FieldHolder $fh;

    // Lets the Titan runtime intercept construction when a patch is installed.
    public PortraitConstants() {
        // Reads the static hook once. If it is null, or if flag bit 0 stays clear, construction
        // does nothing further.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Only when bit 0 is set does the runtime receive this instance and run its own
            // constructor body.
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }
}
