/*
 * Binds a vocabulary-word list row to a VocabWordViewModel. The constructor collects eight views.
 * setModel and two observed LiveData flags, isShowSelect and isSelected, record what changed as
 * bits in mDirtyFlags, and executeBindings later reads and clears those bits so it refreshes only
 * the views each bit covers. Bit 0x1 is isShowSelect, 0x2 is isSelected, 0x4 is a new model and
 * 0x8 is a full refresh. Each method first offers the call to the static $ic interceptor and
 * returns that result instead when it is non-null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

/**
 * The view fields used here, such as itemSelect, wordName and wordPinyin, and mModel come from
 * ItemVocabWordBinding; the super constructor call below fills them.
 */
public class ItemVocabWordBindingImpl extends ItemVocabWordBinding {

    /**
     * Null because this row includes no other layouts that mapBindings must expand.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding tag to their slot in the bindings array; here
     * word_pinyin_icon goes to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // When the class-init interceptor is present, its result may supply the Interceptable
        // stored in $ic, which every instance method below consults first.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult result = null;
        if (interceptable != null) {
            result = interceptable.invokeClinit(745286233, "Lcom/baidu/dict/databinding/ItemVocabWordBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
            }
        }
        // When the result has flag bit 1 set, sViewsWithIds stays null, so mapBindings gets no id
        // table and slot 7 is not filled from it.
        if (result != null && (result.flags & 1) != 0) {
            // the patch has taken over the class initialization
            interceptable.invokePostClinit(745286233, "Lcom/baidu/dict/databinding/ItemVocabWordBindingImpl;");
            sViewsWithIds = null;
        } else {
            sViewsWithIds = new SparseIntArray();
            // Slot 7 is the last of the 8 slots requested in the constructor and becomes the final
            // ImageView argument passed to super.
            sViewsWithIds.put(R.id.word_pinyin_icon, 7);
        }
    }
    public  transient FieldHolder $fh;

    /**
     * Shared by all instances; while it is null, every method runs its own body.
     */
    public static Interceptable $ic;

    public ConstraintLayout rootLayout;
    public View marginView;

    /**
     * Starts at -1L so all bits are set and hasPendingBindings reports true before the first pass;
     * the constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;
    /**
     * mapBindings walks root and fills an 8-slot array: slots 0 to 6 from the views' binding tags,
     * and slot 7 by id through sViewsWithIds.
     */
    public ItemVocabWordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVocabWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes isShowSelect and slot 1 observes
        // isSelected, matching updateLiveDataRegistration and onFieldChange below. Array slots 1
        // to 5 and 7 become the superclass view fields in this order; slots 0 and 6 stay here as
        // rootLayout and marginView.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags that mapBindings read to place each view in its slot.
        this.itemSelect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marginView = (android.view.View) bindings[6];
        this.marginView.setTag(null);
        this.wordMean.setTag(null);
        this.wordMeanText.setTag(null);
        this.wordName.setTag(null);
        this.wordPinyin.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x8, which every mask tested in executeBindings (0xf, 0xc, 0xd, 0xe and
     * 0x8) contains. Overwriting earlier bits instead of ORing loses nothing, because 0x8 alone
     * triggers every block.
     */
    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; executeBindings zeroes the bits, so this turns
     * false after a pass unless a change arrived during it.
     */
    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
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
     * Routes variable id 9, the same id setModel notifies, to setModel. Any other id leaves state
     * untouched and returns false. A value of another type under id 9 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.notebook.word.VocabWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and adds bit 0x4; views change only when executeBindings runs. Example: 0x4
     * overlaps 0xc, 0xd and 0xe, so texts, click commands, select visibility, margin, icon and
     * background all refresh, but the 0x8 styling block is skipped.
     */
    @Override
    public void setModel(com.baidu.dict.viewcomponent.notebook.word.VocabWordViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
            return;
        }
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Runs when an observed LiveData emits. localFieldId is the registration slot: 0 for
     * isShowSelect and 1 for isSelected. Any other slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsShowSelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. Only fieldId 0, which is the id a LiveData change reports, sets bit 0x1;
     * returning true makes the base class request a rebind.
     */
    private boolean onChangeModelIsShowSelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowSelect, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ModelIsShowSelect, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 handler. Bit 0x2 falls only inside mask 0xe in executeBindings, so only the selection
     * icon and row background refresh, while texts and margin stay as they are.
     */
    private boolean onChangeModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsSelected, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ModelIsSelected, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock before any work. A change that lands mid-pass
     * therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWordMeanPojoDefinition = null;
        java.lang.String viewModelWordMeanPojoPinyin = null;
        java.lang.String viewModelWordMeanPojoName = null;
        com.baidu.dict.network.model.VocabItem viewModelWordMeanPojo = null;
        java.lang.Boolean viewModelIsShowSelectGetValue = null;
        boolean viewModelIsShowSelectGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowSelect = null;
        com.baidu.kc.framework.binding.command.BindingCommand viewModelToggleSelectViewCoreViewBindingCommand = null;
        android.graphics.drawable.Drawable viewModelIsSelectedGetValueViewCoreDrawableDrawableItemSelectGetContextDrawableIcCollectItemSelectedViewCoreDrawableDrawableItemSelectGetContextDrawableIcCollectItemUnselect = null;
        java.lang.String viewModelWordMeanPojoPinyinStringFormatWordPinyinIconResourcesGetStringRNoteBookWordPinyinViewModelWordMeanPojoNull = null;
        int viewModelIsSelectedGetValueBoolean0viewRootLayoutGetContextGetColorRColorNoteBookListItemSelectBgViewRootLayoutGetContextGetColorRColorWhite = 0;
        com.baidu.kc.framework.binding.command.BindingCommand viewModelOnClickViewCoreViewBindingCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelected = null;
        java.lang.Boolean viewModelIsSelectedGetValue = null;
        // Model is read once. When it is null, every derived value keeps its default (null, false
        // or 0), and the blocks below still push those defaults to the views.
        com.baidu.dict.viewcomponent.notebook.word.VocabWordViewModel Model = mModel;
        float viewModelIsShowSelectGetValueViewMarginMarginViewResourcesGetDimensionDimenCommonSpaceViewMarginMarginViewResourcesGetDimensionDimenCommonSpace0f = 0f;
        boolean viewModelIsSelectedGetValueBoolean = false;

