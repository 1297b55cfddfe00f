/*
 * Binds one game list item, where a GameItemViewModel drives a clickable LinearLayout, a square
 * ImageView and a TextView. Pending work is kept as bits in mDirtyFlags under the instance lock.
 * setModel sets bit 0x1, invalidateAll sets bit 0x2, and both schedule a rebind through
 * requestRebind. executeBindings then takes and clears the bits, reads the model once and pushes
 * its values to the views. Bit 0x2 also applies the fixed corner rounding, which does not depend
 * on the model.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.games.item.GameItemViewModel;

import java.util.List;

public class ItemGameBindingImpl extends ItemGameBinding   {

    /**
     * Both are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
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
    public android.widget.LinearLayout mboundView0;
    @NonNull
    public android.widget.ImageView mboundView1;
    @NonNull
    public android.widget.TextView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 bound views: index 0 is the root LinearLayout, 1 the ImageView
        // and 2 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces the first pass to include the one-time corner setup as well as the model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 bit is dropped, but 0x2 still
                // passes the 0x3 test in executeBindings and the model is re-read anyway.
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
        // Returns false for any id other than 9 so callers know the variable is not handled here;
        // a value of another type for id 9 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 9 is the binding id of the "model" variable
        if (9 == variableId) {
            setModel((GameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GameItemViewModel Model) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel that arrives during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelPojoDisplayName = null;
        List<String> modelPojoImg = null;
        GameItemViewModel Model = mModel;
        java.lang.String modelPojoImgGetZero = null;
        int modelWidth = 0;
        com.baidu.dict.network.model.common.Games modelPojo = null;
        com.baidu.kc.framework.binding.command.BindingCommand modelOnClick = null;

        // Each read is guarded, so a null model or pojo leaves the defaults: width 0, null text,
        // null image and null click command. The adapters below apply these defaults, which clears
        // the values of the previous item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.pojo
                    modelPojo = Model.pojo;
                    // read Model.onClick
                    modelOnClick = Model.getOnClick();
                    // read Model.width
                    modelWidth = Model.getWidth();
                }


                if (modelPojo != null) {
                    // read Model.pojo.displayName
                    modelPojoDisplayName = modelPojo.displayName;
                    // read Model.pojo.img
                    modelPojoImg = modelPojo.img;
                }


                // Only the first image is shown: for img = ["a", "b"] the uri is "a", and an empty
                // or null list leaves it null.
                if (modelPojoImg != null && !modelPojoImg.isEmpty()) {
                    // read Model.pojo.img.get(0)
                    modelPojoImgGetZero = modelPojoImg.get(0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
            // The same width value sets both height and width, so the image stays square; a width
            // of 120 gives 120 for both.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewHeight(this.mboundView1, modelWidth);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewWidth(this.mboundView1, modelWidth);
            // The loading placeholder is fetched from the image view's context on each pass, and
            // the other arguments are fixed.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, modelPojoImgGetZero, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, 0.00f, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelPojoDisplayName);
        }
        // Corner shapes depend only on resources, so they run only on full invalidation, such as
        // at construction, and not on model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // The image and text views pass the common_corner_15 dimension in different argument
            // positions of setViewCorner.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView1, 0.f, this.mboundView1.getResources().getDimension(R.dimen.common_corner_15), this.mboundView1.getResources().getDimension(R.dimen.common_corner_15), 0.f, 0.f);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView2, 0.f, 0.f, 0.f, this.mboundView2.getResources().getDimension(R.dimen.common_corner_15), this.mboundView2.getResources().getDimension(R.dimen.common_corner_15));
        }
    }
}
