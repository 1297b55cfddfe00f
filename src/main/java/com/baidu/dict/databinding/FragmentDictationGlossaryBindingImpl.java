/*
 * Concrete binding for the dictation glossary fragment. It records what changed in a four-bit
 * dirty mask and, on each rebind, pushes view model state into the views. Two ObservableFields of
 * the view model are watched: showCountTipData drives whether the count tip text is visible, and
 * submitTextData supplies the submit button's label. The view model itself supplies the click
 * commands for the tip text and the submit button. setViewModel and the field callbacks only set
 * bits and request a rebind; executeBindings later snapshots and clears the mask under the lock
 * and updates just the views whose bits are set.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;

public class FragmentDictationGlossaryBindingImpl extends FragmentDictationGlossaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expressions. Indexes 4 and 5 in the bindings array are the
        // tip container and list passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_layout, 4);
        sViewsWithIds.put(R.id.list_view, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDictationGlossaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: tagged views 0 to 3 and the id-only views 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDictationGlossaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: slot 0 is showCountTipData and slot 1 is
        // submitTextData, matching the onFieldChange switch.
        super(bindingComponent, root, 2
            , (com.baidu.kc.widget.recyclerview.VSRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the tags that mapBindings used to locate the views, so no binding marker remains
        // on them after setup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.submitBtn.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Each executeBindings mask (0xf, 0xd, 0xc, 0xe)
                // includes it, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id changes nothing and
        // returns false.
        if (com.baidu.dict.BR.viewModel == variableId) {
            setViewModel((com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the view model as replaced. It lies in 0xd, 0xc and 0xe, so the
            // visibility, the click commands and the label are all re-read.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of the @Bindable viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(com.baidu.dict.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowCountTipData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitTextData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowCountTipData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCountTipData, int fieldId) {
        // Only a whole-object change (BR._all, as ObservableField.set sends) sets bit 0x1 and
        // returns true; any other field id is ignored.
        if (fieldId == com.baidu.dict.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitTextData(androidx.databinding.ObservableField<java.lang.String> ViewModelSubmitTextData, int fieldId) {
        // Same rule for the submit text: a whole-object change sets bit 0x2.
        if (fieldId == com.baidu.dict.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is snapshotted and cleared inside the lock. A change arriving during the update
        // then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCountTipData = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnTipBtnClicked = null;
        java.lang.Boolean viewModelShowCountTipDataGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountTipDataGet = false;
        int viewModelShowCountTipDataViewVISIBLEViewGONE = 0;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnSubmitBtnClicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubmitTextData = null;
        java.lang.String viewModelSubmitTextDataGet = null;
        com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel viewModel = mViewModel;

        // 0xf covers every known bit; when none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the tip field (0x1), the view model (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCountTipData
                        viewModelShowCountTipData = viewModel.getShowCountTipData();
                    }
                    // Moves the slot-0 listener to the current field, or drops it when the view
                    // model or field is null.
                    updateRegistration(0, viewModelShowCountTipData);


                    // With a null field or value, safeUnbox yields false and the tip becomes GONE.
                    // Example: showCountTipData holding true gives VISIBLE.
                    if (viewModelShowCountTipData != null) {
                        // read viewModel.showCountTipData.get()
                        viewModelShowCountTipDataGet = viewModelShowCountTipData.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCountTipData.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountTipDataGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCountTipDataGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCountTipData.get()) ? View.VISIBLE : View.GONE
                    viewModelShowCountTipDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountTipDataGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands are not observable, so they are re-read only on view model replacement
            // or full rebind (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onTipBtnClicked
                        viewModelOnTipBtnClicked = viewModel.getOnTipBtnClicked();
                        // read viewModel.onSubmitBtnClicked
                        viewModelOnSubmitBtnClicked = viewModel.getOnSubmitBtnClicked();
                    }
            }
            // 0xe is the submit text field (0x2), the view model and full rebind; a tip-only
            // change skips it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitTextData
                        viewModelSubmitTextData = viewModel.getSubmitTextData();
                    }
                    // Slot 1 now listens to the current submitTextData, or to nothing if it is
                    // null.
                    updateRegistration(1, viewModelSubmitTextData);


                    if (viewModelSubmitTextData != null) {
                        // read viewModel.submitTextData.get()
                        viewModelSubmitTextDataGet = viewModelSubmitTextData.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelShowCountTipDataViewVISIBLEViewGONE);
        }
        // Both click commands share the 0xc condition, so they are applied together. They are null
        // when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnTipBtnClicked, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitBtn, viewModelOnSubmitBtnClicked, false);
        }
        // The label is applied even when it is null, for example after the view model is cleared.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBtn, viewModelSubmitTextDataGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showCountTipData
        flag 1 (0x2L): viewModel.submitTextData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
