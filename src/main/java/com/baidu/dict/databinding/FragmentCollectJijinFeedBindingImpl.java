/*
 * Implements the jijin feed binding for a layout whose only mapped view is the root
 * VSRecyclerView, with no includes or id-tagged views. Both static tables are therefore null, and
 * mapBindings gets one slot. The constructor chain mirrors the collect fragment binding: ask the
 * Titan interceptor, map the bindings, pass slot 0 to the superclass, then tag the root and
 * invalidate. The view model is only stored, executeBindings only clears mDirtyFlags, and no field
 * changes are handled without the interceptor. Every method defers to $ic first and runs its own
 * body only when the interceptor returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.fragment.collect.jijin.list.JijinListViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FragmentCollectJijinFeedBindingImpl extends FragmentCollectJijinFeedBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * invalidateAll sets only the value 2; -1 holds until the constructor calls it.
     */
    public long mDirtyFlags = -1L;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1266064713,
                    "Lcom/baidu/dict/databinding/FragmentCollectJijinFeedBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // The static tables are null either way, so this branch only signals that
                // initialization is complete.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1266064713,
                            "Lcom/baidu/dict/databinding/FragmentCollectJijinFeedBindingImpl;");
                }
            }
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

    public FragmentCollectJijinFeedBindingImpl(DataBindingComponent component, View root) {
        this(component, root, interceptInit(65537, new Object[]{component, root}));
    }

    private FragmentCollectJijinFeedBindingImpl(DataBindingComponent component, View root, InitContext context) {
        // One slot is mapped: the root view itself, at index 0.
        this(context != null ? (DataBindingComponent) context.callArgs[0] : component,
                context != null ? (View) context.callArgs[1] : root,
                context != null ? (Object[]) context.callArgs[2] : mapBindings(component, root, 1, sIncludes, sViewsWithIds));
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65537, context);
        }
    }

    private FragmentCollectJijinFeedBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        this(interceptInit(65538, new Object[]{component, root, bindings}), component, root, bindings);
    }

    private FragmentCollectJijinFeedBindingImpl(InitContext context, DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 becomes the recycler view. Local field count 0 means there are no observed
        // fields, and onFieldChange answers only through the interceptor.
        super(context != null ? context.callArgs[0] : component,
                context != null ? (View) context.callArgs[1] : root,
                context != null ? (Integer) context.callArgs[2] : 0,
                context != null ? (VSRecyclerView) context.callArgs[3] : (VSRecyclerView) bindings[0]);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65538, context);
            return;
        }
        // The tag is cleared because the view has been resolved into the bindings array;
        // invalidateAll then schedules the first bind.
        this.recyclerView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Value 2 marks the binding stale; hasPendingBindings reports true until
                // executeBindings resets it to 0.
                this.mDirtyFlags = 2;
            }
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
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Variable id 19 is the view model; any other id is rejected with false.
        if (19 != variableId) {
            return false;
        }
        setViewModel((JijinListViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(JijinListViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, ViewModel) == null) {
            // Only the reference is stored; no dirty bit is set and no rebind is requested, and
            // executeBindings reads no view model field.
            this.mViewModel = ViewModel;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // Without an interceptor result, every field change is reported as no change.
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) == null) {
            return false;
        }
        return invokeCommon.booleanValue;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Clearing the flags is the whole bind here, since no view is updated from data in
            // this body.
            synchronized (this) {
                this.mDirtyFlags = 0;
            }
        }
    }
}
