/*
 * Binds the dictation-ready screen's views to a DictationReadyViewModel. It wires click commands,
 * shows or hides the word, idiom and term tabs by the size of each lesson list, and sets the
 * lesson title, the expand/shrink label and the write-online switch. Each change source sets a bit
 * in mDirtyFlags: setViewModel sets one when the model is swapped, and onFieldChange sets one when
 * any of three observed ObservableFields fires. executeBindings later takes those bits, recomputes
 * only the values whose masks they hit, and writes only the views those values feed. The included
 * toolbar binding, title, is invalidated, given the lifecycle owner and executed alongside this
 * one.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.ready.DictationReadyViewModel;
import com.baidu.dict.network.model.TermItem;
import com.baidu.dict.network.model.TextbookDetailV3;
import com.baidu.dict.network.model.WordItem;
import com.baidu.kc.framework.base.ToolbarViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;

import java.util.List;

/**
 * The view model sits in mViewModel and is read only inside executeBindings. Observers for the
 * three ObservableFields are attached there through updateRegistration, with local field ids 0, 1
 * and 2 matching the cases in onFieldChange and the dirty bits 0x1, 0x2 and 0x4.
 */
public class FragmentDictationReadyBindingImpl extends FragmentDictationReadyBinding  {

    /**
     * Tells mapBindings that slot 1 of the 29-slot bindings array hosts an included
     * layout_toolbar, whose binding is stored in slot 14.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor; slots 0 to 28 hold every view this class touches.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {14},
            new int[] {R.layout.layout_toolbar});
        // Slots 15 to 28 are views found by id that carry no binding expression, so they are only
        // handed on to the superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.tab_divider, 16);
        sViewsWithIds.put(R.id.lesson_ic, 17);
        sViewsWithIds.put(R.id.word_count_tv, 18);
        sViewsWithIds.put(R.id.words_layout, 19);
        sViewsWithIds.put(R.id.words_more_ic, 20);
        sViewsWithIds.put(R.id.words_divider, 21);
        sViewsWithIds.put(R.id.write_online_title_tv, 22);
        sViewsWithIds.put(R.id.write_online_divider, 23);
        sViewsWithIds.put(R.id.settings_title_tv, 24);
        sViewsWithIds.put(R.id.settings_summary_tv, 25);
        sViewsWithIds.put(R.id.settings_arrow, 26);
        sViewsWithIds.put(R.id.tip_layout, 27);
        sViewsWithIds.put(R.id.tip_text_layout, 28);
    }
    // views
    @NonNull
    public android.widget.FrameLayout mboundView0;
    /**
     * The slot-1 LinearLayout that hosts the included toolbar; apart from clearing its tag,
     * nothing here writes to it.
     */
    @NonNull
    public android.widget.LinearLayout mboundView1;
    /**
     * Slot-13 TextView; executeBindings attaches the tip-button command to it.
     */
    @NonNull
    public android.widget.TextView mboundView13;

