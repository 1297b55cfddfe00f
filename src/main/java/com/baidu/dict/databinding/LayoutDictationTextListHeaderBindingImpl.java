/*
 * Binds the dictation text list header layout to a DictationTextListViewModel. A text view shows
 * the view model's selector title and gets its book-selector click command. A checkbox mirrors the
 * selector filter flag and gets its checked-change command. State changes only set bits in
 * mDirtyFlags under the instance lock and request a rebind: ObservableField slots 0 and 1 report
 * through onFieldChange and set bits 1 and 2, setViewModel sets bit 4, and invalidateAll sets bit
 * 8. executeBindings later consumes these bits and refreshes only the views whose inputs they
 * reach.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.activity.dictation.list.DictationTextListViewModel;

@SuppressWarnings("unchecked")
public class LayoutDictationTextListHeaderBindingImpl extends LayoutDictationTextListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;


    @NonNull
    public ConstraintLayout mboundView0;

    /**
     * Pending work as bits: 1 means the title field changed, 2 the filter field changed, 4 the
     * view model was replaced, 8 a full refresh; the shown code reads and writes it inside
     * synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    public LayoutDictationTextListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the inflated tree (index 0 the root, 1 the title
        // text, 2 the checkbox), with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutDictationTextListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field slots in the base class, matching localFieldId 0 and
        // 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[2]
                , (TextView) bindings[1]
        );

        // Clearing the tags removes the markers mapBindings used to locate these views in the
        // tree.
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];

        this.mboundView0.setTag(null);
        this.textBook.setTag(null);
        setRootTag(root);

        // Sets bit 8 so the first executeBindings pass fills every view, even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because bit 8 passes every mask checked
            // in executeBindings (0xd, 0xc and 0xe).
            mDirtyFlags = 8L;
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
        // Only variable id 19 is handled; any other id returns false, so the caller knows this
        // binding ignored it.
        if (19 == variableId) {
            setViewModel((DictationTextListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DictationTextListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in all three masks, so a new view model rebinds the title, both commands
            // and the checkbox state.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Routes a change callback from a registered ObservableField by its slot: 0 is the selector
     * title, 1 the selector filter, and any other slot reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectorTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelSelectorFilter((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectorTitle(ObservableField<String> ViewModelSelectorTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty; other ids return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectorFilter(ObservableField<Boolean> ViewModelSelectorFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSelectorTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelectorTitle = null;
        boolean viewModelSelectorFilterGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectorFilter = null;
        com.baidu.dict.activity.dictation.list.DictationTextListViewModel viewModel = mViewModel;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnBookSelectorClicked = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Boolean> viewModelOnShowUnReadBtnClicked = null;

        // Worked case: a title-only change leaves dirtyFlags = 1; 1 & 0xd is nonzero but 1 & 0xc
        // and 1 & 0xe are zero, so only the text is re-read and reset.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectorTitle
                    viewModelSelectorTitle = viewModel.getSelectorTitle();
                }
                // Registering even a null field is needed: it moves the slot-0 listener to the
                // current view model's field and drops the one from a replaced view model.
                updateRegistration(0, viewModelSelectorTitle);


                if (viewModelSelectorTitle != null) {
                    // read viewModel.selectorTitle.get()
                    viewModelSelectorTitleGet = viewModelSelectorTitle.get();
                }
            }
            // The commands come from plain getters, not observables, so they refresh only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBookSelectorClicked
                    viewModelOnBookSelectorClicked = viewModel.getOnBookSelectorClicked();
                    // read viewModel.onShowUnReadBtnClicked
                    viewModelOnShowUnReadBtnClicked = viewModel.getOnShowUnReadBtnClicked();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectorFilter
                    viewModelSelectorFilter = viewModel.getSelectorFilter();
                }
                updateRegistration(1, viewModelSelectorFilter);


                // safeUnbox turns a null Boolean into false, so a missing view model or field
                // leaves the checkbox unchecked.
                if (viewModelSelectorFilter != null) {
                    // read viewModel.selectorFilter.get()
                    viewModelSelectorFilterGet = ViewDataBinding.safeUnbox(viewModelSelectorFilter.get());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectorFilterGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.baidu.kc.framework.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkBox, viewModelOnShowUnReadBtnClicked);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textBook, viewModelOnBookSelectorClicked, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title, from a missing view model or field, is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBook, viewModelSelectorTitleGet);
        }
    }

}
