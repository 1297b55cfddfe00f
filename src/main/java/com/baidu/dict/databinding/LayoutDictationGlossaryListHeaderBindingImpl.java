/*
 * Fills the glossary header's views from its view model and keeps them current. Setting the view
 * model, a change in its selectModeEnable observable, or a full invalidation each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then sets the select button's label and, when the view model itself changed, its
 * click command. The label switches between the unselect and select strings as selectModeEnable is
 * true or false.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;

public class LayoutDictationGlossaryListHeaderBindingImpl extends LayoutDictationGlossaryListHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array mapBindings fills: slots 2 to 4 are found by id,
        // while the root (slot 0) and the select button (slot 1) have no entry and are found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lesson_ic, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.word_count_tv, 4);
    }
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutDictationGlossaryListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four views; sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDictationGlossaryListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the selectModeEnable observable; the array puts
        // selectBtn in slot 1, lessonIc in 2, titleTv in 3 and wordCountTv in 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, so the views keep no leftover tag.
        this.rootLayout.setTag(null);
        this.selectBtn.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit, so the first
        // executeBindings sets both the text and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full refresh because it falls inside both the 0x7 text mask and
                // the 0x6 click mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is routed to setViewModel; any other id returns false, telling the
        // caller this layout does not use it.
        if (19 == variableId) {
            setViewModel((com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes executeBindings re-read selectModeEnable
            // and rebind the click command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the selectModeEnable observable registered in executeBindings; no other
            // slot exists, so other ids return false.
            case 0 :
                return onChangeViewModelSelectModeEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectModeEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectModeEnable, int fieldId) {
        // Field id 0 marks the whole observable as changed, and returning true makes the base
        // class request a rebind; other ids are ignored.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean viewModelSelectModeEnableGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectModeEnable = null;
        com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectModeEnableBooleanViewBindingGetResourcesGetStringUnselectViewBindingGetResourcesGetStringSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectModeEnable
                    viewModelSelectModeEnable = viewModel.getSelectModeEnable();
                }
                // Re-registering slot 0 moves the listener to the current view model's observable,
                // or drops it when that is null, so an old view model's changes stop marking this
                // binding dirty.
                updateRegistration(0, viewModelSelectModeEnable);

                // read viewModel.selectModeEnable.get()
                viewModelSelectModeEnableGet = ViewDataBinding.safeUnbox(viewModelSelectModeEnable != null ? viewModelSelectModeEnable.get() : null);

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelSelectModeEnableGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModelSelectModeEnableGet ? @string/dictation_unselect : @string/dictation_select
                viewModelSelectModeEnableBooleanViewBindingGetResourcesGetStringUnselectViewBindingGetResourcesGetStringSelect = ((viewModelSelectModeEnableGet) ? (selectBtn.getResources().getString(R.string.dictation_unselect)) : (selectBtn.getResources().getString(R.string.dictation_select)));
        }
        // The click command depends only on the view model, so it is rebound for 0x2 or 0x4 but
        // not when only selectModeEnable changed (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectBtn, (viewModel!=null)?viewModel.getOnSelectBtnClicked():null, false);
        }
        // Example: with a view model set and selectModeEnable switched to true, the flags are 0x1.
        // The text mask matches and selectBtn shows dictation_unselect, while 0x1 & 0x6 is 0, so
        // the click command stays. A null view model or null value unboxes to false and shows
        // dictation_select.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectBtn, viewModelSelectModeEnableBooleanViewBindingGetResourcesGetStringUnselectViewBindingGetResourcesGetStringSelect);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectModeEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.selectModeEnable ? @string/dictation_unselect : @string/dictation_select
        flag 4 (0x10L): viewModel.selectModeEnable ? @string/dictation_unselect : @string/dictation_select
    flag mapping end*/
}
