/*
 * Declares the binding type for the dictation text list layout. It holds a final reference to the
 * layout's recycler view and a bindable view model slot, and it offers static factories. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_dictation_text_list. The bind
 * methods wrap a view that was already inflated from that layout, and the concrete subclass
 * supplies setViewModel.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.list.DictationTextListViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;

@SuppressWarnings("unused")
public abstract class FragmentDictationTextListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view that the binding mapped, so it cannot be
   * swapped later.
   */
  @NonNull
  public final VSRecyclerView listView;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  public DictationTextListViewModel mViewModel;

  public FragmentDictationTextListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VSRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable DictationTextListViewModel viewModel);

  @Nullable
  public DictationTextListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDictationTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDictationTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationTextListBinding>inflateInternal(inflater, R.layout.fragment_dictation_text_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDictationTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDictationTextListBinding>inflateInternal(inflater, R.layout.fragment_dictation_text_list, null, false, component);
  }

  /**
   * Uses the default component; the cast in the overload below holds only for a view inflated from
   * this layout.
   */
  public static FragmentDictationTextListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDictationTextListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDictationTextListBinding)bind(component, view, R.layout.fragment_dictation_text_list);
  }
}
