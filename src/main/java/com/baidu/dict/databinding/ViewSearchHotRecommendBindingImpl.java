/*
 * Concrete binding for the hot-recommend layout, with a ConstraintLayout root, an included title
 * binding and a FlexboxLayout that no expression drives. Static tables tell mapBindings to place
 * the included layout in slot 1 and the flex box in slot 2 of a three-slot array. The title
 * binding is observed as local field 0, so its changes set 0x1, while invalidateAll sets 0x4.
 * executeBindings sets the title text only on 0x4, then runs the child's pending bindings on every
 * pass. Invalidation, pending checks and the lifecycle owner are passed on to the child.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewSearchHotRecommendBindingImpl extends ViewSearchHotRecommendBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Both tables are built in the static initializer, but stay null if the class-init hook result
     * has flag bit 1 set.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * 0x1 marks a change reported by the title binding and 0x4 marks a full rebind; the value is
     * -1 until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-56490575,
                    "Lcom/baidu/dict/databinding/ViewSearchHotRecommendBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-56490575,
                            "Lcom/baidu/dict/databinding/ViewSearchHotRecommendBindingImpl;");
                    intercepted = true;
                }
            }
        }
        // an intercepted class init leaves the layout tables unset
        if (intercepted) {
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            // The include entry at index 0 says the root holds common_title_text, and that
            // layout's binding goes into slot 1 of the three slots.
            sIncludes = new ViewDataBinding.IncludedLayouts(3);
            sIncludes.setIncludes(0, new String[]{"common_title_text"}, new int[]{1},
                    new int[]{R.layout.common_title_text});
            sViewsWithIds = new SparseIntArray();
            // The flex box is collected only by its id, into slot 2.
            sViewsWithIds.put(R.id.flex_box, 2);
        }
    }

    public ViewSearchHotRecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchHotRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the included title binding.
        super(bindingComponent, root, 1
            , (CommonTitleTextBinding) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child binding is invalidated too, so its own bindings are reapplied and not only the
        // title set here.
        dictSearchWordRecommendTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048577, this);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (dictSearchWordRecommendTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048582, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // Only id 9 is handled; any other id returns false.
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }
        // Only the field is stored, with no dirty bit and no rebind, because executeBindings reads
        // nothing from the model.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner as this one.
        dictSearchWordRecommendTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] { Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId) });
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        switch (localFieldId) {
            case 0 :
                return onChangeDictSearchWordRecommendTitle((CommonTitleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDictSearchWordRecommendTitle(CommonTitleTextBinding dictSearchWordRecommendTitle, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, dictSearchWordRecommendTitle, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only field id 0 marks this binding dirty; any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        // The snapshot and clear share a lock with onChangeDictSearchWordRecommendTitle, so a
        // change made during the pass marks a later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The title is a constant string resource, so it is set only on a full rebind and not when
        // 0x1 alone is set.
        if ((dirtyFlags & 0x4L) != 0) {
            dictSearchWordRecommendTitle.setTitle(getRoot().getResources().getString(com.baidu.dict.R.string.search_hot_recommend));
        }
        // This call sits outside every flag check, so a pass triggered only by 0x1 still applies
        // the child's bindings.
        executeBindingsOn(dictSearchWordRecommendTitle);
    }
    /* flag mapping
        flag 0 (0x1): dictSearchWordRecommendTitle
        flag 2 (0x4): null
    flag mapping end
    */
}
