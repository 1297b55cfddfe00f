/*
 * Binds the dictation-card layout to a DictationCardViewModel: it collects the inflated views into
 * fields, listens to six observable fields on the view model and to the included toolbar binding,
 * and pushes their current values into the views. Every change notification or setter call only
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits under the lock, clears them, recomputes only the values whose bits are set, and writes them
 * to the views. Until setViewModel or setVariable supplies a view model, every bound text, icon
 * and click command resolves to null or its zero case. The included toolbar binding gets the same
 * invalidation, lifecycle owner and execution pass as this one.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;

/**
 * Holds the dirty-bit bookkeeping for one inflated card layout. All reads and writes of
 * mDirtyFlags happen inside synchronized(this), so setters and observable callbacks on other
 * threads can mark work while a binding pass is running.
 */
public class FragmentDictationCardBindingImpl extends FragmentDictationCardBinding  {

    /**
     * Shared layout descriptions, built once per class and passed to mapBindings by every
     * instance. They must agree with the slot indices that the private constructor casts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, which is also the size of the bindings array that mapBindings fills. Slot
        // 1 hosts the toolbar include, stored at slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_toolbar});
        // Views that are only looked up by resource id, with no expressions bound to them, take
        // the remaining slots 14 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.word_card_layout, 14);
        sViewsWithIds.put(R.id.settings_layout, 15);
        sViewsWithIds.put(R.id.progress_bar_layout, 16);
        sViewsWithIds.put(R.id.progress_bar_pb, 17);
        sViewsWithIds.put(R.id.countdown_layout, 18);
        sViewsWithIds.put(R.id.countdown_tv, 19);
    }
    // views
    @NonNull
    public android.widget.FrameLayout mboundView0;
    /**
     * Slot 0 (the FrameLayout root) and slot 1 (the LinearLayout holding the toolbar include) have
     * no expressions, but are kept so that their binding tags can be cleared.
     */
    @NonNull
    public android.widget.LinearLayout mboundView1;

