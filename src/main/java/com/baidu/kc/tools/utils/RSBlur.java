/*
 * Blurs a bitmap in place with RenderScript's intrinsic Gaussian blur. blur creates a RenderScript
 * context, wraps the bitmap in an input allocation and blurs into an output allocation of the same
 * type. It then copies the result back over the caller's bitmap and returns that bitmap. The four
 * RenderScript objects are destroyed on success and on failure alike, and the failure path
 * rethrows. A non-null result from the static $ic interceptor replaces the whole body.
 */
package com.baidu.kc.tools.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * RenderScript Blur
 */

public class RSBlur {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public RSBlur() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * The same Bitmap instance is returned with its pixels overwritten, so it must be mutable. The
     * U8_4 element matches ARGB_8888 pixels. ScriptIntrinsicBlur accepts a radius above 0 and up
     * to 25: a radius of 10 becomes 10.0f, while 0 or 30 makes setRadius throw.
     */
    public static Bitmap blur(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (result = interceptable.invokeLLI(65537, null, context, bitmap, radius)) == null)) {
            return (Bitmap) result.objValue;
        }
        RenderScript renderScript = null;
        Allocation inputAllocation = null, outputAllocation = null;
        ScriptIntrinsicBlur scriptIntrinsicBlur = null;
        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // createTyped gives the output the input's exact type, width and height, which copyTo
            // needs in order to write the result back into the same bitmap.
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur.setInput(inputAllocation);
            scriptIntrinsicBlur.setRadius((float) radius);
            scriptIntrinsicBlur.forEach(outputAllocation);
            outputAllocation.copyTo(bitmap);
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
            return bitmap;
        } catch (Throwable e) {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (inputAllocation != null) {
                inputAllocation.destroy();
            }
            if (outputAllocation != null) {
                outputAllocation.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
            throw e;
        }
    }
}
