/*
 * Declares the binding for the fragment_picture_book_course layout: five view references, the
 * bound view model, and static factories that either inflate the layout or attach to a view that
 * is already inflated. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_picture_book_course. Each factory and the getter
 * first ask the $ic interceptor, which receives a null receiver for the statics, and use its
 * objValue when it returns a result.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.picturebook.PictureBookCourseViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentPictureBookCourseBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public ImageView backIv;
    @NonNull
    public TextView guideBtn;
    @NonNull
    public LinearLayout guideLayout;
    @NonNull
    public TextView indicatorTv;
    @NonNull
    public ViewPager2 viewPager;
    /**
     * Holds the model read during binding; the Impl subclass assigns it in setViewModel.
     */
    @Bindable
    public PictureBookCourseViewModel mViewModel;

    /**
     * The int is the number of observable local fields the subclass tracks and goes straight to
     * ViewDataBinding; the views come from the array the subclass mapped.
     */
    public FragmentPictureBookCourseBinding(Object obj, View view, int i, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.backIv = imageView;
        this.guideBtn = textView;
        this.guideLayout = linearLayout;
        this.indicatorTv = textView2;
        this.viewPager = viewPager2;
    }

    /**
     * The Impl subclass stores the model in mViewModel, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PictureBookCourseViewModel pictureBookCourseViewModel);

    @Nullable
    public PictureBookCourseViewModel getViewModel() {
        Interceptable interceptable = $ic;
        InterceptResult invokeV = interceptable != null ? interceptable.invokeV(1048576, this) : null;
        // An interceptor result replaces the field read; otherwise the stored model is returned,
        // which is null until one is set.
        return invokeV != null ? (PictureBookCourseViewModel) invokeV.objValue : this.mViewModel;
    }

    @NonNull
    public static FragmentPictureBookCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        Interceptable interceptable = $ic;
        InterceptResult invokeLLZ = interceptable != null ? interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z) : null;
        // Routes through the deprecated overload with the default component, so both paths inflate
        // the same layout.
        return invokeLLZ != null ? (FragmentPictureBookCourseBinding) invokeLLZ.objValue : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPictureBookCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        Interceptable interceptable = $ic;
        InterceptResult invokeCommon = interceptable != null ? interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(z), obj}) : null;
        // inflateInternal inflates the layout resource and builds the binding with obj as the
        // component; the result is cast to this abstract type.
        return invokeCommon != null ? (FragmentPictureBookCourseBinding) invokeCommon.objValue : (FragmentPictureBookCourseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_picture_book_course, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentPictureBookCourseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        InterceptResult invokeL = interceptable != null ? interceptable.invokeL(65539, null, layoutInflater) : null;
        // Same as passing a null parent and false, reached through the two-argument component
        // overload.
        return invokeL != null ? (FragmentPictureBookCourseBinding) invokeL.objValue : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPictureBookCourseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        Interceptable interceptable = $ic;
        InterceptResult invokeLL = interceptable != null ? interceptable.invokeLL(65542, null, layoutInflater, obj) : null;
        // With a null parent and false, the root is inflated without parent layout params and is
        // not attached anywhere.
        return invokeLL != null ? (FragmentPictureBookCourseBinding) invokeLL.objValue : (FragmentPictureBookCourseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_picture_book_course, null, false, obj);
    }

    public static FragmentPictureBookCourseBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        InterceptResult invokeL = interceptable != null ? interceptable.invokeL(65537, null, view) : null;
        // Binds a view of this layout that is already inflated, using the default component.
        return invokeL != null ? (FragmentPictureBookCourseBinding) invokeL.objValue : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPictureBookCourseBinding bind(@NonNull View view, @Nullable Object obj) {
        Interceptable interceptable = $ic;
        InterceptResult invokeLL = interceptable != null ? interceptable.invokeLL(65538, null, view, obj) : null;
        // Passes the layout id so the binding is built for this layout's view tree.
        return invokeLL != null ? (FragmentPictureBookCourseBinding) invokeLL.objValue : (FragmentPictureBookCourseBinding) bind(obj, view, R.layout.fragment_picture_book_course);
    }
}
