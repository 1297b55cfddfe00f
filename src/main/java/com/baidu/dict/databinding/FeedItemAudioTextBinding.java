/*
 * Binding for the feed_item_audio_text layout. It carries no view fields, only a FeedItemViewModel
 * whose setter the concrete subclass supplies. Its static inflate and bind overloads either take
 * an explicit component or fill in DataBindingUtil's default, then hand off to ViewDataBinding
 * with this layout id. Every method first consults the static $ic interceptor, and a non-null
 * result from it is returned in place of the normal body.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FeedItemAudioTextBinding extends ViewDataBinding {
    /**
     * Shared by all instances and static factories; while it is null, each method runs its own
     * body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Set only through the subclass's setModel; it stays null until then.
     */
    @Bindable
    public FeedItemViewModel mModel;

    /**
     * No views are passed in, so only the root and the local field count reach ViewDataBinding.
     */
    public FeedItemAudioTextBinding(Object _bindingComponent, View _root, int localFieldCount
        ) {
        super(_bindingComponent, _root, localFieldCount);


    }

    //getter
    public FeedItemViewModel getModel(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null intercept result replaces the stored model.
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (FeedItemViewModel) result.objValue;
            }
        }
        return mModel;
    }

    //setter
    public abstract void setModel(FeedItemViewModel model);


    //inflate-bind
    public static FeedItemAudioTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (FeedItemAudioTextBinding) result.objValue;
            }
        }
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemAudioTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
            if (result != null) {
                return (FeedItemAudioTextBinding) result.objValue;
            }
        }
        // Inflates feed_item_audio_text under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<FeedItemAudioTextBinding>inflateInternal(inflater, R.layout.feed_item_audio_text, root, attachToRoot, component);
    }


    public static FeedItemAudioTextBinding inflate(LayoutInflater inflater){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (FeedItemAudioTextBinding) result.objValue;
            }
        }
        // Supplies the default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemAudioTextBinding inflate(LayoutInflater inflater, Object component){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (FeedItemAudioTextBinding) result.objValue;
            }
        }
        // Passes a null root with no attaching, so the resulting root view is detached.
        return ViewDataBinding.<FeedItemAudioTextBinding>inflateInternal(inflater, R.layout.feed_item_audio_text, null, false, component);
    }


    public static FeedItemAudioTextBinding bind(View view){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (FeedItemAudioTextBinding) result.objValue;
            }
        }
        // Supplies the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemAudioTextBinding bind(View view, Object component){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (FeedItemAudioTextBinding) result.objValue;
            }
        }
        // Binds an existing view with this layout id and casts the generic result to this type.
        return (FeedItemAudioTextBinding)bind(component, view, R.layout.feed_item_audio_text);
    }
}
