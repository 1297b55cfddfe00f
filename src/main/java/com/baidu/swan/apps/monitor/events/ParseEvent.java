/*
 * Page event that carries a screen capture bitmap and a first-page flag for a given page. The
 * constructor goes through interceptInit and the private constructor, which reaches PageEvent(int,
 * String) and so initEvent before setting its own fields. getCapture returns the stored bitmap
 * unless the hook answers first.
 */
package com.baidu.swan.apps.monitor.events;

import android.graphics.Bitmap;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ParseEvent extends PageEvent {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Bitmap mScreenCapture;

    public ParseEvent(String pageId, Bitmap bitmap, boolean isFirst) {
        this(pageId, bitmap, isFirst, interceptInit(pageId, bitmap, isFirst));
    }

    // A non-null context means a patch took over the constructor: it supplies the super arguments and runs the body
    private ParseEvent(String pageId, Bitmap bitmap, boolean isFirst, InitContext context) {
        // A patch supplies both the event id and the page id through callArgs; otherwise the fixed
        // id and the caller's page id are used.
        super(context != null ? ((Integer) context.callArgs[0]).intValue() : 5,
                context != null ? (String) context.callArgs[1] : pageId);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
            return;
        }
        this.mScreenCapture = bitmap;
        // Set here because initEvent, run inside super, has already cleared mIsFirstPage to false;
        // with isFirst true, the final value is true.
        this.mIsFirstPage = isFirst;
    }

    /**
     * Boxes all three arguments for the hook and returns the context only when the hook sets bit 1
     * of the flag, otherwise null.
     */
    private static InitContext interceptInit(String pageId, Bitmap bitmap, boolean isFirst) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = pageId;
            os[1] = bitmap;
            os[2] = isFirst;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                return context;
            }
        }
        return null;
    }

    public Bitmap getCapture() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (Bitmap) result.objValue;
            }
        }
        // Returns the stored reference as is, which is null if the caller passed null.
        return this.mScreenCapture;
    }
}
