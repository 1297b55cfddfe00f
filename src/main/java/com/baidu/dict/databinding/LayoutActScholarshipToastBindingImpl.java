/*
 * Binds a toast-style layout to an ActScholarshipViewModel by wiring the model's click command
 * onto the root ConstraintLayout. The public constructor uses mapBindings to resolve the layout's
 * views into an array, with index 0 as the root and the three id'd views at 1 to 3, and passes
 * them to the superclass. Setting the model or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and, if
 * either bit is set, reads the command and applies it to the root.
 */
package com.baidu.dict.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutActScholarshipToastBindingImpl extends LayoutActScholarshipToastBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.baidu.dict.R.id.scholarship_red_bag, 1);
        sViewsWithIds.put(com.baidu.dict.R.id.scholarship_toast_title, 2);
        sViewsWithIds.put(com.baidu.dict.R.id.scholarship_toast_see, 3);
    }
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActScholarshipToastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the array size: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutActScholarshipToastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single invalidate bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit. executeBindings tests mask 0x3, so this bit
                // forces the click command to be reapplied even when the model has not changed.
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
        // Returns false for any id other than the model's, so callers can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 9 is the binding id of the "model" variable
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets bit 0x1 so the next pass rereads the model's click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field count is 0, so no observable field ever triggers a rebind.
            default: return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setModel that runs during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipViewModel model = mModel;
        com.baidu.kc.framework.binding.command.BindingCommand modelOnClickAndroidxDatabindingViewDataBindingAdapterViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and null is what reaches the adapter
                // below.
                if (model != null) {
                    // read model.onClick
                    modelOnClickAndroidxDatabindingViewDataBindingAdapterViewOnClickListener = model.getOnClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnClickAndroidxDatabindingViewDataBindingAdapterViewOnClickListener, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag mapping end*/
}
