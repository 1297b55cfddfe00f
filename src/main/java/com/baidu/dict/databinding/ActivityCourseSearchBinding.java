/*
 * Abstract data binding base for the course search screen. It holds the search input, the delete
 * icon, the cancel text, the result list and two included bindings for search history and hot
 * recommendations, plus the bindable CourseSearchViewModel that a subclass's setModel stores. The
 * static inflate and bind overloads create an instance for the activity_course_search layout or
 * attach one to an existing view; the shorter overloads forward to the longer ones with
 * DataBindingUtil's default component. The getter and each static method first ask the static $ic
 * interceptor and return its result when it is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.search.CourseSearchViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {
    /**
     * Checked by getModel and by every static factory before they run their own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public EditText etSearchInput;
    @NonNull
    public RecyclerView recyclerView;
    @NonNull
    public TextView searchCancel;
    @NonNull
    public ViewSearchHistoryBinding searchHistory;
    @NonNull
    public ViewSearchHotRecommendBinding searchHotRec;
    @NonNull
    public ImageView searchInputDel;
    /**
     * Read by getModel and written by the subclass's setModel, which is declared abstract here.
     */
    @Bindable
    public CourseSearchViewModel mModel;

    public abstract void setModel(@Nullable CourseSearchViewModel courseSearchViewModel);

    /**
     * Called by the generated subclass with views already taken from the mapped layout; the int
     * goes to the base class as its count of tracked observable fields.
     */
    public ActivityCourseSearchBinding(Object obj, View view, int i, EditText editText, RecyclerView recyclerView, TextView textView, ViewSearchHistoryBinding viewSearchHistoryBinding, ViewSearchHotRecommendBinding viewSearchHotRecommendBinding, ImageView imageView) {
        super(obj, view, i);
        this.etSearchInput = editText;
        this.recyclerView = recyclerView;
        this.searchCancel = textView;
        this.searchHistory = viewSearchHistoryBinding;
        // Registering both included bindings as contained ties their rebinds to this binding.
        setContainedBinding(this.searchHistory);
        this.searchHotRec = viewSearchHotRecommendBinding;
        setContainedBinding(this.searchHotRec);
        this.searchInputDel = imageView;
    }

    @Nullable
    public CourseSearchViewModel getModel() {
        InterceptResult invokeV;
        if ($ic == null || (invokeV = $ic.invokeV(1048576, this)) == null) {
            return this.mModel;
        }
        return (CourseSearchViewModel) invokeV.objValue;
    }

    @NonNull
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        if ($ic == null || (invokeLLZ = $ic.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) {
            // Uses the default component; attachToRoot decides whether the inflated view is added
            // to root.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityCourseSearchBinding) invokeLLZ.objValue;
    }

    @Deprecated
    @NonNull
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        InterceptResult invokeCommon;
        if ($ic == null || (invokeCommon = $ic.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) {
            // inflateInternal inflates activity_course_search and returns the binding created for
            // it. The cast holds because that layout's binding extends this class.
            return (ActivityCourseSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_search, root, attachToRoot, component);
        }
        return (ActivityCourseSearchBinding) invokeCommon.objValue;
    }

    @NonNull
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater) {
        InterceptResult invokeL;
        if ($ic == null || (invokeL = $ic.invokeL(65539, null, inflater)) == null) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityCourseSearchBinding) invokeL.objValue;
    }

    @Deprecated
    @NonNull
    public static ActivityCourseSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        InterceptResult invokeLL;
        if ($ic == null || (invokeLL = $ic.invokeLL(65542, null, inflater, component)) == null) {
            // With no parent and attachToRoot false, the caller must add the returned root view
            // itself.
            return (ActivityCourseSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_search, null, false, component);
        }
        return (ActivityCourseSearchBinding) invokeLL.objValue;
    }

    @NonNull
    public static ActivityCourseSearchBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        if ($ic == null || (invokeL = $ic.invokeL(65537, null, view)) == null) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityCourseSearchBinding) invokeL.objValue;
    }

    @Deprecated
    @NonNull
    public static ActivityCourseSearchBinding bind(@NonNull View view, @Nullable Object component) {
        InterceptResult invokeLL;
        if ($ic == null || (invokeLL = $ic.invokeLL(65538, null, view, component)) == null) {
            // Binds a view already inflated from activity_course_search; the layout id lets the
            // framework pick the matching binding class.
            return (ActivityCourseSearchBinding) bind(component, view, R.layout.activity_course_search);
        }
        return (ActivityCourseSearchBinding) invokeLL.objValue;
    }
}
