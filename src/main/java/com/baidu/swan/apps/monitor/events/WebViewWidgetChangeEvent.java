/*
 * Page event with id 6, matching EVENT_WEBVIEW_WIDGET_CHANGE, that carries a web view widget and
 * an add flag. It does not store a page id; getPageId derives one from the widget's parameters on
 * each call. Construction, getPageId and isAdd each consult the static hook first.
 */
package com.baidu.swan.apps.monitor.events;

import com.baidu.swan.apps.adaptation.webview.ISwanAppWebViewWidget;
import com.baidu.swan.apps.scheme.actions.www.WWWParams;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class WebViewWidgetChangeEvent extends PageEvent {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Flag passed in by the caller and returned by isAdd.
     */
    public boolean add;
    public ISwanAppWebViewWidget webViewWidget;

    public WebViewWidgetChangeEvent(ISwanAppWebViewWidget webViewWidget, boolean add) {
        this(webViewWidget, add, interceptInit(webViewWidget, add));
    }

    // A non-null context means a patch took over the constructor: it supplies the super arguments and runs the body
    private WebViewWidgetChangeEvent(ISwanAppWebViewWidget webViewWidget, boolean add, InitContext context) {
        // Calls PageEvent(int), so mPageId stays null; getPageId below does not read it.
        super(context != null ? ((Integer) context.callArgs[0]).intValue() : 6);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
            return;
        }
        this.add = add;
        this.webViewWidget = webViewWidget;
    }

    /**
     * Boxes the widget and flag for the hook and returns the context only if the hook sets bit 1
     * of its flag, else null.
     */
    private static InitContext interceptInit(ISwanAppWebViewWidget webViewWidget, boolean add) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = webViewWidget;
            os[1] = add;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                return context;
            }
        }
        return null;
    }

    @Override // com.baidu.swan.apps.monitor.events.PageEvent
    public String getPageId() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // Returns the slaveId of the widget's params. A null widget or null params gives null
        // instead of throwing, and the inherited mPageId is never consulted.
        if (this.webViewWidget != null) {
            WWWParams params = this.webViewWidget.getParams();
            if (params != null) {
                return params.slaveId;
            }
        }
        return null;
    }

    public boolean isAdd() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return this.add;
    }
}
