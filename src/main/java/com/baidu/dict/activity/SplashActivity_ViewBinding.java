/*
 * Binds the splash screen's icon and root view onto a SplashActivity and clears them again. Both
 * constructors end in initWithView; the activity-only one uses the window's decor view as the root
 * to search. initWithView stores the target and looks up each view by id, throwing if a view is
 * absent or of the wrong type. unbind() nulls those same fields and the stored target, so a second
 * unbind throws. While the static $ic hook is set, each step first offers itself to the hook,
 * which may take over.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * <p>
 * 说明  Butterknife View绑定
 * <p/>
 */
public class SplashActivity_ViewBinding implements Unbinder {
    public transient FieldHolder $fh;
    /**
     * Holds the bound activity until unbind; null means the bindings were cleared or never made.
     */
    public SplashActivity target;
    /**
     * Static hook checked first in every method; while it is null, each method runs only its own
     * body.
     */
    public static Interceptable $ic;

    public SplashActivity_ViewBinding(SplashActivity target) {
        initWithActivity(target);
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        initWithView(target, source);
    }

    // 构造逻辑，可被 Titan 拦截
    private void initWithActivity(SplashActivity target) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = target;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When bit 1 of the flag is set, the hook supplies the arguments, so the views are
            // looked up under its view instead of the decor view.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initWithView((SplashActivity) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content can be found under it.
        initWithView(target, target.getWindow().getDecorView());
    }

    private void initWithView(SplashActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = target;
            args[1] = source;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // With bit 1 set, the hook runs its init body and every binding below is skipped, so
            // target stays null and a later unbind throws.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Stored before the lookups so unbind can tell that binding happened.
        this.target = target;

        target.shoufaIcon = Utils.findRequiredViewAsType(source, R.id.shoufa_icon, "field 'shoufaIcon'", ImageView.class);
        target.mRootView =
                Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'",
                        ViewGroup.class);
    }

    @Override
    public void unbind() {

        Interceptable interceptable = $ic;
        // A non-null hook result means the hook handled unbinding, and the fields below are left
        // untouched.
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        SplashActivity target = this.target;
        // The first unbind nulls this.target, so calling unbind twice ends here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.shoufaIcon = null;
        target.mRootView = null;
    }
}
