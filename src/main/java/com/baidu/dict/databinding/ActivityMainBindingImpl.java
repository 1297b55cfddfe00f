/*
 * Concrete binding for activity_main that keeps the float layout's visibility in step with the
 * view model. Construction maps the inflated views into a four-slot array, passes them to the
 * parent constructor and calls invalidateAll, which sets a dirty flag and asks for a rebind.
 * setViewModel and changes to the observed ObservableField also set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits under the instance lock and, if any are set,
 * reads the field and applies it with setVisibility. Any method can be replaced by a Titan
 * interceptor, as in the parent class.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.main.MainViewModel;
import com.baidu.kc.widget.viewpager.NoScrollViewPager;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.tabs.TabLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public static Interceptable $ic;
    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * Bit 1 marks a change inside the observed ObservableField, bit 2 a new view model and bit 4 a
     * full invalidation; the constructor's invalidateAll replaces the starting all-ones value with
     * 4.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = null;
        clinit:
        {
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            if (interceptable != null) {
                InterceptResult invokeClinit = interceptable.invokeClinit(1730538397, "Lcom/baidu/dict/databinding/ActivityMainBindingImpl;");
                if (invokeClinit != null) {
                    if (((Interceptable) invokeClinit.interceptor) != null) {
                        $ic = (Interceptable) invokeClinit.interceptor;
                    }
                    // A Titan patch that handles class init leaves the view id table unset.
                    if ((invokeClinit.flags & 1) != 0) {
                        interceptable.invokePostClinit(1730538397, "Lcom/baidu/dict/databinding/ActivityMainBindingImpl;");
                        break clinit;
                    }
                }
            }
            // Slots 2 and 3 match the private constructor, which reads the pager from bindings[2]
            // and the tab layout from bindings[3].
            sparseIntArray = new SparseIntArray();
            sparseIntArray.put(R.id.view_pager, 2);
            sparseIntArray.put(R.id.tab_layout, 3);
        }
        sViewsWithIds = sparseIntArray;
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings must run before the private constructor, because that constructor reads the
        // views out of the returned four-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {bindingComponent, root};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65537, newInitContext);
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                int i = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 hold the root layout and the float layout. The local field count of 1
        // leaves room for the single ObservableField registered in executeBindings.
        super(bindingComponent, root, 1, (FrameLayout) bindings[1], (FrameLayout) bindings[0], (TabLayout) bindings[3], (NoScrollViewPager) bindings[2]);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {bindingComponent, root, bindings};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65538, newInitContext);
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                int i = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65538, newInitContext);
                return;
            }
        }
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.homeOfflineFloatLayout.setTag((Object) null);
        this.layoutRoot.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies the float layout
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            // This assigns instead of ORing: earlier bits can be dropped, because bit 4 alone
            // already passes the check in executeBindings.
            synchronized (this) {
                this.mDirtyFlags = 4;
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
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 19 is handled, the same id that setViewModel announces through
        // notifyPropertyChanged; any other id returns false, which tells the caller the variable
        // was not set.
        if (19 != variableId) {
            return false;
        }
        setViewModel((MainViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, ViewModel) == null) {
            // The field is written before the flag is set and the rebind requested, so the rebind
            // reads the new view model.
            this.mViewModel = ViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            // Notifies listeners of property 19 and then schedules executeBindings. For example,
            // flags of 0 become 2, and 2 & 7 is non-zero, so the next pass re-reads the view
            // model.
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
        // Local field 0 is the ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; no other local field is registered.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHomeFloatLayoutVisible((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelHomeFloatLayoutVisible(ObservableField<Integer> viewModelHomeFloatLayoutVisible, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, viewModelHomeFloatLayoutVisible, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // Field id 0 signals a change of the whole observable value; other ids are ignored and ask
        // for no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Returning true tells the base class to rebind, and executeBindings then sees bit 1.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Stays 0 when no update is needed.
        int viewModelHomeFloatLayoutVisibleGet = 0;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            // The flags are read and cleared under the lock, so a change that arrives during the
            // update sets fresh bits for the next pass instead of being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            MainViewModel viewModel = this.mViewModel;
            ObservableField<Integer> viewModelHomeFloatLayoutVisible = null;
            // 7 is the union of bits 1, 2 and 4, so any kind of change re-reads the field; for
            // example, flags of 1 after a value change give 1 & 7 = 1.
            if ((dirtyFlags & 7) != 0) {
                if (viewModel != null) {
                    viewModelHomeFloatLayoutVisible = viewModel.getHomeFloatLayoutVisible();
                }
                // Re-registering moves the observer to the current view model's field, or drops it
                // when that field is null, so an old view model's field no longer reaches
                // onFieldChange.
                updateRegistration(0, viewModelHomeFloatLayoutVisible);
                // safeUnbox turns a null Integer into 0, so a null view model, field or value all
                // give 0, which setVisibility treats as View.VISIBLE.
                viewModelHomeFloatLayoutVisibleGet = ViewDataBinding.safeUnbox(viewModelHomeFloatLayoutVisible != null ? (Integer) viewModelHomeFloatLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 7) != 0) {
                this.homeOfflineFloatLayout.setVisibility(viewModelHomeFloatLayoutVisibleGet);
            }
        }
    }
}
