/*
 * Binds a BigToolsViewModel to a LinearLayout that holds two ImageViews. It shows two image URLs
 * from the model and routes taps to the model's left and right click commands. A model change sets
 * bit 0x1 and a full invalidation sets bit 0x2 in mDirtyFlags, and each one requests a rebind.
 * executeBindings takes and clears those bits under the lock and, when either is set, reloads both
 * images and both click handlers.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.dict.R;

@SuppressWarnings("unchecked")
public class ViewBigToolsBindingImpl extends ViewBigToolsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root layout in slot 0. Its tag is cleared, and no attributes are bound to it.
     */
    @NonNull
    public android.widget.LinearLayout mboundView0;
    /**
     * First image in slot 1, which shows getImageUrl(0) and runs the left click command.
     */
    @NonNull
    public android.widget.ImageView mboundView1;
    /**
     * Second image in slot 2, which shows getImageUrl(1) and runs the right click command.
     */
    @NonNull
    public android.widget.ImageView mboundView2;

    public ViewBigToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of bound views mapBindings collects, one for each of slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBigToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Registers this binding on the root and schedules the first full bind before any model is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.tools.big.BigToolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.tools.big.BigToolsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks a model change. It is set under the lock because executeBindings reads
            // and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together lets a change made during the bind schedule
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelGetImageUrl1 = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelGetOnClickRight = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelGetOnClickLeft = null;
        com.baidu.dict.viewcomponent.tools.big.BigToolsViewModel model = mModel;
        java.lang.String modelGetImageUrl0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // The parseInt calls on literals yield the indices 0 and 1. With a null model all four
            // values stay null, and the adapters below are still called with those nulls.
            if(model != null) {
                    // read model.getImageUrl(1)
                    modelGetImageUrl1 = model.getImageUrl(java.lang.Integer.parseInt("1"));
                    // read model.getOnClickRight()
                    modelGetOnClickRight = model.getOnClickRight();
                    // read model.getOnClickLeft()
                    modelGetOnClickLeft = model.getOnClickLeft();
                    // read model.getImageUrl(0)
                    modelGetImageUrl0 = model.getImageUrl(java.lang.Integer.parseInt("0"));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both images use the loading placeholder drawable and a corner value of 0f, unlike
            // the banner item's common_corner.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, modelGetImageUrl0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, 0f, 0, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelGetOnClickLeft, false);
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, modelGetImageUrl1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, 0f, 0, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelGetOnClickRight, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
