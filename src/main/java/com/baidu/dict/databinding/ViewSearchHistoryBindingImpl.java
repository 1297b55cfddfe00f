/*
 * Binds a SearchHistoryViewModel to the search history layout and drives an included title
 * binding. The dirty flags are 0x1 for the model's isDeleting LiveData, 0x2 for the title binding,
 * 0x4 for the model and 0x8 for the initial pass. executeBindings reads the model's three click
 * commands, watches the current isDeleting LiveData in slot 0, and derives a boolean from it and
 * from its negation that toggle which views are visible. It sets the title text from a string
 * resource on the first pass and finally executes the title binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding, so parent and
 * child stay in step.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.search.history.SearchHistoryViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;

public class ViewSearchHistoryBindingImpl extends ViewSearchHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 7 slots. The common_title_text_gray include inside the root
        // (index 0) is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"common_title_text_gray"}, new int[] {5}, new int[] {R.layout.common_title_text_gray});
        sViewsWithIds = new SparseIntArray();
        // The flexbox has no expressions and only gets slot 6 so the base class can hand it over.
        sViewsWithIds.put(R.id.flex_box, 6);
    }

    // views
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public android.widget.ImageView mboundView1;
    @NonNull
    public android.widget.TextView mboundView2;
    @NonNull
    public android.view.View mboundView3;

    public ViewSearchHistoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 is the isDeleting LiveData registered in
        // executeBindings, and slot 1 is the included title binding.
        super(bindingComponent, root, 2
            , (com.baidu.dict.databinding.CommonTitleTextGrayBinding) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.searchHistoryDeleteDone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial flag. The title text depends on no variable, so this flag
                // alone drives it.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so its own expressions are re-applied on the next
        // pass.
        dictSearchHistoryTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here too.
        if (dictSearchHistoryTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the model, is handled. Any other id returns false.
        if (9 == variableId) {
            setModel((SearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SearchHistoryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks the model as changed, which re-reads the commands and the LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding receives the same lifecycle owner, so any LiveData it
        // observes follows the same lifecycle.
        dictSearchHistoryTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which tracked object changed: 0 is the LiveData registered by
        // updateLiveDataRegistration, and 1 is the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsDeletingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDictSearchHistoryTitle((com.baidu.dict.databinding.CommonTitleTextGrayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsDeletingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsDeletingLiveData, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            // Setting 0x1 makes the next pass recompute visibility. Returning true reports that a
            // rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDictSearchHistoryTitle(CommonTitleTextGrayBinding DictSearchHistoryTitle, int fieldId) {
        // Only a whole-object change (field id 0) of the title binding marks 0x2. Any other field
        // id is ignored and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dictSearchHistoryTitleTitleGetResourcesGetStringRString = null;
        java.lang.Boolean modelIsDeletingLiveDataValue = null;
        boolean androidDatabindingViewDataBindingSafeUnboxBoolModelIsDeletingLiveDataValue = false;
        BindingCommand<java.lang.Object> modelOnClickDeleteAll = null;
        boolean androidDatabindingViewDataBindingSafeUnboxModelIsDeletingLiveDataValue = false;
        LiveData<java.lang.Boolean> modelIsDeletingLiveData = null;
        BindingCommand<java.lang.Object> modelOnClickDeleteDone = null;
        BindingCommand<java.lang.Object> modelOnClickClearHistory = null;

        SearchHistoryViewModel model = mModel;
        // 0xd is 0x1, 0x4 and 0x8 combined. For example, when only the LiveData value changes,
        // dirtyFlags is 0x1: 0x1 & 0xd is nonzero, so visibility is recomputed, but 0x1 & 0xc is
        // 0, so the commands are neither re-read nor re-attached.
        if ((dirtyFlags & 0xdL) != 0) {

                // The commands depend on the model alone, not on the LiveData value, so they are
                // read only when the model or the initial flag is dirty.
                if ((dirtyFlags & 0xcL) != 0 && model != null) {
                    // read model.onClickDeleteAll
                    modelOnClickDeleteAll = model.getOnClickDeleteAll();
                    // read model.onClickDeleteDone
                    modelOnClickDeleteDone = model.getOnClickDeleteDone();
                    // read model.onClickClearHistory
                    modelOnClickClearHistory = model.getOnClickClearHistory();
                }


                // read model.isDeletingLiveData
                modelIsDeletingLiveData = model != null ? model.isDeletingLiveData() : null;
                // Moves the slot 0 observation to the LiveData currently returned by the model, or
                // clears it when there is none. Later value changes then arrive through
                // onFieldChange with slot 0.
                updateLiveDataRegistration(0, modelIsDeletingLiveData);


                // read model.isDeletingLiveData.getValue()
                modelIsDeletingLiveDataValue = modelIsDeletingLiveData != null ? modelIsDeletingLiveData.getValue() : null;
                // read safe unbox model.isDeletingLiveData.getValue()
                androidDatabindingViewDataBindingSafeUnboxModelIsDeletingLiveDataValue = ViewDataBinding.safeUnbox(modelIsDeletingLiveDataValue);


                // read safe unbox !androidx.databinding.ViewDataBinding.safeUnbox(model.isDeletingLiveData.getValue())
                androidDatabindingViewDataBindingSafeUnboxBoolModelIsDeletingLiveDataValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!androidDatabindingViewDataBindingSafeUnboxModelIsDeletingLiveDataValue));
        }

        // The title string comes from resources and depends on no variable, so it is set only on
        // the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

                dictSearchHistoryTitleTitleGetResourcesGetStringRString = getRoot().getResources().getString(R.string.search_history);
                dictSearchHistoryTitle.setTitle(dictSearchHistoryTitleTitleGetResourcesGetStringRString);
        }
        // With no model, no LiveData or a null value, safeUnbox yields false. mboundView1 then
        // receives true and the three deleting controls receive false; a true value gives the
        // reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.isVisible(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxBoolModelIsDeletingLiveDataValue);
            ViewAdapter.isVisible(this.mboundView2, androidDatabindingViewDataBindingSafeUnboxModelIsDeletingLiveDataValue);
            ViewAdapter.isVisible(this.mboundView3, androidDatabindingViewDataBindingSafeUnboxModelIsDeletingLiveDataValue);
            ViewAdapter.isVisible(this.searchHistoryDeleteDone, androidDatabindingViewDataBindingSafeUnboxModelIsDeletingLiveDataValue);
        }
        // 0xc is 0x4 and 0x8 combined, so click commands are re-attached only when the model
        // changes or on the first pass. When the model is null they are attached as null.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, modelOnClickClearHistory, false);
            ViewAdapter.onClickCommand(this.mboundView2, modelOnClickDeleteAll, false);
            ViewAdapter.onClickCommand(this.searchHistoryDeleteDone, modelOnClickDeleteDone, false);
        }
        // Runs the included binding's pending bindings on every pass, after this binding's own
        // views.
        executeBindingsOn(dictSearchHistoryTitle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.isDeletingLiveData
        flag 1 (0x2L): dictSearchHistoryTitle
        flag 2 (0x4L): model
        flag 3 (0x8L): null
      flag mapping end*/
}
