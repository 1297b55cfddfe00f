/*
 * Declares the abstract binding for the live card layout. It holds the views and two nested
 * bindings passed in by a subclass, plus the bindable LiveItemViewModel. Static factories either
 * inflate R.layout.view_live_card or attach to an existing view. Overloads without a component
 * forward to the component-taking ones using DataBindingUtil's default component, and those end in
 * inflateInternal or the base bind. Every method with a body except the constructor first asks the
 * $ic hook and returns its object when that is non-null.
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
import com.baidu.dict.viewcomponent.live.LiveItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewLiveCardBinding extends ViewDataBinding {

    /**
     * Shared hook consulted by getModel and every static factory; when it is null, each method
     * runs its own body.
     */
    public static Interceptable $ic;

    public transient FieldHolder $fh;

    public ImageView liveAvatar;

    public View liveInfoMask;

    public TextView liveStarname;

    public TextView liveTitle;

    /**
     * These two are nested bindings for included layouts rather than plain views, and the
     * constructor registers both with this binding.
     */
    public ViewLiveItemBaseBinding liveVideoView;

    public CommonTitleViewBinding title;

    @Bindable
    public LiveItemViewModel mModel;

    public ViewLiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView liveAvatar, View liveInfoMask, TextView liveStarname, TextView liveTitle,
        ViewLiveItemBaseBinding liveVideoView, CommonTitleViewBinding title) {
        // The subclass passes in the local field count, which tells the base class how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.liveAvatar = liveAvatar;
        this.liveInfoMask = liveInfoMask;
        this.liveStarname = liveStarname;
        this.liveTitle = liveTitle;
        this.liveVideoView = liveVideoView;
        // Registers the nested binding as contained by this one, so a rebind it requests is
        // forwarded to this binding.
        setContainedBinding(this.liveVideoView);
        this.title = title;
        setContainedBinding(this.title);
    }

    /**
     * Implemented by the layout-specific subclass, which stores the model and schedules a rebind.
     */
    public abstract void setModel(LiveItemViewModel model);

    /**
     * Returns the hook's object when the hook answers; otherwise it returns the stored mModel,
     * which is null until setModel runs.
     */
    public LiveItemViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (LiveItemViewModel) invokeV.objValue;
            }
        }
        return this.mModel;
    }

    public static ViewLiveCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (ViewLiveCardBinding) invokeLLZ.objValue;
        }
        // Forwards with the default component, so callers that pass none share that one component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLiveCardBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] { inflater, root, Boolean.valueOf(attachToRoot), component })) != null) {
            return (ViewLiveCardBinding) invokeCommon.objValue;
        }
        // inflateInternal inflates the live card layout under root and returns its binding. The
        // cast relies on that layout producing a ViewLiveCardBinding.
        return (ViewLiveCardBinding) inflateInternal(inflater, R.layout.view_live_card, root, attachToRoot, component);
    }

    public static ViewLiveCardBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
            return (ViewLiveCardBinding) invokeL.objValue;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLiveCardBinding inflate(LayoutInflater inflater,
        Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
            return (ViewLiveCardBinding) invokeLL.objValue;
        }
        // With a null parent and attach set to false, the root view is created detached and the
        // caller must add it to a hierarchy.
        return (ViewLiveCardBinding) inflateInternal(inflater, R.layout.view_live_card, null, false, component);
    }

    public static ViewLiveCardBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (ViewLiveCardBinding) invokeL.objValue;
        }
        // Forwards with the default component, in the same way as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLiveCardBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (ViewLiveCardBinding) invokeLL.objValue;
        }
        // Looks up or creates the binding for a view already inflated from view_live_card, then
        // casts it to this type.
        return (ViewLiveCardBinding) bind(component, view, R.layout.view_live_card);
    }
}
