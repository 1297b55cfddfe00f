/*
 * Abstract data-binding holder for the dictation glossary fragment layout. It keeps direct
 * references to the list, the submit button and the tip container, alongside the bound
 * DictationGlossaryViewModel. The static inflate and bind factories all resolve to the
 * fragment_dictation_glossary layout through ViewDataBinding and return the concrete binding for
 * it, which supplies setViewModel and the update logic.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.glossary.DictationGlossaryViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;

public abstract class FragmentDictationGlossaryBinding extends ViewDataBinding {
  @NonNull
  public final VSRecyclerView listView;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ConstraintLayout tipLayout;

  /**
   * Written by setViewModel in the concrete class and read back through getViewModel.
   */
  @Bindable
  public DictationGlossaryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete class watches; the view
   * references arrive already located from the inflated layout.
   */
  public FragmentDictationGlossaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VSRecyclerView listView, TextView submitBtn,
      ConstraintLayout tipLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.submitBtn = submitBtn;
    this.tipLayout = tipLayout;
  }

  public abstract void setViewModel(@Nullable DictationGlossaryViewModel viewModel);

  @Nullable
  public DictationGlossaryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDictationGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, so binding adapters come from
    // the app-wide component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the inflated root is added to root.
    return ViewDataBinding.<FragmentDictationGlossaryBinding>inflateInternal(inflater, R.layout.fragment_dictation_glossary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDictationGlossaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDictationGlossaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given parent layout params.
    return ViewDataBinding.<FragmentDictationGlossaryBinding>inflateInternal(inflater, R.layout.fragment_dictation_glossary, null, false, component);
  }

  public static FragmentDictationGlossaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDictationGlossaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_dictation_glossary layout for this cast to hold.
    return (FragmentDictationGlossaryBinding)bind(component, view, R.layout.fragment_dictation_glossary);
  }
}
