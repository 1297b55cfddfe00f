/*
 * Abstract binding for the duration-tag layout, holding its single TextView, the bindable model
 * and icon fields, and static factories. setModel and setIcon are left to the generated subclass,
 * while the getters return the stored fields. Each inflate and bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated counterpart,
 * which calls inflateInternal or bind with the feed_item_duration_tag layout. Every method first
 * offers the call to the static $ic interceptor, passing null as the receiver for the static ones.
 */
package com.baidu.dict.databinding;

import androidx.databinding.Bindable;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FeedItemDurationTagBinding extends androidx.databinding.ViewDataBinding  {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

    /**
     * Root TextView of the layout, passed in by the subclass constructor from its first bindings
     * slot.
     */
    public android.widget.TextView commonFeedItemTime;
  // variables
    @Bindable
    public com.baidu.dict.viewcomponent.feed.FeedItemViewModel mModel;
    /**
     * Drawable for the start of the text; stored here and applied to the TextView by the
     * subclass's executeBindings.
     */
    @Bindable
    public android.graphics.drawable.Drawable mIcon;
  public FeedItemDurationTagBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView commonFeedItemTime) {
        // _localFieldCount sizes the base class's table of observable-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.commonFeedItemTime = commonFeedItemTime;
  }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind, so the view is
     * refreshed later rather than in this call.
     */
    public abstract void setModel(com.baidu.dict.viewcomponent.feed.FeedItemViewModel Model);
    public com.baidu.dict.viewcomponent.feed.FeedItemViewModel getModel() {
    Interceptable interceptable = $ic;
    InterceptResult invokeV;
    // A non-null interceptor result short-circuits the getter, and its objValue is returned in
    // place of mModel.
    if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
        return (com.baidu.dict.viewcomponent.feed.FeedItemViewModel) invokeV.objValue;
    }
        return mModel;
    }
    public abstract void setIcon(android.graphics.drawable.Drawable Icon);
    public android.graphics.drawable.Drawable getIcon() {
    Interceptable interceptable = $ic;
    InterceptResult invokeV;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
        return (android.graphics.drawable.Drawable) invokeV.objValue;
    }
        return mIcon;
    }

  public static FeedItemDurationTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    InterceptResult invokeLLZ;
    if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
        return (FeedItemDurationTagBinding) invokeLLZ.objValue;
    }
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeedItemDurationTagBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
    Interceptable interceptable = $ic;
    InterceptResult invokeCommon;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[] {inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
        return (FeedItemDurationTagBinding) invokeCommon.objValue;
    }
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return (FeedItemDurationTagBinding)inflateInternal(inflater, R.layout.feed_item_duration_tag, root, attachToRoot, component);
  }
  public static FeedItemDurationTagBinding inflate(android.view.LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    InterceptResult invokeL;
    if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
        return (FeedItemDurationTagBinding) invokeL.objValue;
    }
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeedItemDurationTagBinding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
    Interceptable interceptable = $ic;
    InterceptResult invokeLL;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
        return (FeedItemDurationTagBinding) invokeLL.objValue;
    }
    // No parent and no attach: the returned binding's root is a detached view the caller must add
    // to a hierarchy itself.
    return (FeedItemDurationTagBinding)inflateInternal(inflater, R.layout.feed_item_duration_tag, null, false, component);
  }
  public static FeedItemDurationTagBinding bind(android.view.View view) {
    Interceptable interceptable = $ic;
    InterceptResult invokeL;
    if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
        return (FeedItemDurationTagBinding) invokeL.objValue;
    }
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FeedItemDurationTagBinding bind(android.view.View view, java.lang.Object component) {
    Interceptable interceptable = $ic;
    InterceptResult invokeLL;
    if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
        return (FeedItemDurationTagBinding)invokeLL.objValue;
    }
    // Binds an already inflated view; the cast depends on that view having been inflated from
    // feed_item_duration_tag.
    return (FeedItemDurationTagBinding)bind(component, view, R.layout.feed_item_duration_tag);
  }
}
