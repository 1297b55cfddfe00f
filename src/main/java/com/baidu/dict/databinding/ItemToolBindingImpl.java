/*
 * Binds a ToolItemViewModel to the item_tool views. The root LinearLayout gets the model's width
 * and click command, the ImageView loads the tool item's image URI, and the TextView shows its
 * name. Two bits in mDirtyFlags record pending work: 0x2 from invalidateAll and 0x1 from setModel.
 * Each of these calls also requests a rebind, and executeBindings later takes the bits under the
 * lock and pushes the current values into the views.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.tools.item.ToolItemViewModel;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;

public class ItemToolBindingImpl extends ItemToolBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LinearLayout mboundView0;
    public ImageView mboundView1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;


    public ItemToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's three views in order: index 0 is the root
        // LinearLayout, 1 the ImageView, and 2 the name TextView, which is passed to the base
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMainPageMenuName.setTag(null);
        setRootTag(root);
        // Makes the first pass run even if no model is ever set, so the views start with width 0,
        // no click command and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // tests both bits together, so a rebind still happens.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This is the only variable id the binding accepts, and setModel sends the same id to
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setModel((ToolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ToolItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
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
        // The flags are copied and cleared under the lock, so a setModel that arrives during
        // binding sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPojoName = null;
        int modelWidth = 0;
        com.baidu.dict.viewcomponent.tools.item.ToolItemViewModel model = mModel;
        java.lang.String modelPojoImg = null;
        com.baidu.kc.framework.binding.command.BindingCommand<Object> modelOnClick = null;
        com.baidu.dict.network.model.common.ToolItem modelPojo = null;

        // For example, after construction and then setModel the flags are 0x2|0x1 = 0x3, so this
        // branch runs once and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves width 0 and both the click command and pojo null; a null
                // pojo in turn leaves the name and image null.
                if (model != null) {
                    // read model.pojo
                    modelPojo = model.pojo;
                    // read model.width
                    modelWidth = model.getWidth();
                    // read model.onClick
                    modelOnClick = model.getOnClick();
                }


                if (modelPojo != null) {
                    // read model.pojo.name
                    modelPojoName = modelPojo.name;
                    // read model.pojo.img
                    modelPojoImg = modelPojo.img;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setViewWidth(this.mboundView0, modelWidth);
            ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
            // Shows the loading placeholder drawable until the image at modelPojoImg is loaded;
            // the remaining arguments are fixed.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, modelPojoImg, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, 0.0f, 0, false
            );
            TextViewBindingAdapter.setText(this.tvMainPageMenuName, modelPojoName);
        }
    }
}
