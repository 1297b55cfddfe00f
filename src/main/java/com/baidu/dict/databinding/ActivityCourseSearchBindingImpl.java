/*
 * Binds the course search screen to a CourseSearchViewModel. The search EditText is bound both
 * ways to model.searchEdit, and the binding also drives a RecyclerView, two clickable views and
 * two included layouts (search history and hot recommendations), whose visibility depends on
 * several LiveData flags. Setters and LiveData callbacks only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose inputs changed. Text typed into the EditText flows back into
 * model.searchEdit through the inverse listener, and setLifecycleOwner passes the lifecycle owner
 * on to both included bindings.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;

public class ActivityCourseSearchBindingImpl extends ActivityCourseSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the binding array length given to mapBindings. Slots 5 and 6 receive
        // nested bindings for the two included layouts, both placed under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"view_search_history", "view_search_hot_recommend"},
                new int[]{5, 6},
                new int[]{com.baidu.dict.R.layout.view_search_history, com.baidu.dict.R.layout.view_search_hot_recommend});
        // There is no table of views found by id alone, so every slot in the bindings array is
        // filled from the root, the tagged views or the two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etSearchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and copies the current text into model.searchEdit.
        // It does nothing while no model is set or the model returns no LiveData. Setting the
        // value marks local field 0 dirty, so the next executeBindings pushes the same text back
        // through TextViewBindingAdapter.setText, which leaves the view alone when the content is
        // unchanged.
        @Override
        public void onChange() {
            // Inverse of model.searchEdit.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchInput);
            // Reads mModel once into a local, so the null check and the use below see the same
            // object.
            com.baidu.dict.activity.course.search.CourseSearchViewModel model = mModel;

            if (model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEdit = model.getSearchEdit();
                if (modelSearchEdit != null) {
                    modelSearchEdit.setValue(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 7-slot array laid out as sIncludes describes and as
     * the casts in the private constructor expect.
     */
    public ActivityCourseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 holds the EditText, 2 an ImageView, 3 a TextView, 4 the RecyclerView, 5 and 6 the
     * included bindings, and 0 the root ConstraintLayout.
     */
    private ActivityCourseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.baidu.dict.databinding.ViewSearchHistoryBinding) bindings[5]
            , (com.baidu.dict.databinding.ViewSearchHotRecommendBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.etSearchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.searchCancel.setTag(null);
        this.searchInputDel.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with only the invalidate-all bit, which every update mask in executeBindings
        // contains, so the first pass computes and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones initial value and any pending
                // bits. 0x100 alone is enough because each update mask includes it.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        // requestRebind then schedules executeBindings, which also runs them through
        // executeBindingsOn.
        searchHistory.invalidateAll();
        searchHotRec.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, so a caller waiting for idle
        // bindings sees their changes too.
        if (searchHistory.hasPendingBindings()) {
            return true;
        }
        if (searchHotRec.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only id handled here; any other id leaves the binding untouched and
        // returns false.
        if (9 == variableId) {
            setModel((com.baidu.dict.activity.course.search.CourseSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.activity.course.search.CourseSearchViewModel Model) {
        // Stores the model without touching observers. The 0x80 bit makes every block in
        // executeBindings reread the model's LiveData and move the registrations to the new
        // objects.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Property id 9 is the same id accepted by setVariable, so observers of this binding learn
        // that the model changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the two included bindings observe their own LiveData under the
        // same lifecycle.
        this.searchHistory.setLifecycleOwner(lifecycleOwner);
        this.searchHotRec.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 searchEdit, 2
        // isShowSugOrResult, 3 isShowHotwords, 5 isHasHistory, 6 isShowInputDel, while 1 and 4
        // name the included bindings. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSearchEdit((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchHistory((com.baidu.dict.databinding.ViewSearchHistoryBinding) object, fieldId);
            case 2 :
                return onChangeModelIsShowSugOrResult((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelIsShowHotwords((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSearchHotRec((com.baidu.dict.databinding.ViewSearchHotRecommendBinding) object, fieldId);
            case 5 :
                return onChangeModelHistoryViewModelIsHasHistory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeModelIsShowInputDel((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit. Every handler below follows this
     * pattern with its own bit from the flag mapping, and a true result tells the caller that a
     * rebind is due.
     */
    private boolean onChangeModelSearchEdit(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSearchEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 passes the 0x1ff gate in executeBindings, but no inner mask tests it; the history
     * layout redraws itself through executeBindingsOn.
     */
    private boolean onChangeSearchHistory(com.baidu.dict.databinding.ViewSearchHistoryBinding SearchHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds three outputs: the RecyclerView visibility and, through its negation, the
     * visibility of both included layouts. That is why it appears in masks 0x184, 0x18c and 0x1a4.
     */
    private boolean onChangeModelIsShowSugOrResult(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsShowSugOrResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x18c, which drives the hot recommendation layout.
     */
    private boolean onChangeModelIsShowHotwords(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsShowHotwords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHotRec(com.baidu.dict.databinding.ViewSearchHotRecommendBinding SearchHotRec, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x1a4, which drives the history layout.
     */
    private boolean onChangeModelHistoryViewModelIsHasHistory(androidx.lifecycle.LiveData<java.lang.Boolean> ModelHistoryViewModelIsHasHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0x1c0, which drives the visibility of searchInputDel.
     */
    private boolean onChangeModelIsShowInputDel(androidx.lifecycle.LiveData<java.lang.Boolean> ModelIsShowInputDel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock. Changes that arrive during this pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSearchEditGetValue = null;
        java.lang.Boolean modelIsShowSugOrResultGetValue = null;
        java.lang.Boolean modelIsShowInputDelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowInputDelGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHistoryViewModelIsHasHistory = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClickInputDel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsShowHotwords = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelHistoryViewModelIsHasHistoryGetValue = false;
        java.lang.Boolean modelIsShowHotwordsGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsShowHotwordsGetValue = false;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClickCancel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsShowSugOrResult = null;
        java.lang.Boolean modelHistoryViewModelIsHasHistoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelIsShowInputDel = null;
        com.baidu.dict.activity.course.search.CourseSearchViewModel model = mModel;
        boolean modelHistoryViewModelIsHasHistoryAndNotShowSugOrResult = false;
        int androidxDatabindingViewDataBindingIfModelHistoryViewModelIsHasHistoryViewVISIBLEViewGONE = 0;
        boolean modelIsShowHotwordsAndNotShowSugOrResult = false;
        int androidxDatabindingViewDataBindingIfModelIsShowHotwordsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelSearchEdit = null;

        // 0x1ff covers the nine base bits. The derived bits 0x200 to 0x10000 are only ever set on
        // the local copy below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 means searchEdit, the model or invalidate all changed. Slot 0 is
            // registered before the value is read, so later setValue calls reach onFieldChange.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (model != null) {
                        // read model.searchEdit
                        modelSearchEdit = model.getSearchEdit();
                    }
                    updateLiveDataRegistration(0, modelSearchEdit);


                    if (modelSearchEdit != null) {
                        // read model.searchEdit.getValue()
                        modelSearchEditGetValue = modelSearchEdit.getValue();
                    }
            }
            // Mask 0x184 adds the suggestion flag. safeUnbox turns a null Boolean, including one
            // left by a missing model or LiveData, into false.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read model.isShowSugOrResult
                        modelIsShowSugOrResult = model.isShowSugOrResult();
                    }
                    updateLiveDataRegistration(2, modelIsShowSugOrResult);


                    if (modelIsShowSugOrResult != null) {
                        // read model.isShowSugOrResult.getValue()
                        modelIsShowSugOrResultGetValue = modelIsShowSugOrResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSugOrResult.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowSugOrResultGetValue);
            }
            // Mask 0x18c also includes 0x4 because hot recommendation visibility combines this
            // flag with isShowSugOrResult.
            if ((dirtyFlags & 0x18cL) != 0) {

                    if (model != null) {
                        // read model.isShowHotwords
                        modelIsShowHotwords = model.isShowHotwords();
                    }
                    updateLiveDataRegistration(3, modelIsShowHotwords);


                    if (modelIsShowHotwords != null) {
                        // read model.isShowHotwords.getValue()
                        modelIsShowHotwordsGetValue = modelIsShowHotwords.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowHotwords.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowHotwordsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowHotwordsGetValue);
                // Records the branch on the local copy: 0x4000 for true, 0x2000 for false. Only
                // the true bit triggers the later read of isShowSugOrResult, since the combined
                // condition is false anyway when hot words are off.
                if((dirtyFlags & 0x18cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelIsShowHotwordsGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // Mask 0x180 means the model was replaced or everything was invalidated. The two
            // commands come from plain getters, not LiveData, so nothing is registered and they
            // change only with the model.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (model != null) {
                        // read model.onClickInputDel
                        modelOnClickInputDel = model.getOnClickInputDel();
                        // read model.onClickCancel
                        modelOnClickCancel = model.getOnClickCancel();
                    }
            }
            // A null model or a null historyViewModel leaves the LiveData null. Slot 5 is still
            // updated with it, and the unboxed value becomes false.
            if ((dirtyFlags & 0x1a4L) != 0) {

                    if (model != null) {
                        // read model.historyViewModel
                        com.baidu.dict.viewcomponent.search.history.SearchHistoryViewModel modelHistoryViewModel = model.getHistoryViewModel();

                        if (modelHistoryViewModel != null) {
                            // read model.historyViewModel.isHasHistory
                            modelHistoryViewModelIsHasHistory = modelHistoryViewModel.isHasHistory();
                        }
                    }
                    updateLiveDataRegistration(5, modelHistoryViewModelIsHasHistory);


                    if (modelHistoryViewModelIsHasHistory != null) {
                        // read model.historyViewModel.isHasHistory.getValue()
                        modelHistoryViewModelIsHasHistoryGetValue = modelHistoryViewModelIsHasHistory.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.historyViewModel.isHasHistory.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelHistoryViewModelIsHasHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHistoryViewModelIsHasHistoryGetValue);
                // 0x400 marks history present and 0x200 marks it absent. As with hot words, only
                // the present case needs isShowSugOrResult.
                if((dirtyFlags & 0x1a4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelHistoryViewModelIsHasHistoryGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x1c0 means isShowInputDel, the model or invalidate all changed.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read model.isShowInputDel
                        modelIsShowInputDel = model.isShowInputDel();
                    }
                    updateLiveDataRegistration(6, modelIsShowInputDel);


                    if (modelIsShowInputDel != null) {
                        // read model.isShowInputDel.getValue()
                        modelIsShowInputDelGetValue = modelIsShowInputDel.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowInputDel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxModelIsShowInputDelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowInputDelGetValue);
            }
        }
        // 0x4400 is set only when hot words or history is true in this pass. The suggestion flag
        // is read again because its own block may have been skipped. For example, if only
        // isHasHistory changed (dirty 0x20), then 0x20 & 0x184 is 0, yet the history branch still
        // needs !isShowSugOrResult.
        if ((dirtyFlags & 0x4400L) != 0) {

                if (model != null) {
                    // read model.isShowSugOrResult
                    modelIsShowSugOrResult = model.isShowSugOrResult();
                }
                updateLiveDataRegistration(2, modelIsShowSugOrResult);


                if (modelIsShowSugOrResult != null) {
                    // read model.isShowSugOrResult.getValue()
                    modelIsShowSugOrResultGetValue = modelIsShowSugOrResult.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSugOrResult.getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelIsShowSugOrResultGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSugOrResult.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue = !androidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue;
        }
        // The history layout is VISIBLE only when history exists and suggestions are not shown.
        // With isHasHistory true and isShowSugOrResult false the result is true and VISIBLE; if
        // isShowSugOrResult is true, or isHasHistory is false or null, it is GONE. When
        // isHasHistory is false the negation keeps its default of false, which the ternary
        // ignores.
        if ((dirtyFlags & 0x1a4L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.historyViewModel.isHasHistory.getValue())) ? (!androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSugOrResult.getValue())) : (false)
                modelHistoryViewModelIsHasHistoryAndNotShowSugOrResult = ((androidxDatabindingViewDataBindingSafeUnboxModelHistoryViewModelIsHasHistoryGetValue) ? (notAndroidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue) : (false));
            // Bits 0x10000 and 0x8000 record the outcome on the local copy only; nothing later in
            // this method reads them.
            if((dirtyFlags & 0x1a4L) != 0) {
                if(modelHistoryViewModelIsHasHistoryAndNotShowSugOrResult) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.historyViewModel.isHasHistory.getValue())) ? (!androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSugOrResult.getValue())) ? View.VISIBLE : View.GONE : View.GONE
                androidxDatabindingViewDataBindingIfModelHistoryViewModelIsHasHistoryViewVISIBLEViewGONE = ((modelHistoryViewModelIsHasHistoryAndNotShowSugOrResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The same rule applies to the hot recommendation layout: isShowHotwords true and
        // isShowSugOrResult false gives VISIBLE, and any other combination gives GONE.
        if ((dirtyFlags & 0x18cL) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.isShowHotwords.getValue())) ? (!androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSugOrResult.getValue())) : (false)
                modelIsShowHotwordsAndNotShowSugOrResult = ((androidxDatabindingViewDataBindingSafeUnboxModelIsShowHotwordsGetValue) ? (notAndroidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue) : (false));
            if((dirtyFlags & 0x18cL) != 0) {
                if(modelIsShowHotwordsAndNotShowSugOrResult) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(model.isShowHotwords.getValue())) ? (!androidx.databinding.ViewDataBinding.safeUnbox(model.isShowSugOrResult.getValue())) ? View.VISIBLE : View.GONE : View.GONE
                androidxDatabindingViewDataBindingIfModelIsShowHotwordsViewVISIBLEViewGONE = ((modelIsShowHotwordsAndNotShowSugOrResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Text is pushed whenever searchEdit or the model changes, and the inverse listener
        // carries typed text the other way.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchInput, modelSearchEditGetValue);
        }
        // These calls run only on invalidate all, that is after construction or an explicit
        // invalidateAll, because they set up the view rather than reflect model state.
        if ((dirtyFlags & 0x100L) != 0) {

            // The first corner value is read from the size_75 dimension through the EditText's own
            // resources; the other four arguments are zero.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.etSearchInput, this.etSearchInput.getResources().getDimension(R.dimen.size_75), 0.0f, 0.0f, 0.0f, 0.0f);
            // Registers only the inverse listener; the before, on and after text-change callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxModelIsShowSugOrResultGetValue);
        }
        // With no model both commands are null and are passed to onClickCommand unchanged; the
        // third argument is false for both views.
        if ((dirtyFlags & 0x180L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchCancel, modelOnClickCancel, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchInputDel, modelOnClickInputDel, false);
        }
        // Only the root visibility of the included layout is set here. Its contents are bound by
        // executeBindingsOn below.
        if ((dirtyFlags & 0x1a4L) != 0) {

            this.searchHistory.getRoot().setVisibility(androidxDatabindingViewDataBindingIfModelHistoryViewModelIsHasHistoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            this.searchHotRec.getRoot().setVisibility(androidxDatabindingViewDataBindingIfModelIsShowHotwordsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.searchInputDel, androidxDatabindingViewDataBindingSafeUnboxModelIsShowInputDelGetValue);
        }
        // The included bindings execute their own pending work after this layout's views have been
        // updated.
        executeBindingsOn(searchHistory);
        executeBindingsOn(searchHotRec);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.searchEdit
        flag 1 (0x2L): searchHistory
        flag 2 (0x4L): model.isShowSugOrResult
        flag 3 (0x8L): model.isShowHotwords
        flag 4 (0x10L): searchHotRec
        flag 5 (0x20L): model.historyViewModel.isHasHistory
        flag 6 (0x40L): model.isShowInputDel
        flag 7 (0x80L): model
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): model.historyViewModel.isHasHistory is false
        flag 10 (0x400L): model.historyViewModel.isHasHistory is true
        flag 11 (0x800L): hot words hidden
        flag 12 (0x1000L): hot words shown
        flag 13 (0x2000L): model.isShowHotwords is false
        flag 14 (0x4000L): model.isShowHotwords is true
        flag 15 (0x8000L): search history hidden
        flag 16 (0x10000L): search history shown
    flag mapping end*/
}
