/*
 * Binds a banner item view model onto a single ImageView that is the layout's root. Setting the
 * model or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock. It then reads the model's image URL, size,
 * horizontal spacing and click command and pushes them through the framework view adapters. Bit
 * 0x1 means the model changed and bit 0x2 means a full refresh, and either one makes every
 * attribute be rebound.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.dict.R;

@SuppressWarnings("unchecked")
public class ViewBannerItemBindingImpl extends ViewBannerItemBinding  {

    /**
     * With no included layouts and no views bound by id alone, mapBindings finds only the single
     * tagged root view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ImageView in binding slot 0, which receives the margins, size, image and click
     * handling.
     */
    @NonNull
    public android.widget.ImageView mboundView0;

    public ViewBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view and returns the views in an array indexed by
        // binding slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Clearing the tag removes the binding marker once the view has been mapped. setRootTag
        // then links the root to this binding, and invalidateAll schedules the first full bind.
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because executeBindings treats either
                // low bit as a reason to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any model change or invalidation until executeBindings has taken and
            // cleared the flags.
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
            setModel((com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel) variable);
        }
        else {
            // Any other id is not handled by this layout, so false tells the caller that the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 records a model change. The update is locked because executeBindings reads
            // and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 9 before scheduling the rebind that will read the new
        // model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during the bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPojoImg = null;
        float androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSpace = 0f;
        int modelSpaceGetHeight = 0;
        com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel model = mModel;
        int modelSpaceGetWidth = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSp = false;
        float modelSpaceAndroidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSpaceGetHorizontalSpace = 0f;
        com.baidu.dict.network.model.common.BannerItem modelPojo = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClick = null;
        java.lang.Float modelSpaceGetHorizontalSpace = null;

        // Every value below is read only when bit 0x1 or 0x2 is set. With a null model the image,
        // click command and spacing stay null, and width and height are 0.
        if ((dirtyFlags & 0x3L) != 0) {


                // read model.pojo
                modelPojo = (model != null) ? model.pojo : null;
                // read model.getHeight()
                modelSpaceGetHeight = (model != null) ? model.getHeight() : 0;
                // read model.onClick
                modelOnClick = (model != null) ? model.getOnClick() : null;
                // read model.getWidth()
                modelSpaceGetWidth = (model != null) ? model.getWidth() : 0;
                // read model.getHorizontalSpace()
                modelSpaceGetHorizontalSpace = (model != null) ? model.getHorizontalSpace() : null;
                // read model.pojo.img
                modelPojoImg = (modelPojo != null) ? modelPojo.img : null;



                // read model.getHorizontalSpace() != null
                androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSp = modelSpaceGetHorizontalSpace != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSp) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // A non-null spacing from the model wins. Otherwise the margin is the common_space
            // dimension in pixels: for example, a null getHorizontalSpace() with common_space at
            // 16dp on a density-2 screen gives 32f.
            if((dirtyFlags & 0x3L) != 0) {

                    // read model.getHorizontalSpace() != null ? model.getHorizontalSpace() : mboundView0.getResources().getDimension(R.dimen.common_space)
                    modelSpaceAndroidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSpaceGetHorizontalSpace = ((androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSp) ? (modelSpaceGetHorizontalSpace) : (mboundView0.getResources().getDimension(com.baidu.dict.R.dimen.common_space)));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns the boxed Float into a primitive float, and would give 0f for null.
            androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSpace = androidx.databinding.ViewDataBinding.safeUnbox(modelSpaceAndroidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSpaceGetHorizontalSpace);

            // The same value is applied to both the start and end margins, so the image is inset
            // equally on each side.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMarginStart(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSpace);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMarginEnd(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelSpaceGetHorizontalSpaceMboundView0GetResourcesGetDimensionCommonSpace);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewHeight(this.mboundView0, modelSpaceGetHeight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewWidth(this.mboundView0, modelSpaceGetWidth);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the pojo's img URL, the common_image_placeholder_loading drawable and the
            // common_corner dimension to the image adapter.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView0, modelPojoImg, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, mboundView0.getResources().getDimension(R.dimen.common_corner), 0, false);
            // Attaches the model's click command, which is null when the model is null.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
