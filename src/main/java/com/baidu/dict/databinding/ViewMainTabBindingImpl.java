/*
 * Binds one main-tab item view to a MainTabItemViewModel. setModel, invalidateAll and six
 * observable-change callbacks set bits in a change mask, and executeBindings later reads and
 * clears that mask and updates only the views whose inputs changed. The six observable slots are
 * shared between the registration calls in executeBindings and onFieldChange: 0 selected name
 * colour, 1 show-tab-resource flag, 2 name, 3 new-tag visibility, 4 red-point visibility, 5
 * selected flag. The tab shows either a static drawable or a Lottie animation, and the text colour
 * and animation playback follow the selected state.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.dict.activity.main.tab.MainTabItemViewModel;
import com.baidu.dict.widget.lottie.LottieAdapter;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;

public class ViewMainTabBindingImpl extends ViewMainTabBinding {

    // ==================== 静态变量 ====================
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding tag to their slot in the bindings array; the barrier, at
     * index 6, is the only view found this way.
     */
    public static final SparseIntArray sViewsWithIds;

    // ==================== 绑定字段 ====================
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array; no value is bound to it.
     */
    public ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 6 matches the bindings[6] that the private constructor casts to Barrier.
        sViewsWithIds.put(R.id.barrier, 6);
    }

    public ViewMainTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the inflated tree into a 7-slot array, the root plus six child views, and passes
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ViewMainTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per onFieldChange case; the array entries are
        // passed to the superclass in its parameter order.
        super(bindingComponent, root, 6
                , (androidx.constraintlayout.widget.Barrier) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate the views, now that each view is
        // held in a field.
        this.homeNewTag.setTag(null);
        this.homeRedpointIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabItem.setTag(null);
        this.tabLottie.setTag(null);
        this.tabText.setTag(null);
        // Marks the root as owned by this binding; invalidateAll then forces the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask uses bits 0x1 to 0x20 for the six observables in slot order, 0x40 for a new
            // model and 0x80 for a full invalidation, and is guarded by this. 0x80 is part of
            // every mask tested in executeBindings (0xc0, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xe1), so
            // a plain assignment is enough: every view is recomputed and reapplied.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the only variable id this layout accepts; any other id returns false, so the caller
        // knows it was not handled.
        if (9 == variableId) {
            setModel((com.baidu.dict.activity.main.tab.MainTabItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.baidu.dict.activity.main.tab.MainTabItemViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x40 is also in every executeBindings mask, so a new model, null included, refreshes
            // every view and re-registers every observable against it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings; each case casts to the type registered in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeModelSelectedNameColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeModelIsShowTabRes((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeModelName((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeModelHasNewTag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeModelHasRedpoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5:
                return onChangeModelIsSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }

    private boolean onChangeModelSelectedNameColor(androidx.lifecycle.LiveData<java.lang.Integer> ModelSelectedNameColor, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how a new LiveData or
        // ObservableField value is reported; only then is the bit set and true returned.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsShowTabRes(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsShowTabRes, int fieldId) {
        // 0x2 feeds the 0xc2 groups, which control tab drawable visibility and Lottie visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelName(androidx.lifecycle.LiveData<java.lang.Integer> ModelName, int fieldId) {
        // 0x4 only affects the 0xc4 group, the tab text.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelHasNewTag(androidx.databinding.ObservableField<java.lang.Integer> ModelHasNewTag, int fieldId) {
        // 0x8 causes the new-tag visibility to be recomputed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelHasRedpoint(androidx.databinding.ObservableField<java.lang.Integer> ModelHasRedpoint, int fieldId) {
        // 0x10 causes the red-point visibility to be recomputed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelIsSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsSelected, int fieldId) {
        // 0x20 is in both 0xe0 and 0xe1, so it restarts or stops the animation and recomputes the
        // text colour.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so changes that arrive during this pass
        // set fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTabLottieFilePathDataJson = null;
        String modelTabLottieFilePath = null;
        Drawable modelTabRes = null;
        boolean modelIsShowTabResSafeUnbox = false;
        boolean modelIsShowTabResJavaLangBooleanFalse = false;
        boolean showTabLottie = false;
        int tabTextColor = 0;
        int homeNewTagVisibility = 0;
        int homeRedpointIvVisibility = 0;
        boolean hasNewTagJavaLangObjectNull = false;
        String modelTabLottieFilePathImages = null;
        Integer modelSelectedNameColorGetValue = null;
        Boolean modelIsSelectedGetValue = null;
        LiveData<Boolean> modelIsShowTabRes = null;
        Boolean modelIsShowTabResGetValue = null;
        Integer modelNameGetValue = null;
        int modelNameSafeUnbox = 0;
        ObservableField<Integer> modelHasNewTag = null;
        LiveData<Integer> modelSelectedNameColor = null;
        MainTabItemViewModel model = mModel;
        Integer modelHasNewTagGetValue = null;
        LiveData<Integer> modelName = null;
        LiveData<Boolean> modelIsSelected = null;
        boolean hasRedpointJavaLangObjectNull = false;
        ObservableField<Integer> modelHasRedpoint = null;
        boolean modelIsSelectedJavaLangBooleanTrue = false;
        Integer hasRedpointGetValue = null;

        // 0xff covers all eight change bits; bits 0x100 to 0x8000 are set only on the local copy,
        // to record which branch of a condition was taken.
        if ((dirtyFlags & 0xffL) != 0) {
            // The drawable and Lottie path come from plain getters, not observables, so they are
            // reread only for a new model or a full invalidation. The path is used as a prefix:
            // "tab/" gives "tab/data.json" and "tab/images".
            if ((dirtyFlags & 0xc0L) != 0) {
                if (model != null) {
                    // read model.tabRes
                    modelTabRes = model.getTabRes();
                    // read model.tabLottieFilePath
                    modelTabLottieFilePath = model.getTabLottieFilePath();
                }
                // read model.tabLottieFilePath + "data.json"
                modelTabLottieFilePathDataJson = modelTabLottieFilePath + "data.json";
                // read model.tabLottieFilePath + "images"
                modelTabLottieFilePathImages = modelTabLottieFilePath + "images";
            }
            // Registration is redone on each pass so slot 1 follows whatever LiveData the current
            // model returns; a null value unboxes to false, which counts as hiding the drawable.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (model != null) {
                    // read model.getIsShowTabRes()
                    modelIsShowTabRes = model.getIsShowTabRes();
                }
                // trying to add listener to model.isShowTabRes so that when data changes, this will be notified
                updateLiveDataRegistration(1, modelIsShowTabRes);

                if (modelIsShowTabRes != null) {
                    // read model.getIsShowTabRes().getValue()
                    modelIsShowTabResGetValue = modelIsShowTabRes.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.getIsShowTabRes().getValue())
                modelIsShowTabResSafeUnbox = ViewDataBinding.safeUnbox(modelIsShowTabResGetValue);
                // read !ViewDataBinding.safeUnbox(model.getIsShowTabRes().getValue())
                modelIsShowTabResJavaLangBooleanFalse = !modelIsShowTabResSafeUnbox;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (modelIsShowTabResJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // The name is an Integer, unboxed with null becoming 0, and later passed to
            // TextView.setText(int), which reads it as a string resource id.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (model != null) {
                    // read model.getName()
                    modelName = model.getName();
                }
                // trying to add listener to model.name so that when data changes, this will be notified
                updateLiveDataRegistration(2, modelName);

                if (modelName != null) {
                    // read model.getName().getValue()
                    modelNameGetValue = modelName.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.getName().getValue())
                modelNameSafeUnbox = ViewDataBinding.safeUnbox(modelNameGetValue);
            }
            // The ObservableField holds a visibility value itself, and a null value becomes
            // View.GONE in the apply step; for example, get() returning View.VISIBLE shows the
            // tag.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (model != null) {
                    // read model.getHasNewTag()
                    modelHasNewTag = model.getHasNewTag();
                }
                // trying to add listener to model.hasNewTag so that when data changes, this will be notified
                updateRegistration(3, modelHasNewTag);

                if (modelHasNewTag != null) {
                    // read model.getHasNewTag().get()
                    modelHasNewTagGetValue = modelHasNewTag.get();
                }

                // read (model.getHasNewTag().get()) != (null)
                hasNewTagJavaLangObjectNull = (modelHasNewTagGetValue) != (null);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (hasNewTagJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Same steps as the new-tag group, for the red point in slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (model != null) {
                    // read model.getHasRedpoint()
                    modelHasRedpoint = model.getHasRedpoint();
                }
                // trying to add listener to model.hasRedpoint so that when data changes, this will be notified
                updateRegistration(4, modelHasRedpoint);

                if (modelHasRedpoint != null) {
                    // read model.getHasRedpoint().get()
                    hasRedpointGetValue = modelHasRedpoint.get();
                }

                // read (model.getHasRedpoint().get()) != (null)
                hasRedpointJavaLangObjectNull = (hasRedpointGetValue) != (null);
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (hasRedpointJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            // 0xe1 includes 0x1, so a colour change also rereads the selected flag, because the
            // colour is only used while the item is selected.
            if ((dirtyFlags & 0xe1L) != 0) {
                if (model != null) {
                    // read model.getIsSelected()
                    modelIsSelected = model.getIsSelected();
                }
                // trying to add listener to model.isSelected so that when data changes, this will be notified
                updateLiveDataRegistration(5, modelIsSelected);

                if (modelIsSelected != null) {
                    // read model.getIsSelected().getValue()
                    modelIsSelectedGetValue = modelIsSelected.getValue();
                }

                // read ViewDataBinding.safeUnbox(model.getIsSelected().getValue())
                modelIsSelectedJavaLangBooleanTrue = ViewDataBinding.safeUnbox(modelIsSelectedGetValue);
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (modelIsSelectedJavaLangBooleanTrue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {
            // read (hasNewTag.get()) != (null) ? (hasNewTag.get()) : View.GONE
            homeNewTagVisibility = hasNewTagJavaLangObjectNull ? (modelHasNewTagGetValue) : (View.GONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // read (hasRedpoint.get()) != (null) ? (hasRedpoint.get()) : View.GONE
            homeRedpointIvVisibility = hasRedpointJavaLangObjectNull ? (hasRedpointGetValue) : (View.GONE);
        }
        // Slot 0 is read and registered only on passes where the selected flag is true (local bit
        // 0x800); while unselected, the fixed grey is used instead.
        if ((dirtyFlags & 0x800L) != 0) {
            if (model != null) {
                // read model.getSelectedNameColor()
                modelSelectedNameColor = model.getSelectedNameColor();
            }
            // trying to add listener to model.selectedNameColor so that when data changes, this will be notified
            updateLiveDataRegistration(0, modelSelectedNameColor);

            if (modelSelectedNameColor != null) {
                // read model.getSelectedNameColor().getValue()
                modelSelectedNameColorGetValue = modelSelectedNameColor.getValue();
            }
        }
        // The Lottie view shows only when the drawable is hidden and a path is present. For
        // example, isShowTabRes false with path "tab/" gives true, while isShowTabRes true gives
        // false whatever the path.
        if ((dirtyFlags & 0xc2L) != 0) {
            // read !isShowTabRes && !TextUtils.isEmpty(model.tabLottieFilePath)
            showTabLottie = modelIsShowTabResJavaLangBooleanFalse
                    ? !TextUtils.isEmpty(model != null ? model.getTabLottieFilePath() : modelTabLottieFilePath)
                    : false;
        }
        // When selected, the model's colour is used, with null becoming 0; otherwise the fixed
        // resource colour is read through tabText's context.
        if ((dirtyFlags & 0xe1L) != 0) {
            // read isSelected ? model.selectedNameColor : @color/color_858585
            tabTextColor = modelIsSelectedJavaLangBooleanTrue ? (ViewDataBinding.safeUnbox(modelSelectedNameColorGetValue)) : (getColorFromResource(tabText, R.color.color_858585));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.homeNewTag.setVisibility(homeNewTagVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.homeRedpointIv.setVisibility(homeRedpointIvVisibility);
        }
        // Each view setter runs only when one of its input bits was dirty, using the values
        // computed above.
        if ((dirtyFlags & 0xc0L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tabItem, modelTabRes);
            this.tabLottie.setAnimation(modelTabLottieFilePathDataJson);
            this.tabLottie.setImageAssetsFolder(modelTabLottieFilePathImages);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewAdapter.isVisible(this.tabItem, modelIsShowTabResSafeUnbox);
            ViewAdapter.isVisible(this.tabLottie, showTabLottie);
        }
        // Playback follows the selected flag; 0xe0 does not include 0x2, so toggling only the
        // drawable flag does not restart the animation.
        if ((dirtyFlags & 0xe0L) != 0) {
            LottieAdapter.playAnimation(this.tabLottie, modelIsSelectedJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.tabText.setText(modelNameSafeUnbox);
        }
        if ((dirtyFlags & 0xe1L) != 0) {
            this.tabText.setTextColor(tabTextColor);
        }
    }
}
