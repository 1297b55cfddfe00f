/*
 * Binds a layout's root LinearLayout, a seek bar and a recycler view to a ToolsSlideListViewModel,
 * driving the seek bar from the model's isShowScrollbar LiveData. Changes arrive through setModel
 * or through the LiveData observer; each sets a bit in mDirtyFlags and leads to a rebind request.
 * executeBindings later takes and clears those bits under the object lock and hands the current
 * value to the seek bar. Every overridable method first asks the shared $ic interceptor, and a
 * non-null result from it replaces the method's own work.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.tools.toolslide.ToolsSlideListViewModel;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewToolsSlideListBindingImpl extends ViewToolsSlideListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler view's id to slot 2 of the array that mapBindings fills; the root in slot
     * 0 and the seek bar in slot 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    // views
    public LinearLayout mboundView0;
    // variables
    public long mDirtyFlags;
    /**
     * Interceptor consulted at the top of each method; while it is null, every method runs its own
     * body.
     */
    public static Interceptable $ic;

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        // set when the Titan runtime takes over class initialization
        boolean skipInit = false;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(1183597006, "Lcom/baidu/dict/databinding/ViewToolsSlideListBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                // Bit 1 of the returned flags makes the class skip its own static setup, so
                // sViewsWithIds is left null.
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1183597006, "Lcom/baidu/dict/databinding/ViewToolsSlideListBindingImpl;");
                    skipInit = true;
                }
            }
        }
        if (skipInit) {
            sViewsWithIds = null;
        } else {
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.recycler_view, 2);
        }
    }

    public ViewToolsSlideListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root, the seek bar and the recycler view, matching the indexes cast in
        // the private constructor.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewToolsSlideListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed fields: only the isShowScrollbar LiveData, registered as
        // local field 0 in executeBindings.
        super(dataBindingComponent, view, 1, (RecyclerView) objArr[2], (AppCompatSeekBar) objArr[1]);
        // All bits are set here, and invalidateAll below narrows the value to 4; if the
        // interceptor takes over invalidateAll, the -1 stays and hasPendingBindings reports it as
        // pending.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag((Object) null);
        this.seekBar.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeV(1048578, this) == null)) {
            return;
        }
        // Bit 4 is the full-refresh bit and lies inside the mask 7 that executeBindings tests, so
        // the scrollbar binding is redone.
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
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
        synchronized (this) {
            // Any nonzero bit, including the constructor's -1, means executeBindings still has
            // work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048581, this, i, obj);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        // Only variable id 9 is accepted, and the object must be a ToolsSlideListViewModel or the
        // cast throws; any other id returns false.
        if (9 == i) {
            setModel((ToolsSlideListViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ToolsSlideListViewModel toolsSlideListViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, toolsSlideListViewModel) == null) {
            // The field is written outside the lock; only the flag update is synchronized. Bit 2
            // later makes executeBindings re-read isShowScrollbar from the new model.
            this.mModel = toolsSlideListViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(i), obj, Integer.valueOf(i2)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // Local field 0 is the only observed field, so any other id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeModelIsShowScrollbar((MutableLiveData) obj, i2);
    }

    private boolean onChangeModelIsShowScrollbar(MutableLiveData<Boolean> mutableLiveData, int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, mutableLiveData, i);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only property id 0, the whole-value change a LiveData reports, sets bit 1; returning
        // true lets the base class schedule a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Flags are read and reset in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass rather than being lost.
            synchronized (this) {
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            ToolsSlideListViewModel toolsSlideListViewModel = this.mModel;
            boolean z = false;
            // Mask 7 covers bit 1 (the LiveData changed), bit 2 (the model was replaced) and bit 4
            // (full refresh). For example, j = 2 after setModel gives j2 = 2, so the scrollbar
            // value is read again.
            long j2 = j & 7;
            if (j2 != 0) {
                MutableLiveData<Boolean> mutableLiveData = toolsSlideListViewModel != null ? toolsSlideListViewModel.isShowScrollbar() : null;
                // Re-registering at local field 0 moves the observer to the current model's
                // LiveData, or drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, mutableLiveData);
                // A null model, null LiveData or null value unboxes to false, so the seek bar is
                // then given false.
                z = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
            }
            if (j2 != 0) {
                ViewAdapter.isVisible(this.seekBar, z);
            }
        }
    }
}
