/*
 * Declares the binding for the home fragment layout: public references to the app bar, header
 * container, header list, nested search-bar binding, tab strip and pager, plus the bindable home
 * view model. Callers get an instance through the static inflate or bind factories, which end in
 * the library's inflateInternal or bind with the fragment_main_home layout, while the concrete
 * subclass supplies setModel and the binding pass. Every method first asks the static $ic hook,
 * and when it is set and returns a non-null result, that result is returned in place of the normal
 * body.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.home.HomeAppBarLayout;
import com.baidu.dict.fragment.home.HomeViewModel;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  /**
   * Shared hook checked at the start of each method; while it is null every method runs its own
   * body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @NonNull
  public HomeAppBarLayout appBarLayout;

  @NonNull
  public CoordinatorLayout homeHeaderContainer;

  @NonNull
  public LinearLayout homeHeaderList;

  @NonNull
  public VcSearchBarBinding searchContainer;

  @NonNull
  public TabLayout tabLayout;

  @NonNull
  public FixedViewPager viewPager;

  /**
   * Backing field for getModel; the subclass's setModel writes it and its binding pass reads it.
   */
  @Bindable public HomeViewModel mModel;

  public FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeAppBarLayout appBarLayout, CoordinatorLayout homeHeaderContainer,
      LinearLayout homeHeaderList, VcSearchBarBinding searchContainer, TabLayout tabLayout,
      FixedViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.homeHeaderContainer = homeHeaderContainer;
    this.homeHeaderList = homeHeaderList;
    this.searchContainer = searchContainer;
    // Links the included search-bar binding to this one as its container; it comes after the
    // assignment because it reads the field just set.
    setContainedBinding(this.searchContainer);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable HomeViewModel model);
  @Nullable
  public HomeViewModel getModel() {
    // Returns the hook's object when it answers, otherwise the last model stored by setModel,
    // which stays null until one is set.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048576, this);
      if (invokeV != null) {
        return (HomeViewModel) invokeV.objValue;
      }
    }
    return mModel;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (invokeLLZ != null) {
        return (FragmentMainHomeBinding) invokeLLZ.objValue;
      }
    }
    // Delegates to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
      if (invokeCommon != null) {
        return (FragmentMainHomeBinding) invokeCommon.objValue;
      }
    }
    // Inflates fragment_main_home under root; with attachToRoot false the parent only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
      if (invokeL != null) {
        return (FragmentMainHomeBinding) invokeL.objValue;
      }
    }
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
      if (invokeLL != null) {
        return (FragmentMainHomeBinding) invokeLL.objValue;
      }
    }
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<FragmentMainHomeBinding>inflateInternal(inflater, R.layout.fragment_main_home, null, false, component);
  }

  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65537, null, view);
      if (invokeL != null) {
        return (FragmentMainHomeBinding) invokeL.objValue;
      }
    }
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
      if (invokeLL != null) {
        return (FragmentMainHomeBinding) invokeLL.objValue;
      }
    }
    // Binds an already inflated view, expected to be the root of fragment_main_home, by passing
    // that layout id to the base bind.
    return (FragmentMainHomeBinding)bind(component, view, R.layout.fragment_main_home);
  }
}
