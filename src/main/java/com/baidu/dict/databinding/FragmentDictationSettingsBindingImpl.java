/*
 * Concrete binding that maps the inflated settings layout onto the view fields and pushes the view
 * model's commands onto them. Static tables tell mapBindings where each view goes in a 22-slot
 * array, and the private constructor unpacks that array by slot number. State lives in
 * mDirtyFlags: setViewModel sets bit 2, invalidateAll sets 4, and a toolbar change reported
 * through onFieldChange and onChangeTitle sets 1. executeBindings snapshots and clears these flags
 * under the object lock. When bit 2 or 4 was set, it binds the four radio-group listeners, the
 * confirm click and the toolbar model. The included toolbar binding follows this one for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.settings.DictationSettingsViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.framework.base.ToolbarViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.radiogroup.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentDictationSettingsBindingImpl extends FragmentDictationSettingsBinding {
    public static Interceptable $ic;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public transient /* synthetic */ FieldHolder $fh;
    /**
     * Pending-change bits: 1 toolbar binding changed, 2 view model replaced, 4 full invalidation;
     * outside the constructor every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public LinearLayout mboundView0;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean clinitIntercepted = false;
        // When the class-init hook answers, its interceptor becomes $ic for the instance methods,
        // and bit 1 of its flags triggers the post-init call and the branch below.
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(449089641, "Lcom/baidu/dict/databinding/FragmentDictationSettingsBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(449089641, "Lcom/baidu/dict/databinding/FragmentDictationSettingsBindingImpl;");
                    clinitIntercepted = true;
                }
            }
        }
        if (clinitIntercepted) {
            // the runtime has taken over class initialization; the tables stay unset
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            // Slot 6 holds the toolbar included from layout_toolbar inside the root at slot 0, and
            // slots 7 to 21 are views found by id. Slots 1 to 5 are absent here because those
            // views carry binding expressions and are located by their tags.
            sIncludes = new ViewDataBinding.IncludedLayouts(22);
            sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.change_type_tv, 7);
            sViewsWithIds.put(R.id.change_type_auto_rb, 8);
            sViewsWithIds.put(R.id.change_type_manual_rb, 9);
            sViewsWithIds.put(R.id.reading_interval_tv, 10);
            sViewsWithIds.put(R.id.reading_interval_2s_rb, 11);
            sViewsWithIds.put(R.id.reading_interval_4s_rb, 12);
            sViewsWithIds.put(R.id.reading_interval_6s_rb, 13);
            sViewsWithIds.put(R.id.reading_interval_10s_rb, 14);
            sViewsWithIds.put(R.id.reading_times_tv, 15);
            sViewsWithIds.put(R.id.reading_times_1_rb, 16);
            sViewsWithIds.put(R.id.reading_times_2_rb, 17);
            sViewsWithIds.put(R.id.reading_times_3_rb, 18);
            sViewsWithIds.put(R.id.reading_order_tv, 19);
            sViewsWithIds.put(R.id.reading_order_rb, 20);
            sViewsWithIds.put(R.id.reading_random_rb, 21);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        // The normal body runs only when there is no hook or the hook returns null.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags;
            BindingCommand<String> onReadingOrderChanged;
            BindingCommand<String> onReadingTimesChanged;
            BindingCommand<String> onReadingIntervalChanged;
            BindingCommand<Object> onConfirmButtonClicked;
            BindingCommand<String> onChangeTypeChanged;
            ToolbarViewModel toolbarViewModel;
            // Snapshot and reset happen together under the lock, so a setViewModel arriving during
            // this pass sets its bit again and triggers another rebind instead of being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            DictationSettingsViewModel dictationSettingsViewModel = this.mViewModel;
            // mask 6: view model replaced or everything invalidated
            if ((dirtyFlags & 6) == 0 || dictationSettingsViewModel == null) {
                // A null model with bit 2 or 4 set still reaches the binding step below with these
                // nulls; for example, setViewModel(null) gives flags 2, and 2 & 6 = 2, so each
                // adapter call receives null.
                onReadingOrderChanged = null;
                onReadingTimesChanged = null;
                onReadingIntervalChanged = null;
                onConfirmButtonClicked = null;
                onChangeTypeChanged = null;
                toolbarViewModel = null;
            } else {
                onReadingOrderChanged = dictationSettingsViewModel.getOnReadingOrderChanged();
                onReadingTimesChanged = dictationSettingsViewModel.getOnReadingTimesChanged();
                toolbarViewModel = dictationSettingsViewModel.toolbarViewModel;
                onReadingIntervalChanged = dictationSettingsViewModel.getOnReadingIntervalChanged();
                onConfirmButtonClicked = dictationSettingsViewModel.getOnConfirmButtonClicked();
                onChangeTypeChanged = dictationSettingsViewModel.getOnChangeTypeChanged();
            }
            // Flags of 1 alone (toolbar changed) give 1 & 6 = 0, so only the child execution below
            // runs.
            if ((dirtyFlags & 6) != 0) {
                ViewAdapter.onCheckedChangedCommand(this.changeTypeRg, onChangeTypeChanged);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.confirmButton, onConfirmButtonClicked, false);
                ViewAdapter.onCheckedChangedCommand(this.readingIntervalRg, onReadingIntervalChanged);
                ViewAdapter.onCheckedChangedCommand(this.readingOrderRg, onReadingOrderChanged);
                ViewAdapter.onCheckedChangedCommand(this.readingTimesRg, onReadingTimesChanged);
                this.title.setToolbarViewModel(toolbarViewModel);
            }
            // Runs after the toolbar model is assigned, so the child binds against the new model
            // in the same pass.
            executeBindingsOn(this.title);
        }
    }

    public FragmentDictationSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree and fills a 22-entry array from the static tables; 22
        // matches the IncludedLayouts size.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private FragmentDictationSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the single observed local field, the toolbar binding, which onFieldChange sees
        // as id 0. The slots map as 1 change type group, 2 interval group, 3 times group, 4 order
        // group, 5 confirm button and 6 toolbar.
        super(dataBindingComponent, view, 1, (RadioButton) objArr[8], (RadioButton) objArr[9], (RadioGroup) objArr[1], (TextView) objArr[7], (TextView) objArr[5], (RadioButton) objArr[14], (RadioButton) objArr[11], (RadioButton) objArr[12], (RadioButton) objArr[13], (RadioGroup) objArr[2], (TextView) objArr[10], (RadioButton) objArr[20], (RadioGroup) objArr[4], (TextView) objArr[19], (RadioButton) objArr[21], (RadioButton) objArr[16], (RadioButton) objArr[17], (RadioButton) objArr[18], (RadioGroup) objArr[3], (TextView) objArr[15], (LayoutToolbarBinding) objArr[6]);
        // -1 marks everything dirty until invalidateAll below replaces it with exactly 4.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views.
        this.changeTypeRg.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.readingIntervalRg.setTag(null);
        this.readingOrderRg.setTag(null);
        this.readingTimesRg.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Plain assignment drops any pending 1 or 2 bit; 4 alone already meets the 6 mask
                // in executeBindings, so everything is rebound from the current model.
                this.mDirtyFlags = 4;
            }
            this.title.invalidateAll();
            // The child is invalidated first, so the scheduled pass picks it up too.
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
            // This binding's own flags are checked first under the lock; the toolbar binding is
            // asked only when nothing is pending here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object obj) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, obj)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 19, the same id passed to notifyPropertyChanged in setViewModel, is
        // handled, and any other id returns false to show the value was not taken. A value of
        // another type under id 19 fails the cast with ClassCastException.
        if (19 != variableId) {
            return false;
        }
        setViewModel((DictationSettingsViewModel) obj);
        return true;
    }

    @Override // com.baidu.dict.databinding.FragmentDictationSettingsBinding
    public void setViewModel(@Nullable DictationSettingsViewModel dictationSettingsViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, dictationSettingsViewModel) == null) {
            this.mViewModel = dictationSettingsViewModel;
            synchronized (this) {
                // OR keeps a pending toolbar or invalidate bit alongside the new one.
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(19);
            // The rebind is scheduled rather than run here, so several setters before it can share
            // one executeBindings pass.
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so the included toolbar binding observes with the same owner as this one.
            this.title.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), obj, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // Only local field 0, the toolbar binding, is observed here; any other id is reported as
        // no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitle((LayoutToolbarBinding) obj, fieldId);
    }

    private boolean onChangeTitle(LayoutToolbarBinding layoutToolbarBinding, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, layoutToolbarBinding, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // Only fieldId 0 marks the toolbar dirty; the true result tells the caller a rebind is
        // due, yet bit 1 alone leaves the view model commands as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
