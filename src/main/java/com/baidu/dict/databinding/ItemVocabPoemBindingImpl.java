/*
 * Binds one poem entry of a vocabulary notebook list to a VocabPoemViewModel. The model's pojo
 * supplies the name, author and body text, its two LiveData flags drive the selection icon, the
 * row background and a view's end margin, and its commands become click handlers. setModel,
 * invalidateAll and the LiveData callbacks record changes as bits in mDirtyFlags (0x1 show-select
 * LiveData, 0x2 selected LiveData, 0x4 model replaced, 0x8 full invalidate). requestRebind then
 * schedules executeBindings, which snapshots and clears the bits and refreshes only the views
 * whose mask meets them. Each method except the constructors first asks the static $ic interceptor
 * and returns its result instead when it yields one.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.R;
import com.baidu.dict.network.model.VocabItem;
import com.baidu.dict.viewcomponent.notebook.poem.VocabPoemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemVocabPoemBindingImpl extends ItemVocabPoemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Static interceptor shared by all instances, assigned in the static initializer below and
     * checked at the top of each method.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Runs once at class load: if a clinit hook is registered and returns a result, its
        // interceptor becomes $ic, and bit 1 of its flags requests the post-init callback; with no
        // hook, $ic stays null and every method runs its own body.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-339274058,
                    "Lcom/baidu/dict/databinding/ItemVocabPoemBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-339274058, "Lcom/baidu/dict/databinding/ItemVocabPoemBindingImpl;");
                }
            }
        }
    }

    public ItemVocabPoemBindingImpl(DataBindingComponent bindingComponent, View root){
        // mapBindings walks the inflated root and fills a 6-slot array with the views at indices 0
        // to 5; the include and id tables are both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVocabPoemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots, matching the indices 0 and 1 that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        // Each bound view's tag is cleared once it has been mapped into a field.
        this.itemSelect.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.poemAuthor.setTag(null);
        this.poemDetail.setTag(null);
        this.poemName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets 0x8 and schedules the first pass, so views are bound even before a model arrives:
        // with a null model the icon is hidden, the margin is common_space, the background is
        // white and the unselected icon is shown.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
                // Replaces rather than ORs the bits: 0x8 alone meets every mask in
                // executeBindings, including the font-only check.
                mDirtyFlags = 0x8L;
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
            // Any unconsumed bit means executeBindings still has work; executeBindings resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = false;
        // 9 is the same id setModel passes to notifyPropertyChanged; any other id returns false so
        // the caller knows the variable was not consumed.
        if (9 == variableId) {
            setModel((VocabPoemViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable VocabPoemViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
            return ;
        }
        this.mModel = Model;
        // The model is stored before the bit is set so the next pass reads it; 0x4 falls inside
        // masks 0xc, 0xd and 0xe but not the 0x8 font check.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the show-select
        // LiveData, 1 the selected LiveData; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowSelect((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsShowSelect(MutableLiveData<Boolean> ModelIsShowSelect, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ModelIsShowSelect, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only a whole-object change (BR._all) marks 0x1 dirty; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == com.baidu.dict.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelected(MutableLiveData<Boolean> ModelIsSelected, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ModelIsSelected, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Same rule as slot 0, but sets 0x2 so only the colour and icon-image work under mask 0xe
        // reruns.
        if (fieldId == com.baidu.dict.BR._all) {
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so changes arriving while views
            // update set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Drawable itemSelectDrawable = null;
        BindingCommand<Object> modelToggleSelect = null;
        BindingCommand<Object> modelOnClick = null;
        String modelPojoBody = null;
        String modelPojoAuthor = null;
        String textPoemName = null;
        boolean modelIsShowSelectValue = false;
        float dimensionValue = 0;
        int colorInt = 0;
        // Read once into a local so a whole pass works from a single model.
        VocabPoemViewModel model = mModel;

        // 0xc is model replaced (0x4) or full invalidate (0x8); texts and commands depend only on
        // the model, so LiveData bits 0x1 and 0x2 skip this block, and a null model or pojo leaves
        // them null.
        if ((dirtyFlags & 0xcL) != 0) {
                VocabItem modelPojo = null;
                String modelPojoName = null;
                if (model != null) {
                    modelPojo = model.pojo;
                    modelToggleSelect = model.getToggleSelect();
                    modelOnClick = model.getOnClick();
                }
                if (modelPojo != null) {
                    modelPojoAuthor = modelPojo.author;
                    modelPojoBody = modelPojo.body;
                    modelPojoName = modelPojo.name;
                }
                // The name is formatted into the note_book_poem_name string even when the pojo is
                // null, in which case the argument is null.
                textPoemName = poemName.getResources().getString(R.string.note_book_poem_name, modelPojoName);
        }
        // 0xd adds the show-select bit. Example: isShowSelect posts true, dirty is 0x1; 0x1 & 0xd
        // is nonzero, so the icon turns visible with margin 0, while 0x1 & 0xe and 0x1 & 0xc are
        // 0, leaving colour, icon image and texts untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            MutableLiveData<Boolean> modelIsShowSelect = null;
            if(model != null) {
                modelIsShowSelect = model.isShowSelect();
            }
            // Re-registers slot 0 on each pass so the binding observes whichever LiveData the
            // current model returns; a null model drops the observation.
            updateLiveDataRegistration(0, modelIsShowSelect);

            // safeUnbox turns a null LiveData or null value into false, which hides the icon.
            modelIsShowSelectValue = ViewDataBinding.safeUnbox(modelIsShowSelect != null ? modelIsShowSelect.getValue() : null);
            if(modelIsShowSelectValue) {
                    dirtyFlags |= 0x200L;
            } else {
                    dirtyFlags |= 0x100L;
            }

            // The end margin is only applied while the selection icon is hidden
            if(!modelIsShowSelectValue) {
                dimensionValue = mboundView5.getResources().getDimension(R.dimen.common_space);
            } else {
                dimensionValue = 0;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            MutableLiveData<Boolean> modelIsSelected = null;
            if (model != null) {
                modelIsSelected = model.isSelected();
            }
            // Slot 1 tracks the selected LiveData the same way slot 0 tracks show-select.
            updateLiveDataRegistration(1, modelIsSelected);

            boolean modelIsSelectedValue = ViewDataBinding.safeUnbox(modelIsSelected != null ? modelIsSelected.getValue() : null);
            if(modelIsSelectedValue) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }

            // A selected row gets note_book_list_item_select_bg and the selected icon; false or a
            // null value gives white and the unselected icon.
            colorInt = getColorFromResource(mboundView0, modelIsSelectedValue ? R.color.note_book_list_item_select_bg : R.color.white);
            if(modelIsSelectedValue) {
                itemSelectDrawable = AppCompatResources.getDrawable(itemSelect.getContext(), R.drawable.ic_collect_item_selected);
            } else {
                itemSelectDrawable = AppCompatResources.getDrawable(itemSelect.getContext(), R.drawable.ic_collect_item_unselect);
            }
        }
        // Views are set only after all values are computed, under the same masks as the blocks
        // that computed them, so no setter receives a default left by a skipped block.
        if ((dirtyFlags & 0xeL) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.itemSelect, itemSelectDrawable);
                ViewAdapter.setBackground(this.mboundView0, colorInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                ViewAdapter.isVisible(this.itemSelect, modelIsShowSelectValue);
                ViewAdapter.setViewMarginEnd(this.mboundView5, dimensionValue);
        }
        // Both click commands are rebound whenever the model changes, so a replaced model's
        // commands do not stay attached.
        if ((dirtyFlags & 0xcL) != 0) {
                ViewAdapter.onClickCommand(this.itemSelect, modelToggleSelect, false);
                ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
                TextViewBindingAdapter.setText(this.poemAuthor, modelPojoAuthor);
                TextViewBindingAdapter.setText(this.poemDetail, modelPojoBody);
                TextViewBindingAdapter.setText(this.poemName, textPoemName);
        }
        // Only a full invalidate sets the font_family_kaiti family on the name; setModel's 0x4
        // does not reach this, as the font does not depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {
                com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFontFamily(this.poemName, poemName.getResources().getString(R.string.font_family_kaiti));
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8; every read and
     * write here is inside synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root ConstraintLayout from slot 0; it gets the row background colour and the row click
     * command.
     */
    public ConstraintLayout mboundView0;
    /**
     * Slot 5 view whose end margin follows the show-select flag.
     */
    public View mboundView5;
}
