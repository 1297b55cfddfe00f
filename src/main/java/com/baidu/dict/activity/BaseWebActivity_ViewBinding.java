/*
 * Binds a BaseWebActivity's ProgressWebView from a layout and clears it again on unbind, in the
 * ButterKnife style. Both constructors lead to initFromView, which records the target and looks up
 * the required view. unbind may run only once, since a second call finds target already null and
 * throws. Each method first offers its call to the static Titan interceptor, which can replace the
 * body.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.ProgressWebView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BaseWebActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set by initFromView and nulled by unbind; a null value is how unbind detects a repeated
     * call.
     */
    public BaseWebActivity target;

    public BaseWebActivity_ViewBinding(BaseWebActivity target2) {
        initFromActivity(target2);
    }

    public BaseWebActivity_ViewBinding(BaseWebActivity target2, View source) {
        initFromView(target2, source);
    }

    // A Titan patch may supply the arguments; otherwise bind against the activity's decor view.
    private void initFromActivity(BaseWebActivity target2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {target2};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            // Bit 1 of the flag means the patch takes over: it supplies callArgs, which are bound
            // here instead of the decor view, before the patched init body runs.
            if ((i & 1) != 0) {
                int i2 = i & 2;
                Object[] callArgs = newInitContext.callArgs;
                initFromView((BaseWebActivity) callArgs[0], (View) callArgs[1]);
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        initFromView(target2, target2.getWindow().getDecorView());
    }

    private void initFromView(BaseWebActivity target2, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {target2, source};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65537, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.target = target2;
        // findRequiredViewAsType throws if the id is missing from source or the view is not a
        // ProgressWebView, so a bad layout fails at bind time rather than leaving mWebView null.
        target2.mWebView = Utils.findRequiredViewAsType(source, R.id.baseweb_webview, "field 'mWebView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means the patch handled unbind, so the fields are left
        // untouched.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            BaseWebActivity target2 = this.target;
            if (target2 == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target = null;
            target2.mWebView = null;
        }
    }
}
