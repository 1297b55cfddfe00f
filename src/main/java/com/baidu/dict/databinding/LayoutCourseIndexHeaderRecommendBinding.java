/*
 * Declares the abstract binding for the recommend course index header: it holds the title TextView
 * and a bindable CourseIndexViewModel, and leaves setViewModel to the generated Impl. The static
 * inflate and bind overloads form two short chains. The overloads without a component fetch the
 * default component from DataBindingUtil and forward to the deprecated overload that takes one,
 * which finally calls ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * Each method first defers to the static $ic interceptor and uses its objValue when it returns a
 * result.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutCourseIndexHeaderRecommendBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Assigned once by the constructor from the view the subclass found in its binding slot.
     */
    public TextView viewTitle;
    /**
     * Written only by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    public CourseIndexViewModel mViewModel;

    /**
     * The int is forwarded unchanged to ViewDataBinding as its count of observed local fields; the
     * Impl passes 0.
     */
    public LayoutCourseIndexHeaderRecommendBinding(Object bindingComponent, View root,
                                                   int localeId, TextView textView) {
        super(bindingComponent, root, localeId);
        this.viewTitle = textView;
    }

    @Nullable
    public CourseIndexViewModel getViewModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (CourseIndexViewModel) invokeV.objValue;
            }
        }
        return mViewModel;
    }

    /**
     * Abstract so the generated subclass can decide whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CourseIndexViewModel viewModel);

    @NonNull
    public static LayoutCourseIndexHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (LayoutCourseIndexHeaderRecommendBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (LayoutCourseIndexHeaderRecommendBinding) invokeLL.objValue;
            }
        }
        // A null parent with attachToRoot false gives a detached view tree whose root is the
        // binding's root.
        return ViewDataBinding.<LayoutCourseIndexHeaderRecommendBinding>inflateInternal(inflater, R.layout.layout_course_index_header_recommend, null, false, component);
    }

    @NonNull
    public static LayoutCourseIndexHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (LayoutCourseIndexHeaderRecommendBinding) invokeLLZ.objValue;
            }
        }
        // Same forwarding pattern as the single-argument inflate, keeping the default-component
        // lookup in one place per chain.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (invokeCommon != null) {
                return (LayoutCourseIndexHeaderRecommendBinding) invokeCommon.objValue;
            }
        }
        // Passing the layout id lets inflateInternal return a binding of this layout's type for
        // the inflated tree.
        return ViewDataBinding.<LayoutCourseIndexHeaderRecommendBinding>inflateInternal(inflater, R.layout.layout_course_index_header_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCourseIndexHeaderRecommendBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (LayoutCourseIndexHeaderRecommendBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutCourseIndexHeaderRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (LayoutCourseIndexHeaderRecommendBinding) invokeLL.objValue;
            }
        }
        // The layout id tells the data binding library which generated binding to build for the
        // view; the result is cast back to this type.
        return (LayoutCourseIndexHeaderRecommendBinding)bind(component, view, R.layout.layout_course_index_header_recommend);
    }
}
