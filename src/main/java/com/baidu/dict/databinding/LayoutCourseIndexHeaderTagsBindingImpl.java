/*
 * Binds the course index header-tags layout: a FrameLayout root plus two LinearLayouts, found by
 * the ids root_view_layout and tags_layout, which are handed to the base class. Every constructor
 * and overridden method first offers the call to the Titan interceptor held in $ic, and a non-null
 * result replaces the local body. Construction maps the views, clears the root's tag and requests
 * a first rebind. executeBindings then only clears the dirty flags and sets no view.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LayoutCourseIndexHeaderTagsBindingImpl extends LayoutCourseIndexHeaderTagsBinding {
    /**
     * Interceptor the static initializer installs when the Titan runtime supplies one; while it is
     * null, every method below runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two inner layout ids to slots 1 and 2 of the bindings array; slot 0 holds the
     * FrameLayout kept as mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits; starting at -1 means work reads as pending until the constructor's
     * invalidateAll sets the value to 2, the only bit this binding uses.
     */
    public long mDirtyFlags = -1L;
    public FrameLayout mboundView0;

    static {
        // The Titan runtime may take over class initialization, in which case the view ids stay unset.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        SparseIntArray sparseIntArray = null;
        // The labelled block lets the early break still reach the one assignment that Java
        // requires for the static final sViewsWithIds.
        clinit:
        {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-9491222, "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderTagsBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // Flag bit 1 means the runtime ran the class setup itself, so after notifying
                    // it the local id map is skipped.
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-9491222, "Lcom/baidu/dict/databinding/LayoutCourseIndexHeaderTagsBindingImpl;");
                        break clinit;
                    }
                }
            }
            sparseIntArray = new SparseIntArray();
            sparseIntArray.put(R.id.root_view_layout, 1);
            sparseIntArray.put(R.id.tags_layout, 2);
        }
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Lets the Titan runtime intercept a constructor; returns the context when it takes over, else null.
     */
    private static InitContext interceptInit(int methodId, Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(methodId, newInitContext);
            // Bit 1 in the context flag means the interceptor will run this constructor; returning
            // null tells the caller to use its own arguments.
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    public LayoutCourseIndexHeaderTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The interception check sits inside this(...) because an explicit constructor call must
        // be the first statement, so no local can hold its result beforehand.
        this(interceptInit(65537, new Object[]{bindingComponent, root}), bindingComponent, root);
    }

    private LayoutCourseIndexHeaderTagsBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root) {
        // With no interceptor, mapBindings walks root and fills a three-slot array: slot 0 for the
        // root and slots 1 and 2 for the views whose ids sViewsWithIds lists. When intercepted,
        // the runtime supplies all three arguments through callArgs.
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2]
                        : mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        // The runtime then runs the rest of the constructor body against the object already built.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    private LayoutCourseIndexHeaderTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(interceptInit(65538, new Object[]{bindingComponent, root, bindings}), bindingComponent, root, bindings);
    }

    private LayoutCourseIndexHeaderTagsBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: this binding watches nothing, so onFieldChange has no slot to
        // handle.
        super(newInitContext != null ? newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Integer) newInitContext.callArgs[2] : 0,
                newInitContext != null ? (LinearLayout) newInitContext.callArgs[3] : (LinearLayout) bindings[1],
                newInitContext != null ? (LinearLayout) newInitContext.callArgs[4] : (LinearLayout) bindings[2]);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            // Returning skips the local setup, which the runtime's init body replaces.
            return;
        }
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // setRootTag stores this binding on the root view, so later lookups from that view can
        // find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Assigns rather than ORs, since 2 is the only bit here; executeBindings resets it
                // to 0.
                this.mDirtyFlags = 2;
            }
            // Schedules executeBindings for a later frame rather than running it now.
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the value was not applied.
        if (19 == variableId) {
            setViewModel((CourseIndexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.baidu.dict.databinding.LayoutCourseIndexHeaderTagsBinding
    public void setViewModel(CourseIndexViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, ViewModel) == null) {
            // Only stores the model: no dirty bit is set and no rebind is requested, because no
            // view here reads it.
            this.mViewModel = ViewModel;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            synchronized (this) {
                // No expression reads the model, so running the bindings just clears the pending
                // state.
                this.mDirtyFlags = 0;
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // Returns the interceptor's answer, else false, because with no observed fields no change
        // calls for a rebind.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) == null) ? false : invokeCommon.booleanValue;
    }
}
