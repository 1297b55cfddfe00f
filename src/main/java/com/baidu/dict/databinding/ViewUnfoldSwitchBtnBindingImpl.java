/*
 * Binds a layout whose only view is a root ImageView to a FoldBtnViewModel. The image's visibility
 * flag is the negation of the model's isHide LiveData, and its click command comes from
 * getClickCommand(). setModel and the LiveData observer each record a bit in mDirtyFlags.
 * executeBindings later consumes those bits under the object lock and updates visibility and click
 * handling under separate masks. Each overridable method first consults the shared $ic interceptor
 * and skips its own body when that returns a non-null result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.viewcomponent.search.fold.FoldBtnViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewUnfoldSwitchBtnBindingImpl extends ViewUnfoldSwitchBtnBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No entries: the root ImageView is the only bound view and needs no id lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public transient FieldHolder $fh;
    // views
    public ImageView mboundView0;
    // variables
    public long mDirtyFlags;
    public static Interceptable $ic;

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(1197981952, "Lcom/baidu/dict/databinding/ViewUnfoldSwitchBtnBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                // No static data depends on this flag here, so it only triggers the
                // post-initialization call.
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1197981952, "Lcom/baidu/dict/databinding/ViewUnfoldSwitchBtnBindingImpl;");
                }
            }
        }
    }

    public ViewUnfoldSwitchBtnBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One slot, holding the root ImageView.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ViewUnfoldSwitchBtnBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed fields: the isHide LiveData, registered as local field 0.
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ImageView) objArr[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeV(1048578, this) == null)) {
            return;
        }
        synchronized (this) {
            // Bit 4 lies in both mask 7 (visibility) and mask 6 (click command), so both updates
            // run on the next pass.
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
        // Variable id 9 goes to setModel; the object must be a FoldBtnViewModel or the cast
        // throws.
        if (9 == i) {
            setModel((FoldBtnViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(FoldBtnViewModel foldBtnViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, foldBtnViewModel) == null) {
            this.mModel = foldBtnViewModel;
            synchronized (this) {
                // Bit 2 lies in both masks, so a new model refreshes both the visibility and the
                // click command.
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
        if (i != 0) {
            return false;
        }
        return onChangeModelIsHide((MutableLiveData) obj, i2);
    }

    private boolean onChangeModelIsHide(MutableLiveData<Boolean> mutableLiveData, int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, mutableLiveData, i);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only the whole-value change id 0 sets bit 1; returning true tells the base class to
        // schedule a rebind.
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
        BindingCommand<Object> bindingCommand;
        boolean z;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Reading and clearing the flags in one locked step keeps any change made during the
            // pass for the next one.
            synchronized (this) {
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            FoldBtnViewModel foldBtnViewModel = this.mModel;
            long j2 = j & 7;
            BindingCommand<Object> bindingCommand2 = null;
            if (j2 != 0) {
                MutableLiveData<Boolean> isHide = foldBtnViewModel != null ? foldBtnViewModel.isHide() : null;
                // Moves the observer to the current model's isHide, or clears it when the model or
                // its LiveData is null.
                updateLiveDataRegistration(0, isHide);
                boolean safeUnbox = ViewDataBinding.safeUnbox(isHide != null ? isHide.getValue() : null);
                // The value is inverted, so a null model, LiveData or value unboxes to false and
                // the image gets true; isHide holding true gives z = false.
                z = !safeUnbox;
            } else {
                z = false;
            }
            // Mask 6 leaves out bit 1, so an isHide change alone (j = 1) updates visibility but
            // keeps the existing click command; a null model gives a null command.
            if ((6 & j) != 0) {
                if (foldBtnViewModel != null) {
                    bindingCommand2 = foldBtnViewModel.getClickCommand();
                }
                bindingCommand = bindingCommand2;
            } else {
                bindingCommand = null;
            }
            // Both view updates run only after all values are read, each gated by the same mask as
            // its value.
            if (j2 != 0) {
                ViewAdapter.isVisible(this.mboundView0, z);
            }
            if ((j & 6) != 0) {
                ViewAdapter.onClickCommand(this.mboundView0, bindingCommand, false);
            }
        }
    }
}
