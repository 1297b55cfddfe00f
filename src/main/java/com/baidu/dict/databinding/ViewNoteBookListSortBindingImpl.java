/*
 * Binds the note-book list sort bar to a CollectListSortViewModel. It shows or hides the bar and
 * its sort options from the model's isEditing value and showSortOldest flag, attaches the model's
 * click commands, and colours each sort option black or gray from sortType. Setting the model, or
 * a change in one of its two observed LiveData values, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the groups of views
 * they cover. Every method first offers the call to the interceptor in $ic, and a non-null result
 * from it replaces the method's own work.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.collect.listsort.CollectListSortViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ViewNoteBookListSortBindingImpl extends ViewNoteBookListSortBinding {

    /**
     * Set from the class-initialisation hook's result when that result carries an interceptor;
     * while it stays null, each method runs its own body.
     */
    public static Interceptable $ic;
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the sort_line view id to slot 6 of the bindings array, which is not filled by slots 0
     * to 5 of tagged views; it stays null if static initialisation was intercepted.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewsWithIds = null;
        boolean intercepted = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1317269391,
                    "Lcom/baidu/dict/databinding/ViewNoteBookListSortBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Bit 1 of the result flags means the hook has done class setup itself, so the
                // post-init callback runs and the default id table below is not built.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1317269391,
                            "Lcom/baidu/dict/databinding/ViewNoteBookListSortBindingImpl;");
                    intercepted = true;
                }
            }
        }
        // the interceptor may skip the regular static initialisation
        if (!intercepted) {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.sort_line, 6);
        }
        // Assigned on both paths so the final field is set exactly once; the value is null on the
        // intercepted path.
        sViewsWithIds = viewsWithIds;
    }

    // 成员变量
    public transient FieldHolder $fh;
    // views
    public ConstraintLayout mboundView0;
    public Group mboundView5;

    /**
     * Bits: 0x1 isEditing value changed, 0x2 sortType value changed, 0x4 model replaced, 0x8 full
     * invalidation. It starts as all ones, so the binding counts as pending until invalidateAll in
     * the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    // 构造函数
    public ViewNoteBookListSortBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: six views tagged in the layout plus sort_line taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // 构造函数
    private ViewNoteBookListSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration slots 0 (isEditing)
        // and 1 (sortType) in executeBindings; bindings[6] is the sort_line view, whose tag is
        // left as is.
        super(bindingComponent, root, 2
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (Group) bindings[5];
        this.mboundView5.setTag(null);
        this.selectIcon.setTag(null);
        this.sortLetter.setTag(null);
        this.sortTime.setTag(null);
        this.sortTimeOldest.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // Overwrites rather than ORs: 0x8 lies inside all three masks (0xd, 0xc, 0xe) used by
            // executeBindings, so any other bit would add nothing.
            mDirtyFlags = 8L;
        }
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
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // Only variable id 9, the model, belongs to this layout; returning false tells the caller
        // the variable was not taken here.
        if (9 == variableId) {
            setModel((CollectListSortViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(CollectListSortViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
            return;
        }
        this.mModel = Model;
        synchronized (this) {
            // 0x4 lies in all three masks, so a new model refreshes visibility, click commands and
            // colours.
            mDirtyFlags |= 0x4L;
        }
        // Fires the change for the same id 9 accepted by setVariable.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this,
                    new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isEditing, 1 for
        // sortType. Returning true makes the base class schedule a rebind; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeModelIsEditing((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelSortType((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIsEditing(LiveData<Boolean> ModelIsEditing, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ModelIsEditing, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only fieldId 0, a change of the LiveData value itself, sets 0x1; that bit feeds only
        // mask 0xd, so just visibility is redone.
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

    private boolean onChangeModelSortType(MutableLiveData<String> ModelSortType, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ModelSortType, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Sets 0x2, which only mask 0xe covers, so just the text colours are recomputed.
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

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        boolean modelShowSortOldest = false;
        boolean hideSortOldest = false;
        boolean notEditing = false;
        boolean notEditingVisible = false;
        int sortTimeColor = 0;
        int sortLetterColor = 0;
        int sortTimeOldestColor = 0;
        BindingCommand<Object> modelSortByOldestTime = null;
        BindingCommand<Object> modelSortByLetter = null;
        BindingCommand<Object> modelSortByLatestTime = null;
        BindingCommand<Object> modelOnClickSelectIcon = null;

        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectListSortViewModel model = mModel;
        // The masks pick the work: 0xd (isEditing, model, all) for visibility, 0xc (model, all)
        // for click commands, 0xe (sortType, model, all) for colours. For example, a sortType-only
        // change leaves dirtyFlags at 0x2: 0x2 & 0xd and 0x2 & 0xc are 0 while 0x2 & 0xe is not,
        // so only the colours are set.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> modelIsEditing = null;
                if (model != null) {
                    // read model.isEditing
                    modelIsEditing = model.isEditing();
                    // read model.showSortOldest
                    modelShowSortOldest = model.getShowSortOldest();
                }
                // Registering slot 0 observes the new LiveData and, given null, stops observing
                // the previous one, so a replaced model's values no longer reach onFieldChange.
                updateLiveDataRegistration(0, modelIsEditing);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (modelShowSortOldest) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                Boolean modelIsEditingGetValue = null;
                if (modelIsEditing != null) {
                    // read model.isEditing.getValue()
                    modelIsEditingGetValue = modelIsEditing.getValue();
                }

                // read !model.showSortOldest
                hideSortOldest = !modelShowSortOldest;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (hideSortOldest) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read !model.isEditing.getValue()
                notEditing = !ViewDataBinding.safeUnbox(modelIsEditingGetValue);
                // safeUnbox turns a null value into false, so with no model or an unset isEditing,
                // notEditing and this flag are true and the bar stays visible.
                notEditingVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(notEditing));
            }
            // Click commands depend only on the model object, not on LiveData values, so only bits
            // 0x4 or 0x8 refresh them.
            if ((dirtyFlags & 0xcL) != 0) {
                if (model != null) {
                    // read model.sortByOldestTime
                    modelSortByOldestTime = model.getSortByOldestTime();
                    // read model.sortByLetter
                    modelSortByLetter = model.getSortByLetter();
                    // read model.sortByLatestTime
                    modelSortByLatestTime = model.getSortByLatestTime();
                    // read model.onClickSelectIcon
                    modelOnClickSelectIcon = model.getOnClickSelectIcon();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> modelSortType = null;
                if (model != null) {
                    // read model.sortType
                    modelSortType = model.getSortType();
                }
                // Slot 1 is observed the same way; its changes arrive in onChangeModelSortType.
                updateLiveDataRegistration(1, modelSortType);

                String modelSortTypeGetValue = null;
                if (modelSortType != null) {
                    // read model.sortType.getValue()
                    modelSortTypeGetValue = modelSortType.getValue();
                }

                // read model.sortType.getValue() == "latest"
                boolean sortTypeLatest = modelSortTypeGetValue == "latest";
                // read model.sortType.getValue() == "oldest"
                boolean sortTypeOldest = modelSortTypeGetValue == "oldest";
                // read model.sortType.getValue() == "letter"
                boolean sortTypeLetter = modelSortTypeGetValue == "letter";
                if ((dirtyFlags & 0xeL) != 0) {
                    if (sortTypeLatest) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (sortTypeOldest) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (sortTypeLetter) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Each option is black when its flag above is true and gray otherwise; with only
                // sortTypeOldest true, sortTimeOldest turns black and sortTime and sortLetter
                // gray.
                sortTimeColor = ((sortTypeLatest) ? (getColorFromResource(sortTime, R.color.common_black)) : (getColorFromResource(sortTime, R.color.text_gray)));
                sortTimeOldestColor = ((sortTypeOldest) ? (getColorFromResource(sortTimeOldest, R.color.common_black)) : (getColorFromResource(sortTimeOldest, R.color.text_gray)));
                sortLetterColor = ((sortTypeLetter) ? (getColorFromResource(sortLetter, R.color.common_black)) : (getColorFromResource(sortLetter, R.color.text_gray)));
            }
        }
        boolean showSortLetter = false;
        boolean showSortTimeOldest = false;
        // At most one of sortLetter and sortTimeOldest shows: showSortOldest picks which, and both
        // hide while editing. With showSortOldest false and not editing, sortLetter is shown and
        // sortTimeOldest hidden.
        if ((dirtyFlags & 0xdL) != 0) {
            // !model.showSortOldest ? !model.isEditing.getValue() : false
            showSortLetter = hideSortOldest ? notEditing : false;
            // model.showSortOldest ? !model.isEditing.getValue() : false
            showSortTimeOldest = modelShowSortOldest ? notEditing : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Root and group share the not-editing flag, so the whole bar hides while isEditing is
            // true.
            ViewAdapter.isVisible(this.mboundView0, notEditingVisible);
            ViewAdapter.isVisible(this.mboundView5, notEditingVisible);
            ViewAdapter.isVisible(this.sortLetter, showSortLetter);
            ViewAdapter.isVisible(this.sortTimeOldest, showSortTimeOldest);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.selectIcon, modelOnClickSelectIcon, false);
            ViewAdapter.onClickCommand(this.sortLetter, modelSortByLetter, false);
            ViewAdapter.onClickCommand(this.sortTime, modelSortByLatestTime, false);
            ViewAdapter.onClickCommand(this.sortTimeOldest, modelSortByOldestTime, false);
        }
        // Colours are applied only when sortType, the model or everything changed, so an
        // isEditing-only pass leaves text colours alone.
        if ((dirtyFlags & 0xeL) != 0) {
            this.sortLetter.setTextColor(sortLetterColor);
            this.sortTime.setTextColor(sortTimeColor);
            this.sortTimeOldest.setTextColor(sortTimeOldestColor);
        }
    }

}
