/*
 * Binds a NoteBookItemViewModel to a note book card: a clickable FrameLayout with a model-chosen
 * background, a title coloured from the model and a description showing the entry count. setModel
 * sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears both under the lock.
 * Either bit rebinds all view properties, because every binding here sits under the same 0x3 test.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.bookitem.NoteBookItemViewModel;

public class ItemNoteBookCardBindingImpl extends ItemNoteBookCardBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public android.widget.FrameLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ItemNoteBookCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: index 0 is the root FrameLayout, 1 the title and 2 the
        // description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNoteBookCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes in as the description and index 1 as the title, in the order the parent
        // constructor declares its parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemNoteBookDesc.setTag(null);
        this.itemNoteBookTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless here because 0x2 also passes
                // the 0x3 test and rebinds everything.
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
        // Only id 9 is accepted; any other id returns false, and a value of the wrong type for id
        // 9 fails the cast.
        boolean variableSet = true;
        // 9 is the binding id of the "model" variable
        if (9 == variableId) {
            setModel((NoteBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NoteBookItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORed so that a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during this pass schedules a new pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelBgResId = 0;
        java.lang.String modelPojoBookName = null;
        int modelPojoAmount = 0;
        java.lang.String viewResourcesGetStringItemNoteBookCountModelPojoAmount = null;
        int modelTextColorResId = 0;
        NoteBookItemViewModel Model = mModel;
        com.baidu.kc.framework.binding.command.BindingCommand modelOnClick = null;
        com.baidu.dict.network.model.common.CollectBookItem modelPojo = null;

        // Defaults of 0 and null remain when the model or pojo is null, so a recycled card is
        // cleared rather than keeping old values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.bgResId
                    modelBgResId = Model.getBgResId();
                    // read Model.pojo
                    modelPojo = Model.pojo;
                    // read Model.onClick
                    modelOnClick = Model.getOnClick();
                    // read Model.textColorResId
                    modelTextColorResId = Model.getTextColorResId();
                }


                if (modelPojo != null) {
                    // read Model.pojo.bookName
                    modelPojoBookName = modelPojo.bookName;
                    // read Model.pojo.amount
                    modelPojoAmount = modelPojo.amount;
                }
                // Formatted even when there is no model, in which case the count string is built
                // for an amount of 0; an amount of 12 is passed as the single format argument.
                viewResourcesGetStringItemNoteBookCountModelPojoAmount = this.itemNoteBookDesc.getResources().getString(R.string.note_book_item_count, modelPojoAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNoteBookDesc, viewResourcesGetStringItemNoteBookCountModelPojoAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNoteBookTitle, modelPojoBookName);
            this.itemNoteBookTitle.setTextColor(modelTextColorResId);
            // The background and the click command both go to the root FrameLayout, so the whole
            // card responds to taps.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setBackgroundResource(this.mboundView0, modelBgResId);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
        }
    }
}
