/*
 * Connects RadicalFilterActivity to its layout. initBindings looks up six required views under a
 * root view and stores them in the activity's fields. It also attaches debounced click listeners
 * that call onBack and selectStrokeCount. The one-argument constructor uses the activity's decor
 * view as that root, while the two-argument one takes the root directly. The binding keeps the
 * activity and the two clickable views so unbind can detach the listeners and null each bound
 * field, and unbind succeeds only once per bind.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.PinnedSectionListView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class RadicalFilterActivity_ViewBinding implements Unbinder {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set by initBindings and cleared by unbind; a null value means the bindings were already
     * released, which is what unbind checks.
     */
    public RadicalFilterActivity target;
    /**
     * Kept only so unbind can remove the click listener attached to the filter value layout.
     */
    public View layoutFilterValueView;
    public View layoutNavBackView;

    public RadicalFilterActivity_ViewBinding(RadicalFilterActivity target) {
        initFromActivity(target);
    }

    public RadicalFilterActivity_ViewBinding(RadicalFilterActivity target, View source) {
        initBindings(target, source);
    }

    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        // When the static hook is present and returns a non-null result, the whole unbind is
        // skipped.
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        RadicalFilterActivity target = this.target;
        if (target != null) {
            // Cleared first so a second unbind reaches the exception below instead of nulling the
            // fields again.
            this.target = null;
            target.mNavBackView = null;
            target.mNavTitleView = null;
            target.mFilterNameView = null;
            target.mFilterValueLayoutView = null;
            target.mFilterValueView = null;
            target.mFilterResultView = null;
            // The listeners capture the activity as target, so they are removed before the view
            // references are dropped; otherwise a view that outlives the activity would still hold
            // it.
            this.layoutNavBackView.setOnClickListener(null);
            this.layoutNavBackView = null;
            this.layoutFilterValueView.setOnClickListener(null);
            this.layoutFilterValueView = null;
            return;
        }
        // Reached when unbind is called again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }

    // Binds against the activity's decor view unless a hot-fix patch takes over.
    private void initFromActivity(RadicalFilterActivity activity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{activity};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // When the hook sets bit 1 of the flag, binding runs against the activity and root
            // view it supplies in callArgs instead of the decor view, and the constructed object
            // is then passed back to the hook.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initBindings((RadicalFilterActivity) callArgs[0], (View) callArgs[1]);
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        initBindings(activity, activity.getWindow().getDecorView());
    }

    private void initBindings(final RadicalFilterActivity target, View source) {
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
        // findRequiredView throws with a message naming this field and method if the layout lacks
        // the id, so a layout change surfaces at bind time rather than as a later null.
        View view = Utils.findRequiredView(source, R.id.layout_nav_back, "field 'mNavBackView' and method 'onBack'");
        target.mNavBackView = view;
        this.layoutNavBackView = view;
        // The debouncing listener ignores rapid repeated taps, so a quick double tap does not call
        // onBack several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                // onBack runs unless the static hook is set and returns a non-null result.
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onBack();
                }
            }
        });
        target.mNavTitleView = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'mNavTitleView'", TextView.class);
        target.mFilterNameView = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'mFilterNameView'", TextView.class);
        // This layout is both a bound field and a tap target that calls selectStrokeCount.
        View view2 = Utils.findRequiredView(source, R.id.layout_filter_value, "field 'mFilterValueLayoutView' and method 'selectStrokeCount'");
        target.mFilterValueLayoutView = view2;
        this.layoutFilterValueView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.selectStrokeCount();
                }
            }
        });
        target.mFilterValueView = Utils.findRequiredViewAsType(source, R.id.tv_filter_value, "field 'mFilterValueView'", TextView.class);
        // The result list must be a PinnedSectionListView; findRequiredViewAsType fails if the
        // view with this id has another type.
        target.mFilterResultView = Utils.findRequiredViewAsType(source, R.id.lv_filter_result, "field 'mFilterResultView'", PinnedSectionListView.class);
    }
}
