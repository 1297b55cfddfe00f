/*
 * Declares the binding for the search word recommendation section. It holds an included title
 * binding, a FlexboxLayout and a bindable SearchWordRecommendViewModel whose setter the subclass
 * implements. The constructor receives the child views already found in the layout and links the
 * title's binding to this one. The static inflate and bind overloads add DataBindingUtil's default
 * component when none is given and end in the library calls for
 * R.layout.view_search_word_recommend. Each method first consults the static $ic interceptor and
 * returns its non-null result in place of its own work.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.search.wordrec.SearchWordRecommendViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.flexbox.FlexboxLayout;

public abstract class ViewSearchWordRecommendBinding extends ViewDataBinding {
  // Hotfix interceptor; a non-null result replaces the method's own work.
  public static Interceptable $ic;
  /**
   * Transient, so Java serialization skips it; nothing in this class reads or writes it.
   */
  public transient FieldHolder $fh;

  /**
   * Binding of the included title layout; the constructor registers it as contained, so it runs
   * its pending bindings along with this one.
   */
  public CommonTitleTextGrayBinding dictSearchWordRecommendTitle;

  /**
   * Exposed as a plain field; this class only stores it and never adds or removes children.
   */
  public FlexboxLayout flexBox;

  /**
   * Holds whatever the subclass's setModel assigns, and getModel returns it unchanged.
   */
  @Bindable
  public SearchWordRecommendViewModel mModel;

  public ViewSearchWordRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTitleTextGrayBinding dictSearchWordRecommendTitle,
      FlexboxLayout flexBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dictSearchWordRecommendTitle = dictSearchWordRecommendTitle;
    // Must come after the assignment above, because it registers the stored title binding as a
    // child of this binding.
    setContainedBinding(this.dictSearchWordRecommendTitle);
    this.flexBox = flexBox;
  }

  /**
   * The subclass must write mModel, because getModel reads that field directly.
   */
  public abstract void setModel(SearchWordRecommendViewModel model);

  /**
   * Returns the interceptor's object when it answers; a non-SearchWordRecommendViewModel object
   * there fails the cast.
   */
  public SearchWordRecommendViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048576, this);
      if (result != null) {
        return (SearchWordRecommendViewModel) result.objValue;
      }
    }
    return mModel;
  }

  public static ViewSearchWordRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (result != null) {
        return (ViewSearchWordRecommendBinding) result.objValue;
      }
    }
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWordRecommendBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
      if (result != null) {
        return (ViewSearchWordRecommendBinding) result.objValue;
      }
    }
    // inflateInternal inflates the section layout with the given inflater and returns its binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<ViewSearchWordRecommendBinding>inflateInternal(inflater, R.layout.view_search_word_recommend, root, attachToRoot, component);
  }

  public static ViewSearchWordRecommendBinding inflate(LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65539, null, inflater);
      if (result != null) {
        return (ViewSearchWordRecommendBinding) result.objValue;
      }
    }
    // Parentless form, routed through the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWordRecommendBinding inflate(LayoutInflater inflater,
      Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
      if (result != null) {
        return (ViewSearchWordRecommendBinding) result.objValue;
      }
    }
    // Inflates with no parent and attachToRoot false, so the root takes no layout params from a
    // container until it is added somewhere.
    return ViewDataBinding.<ViewSearchWordRecommendBinding>inflateInternal(inflater, R.layout.view_search_word_recommend, null, false, component);
  }

  public static ViewSearchWordRecommendBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeL(65537, null, view);
      if (result != null) {
        return (ViewSearchWordRecommendBinding) result.objValue;
      }
    }
    // Wraps a view already inflated from the section layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchWordRecommendBinding bind(View view, Object component
      ) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeLL(65538, null, view, component);
      if (result != null) {
        return (ViewSearchWordRecommendBinding) result.objValue;
      }
    }
    // The library binds by layout id and returns its general binding type, so the result is cast
    // to this class.
    return (ViewSearchWordRecommendBinding)bind(component, view, R.layout.view_search_word_recommend);
  }
}
