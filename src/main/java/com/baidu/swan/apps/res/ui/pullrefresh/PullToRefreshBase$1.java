/*
 * Listener that acts on a global layout pass of a PullToRefreshBase: it asks the view to recompute
 * its loading views' sizes, then removes itself from the view's ViewTreeObserver. The constructor
 * and onGlobalLayout both check the static Titan hook $ic first. onGlobalLayout runs its own body
 * only when $ic is null or its invokeV call returns null.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import android.view.ViewTreeObserver;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBase$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PullToRefreshBase this$0;

    public PullToRefreshBase$1(PullToRefreshBase pullToRefreshBase) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            context.initArgs = args;
            args[0] = pullToRefreshBase;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = pullToRefreshBase;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.this$0.refreshLoadingViewsSize();
            // Removing the listener right after the size refresh limits it to one call; if it
            // stayed registered, every later layout pass would call refreshLoadingViewsSize again.
            this.this$0.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