    /**
     * Walks the inflated view tree once through mapBindings, which collects the views into the
     * 20-slot array, then hands that array to the private constructor.
     */
    public FragmentDictationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to super is the number of local observable slots; onFieldChange handles ids 0
     * to 6. Each bindings index is cast to the view type the superclass field expects, so a layout
     * change that moves a view to a different slot shows up here as a ClassCastException.
     */
    private FragmentDictationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.baidu.kc.base.databinding.LayoutToolbarBinding) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared so that the views carry
        // no stale binding tags. The root instead receives this binding's tag.
        this.centerBtn.setTag(null);
        this.changeTypeBtn.setTag(null);
        this.finishBtn.setTag(null);
        this.leftBtn.setTag(null);
        this.lessonTitleTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreSettingsBtn.setTag(null);
        this.orderBtn.setTag(null);
        this.progressBarTv.setTag(null);
        this.repeatBtn.setTag(null);
        this.rightBtn.setTag(null);
        this.wordCountTv.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so every view is filled from the view model even if no
        // observable has fired yet.
        invalidateAll();
    }

    /**
     * Sets bit 0x100. Every update mask in executeBindings (0x180, 0x181, 0x182, and so on)
     * includes that bit, so the next pass recomputes everything. The assignment replaces any
     * earlier bits instead of adding to them, which is harmless because a full pass covers them
     * all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included toolbar binding is invalidated as well, so that a full refresh also reaches
        // the toolbar views.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding still has dirty bits or the included toolbar
     * binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 19 is accepted, and it is routed to setViewModel. For any other id, false
     * tells the caller that this layout does not declare that variable, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.baidu.dict.activity.dictation.card.DictationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x80 is set. A concurrent pass that sees the bit therefore
     * also reads the new instance. Passing null is allowed and blanks all bound values on the next
     * pass.
     */
    @Override
    public void setViewModel(@Nullable com.baidu.dict.activity.dictation.card.DictationCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The toolbar binding receives the same owner, so any LiveData it observes follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by the local slot that executeBindings registered through
     * updateRegistration. Slots 0 to 5 are the view model's fields and slot 6 is the toolbar
     * binding. A true result tells ViewDataBinding to schedule a rebind. An unknown slot returns
     * false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWordsCountData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressTextData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSettingsChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelSettingsOrder((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTitle((com.baidu.kc.base.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object notification that ObservableField.set sends. Any
     * other property id is ignored and no rebind is requested. The sibling handlers below follow
     * the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelTitleData(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later selects the 0x182 block, which refreshes only wordCountTv.
     */
    private boolean onChangeViewModelWordsCountData(androidx.databinding.ObservableField<java.lang.String> ViewModelWordsCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later selects the 0x184 block, which refreshes only progressBarTv.
     */
    private boolean onChangeViewModelProgressTextData(androidx.databinding.ObservableField<java.lang.String> ViewModelProgressTextData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x188 block, which recomputes the text and top icon of changeTypeBtn.
     */
    private boolean onChangeViewModelSettingsChangeType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSettingsChangeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x190 block, which recomputes the text and top icon of orderBtn.
     */
    private boolean onChangeViewModelSettingsOrder(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSettingsOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x1a0 block, which swaps the play/pause icon on centerBtn.
     */
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 when the included toolbar binding reports a whole-object change.
     */
    private boolean onChangeTitle(com.baidu.kc.base.databinding.LayoutToolbarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and zeroes them under the lock before doing any work. A change that
     * arrives during the pass therefore sets fresh bits for another pass instead of being wiped
     * out by this one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as null or false. Any block that is skipped, or that has a
        // null view model, leaves its value at this default.
        android.graphics.drawable.Drawable viewModelSettingsOrderInt0OrderDrawable = null;
        android.graphics.drawable.Drawable viewModelSettingsChangeTypeInt0ChangeTypeDrawableInt1IconDictationCardMenuAuto = null;
        com.baidu.kc.framework.base.ToolbarViewModel viewModelTitleViewModel = null;
        java.lang.String viewModelSettingsChangeTypeInt0ChangeTypeTxtChangeTypeBtnGetResourcesGetStringInt1DictationSettingsChangeTypeAutoChangeTypeBtnGetResourcesGetStringR_stringDictationSettingsChangeTypeManual = null;
        boolean viewModelIsPlayingPlayDrawableInt1IconDictationCardPause = false;
        java.lang.Integer viewModelSettingsOrderGet = null;
        java.lang.String viewModelTitleDataGet = null;
        java.lang.Boolean viewModelIsPlayingGet = null;
        android.graphics.drawable.Drawable viewModelIsPlayingPlayDrawableInt1IconDictationCardPauseViewModelIsPlayingPlayDrawableInt0IconDictationCardPlay = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSettingsChangeType = null;
        java.lang.Integer viewModelSettingsChangeTypeGet = null;
        boolean viewModelSettingsChangeTypeInt0_0 = false;
        java.lang.String viewModelSettingsOrderInt0OrderTxtOrderBtnGetResourcesGetStringInt1DictationSettingsReadingOrderOrderBtnGetResourcesGetStringR_stringDictationSettingsReadingRandom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleData = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnMoreSettingsBtnClicked = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnFinishBtnClicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressTextData = null;
        java.lang.String viewModelProgressTextDataGet = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnNextBtnClicked = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSettingsOrder = null;
        boolean viewModelSettingsOrderInt0_0 = false;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnPlayBtnClicked = null;
        // Reads mViewModel once, so the whole pass works against a single instance even if
        // setViewModel runs at the same time.
        com.baidu.dict.activity.dictation.card.DictationCardViewModel viewModel = mViewModel;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnPreviousBtnClicked = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnSettingsChangeTypeBtnClicked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWordsCountData = null;
        java.lang.String viewModelWordsCountDataGet = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnSettingsRepeatBtnClicked = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;

        // The mask 0x1bf covers bits 0 to 5, 7 and 8. If the only bit set is the toolbar bit 0x40,
        // all recomputation is skipped and only the toolbar pass at the end runs.
        if ((dirtyFlags & 0x1bfL) != 0) {
                // Click commands and the toolbar view model are read again only when the view
                // model was replaced (0x80) or everything was invalidated (0x100). A change to a
                // single observable does not reach this block. With a null view model they all
                // stay null.
                if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelTitleViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onPreviousBtnClicked
                    viewModelOnPreviousBtnClicked = viewModel.getOnPreviousBtnClicked();
                    // read viewModel.onSettingsChangeTypeBtnClicked()
                    viewModelOnSettingsChangeTypeBtnClicked = viewModel.getOnSettingsChangeTypeBtnClicked();
                    // read viewModel.onSettingsRepeatBtnClicked()
                    viewModelOnSettingsRepeatBtnClicked = viewModel.getOnSettingsRepeatBtnClicked();
                    // read viewModel.onPlayBtnClicked()
                    viewModelOnPlayBtnClicked = viewModel.getOnPlayBtnClicked();
                    // read viewModel.onMoreSettingsBtnClicked()
                    viewModelOnMoreSettingsBtnClicked = viewModel.getOnMoreSettingsBtnClicked();
                    // read viewModel.getOnFinishBtnClicked()
                    viewModelOnFinishBtnClicked = viewModel.getOnFinishBtnClicked();
                    // read viewModel.getOnNextBtnClicked()
                    viewModelOnNextBtnClicked = viewModel.getOnNextBtnClicked();
                }


                // Example: if only titleData fires, the snapshot is 0x1. It passes 0x1bf and 0x181
                // but fails 0x180, 0x182 and the other masks, so the pass reads and writes only
                // the lesson title.
                if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel != null ? viewModel.getTitleData() : null
                        viewModelTitleData = (viewModel != null) ? viewModel.getTitleData() : null;
                        // Moves slot 0's listener to the current ObservableField. This matters
                        // after the view model has been swapped, because the old field's changes
                        // would otherwise still arrive. A null field leaves the slot unwatched.
                        updateRegistration(0, viewModelTitleData);


                        // read viewModel.titleData.get()
                        viewModelTitleDataGet = (viewModelTitleData != null) ? viewModelTitleData.get() : null;
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        // read viewModel != null ? viewModel.getWordsCountData() : null
                        viewModelWordsCountData = (viewModel != null) ? viewModel.getWordsCountData() : null;
                        updateRegistration(1, viewModelWordsCountData);


                        // read viewModel.wordsCountData.get()
                        viewModelWordsCountDataGet = (viewModelWordsCountData != null) ? viewModelWordsCountData.get() : null;
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        // read viewModel != null ? viewModel.getProgressTextData() : null
                        viewModelProgressTextData = (viewModel != null) ? viewModel.getProgressTextData() : null;
                        updateRegistration(2, viewModelProgressTextData);


                        // read viewModel.progressTextData.get()
                        viewModelProgressTextDataGet = (viewModelProgressTextData != null) ? viewModelProgressTextData.get() : null;
                }
                // safeUnbox turns a null Integer into 0. A missing or unset change type therefore
                // shows the auto text and icon, and any nonzero value, for example 1, shows the
                // manual ones.
                if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel != null ? viewModel.getSettingsChangeType() : null
                        viewModelSettingsChangeType = (viewModel != null) ? viewModel.getSettingsChangeType() : null;
                        updateRegistration(3, viewModelSettingsChangeType);


                        // read viewModel.settingsChangeType.get()
                        viewModelSettingsChangeTypeGet = (viewModelSettingsChangeType != null) ? viewModelSettingsChangeType.get() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsChangeType.get()) == 0
                        viewModelSettingsChangeTypeInt0_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingsChangeTypeGet) == 0;
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelSettingsChangeTypeInt0_0) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read safeUnbox(viewModel.settingsChangeType.get()) == 0 ? @string/dictation_settings_change_type_auto : @string/dictation_settings_change_type_manual
                        viewModelSettingsChangeTypeInt0ChangeTypeTxtChangeTypeBtnGetResourcesGetStringInt1DictationSettingsChangeTypeAutoChangeTypeBtnGetResourcesGetStringR_stringDictationSettingsChangeTypeManual = ((viewModelSettingsChangeTypeInt0_0) ? (changeTypeBtn.getResources().getString(R.string.dictation_settings_change_type_auto)) : (changeTypeBtn.getResources().getString(R.string.dictation_settings_change_type_manual)));
                        // read safeUnbox(viewModel.settingsChangeType.get()) == 0 ? @drawable/icon_dictation_card_menu_auto : @drawable/icon_dictation_card_menu_manual
                        viewModelSettingsChangeTypeInt0ChangeTypeDrawableInt1IconDictationCardMenuAuto = ((viewModelSettingsChangeTypeInt0_0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(changeTypeBtn.getContext(), R.drawable.icon_dictation_card_menu_auto)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(changeTypeBtn.getContext(), R.drawable.icon_dictation_card_menu_manual)));
                }
                // Same scheme for reading order: 0 or null selects the order icon and text, and
                // any other value, for example 2, selects the random ones. The drawable is loaded
                // through AppCompatResources using the button's own context.
                if ((dirtyFlags & 0x190L) != 0) {
                        // read viewModel != null ? viewModel.getSettingsOrder() : null
                        viewModelSettingsOrder = (viewModel != null) ? viewModel.getSettingsOrder() : null;
                        updateRegistration(4, viewModelSettingsOrder);


                        // read viewModel.settingsOrder.get()
                        viewModelSettingsOrderGet = (viewModelSettingsOrder != null) ? viewModelSettingsOrder.get() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsOrder.get()) == 0
                        viewModelSettingsOrderInt0_0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSettingsOrderGet) == 0;
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelSettingsOrderInt0_0) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read safeUnbox(viewModel.settingsOrder.get()) == 0 ? @drawable/icon_dictation_card_menu_order : @drawable/icon_dictation_card_menu_random
                        viewModelSettingsOrderInt0OrderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(orderBtn.getContext(), (viewModelSettingsOrderInt0_0) ? (R.drawable.icon_dictation_card_menu_order) : (R.drawable.icon_dictation_card_menu_random));
                        // read safeUnbox(viewModel.settingsOrder.get()) == 0 ? @string/dictation_settings_reading_order : @string/dictation_settings_reading_random
                        viewModelSettingsOrderInt0OrderTxtOrderBtnGetResourcesGetStringInt1DictationSettingsReadingOrderOrderBtnGetResourcesGetStringR_stringDictationSettingsReadingRandom = ((viewModelSettingsOrderInt0_0) ? (orderBtn.getResources().getString(R.string.dictation_settings_reading_order)) : (orderBtn.getResources().getString(R.string.dictation_settings_reading_random)));
                }
                // safeUnbox maps a null Boolean to false. A null view model or an unset isPlaying
                // therefore shows the play icon, and true shows the pause icon.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel != null ? viewModel.isPlaying() : null
                        viewModelIsPlaying = (viewModel != null) ? viewModel.isPlaying() : null;
                        updateRegistration(5, viewModelIsPlaying);


                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingGet = (viewModelIsPlaying != null) ? viewModelIsPlaying.get() : null;


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.get())
                        viewModelIsPlayingPlayDrawableInt1IconDictationCardPause = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGet);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelIsPlayingPlayDrawableInt1IconDictationCardPause) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.get()) ? @drawable/icon_dictation_card_pause : @drawable/icon_dictation_card_play
                        viewModelIsPlayingPlayDrawableInt1IconDictationCardPauseViewModelIsPlayingPlayDrawableInt0IconDictationCardPlay = ((viewModelIsPlayingPlayDrawableInt1IconDictationCardPause) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(centerBtn.getContext(), R.drawable.icon_dictation_card_pause)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(centerBtn.getContext(), R.drawable.icon_dictation_card_play)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Applies the play/pause icon only when isPlaying, the view model or the
            // full-invalidate bit changed. A text-only change leaves the image untouched.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.centerBtn, viewModelIsPlayingPlayDrawableInt1IconDictationCardPauseViewModelIsPlayingPlayDrawableInt0IconDictationCardPlay);
        }
        // All seven buttons are rewired together whenever the view model changes. Passing null
        // commands from a missing view model detaches the handlers that a previous view model left
        // on the buttons.
        if ((dirtyFlags & 0x180L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.centerBtn, viewModelOnPlayBtnClicked, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.changeTypeBtn, viewModelOnSettingsChangeTypeBtnClicked, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.finishBtn, viewModelOnFinishBtnClicked, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.leftBtn, viewModelOnPreviousBtnClicked, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.moreSettingsBtn, viewModelOnMoreSettingsBtnClicked, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.repeatBtn, viewModelOnSettingsRepeatBtnClicked, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rightBtn, viewModelOnNextBtnClicked, false);
            // Passes the view model's toolbar model into the included binding, whose own pass runs
            // at the end of this method.
            this.title.setToolbarViewModel(viewModelTitleViewModel);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Text and top drawable are written as a pair from the same settingsChangeType
            // snapshot, so the label and the icon cannot disagree.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeTypeBtn, viewModelSettingsChangeTypeInt0ChangeTypeTxtChangeTypeBtnGetResourcesGetStringInt1DictationSettingsChangeTypeAutoChangeTypeBtnGetResourcesGetStringR_stringDictationSettingsChangeTypeManual);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.changeTypeBtn, viewModelSettingsChangeTypeInt0ChangeTypeDrawableInt1IconDictationCardMenuAuto);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonTitleTv, viewModelTitleDataGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // Same pairing for orderBtn, driven by one reading of settingsOrder.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderBtn, viewModelSettingsOrderInt0OrderTxtOrderBtnGetResourcesGetStringInt1DictationSettingsReadingOrderOrderBtnGetResourcesGetStringR_stringDictationSettingsReadingRandom);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.orderBtn, viewModelSettingsOrderInt0OrderDrawable);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A null progress string from a missing view model or field is passed straight to the
            // adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressBarTv, viewModelProgressTextDataGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordCountTv, viewModelWordsCountDataGet);
        }
        // Runs the included toolbar binding's pending work on every pass, including one triggered
        // only by the toolbar bit 0x40. This call must come after setToolbarViewModel so that the
        // toolbar binds against the new model.
        executeBindingsOn(title);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleData
        flag 1 (0x2L): viewModel.wordsCountData
        flag 2 (0x4L): viewModel.progressTextData
        flag 3 (0x8L): viewModel.settingsChangeType
        flag 4 (0x10L): viewModel.settingsOrder
        flag 5 (0x20L): viewModel.isPlaying
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsOrder.get())
        flag 10 (0x400L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsOrder.get())
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsOrder.get())
        flag 12 (0x1000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsOrder.get())
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsChangeType.get())
        flag 14 (0x4000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsChangeType.get())
        flag 15 (0x8000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.get())
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.get())
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsChangeType.get())
        flag 18 (0x40000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.settingsChangeType.get())
    flag mapping end*/
}
