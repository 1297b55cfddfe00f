/*
 * Binds a JiJinItemViewModel to a list-item layout with a root LinearLayout, a selection
 * ImageView, a clickable ConstraintLayout holding two included feed layouts, and an author
 * TextView. Setting the model, or a change in its isShowSelect or isSelected LiveData, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views whose inputs changed. The two included bindings are treated as children:
 * invalidation, lifecycle owner, pending checks and execution are passed down to them, and they
 * receive the model's feeditemViewModel. Each method other than the constructors first offers its
 * call to the static $ic interceptor and returns early when it answers.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemJijinListViewBindingImpl extends ItemJijinListViewBinding  {

    /**
     * Describes the included layouts for mapBindings; it stays null when the interceptor replaces
     * the class initializer.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array; only the author TextView, slot 5,
     * is listed.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // hot-patch interceptor, consulted at the start of each method
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        // A registered class-init interceptor may take over this static initializer; without one,
        // the default tables below are built.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-1158273993,
                        "Lcom/baidu/dict/databinding/ItemJijinListViewBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        // a patched class initializer skips the default layout tables
                        sIncludes = null;
                        sViewsWithIds = null;
                        // The interceptor is notified once both fields are assigned, then the
                        // labeled block is left so the default tables are never built.
                        interceptable.invokePostClinit(-1158273993,
                                "Lcom/baidu/dict/databinding/ItemJijinListViewBindingImpl;");
                        break clinit;
                    }
                }
            }
            // Six slots in total, as the constructor's casts show: 0 root, 1 selection icon, 2
            // ConstraintLayout, 3 and 4 the two includes, 5 the author text.
            sIncludes = new ViewDataBinding.IncludedLayouts(6);
            // Both includes sit inside slot 2; their bindings land in slots 3 and 4, in the same
            // order as the layout names and resource ids.
            sIncludes.setIncludes(2, 
                new String[] {"feed_item_image_text_base", "feed_item_info"},
                new int[] {3, 4},
                new int[] {R.layout.feed_item_image_text_base,
                    R.layout.feed_item_info});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.common_feed_item_auhor, 5);
        }
    }

    public ItemJijinListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 6-element array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJijinListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching localFieldId 0 (isShowSelect) and 1
        // (isSelected) used by updateLiveDataRegistration and onFieldChange. The TextView from
        // slot 5 and the ImageView from slot 1 go to the base class.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared once the views have been located through mapBindings.
        this.itemSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.baidu.dict.databinding.FeedItemImageTextBaseBinding) bindings[3];
        // Registering each include as contained ties it to this binding as its parent.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.baidu.dict.databinding.FeedItemInfoBinding) bindings[4];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // Sets only bit 0x8 and schedules the first executeBindings, which therefore runs every
        // branch, including the one-time margin.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing them in; every mask in executeBindings
     * includes that bit, so the next pass recomputes everything. The includes are invalidated too
     * before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }

        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either include has pending work. The flag read is
     * locked because setters and change callbacks write it under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
            }
        }

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted, the same id setModel notifies; any other id leaves the
     * binding untouched and returns false. An object of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048582, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }

        boolean variableSet = true;
        if (8 == variableId) {
            setModel((com.baidu.dict.viewcomponent.collect.jijin.JiJinItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x4 and requests a rebind; the views change later in
     * executeBindings. A null model is accepted, and the next pass then binds false and null
     * values.
     */
    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.collect.jijin.JiJinItemViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }

        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Passed down so the includes observe their own LiveData under the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
            return;
        }

        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from one of the two registered LiveData slots to its handler; any other slot
     * returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this,
                    new Object[] {localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }

        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1, which only the 0xd mask in executeBindings picks up, so just the icon
     * visibility is recomputed. Only fieldId 0 sets the bit; any other id returns false.
     */
    private boolean onChangeModelIsShowSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowSelect, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ModelIsShowSelect, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }

        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which the 0xe mask picks up, so only the selected or unselected icon is
     * reloaded. Any fieldId other than 0 returns false.
     */
    private boolean onChangeModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSelected, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ModelIsSelected, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }

        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }

        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsShowSelectGetValue = false;
        com.baidu.kc.framework.binding.command.BindingCommand modelToggleSelect = null;
        java.lang.Boolean modelIsSelectedGetValue = null;
        android.graphics.drawable.Drawable modelIsSelectedBoolean1DrawableCommonIcCollectItemSelectedModelIsSelectedBoolean0DrawableCommonIcCollectItemUnselect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowSelect = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSelected = null;
        com.baidu.dict.viewcomponent.collect.jijin.JiJinItemViewModel model = mModel;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClick = null;
        boolean modelIsSelectedBoolean1 = false;
        com.baidu.dict.viewcomponent.feed.FeedItemViewModel modelFeeditemViewModel = null;

        // Bits: 0x1 isShowSelect changed, 0x2 isSelected changed, 0x4 model replaced, 0x8 full
        // invalidation; each mask below is a value's own bit ORed with 0x4 and 0x8. Example: after
        // only isSelected fires, dirtyFlags is 0x2. Then 0x2 & 0xe is nonzero while 0xd and 0xc
        // give zero, so only the drawable is rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isShowSelect
                        modelIsShowSelect = model.isShowSelect();
                    }
                    // Registration runs even with a null model, so a replaced model's LiveData is
                    // no longer observed in slot 0.
                    updateLiveDataRegistration(0, modelIsShowSelect);
                    // safeUnbox turns a missing LiveData or a null value into false, so the
                    // visibility adapter always gets a plain boolean.
                    modelIsShowSelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowSelect != null ? modelIsShowSelect.getValue() : null);
            }
            // Commands and the feed sub-model come from plain getters, not LiveData, so they are
            // reread only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.toggleSelect
                        modelToggleSelect = model.getToggleSelect();
                        // read model.onClick
                        modelOnClick = model.getOnClick();
                        // read model.feeditemViewModel
                        modelFeeditemViewModel = model.getFeeditemViewModel();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isSelected
                        modelIsSelected = model.isSelected();
                    }
                    updateLiveDataRegistration(1, modelIsSelected);
                    // A null value unboxes to false below, so an unset selection shows the
                    // unselected icon.
                    modelIsSelectedGetValue = modelIsSelected != null ? modelIsSelected.getValue() : null;
                    modelIsSelectedBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelectedGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelIsSelectedBoolean1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // Each pass that carries bit 0x2, 0x4 or 0x8 loads one of the two icon drawables
                // again, using the icon view's own context.
                if(modelIsSelectedBoolean1) {
                    modelIsSelectedBoolean1DrawableCommonIcCollectItemSelectedModelIsSelectedBoolean0DrawableCommonIcCollectItemUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemSelect.getContext(), R.drawable.ic_collect_item_selected);
                }
                else {
                    modelIsSelectedBoolean1DrawableCommonIcCollectItemSelectedModelIsSelectedBoolean0DrawableCommonIcCollectItemUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.itemSelect.getContext(), R.drawable.ic_collect_item_unselect);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemSelect, modelIsSelectedBoolean1DrawableCommonIcCollectItemSelectedModelIsSelectedBoolean0DrawableCommonIcCollectItemUnselect);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.itemSelect, modelIsShowSelectGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toggle command goes on the icon and the item command on the ConstraintLayout, so
            // a tap on the icon and a tap elsewhere on the item reach different commands.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemSelect, modelToggleSelect, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelOnClick, false);
            // Both includes get the same feeditemViewModel; a null model hands them null.
            this.mboundView21.setModel(modelFeeditemViewModel);
            this.mboundView22.setModel(modelFeeditemViewModel);
        }
        // Applied only on a full invalidation (bit 0x8), as at construction; a new model alone
        // does not reapply this margin.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView22.setMarginTop(this.getRoot().getResources().getDimension(R.dimen.common_feed_info_top_small));
        }
        // The children run after their models were set above, so they bind the new feed item in
        // this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    public  android.widget.LinearLayout mboundView0;
    public  androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Included binding from slot 3; it gets its model, lifecycle owner, invalidation and execution
     * only through this class.
     */
    public  com.baidu.dict.databinding.FeedItemImageTextBaseBinding mboundView21;
    /**
     * Included binding from slot 4; besides the shared model, it also receives the margin set on
     * full invalidation.
     */
    public  com.baidu.dict.databinding.FeedItemInfoBinding mboundView22;


}
