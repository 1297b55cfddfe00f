/*
 * Provides the concrete binding for fragment_member. It maps the inflated views into a four-slot
 * array, passes them up to FragmentMemberBinding and then marks itself dirty. The static
 * initializer builds sViewsWithIds, the id-to-slot table that mapBindings reads, and slot 0 holds
 * the root LinearLayout. Construction runs through a chain of constructors, and each one asks
 * interceptInit whether the interceptor takes over. The layout has no variables and no observed
 * fields, so binding only tracks a dirty flag, which executeBindings clears.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.widget.webview.FixedWebView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FragmentMemberBindingImpl extends FragmentMemberBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * No included layouts, so mapBindings receives null for the includes.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  /**
   * Starts at -1 with all bits set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  public long mDirtyFlags = -1L;
  /**
   * Root LinearLayout, taken from slot 0 of the bindings array.
   */
  public LinearLayout mboundView0;

  public FragmentMemberBindingImpl(DataBindingComponent dataBindingComponent, View view) {
    this(interceptInit(65537, new Object[]{dataBindingComponent, view}), dataBindingComponent, view);
  }

  private FragmentMemberBindingImpl(InitContext context, DataBindingComponent dataBindingComponent, View view) {
    this(context != null ? (DataBindingComponent) context.callArgs[0] : dataBindingComponent,
        context != null ? (View) context.callArgs[1] : view,
        context != null ? (Object[]) context.callArgs[2] : mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65537, context);
    }
  }

  static {
    SparseIntArray viewsWithIds = null;
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    // The labeled block lets an intercepted class initializer jump past building the id table.
    clinit:
    {
      if (interceptable != null) {
        InterceptResult invokeClinit = interceptable.invokeClinit(631420031, "Lcom/baidu/dict/databinding/FragmentMemberBindingImpl;");
        if (invokeClinit != null) {
          // A non-null interceptor from the class-init result becomes $ic and is used for every
          // later call in this class.
          Interceptable interceptor = invokeClinit.interceptor;
          if (interceptor != null) {
            $ic = interceptor;
          }
          // With bit 1 of flags set, invokePostClinit runs and the table is not built, so
          // sViewsWithIds stays null.
          if ((invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(631420031, "Lcom/baidu/dict/databinding/FragmentMemberBindingImpl;");
            break clinit;
          }
        }
      }
      // These slot numbers must match the indices the constructor reads: 1 for the frame layout, 2
      // for the web view and 3 for the progress bar.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.webView_layout, 1);
      viewsWithIds.put(R.id.webView, 2);
      viewsWithIds.put(R.id.loading, 3);
    }
    sViewsWithIds = viewsWithIds;
  }

  private FragmentMemberBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    this(interceptInit(65538, new Object[]{dataBindingComponent, view, bindings}), dataBindingComponent, view, bindings);
  }

  private FragmentMemberBindingImpl(InitContext context, DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    // Casts each slot to the view type the superclass expects; for example, bindings[3] is the
    // ProgressBar because R.id.loading maps to 3. The local field count is 0 because nothing is
    // observed.
    super(context != null ? context.callArgs[0] : dataBindingComponent,
        context != null ? (View) context.callArgs[1] : view,
        context != null ? (Integer) context.callArgs[2] : 0,
        context != null ? (ProgressBar) context.callArgs[3] : (ProgressBar) bindings[3],
        context != null ? (FixedWebView) context.callArgs[4] : (FixedWebView) bindings[2],
        context != null ? (FrameLayout) context.callArgs[5] : (FrameLayout) bindings[1]);
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65538, context);
      return;
    }
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, and then setRootTag tags the root with this binding so that later
    // bind calls on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(view);
    // Schedules the first rebind once all views are in place.
    invalidateAll();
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

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    // Runs the default body only when there is no interceptor or the interceptor returns null.
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
      synchronized (this) {
        // Sets the single dirty bit under the same lock that hasPendingBindings and
        // executeBindings take.
        this.mDirtyFlags = 1L;
      }
      requestRebind();
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048577, this);
      if (invokeV != null) {
        return invokeV.booleanValue;
      }
    }
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int variableId, Object value) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeIL = interceptable.invokeIL(1048580, this, variableId, value);
      if (invokeIL != null) {
        return invokeIL.booleanValue;
      }
    }
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
      if (invokeCommon != null) {
        return invokeCommon.booleanValue;
      }
    }
    return false;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    Interceptable interceptable = $ic;
    // There are no expressions to evaluate, so clearing the flags under the lock is all the
    // binding does; afterwards hasPendingBindings returns false.
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      synchronized (this) {
        this.mDirtyFlags = 0L;
      }
    }
  }
}
