/*
 * Declares the typed data-binding handle for the picture-book course layout. content holds the
 * layout's FrameLayout, and mViewModel holds the bound PictureBookCourseEmptyViewModel. Every
 * static inflate and bind overload reaches ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_picture_book_course, and the shorter forms supply DataBindingUtil's default
 * component. Each method first asks the Titan interceptor in $ic, and a non-null result from it
 * replaces the method's own work. The subclass implements setViewModel.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.picturebook.PictureBookCourseEmptyViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ActivityPictureBookCourseBinding extends ViewDataBinding {
    /**
     * Interceptor for this class; while it is null, no call is redirected.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FrameLayout content;
    @Bindable
    public PictureBookCourseEmptyViewModel mViewModel;

    /**
     * Implemented by the generated subclass.
     */
    public abstract void setViewModel(PictureBookCourseEmptyViewModel pictureBookCourseEmptyViewModel);

    /**
     * Returns null until a view model is set, unless an interceptor returns another object.
     */
    public PictureBookCourseEmptyViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null) {
            return this.mViewModel;
        }
        return (PictureBookCourseEmptyViewModel) invokeV.objValue;
    }

    /**
     * content is the FrameLayout that the subclass takes from slot 0 of its bindings array.
     */
    public ActivityPictureBookCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body.
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {_bindingComponent, _root, Integer.valueOf(_localFieldCount), content};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            // When bit 1 is set the patch has run the constructor body, so content is not assigned
            // here and keeps its default null.
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                int i = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.content = content;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated tree is added to root
     * or root only supplies layout params.
     */
    public static ActivityPictureBookCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        // Static methods give the interceptor a null receiver.
        if (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) == null) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityPictureBookCourseBinding) invokeLLZ.objValue;
    }

    @Deprecated
    public static ActivityPictureBookCourseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) == null) {
            // The result is the binding created for this layout's inflated tree, cast to this
            // type.
            return (ActivityPictureBookCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_book_course, root, attachToRoot, component);
        }
        return (ActivityPictureBookCourseBinding) invokeCommon.objValue;
    }

    /**
     * Inflates detached: the overload below passes a null parent and attachToRoot false.
     */
    public static ActivityPictureBookCourseBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65539, null, inflater)) == null) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityPictureBookCourseBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityPictureBookCourseBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) == null) {
            return (ActivityPictureBookCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_picture_book_course, null, false, component);
        }
        return (ActivityPictureBookCourseBinding) invokeLL.objValue;
    }

    /**
     * Binds an existing view tree of this layout instead of inflating a new one.
     */
    public static ActivityPictureBookCourseBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        return (ActivityPictureBookCourseBinding) invokeL.objValue;
    }

    @Deprecated
    public static ActivityPictureBookCourseBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, component)) == null) {
            // Calls the base-class bind with this layout's id to build the binding for view.
            return (ActivityPictureBookCourseBinding) bind(component, view, R.layout.activity_picture_book_course);
        }
        return (ActivityPictureBookCourseBinding) invokeLL.objValue;
    }
}
