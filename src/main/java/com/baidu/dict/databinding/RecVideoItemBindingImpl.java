/*
 * Concrete rec_video_item binding that copies a VideoItemViewModel onto a root LinearLayout, an
 * ImageView and a TextView. The constructor collects the three views through mapBindings, clears
 * their tags and calls invalidateAll, so a full binding pass is queued before any model is set.
 * Pending work lives in mDirtyFlags and is changed only under synchronized(this). setModel and
 * invalidateAll set bits and request a rebind, and executeBindings snapshots and clears the bits
 * before writing views. The model's pojo title and cover and its onClick command go to the views,
 * while the root's corner radius is applied only on a full invalidation.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.network.model.RecommendVideosItem;
import com.baidu.dict.viewcomponent.video.VideoItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class RecVideoItemBindingImpl extends RecVideoItemBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  static {
      // At class load, a non-null result may install the instance interceptor in $ic, and bit 1 of
      // its flags asks for a post-initialization callback.
      ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
      if (interceptable != null) {
          InterceptResult result = interceptable.invokeClinit(364151987,
                  "Lcom/baidu/dict/databinding/RecVideoItemBindingImpl;");
          if (result != null) {
              Interceptable interceptor = result.interceptor;
              if (interceptor != null) {
                  $ic = interceptor;
              }
              if ((result.flags & 1) != 0) {
                  interceptable.invokePostClinit(364151987, "Lcom/baidu/dict/databinding/RecVideoItemBindingImpl;");
              }
          }
      }
  }
  
  // views
  @NonNull
  public LinearLayout mboundView0;
  @NonNull
  public ImageView mboundView1;
  @NonNull
  public TextView mboundView2;

  public RecVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of the 3 bound views, indexed 0 to 2 as the private constructor
    // reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RecVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0

        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing each view's tag removes the marker mapBindings used to find it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets the dirty bits to 0x2, so the first executeBindings applies the corner radius and also
    // runs the model block with a null model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
      return ;
    }
    synchronized(this) {
        // Assigns rather than ORs, dropping 0x1; this loses nothing because the model block checks
        // mask 0x3, which 0x2 also satisfies.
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
        // Any set bit counts, including the all-ones starting value of the field.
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
      // 9 is the id of the "model" variable
      if (9 == variableId) {
        setModel((VideoItemViewModel) variable);
      }
      else {
        // An unknown id returns false so the caller can tell this layout has no such variable.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable VideoItemViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
      return ;
    }
    // The field is written before the bit is set, so a pass that sees 0x1 reads the new model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers that the model property changed, then schedules executeBindings.
    notifyPropertyChanged(9);
    super.requestRebind();
  }


  @SuppressWarnings({"unchecked","RedundantCast"})
  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
      return ;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock; a setModel during the pass sets fresh bits for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelPojoTitle = null;
    java.lang.String modelPojoCover = null;
    VideoItemViewModel model = mModel;
    BindingCommand<Object> modelOnClick = null;
    RecommendVideosItem modelPojo = null;

    // Example: after setModel alone, dirtyFlags is 0x1, so 0x1 & 0x3 is non-zero and the model is
    // read, while 0x1 & 0x2 is zero and the corner step is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves pojo and onClick null, so the views receive null text, cover
                // and command.
                if (model != null) {
                    // read model.pojo
                    modelPojo = model.pojo;
                    // read model.onClick
                    modelOnClick = model.getOnClick();
                }


                // A null pojo likewise leaves title and cover null.
                if (modelPojo != null) {
                    // read model.pojo.title
                    modelPojoTitle = modelPojo.title;
                    // read model.pojo.cover
                    modelPojoCover = modelPojo.cover;
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Corner radius comes from the common_corner dimension, with 0.0f for the four remaining
        // arguments.
        ViewAdapter.setViewCorner(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
        // Loads the cover with the loading placeholder drawable, a null second drawable and the
        // same common_corner radius.
        com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, modelPojoCover, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.common_image_placeholder_loading), (Drawable)null, this.mboundView1.getResources().getDimension(R.dimen.common_corner), 3, false);
        TextViewBindingAdapter.setText(this.mboundView2, modelPojoTitle);
    }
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
    // With zero observed local fields, no field change ever triggers a rebind.
    return false;
  }
  // dirty flag: 0x1L is set when the model changes, 0x2L by invalidateAll
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
