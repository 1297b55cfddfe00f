/*
 * Declares the binding contract for the item_tool layout. It holds the bound ToolItemViewModel and
 * the menu-name TextView, and its static factories either inflate that layout or attach to a view
 * that was already inflated. Overloads without a component argument forward DataBindingUtil's
 * default component to the overloads that take one.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.tools.item.ToolItemViewModel;

public abstract class ItemToolBinding extends ViewDataBinding {
  @Bindable
  public ToolItemViewModel mModel;

  public TextView tvMainPageMenuName;

  public ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMainPageMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainPageMenuName = tvMainPageMenuName;
  }

  /**
   * ItemToolBindingImpl implements this by storing the model and marking it dirty, so the views
   * refresh on the next binding pass.
   */
  public abstract void setModel(ToolItemViewModel model);

  public ToolItemViewModel getModel() {
    return mModel;
  }

  public static ItemToolBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, root, attachToRoot, component);
  }

  public static ItemToolBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, null, false, component);
  }

  public static ItemToolBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolBinding bind(View view, Object component) {
    // The view is expected to be the root inflated from item_tool, since the result is cast to
    // this type.
    return (ItemToolBinding)bind(component, view, R.layout.item_tool);
  }
}
