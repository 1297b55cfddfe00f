/*
 * Binds a popup layout (a root ConstraintLayout, a close ImageView and a picture ImageView) to an
 * ActPopupViewModel. setModel stores the model and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2; both then request a rebind. executeBindings takes and clears those bits under the object
 * lock. If either bit is set, it reads the image address and two click commands from the model and
 * applies them; rounded corners are applied only when bit 0x2 is set. Every overridden method
 * first asks the static $ic interceptor, and it returns the interceptor's result instead when one
 * comes back.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.Popup;
import com.baidu.dict.viewcomponent.act.ActPopupViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutActPopupBindingImpl extends LayoutActPopupBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  // Titan hot-patch hook; when set, calls may be redirected to a patch
  public static Interceptable $ic;

  public transient FieldHolder $fh;

  static {
    // No included layouts and no views mapped only by id, so mapBindings finds the three views by
    // their binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
    // If a class-init interceptor is registered, it may hand back an interceptor that becomes $ic,
    // and flag bit 1 asks for a second callback once this setup has run.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(786241785,
          "Lcom/baidu/dict/databinding/LayoutActPopupBindingImpl;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(786241785, "Lcom/baidu/dict/databinding/LayoutActPopupBindingImpl;");
        }
      }
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2, so the first
   * executeBindings still applies every binding.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public ConstraintLayout mboundView0;

  @NonNull
  public ImageView mboundView2;

  public LayoutActPopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 3 sizes the bindings array: index 0 is the root, 1 the close button handed to the
    // superclass, 2 the picture view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
        sIncludes, sViewsWithIds));
  }

  private LayoutActPopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
    );
    // Clearing the tags removes the binding markers written into the layout, so these views are
    // not mapped again.
    this.actPopupClose.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048578, this) != null) return;
    synchronized(this) {
      // This is an assignment, not an OR, so it drops bit 0x1; the 0x3 mask in executeBindings
      // still covers everything that bit guarded.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeV(1048577, this);
      if (result != null) {
        return result.booleanValue;
      }
    }
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
      if (result != null) {
        return result.booleanValue;
      }
    }
    boolean variableSet = true;
    // Only the model variable (id 9) is accepted; any other id returns false so the caller knows
    // it was not applied.
    if (9 == variableId) {
      setModel((ActPopupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ActPopupViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) return;
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 9 that setVariable accepts, so observers of this binding hear about the new
    // model.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
      if (result != null) {
        return result.booleanValue;
      }
    }
    // No observable fields are registered (the local field count is 0), so a field change never
    // triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) return;
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setModel or invalidateAll that runs during this
    // pass sets bits that the next pass will see.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ActPopupViewModel Model = mModel;
    String pojoImg = null;
    BindingCommand<Object> ModelOnClick = null;
    BindingCommand<Object> ModelOnClickClose = null;
    Popup pojo = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null model leaves both commands and the image address null, and these nulls are still
        // passed to the adapters below.
        if (Model != null) {
          // read model.pojo
          pojo = Model.pojo;
          // read model.getOnClick()
          ModelOnClick = Model.getOnClick();
          // read model.getOnClickClose()
          ModelOnClickClose = Model.getOnClickClose();
        }

        if (pojo != null) {
          // read model.pojo.img
          pojoImg = pojo.img;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.actPopupClose, ModelOnClickClose, false);
      // Loads pojoImg into the picture view with the loading placeholder drawable, no error
      // drawable and the small corner dimension as the radius.
      com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, pojoImg, AppCompatResources.getDrawable(this.mboundView2.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, this.mboundView2.getResources().getDimension(R.dimen.common_corner_small), 0, false);
      ViewAdapter.onClickCommand(this.mboundView2, ModelOnClick, false);
    }
    // Corners depend on resources only, so they are redone on a full invalidate (0x2) but not when
    // just the model changes (0x1).
    if ((dirtyFlags & 0x2L) != 0) {

        ViewAdapter.setViewCorner(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.common_corner_small), 0f, 0f, 0f, 0f);
    }
  }
}
