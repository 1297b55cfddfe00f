/*
 * Concrete binding that keeps a RecyclerView in step with a JijinBindingListViewModel.
 * setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind. A change to
 * the view model's observable list also sets a bit and returns true to the framework instead.
 * executeBindings then takes and clears those bits under the object lock and reapplies only what
 * they call for. The list is registered as observed local field 0, so its change callbacks arrive
 * through onFieldChange.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.fragment.collect.jijin.bindinglist.JijinBindingListViewModel;
import com.baidu.kc.framework.binding.viewadapter.recyclerview.LayoutManagers;
import com.baidu.kc.framework.binding.viewadapter.recyclerview.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentJijinBindingDetailBindingImpl extends FragmentJijinBindingDetailBinding {
    public static Interceptable $ic = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public transient FieldHolder $fh;
    /**
     * Pending-update bits: 1 means the observed list changed, 2 means a new view model was set, 4
     * means a full invalidation. All reads and writes happen inside synchronized(this).
     */
    public long mDirtyFlags;
    public FrameLayout mboundView0;
    public RecyclerView mboundView1;

    public FragmentJijinBindingDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects 2 views: the root FrameLayout at index 0 and the RecyclerView at
        // index 1, as the private constructor reads them.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentJijinBindingDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // One local field is reserved for the observable list that executeBindings registers.
        super(dataBindingComponent, view, 1);
        // Starts with every bit set; invalidateAll at the end narrows this to 4 and schedules the
        // first binding pass.
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.mboundView1 = recyclerView;
        recyclerView.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Assigning 4 instead of OR-ing replaces any pending bits, since 4 alone already
                // redoes everything: 7 & 4 and 4 & 4 are both non-zero, so executeBindings rebinds
                // both the adapter and the layout manager.
                this.mDirtyFlags = 4L;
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
            // Any non-zero bit means executeBindings still has work to do.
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
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean handled = true;
        // 19 is the only variable id this binding accepts, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is reported as unhandled.
        if (19 == variableId) {
            // The cast throws ClassCastException for an object of another type, while null passes
            // through and clears the view model.
            setViewModel((JijinBindingListViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // com.baidu.dict.databinding.FragmentJijinBindingDetailBinding
    public void setViewModel(JijinBindingListViewModel jijinBindingListViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, jijinBindingListViewModel) == null) {
            // The field is written before the flag is set, so the pass that the flag triggers
            // reads the new model.
            this.mViewModel = jijinBindingListViewModel;
            synchronized (this) {
                // Bit 2 makes the next pass re-read the list and item binding from the model, but
                // leaves the layout manager alone.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // Only local field 0, the list, is ever registered, so any other id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelObservableList((ObservableArrayList) object, fieldId);
    }

    private boolean onChangeViewModelObservableList(ObservableArrayList observableArrayList, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, observableArrayList, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // Only fieldId 0 marks the list dirty; other ids return false, so no rebind follows from
        // them.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Returning true tells ViewDataBinding to schedule a rebind, and that pass picks up bit 1.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        ItemBinding itemBinding;
        ObservableArrayList observableArrayList;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            synchronized (this) {
                // Taking a snapshot and clearing it under the lock means a flag set while bindings
                // run stays pending for the next pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            JijinBindingListViewModel jijinBindingListViewModel = this.mViewModel;
            // Example: after only setViewModel, dirtyFlags is 2, so 7 & 2 = 2 rebinds the list and
            // adapter, while 2 & 4 = 0 skips the layout manager.
            long listDirtyFlags = 7 & dirtyFlags;
            if (listDirtyFlags != 0) {
                // A null model yields a null list and a null item binding, which are then
                // registered and handed to the adapter as null.
                if (jijinBindingListViewModel != null) {
                    observableArrayList = jijinBindingListViewModel.getObservableList();
                    itemBinding = jijinBindingListViewModel.getItemBinding();
                } else {
                    itemBinding = null;
                    observableArrayList = null;
                }
                // Registers the current list as local field 0 in place of any earlier one, so
                // later changes to it reach onFieldChange.
                updateRegistration(0, observableArrayList);
            } else {
                // These nulls are never used, because the adapter step below is skipped whenever
                // listDirtyFlags is 0.
                itemBinding = null;
                observableArrayList = null;
            }
            if ((dirtyFlags & 4) != 0) {
                // This runs only on a full invalidation, which the constructor always triggers, so
                // list changes and model swaps never replace the layout manager.
                ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.staggeredGrid(2, 1));
            }
            if (listDirtyFlags != 0) {
                // The four trailing nulls pass no existing adapter, item ids, view holder factory
                // or diff config.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, observableArrayList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
            }
        }
    }

    static {
        // Installs a registered Titan patch interceptor for this class.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1890064651, "Lcom/baidu/dict/databinding/FragmentJijinBindingDetailBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1890064651, "Lcom/baidu/dict/databinding/FragmentJijinBindingDetailBindingImpl;");
                }
            }
        }
    }
}
