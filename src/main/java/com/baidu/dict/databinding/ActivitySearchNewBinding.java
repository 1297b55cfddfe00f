/*
 * Typed view holder for the search screen layout: it keeps references to the views of
 * activity_search_new plus a bindable SearchViewModel. Three of the fields are themselves bindings
 * for included layouts, and the constructor registers them as contained bindings of this one. Each
 * static inflate or bind overload first asks the Titan interceptor in $ic, and returns its object
 * when the result is non-null. Otherwise the short overloads forward to the overloads that take a
 * component, passing DataBindingUtil's default component, and those hand
 * R.layout.activity_search_new to ViewDataBinding. setModel is abstract, so a subclass supplies
 * the setter, while getModel reads mModel here.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.activity.search.SearchViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySearchNewBinding extends ViewDataBinding {
    // Titan hot-patch hook; when set, calls may be answered by a patch instead.
    public static Interceptable $ic;
    /**
     * Declared transient, so Java serialization skips it.
     */
    public transient FieldHolder $fh;
    @NonNull
    public Barrier barrier;
    @NonNull
    public FrameLayout containerMain;
    @NonNull
    public LinearLayout contentLayout;
    @NonNull
    public EditText etSearchInput;
    @NonNull
    public View feedbackView;
    @NonNull
    public FrameLayout layoutMultiWordsCategory;
    @NonNull
    public FrameLayout loadingErrorLayout;
    @NonNull
    public ListView multiWordsLv;
    @NonNull
    public FrameLayout multiWordsResultSv;
    @NonNull
    public LinearLayout noSearchResultLayout;
    @NonNull
    public LinearLayout noSearchResultLayoutFeedback;
    @NonNull
    public TextView noSearchResultTv;
    @NonNull
    public TextView noSearchResultTvFeedback;
    @NonNull
    public FrameLayout resultContentLayout;
    @NonNull
    public ImageView searchBack;
    /**
     * Child binding for an included layout rather than a plain view; it is registered with
     * setContainedBinding in the constructor.
     */
    @NonNull
    public ViewSearchHistoryBinding searchHistory;
    @NonNull
    public NestedScrollView searchIndexLayout;
    @NonNull
    public ImageView searchInputDelIv;
    @NonNull
    public ConstraintLayout searchInputLayout;
    @NonNull
    public ViewDictSearchMethodsBinding searchMethods;
    @NonNull
    public ImageView searchMoreOperationIv;
    @NonNull
    public ViewSearchWordRecommendBinding searchRecommend;
    @NonNull
    public View searchSugAlphaBg;
    @NonNull
    public ListView searchSugLv;
    @NonNull
    public TabLayout tabLayout;
    @NonNull
    public ImageView toOcrCameraRightIv;
    @NonNull
    public TextView tvMultiWords;
    @NonNull
    public TextView tvSearchCancel;
    @NonNull
    public View viewErrorPage;
    @NonNull
    public ViewPager2 viewPager;
    @NonNull
    public ProgressBar voiceLoadingIv;
    @Bindable
    public SearchViewModel mModel;

    /**
     * super must run first, as Java requires; it hands the root view and _localFieldCount to
     * ViewDataBinding, which uses the count to size its tracking of observed fields. Every other
     * argument is stored as given, with no null checks.
     */
    public ActivitySearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, FrameLayout containerMain, LinearLayout contentLayout, EditText etSearchInput, View feedbackView, FrameLayout layoutMultiWordsCategory, FrameLayout loadingErrorLayout, ListView multiWordsLv, FrameLayout multiWordsResultSv, LinearLayout noSearchResultLayout, LinearLayout noSearchResultLayoutFeedback, TextView noSearchResultTv, TextView noSearchResultTvFeedback, FrameLayout resultContentLayout, ImageView searchBack, ViewSearchHistoryBinding searchHistory, NestedScrollView searchIndexLayout, ImageView searchInputDelIv, ConstraintLayout searchInputLayout, ViewDictSearchMethodsBinding searchMethods, ImageView searchMoreOperationIv, ViewSearchWordRecommendBinding searchRecommend, View searchSugAlphaBg, ListView searchSugLv, TabLayout tabLayout, ImageView toOcrCameraRightIv, TextView tvMultiWords, TextView tvSearchCancel, View viewErrorPage, ViewPager2 viewPager, ProgressBar voiceLoadingIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.containerMain = containerMain;
        this.contentLayout = contentLayout;
        this.etSearchInput = etSearchInput;
        this.feedbackView = feedbackView;
        this.layoutMultiWordsCategory = layoutMultiWordsCategory;
        this.loadingErrorLayout = loadingErrorLayout;
        this.multiWordsLv = multiWordsLv;
        this.multiWordsResultSv = multiWordsResultSv;
        this.noSearchResultLayout = noSearchResultLayout;
        this.noSearchResultLayoutFeedback = noSearchResultLayoutFeedback;
        this.noSearchResultTv = noSearchResultTv;
        this.noSearchResultTvFeedback = noSearchResultTvFeedback;
        this.resultContentLayout = resultContentLayout;
        this.searchBack = searchBack;
        this.searchHistory = searchHistory;
        // Runs after the field is assigned because it passes the stored value, linking the history
        // binding to this parent; searchMethods and searchRecommend get the same call below.
        setContainedBinding(this.searchHistory);
        this.searchIndexLayout = searchIndexLayout;
        this.searchInputDelIv = searchInputDelIv;
        this.searchInputLayout = searchInputLayout;
        this.searchMethods = searchMethods;
        setContainedBinding(this.searchMethods);
        this.searchMoreOperationIv = searchMoreOperationIv;
        this.searchRecommend = searchRecommend;
        setContainedBinding(this.searchRecommend);
        this.searchSugAlphaBg = searchSugAlphaBg;
        this.searchSugLv = searchSugLv;
        this.tabLayout = tabLayout;
        this.toOcrCameraRightIv = toOcrCameraRightIv;
        this.tvMultiWords = tvMultiWords;
        this.tvSearchCancel = tvSearchCancel;
        this.viewErrorPage = viewErrorPage;
        this.viewPager = viewPager;
        this.voiceLoadingIv = voiceLoadingIv;
    }

    /**
     * Any non-null InterceptResult wins, and its objValue is cast and returned without inflating
     * anything; only a null result or an unset $ic falls through to the normal path.
     */
    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (ActivitySearchNewBinding) result.objValue;
            }
        }
        // Same as the four-argument overload with DataBindingUtil's default component, so both
        // paths end in the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeCommon takes an Object array here, so attachToRoot is boxed before reaching
            // the interceptor.
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (ActivitySearchNewBinding) result.objValue;
            }
        }
        // With attachToRoot true, the inflated root is added to root; with false, root only
        // supplies layout parameters. The cast assumes inflateInternal built a binding of this
        // type for this layout.
        return (ActivitySearchNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_new, root, attachToRoot, component);
    }

    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (ActivitySearchNewBinding) result.objValue;
            }
        }
        // Forwards with no parent and the default component; the two-argument overload below fixes
        // root to null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (ActivitySearchNewBinding) result.objValue;
            }
        }
        // root is null and attachToRoot is false, so the returned binding's root view has no
        // parent until the caller adds it.
        return (ActivitySearchNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_new, null, false, component);
    }

    public static ActivitySearchNewBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (ActivitySearchNewBinding) result.objValue;
            }
        }
        // Uses the default component, so the result is the same as calling the two-argument bind
        // with DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchNewBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (ActivitySearchNewBinding) result.objValue;
            }
        }
        // Calls the three-argument static bind inherited from ViewDataBinding, passing this
        // layout's id so the binding is created for activity_search_new; view should be that
        // layout's root, or the cast may fail.
        return (ActivitySearchNewBinding) bind(component, view, R.layout.activity_search_new);
    }

    public SearchViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Instance hook: the binding itself is passed so a patch can answer for this object; a
            // null result falls back to the field.
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (SearchViewModel) result.objValue;
            }
        }
        // Null until setModel has been called.
        return this.mModel;
    }

    /**
     * Left abstract, so the assignment of mModel and any change notification live in the
     * implementing subclass.
     */
    public abstract void setModel(SearchViewModel model);
}
