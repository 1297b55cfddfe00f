/*
 * Binds the dictation-list fragment layout to a DictationListViewModel. The constructor maps 14
 * view slots, and the view model's submit and close commands and its toolbar view model are pushed
 * into the confirm button, the close icon and the included toolbar binding. Setting the view model
 * or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits under the object lock and applies the bindings again. Every method first
 * offers its call to the static $ic interceptor and runs its own body only when no interceptor is
 * set or the interceptor returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.DictationListViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.framework.base.ToolbarViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentDictationListBindingImpl extends FragmentDictationListBinding {

    /**
     * Describes the single included layout; it stays null when an interceptor takes over the
     * static initializer.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Bit 0x1 marks a title change, 0x2 a new view model and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    static {
        // Class-init hook: when an interceptor result has flag bit 1 set, the post-init hook runs
        // and the layout tables below are not built.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1223961700, "Lcom/baidu/dict/databinding/FragmentDictationListBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1223961700, "Lcom/baidu/dict/databinding/FragmentDictationListBindingImpl;");
                    intercepted = true;
                }
            }
        }
        if (intercepted) {
            // the interceptor has taken over class initialization
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            sIncludes = new ViewDataBinding.IncludedLayouts(14);
            // The toolbar layout is included inside slot 1, the LinearLayout, and its binding is
            // placed in slot 4.
            sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{4}, new int[]{R.layout.layout_toolbar});
            // Slots 5 to 13 are views found by id; slots 0 to 3 are the tagged views handled in
            // the private constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tab_layout, 5);
            sViewsWithIds.put(R.id.view_pager, 6);
            sViewsWithIds.put(R.id.select_book_layout, 7);
            sViewsWithIds.put(R.id.select_grade_tv, 8);
            sViewsWithIds.put(R.id.grades_item_layout, 9);
            sViewsWithIds.put(R.id.select_book_tv, 10);
            sViewsWithIds.put(R.id.books_item_layout, 11);
            sViewsWithIds.put(R.id.select_edition_tv, 12);
            sViewsWithIds.put(R.id.editions_item_layout, 13);
        }
    }
    
    @NonNull
    public FrameLayout mboundView0;
    @NonNull
    public LinearLayout mboundView1;

    public FragmentDictationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDictationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included title binding, which
        // onFieldChange dispatches on. The casts assume the view types of the layout, and the slot
        // order follows the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.baidu.kc.base.databinding.LayoutToolbarBinding) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the data-binding tags on the views once they have been mapped.
        this.confirmButton.setTag(null);
        this.icClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a new binding always starts with bit 0x4 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // Assigning 0x4 instead of OR-ing it discards other pending bits because a full bind
        // covers them. The toolbar binding is invalidated as well so that it rebinds together with
        // this one.
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            title.invalidateAll();
            requestRebind();
        }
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
        // Work is pending if any dirty bit is set here or if the included toolbar binding has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // Only variable id 19 is handled, and its value must be a DictationListViewModel or the
        // cast throws; any other id returns false to report that the variable was not set.
        if (19 == variableId) {
            setViewModel((DictationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DictationListViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, ViewModel) == null) {
            // The field is written before the dirty bit is set, so the rebind scheduled by
            // requestRebind reads the new model.
            this.mViewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            super.setLifecycleOwner(lifecycleOwner);
            this.title.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.baidu.kc.base.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(LayoutToolbarBinding Title, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, Title, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only field id 0 from the toolbar binding sets bit 0x1 and returns true. Other property
        // ids return false and do not mark this binding dirty.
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
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The flags are copied and reset under the lock, so a change made during this pass
            // sets fresh bits and causes another pass instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
                // localize variables for thread safety
                DictationListViewModel viewModel = mViewModel;
                BindingCommand<Object> viewModelOnSubmitBtnClicked = null;
                BindingCommand<Object> viewModelOnCloseBtnClicked = null;
                ToolbarViewModel viewModelToolbarViewModel = null;
            // Mask 0x6 covers a new view model or a full invalidation, while a title-only change
            // (0x1) skips both blocks and reaches only executeBindingsOn. For example, a
            // setViewModel call after a finished bind leaves dirtyFlags at 0x2, and 0x2 & 0x6 is
            // nonzero, so the commands are loaded again.
            if ((dirtyFlags & 0x6L) != 0) {
                    // With a null view model the three locals stay null, and null is handed to
                    // both click commands and to the toolbar.
                    if (viewModel != null) {
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        viewModelOnSubmitBtnClicked = viewModel.getOnSubmitBtnClicked();
                        viewModelOnCloseBtnClicked = viewModel.getOnCloseBtnClicked();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.onClickCommand(this.confirmButton, viewModelOnSubmitBtnClicked, false);
                ViewAdapter.onClickCommand(this.icClose, viewModelOnCloseBtnClicked, false);
                this.title.setToolbarViewModel(viewModelToolbarViewModel);
            }
            // Runs the included toolbar's pending bindings on every pass, after its view model was
            // updated above.
            executeBindingsOn(title);
        }
    }
}
