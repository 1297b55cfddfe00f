/*
 * Base type for monitor events: an event id from the EVENT_ constants plus an optional page id,
 * monitor time and first-page flag, read through getters. Every constructor and getter first
 * offers the call to the static hook $ic; when the hook takes over, its result or init body is
 * used instead of the fields. The one- and two-argument constructors go through initEventId and
 * initEvent, so mIsFirstPage is reset to false and mMonitorTime stays 0 for subclasses that call
 * them.
 */
package com.baidu.swan.apps.monitor.events;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PageEvent {
    /**
     * Static hook for this class; null means each method runs its plain body. Each subclass
     * declares its own static field of the same name, which hides this one inside that subclass's
     * code.
     */
    public static Interceptable $ic;
    public static final int EVENT_ALERTDIALOG_EVENT = 5;
    public static final int EVENT_CANCEL_MONITOR = 12;
    public static final int EVENT_EXIT = 11;
    public static final int EVENT_FOREGROUND_CHANGE = 4;
    public static final int EVENT_LOADING_CHECK = 10;
    public static final int EVENT_LOADING_START = 9;
    public static final int EVENT_MONITOR = 2;
    public static final int EVENT_NEW_PAGE = 1;
    public static final int EVENT_PAGE_DETECTION = 13;
    public static final int EVENT_PARSE = 8;
    public static final int EVENT_SCROLL = 3;
    public static final int EVENT_STOP_MONITOR = 7;
    public static final int EVENT_WEBVIEW_WIDGET_CHANGE = 6;
    public transient FieldHolder $fh;
    /**
     * Fixed at construction. Subclasses pass a set id; for example, ForegroundChangeEvent passes
     * EVENT_FOREGROUND_CHANGE, which is 4.
     */
    public int mEventId;
    public boolean mIsFirstPage;
    /**
     * Stays 0 unless one of the two constructors that take monitorTime is used.
     */
    public long mMonitorTime;
    public String mPageId;

    /**
     * Sets only the id; the page id ends up null through initEventId.
     */
    public PageEvent(int eventId) {
        initEventId(eventId);
    }

    public PageEvent(int eventId, String pageId) {
        initEvent(eventId, pageId);
    }

    public PageEvent(int eventId, String pageId, long monitorTime) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = eventId;
            os[1] = pageId;
            os[2] = monitorTime;
            // Offers the three boxed arguments to the hook. If the hook sets bit 1 of the flag, it
            // runs the body on this instance and the field assignments below are skipped.
            interceptable.invokeUnInit(65538, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65538, context);
                return;
            }
        }
        this.mIsFirstPage = false;
        this.mEventId = eventId;
        this.mPageId = pageId;
        this.mMonitorTime = monitorTime;
    }

    public PageEvent(int eventId, String pageId, long monitorTime, boolean isFirstPage) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[4];
            context.initArgs = os;
            os[0] = eventId;
            os[1] = pageId;
            os[2] = monitorTime;
            os[3] = isFirstPage;
            interceptable.invokeUnInit(65539, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65539, context);
                return;
            }
        }
        this.mIsFirstPage = false;
        this.mEventId = eventId;
        this.mPageId = pageId;
        this.mMonitorTime = monitorTime;
        this.mIsFirstPage = isFirstPage;
    }

    public int getId() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Each getter passes its own id to the hook. A non-null result wins over the field, so
            // a patch can change what callers see without touching stored state.
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.intValue;
            }
        }
        return this.mEventId;
    }

    public String getPageId() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048579, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        return this.mPageId;
    }

    public long getMonitorTime() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return result.longValue;
            }
        }
        return this.mMonitorTime;
    }

    public boolean getFirstPage() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return this.mIsFirstPage;
    }

    /**
     * When patched, the hook may swap the arguments: callArgs[0] and callArgs[1] go to initEvent
     * before the init body runs, so the fields are still set, from the patched values. Unpatched,
     * it forwards the id with a null page id.
     */
    private void initEventId(int eventId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = eventId;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initEvent(((Integer) callArgs[0]).intValue(), (String) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        initEvent(eventId, null);
    }

    /**
     * Shared field setup for the short constructors. Because it clears mIsFirstPage, a subclass
     * that needs a first-page flag must set it after super returns, as ParseEvent does.
     */
    private void initEvent(int eventId, String pageId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = eventId;
            os[1] = pageId;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.mIsFirstPage = false;
        this.mEventId = eventId;
        this.mPageId = pageId;
    }
}
