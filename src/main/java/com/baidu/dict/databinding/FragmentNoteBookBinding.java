/*
 * Declares the abstract data binding for the fragment_note_book layout. It holds an app bar with a
 * collapsing toolbar, header texts and an icon, a tab layout, a ViewPager2 and an included toolbar
 * binding. It also carries a bindable NoteBookDetailViewModel, set through the abstract setModel
 * and read through getModel. The static inflate and bind overloads first consult the interceptor
 * in $ic and return its object when that is non-null. Otherwise they fall through to the overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.fragment_note_book. Construction
 * goes through interceptInit, after which the private constructor stores the views unless the
 * interceptor runs the body.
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
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.fragment.notebook.detail.NoteBookDetailViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNoteBookBinding extends ViewDataBinding {
  /**
   * Shared interceptor; while it is null, every method here runs its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public AppBarLayout appBarLayout;
  public View headerBg;
  public TextView noteBookCount;
  public TextView noteBookDesc;
  public TextView noteBookEdit;
  public ImageView noteBookIcon;
  public TextView noteBookTitle;
  /**
   * Model for the layout's expressions, marked as a bindable property; setModel is the setter
   * declared for it.
   */
  @Bindable
  public NoteBookDetailViewModel mModel;
  public TabLayout tabLayout;
  /**
   * Binding of the included toolbar layout rather than a plain view.
   */
  public LayoutToolbarBinding title;
  public CollapsingToolbarLayout toolbarLayout;
  public View topBg;
  public ViewPager2 viewPager;

  /**
   * interceptInit is evaluated first, so the interceptor sees all fifteen arguments before this
   * object exists.
   */
  public FragmentNoteBookBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, View headerBg, TextView noteBookCount, TextView noteBookDesc, TextView noteBookEdit, ImageView noteBookIcon, TextView noteBookTitle, TabLayout tabLayout, LayoutToolbarBinding title, CollapsingToolbarLayout toolbarLayout, View topBg, ViewPager2 viewPager) {
    this(interceptInit(65536, new Object[]{bindingComponent, root, localFieldCount, appBarLayout, headerBg, noteBookCount, noteBookDesc, noteBookEdit, noteBookIcon, noteBookTitle, tabLayout, title, toolbarLayout, topBg, viewPager}), bindingComponent, root, localFieldCount, appBarLayout, headerBg, noteBookCount, noteBookDesc, noteBookEdit, noteBookIcon, noteBookTitle, tabLayout, title, toolbarLayout, topBg, viewPager);
  }

  private FragmentNoteBookBinding(InitContext context, Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, View headerBg, TextView noteBookCount, TextView noteBookDesc, TextView noteBookEdit, ImageView noteBookIcon, TextView noteBookTitle, TabLayout tabLayout, LayoutToolbarBinding title, CollapsingToolbarLayout toolbarLayout, View topBg, ViewPager2 viewPager) {
    // When intercepted, the component, root and local field count come from callArgs instead of
    // from the parameters.
    super(context != null ? context.callArgs[0] : bindingComponent,
        context != null ? (View) context.callArgs[1] : root,
        context != null ? ((Integer) context.callArgs[2]).intValue() : localFieldCount);
    // The interceptor then runs the body, so no view field or contained binding is set here.
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65536, context);
      return;
    }
    this.appBarLayout = appBarLayout;
    this.headerBg = headerBg;
    this.noteBookCount = noteBookCount;
    this.noteBookDesc = noteBookDesc;
    this.noteBookEdit = noteBookEdit;
    this.noteBookIcon = noteBookIcon;
    this.noteBookTitle = noteBookTitle;
    this.tabLayout = tabLayout;
    this.title = title;
    // Makes this binding the container of the toolbar binding, so rebind requests from the toolbar
    // go through this binding.
    setContainedBinding(title);
    this.toolbarLayout = toolbarLayout;
    this.topBg = topBg;
    this.viewPager = viewPager;
  }

  // Returns the init context when the interceptor takes over construction, otherwise null.
  private static InitContext interceptInit(int methodId, Object[] initArgs) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = initArgs;
      interceptable.invokeUnInit(methodId, context);
      if ((context.flag & 1) != 0) {
        return context;
      }
    }
    return null;
  }

  /**
   * Inflates into the parent with the default component, reaching inflateInternal through the
   * four-argument overload.
   */
  public static FragmentNoteBookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent);
      if (invokeLLZ != null) {
        return (FragmentNoteBookBinding) invokeLLZ.objValue;
      }
    }
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless variant that goes through the two-argument overload, which inflates with no parent
   * and attachToParent false.
   */
  public static FragmentNoteBookBinding inflate(LayoutInflater layoutInflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65539, null, layoutInflater);
      if (invokeL != null) {
        return (FragmentNoteBookBinding) invokeL.objValue;
      }
    }
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * getModel returns mModel, so an implementation must write that field for the getter to see the
   * model it was given.
   */
  public abstract void setModel(NoteBookDetailViewModel noteBookDetailViewModel);

  @Deprecated
  public static FragmentNoteBookBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, attachToParent, component});
      if (invokeCommon != null) {
        return (FragmentNoteBookBinding) invokeCommon.objValue;
      }
    }
    // inflateInternal inflates fragment_note_book and returns the binding the library creates for
    // that layout.
    return (FragmentNoteBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_note_book, viewGroup, attachToParent, component);
  }

  @Deprecated
  public static FragmentNoteBookBinding inflate(LayoutInflater layoutInflater, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65542, null, layoutInflater, component);
      if (invokeLL != null) {
        return (FragmentNoteBookBinding) invokeLL.objValue;
      }
    }
    return (FragmentNoteBookBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_note_book, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentNoteBookBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeL = interceptable.invokeL(65537, null, view);
      if (invokeL != null) {
        return (FragmentNoteBookBinding) invokeL.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoteBookBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
      if (invokeLL != null) {
        return (FragmentNoteBookBinding) invokeLL.objValue;
      }
    }
    // Uses the inherited static bind with this layout id to find or create the binding for the
    // view.
    return (FragmentNoteBookBinding) bind(component, view, R.layout.fragment_note_book);
  }

  /**
   * Returns the interceptor's object when it answers, or else mModel, which is null until
   * something assigns it.
   */
  public NoteBookDetailViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048576, this);
      if (invokeV != null) {
        return (NoteBookDetailViewModel) invokeV.objValue;
      }
    }
    return this.mModel;
  }
}