        // 0xf covers all four bits; each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {



                // pojo is read for any bit, but only the 0xc block below uses it.
                if (Model != null) {
                    // read model.pojo
                    viewModelWordMeanPojo = Model.pojo;
                }


                // 0xc means a new model or a full refresh. Click commands and the three texts
                // depend on the model object alone, so a LiveData bit by itself never reaches this
                // block.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (Model != null) {
                            // read model.toggleSelect
                            viewModelToggleSelectViewCoreViewBindingCommand = Model.getToggleSelect();
                            // read model.onClick
                            viewModelOnClickViewCoreViewBindingCommand = Model.getOnClick();
                        }


                        // A null pojo leaves definition, pinyin and name null. The pinyin is still
                        // passed, null included, as the format argument of
                        // R.string.note_book_word_pinyin.
                        if (viewModelWordMeanPojo != null) {
                            // read model.pojo.definition
                            viewModelWordMeanPojoDefinition = viewModelWordMeanPojo.definition;
                            // read model.pojo.pinyin
                            viewModelWordMeanPojoPinyin = viewModelWordMeanPojo.pinyin;
                            // read model.pojo.name
                            viewModelWordMeanPojoName = viewModelWordMeanPojo.name;
                        }


                        // read @string/note_book_word_pinyin formatted with model.pojo.pinyin
                        viewModelWordMeanPojoPinyinStringFormatWordPinyinIconResourcesGetStringRNoteBookWordPinyinViewModelWordMeanPojoNull = wordPinyin.getResources().getString(R.string.note_book_word_pinyin, viewModelWordMeanPojoPinyin);
                }


                // 0xd means isShowSelect changed, the model was replaced or everything is
                // refreshed.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Model != null) {
                            // read model.isShowSelect
                            viewModelIsShowSelect = Model.isShowSelect();
                        }
                        // Points slot 0's observer at the current model's isShowSelect LiveData,
                        // so after a model swap only the new LiveData drives
                        // onChangeModelIsShowSelect.
                        updateLiveDataRegistration(0, viewModelIsShowSelect);


                        // safeUnbox turns a null LiveData or a null value into false. Example: a
                        // value of true gives an end margin of 0f on marginView, while null or
                        // false gives the common_space dimension.
                        if (viewModelIsShowSelect != null) {
                            // read model.isShowSelect.getValue()
                            viewModelIsShowSelectGetValue = viewModelIsShowSelect.getValue();
                        }


                        // read safeUnbox(model.isShowSelect.getValue())
                        viewModelIsShowSelectGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsShowSelectGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelIsShowSelectGetValueBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read (model.isShowSelect.getValue()) ? (0f) : (marginView.getResources().getDimension(com.baidu.dict.R.dimen.common_space))
                        viewModelIsShowSelectGetValueViewMarginMarginViewResourcesGetDimensionDimenCommonSpaceViewMarginMarginViewResourcesGetDimensionDimenCommonSpace0f = viewModelIsShowSelectGetValueBoolean ? 0f : marginView.getResources().getDimension(R.dimen.common_space);
                }


                // 0xe means isSelected changed, the model was replaced or everything is refreshed.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Model != null) {
                            // read model.isSelected
                            viewModelIsSelected = Model.isSelected();
                        }
                        // Points slot 1's observer at the current isSelected LiveData, so its
                        // changes arrive through onChangeModelIsSelected.
                        updateLiveDataRegistration(1, viewModelIsSelected);


                        // true selects the note_book_list_item_select_bg color and the
                        // ic_collect_item_selected icon; false or null selects white and
                        // ic_collect_item_unselect.
                        if (viewModelIsSelected != null) {
                            // read model.isSelected.getValue()
                            viewModelIsSelectedGetValue = viewModelIsSelected.getValue();
                        }


                        // read safeUnbox(model.isSelected.getValue())
                        viewModelIsSelectedGetValueBoolean = ViewDataBinding.safeUnbox(viewModelIsSelectedGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelIsSelectedGetValueBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }
                        // read getColorFromResource(rootLayout, model.isSelected ? com.baidu.dict.R.color.note_book_list_item_select_bg : com.baidu.dict.R.color.white)
                        viewModelIsSelectedGetValueBoolean0viewRootLayoutGetContextGetColorRColorNoteBookListItemSelectBgViewRootLayoutGetContextGetColorRColorWhite = getColorFromResource(rootLayout, viewModelIsSelectedGetValueBoolean ? R.color.note_book_list_item_select_bg : R.color.white);
                        // read androidx.appcompat.content.res.AppCompatResources.getDrawable(model.isSelected ? com.baidu.dict.R.drawable.ic_collect_item_selected : com.baidu.dict.R.drawable.ic_collect_item_unselect)
                        viewModelIsSelectedGetValueViewCoreDrawableDrawableItemSelectGetContextDrawableIcCollectItemSelectedViewCoreDrawableDrawableItemSelectGetContextDrawableIcCollectItemUnselect = AppCompatResources.getDrawable(itemSelect.getContext(), viewModelIsSelectedGetValueBoolean ? R.drawable.ic_collect_item_selected : R.drawable.ic_collect_item_unselect);
                }
        }

        // Views are written with the same masks as the computation blocks, so each setter runs
        // only when its inputs were recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.itemSelect, viewModelIsSelectedGetValueViewCoreDrawableDrawableItemSelectGetContextDrawableIcCollectItemSelectedViewCoreDrawableDrawableItemSelectGetContextDrawableIcCollectItemUnselect);
            ViewAdapter.setBackground(rootLayout, viewModelIsSelectedGetValueBoolean0viewRootLayoutGetContextGetColorRColorNoteBookListItemSelectBgViewRootLayoutGetContextGetColorRColorWhite);
        }
        // Example: a lone 0x1 from isShowSelect passes only this mask (0x1 & 0xe and 0x1 & 0xc are
        // both 0), so only itemSelect's visibility and marginView's end margin change.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.isVisible(this.itemSelect, viewModelIsShowSelectGetValueBoolean);
            ViewAdapter.setViewMarginEnd(marginView, viewModelIsShowSelectGetValueViewMarginMarginViewResourcesGetDimensionDimenCommonSpaceViewMarginMarginViewResourcesGetDimensionDimenCommonSpace0f);
        }
        // Rebinds both click commands and the three texts whenever the model is replaced or
        // everything is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewAdapter.onClickCommand(this.itemSelect, viewModelToggleSelectViewCoreViewBindingCommand, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, viewModelOnClickViewCoreViewBindingCommand, false);
            TextViewBindingAdapter.setText(this.wordMean, viewModelWordMeanPojoDefinition);
            TextViewBindingAdapter.setText(this.wordName, viewModelWordMeanPojoName);
            TextViewBindingAdapter.setText(this.wordPinyin, viewModelWordMeanPojoPinyinStringFormatWordPinyinIconResourcesGetStringRNoteBookWordPinyinViewModelWordMeanPojoNull);
        }
        // Bit 0x8 comes only from invalidateAll or the initial -1L. The fixed styling below, a
        // stroke and corner on wordMeanText and the font_family_kaiti font on wordName, is
        // therefore applied on full passes and not on setModel.
        if ((dirtyFlags & 0x8L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewStroke(this.wordMeanText, getColorFromResource(wordMeanText, R.color.common_color_999999), this.wordMeanText.getResources().getDimension(R.dimen.common_skin_line));
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.wordMeanText, this.wordMeanText.getResources().getDimension(R.dimen.common_corner), 0f, 0f, 0f, 0f);
            com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFontFamily(this.wordName, this.wordName.getResources().getString(R.string.font_family_kaiti));
        }
    }
}
