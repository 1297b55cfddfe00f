/*
 * Gives typed access to the views of the item_composition layout and to its
 * CompositionItemViewModel. The views are a barrier, a title, a description and an image. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding. The constructor sets the view fields once. setModel is abstract, and getModel
 * returns whatever mModel holds.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.poem.item.CompositionItemViewModel;

public abstract class ItemCompositionBinding extends ViewDataBinding {
  @Bindable
  public CompositionItemViewModel mModel;

  /**
   * A ConstraintLayout Barrier is a non-drawn helper positioned from the views it references, here
   * available for layout code that needs it.
   */
  @NonNull
  public Barrier barrier;

  @NonNull
  public TextView compItemDesc;

  @NonNull
  public ImageView compItemImg;

  @NonNull
  public TextView compItemTitle;

  /**
   * The view arguments arrive in the order the subclass's binding slots list them.
   * _localFieldCount is the number of observed value slots the subclass uses.
   */
  public ItemCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView compItemDesc, ImageView compItemImg, TextView compItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.compItemDesc = compItemDesc;
    this.compItemImg = compItemImg;
    this.compItemTitle = compItemTitle;
  }

  public abstract void setModel(@Nullable CompositionItemViewModel model);

  @Nullable
  public CompositionItemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component. The four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompositionBinding>inflateInternal(inflater, R.layout.item_composition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemCompositionBinding>inflateInternal(inflater, R.layout.item_composition, null, false, component);
  }

  public static ItemCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_composition instead of inflating a new one.
    return (ItemCompositionBinding)bind(component, view, R.layout.item_composition);
  }
}
