/*
 * Implements the dictation binding for a layout whose only mapped view is its root FrameLayout,
 * with one settable variable for the view model. The public constructor maps a one-slot bindings
 * array. The private constructor passes slot 0 to the parent as content, tags the root and marks
 * state dirty. invalidateAll sets mDirtyFlags, hasPendingBindings tests it and executeBindings
 * clears it. setVariable routes one variable id to setViewModel, which stores the model field.
 * Without an interceptor, executeBindings evaluates no expressions.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.activity.dictation.DictationViewModel;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ActivityDictationBindingImpl extends ActivityDictationBinding {

    /**
     * When non-null, each method first offers its call here and returns the interceptor's non-null
     * result in place of its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so mapBindings gets null and fills only slot 0 with the root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    static {
        InterceptResult invokeClinit;
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        // Nothing is built here, so the class-init result can only install $ic. When flag bit 1 is
        // set, it runs invokePostClinit.
        if (classClinitInterceptable != null && (invokeClinit = classClinitInterceptable.invokeClinit(-823862969, "Lcom/baidu/dict/databinding/ActivityDictationBindingImpl;")) != null) {
            Interceptable interceptable = invokeClinit.interceptor;
            if (interceptable != null) {
                $ic = interceptable;
            }
            if ((invokeClinit.flags & 1) != 0) {
                classClinitInterceptable.invokePostClinit(-823862969, "Lcom/baidu/dict/databinding/ActivityDictationBindingImpl;");
            }
        }
    }

    public ActivityDictationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, holding the root FrameLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root};
            interceptable.invokeUnInit(65537, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    private ActivityDictationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // All bits are set so a rebind counts as pending from the start.
        this.mDirtyFlags = -1L;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root, bindings};
            interceptable.invokeUnInit(65538, context);
            // the hotfix runtime may replace the constructor body
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65538, context);
                return;
            }
        }
        // Clears the root's layout tag after mapping. setRootTag records this binding on the root
        // view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // 2L is a single set bit, so after this call hasPendingBindings returns true until
            // executeBindings writes 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            synchronized (this) {
                return this.mDirtyFlags != 0;
            }
        }
        return invokeV.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) == null) {
            boolean variableSet = true;
            // Only id 19 is accepted. Any other id returns false and leaves the model unchanged. A
            // non-null value of another type fails the cast with ClassCastException.
            if (19 == variableId) {
                setViewModel((DictationViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
        return invokeIL.booleanValue;
    }

    @Override // com.baidu.dict.databinding.ActivityDictationBinding
    public void setViewModel(DictationViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, ViewModel) != null) {
            return;
        }
        // Stores the model only. No dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // With no observed fields, this returns false unless an interceptor supplies a result.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) == null) ? false : invokeCommon.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        synchronized (this) {
            // Clears pending state only. No view is read or written.
            this.mDirtyFlags = 0L;
        }
    }
}
