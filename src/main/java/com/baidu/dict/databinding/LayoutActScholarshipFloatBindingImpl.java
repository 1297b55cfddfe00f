/*
 * Binds an ActScholarshipViewModel to a floating scholarship layout made of a root
 * ConstraintLayout, a tip TextView with the remaining time, and a count badge TextView. Five
 * LiveData fields of the model are observed as local fields 0 to 4, and a change to field n sets
 * dirty bit 1<<n. setModel sets bit 0x20 and invalidateAll sets bit 0x40. requestRebind later
 * leads to executeBindings, which takes and clears the flags under the lock and updates only the
 * views whose inputs are dirty. The fixed styling (gradient, stroke, corners) is applied only on a
 * full invalidation.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.act.scholarship.ActScholarshipViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.kc.tools.utils.TimeUtils;

public class LayoutActScholarshipFloatBindingImpl extends LayoutActScholarshipFloatBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only scholarship_img is looked up by id, and it lands at index 3. It has no binding
        // expressions, so it is only handed to the superclass.
        sViewsWithIds.put(R.id.scholarship_img, 3);
    }
    // views
    public ConstraintLayout mboundView0;
    public TextView mboundView2;

    public LayoutActScholarshipFloatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a four-slot array, indices 0 to 2 for the
        // bound views and 3 for the id-mapped image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutActScholarshipFloatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 matches the five LiveData registration ids 0 to 4 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            );
        // Tags are cleared once the views are captured, so the bound views keep no leftover tag.
        this.actScholarshipTip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first rebind applies every value and the static
        // styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 alone is enough because every mask tested in executeBindings
                // includes bit 0x40, so all branches run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // sIncludes is null, so there are no child bindings to check and only this binding's own
        // flags matter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, which tells the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 9: id of the "model" variable
        if (9 == variableId) {
            setModel((ActScholarshipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ActScholarshipViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x20 is in every branch mask, so a new model causes each LiveData to be read
            // again and its observer re-registered, and the click command to be fetched again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration. Unknown ids return
        // false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelRedBagCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeModelLeftTime((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModelIsLeftTimeCanShow((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsShowLeftTime((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelActUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks only its own bit (redBagCount 0x1, leftTime 0x2, isLeftTimeCanShow 0x4,
     * isShowLeftTime 0x8, actUrl 0x10), and only for fieldId 0. Returning true makes the base
     * class request a rebind.
     */
    private boolean onChangeModelRedBagCount(MutableLiveData<Integer> ModelRedBagCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLeftTime(MutableLiveData<Integer> ModelLeftTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLeftTimeCanShow(MutableLiveData<Boolean> ModelIsLeftTimeCanShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsShowLeftTime(MutableLiveData<Boolean> ModelIsShowLeftTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelActUrl(MutableLiveData<String> ModelActUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActScholarshipViewModel model = mModel;
        boolean modelRedBagCountPositive = false;
        String stringActScholarshipOpenRedBag = null;
        BindingCommand modelOnClick = null;
        boolean modelIsLeftTimeCanShow = false;
        boolean modelActUrlNotEmpty = false;
        String modelRedBagCountString = null;
        boolean modelIsShowLeftTime = false;

        // 0x7f covers bits 0 to 6. Bits 0x80 and 0x100 are set only locally further down.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is redBagCount 0x1, model 0x20 and invalidate 0x40. For example, a count of 3
            // gives text "3" and a visible badge, while a null value unboxes to 0, giving "0" and
            // a hidden badge.
            if ((dirtyFlags & 0x61L) != 0) {
                    MutableLiveData<Integer> modelRedBagCount = null;
                    if (model != null) {
                        // read model.redBagCount
                        modelRedBagCount = model.getRedBagCount();
                    }
                    // This moves the observer for slot 0 to the current LiveData instance, or
                    // removes it when the model or the LiveData is null.
                    updateLiveDataRegistration(0, modelRedBagCount);

                    // read safeUnbox(model.redBagCount.getValue())
                    int modelRedBagCountValue = ViewDataBinding.safeUnbox(modelRedBagCount != null ? modelRedBagCount.getValue() : null);
                    // read String.valueOf(safeUnbox(model.redBagCount.getValue()))
                    modelRedBagCountString = String.valueOf(modelRedBagCountValue);
                    // read safeUnbox(model.redBagCount.getValue()) > 0
                    modelRedBagCountPositive = modelRedBagCountValue > 0;
            }
            // 0x62 is leftTime 0x2 plus 0x60. A null leftTime value unboxes to 0 before it is
            // formatted into the string resource.
            if ((dirtyFlags & 0x62L) != 0) {
                    MutableLiveData<Integer> modelLeftTime = null;
                    if (model != null) {
                        // read model.leftTime
                        modelLeftTime = model.getLeftTime();
                    }
                    updateLiveDataRegistration(1, modelLeftTime);

                    // read TimeUtils.formatDuration(safeUnbox(model.leftTime.getValue()))
                    String formattedLeftTime = TimeUtils.formatDuration(ViewDataBinding.safeUnbox(modelLeftTime != null ? modelLeftTime.getValue() : null));
                    // read @string/act_scholarship_open_red_bag with the formatted duration
                    stringActScholarshipOpenRedBag = actScholarshipTip.getResources().getString(R.string.act_scholarship_open_red_bag, formattedLeftTime);
            }
            // The click command is not LiveData, so it is fetched again only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && model != null) {
                    // read model.onClick
                    modelOnClick = model.getOnClick();
            }
            // 0x6c is isLeftTimeCanShow 0x4, isShowLeftTime 0x8 and 0x60. Both booleans together
            // decide the tip's visibility.
            if ((dirtyFlags & 0x6cL) != 0) {
                    MutableLiveData<Boolean> modelIsLeftTimeCanShowData = null;
                    if (model != null) {
                        // read model.isLeftTimeCanShow
                        modelIsLeftTimeCanShowData = model.isLeftTimeCanShow();
                    }
                    updateLiveDataRegistration(2, modelIsLeftTimeCanShowData);

                    // read safeUnbox(model.isLeftTimeCanShow.getValue())
                    modelIsLeftTimeCanShow = ViewDataBinding.safeUnbox(modelIsLeftTimeCanShowData != null ? modelIsLeftTimeCanShowData.getValue() : null);

                // This records which branch applies: bit 0x100 when the tip may show, 0x80 when it
                // may not. It decides whether isShowLeftTime is read at all.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(modelIsLeftTimeCanShow) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    MutableLiveData<String> modelActUrl = null;
                    if (model != null) {
                        // read model.actUrl
                        modelActUrl = model.getActUrl();
                    }
                    updateLiveDataRegistration(4, modelActUrl);

                    // read !TextUtils.isEmpty(model.actUrl.getValue())
                    modelActUrlNotEmpty = !TextUtils.isEmpty(modelActUrl != null ? modelActUrl.getValue() : null);
            }
        }
        // isShowLeftTime is read and its slot 3 registration updated only when isLeftTimeCanShow
        // is true. Otherwise it is neither read nor re-registered.
        if ((dirtyFlags & 0x100L) != 0) {
                MutableLiveData<Boolean> modelIsShowLeftTimeData = null;
                if (model != null) {
                    // read model.isShowLeftTime
                    modelIsShowLeftTimeData = model.isShowLeftTime();
                }
                updateLiveDataRegistration(3, modelIsShowLeftTimeData);

                // read safeUnbox(model.isShowLeftTime.getValue())
                modelIsShowLeftTime = ViewDataBinding.safeUnbox(modelIsShowLeftTimeData != null ? modelIsShowLeftTimeData.getValue() : null);
        }
        // the tip is only visible when the left time can be shown and is meant to be shown
        if ((dirtyFlags & 0x6cL) == 0 || !modelIsLeftTimeCanShow) {
            // For example, can-show true and show true leave it visible, while can-show false
            // forces false whatever isShowLeftTime holds. When the 0x6c bits are clean the value
            // is not applied anyway.
            modelIsShowLeftTime = false;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.actScholarshipTip, stringActScholarshipOpenRedBag);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            ViewAdapter.isVisible(this.actScholarshipTip, modelIsShowLeftTime);
        }
        // Bit 0x40 comes only from invalidateAll. These values come from resources, not model
        // data, so they are set once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewAdapter.setViewCorner(this.actScholarshipTip, this.actScholarshipTip.getResources().getDimension(R.dimen.common_corner), 0f, 0f, 0f, 0f);

            ViewAdapter.setViewGradient(this.mboundView2, (GradientDrawable.Orientation)null, getColorFromResource(this.mboundView2, R.color.color_fb6706), getColorFromResource(this.mboundView2, R.color.color_fb392c));
            ViewAdapter.setViewStroke(this.mboundView2, getColorFromResource(this.mboundView2, R.color.color_fffad6), this.mboundView2.getResources().getDimension(R.dimen.common_skin_line));
            ViewAdapter.setViewCorner(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.common_corner), 0f, 0f, 0f, 0f);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // TextUtils.isEmpty treats null and "" alike, so the whole float is hidden when actUrl
            // is unset or empty.
            ViewAdapter.isVisible(this.mboundView0, modelActUrlNotEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model, modelOnClick stays null and is passed on as null.
            ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The badge's text and visibility share mask 0x61, so they always change together.
            TextViewBindingAdapter.setText(this.mboundView2, modelRedBagCountString);
            ViewAdapter.isVisible(this.mboundView2, modelRedBagCountPositive);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.redBagCount
        flag 1 (0x2L): model.leftTime
        flag 2 (0x4L): model.isLeftTimeCanShow
        flag 3 (0x8L): model.isShowLeftTime
        flag 4 (0x10L): model.actUrl
        flag 5 (0x20L): model
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(model.isLeftTimeCanShow.getValue()) is false
        flag 8 (0x100L): safeUnbox(model.isLeftTimeCanShow.getValue()) is true
    flag mapping end*/
}