    /**
     * Inflation entry point: mapBindings walks root once and returns the array that the private
     * constructor then casts slot by slot.
     */
    public FragmentDictationReadyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentDictationReadyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of locally observed fields, ids 0 to 3 in onFieldChange. Each cast must
        // match the view type at that slot in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (com.baidu.kc.base.databinding.LayoutToolbarBinding) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[21]
            , (com.google.android.flexbox.FlexboxLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.TextView) bindings[22]
            );
        // Views 0, 1 and 13 are bound or host the include but have no superclass field, so they
        // are kept in this class.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot; the same is done
        // for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.settingLayout.setTag(null);
        this.submitBtn.setTag(null);
        this.tabAllBtn.setTag(null);
        this.tabIdiomBtn.setTag(null);
        this.tabTermBtn.setTag(null);
        this.tabWordBtn.setTag(null);
        this.titleTv.setTag(null);
        this.wordsMoreBtn.setTag(null);
        this.writeOnlineLayout.setTag(null);
        this.writeOnlineSummaryTv.setTag(null);
        this.writeOnlineSwitch.setTag(null);
        // Stores this binding on root so that a later lookup of the binding for that view returns
        // this instance.
        setRootTag(root);
        // Starts with a full rebind; the field's initial -1 is replaced by 0x20 inside
        // invalidateAll.
        invalidateAll();
    }

    /**
     * Bit 0x20 lies inside every mask that executeBindings checks (0x37, 0x30, 0x31, 0x32, 0x34),
     * so this one bit forces every value to be recomputed and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it has to be invalidated separately for the toolbar
        // to refresh as well.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work for either this binding or the included toolbar, so a zero mDirtyFlags
     * alone does not mean the screen is current.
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
     * For id 19 the object is cast to DictationReadyViewModel, so a value of another type throws
     * ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((DictationReadyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x10, which lies inside every value mask, so a new model re-reads every command,
     * observable and toolbar model on the next pass. A null model is accepted and yields null
     * commands, zero counts and false switches.
     */
    @Override
    public void setViewModel(@Nullable DictationReadyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 19 is the id of the viewModel variable
        notifyPropertyChanged(19);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // merge into one pass.
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included toolbar so that its own observed values follow this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration: 0 is isWordsOpened, 1 is
     * LessonWordsData, 2 is SwitchData and 3 is the included toolbar binding. Returning true makes
     * the base class schedule a rebind; any unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsWordsOpened((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLessonWordsData((androidx.databinding.ObservableField<com.baidu.dict.network.model.TextbookDetailV3>) object, fieldId);
            case 2 :
                return onChangeViewModelSwitchData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTitle((com.baidu.kc.base.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelIsWordsOpened(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWordsOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x32 mask, which recomputes the lesson title and the three tab
     * visibilities.
     */
    private boolean onChangeViewModelLessonWordsData(androidx.databinding.ObservableField<com.baidu.dict.network.model.TextbookDetailV3> ViewModelLessonWordsData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x34 mask, which recomputes the write-online summary text and the switch's
     * checked state.
     */
    private boolean onChangeViewModelSwitchData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks a change on the included toolbar binding itself; its views are refreshed by
     * executeBindingsOn(title) at the end of each pass.
     */
    private boolean onChangeTitle(com.baidu.kc.base.databinding.LayoutToolbarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take and clear the flags, compute values under each mask, then write
     * views under the same masks. Locals start at null, false or 0, and that is what a view
     * receives when the model or an observable is missing.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags out and zeroing them under the lock means a change that arrives during
        // this pass sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelIsWordsOpened = null;
        ObservableField<TextbookDetailV3> viewModelLessonWordsData = null;
        TextbookDetailV3 viewModelLessonWordsDataGet = null;
        ObservableField<Boolean> viewModelSwitchData = null;
        BindingCommand<Object> viewModelOnShowMoreBtnClicked = null;
        BindingCommand<Object> viewModelOnTipBtnClicked = null;
        BindingCommand<Object> viewModelOnSettingsLayoutClicked = null;
        BindingCommand<Object> viewModelOnAllTabClicked = null;
        BindingCommand<Object> viewModelOnIdiomTabClicked = null;
        BindingCommand<Object> viewModelOnTermTabClicked = null;
        BindingCommand<Object> viewModelOnSubmitBtnClicked = null;
        BindingCommand<Object> viewModelOnWordTabClicked = null;
        BindingCommand<Object> viewModelOnWriteOnlineLayoutClicked = null;
        ToolbarViewModel titleViewModel = null;
        boolean viewModelIsWordsOpenedGet = false;
        boolean viewModelSwitchDataGet = false;
        String viewModelIsWordsOpenedText = null;
        String viewModelSwitchDataText = null;
        String viewModelLessonWordsTitle = null;
        List<WordItem> viewModelLessonWords = null;
        List<TermItem> viewModelLessonIdioms = null;
        List<TermItem> viewModelLessonTerms = null;
        int viewModelLessonWordsCountInt0ViewVISIBLEViewGONE = 0;
        int viewModelLessonIdiomsCountInt0ViewVISIBLEViewGONE = 0;
        int viewModelLessonTermsCountInt0ViewVISIBLEViewGONE = 0;
        DictationReadyViewModel viewModel = mViewModel;

        // 0x37 joins bits 0, 1, 2, 4 and 5, so a pass triggered only by the title bit 0x8 skips
        // all value reads.
        if ((dirtyFlags & 0x37L) != 0) {


            // Commands and the toolbar model are read only when the model itself changed or
            // everything was invalidated, because observable changes cannot alter them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onShowMoreBtnClicked
                        viewModelOnShowMoreBtnClicked = viewModel.getOnShowMoreBtnClicked();
                        // read viewModel.onTipBtnClicked
                        viewModelOnTipBtnClicked = viewModel.getOnTipBtnClicked();
                        // read viewModel.onIdiomTabClicked
                        viewModelOnIdiomTabClicked = viewModel.getOnIdiomTabClicked();
                        // read viewModel.toolbarViewModel
                        titleViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onSubmitBtnClicked
                        viewModelOnSubmitBtnClicked = viewModel.getOnSubmitBtnClicked();
                        // read viewModel.onAllTabClicked
                        viewModelOnAllTabClicked = viewModel.getOnAllTabClicked();
                        // read viewModel.onTermTabClicked
                        viewModelOnTermTabClicked = viewModel.getOnTermTabClicked();
                        // read viewModel.onSettingsLayoutClicked
                        viewModelOnSettingsLayoutClicked = viewModel.getOnSettingsLayoutClicked();
                        // read viewModel.onWordTabClicked
                        viewModelOnWordTabClicked = viewModel.getOnWordTabClicked();
                        // read viewModel.onWriteOnlineLayoutClicked
                        viewModelOnWriteOnlineLayoutClicked = viewModel.getOnWriteOnlineLayoutClicked();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model the observable stays null, which the next call treats as
                    // nothing to observe.
                    if (viewModel != null) {
                        // read viewModel.isWordsOpened
                        viewModelIsWordsOpened = viewModel.isWordsOpened();
                    }
                    // Moves listener slot 0 onto the current observable: a swapped model shifts
                    // the listener to the new field, and null detaches it.
                    updateRegistration(0, viewModelIsWordsOpened);


                    // read viewModel.isWordsOpened.get()
                    viewModelIsWordsOpenedGet = ViewDataBinding.safeUnbox(viewModelIsWordsOpened != null ? viewModelIsWordsOpened.get() : null);
                // The 0x80/0x40 bits only record the chosen branch in the local copy; they are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelIsWordsOpenedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A null observable or null value unboxes to false, so the button shows
                    // dictation_expand; true gives dictation_shrink.
                    viewModelIsWordsOpenedText = ((viewModelIsWordsOpenedGet) ? (wordsMoreBtn.getResources().getString(R.string.dictation_shrink)) : (wordsMoreBtn.getResources().getString(R.string.dictation_expand)));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.LessonWordsData
                        viewModelLessonWordsData = viewModel.getLessonWordsData();
                    }
                    // Listener slot 1 follows the current LessonWordsData, so replacing the lesson
                    // object fires onChangeViewModelLessonWordsData.
                    updateRegistration(1, viewModelLessonWordsData);


                    if (viewModelLessonWordsData != null) {
                        // read viewModel.LessonWordsData.get()
                        viewModelLessonWordsDataGet = viewModelLessonWordsData.get();
                    }


                    // A null lesson leaves the title and all three lists null, so the title text
                    // is cleared and, with counts of 0 below, all three tabs are hidden.
                    if (viewModelLessonWordsDataGet != null) {
                        // read viewModel.LessonWordsData.get().title
                        viewModelLessonWordsTitle = viewModelLessonWordsDataGet.title;
                        // read viewModel.LessonWordsData.get().word
                        viewModelLessonWords = viewModelLessonWordsDataGet.word;
                        // read viewModel.LessonWordsData.get().idiom
                        viewModelLessonIdioms = viewModelLessonWordsDataGet.idiom;
                        // read viewModel.LessonWordsData.get().term
                        viewModelLessonTerms = viewModelLessonWordsDataGet.term;
                    }


                    // read viewModel.LessonWordsData.get().word.size()
                    int viewModelLessonWordsCountInt0 = (((viewModelLessonWords) != null) ? (viewModelLessonWords.size()) : (0));
                    // read viewModel.LessonWordsData.get().idiom.size()
                    int viewModelLessonIdiomsCountInt0 = (((viewModelLessonIdioms) != null) ? (viewModelLessonIdioms.size()) : (0));
                    // read viewModel.LessonWordsData.get().term.size()
                    int viewModelLessonTermsCountInt0 = (((viewModelLessonTerms) != null) ? (viewModelLessonTerms.size()) : (0));


                    // read viewModel.LessonWordsData.get().word.size() > 0
                    boolean viewModelLessonWordsWordCountInt0Int0 = (viewModelLessonWordsCountInt0) > (0);
                    // read viewModel.LessonWordsData.get().idiom.size() > 0
                    boolean viewModelLessonIdiomsCountInt0Int0 = (viewModelLessonIdiomsCountInt0) > (0);
                    // read viewModel.LessonWordsData.get().term.size() > 0
                    boolean viewModelLessonTermsCountInt0Int0 = (viewModelLessonTermsCountInt0) > (0);
                // Example: word holds 3 items, idiom is null and term is empty. The counts become
                // 3, 0 and 0, bits 0x800, 0x4000 and 0x1000 are set locally, the word tab is
                // VISIBLE and the idiom and term tabs are GONE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLessonWordsWordCountInt0Int0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLessonIdiomsCountInt0Int0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelLessonTermsCountInt0Int0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.LessonWordsData.get().word.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelLessonWordsCountInt0ViewVISIBLEViewGONE = ((viewModelLessonWordsWordCountInt0Int0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.LessonWordsData.get().idiom.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelLessonIdiomsCountInt0ViewVISIBLEViewGONE = ((viewModelLessonIdiomsCountInt0Int0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.LessonWordsData.get().term.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelLessonTermsCountInt0ViewVISIBLEViewGONE = ((viewModelLessonTermsCountInt0Int0) ? (View.VISIBLE) : (View.GONE));
            }
            // Follows the same pattern for the write-online switch: slot 2 follows SwitchData, and
            // a missing value unboxes to false.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SwitchData
                        viewModelSwitchData = viewModel.getSwitchData();
                    }
                    updateRegistration(2, viewModelSwitchData);


                    // read viewModel.SwitchData.get()
                    viewModelSwitchDataGet = ViewDataBinding.safeUnbox(viewModelSwitchData != null ? viewModelSwitchData.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelSwitchDataGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // The summary text and the switch's checked state both come from one unboxed
                    // value, so they cannot disagree; false shows dictation_write_online_off.
                    viewModelSwitchDataText = ((viewModelSwitchDataGet) ? (writeOnlineSummaryTv.getResources().getString(R.string.dictation_write_online_on)) : (writeOnlineSummaryTv.getResources().getString(R.string.dictation_write_online_off)));
            }
        }

        // Null commands from a null model are passed to ViewAdapter.onClickCommand unchanged. This
        // block attaches handlers to the tabs, tip text, settings and write-online rows, submit
        // and more buttons, and gives the toolbar its view model.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView13, viewModelOnTipBtnClicked, false);
            ViewAdapter.onClickCommand(this.settingLayout, viewModelOnSettingsLayoutClicked, false);
            ViewAdapter.onClickCommand(this.submitBtn, viewModelOnSubmitBtnClicked, false);
            ViewAdapter.onClickCommand(this.tabAllBtn, viewModelOnAllTabClicked, false);
            ViewAdapter.onClickCommand(this.tabIdiomBtn, viewModelOnIdiomTabClicked, false);
            ViewAdapter.onClickCommand(this.tabTermBtn, viewModelOnTermTabClicked, false);
            ViewAdapter.onClickCommand(this.tabWordBtn, viewModelOnWordTabClicked, false);
            this.title.setToolbarViewModel(titleViewModel);
            ViewAdapter.onClickCommand(this.wordsMoreBtn, viewModelOnShowMoreBtnClicked, false);
            ViewAdapter.onClickCommand(this.writeOnlineLayout, viewModelOnWriteOnlineLayoutClicked, false);
        }
        // Only the three lesson tabs depend on list sizes; tabAllBtn keeps whatever visibility the
        // layout gives it.
        if ((dirtyFlags & 0x32L) != 0) {
            this.tabIdiomBtn.setVisibility(viewModelLessonIdiomsCountInt0ViewVISIBLEViewGONE);
            this.tabTermBtn.setVisibility(viewModelLessonTermsCountInt0ViewVISIBLEViewGONE);
            this.tabWordBtn.setVisibility(viewModelLessonWordsCountInt0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleTv, viewModelLessonWordsTitle);
        }
        // Rewrites the more button's label only when the open state or the model changed.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.wordsMoreBtn, viewModelIsWordsOpenedText);
        }
        // Text and checked state are written together so that the switch and its summary update in
        // the same pass.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.writeOnlineSummaryTv, viewModelSwitchDataText);
            CompoundButtonBindingAdapter.setChecked(this.writeOnlineSwitch, viewModelSwitchDataGet);
        }
        // Runs the include's own pending bindings on every pass, whether or not any bit here was
        // set.
        executeBindingsOn(title);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.isWordsOpened
        flag 1 (0x2L): viewModel.LessonWordsData
        flag 2 (0x4L): viewModel.SwitchData
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isWordsOpened.get() ? dictation_shrink : dictation_expand
        flag 7 (0x80L): viewModel.isWordsOpened.get() ? dictation_shrink : dictation_expand
        flag 8 (0x100L): viewModel.SwitchData.get() ? dictation_write_online_on : dictation_write_online_off
        flag 9 (0x200L): viewModel.SwitchData.get() ? dictation_write_online_on : dictation_write_online_off
        flag 10 (0x400L): viewModel.LessonWordsData.get().word.size() > 0 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.LessonWordsData.get().word.size() > 0 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.LessonWordsData.get().term.size() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.LessonWordsData.get().term.size() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.LessonWordsData.get().idiom.size() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.LessonWordsData.get().idiom.size() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
