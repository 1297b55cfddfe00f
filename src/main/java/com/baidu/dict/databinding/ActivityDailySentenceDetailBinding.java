/*
 * Declares the typed binding for the daily-sentence detail layout. Its public fields hold the
 * views, the two included bindings (title bar and sentence body) and the bound
 * SentenceDetailViewModel. Every static factory ends in the androidx ViewDataBinding machinery,
 * which inflates or binds R.layout.activity_daily_sentence_detail. A concrete subclass such as
 * ActivityDailySentenceDetailBindingImpl implements setModel and the binding logic. Each method
 * first offers the call to the static Interceptable, and a non-null result from it is returned
 * instead of running the method body.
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
import com.baidu.dict.activity.sentence.SentenceDetailViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ActivityDailySentenceDetailBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Included binding for the sentence body; the constructor registers it with
     * setContainedBinding, so it is treated as part of this binding.
     */
    public ViewSentenceDetailBinding layoutBody;
    @Bindable
    public SentenceDetailViewModel mModel;
    public View sentenceLine;
    public CommonTitleBarBinding sentenceTitle;
    public ImageView tvCollect;
    public TextView tvLike;
    public ImageView tvLikeIcon;
    public View tvLikeLine;
    public TextView tvShare;

    /**
     * The int is handed straight to ViewDataBinding as the number of local observer slots (the
     * subclass passes 5). Both included bindings are registered as contained bindings right after
     * they are stored.
     */
    public ActivityDailySentenceDetailBinding(Object obj, View view, int i, ViewSentenceDetailBinding layoutBody, View sentenceLine, CommonTitleBarBinding sentenceTitle, ImageView tvCollect, TextView tvLike, ImageView tvLikeIcon, View tvLikeLine, TextView tvShare) {
        super(obj, view, i);
        this.layoutBody = layoutBody;
        setContainedBinding(this.layoutBody);
        this.sentenceLine = sentenceLine;
        this.sentenceTitle = sentenceTitle;
        setContainedBinding(this.sentenceTitle);
        this.tvCollect = tvCollect;
        this.tvLike = tvLike;
        this.tvLikeIcon = tvLikeIcon;
        this.tvLikeLine = tvLikeLine;
        this.tvShare = tvShare;
    }

    /**
     * Returns null until setModel has been called, unless the interceptor supplies a value.
     */
    public SentenceDetailViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (SentenceDetailViewModel) invokeV.objValue;
            }
        }
        return this.mModel;
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setModel(SentenceDetailViewModel sentenceDetailViewModel);

    /**
     * Uses the default DataBindingComponent and delegates to the four-argument overload; with
     * attachToRoot true the inflated hierarchy is added to root.
     */
    public static ActivityDailySentenceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (ActivityDailySentenceDetailBinding) invokeLLZ.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through ViewDataBinding.inflateInternal with the given component; the cast relies
     * on this layout mapping to this binding type.
     */
    @Deprecated
    public static ActivityDailySentenceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
            if (invokeCommon != null) {
                return (ActivityDailySentenceDetailBinding) invokeCommon.objValue;
            }
        }
        return (ActivityDailySentenceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_sentence_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, through the two-argument overload with the default component.
     */
    public static ActivityDailySentenceDetailBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (ActivityDailySentenceDetailBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the returned view has no parent and takes no layout params
     * from one.
     */
    @Deprecated
    public static ActivityDailySentenceDetailBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (ActivityDailySentenceDetailBinding) invokeLL.objValue;
            }
        }
        return (ActivityDailySentenceDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_daily_sentence_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static ActivityDailySentenceDetailBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (ActivityDailySentenceDetailBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells ViewDataBinding.bind which binding to create for the existing view.
     */
    @Deprecated
    public static ActivityDailySentenceDetailBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (ActivityDailySentenceDetailBinding) invokeLL.objValue;
            }
        }
        return (ActivityDailySentenceDetailBinding) bind(component, view, R.layout.activity_daily_sentence_detail);
    }
}
