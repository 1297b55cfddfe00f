/*
 * Implements the card binding. The root FrameLayout contains a LinearLayout that hosts an included
 * common_title_view layout, and the RecyclerView is found by id. Its one binding step rounds the
 * LinearLayout's corners using the common_corner dimension. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to the included title binding so both act as
 * one unit. When the title reports a change on local field 0, a dirty bit is set, and
 * executeBindings clears the flags and runs the title's bindings on every pass.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class HomeCardWithTitleBindingImpl extends HomeCardWithTitleBinding  {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    public static final  SparseIntArray sViewsWithIds;
    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(962897786, "Lcom/baidu/dict/databinding/HomeCardWithTitleBindingImpl;");
                if (result != null) {
                    if (result.interceptor != null) {
                        $ic = result.interceptor;
                    }
                    // the hotfix runtime may take over the class initialization
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(962897786, "Lcom/baidu/dict/databinding/HomeCardWithTitleBindingImpl;");
                        break clinit;
                    }
                }
            }
            // Four slots: 0 is the root, 1 the LinearLayout, 2 the included title binding and 3
            // the RecyclerView. setIncludes declares that the view in slot 1 contains the
            // common_title_view include, which fills slot 2.
            includes = new ViewDataBinding.IncludedLayouts(4);
            includes.setIncludes(1, 
            new String[] {"common_title_view"},
            new int[] {2},
            new int[] {R.layout.common_title_view});
            viewsWithIds = new SparseIntArray();
            // Only the RecyclerView is located by id; mapBindings finds the other slots on its
            // own.
            viewsWithIds.put(R.id.recycler_view, 3);
        }
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    /**
     * Bit 0x2 requests the corner step, and bit 0x1 is set when the title binding reports a
     * change. Starts at -1 so every bit reads as dirty until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public FrameLayout mboundView0;
    public LinearLayout mboundView1;

    public HomeCardWithTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeCardWithTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included title binding, which
        // onFieldChange watches.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (CommonTitleViewBinding) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the corner radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                    // Replaces all flags with 0x2 rather than OR-ing, so a pending 0x1 from the
                    // title is dropped; the title is reset through its own invalidateAll below.
                    mDirtyFlags = 0x2L;
            }
            title.invalidateAll();
            requestRebind();
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            // Pending work in the included binding counts as pending here, even when this
            // binding's own flags are zero.
            if (title.hasPendingBindings()) {
                return true;
            }
            return false;
        }
        return invokeV.booleanValue;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            if (interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
                return;
            }
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title so both bindings observe against one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // Only local field 0, the title binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((CommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(CommonTitleViewBinding Title, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, Title, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // Only field id 0 is handled. It sets bit 0x1 and returns true so a rebind is scheduled,
        // and every other field id is ignored.
        switch (fieldId) {
            case 0: 
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            synchronized(this) {
                // Flags are copied and cleared under the lock, so anything flagged while the pass
                // runs is kept for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Example: after invalidateAll the flags are 0x2, so the corner is applied. After only
            // a title change they are 0x1, this step is skipped, and only the title is rebound.
            if ((dirtyFlags & 0x2L) != 0) {
                // The corner dimension is read from resources each time this step runs and passed
                // with four zero values.
                ViewAdapter.setViewCorner(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
            }
            // Runs on every pass whatever the flags hold, so pending title bindings execute
            // together with this card.
            executeBindingsOn(title);
        }
    }
}
