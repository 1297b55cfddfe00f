/*
 * Wraps an alert dialog event as a page event with the dialog event id and reports whether that
 * dialog is being shown. The public constructor asks interceptInit whether a patch replaces
 * construction and passes the answer to the private constructor. isShow also lets the static hook
 * answer before it reads mEvent.
 */
package com.baidu.swan.apps.monitor.events;

import com.baidu.swan.apps.res.widget.dialog.AlertDialogEvent;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DialogEvent extends PageEvent {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Stored as given and may be null, which isShow treats as not shown.
     */
    public AlertDialogEvent mEvent;

    public DialogEvent(AlertDialogEvent aEvent) {
        this(aEvent, interceptInit(aEvent));
    }

    // A non-null context means a patch took over the constructor: it supplies the super arguments and runs the body
    private DialogEvent(AlertDialogEvent aEvent, InitContext context) {
        super(context != null ? ((Integer) context.callArgs[0]).intValue() : 5);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
            return;
        }
        this.mEvent = aEvent;
    }

    /**
     * Boxes the argument into a new init context and offers it to the hook. It returns the context
     * only when the hook sets bit 1 of the flag; otherwise it returns null, so the plain
     * constructor body runs.
     */
    private static InitContext interceptInit(AlertDialogEvent aEvent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = aEvent;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                return context;
            }
        }
        return null;
    }

    public boolean isShow() {
        String action;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // The result is true only for a non-null event whose action equals "show" exactly,
        // case-sensitive; an action of "dismiss" or a null action gives false.
        if (this.mEvent == null || (action = this.mEvent.getAction()) == null || !action.equals("show")) {
            return false;
        }
        return true;
    }
}
