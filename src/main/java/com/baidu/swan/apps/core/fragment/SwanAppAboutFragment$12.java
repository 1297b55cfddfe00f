/*
 * Runnable that gives a short vibration and then calls the captured long-click listener with the
 * captured view. SwanAppAboutFragment$13 posts a runnable like this on touch-down and removes it
 * on release. The action therefore runs only if the press lasts the whole delay.
 */
package com.baidu.swan.apps.core.fragment;

import android.view.View;

import com.baidu.swan.apps.system.vibrate.utils.SwanAppVibrateManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Long press action: vibrates and forwards to the long click listener
 */
public class SwanAppAboutFragment$12 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppAboutFragment this$0;
    public View.OnLongClickListener val$listener;
    public View val$view;

    /**
     * The listener and the view are stored together, so the callback always receives the view the
     * runnable was built for.
     */
    public SwanAppAboutFragment$12(SwanAppAboutFragment this$0, View.OnLongClickListener onLongClickListener, View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = onLongClickListener;
            os[2] = view;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$listener = onLongClickListener;
        this.val$view = view;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The vibration comes before the listener call. The listener's boolean return value is
            // discarded here.
            SwanAppVibrateManager.getInstance().vibrateShort();
            this.val$listener.onLongClick(this.val$view);
        }
    }
}
