/*
 * Runnable posted to the mask view after the toast's exit animation ends. It detaches the mask
 * from its parent and clears ViewToast.sMaskView, so the next toast does not find a stale mask.
 */
package com.baidu.android.ext.widget.toast;

import android.view.ViewGroup;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ViewToast$16$1$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public ViewToast$16$1 this$1;

    public ViewToast$16$1$2(ViewToast$16$1 listener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{listener};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$1 = listener;
    }

    @Override
    public void run() {
        Interceptable obj = $ic;
        // All guards must hold: the mask exists, is attached, and its parent is a ViewGroup.
        // Otherwise nothing changes, and sMaskView keeps its value.
        if ((obj == null || obj.invokeV(1048576, this) == null) && this.this$1.this$0.val$maskView != null && this.this$1.this$0.val$maskView.getParent() != null && (this.this$1.this$0.val$maskView.getParent() instanceof ViewGroup)) {
            ((ViewGroup) this.this$1.this$0.val$maskView.getParent()).removeView(this.this$1.this$0.val$maskView);
            // Cleared only after a successful removal.
            ViewToast.sMaskView = null;
        }
    }
}
