/*
 * Abstract binding for the sentence-card layout. It exposes the author and like TextViews, four
 * ImageViews and a bindable SentenceCardViewModel. Callers get an instance through the static
 * inflate or bind factories, which pass R.layout.view_sentence_card to ViewDataBinding and cast
 * the result to this type. The subclass supplies setModel. Each method checks the $ic interceptor
 * first and returns the intercepted object whenever one is produced.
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
import com.baidu.dict.viewcomponent.sentence.card.SentenceCardViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSentenceCardBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the model last given to the subclass's setModel; it is null until then.
     */
    @Bindable
    public SentenceCardViewModel mModel;
    public TextView sentenceAuthor;
    public ImageView sentenceBg;
    public ImageView sentenceCollect;
    public TextView sentenceLike;
    public ImageView sentenceLikeIcon;
    public ImageView sentenceShare;

    /**
     * Reads the field directly, without waiting for a pending rebind; an interceptor answer takes
     * its place.
     */
    public SentenceCardViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (SentenceCardViewModel) invokeV.objValue;
        }
        return this.mModel;
    }

    public abstract void setModel(SentenceCardViewModel sentenceCardViewModel);

    /**
     * The six views arrive in the order the subclass takes them from its mapped bindings. This
     * constructor only stores them.
     */
    public ViewSentenceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView sentenceAuthor, ImageView sentenceBg, ImageView sentenceCollect, TextView sentenceLike, ImageView sentenceLikeIcon, ImageView sentenceShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sentenceAuthor = sentenceAuthor;
        this.sentenceBg = sentenceBg;
        this.sentenceCollect = sentenceCollect;
        this.sentenceLike = sentenceLike;
        this.sentenceLikeIcon = sentenceLikeIcon;
        this.sentenceShare = sentenceShare;
    }

    /**
     * Shortcut through the four-argument form, with the default DataBindingComponent.
     */
    public static ViewSentenceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (ViewSentenceCardBinding) invokeLLZ.objValue;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSentenceCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
            return (ViewSentenceCardBinding) invokeCommon.objValue;
        }
        // Inflates view_sentence_card under root, attaching it only when attachToRoot is true, and
        // casts the created binding to this type.
        return (ViewSentenceCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sentence_card, root, attachToRoot, component);
    }

    public static ViewSentenceCardBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
            return (ViewSentenceCardBinding) invokeL.objValue;
        }
        // Parentless form, which routes through the two-argument overload with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSentenceCardBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
            return (ViewSentenceCardBinding) invokeLL.objValue;
        }
        // A null parent with false leaves the card detached, so add getRoot() to a container to
        // show it.
        return (ViewSentenceCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_sentence_card, null, false, component);
    }

    /**
     * For a card view inflated elsewhere; it delegates with the default component.
     */
    public static ViewSentenceCardBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (ViewSentenceCardBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSentenceCardBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (ViewSentenceCardBinding) invokeLL.objValue;
        }
        // Asks ViewDataBinding for the binding that goes with the card layout id for this view,
        // then casts it to this type.
        return (ViewSentenceCardBinding) bind(component, view, R.layout.view_sentence_card);
    }
}
