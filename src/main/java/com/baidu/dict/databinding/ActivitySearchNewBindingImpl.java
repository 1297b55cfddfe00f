/*
 * Binds the search activity layout to a SearchViewModel and to three included child layouts
 * (search methods, history and word recommendations). The static block builds two tables: the
 * included layouts and a map from view ids to array slots. The constructor reads the views out of
 * that array. Setters and change callbacks OR bits into the shared mDirtyFlags under
 * synchronized(this) and then request a rebind; executeBindings takes and clears those bits and
 * updates only the views whose bits are set. Each method listed after the constructor first asks
 * the static interceptor $ic, and a non-null result replaces that method's own work.
 */
package com.baidu.dict.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

/**
 * Fills the fields declared by ActivitySearchNewBinding from a 32-slot view array and keeps the
 * child bindings in step with this one for invalidation, pending checks, lifecycle owner and
 * execution.
 */
public class ActivitySearchNewBindingImpl extends ActivitySearchNewBinding  {

    /**
     * Static hook read at the start of every overriding and private method here; while it is null,
     * each method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult result = null;
        if (interceptable != null) {
            // The interceptor is queried with this class's descriptor string; a returned
            // interceptor becomes $ic for all later method calls.
            result = interceptable.invokeClinit(-316287584,
                    "Lcom/baidu/dict/databinding/ActivitySearchNewBindingImpl;");
            if (result != null && result.interceptor != null) {
                $ic = result.interceptor;
            }
        }
        // Bit 1 of the result flags means the normal table setup is skipped; both tables are set
        // to null after the post-init hook runs.
        if (result != null && (result.flags & 1) != 0) {
            // the interceptor has taken over class initialization
            interceptable.invokePostClinit(-316287584,
                    "Lcom/baidu/dict/databinding/ActivitySearchNewBindingImpl;");
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            // 32 is the total slot count and matches the 32 passed to mapBindings and the indexes
            // 0 to 31 used in the constructor.
            sIncludes = new ViewDataBinding.IncludedLayouts(32);
            // The three layouts are included inside the view in slot 3 (mboundView3), and their
            // bindings go into slots 8, 9 and 10 in the listed order.
            sIncludes.setIncludes(3, 
                new String[] {"view_dict_search_methods", "view_search_history", "view_search_word_recommend"},
                new int[] {8, 9, 10},
                new int[] {com.baidu.dict.R.layout.view_dict_search_methods,
                    com.baidu.dict.R.layout.view_search_history,
                    com.baidu.dict.R.layout.view_search_word_recommend});
            // Views found by id fill slots 6, 7 and 11 to 31; slots 0 to 5 are absent here, so
            // they are found through their binding tags, which the constructor clears afterwards.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.baidu.dict.R.id.view_error_page, 6);
            sViewsWithIds.put(com.baidu.dict.R.id.feedback_view, 7);
            sViewsWithIds.put(com.baidu.dict.R.id.search_input_layout, 11);
            sViewsWithIds.put(com.baidu.dict.R.id.to_ocr_camera_right_iv, 12);
            sViewsWithIds.put(com.baidu.dict.R.id.search_input_del_iv, 13);
            sViewsWithIds.put(com.baidu.dict.R.id.barrier, 14);
            sViewsWithIds.put(com.baidu.dict.R.id.search_more_operation_iv, 15);
            sViewsWithIds.put(com.baidu.dict.R.id.tv_search_cancel, 16);
            sViewsWithIds.put(com.baidu.dict.R.id.search_index_layout, 17);
            sViewsWithIds.put(com.baidu.dict.R.id.tab_layout, 18);
            sViewsWithIds.put(com.baidu.dict.R.id.view_pager, 19);
            sViewsWithIds.put(com.baidu.dict.R.id.voice_loading_iv, 20);
            sViewsWithIds.put(com.baidu.dict.R.id.no_search_result_layout, 21);
            sViewsWithIds.put(com.baidu.dict.R.id.no_search_result_tv, 22);
            sViewsWithIds.put(com.baidu.dict.R.id.no_search_result_layout_feedback, 23);
            sViewsWithIds.put(com.baidu.dict.R.id.no_search_result_tv_feedback, 24);
            sViewsWithIds.put(com.baidu.dict.R.id.layout_multi_words_category, 25);
            sViewsWithIds.put(com.baidu.dict.R.id.container_main, 26);
            sViewsWithIds.put(com.baidu.dict.R.id.multi_words_result_sv, 27);
            sViewsWithIds.put(com.baidu.dict.R.id.tv_multi_words, 28);
            sViewsWithIds.put(com.baidu.dict.R.id.multi_words_lv, 29);
            sViewsWithIds.put(com.baidu.dict.R.id.search_sug_alpha_bg, 30);
            sViewsWithIds.put(com.baidu.dict.R.id.search_sug_lv, 31);
        }
    }
    // views
    @NonNull
    public android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the view tree under root and returns the filled 32-element array that the
     * private constructor reads from.
     */
    public ActivitySearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching ids 0 to 3 handled in
        // onFieldChange; the order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ListView) bindings[29]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.baidu.dict.databinding.ViewSearchHistoryBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.baidu.dict.databinding.ViewDictSearchMethodsBinding) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.baidu.dict.databinding.ViewSearchWordRecommendBinding) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.ListView) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            );
        // Clears the binding tags that were used to locate the tagged views, so those views' tags
        // hold no binding data once setup is done.
        this.contentLayout.setTag(null);
        this.etSearchInput.setTag(null);
        this.loadingErrorLayout.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.resultContentLayout.setTag(null);
        this.searchBack.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first executeBindings pass applies every binding,
        // including the one-time corner setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        // Replaces all bits with 0x20; since 0x20 falls inside every mask tested in
        // executeBindings (0x38, 0x30, 0x20), every branch runs, e.g. 0x20 & 0x38 = 0x20.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Child bindings are invalidated as well, so their views refresh on the same pass.
        searchMethods.invalidateAll();
        searchHistory.invalidateAll();
        searchRecommend.invalidateAll();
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
        // Checks this binding's own bits first and then each child in turn, returning true at the
        // first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchMethods.hasPendingBindings()) {
            return true;
        }
        if (searchHistory.hasPendingBindings()) {
            return true;
        }
        if (searchRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048582, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // Variable id 9 is the model; the same id is passed to notifyPropertyChanged in setModel,
        // and any other id returns false.
        if (9 == variableId) {
            setModel((com.baidu.dict.activity.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.activity.search.SearchViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 falls in both the 0x38 and 0x30 masks, so a new model recomputes history
            // visibility and the back command, but not the corner set under 0x20.
            mDirtyFlags |= 0x10L;
        }
        // Property id 9 is notified before the rebind request, so observers of the model variable
        // see the change first.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
            return;
        }
        // The owner is set on this binding and then passed to each child, so the LiveData
        // registered by every binding observes under the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        searchMethods.setLifecycleOwner(lifecycleOwner);
        searchHistory.setLifecycleOwner(lifecycleOwner);
        searchRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Ids 0 to 2 are the three child bindings and id 3 is the history LiveData registered in
        // executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchMethods((com.baidu.dict.databinding.ViewDictSearchMethodsBinding) object, fieldId);
            case 1 :
                return onChangeSearchRecommend((com.baidu.dict.databinding.ViewSearchWordRecommendBinding) object, fieldId);
            case 2 :
                return onChangeSearchHistory((com.baidu.dict.databinding.ViewSearchHistoryBinding) object, fieldId);
            case 3 :
                return onChangeModelHistoryViewModelIsHasHistory((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchMethods(com.baidu.dict.databinding.ViewDictSearchMethodsBinding SearchMethods, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65541, this, SearchMethods, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only fieldId 0 (the whole object changed) marks bit 0x1; other field ids report no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchRecommend(com.baidu.dict.databinding.ViewSearchWordRecommendBinding SearchRecommend, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65542, this, SearchRecommend, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHistory(com.baidu.dict.databinding.ViewSearchHistoryBinding SearchHistory, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, SearchHistory, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHistoryViewModelIsHasHistory(androidx.lifecycle.LiveData<java.lang.Boolean> ModelHistoryViewModelIsHasHistory, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ModelHistoryViewModelIsHasHistory, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Bit 0x8 falls in the 0x38 mask, so a new LiveData value recomputes the history view's
        // visibility on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // Flags are copied and cleared together under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelHistoryViewModelIsHasHistoryViewVISIBLEViewGONE = 0;
        java.lang.Boolean modelHistoryViewModelIsHasHistoryGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> modelHistoryViewModelIsHasHistory = null;
        com.baidu.dict.activity.search.SearchViewModel model = mModel;
        com.baidu.dict.viewcomponent.search.history.SearchHistoryViewModel modelHistoryViewModel = null;
        com.baidu.kc.framework.binding.command.BindingCommand modelOnClickBack = null;

        // 0x38 covers bits 3, 4 and 5: the history LiveData changed, the model changed, or
        // everything was invalidated.
        if ((dirtyFlags & 0x38L) != 0) {


                // A null model leaves the history view model null, which flows through the
                // following steps to a GONE history view.
                if (model != null) {
                    // read model.historyViewModel
                    modelHistoryViewModel = model.getHistoryViewModel();
                }


                if (modelHistoryViewModel != null) {
                    // read model.historyViewModel.isHasHistory
                    modelHistoryViewModelIsHasHistory = modelHistoryViewModel.isHasHistory();
                }
                // Registration runs even when the LiveData is null, so switching the model or its
                // history view model drops the old observer in slot 3.
                updateLiveDataRegistration(3, modelHistoryViewModelIsHasHistory);


                // A null LiveData or a null value becomes false through safeUnbox, so the history
                // view is GONE; only a true value makes it VISIBLE.
                if (modelHistoryViewModelIsHasHistory != null) {
                    // read model.historyViewModel.isHasHistory.getValue()
                    modelHistoryViewModelIsHasHistoryGetValue = modelHistoryViewModelIsHasHistory.getValue();
                }


                // read safeUnbox(model.historyViewModel.isHasHistory.getValue())
                boolean modelHistoryViewModelIsHasHistoryViewVISIBLEViewGONEModelHistoryViewModelIsHasHistoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelHistoryViewModelIsHasHistoryGetValue);
            if((dirtyFlags & 0x38L) != 0) {
                if(modelHistoryViewModelIsHasHistoryViewVISIBLEViewGONEModelHistoryViewModelIsHasHistoryGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read safeUnbox(model.historyViewModel.isHasHistory.getValue()) ? View.VISIBLE : View.GONE
            modelHistoryViewModelIsHasHistoryViewVISIBLEViewGONE = ((modelHistoryViewModelIsHasHistoryViewVISIBLEViewGONEModelHistoryViewModelIsHasHistoryGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // 0x30 is the model bit or the invalidate bit; a null model leaves the back command null.
        if ((dirtyFlags & 0x30L) != 0) {
                if (model != null) {
                    // read model.onClickBack
                    modelOnClickBack = model.getOnClickBack();
                }
        }
        // Runs only after invalidateAll: the dimension size_75 is passed as the first corner
        // radius and the other four values are 0.
        if ((dirtyFlags & 0x20L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.etSearchInput, this.etSearchInput.getResources().getDimension(R.dimen.size_75), 0.0f, 0.0f, 0.0f, 0.0f);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The back view gets the model's command, or null when there is no model.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.searchBack, modelOnClickBack, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Visibility is applied to the root of the included history layout, not to a view of
            // this layout.
            this.searchHistory.getRoot().setVisibility(modelHistoryViewModelIsHasHistoryViewVISIBLEViewGONE);
        }
        // Children execute after this binding's own views, and each one is called every pass; a
        // child with no pending bits has nothing to apply.
        executeBindingsOn(searchMethods);
        executeBindingsOn(searchHistory);
        executeBindingsOn(searchRecommend);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchMethods
        flag 1 (0x2L): searchRecommend
        flag 2 (0x4L): searchHistory
        flag 3 (0x8L): model.historyViewModel.isHasHistory
        flag 4 (0x10L): model
        flag 5 (0x20L): set by invalidateAll
        flag 6 (0x40L): model.historyViewModel.isHasHistory.getValue()?android.view.View.VISIBLE:android.view.View.GONE
        flag 7 (0x80L): model.historyViewModel.isHasHistory.getValue()?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
}
