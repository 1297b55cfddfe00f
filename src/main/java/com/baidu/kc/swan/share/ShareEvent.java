/*
 * Holds the URL, title, description and image URL of one share request and forwards it to a
 * registered callback. Both constructors and every getter first consult the static $ic
 * interceptor, whose non-null answer replaces the normal body. Otherwise the fields start from
 * fixed defaults and the getters return them. shareUrl is the send path: it passes the event on
 * only when the event and a callback both exist.
 */
package com.baidu.kc.swan.share;

import android.content.Context;

import com.baidu.kc.swan.SwanInit;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ShareEvent {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String desc;
    public String imageUrl;
    public Integer isShare;
    public String title;
    public String url;

    public ShareEvent() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // These defaults are what a no-argument event carries until a caller writes the public
        // fields directly.
        this.url = "http://dict.example";
        this.imageUrl = "";
        this.title = "  ";
        this.desc = "  ";
    }

    public ShareEvent(String url, String title, String desc, String imageUrl) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            // The arguments are copied into initArgs so an interceptor can read them before it
            // decides whether to take over construction.
            Object[] initArgs = new Object[4];
            context.initArgs = initArgs;
            initArgs[0] = url;
            initArgs[1] = title;
            initArgs[2] = desc;
            initArgs[3] = imageUrl;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // The defaults are written first and then overwritten by the arguments, so each argument
        // wins even when it is null: new ShareEvent(null, "t", "d", "") leaves url null rather
        // than the default.
        this.url = "http://dict.example";
        this.imageUrl = "";
        this.title = "  ";
        this.desc = "  ";
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.desc : (String) invokeV.objValue;
    }

    public String getImageUrl() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) ? this.imageUrl : (String) invokeV.objValue;
    }

    public String getTitle() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048578, this)) == null) ? this.title : (String) invokeV.objValue;
    }

    public String getUrl() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeV = interceptable.invokeV(1048579, this)) == null) ? this.url : (String) invokeV.objValue;
    }

    public static void shareUrl(Context context, ShareEvent shareEvent) {
        Interceptable interceptable = $ic;
        // Nothing is sent when the interceptor handled the call, when shareEvent is null, or when
        // no callback is registered. context is passed on unchecked, and getCallback() is read
        // twice, once for the test and once for the call.
        if ((interceptable == null || interceptable.invokeLL(65538, null, context, shareEvent) == null) && shareEvent != null && SwanInit.Companion.getCallback() != null) {
            SwanInit.Companion.getCallback().shareCallback(context, shareEvent);
        }
    }
}
