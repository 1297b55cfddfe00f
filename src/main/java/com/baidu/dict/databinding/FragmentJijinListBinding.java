/*
 * Gives typed access to the views of the fragment_jijin_list layout and to its JijinListViewModel.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding. The constructor fills the public view fields once. setModel is abstract, and
 * getModel returns whatever mModel holds.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.R;
import com.baidu.dict.fragment.collect.jijin.list.JijinListViewModel;

public abstract class FragmentJijinListBinding extends ViewDataBinding {
  /**
   * Read back by getModel. Changing it through setModel rather than directly is what requests a
   * rebind.
   */
  @Bindable
  public JijinListViewModel mModel;

  @NonNull
  public RecyclerView recyclerView;

  @NonNull
  public TextView selectAll;

  @NonNull
  public View selectBottomLine;

  @NonNull
  public TextView selectCancel;

  @NonNull
  public TextView selectCount;

  @NonNull
  public TextView selectDelete;

  /**
   * _localFieldCount tells the base class how many observed value slots the subclass uses. The
   * view arguments arrive in the order the subclass's binding slots list them.
   */
  public FragmentJijinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView selectAll, View selectBottomLine, TextView selectCancel,
      TextView selectCount, TextView selectDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.selectBottomLine = selectBottomLine;
    this.selectCancel = selectCancel;
    this.selectCount = selectCount;
    this.selectDelete = selectDelete;
  }

  public abstract void setModel(@Nullable JijinListViewModel model);

  @Nullable
  public JijinListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentJijinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component. The four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJijinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJijinListBinding>inflateInternal(inflater, R.layout.fragment_jijin_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJijinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJijinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<FragmentJijinListBinding>inflateInternal(inflater, R.layout.fragment_jijin_list, null, false, component);
  }

  public static FragmentJijinListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJijinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (FragmentJijinListBinding)bind(component, view, R.layout.fragment_jijin_list);
  }
}
