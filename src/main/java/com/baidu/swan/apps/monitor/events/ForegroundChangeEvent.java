/*
 * Page event with id EVENT_FOREGROUND_CHANGE that records whether the app moved to the background.
 * Construction and isBackground both consult the static hook first and fall back to the stored
 * flag.
 */
package com.baidu.swan.apps.monitor.events;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ForegroundChangeEvent extends PageEvent {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public boolean mIsBackground;

    public ForegroundChangeEvent(boolean isBackground) {
        this(isBackground, interceptInit(isBackground));
    }

    // A non-null context means a patch took over the constructor: it supplies the super arguments and runs the body
    private ForegroundChangeEvent(boolean isBackground, InitContext context) {
        super(context != null ? ((Integer) context.callArgs[0]).intValue() : EVENT_FOREGROUND_CHANGE);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
            return;
        }
        this.mIsBackground = isBackground;
    }

    /**
     * Boxes the flag into a one-element init context for the hook and returns that context only if
     * the hook sets bit 1 of its flag. A null return makes the private constructor pass
     * EVENT_FOREGROUND_CHANGE to super and store the flag.
     */
    private static InitContext interceptInit(boolean isBackground) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = isBackground;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                return context;
            }
        }
        return null;
    }

    public boolean isBackground() {
        Interceptable interceptable = $ic;
        // A non-null hook result replaces the stored flag; a null result falls through to the
        // field.
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return this.mIsBackground;
    }
}
