/*
 * Touch listener that gives pressed feedback on a separate view. On press it dims the stored view,
 * more strongly in day mode than in night mode. On any other action except move it restores full
 * opacity. It always returns false, so the touch is not consumed and the touched view's own click
 * handling still runs.
 */
package com.baidu.android.ext.widget.toast;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.searchbox.skin.NightModeHelper;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewToast$11 implements View.OnTouchListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The view whose alpha changes; it need not be the view this listener is attached to.
     */
    public View val$touchStateView;

    public ViewToast$11(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{view};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.val$touchStateView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        InterceptResult invokeLL;
        Interceptable obj = $ic;
        // A non-null interceptor result is returned as is, and the alpha change is skipped.
        if (obj != null && (invokeLL = obj.invokeLL(1048576, this, view, event)) != null) {
            return invokeLL.booleanValue;
        }
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE. Up and cancel (1 and 3) fall into the restore
        // branch, while move keeps the alpha set on press.
        int action = event.getAction();
        if (action != 0) {
            if (action != 2) {
                this.val$touchStateView.setAlpha(1.0f);
            }
        } else if (NightModeHelper.getNightModeSwitcherState()) {
            this.val$touchStateView.setAlpha(0.5f);
        } else {
            this.val$touchStateView.setAlpha(0.2f);
        }
        return false;
    }
}
