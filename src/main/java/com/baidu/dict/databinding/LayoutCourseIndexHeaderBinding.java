/*
 * Declares the binding for the course index header layout. It holds direct references to the five
 * id'd views and a bindable CourseIndexViewModel, and leaves setViewModel to a concrete subclass.
 * Every static inflate and bind method passes this layout's resource id to the data binding
 * library, which builds the concrete binding. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.fragment.course.index.CourseIndexViewModel;

public abstract class LayoutCourseIndexHeaderBinding extends ViewDataBinding {
    @NonNull
    public androidx.cardview.widget.CardView adLayout;
    @NonNull
    public androidx.viewpager2.widget.ViewPager2 adVp;
    @NonNull
    public LinearLayout dotLayout;
    @NonNull
    public androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout rootViewLayout;

    @Bindable
    public CourseIndexViewModel mViewModel;

    /**
     * Stores the views that the subclass resolved from the layout; _localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    public LayoutCourseIndexHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView adLayout
        , androidx.viewpager2.widget.ViewPager2 adVp
        , LinearLayout dotLayout
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.constraintlayout.widget.ConstraintLayout rootViewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.adVp = adVp;
        this.dotLayout = dotLayout;
        this.guideline2 = guideline2;
        this.rootViewLayout = rootViewLayout;
    }

    /**
     * The subclass decides what storing the model does, including whether it schedules a binding
     * pass.
     */
    public abstract void setViewModel(@Nullable CourseIndexViewModel viewModel);

    @Nullable
    public CourseIndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutCourseIndexHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, passing the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library producing this binding type for this layout id.
        // attachToRoot decides whether the inflated view is added to root.
        return (LayoutCourseIndexHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.baidu.dict.R.layout.layout_course_index_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutCourseIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the root element's parent-dependent layout
        // attributes are not applied.
        return (LayoutCourseIndexHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.baidu.dict.R.layout.layout_course_index_header, null, false, component);
    }
    @NonNull
    public static LayoutCourseIndexHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (LayoutCourseIndexHeaderBinding)bind(component, view, com.baidu.dict.R.layout.layout_course_index_header);
    }
}
