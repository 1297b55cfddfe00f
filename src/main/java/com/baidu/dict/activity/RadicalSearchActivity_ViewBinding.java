/*
 * Connects RadicalSearchActivity to its layout. initBindings finds the back layout, the title text
 * and the two grids under a root view, stores them in the activity, and attaches a debounced click
 * listener that calls onBack. The one-argument constructor roots the lookup at the activity's
 * decor view. unbind detaches the listener, nulls all four activity fields, and throws if it is
 * called a second time.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class RadicalSearchActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Non-null only between a completed bind and unbind; unbind treats null as already released.
     */
    public RadicalSearchActivity target;
    /**
     * The only view this class attaches a click listener to, kept so unbind can remove it; the
     * grids get their item listeners from the activity itself.
     */
    public View layoutNavBackView;

    public RadicalSearchActivity_ViewBinding(RadicalSearchActivity target) {
        initFromActivity(target);
    }

    public RadicalSearchActivity_ViewBinding(RadicalSearchActivity target, View source) {
        initBindings(target, source);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        RadicalSearchActivity target = this.target;
        if (target != null) {
            // Clearing target first makes a repeat call fall through to the exception.
            this.target = null;
            target.mNavBackView = null;
            target.mNavTitleView = null;
            target.mStrokeCountView = null;
            target.mRadicalNameView = null;
            // Removing the listener drops its reference to the activity, which the anonymous
            // listener captured as target.
            this.layoutNavBackView.setOnClickListener(null);
            this.layoutNavBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    // Binds against the activity's decor view unless a hot-fix patch takes over.
    private void initFromActivity(RadicalSearchActivity activity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{activity};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // With flag bit 1 set, the hook supplies the activity and root view in callArgs, and
            // binding runs against those instead of the decor view.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initBindings((RadicalSearchActivity) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        initBindings(activity, activity.getWindow().getDecorView());
    }

    private void initBindings(final RadicalSearchActivity target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{target, source};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.target = target;
        // If the id is absent, the lookup throws with a message naming mNavBackView and onBack.
        View view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBack'");
        target.mNavBackView = view;
        this.layoutNavBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onBack();
                }
            }
        });
        target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
        // Both grids use typed lookups; a view of another class under these ids makes binding
        // fail.
        target.mStrokeCountView = Utils.findRequiredViewAsType(source, R.id.gv_stroke_count, "field 'mStrokeCountView'", GridView.class);
        target.mRadicalNameView = Utils.findRequiredViewAsType(source, R.id.gv_radical_name, "field 'mRadicalNameView'", GridView.class);
    }
}
