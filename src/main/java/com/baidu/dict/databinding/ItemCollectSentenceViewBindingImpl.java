/*
 * Binds a collected-sentence row to a SentenceCollectItemViewModel. Title and author text come
 * from model.pojo; the selection icon and row background follow the isSelected LiveData; the
 * icon's visibility and a trailing margin follow isShowSelect; the icon and the content area get
 * click commands. Setters and LiveData callbacks only set bits in mDirtyFlags under the lock, and
 * executeBindings later takes those bits and updates just the views whose masks match. The two
 * LiveData objects are watched through observable slots 0 and 1, which are re-registered on each
 * pass that reads them, so a new model's LiveData replaces the old one.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.BR;
import com.baidu.dict.R;

public class ItemCollectSentenceViewBindingImpl extends ItemCollectSentenceViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public android.widget.LinearLayout mboundView0;
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public android.view.View mboundView5;

    public ItemCollectSentenceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, at the indexes the constructor casts: root LinearLayout 0, select
        // icon 1, content ConstraintLayout 2, title 3, author 4 and trailing View 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectSentenceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the two LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.itemSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.sentenceCollectAuthor.setTag(null);
        this.sentenceCollectTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough to run every block in executeBindings, since the masks
                // 0xf, 0xd, 0xe, 0xc and the font block's 0x8 all contain it.
                mDirtyFlags = 0x8L;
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
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.collect.sentence.SentenceCollectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.collect.sentence.SentenceCollectItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xe and 0xc but not in 0x8, so a new model refreshes text,
            // icon, background, visibility, margin and clicks while leaving the fonts as they were
            // last applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isShowSelect and slot 1 is isSelected, matching the updateLiveDataRegistration
        // indices in executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowSelect, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1 and returns true; returning true tells
        // the caller that the change affects this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSelected, int fieldId) {
        // Bit 0x2 falls only in mask 0xe, so a selection change redraws just the icon drawable and
        // the row background. For example, with flags 0x2, 0x2 & 0xd and 0x2 & 0xc are both 0
        // while 0x2 & 0xe is not.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets LiveData changes that arrive during
            // the pass set new bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baidu.dict.viewcomponent.collect.sentence.SentenceCollectItemViewModel model = mModel;
        java.lang.Boolean modelIsShowSelect = null;
        boolean modelIsShowSelectBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = false;
        java.lang.Boolean modelIsSelected = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowSelectJavaLangObjectNull = null;
        float mboundView5AndroidDimenCommonSpace = 0f;
        com.baidu.kc.framework.binding.command.BindingCommand modelOnClick = null;
        com.baidu.kc.framework.binding.command.BindingCommand modelToggleSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedJavaLangObjectNull = false;
        int backgroundColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsSelectedJavaLangObjectNull = null;
        android.graphics.drawable.Drawable selectDrawable = null;
        com.baidu.dict.network.model.VocabItem modelPojo = null;
        java.lang.String modelPojoAuthor = null;
        java.lang.String modelPojoName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers isShowSelect (0x1), model (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.isShowSelect
                        modelIsShowSelectJavaLangObjectNull = model.isShowSelect();
                    }
                    // This is called even when the LiveData is null, so slot 0 follows the current
                    // model's LiveData, or none.
                    updateLiveDataRegistration(0, modelIsShowSelectJavaLangObjectNull);


                    // A null model, or a LiveData holding null, leaves modelIsShowSelect null,
                    // which safeUnbox turns into false. False then picks the common_space
                    // dimension for the trailing margin, and true picks 0f.
                    if (modelIsShowSelectJavaLangObjectNull != null) {
                        // read model.isShowSelect.getValue()
                        modelIsShowSelect = modelIsShowSelectJavaLangObjectNull.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSelect.getValue())
                    modelIsShowSelectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowSelect);
                if((dirtyFlags & 0xdL) != 0) {
                    if(modelIsShowSelectBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSelect.getValue()) ? 0.0f : @dimen/common_space
                    mboundView5AndroidDimenCommonSpace = ((modelIsShowSelectBoolean) ? (0.0f) : (mboundView5.getResources().getDimension(R.dimen.common_space)));
            }
            // 0xe covers isSelected (0x2), model and full invalidation; reading isSelected here
            // also registers slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.isSelected
                        modelIsSelectedJavaLangObjectNull = model.isSelected();
                    }
                    updateLiveDataRegistration(1, modelIsSelectedJavaLangObjectNull);


                    // A missing value unboxes to false, which chooses the unselected drawable and
                    // the white background.
                    if (modelIsSelectedJavaLangObjectNull != null) {
                        // read model.isSelected.getValue()
                        modelIsSelected = modelIsSelectedJavaLangObjectNull.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSelected.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(modelIsSelected);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsSelected) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSelected.getValue()) ? true : false
                    androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedJavaLangObjectNull = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSelected) ? (true) : (false));
            }
            // This uses the same mask as the block above, so the boolean computed there is fresh
            // whenever this block runs.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSelected.getValue()) ? @color/note_book_list_item_select_bg : @color/white
                    backgroundColor = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedJavaLangObjectNull) ? (getColorFromResource(mboundView0, R.color.note_book_list_item_select_bg)) : (getColorFromResource(mboundView0, R.color.white)));
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isSelected.getValue()) ? @drawable/ic_collect_item_selected : @drawable/ic_collect_item_unselect
                    selectDrawable = ((androidxDatabindingViewDataBindingSafeUnboxModelIsSelectedJavaLangObjectNull) ? (AppCompatResources.getDrawable(itemSelect.getContext(), R.drawable.ic_collect_item_selected)) : (AppCompatResources.getDrawable(itemSelect.getContext(), R.drawable.ic_collect_item_unselect)));
            }
            // 0xc means a model change or full invalidation only. The pojo text and click commands
            // are read once per model with no LiveData watched, so later changes to fields inside
            // pojo do not reach the row until setModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (model != null) {
                        // read model.pojo
                        modelPojo = model.pojo;
                        // read model.getToggleSelect()
                        modelToggleSelect = model.getToggleSelect();
                        // read model.getOnClick()
                        modelOnClick = model.getOnClick();
                    }


                    // A null pojo leaves author and name null for setText.
                    if (modelPojo != null) {
                        // read model.pojo.author
                        modelPojoAuthor = modelPojo.author;
                        // read model.pojo.name
                        modelPojoName = modelPojo.name;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views are set together because they derive from the same isSelected value.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemSelect, selectDrawable);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setBackground(this.mboundView0, backgroundColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // These run on 0xd, so an isShowSelect change alone (bit 0x1) updates the icon's
            // visibility and the margin without touching text or selection.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.itemSelect, modelIsShowSelectBoolean);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMarginEnd(this.mboundView5, mboundView5AndroidDimenCommonSpace);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Clicks on the icon run the model's toggleSelect command, and clicks on the content
            // area run its onClick command.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemSelect, modelToggleSelect, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, modelOnClick, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceCollectAuthor, modelPojoAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentenceCollectTitle, modelPojoName);
        }
        // Bit 0x8 comes from invalidateAll, so the kaiti font-family string resource is applied at
        // construction and on each full invalidation, not on model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFontFamily(this.sentenceCollectAuthor, this.sentenceCollectAuthor.getResources().getString(R.string.font_family_kaiti));
            com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFontFamily(this.sentenceCollectTitle, this.sentenceCollectTitle.getResources().getString(R.string.font_family_kaiti));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isShowSelect
        flag 1 (0x2L): model.isSelected
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
