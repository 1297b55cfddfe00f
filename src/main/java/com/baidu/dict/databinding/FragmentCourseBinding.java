/*
 * Binds the course fragment's layout to a course view model. It holds public references to the
 * layout's views, exposes the bound view model, and offers static factories that either inflate
 * the layout or wrap an already inflated view. Each constructor path, getter and factory first
 * asks the static `$ic` hook. A non-null answer from the hook replaces the default work. Otherwise
 * the method falls back to the standard data-binding calls. Concrete subclasses supply
 * `setViewModel`.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.CourseViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCourseBinding extends ViewDataBinding {

  /**
   * Static hook checked at the start of every method here. While it is null, each method runs only
   * its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  @NonNull
  public GridLayout chuzhongGridLayout;
  @NonNull
  public GridLayout gaozhongGridLayout;
  @NonNull
  public TextView gradeBtn;
  @NonNull
  public ConstraintLayout gradeSelectLayout;
  @NonNull
  public View gradeSelectLayoutBg;
  @NonNull
  public NestedScrollView gradeSelectScrollView;
  @NonNull
  public Group gradeSelectViewsGroup;
  @NonNull
  public ImageView icClose;
  @NonNull
  public GridLayout otherGridLayout;
  @NonNull
  public ImageView searchBtn;
  @NonNull
  public TextView selectGradeChuzhongTv;
  @NonNull
  public TextView selectGradeGaozhongTv;
  @NonNull
  public TextView selectGradeOtherTv;
  @NonNull
  public View selectGradeSplitLine;
  @NonNull
  public TextView selectGradeSummaryTv;
  @NonNull
  public TextView selectGradeTitleTv;
  @NonNull
  public TextView selectGradeXiaoxueTv;
  @NonNull
  public TextView selectGradeYouerTv;
  @NonNull
  public View statusBarPlaceholder;
  @NonNull
  public TabLayout tabLayout;
  @NonNull
  public View topBgView;
  @NonNull
  public ViewPager2 viewPager;
  @NonNull
  public GridLayout xiaoxueGridLayout;
  @NonNull
  public GridLayout youerGridLayout;

  @Bindable
  public CourseViewModel mViewModel;

  /**
   * Packs every argument into one array in a fixed order. Indices 0 to 2 feed the base class and
   * indices 3 to 26 are the views. The private constructor reads them back by these exact
   * positions, so the two orders must stay in step.
   */
  public FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout chuzhongGridLayout, GridLayout gaozhongGridLayout, TextView gradeBtn,
      ConstraintLayout gradeSelectLayout, View gradeSelectLayoutBg,
      NestedScrollView gradeSelectScrollView, Group gradeSelectViewsGroup, ImageView icClose,
      GridLayout otherGridLayout, ImageView searchBtn, TextView selectGradeChuzhongTv,
      TextView selectGradeGaozhongTv, TextView selectGradeOtherTv, View selectGradeSplitLine,
      TextView selectGradeSummaryTv, TextView selectGradeTitleTv, TextView selectGradeXiaoxueTv,
      TextView selectGradeYouerTv, View statusBarPlaceholder, TabLayout tabLayout, View topBgView,
      ViewPager2 viewPager, GridLayout xiaoxueGridLayout, GridLayout youerGridLayout) {
    // Example: `gradeBtn` is the sixth element. It sits at index 5 and is read back as `args[5]`.
    this(new Object[] {_bindingComponent, _root, _localFieldCount, chuzhongGridLayout,
        gaozhongGridLayout, gradeBtn, gradeSelectLayout, gradeSelectLayoutBg,
        gradeSelectScrollView, gradeSelectViewsGroup, icClose, otherGridLayout, searchBtn,
        selectGradeChuzhongTv, selectGradeGaozhongTv, selectGradeOtherTv, selectGradeSplitLine,
        selectGradeSummaryTv, selectGradeTitleTv, selectGradeXiaoxueTv, selectGradeYouerTv,
        statusBarPlaceholder, tabLayout, topBgView, viewPager, xiaoxueGridLayout,
        youerGridLayout});
  }

  /**
   * `interceptInit` has to run inside the `this(...)` argument list because Java allows no
   * statement before a constructor call. Its result then chooses which path the next constructor
   * takes.
   */
  private FragmentCourseBinding(Object[] args) {
    this(interceptInit(args), args);
  }

  private FragmentCourseBinding(InitContext context, Object[] args) {
    // When the hook has taken over, the three base-class arguments come from `context.callArgs`,
    // so the hook may substitute them. Otherwise they come straight from the packed array.
    super(context != null ? context.callArgs[0] : args[0],
        (View) (context != null ? context.callArgs[1] : args[1]),
        ((Integer) (context != null ? context.callArgs[2] : args[2])).intValue());
    // On takeover the hook gets the new instance and runs the body itself. The view fields are
    // then not assigned here.
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65536, context);
      return;
    }
    // Positional casts out of the array. If an element does not match the declared view type, a
    // `ClassCastException` is thrown during construction.
    this.chuzhongGridLayout = (GridLayout) args[3];
    this.gaozhongGridLayout = (GridLayout) args[4];
    this.gradeBtn = (TextView) args[5];
    this.gradeSelectLayout = (ConstraintLayout) args[6];
    this.gradeSelectLayoutBg = (View) args[7];
    this.gradeSelectScrollView = (NestedScrollView) args[8];
    this.gradeSelectViewsGroup = (Group) args[9];
    this.icClose = (ImageView) args[10];
    this.otherGridLayout = (GridLayout) args[11];
    this.searchBtn = (ImageView) args[12];
    this.selectGradeChuzhongTv = (TextView) args[13];
    this.selectGradeGaozhongTv = (TextView) args[14];
    this.selectGradeOtherTv = (TextView) args[15];
    this.selectGradeSplitLine = (View) args[16];
    this.selectGradeSummaryTv = (TextView) args[17];
    this.selectGradeTitleTv = (TextView) args[18];
    this.selectGradeXiaoxueTv = (TextView) args[19];
    this.selectGradeYouerTv = (TextView) args[20];
    this.statusBarPlaceholder = (View) args[21];
    this.tabLayout = (TabLayout) args[22];
    this.topBgView = (View) args[23];
    this.viewPager = (ViewPager2) args[24];
    this.xiaoxueGridLayout = (GridLayout) args[25];
    this.youerGridLayout = (GridLayout) args[26];
  }

  // Offers construction to the Titan runtime; returns its context only when it takes over.
  private static InitContext interceptInit(Object[] args) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A fresh context carries the raw arguments to the hook before the object exists.
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = args;
      interceptable.invokeUnInit(65536, context);
      // Only bit 1 of the flag signals a takeover. If the hook leaves that bit clear, null is
      // returned and normal field assignment runs even though the hook saw the arguments.
      if ((context.flag & 1) != 0) {
        return context;
      }
    }
    return null;
  }

  /**
   * Implemented by a concrete subclass. The code here only declares it.
   */
  public abstract void setViewModel(@Nullable CourseViewModel viewModel);

  @Nullable
  public CourseViewModel getViewModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // A non-null result means the hook has answered, and its object value is cast to the view
      // model. A null result falls through to the field.
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (CourseViewModel) result.objValue;
      }
    }
    return mViewModel;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // Static factories pass null as the receiver because there is no instance yet.
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (FragmentCourseBinding) result.objValue;
      }
    }
    // Falls back to the global default binding component from `DataBindingUtil` and hands off to
    // the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // The boolean is passed through its own hook entry so that `attachToRoot` reaches the hook
      // unchanged.
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (FragmentCourseBinding) result.objValue;
      }
    }
    // Uses the same default component as the one-argument overload, keeping the caller's parent
    // and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // This overload mixes object and boolean arguments, so they are boxed into an array for the
      // hook's general entry point.
      InterceptResult result = interceptable.invokeCommon(65541, null,
          new Object[] {inflater, root, attachToRoot, component});
      if (result != null) {
        return (FragmentCourseBinding) result.objValue;
      }
    }
    // The single place where the layout is actually inflated. `inflateInternal` takes the
    // fragment_course layout id together with the given parent, attach flag and component.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      // Hook entry for the parent-less form that takes an explicit component.
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (FragmentCourseBinding) result.objValue;
      }
    }
    // Passing a null parent with `attachToRoot` false inflates a detached hierarchy. The caller
    // must add the root view to a container itself.
    return ViewDataBinding.<FragmentCourseBinding>inflateInternal(inflater, R.layout.fragment_course, null, false, component);
  }

  public static FragmentCourseBinding bind(@NonNull View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (FragmentCourseBinding) result.objValue;
      }
    }
    // Wraps an existing view using the default component rather than inflating anything new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (FragmentCourseBinding) result.objValue;
      }
    }
    // Hands the view and the fragment_course layout id to the base class's static `bind`. The
    // returned binding is cast to this type.
    return (FragmentCourseBinding)bind(component, view, R.layout.fragment_course);
  }
}
