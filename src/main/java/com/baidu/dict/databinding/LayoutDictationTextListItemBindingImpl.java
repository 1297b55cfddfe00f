/*
 * Binds one dictation text list item to a DictationTextItemViewModel. The title shows the name of
 * the lesson held in the view model's observable dictationTextData. A second text view shows the
 * view model's words total number, and the root view gets small rounded corners. Changes are
 * tracked as bits in mDirtyFlags: 1 when the observed data field changes (reported through
 * onFieldChange slot 0), 2 when setViewModel replaces the view model, and 4 for a full refresh
 * from invalidateAll. executeBindings clears the bits and updates only the views those bits reach.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.widget.FlowLayout;
import com.baidu.dict.activity.dictation.list.DictationTextItemViewModel;
import com.baidu.dict.network.model.LessonWords;

@SuppressWarnings("unchecked")
public class LayoutDictationTextListItemBindingImpl extends LayoutDictationTextListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression are found by id and given slots 3 to 6; slots
        // 0 to 2 are the root, the title and the count text, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.divider_line, 4);
        sViewsWithIds.put(R.id.words_layout, 5);
        sViewsWithIds.put(R.id.ic_words_more, 6);
    }


    @NonNull
    public ConstraintLayout mboundView0;

    @NonNull
    public TextView mboundView2;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 4.
     */
    public long mDirtyFlags = -1L;

    public LayoutDictationTextListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDictationTextListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[6]
                , (TextView) bindings[1]
                , (FlowLayout) bindings[5]
        );

        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];

        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes every mask in executeBindings (0x7, 0x6 and 0x4), so assigning it
            // requests a complete refresh.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 19 is the only one accepted; other ids return false.
        if (19 == variableId) {
            setViewModel((DictationTextItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DictationTextItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 refreshes the count and the title but not the corner, which depends only on
            // bit 4.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDictationTextData((ObservableField<LessonWords>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDictationTextData(ObservableField<LessonWords> ViewModelDictationTextData, int fieldId) {
        // Only fieldId 0 marks the data dirty; any other id reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are taken and zeroed under the lock, so a concurrent change sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDictationTextDataNameGet = null;
        com.baidu.dict.network.model.LessonWords viewModelDictationTextDataGet = null;
        java.lang.String viewModelDictationTextDataWordsTotalNumber = null;
        androidx.databinding.ObservableField<com.baidu.dict.network.model.LessonWords> viewModelDictationTextData = null;
        com.baidu.dict.activity.dictation.list.DictationTextItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The count comes from a plain getter, not from the observed field, so a data-only
            // change (dirtyFlags = 1, and 1 & 0x6 = 0) does not refresh it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wordsTotalNumber
                    viewModelDictationTextDataWordsTotalNumber = viewModel.getWordsTotalNumber();
                }
            }

            // No inner mask is needed here because 0x7 already covers every bit, so each pass that
            // gets this far re-reads the observed field.
            if (viewModel != null) {
                // read viewModel.dictationTextData
                viewModelDictationTextData = viewModel.getDictationTextData();
            }
            // Re-registering slot 0 moves the change listener to the current view model's field; a
            // null field drops it.
            updateRegistration(0, viewModelDictationTextData);


            if (viewModelDictationTextData != null) {
                // read viewModel.dictationTextData.get()
                viewModelDictationTextDataGet = viewModelDictationTextData.get();
            }


            // If the field or its value is null, the name stays null and the title is set with
            // null.
            if (viewModelDictationTextDataGet != null) {
                // read viewModel.dictationTextData.get().name
                viewModelDictationTextDataNameGet = viewModelDictationTextDataGet.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on bit 4, which means the first pass and later invalidateAll calls; the
            // radius comes from a dimension resource and does not depend on the view model.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.common_corner_small), 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDictationTextDataWordsTotalNumber);
        }
        // Worked case: a data change gives dirtyFlags = 1; 1 & 0x7 updates the title, while 1 &
        // 0x6 and 1 & 0x4 are zero, so the count and the corner are skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDictationTextDataNameGet);
        }
    }
}
