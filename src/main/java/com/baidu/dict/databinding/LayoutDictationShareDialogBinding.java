/*
 * Declares the binding for the dictation share dialog layout: it holds references to thirteen
 * views and a DictationShareDialogViewModel, and offers static inflate and bind entry points. The
 * inflate overloads that take no component fill in DataBindingUtil's default component and forward
 * to the overload that takes one, which builds the binding from
 * R.layout.layout_dictation_share_dialog. The bind pair works the same way on an existing view.
 * Each method first gives the call to the Titan interceptor in $ic and returns its result when one
 * comes back.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.share.DictationShareDialogViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class LayoutDictationShareDialogBinding extends ViewDataBinding {

    // Hotfix interceptor installed by the Titan runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The view fields are set only in the constructor, each from the matching argument, and are
     * public so callers reach the views directly.
     */
    @NonNull
    public ImageView avatarIv;

    @NonNull
    public CardView cardView;

    @NonNull
    public TextView dayCountNumTv;

    @NonNull
    public TextView dayCountTv;

    @NonNull
    public TextView dictationCountNumTv;

    @NonNull
    public TextView dictationCountTv;

    @NonNull
    public Guideline guideline;

    @NonNull
    public ImageView qrIv;

    @NonNull
    public TextView qrText;

    @NonNull
    public ImageView shareImg;

    @NonNull
    public TextView timeTv;

    @NonNull
    public ImageView topText;

    @NonNull
    public TextView userNameTv;

    /**
     * Read by getViewModel; nothing in this class assigns it, since setViewModel is abstract.
     */
    @Bindable
    public DictationShareDialogViewModel mViewModel;

    public LayoutDictationShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarIv,
        CardView cardView, TextView dayCountNumTv, TextView dayCountTv, TextView dictationCountNumTv,
        TextView dictationCountTv, Guideline guideline, ImageView qrIv, TextView qrText,
        ImageView shareImg, TextView timeTv, ImageView topText, TextView userNameTv) {
        // _localFieldCount tells the base class how many observable slots to reserve for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.cardView = cardView;
        this.dayCountNumTv = dayCountNumTv;
        this.dayCountTv = dayCountTv;
        this.dictationCountNumTv = dictationCountNumTv;
        this.dictationCountTv = dictationCountTv;
        this.guideline = guideline;
        this.qrIv = qrIv;
        this.qrText = qrText;
        this.shareImg = shareImg;
        this.timeTv = timeTv;
        this.topText = topText;
        this.userNameTv = userNameTv;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable DictationShareDialogViewModel viewModel);

    @Nullable
    public DictationShareDialogViewModel getViewModel() {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        // A non-null interceptor result replaces the stored view model in the return value.
        if (interceptable != null && (interceptResult = interceptable.invokeV(1048576, this)) != null) {
            return (DictationShareDialogViewModel) interceptResult.objValue;
        }
        return mViewModel;
    }

    @Nullable
    public static LayoutDictationShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        // Static methods pass null to the interceptor in place of an instance.
        if (interceptable != null && (interceptResult = interceptable.invokeL(65539, null, inflater)) != null) {
            return (LayoutDictationShareDialogBinding) interceptResult.objValue;
        }
        // Uses the default component registered through DataBindingUtil, which is null when none
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static LayoutDictationShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeLL(65542, null, inflater, bindingComponent)) != null) {
            return (LayoutDictationShareDialogBinding) interceptResult.objValue;
        }
        // With no parent and attachToRoot false, the view comes back detached, and layout params
        // declared on the layout's root view are not applied until it is added to a parent.
        return (LayoutDictationShareDialogBinding)ViewDataBinding.<LayoutDictationShareDialogBinding>inflateInternal(inflater, R.layout.layout_dictation_share_dialog, null, false, bindingComponent);
    }

    @Nullable
    @Deprecated
    public static LayoutDictationShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, bindingComponent})) != null) {
            return (LayoutDictationShareDialogBinding) interceptResult.objValue;
        }
        // When attachToRoot is true the inflated view is added to root; a non-null root also
        // supplies layout params for the layout's top view.
        return (LayoutDictationShareDialogBinding)ViewDataBinding.<LayoutDictationShareDialogBinding>inflateInternal(inflater, R.layout.layout_dictation_share_dialog, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static LayoutDictationShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (LayoutDictationShareDialogBinding) interceptResult.objValue;
        }
        // Only the component differs from the four-argument overload; root and attachToRoot are
        // passed through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDictationShareDialogBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeL(65537, null, view)) != null) {
            return (LayoutDictationShareDialogBinding) interceptResult.objValue;
        }
        // Same default-component lookup as the inflate overloads, so a bind without a component
        // matches one inflated the same way.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDictationShareDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeLL(65538, null, view, bindingComponent)) != null) {
            return (LayoutDictationShareDialogBinding) interceptResult.objValue;
        }
        // Passing the layout id lets the inherited bind create the binding that matches this
        // layout; the view is expected to have been inflated from it.
        return (LayoutDictationShareDialogBinding)bind(bindingComponent, view, R.layout.layout_dictation_share_dialog);
    }
}
