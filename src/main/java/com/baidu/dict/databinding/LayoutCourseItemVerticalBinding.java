/*
 * Declares the binding for the layout_course_item_vertical layout: six child-view references plus
 * the bound CourseItemVerticalViewModel, and static factories that inflate the layout or bind an
 * already-inflated view. Each factory and getViewModel first asks the static $ic interceptor, and
 * a non-null result is returned in place of the normal body. The overloads without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding. setViewModel is abstract, so the concrete
 * subclass that the data-binding library creates for the layout both stores the model and
 * schedules a rebind.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.header.CourseItemVerticalViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutCourseItemVerticalBinding extends ViewDataBinding {
    // Hot-fix interceptor installed by the Titan runtime; null when no patch is active.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public TextView courseItemCount;
    public View courseItemCountLine;
    public ImageView courseItemImg;
    public TextView courseItemImgTag;
    public TextView courseItemPayNumber;
    public TextView courseItemTitle;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel when the interceptor
     * does not supply a value.
     */
    @Bindable
    public CourseItemVerticalViewModel mViewModel;

    public abstract void setViewModel(CourseItemVerticalViewModel courseItemVerticalViewModel);

    /**
     * The subclass passes in views it has already looked up from its mapped bindings array, along
     * with the number of observable fields it tracks, so this constructor only stores references
     * and finds nothing itself.
     */
    public LayoutCourseItemVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseItemCount, View courseItemCountLine, ImageView courseItemImg, TextView courseItemImgTag, TextView courseItemPayNumber, TextView courseItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseItemCount = courseItemCount;
        this.courseItemCountLine = courseItemCountLine;
        this.courseItemImg = courseItemImg;
        this.courseItemImgTag = courseItemImgTag;
        this.courseItemPayNumber = courseItemPayNumber;
        this.courseItemTitle = courseItemTitle;
    }

    public CourseItemVerticalViewModel getViewModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A null result means no patch handled the call, so execution falls through to the
            // plain field read.
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (CourseItemVerticalViewModel) result.objValue;
            }
        }
        return this.mViewModel;
    }

    public static LayoutCourseItemVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (LayoutCourseItemVerticalBinding) result.objValue;
            }
        }
        // Fills in the default binding component and lets the deprecated four-argument overload do
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseItemVerticalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
            if (result != null) {
                return (LayoutCourseItemVerticalBinding) result.objValue;
            }
        }
        // Inflates layout_course_item_vertical against root, attaching it only when attachToRoot
        // is true, and returns the binding created for that layout.
        return (LayoutCourseItemVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_item_vertical, root, attachToRoot, component);
    }

    public static LayoutCourseItemVerticalBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (LayoutCourseItemVerticalBinding) result.objValue;
            }
        }
        // Same delegation as the three-argument form, but with no parent, so the two-argument
        // overload decides how the view is inflated.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseItemVerticalBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (LayoutCourseItemVerticalBinding) result.objValue;
            }
        }
        // Passes a null parent and false, so the view is inflated detached and the root element's
        // layout params are not resolved against any parent.
        return (LayoutCourseItemVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_item_vertical, (ViewGroup) null, false, component);
    }

    public static LayoutCourseItemVerticalBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (LayoutCourseItemVerticalBinding) result.objValue;
            }
        }
        // Used when the view already exists, for example in a recycled item, and only the binding
        // object is needed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCourseItemVerticalBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (LayoutCourseItemVerticalBinding) result.objValue;
            }
        }
        // ViewDataBinding's protected bind attaches a binding to an existing view, checking it
        // against this layout id rather than inflating anything.
        return (LayoutCourseItemVerticalBinding) bind(component, view, R.layout.layout_course_item_vertical);
    }
}
