/*
 * Keeps the selection bar of a list screen in step with its view model: whether the bar group is
 * shown, the select-all label and colour, the selected-count text, and the click commands for
 * select all, cancel and delete. Pending work is recorded as bits in mDirtyFlags. setModel,
 * invalidateAll and onFieldChange set these bits, and onFieldChange does so when one of three
 * observed LiveData values changes. executeBindings later takes and clears the bits under the
 * object lock, reads only the model values whose bits are set, and then writes them to the views.
 */
package com.baidu.dict.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;

public class FragmentJijinListBindingImpl extends FragmentJijinListBinding {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no bound expression. Their slots 6 and 7 follow slots 0 to 5,
        // which hold the tagged views, making the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.select_bottom_line, 7);
    }
    // views
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public androidx.constraintlayout.widget.Group mboundView3;

    public FragmentJijinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the found views indexed by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentJijinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching cases 0 to 2 in onFieldChange.
        // The casts pick views by slot; for example, slot 1 is selectAll and slot 5 is
        // selectDelete.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.selectAll.setTag(null);
        this.selectCancel.setTag(null);
        this.selectCount.setTag(null);
        this.selectDelete.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so setting it alone
                // makes every block run, including the block that applies only the constant stroke
                // and corner. Assigning rather than or-ing loses nothing for the same reason.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that the field
            // holds before invalidateAll overwrites it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the binding id of the "model" variable
        if (8 == variableId) {
            setModel((com.baidu.dict.fragment.collect.jijin.list.JijinListViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.fragment.collect.jijin.list.JijinListViewModel Model) {
        // The model is stored before the flag is set, so a pass triggered by the flag always sees
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x18, 0x1a and 0x1c. A new model therefore rereads
            // all three LiveData values and the commands, but does not reapply the stroke and
            // corner, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of property id 8, the same id that setVariable accepts for the model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // isEditing, 1 is isAllSelected and 2 is selectedCount.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsAllSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelSelectedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows from them.
        return false;
    }
    private boolean onChangeModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEditing, int fieldId) {
        // A LiveData reports its changes with field id 0. Only then is the isEditing bit 0x1 set
        // and true returned, which makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsAllSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsAllSelected, int fieldId) {
        // Same rule, setting bit 0x2, so only the select-all text and colour are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSelectedCount, int fieldId) {
        // Same rule, setting bit 0x4, so only the count text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means that a change arriving during
            // this pass sets fresh bits, which the next pass handles instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsEditingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsEditing = null;
        com.baidu.dict.fragment.collect.jijin.list.JijinListViewModel model = mModel;
        int modelIsAllSelectedGetValueSelectAllColor = 0;
        java.lang.String modelIsAllSelectedGetValueStringSelectAllCancel = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelCancelSelect = null;
        java.lang.String modelSelectedCountGetValueStringSelectCount = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelDeleSelected = null;
        java.lang.Integer modelSelectedCountGetValue = null;
        boolean modelIsAllSelectedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsAllSelected = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelToggleSelectAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> modelSelectedCount = null;

        // 0x1f covers the three LiveData bits, the model bit and the full-invalidation bit. If
        // none of them is set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null model the LiveData stays null, registration below drops any
                    // earlier observer, and the editing value stays false.
                    if (model != null) {
                        // read model.isEditing
                        modelIsEditing = model.isEditing();
                    }
                    // Registering on every pass moves the observer onto the current model's
                    // LiveData when the model has been replaced, so changes from the old model
                    // stop arriving here.
                    updateLiveDataRegistration(0, modelIsEditing);


                    // safeUnbox turns a null Boolean into false, so an unset value counts as not
                    // editing.
                    if (modelIsEditing != null) {
                        // read model.isEditing.getValue()
                        modelIsEditingGetValue = ViewDataBinding.safeUnbox(modelIsEditing.getValue());
                    }
            }
            // The commands depend only on the model, so they are reread only on a model change or
            // a full invalidation (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (model != null) {
                        // read model.deleSelected
                        modelDeleSelected = model.getDeleSelected();
                        // read model.cancelSelect
                        modelCancelSelect = model.getCancelSelect();
                        // read model.toggleSelectAll
                        modelToggleSelectAll = model.getToggleSelectAll();
                    }
            }
            // When isAllSelected holds true, selectAll gets colour color_25c67e and the
            // note_book_select_all_cancel text. When it holds false, or is null and so unboxes to
            // false, selectAll gets common_black and note_book_select_all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.isAllSelected
                        modelIsAllSelected = model.isAllSelected();
                    }
                    updateLiveDataRegistration(1, modelIsAllSelected);


                    if (modelIsAllSelected != null) {
                        // read model.isAllSelected.getValue()
                        modelIsAllSelectedGetValue = ViewDataBinding.safeUnbox(modelIsAllSelected.getValue());
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelIsAllSelectedGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read model.isAllSelected.getValue() ? @color/color_25c67e : @color/common_black
                modelIsAllSelectedGetValueSelectAllColor = getColorFromResource(selectAll, modelIsAllSelectedGetValue ? R.color.color_25c67e : R.color.common_black);

                // read model.isAllSelected.getValue() ? @string/note_book_select_all_cancel : @string/note_book_select_all
                modelIsAllSelectedGetValueStringSelectAllCancel = ((modelIsAllSelectedGetValue) ? (selectAll.getResources().getString(R.string.note_book_select_all_cancel)) : (selectAll.getResources().getString(R.string.note_book_select_all)));
            }
            // The count stays an Integer, not unboxed. It is passed as the format argument of
            // note_book_select_count and is null when the model or its value is missing.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.selectedCount
                        modelSelectedCount = model.getSelectedCount();
                    }
                    updateLiveDataRegistration(2, modelSelectedCount);


                    if (modelSelectedCount != null) {
                        // read model.selectedCount.getValue()
                        modelSelectedCountGetValue = modelSelectedCount.getValue();
                    }


                // read @string/note_book_select_count
                modelSelectedCountGetValueStringSelectCount = selectCount.getResources().getString(R.string.note_book_select_count, modelSelectedCountGetValue);
            }
        }
        // All writes come after all reads, so every view update in this pass uses values taken
        // from one snapshot of the flags.
        if ((dirtyFlags & 0x19L) != 0) {

            // The Group receives the isEditing value. A ConstraintLayout Group passes its
            // visibility on to every view it references.
            ViewAdapter.isVisible(this.mboundView3, modelIsEditingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.selectAll.setTextColor(modelIsAllSelectedGetValueSelectAllColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAll, modelIsAllSelectedGetValueStringSelectAllCancel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The three commands are rebound whenever the model changes, so clicks always reach
            // the current model's commands.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectAll, modelToggleSelectAll, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectCancel, modelCancelSelect, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectDelete, modelDeleSelected, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectCount, modelSelectedCountGetValueStringSelectCount);
        }
        // Only invalidateAll sets 0x10. The delete button's stroke and corner are therefore styled
        // on the first pass and on later full invalidations, but not on model or LiveData changes.
        if ((dirtyFlags & 0x10L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewStroke(selectDelete, getColorFromResource(selectDelete, R.color.color_25c67e), selectDelete.getResources().getDimension(R.dimen.common_skin_line));
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(selectDelete, selectDelete.getResources().getDimension(R.dimen.common_corner_15), 0f, 0f, 0f, 0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isEditing
        flag 1 (0x2L): model.isAllSelected
        flag 2 (0x4L): model.selectedCount
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): model.isAllSelected.getValue() ? @color/color_25c67e : @color/common_black
        flag 6 (0x40L): model.isAllSelected.getValue() ? @color/color_25c67e : @color/common_black
        flag 7 (0x80L): model.isAllSelected.getValue() ? @string/note_book_select_all_cancel : @string/note_book_select_all
        flag 8 (0x100L): model.isAllSelected.getValue() ? @string/note_book_select_all_cancel : @string/note_book_select_all
    flag mapping end*/
}
