/*
 * Fills the definition text and wires the tip text's click command from
 * DictationCardItemViewModel. No observable fields are watched: there are zero local fields and
 * onFieldChange is empty. The views therefore change only when the view model is replaced or on a
 * full rebind. A two-bit dirty mask records which of these happened, and executeBindings applies
 * both values together under a single condition.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;

public class LayoutDictationCardItemBindingImpl extends LayoutDictationCardItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // word_tv has an id but no expression, so this binding never writes to it.
        sViewsWithIds.put(R.id.word_tv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutDictationCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout is 0, the definition text 1, the tip text 2 and the
        // word view 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDictationCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered; this matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.baidu.dict.activity.dictation.TianZiGeTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tipTv.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, included in the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only the viewModel variable belongs to this layout; any other id returns false.
        if (com.baidu.dict.BR.viewModel == variableId) {
            setViewModel((com.baidu.dict.activity.dictation.card.DictationCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.baidu.dict.activity.dictation.card.DictationCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 marks the view model as replaced; it also lies in the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.baidu.dict.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields there are no cases, so any call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a replacement during the pass sets a new bit
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDefinition = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnTipBtnClicked = null;
        com.baidu.dict.activity.dictation.card.DictationCardItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves both values null, and they are still pushed to the
                // views below.
                if (viewModel != null) {
                    // read viewModel.definition
                    viewModelDefinition = viewModel.getDefinition();
                    // read viewModel.onTipBtnClicked
                    viewModelOnTipBtnClicked = viewModel.getOnTipBtnClicked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDefinition);
            // The tip text's click is rebound on every pass, together with the definition.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipTv, viewModelOnTipBtnClicked, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
