/*
 * Abstract base for the course list item binding: it holds the five views of
 * layout_course_index_list_item and the bound CourseIndexListItemViewModel. Its static inflate and
 * bind helpers produce the binding for that layout. Each no-component overload forwards to a
 * deprecated overload with DataBindingUtil's default component, and those call ViewDataBinding's
 * inflateInternal or bind. Every method first asks the Titan interceptor in $ic and returns its
 * result when it gives one.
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
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class LayoutCourseIndexListItemBinding extends ViewDataBinding {
    /**
     * Interceptor consulted before every method body; while it is null, each method runs its own
     * code.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public TextView courseItemCount;
    public View courseItemCountLine;
    public TextView courseItemPayNumber;
    public ImageView imgIv;
    @Bindable
    public CourseIndexListItemViewModel mViewModel;
    public TextView titleTv;

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(CourseIndexListItemViewModel viewModel);

    /**
     * Lets the Titan runtime intercept a constructor; returns the context when it takes over, else null.
     */
    private static InitContext interceptInit(int methodId, Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(methodId, newInitContext);
            // Bit 1 means the runtime takes over the constructor; null leaves the caller's own
            // arguments in use.
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    public LayoutCourseIndexListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView courseItemCount, View courseItemCountLine, TextView courseItemPayNumber, ImageView imgIv, TextView titleTv) {
        // Interception is decided inside this(...) because the explicit constructor call has to
        // come first.
        this(interceptInit(65536, new Object[]{_bindingComponent, _root, Integer.valueOf(_localFieldCount), courseItemCount, courseItemCountLine, courseItemPayNumber, imgIv, titleTv}),
                _bindingComponent, _root, _localFieldCount, courseItemCount, courseItemCountLine, courseItemPayNumber, imgIv, titleTv);
    }

    private LayoutCourseIndexListItemBinding(InitContext newInitContext, Object _bindingComponent, View _root, int _localFieldCount, TextView courseItemCount, View courseItemCountLine, TextView courseItemPayNumber, ImageView imgIv, TextView titleTv) {
        // When the runtime takes over, all three super arguments come from callArgs, and the view
        // fields are left for its init body to set.
        super(newInitContext != null ? newInitContext.callArgs[0] : _bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : _root,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : _localFieldCount);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65536, newInitContext);
            return;
        }
        // Keeps the views that the subclass picked out of its mapped bindings array, so callers
        // can reach them directly.
        this.courseItemCount = courseItemCount;
        this.courseItemCountLine = courseItemCountLine;
        this.courseItemPayNumber = courseItemPayNumber;
        this.imgIv = imgIv;
        this.titleTv = titleTv;
    }

    public CourseIndexListItemViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // Returns the stored model unless the interceptor supplies one.
        return (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) ? this.mViewModel : (CourseIndexListItemViewModel) invokeV.objValue;
    }

    public static LayoutCourseIndexListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) {
            // attachToRoot decides whether the inflated layout is added to root; the default
            // component is used.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        return (LayoutCourseIndexListItemBinding) invokeLLZ.objValue;
    }

    @Deprecated
    public static LayoutCourseIndexListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) {
            // inflateInternal inflates R.layout.layout_course_index_list_item through data binding
            // and returns its binding, cast to this type.
            return (LayoutCourseIndexListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_index_list_item, root, attachToRoot, component);
        }
        return (LayoutCourseIndexListItemBinding) invokeCommon.objValue;
    }

    public static LayoutCourseIndexListItemBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Called without a parent, this forwards with the default component.
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) ? inflate(inflater, DataBindingUtil.getDefaultComponent()) : (LayoutCourseIndexListItemBinding) invokeL.objValue;
    }

    @Deprecated
    public static LayoutCourseIndexListItemBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) == null) {
            // Passes a null parent with attachToRoot false, so the view is inflated detached and
            // the caller must add it somewhere.
            return (LayoutCourseIndexListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_course_index_list_item, null, false, component);
        }
        return (LayoutCourseIndexListItemBinding) invokeLL.objValue;
    }

    public static LayoutCourseIndexListItemBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Binds a view that is already inflated, using the default component.
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (LayoutCourseIndexListItemBinding) invokeL.objValue;
    }

    @Deprecated
    public static LayoutCourseIndexListItemBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component)) == null) {
            // Binds view as this layout through ViewDataBinding's static bind with the layout id.
            return (LayoutCourseIndexListItemBinding) bind(component, view, R.layout.layout_course_index_list_item);
        }
        return (LayoutCourseIndexListItemBinding) invokeLL.objValue;
    }
}
