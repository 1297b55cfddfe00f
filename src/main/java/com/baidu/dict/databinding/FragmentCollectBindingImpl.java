/*
 * Binds the collect fragment layout: a root FrameLayout, an inner LinearLayout, an included
 * toolbar binding, and three id-tagged views (top background, tab layout, view pager). Its one
 * data flow pushes the collect view model's toolbar view model into the included toolbar. Every
 * method first offers its call to the Titan Interceptable in $ic; a non-null result means the
 * interceptor handled it, and the generated body is skipped. invalidateAll, setViewModel and
 * onChangeTitle set bits in mDirtyFlags under the object's lock. executeBindings consumes those
 * bits, so a change reaches the views only when the data binding runtime runs a rebind.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.fragment.collect.CollectViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.framework.base.ToolbarViewModel;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.tabs.TabLayout;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {
    /**
     * Both tables are built once in the static block and passed to mapBindings; they stay null
     * when the class-init interceptor reports that it handled initialization.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Dirty bits: 1 means the included toolbar binding changed, 2 means the view model was set,
     * and 4 means everything is stale. The value is -1 until the constructor's invalidateAll
     * replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public FrameLayout mboundView0;
    public LinearLayout mboundView1;

    static {
        // A Titan hotfix may take over class initialization; the static layout tables then stay null.
        boolean skipInit = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(964377745,
                    "Lcom/baidu/dict/databinding/FragmentCollectBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the interceptor did the initialization itself, so only its
                // completion is signalled here.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(964377745,
                            "Lcom/baidu/dict/databinding/FragmentCollectBindingImpl;");
                    skipInit = true;
                }
            }
        }
        if (skipInit) {
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            // Six slots are mapped: 0 is the root, 1 the LinearLayout, 2 the included toolbar, 3
            // top_bg, 4 tab_layout and 5 view_pager. setIncludes places the layout_toolbar include
            // inside slot 1 and binds it at slot 2.
            sIncludes = new ViewDataBinding.IncludedLayouts(6);
            sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{2},
                    new int[]{R.layout.layout_toolbar});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.top_bg, 3);
            sViewsWithIds.put(R.id.tab_layout, 4);
            sViewsWithIds.put(R.id.view_pager, 5);
        }
    }

    // Returns the init context when a Titan hotfix replaces the constructor body, else null.
    private static InitContext interceptInit(int methodId, Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = args;
            interceptable.invokeUnInit(methodId, context);
            if ((context.flag & 1) != 0) {
                return context;
            }
        }
        return null;
    }

    public FragmentCollectBindingImpl(DataBindingComponent component, View root) {
        // Construction runs through a chain of constructors. This one asks the interceptor first,
        // the next maps the view tree into the bindings array, and the last hands the typed views
        // to the superclass.
        this(component, root, interceptInit(65537, new Object[]{component, root}));
    }

    private FragmentCollectBindingImpl(DataBindingComponent component, View root, InitContext context) {
        // When the call is intercepted, the arguments come from the init context's callArgs
        // instead of the caller, and mapBindings is not run.
        this(context != null ? (DataBindingComponent) context.callArgs[0] : component,
                context != null ? (View) context.callArgs[1] : root,
                context != null ? (Object[]) context.callArgs[2] : mapBindings(component, root, 6, sIncludes, sViewsWithIds));
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65537, context);
        }
    }

    private FragmentCollectBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        this(interceptInit(65538, new Object[]{component, root, bindings}), component, root, bindings);
    }

    private FragmentCollectBindingImpl(InitContext context, DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 covers the included toolbar, which onFieldChange treats as
        // local field 0. Slots 4, 2, 3 and 5 become the tab layout, toolbar, top background and
        // pager.
        super(context != null ? context.callArgs[0] : component,
                context != null ? (View) context.callArgs[1] : root,
                context != null ? (Integer) context.callArgs[2] : 1,
                context != null ? (TabLayout) context.callArgs[3] : (TabLayout) bindings[4],
                context != null ? (LayoutToolbarBinding) context.callArgs[4] : (LayoutToolbarBinding) bindings[2],
                context != null ? (View) context.callArgs[5] : (View) bindings[3],
                context != null ? (FixedViewPager) context.callArgs[6] : (FixedViewPager) bindings[5]);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65538, context);
            return;
        }
        // Tags on the two views are cleared now that mapBindings has resolved them. setRootTag
        // then attaches this binding to the root, and invalidateAll schedules the first full bind.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // The value is assigned rather than ORed: 4 alone marks everything stale, and
                // executeBindings tests it through mask 6.
                this.mDirtyFlags = 4;
            }
            // The included toolbar is invalidated too, so it rebinds in the same pass.
            this.title.invalidateAll();
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Work is pending when either this binding or the included toolbar has dirty bits.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 19 is accepted, as the view model; any other id returns false.
        if (19 != variableId) {
            return false;
        }
        setViewModel((CollectViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CollectViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, ViewModel) == null) {
            this.mViewModel = ViewModel;
            synchronized (this) {
                // Bit 2 makes the next executeBindings push the view model's toolbar view model
                // into the toolbar.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // Only local field 0, the included toolbar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, Title, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // Only field id 0 counts as a change, and it sets bit 1. Bit 1 does not pass mask 6, so
        // executeBindings just reruns the toolbar through executeBindingsOn without resetting its
        // view model.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            // The included toolbar gets the same lifecycle owner as this binding.
            super.setLifecycleOwner(lifecycleOwner);
            this.title.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags;
            // Flags are read and cleared under the lock, so bits set during this pass are kept for
            // the next one.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            ToolbarViewModel toolbarViewModel = null;
            CollectViewModel viewModel = this.mViewModel;
            // Mask 6 selects bits 2 and 4. For example, after invalidateAll the flags are 4, and 4
            // & 6 = 4, so the toolbar receives viewModel.toolbarViewModel, or null when no view
            // model is set.
            if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            if ((dirtyFlags & 6) != 0) {
                this.title.setToolbarViewModel(toolbarViewModel);
            }
            // Runs the included toolbar's pending bindings after its view model has been updated.
            executeBindingsOn(this.title);
        }
    }
}
