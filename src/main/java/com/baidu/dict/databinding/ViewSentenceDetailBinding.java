/*
 * Declares the typed binding for the view_sentence_detail layout. It keeps public references to
 * the layout's views and a bindable SentenceBaseViewModel whose setter a subclass must supply. The
 * static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_sentence_detail, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Each method except the constructor first offers the call
 * to the $ic hook and returns the hook's result when it is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.sentence.SentenceBaseViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSentenceDetailBinding extends ViewDataBinding {
    public transient FieldHolder $fh;
    public static Interceptable $ic;
    public ImageView ivCover;
    public ConstraintLayout layoutBody;
    public Group layoutLogo;
    public ImageView logoImage;
    public TextView logoText;
    public View sentenceDateLine;
    public TextView tvAuthor;
    public TextView tvContent;
    public TextView tvDay;
    public TextView tvWeek;
    public TextView tvYearMonth;
    /**
     * setModel is abstract here, so storing and binding the model is left to the subclass;
     * getModel only reads this field.
     */
    @Bindable
    public SentenceBaseViewModel mModel;

    public abstract void setModel(SentenceBaseViewModel model);

    /**
     * _localFieldCount goes straight to ViewDataBinding and sizes the observable slots a subclass
     * may register; the eleven views are stored as given.
     */
    public ViewSentenceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, ConstraintLayout layoutBody, Group layoutLogo, ImageView logoImage, TextView logoText, View sentenceDateLine, TextView tvAuthor, TextView tvContent, TextView tvDay, TextView tvWeek, TextView tvYearMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.layoutBody = layoutBody;
        this.layoutLogo = layoutLogo;
        this.logoImage = logoImage;
        this.logoText = logoText;
        this.sentenceDateLine = sentenceDateLine;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
        this.tvYearMonth = tvYearMonth;
    }

    public SentenceBaseViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (SentenceBaseViewModel) invokeV.objValue;
        }
        return this.mModel;
    }

    public static ViewSentenceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (ViewSentenceDetailBinding) invokeLLZ.objValue;
        }
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSentenceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
            return (ViewSentenceDetailBinding) invokeCommon.objValue;
        }
        // With a root and attachToRoot false, root only supplies layout params for the inflated
        // view; with true, the view is also added to root.
        return (ViewSentenceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sentence_detail, root, attachToRoot, component);
    }

    public static ViewSentenceDetailBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
            return (ViewSentenceDetailBinding) invokeL.objValue;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSentenceDetailBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
            return (ViewSentenceDetailBinding) invokeLL.objValue;
        }
        // Inflates with no parent and no attach, so the root view gets no layout params from a
        // container.
        return (ViewSentenceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sentence_detail, null, false, component);
    }

    public static ViewSentenceDetailBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (ViewSentenceDetailBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSentenceDetailBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (ViewSentenceDetailBinding) invokeLL.objValue;
        }
        // Builds the binding from the layout tag already on view, checked against
        // R.layout.view_sentence_detail, so view must come from that layout.
        return (ViewSentenceDetailBinding) bind(component, view, R.layout.view_sentence_detail);
    }
}
