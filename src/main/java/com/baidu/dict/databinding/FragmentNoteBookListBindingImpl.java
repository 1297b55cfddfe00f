/*
 * Binds a notebook list screen's views to a NoteBookListViewModel. The model's four LiveData
 * values (editing state, all-selected state, selected letter and selected count) and its click
 * commands drive the letter bar, the edit-mode group and the select-all, cancel, count, delete and
 * move views. Setting the model, or a change in any observed LiveData, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask matches. Apart from the constructors, each method first offers the call to the
 * static interceptor $ic, and when that returns a result it uses it instead of running its own
 * body.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.fragment.notebook.list.NoteBookListViewModel;
import com.baidu.dict.widget.LetterBarView;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentNoteBookListBindingImpl extends FragmentNoteBookListBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are looked up by id, the recycler view and the bottom line, to slots
     * 8 and 9 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 isEditing, 0x2 isAllSelected, 0x4 LetterSelected, 0x8
     * SelectedCount, 0x10 model replaced, 0x20 full invalidate. It starts at -1, with every bit
     * set, and is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1;
    /**
     * Static interceptor that is checked at the top of each method; while it is null, every method
     * runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Root view, taken from slot 0 of the bindings array.
     */
    public ConstraintLayout mboundView0;
    /**
     * Group from slot 3 whose visibility follows the model's editing state.
     */
    public Group mboundView3;
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult result = null;
        // When a class-initialization interceptor is registered, it may hand back an instance
        // interceptor, which is kept in $ic.
        if (interceptable != null) {
            result = interceptable.invokeClinit(-1860609698,
                    "Lcom/baidu/dict/databinding/FragmentNoteBookListBindingImpl;");
            if (result != null && result.interceptor != null) {
                $ic = result.interceptor;
            }
        }
        if (result != null && (result.flags & 1) != 0) {
            // a hot-fix patch has taken over the class initialization
            interceptable.invokePostClinit(-1860609698,
                    "Lcom/baidu/dict/databinding/FragmentNoteBookListBindingImpl;");
            sViewsWithIds = null;
        } else {
            // Only these two views are entered by id; mapBindings fills the other slots from the
            // layout itself.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.recycler_view, 8);
            sViewsWithIds.put(R.id.select_bottom_line, 9);
        }
    }

    /**
     * mapBindings walks the root and fills a 10-slot array, indexed 0 to 9, which the private
     * constructor unpacks into typed fields.
     */
    public FragmentNoteBookListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNoteBookListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching localFieldId values 0 to 3 in
        // onFieldChange; each array slot is cast to the view type the base class expects.
        super(bindingComponent, root, 4
            , (LetterBarView) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[1]
            , (View) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Tags are cleared once the views have been mapped, and setRootTag then ties the root view
        // to this binding.
        this.letterBar.setTag(null);
        androidx.constraintlayout.widget.ConstraintLayout _boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        _boundView0.setTag(null);
        this.mboundView0 = _boundView0;
        androidx.constraintlayout.widget.Group _boundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        _boundView3.setTag(null);
        this.mboundView3 = _boundView3;
        this.selectAll.setTag(null);
        this.selectCancel.setTag(null);
        this.selectCount.setTag(null);
        this.selectDelete.setTag(null);
        this.selectMove.setTag(null);
        setRootTag(root);
        // Without this call, nothing would mark the views dirty, and the first executeBindings
        // would have no bits to act on.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than OR-ing it in. Every mask tested in executeBindings
     * (0x30, 0x31, 0x32, 0x34, 0x38, 0x3f) contains 0x20, so the next pass rebinds every view and
     * also applies the one-time styling.
     */
    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // A non-null interceptor result means the call was handled, and the method returns at
        // once; the same pattern repeats in the methods below.
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, while a recorded change has not yet been
     * consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048577, this);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 9 is the model, and a value of another type fails the cast. Any other id returns
     * false, so the caller learns that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.baidu.dict.fragment.notebook.list.NoteBookListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x10 under the lock. That bit matches masks 0x30 to 0x38, so
     * the next pass re-reads the commands and re-registers all four LiveData from the new model;
     * notifyPropertyChanged(9) reports the change of variable 9.
     */
    @Override
    public void setModel(com.baidu.dict.fragment.notebook.list.NoteBookListViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
            return;
        }
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * isEditing, 1 isAllSelected, 2 LetterSelected, 3 SelectedCount. A true result marks the
     * binding dirty, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsEditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsAllSelected((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelLetterSelected((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelSelectedCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change of the LiveData's value; it sets bit 0x1 and returns true,
     * while any other id changes nothing and returns false.
     */
    private boolean onChangeModelIsEditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsEditing, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65540, this, ModelIsEditing, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeModelIsEditing, but sets bit 0x2.
     */
    private boolean onChangeModelIsAllSelected(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsAllSelected, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, ModelIsAllSelected, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule, but sets bit 0x4.
     */
    private boolean onChangeModelLetterSelected(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLetterSelected, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65541, this, ModelLetterSelected, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same rule, but sets bit 0x8.
     */
    private boolean onChangeModelSelectedCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelSelectedCount, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65542, this, ModelSelectedCount, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads the model values for each dirty group, then writes them
     * to the views. With a null model, every value keeps its default (false, null or 0), and the
     * views are bound to those defaults.
     */
    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoteBookListViewModel model = this.mModel;
        boolean modelIsEditingBoolean = false;
        BindingCommand<Object> modelCancelSelect = null;
        BindingCommand<Object> modelMoveSelected = null;
        BindingCommand<Object> modelToggleSelectAll = null;
        BindingCommand<Object> modelDeleSelected = null;
        LetterBarView.OnLetterSelectListener modelLetterSelectListener = null;
        boolean modelSortByLetter = false;
        int selectAllTextColor = 0;
        String selectAllText = null;
        String modelLetterSelectedGetValue = null;
        String selectCountText = null;
        MutableLiveData<Boolean> modelIsEditing = null;
        LiveData<Boolean> modelIsAllSelected = null;
        MutableLiveData<String> modelLetterSelected = null;
        MutableLiveData<Integer> modelSelectedCount = null;
        Integer modelSelectedCountGetValue = null;

        // 0x3f is the union of all six bits; nothing is read from the model unless at least one of
        // them is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 covers an isEditing change, a model replacement or a full invalidate.
            if ((dirtyFlags & 0x31L) != 0) {
                if (model != null) {
                    modelIsEditing = model.isEditing();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one; with a null
                // model the slot is given null.
                updateLiveDataRegistration(0, modelIsEditing);
                // safeUnbox turns a null LiveData or a null value into false.
                modelIsEditingBoolean = ViewDataBinding.safeUnbox(modelIsEditing != null ? modelIsEditing.getValue() : null);
            }
            // The commands, the listener and the sort mode are plain getters, not LiveData, so
            // they are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.cancelSelect
                    modelCancelSelect = model.getCancelSelect();
                    // read model.moveSelected
                    modelMoveSelected = model.getMoveSelected();
                    // read model.toggleSelectAll
                    modelToggleSelectAll = model.getToggleSelectAll();
                    // read model.letterSelectListener
                    modelLetterSelectListener = model.getLetterSelectListener();
                    // read model.isSortByLetter()
                    modelSortByLetter = model.isSortByLetter();
                    // read model.deleSelected
                    modelDeleSelected = model.getDeleSelected();
                }
            }
            // Example: if isAllSelected holds true, the color becomes color_25c67e and the text
            // note_book_select_all_cancel; false or null gives common_black and
            // note_book_select_all.
            if ((dirtyFlags & 0x32L) != 0) {
                if (model != null) {
                    modelIsAllSelected = model.isAllSelected();
                }
                updateLiveDataRegistration(1, modelIsAllSelected);
                boolean modelIsAllSelectedBoolean = ViewDataBinding.safeUnbox(modelIsAllSelected != null ? modelIsAllSelected.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(modelIsAllSelectedBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                selectAllTextColor = modelIsAllSelectedBoolean
                        ? getColorFromResource(this.selectAll, R.color.color_25c67e)
                        : getColorFromResource(this.selectAll, R.color.common_black);
                selectAllText = ((modelIsAllSelectedBoolean) ? (this.selectAll.getResources().getString(R.string.note_book_select_all_cancel)) : (this.selectAll.getResources().getString(R.string.note_book_select_all)));
            }
            // The letter stays null when the model or the LiveData is null, and it is passed to
            // setSelectedItem as it is.
            if ((dirtyFlags & 0x34L) != 0) {
                if (model != null) {
                    // read model.LetterSelected
                    modelLetterSelected = model.getLetterSelected();
                }
                updateLiveDataRegistration(2, modelLetterSelected);
                if (modelLetterSelected != null) {
                    modelLetterSelectedGetValue = modelLetterSelected.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (model != null) {
                    // read model.SelectedCount
                    modelSelectedCount = model.getSelectedCount();
                }
                updateLiveDataRegistration(3, modelSelectedCount);
                if (modelSelectedCount != null) {
                    // read model.SelectedCount.getValue()
                    modelSelectedCountGetValue = modelSelectedCount.getValue();
                }
                // The count is the format argument, so a count of 3 gives
                // getString(note_book_select_count, 3); it is null when the model or the LiveData
                // is missing.
                selectCountText = this.selectCount.getResources().getString(R.string.note_book_select_count, modelSelectedCountGetValue);
            }
        }
        // The letter bar is visible only when the model sorts by letter, and all four click
        // commands are rebound together with it.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.isVisible(this.letterBar, modelSortByLetter);
            this.letterBar.setOnLetterSelectListener(modelLetterSelectListener);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectAll, modelToggleSelectAll, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectCancel, modelCancelSelect, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectDelete, modelDeleSelected, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.selectMove, modelMoveSelected, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.letterBar.setSelectedItem(modelLetterSelectedGetValue);
        }
        // This styling depends on no model value, so it runs only on the full invalidate from
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.letterBar.setIsOverlayFollowSelected(true);
            ViewAdapter.setViewStroke(this.selectDelete, getColorFromResource(this.selectDelete, R.color.color_25c67e),
                    this.selectDelete.getResources().getDimension(R.dimen.common_skin_line));
            ViewAdapter.setViewCorner(this.selectDelete,
                    this.selectDelete.getResources().getDimension(R.dimen.common_corner_15), 0f, 0f, 0f, 0f);
            ViewAdapter.setViewGradient(this.selectMove, GradientDrawable.Orientation.LEFT_RIGHT,
                    getColorFromResource(this.selectMove, R.color.color_32e332),
                    getColorFromResource(this.selectMove, R.color.color_06df84));
            ViewAdapter.setViewCorner(this.selectMove,
                    this.selectMove.getResources().getDimension(R.dimen.common_corner_15), 0f, 0f, 0f, 0f);
        }
        // The edit-mode group is shown or hidden according to isEditing.
        if ((dirtyFlags & 0x31L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, modelIsEditingBoolean);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.selectAll, selectAllText);
            this.selectAll.setTextColor(selectAllTextColor);
        }
        // The count text is refreshed only on bit 0x8, on a model change or on a full invalidate.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.selectCount, selectCountText);
        }
    }
}
