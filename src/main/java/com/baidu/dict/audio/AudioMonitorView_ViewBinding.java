/*
 * Binds AudioMonitorView's three view fields to views found by id in a source view, and unbind
 * clears them again. The one-argument constructor uses the target as its own source through
 * initFromView, while the two-argument one binds straight from the given source. Each step first
 * offers the call to the static Interceptable $ic, and a handled step skips the normal body.
 */
package com.baidu.dict.audio;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.wang.avi.AVLoadingIndicatorView;

public class AudioMonitorView_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Null once unbind has run, so a second unbind throws.
     */
    public AudioMonitorView target;

    public AudioMonitorView_ViewBinding(AudioMonitorView target) {
        this.initFromView(target);
    }

    public AudioMonitorView_ViewBinding(AudioMonitorView target, View source) {
        this.initBindings(target, source);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return;
            }
        }

        AudioMonitorView target = this.target;
        if (target == null) {
            // A second call finds target already null and throws instead of clearing again.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mRootView = null;
            target.mStateAvi = null;
            target.mPlayView = null;
        }
    }

    private void initFromView(AudioMonitorView target) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[1];
            initContext.initArgs[0] = target;
            interceptable.invokeUnInit(65536, initContext);
            if ((initContext.flag & 1) != 0) {
                // In the hooked path the bindings still run, using the arguments the hook placed
                // in callArgs rather than target itself.
                Object[] callArgs = initContext.callArgs;
                this.initBindings((AudioMonitorView) callArgs[0], (View) callArgs[1]);
                initContext.thisArg = this;

                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }

        // The view is both target and source, so the ids are searched within its own inflated
        // children.
        this.initBindings(target, target);
    }

    private void initBindings(AudioMonitorView target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[2];
            initContext.initArgs[0] = target;
            initContext.initArgs[1] = source;
            interceptable.invokeUnInit(65537, initContext);
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;

                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }

        this.target = target;
        // Each lookup fails with an exception if the id is absent, and the typed lookups also
        // check the view's class, so the layout must contain all three ids.
        target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
        target.mStateAvi = Utils.findRequiredViewAsType(source, R.id.avi_state, "field 'mStateAvi'", AVLoadingIndicatorView.class);
        target.mPlayView = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mPlayView'", ImageView.class);
    }
}
