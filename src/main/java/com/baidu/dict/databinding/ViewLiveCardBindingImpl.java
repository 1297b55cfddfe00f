/*
 * Binds a live-card layout to a LiveItemViewModel. The layout is a frame holding a container with
 * avatar, star name, title, an info mask, a group and two included sub-layouts. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits, pushes only the affected values into the views, and then runs the included
 * bindings. Each method first consults the static $ic interceptor; when that returns a non-null
 * result, the method returns it instead of running its own body.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewLiveCardBindingImpl extends ViewLiveCardBinding {

    /**
     * Declares which slots of the 9-entry bindings array hold included layouts. It is filled in
     * the static block below unless the interceptor reports that it handled class setup.
     */
    public static ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no view in this layout is looked up by id alone; every bound view comes from a
     * tagged slot.
     */
    public static SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        initIncludes: {
            // When an initializer interceptor is registered, it may replace $ic. If it sets bit 1
            // in its flags, it takes over setup: the labelled break skips the table setup below,
            // leaving sIncludes and sViewsWithIds null.
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-1438374762,
                        "Lcom/baidu/dict/databinding/ViewLiveCardBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // the hotfix runtime has taken over the class initialisation
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-1438374762,
                                "Lcom/baidu/dict/databinding/ViewLiveCardBindingImpl;");
                        break initIncludes;
                    }
                }
            }
            // The slots match the constructor's casts: 0 is the root FrameLayout, 1 the
            // ConstraintLayout, 6 the Group, 2–5 the views passed to the superclass, and 7 and 8
            // the included bindings.
            sIncludes = new ViewDataBinding.IncludedLayouts(9);
            // Both includes sit inside slot 1: common_title_view fills slot 7 and
            // view_live_item_base fills slot 8.
            sIncludes.setIncludes(1,
                new String[] {"common_title_view", "view_live_item_base"},
                new int[] {7, 8},
                new int[] {R.layout.common_title_view, R.layout.view_live_item_base});
            sViewsWithIds = null;
        }
    }
    /**
     * Bit set of pending work: 0x1 video-item include changed, 0x2 title include changed, 0x4 the
     * model's isPlaying LiveData changed, 0x8 model replaced, 0x10 full invalidation. It starts at
     * all ones, and the constructor's invalidateAll overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;
    public FrameLayout mboundView0;
    public androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public androidx.constraintlayout.widget.Group mboundView6;

    /**
     * mapBindings walks the root's tagged views into the 9-slot array using sIncludes, then the
     * private constructor unpacks that array.
     */
    public ViewLiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewLiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0–2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.baidu.dict.databinding.ViewLiveItemBaseBinding) bindings[8]
            , (com.baidu.dict.databinding.CommonTitleViewBinding) bindings[7]
            );
        // Each mapped view's layout tag is cleared once the view has been located.
        this.liveAvatar.setTag(null);
        this.liveInfoMask.setTag(null);
        this.liveStarname.setTag(null);
        this.liveTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root as belonging to this binding; invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Assignment rather than OR: 0x10 alone selects every block in executeBindings,
                // since it is part of both the 0x1c and 0x18 masks.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so their own views also rebind.
        title.invalidateAll();
        liveVideoView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Pending if any local bit is set or either include still has work. For example, after
        // setModel, mDirtyFlags is 0x8 and this returns true without asking the includes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (liveVideoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048582, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only id 9 is consumed; any other id returns false so the caller knows it was not handled
        // here.
        boolean variableSet = true;
        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.live.LiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.baidu.dict.viewcomponent.live.LiveItemViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }
        // The model is stored before the dirty bit is raised, so a rebind triggered by that bit
        // reads the new value.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's id-9 property, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
            return;
        }
        // The owner is passed to both includes as well, so LiveData observed inside them follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        liveVideoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Local ids follow registration: 0 is the video-item include, 1 the title include, and 2
        // the isPlaying LiveData registered in executeBindings. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveVideoView((com.baidu.dict.databinding.ViewLiveItemBaseBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.baidu.dict.databinding.CommonTitleViewBinding) object, fieldId);
            case 2 :
                return onChangeModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveVideoView(com.baidu.dict.databinding.ViewLiveItemBaseBinding LiveVideoView, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, LiveVideoView, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only fieldId 0, the whole-object change, marks the include dirty as 0x1; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.baidu.dict.databinding.CommonTitleViewBinding Title, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65541, this, Title, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Same rule as above, raising 0x2 for the title include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPlaying, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ModelIsPlaying, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Same rule, raising 0x4 so the group's visibility is recomputed.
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
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        // Bits are copied and reset under the lock, so changes arriving during this pass set fresh
        // bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvatar = null;
        com.baidu.dict.network.model.common.LiveItem modelPojo = null;
        java.lang.String modelPojoStarName = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClick = null;
        com.baidu.dict.viewcomponent.live.LiveItemViewModel model = mModel;
        java.lang.String modelPojoTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsPlaying = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsPlayingGetValue = false;
        boolean roomStatusIsPlayingModelIsPlayingAndroidxDatabindingViewDataBindingSafeUnboxModelIsPlayingGetValue = false;
        java.lang.Boolean modelIsPlayingGetValue = null;

        // 0x1c is 0x4|0x8|0x10: the isPlaying-derived flag is recomputed when the LiveData
        // changed, the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x1cL) != 0) {

            // 0x18 is 0x8|0x10: the pojo fields and click command are reread only when the model
            // itself changed or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    // read model.pojo
                    modelPojo = model.pojo;
                    // read model.onClick
                    modelOnClick = model.getOnClick();
                }

                // A null model or null pojo leaves title, star name and avatar null, and those
                // nulls are pushed to the views.
                if (modelPojo != null) {
                    // read model.pojo.title
                    modelPojoTitle = modelPojo.getTitle();
                    // read model.pojo.starName
                    modelPojoStarName = modelPojo.getStarName();
                    // read model.pojo.avatar
                    modelAvatar = modelPojo.getAvatar();
                }
            }

                if (model != null) {
                    // read model.isPlaying()
                    modelIsPlaying = model.isPlaying();
                }
            // Re-registers slot 2 on the current LiveData, or on none when it is null, so later
            // value changes arrive through onFieldChange as bit 0x4.
            updateLiveDataRegistration(2, modelIsPlaying);


                // A null LiveData or null value unboxes to false, so true is passed to isVisible.
                // For example, a value of TRUE gives false, and NULL gives true.
                if (modelIsPlaying != null) {
                    // read model.isPlaying().getValue()
                    modelIsPlayingGetValue = modelIsPlaying.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isPlaying().getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsPlayingGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isPlaying().getValue()) ? false : true
                roomStatusIsPlayingModelIsPlayingAndroidxDatabindingViewDataBindingSafeUnboxModelIsPlayingGetValue = (androidxDatabindingViewDataBindingSafeUnboxModelIsPlayingGetValue) ? false : true;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The avatar is set from the model's URL with the loading placeholder drawable, a
                // null second drawable and the common corner dimension.
                com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.liveAvatar, modelAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(liveAvatar.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, liveAvatar.getResources().getDimension(R.dimen.common_corner), 0, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveStarname, modelPojoStarName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitle, modelPojoTitle);
                // The same model is handed to the included video item, which binds it when
                // executeBindingsOn runs below.
                this.liveVideoView.setModel(model);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelOnClick, false);
        }
        // Styling that does not depend on the model runs only on full invalidation (0x10): mask
        // corners, a transparent-to-black_30 gradient, and one corner on the container.
        if ((dirtyFlags & 0x10L) != 0) {
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.liveInfoMask, 0f, 0f, 0f, liveInfoMask.getResources().getDimension(R.dimen.common_corner), liveInfoMask.getResources().getDimension(R.dimen.common_corner));
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewGradient(this.liveInfoMask, (android.graphics.drawable.GradientDrawable.Orientation) (null), getColorFromResource(liveInfoMask, R.color.transparent), getColorFromResource(liveInfoMask, R.color.black_30));
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView1, mboundView1.getResources().getDimension(R.dimen.common_corner), 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Gated by the same 0x1c mask under which the flag was computed, so the default
                // false is never pushed on a pass that skipped the computation.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, roomStatusIsPlayingModelIsPlayingAndroidxDatabindingViewDataBindingSafeUnboxModelIsPlayingGetValue);
        }
        // The includes execute after this binding, so the video item already holds the model set
        // above.
        executeBindingsOn(title);
        executeBindingsOn(liveVideoView);
    }
}
