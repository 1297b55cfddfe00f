/*
 * Concrete binding for the select-note-book layout. It links the model's create-book command to a
 * TextView and styles the root ConstraintLayout. The constructor maps five views, two through
 * binding tags and three through the id table built in the static block, and then invalidates
 * everything. setModel sets bit 1 and invalidateAll sets bit 2. executeBindings clears both bits
 * under the lock, then applies the work each bit asks for.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.selectbook.SelectNoteBookViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewSelectNoteBookBindingImpl extends ViewSelectNoteBookBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit value 1 means the model changed and bit value 2 means a full invalidation. The initial
     * -1 sets all bits until invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = -1;
    public ConstraintLayout mboundView0;
    public TextView mboundView1;

    public ViewSelectNoteBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a 5-slot array: slots 0 and 1 come from binding tags, and slots 2 to 4 come from
        // the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewSelectNoteBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the RecyclerView, slot 3 the selectLine view and slot 2 the title. These match
        // the numbers stored in sViewsWithIds.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (View) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Root tagging comes first. invalidateAll then makes sure the first pass applies both the
        // corner styling and the click command.
        setRootTag(root);
        invalidateAll();
    }

    static {
        InterceptResult invokeClinit;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // When the interceptor takes over class initialization, the view id table is left unset
        boolean skipViewIds = false;
        if (interceptable != null && (invokeClinit = interceptable.invokeClinit(-1370437103, "Lcom/baidu/dict/databinding/ViewSelectNoteBookBindingImpl;")) != null) {
            Interceptable interceptor = invokeClinit.interceptor;
            if (interceptor != null) {
                $ic = interceptor;
            }
            if ((invokeClinit.flags & 1) != 0) {
                interceptable.invokePostClinit(-1370437103, "Lcom/baidu/dict/databinding/ViewSelectNoteBookBindingImpl;");
                skipViewIds = true;
            }
        }
        sIncludes = null;
        if (skipViewIds) {
            sViewsWithIds = null;
        } else {
            // Maps each view id to its slot in the bindings array. Changing a number here needs
            // the same change in the constructor's casts.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.select_notebook_title, 2);
            sViewsWithIds.put(R.id.select_line, 3);
            sViewsWithIds.put(R.id.recycler_view, 4);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Bit 2 alone is enough here: executeBindings tests bit 2 for the styling and mask
                // 3 for the click command.
                this.mDirtyFlags = 2;
            }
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        boolean z = true;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Id 9 is the model and is cast to SelectNoteBookViewModel. Any other id returns false so
        // the caller knows it was not handled.
        if (9 != variableId) {
            z = false;
        } else {
            setModel((SelectNoteBookViewModel) variable);
        }
        return z;
    }

    @Override // com.baidu.dict.databinding.ViewSelectNoteBookBinding
    public void setModel(SelectNoteBookViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, Model) == null) {
            this.mModel = Model;
            synchronized (this) {
                // Adds bit 1 without dropping a pending full invalidation. Property 9 is then
                // notified and a rebind is scheduled.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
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
        // The model is not observed as a field, so changes inside it do not dirty this binding.
        // Only a new setModel does.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags;
            synchronized (this) {
                // Reading and zeroing the flags in one locked step means a setModel arriving
                // afterwards starts a new dirty cycle.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            SelectNoteBookViewModel model = this.mModel;
            BindingCommand<Object> bindingCommand = null;
            // With a null model the command stays null, and that null is still handed to the click
            // adapter below.
            if ((dirtyFlags & 3) != 0 && model != null) {
                bindingCommand = model.getOnClickCreateBook();
            }
            // Only a full invalidation reapplies the styling, because its values come from
            // dimension resources and not from the model. For example, flags of 1 after setModel
            // give 1&2=0, so this step is skipped.
            if ((dirtyFlags & 2) != 0) {
                // Passes the size_50 dimension as the second and third values and 0.0 for the
                // other three.
                ViewAdapter.setViewCorner(this.mboundView0, 0.0f, this.mboundView0.getResources().getDimension(R.dimen.size_50), this.mboundView0.getResources().getDimension(R.dimen.size_50), 0.0f, 0.0f);
            }
            // Runs after setModel (1&3=1) or after invalidateAll (2&3=2). The third argument is
            // always passed as false.
            if ((dirtyFlags & 3) != 0) {
                ViewAdapter.onClickCommand(this.mboundView1, bindingCommand, false);
            }
        }
    }
}
