/*
 * Concrete binding for the poem item: it sizes the root and the image to the model's width, routes
 * clicks on the root to the model's command, loads the poem's back image, and fills the title and
 * the dynasty-and-author text. A dirty mask guarded by synchronized(this) ties these steps
 * together. setModel ORs in 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the
 * mask, then rereads every value from the model and its pojo and applies them all whenever either
 * bit is present. Each method gives the static $ic interceptor the first chance to handle the
 * call, and the guideline is located through an id map.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.poem.item.PoemItemViewModel;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemPoemBindingImpl extends ItemPoemBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps views that have an id but no binding expression to their slot in the bindings array; here
   * the guideline goes to slot 4.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    SparseIntArray viewsWithIds = null;
    // Labelled block so that a post-initialization result can skip building the id map.
    clinit: {
      if (interceptable != null) {
        InterceptResult result = interceptable.invokeClinit(-1340358833, "Lcom/baidu/dict/databinding/ItemPoemBindingImpl;");
        if (result != null) {
          Interceptable interceptor = result.interceptor;
          if (interceptor != null) {
            $ic = interceptor;
          }
          if ((result.flags & 1) != 0) {
            interceptable.invokePostClinit(-1340358833, "Lcom/baidu/dict/databinding/ItemPoemBindingImpl;");
            // Skips the map build, so sViewsWithIds is assigned null below.
            break clinit;
          }
        }
      }
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.poem_item_guide, 4);
    }
    // Assigned once, outside the block, so the final field is set on both paths.
    sViewsWithIds = viewsWithIds;
  }

  // views
  public ConstraintLayout mboundView0;
  /**
   * Image view in slot 1; it receives the back image and the same width as the root.
   */
  public ImageView mboundView1;

  @SuppressWarnings("unchecked")
  public ItemPoemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 root, 1 image, 2 title, 3 author, 4 guideline, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPoemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields; the views go to the base in author, guideline, title order, so
    // slot 3 is the author and slot 2 is the title.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.poemItemAuthor.setTag(null);
    this.poemItemTitle.setTag(null);
    setRootTag(root); 
    // Forces a first full pass so text, image and width are set even before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
      synchronized(this) {
          // Replaces the mask, so a pending 0x1 is lost, but 0x2 still satisfies the 0x3 test (0x2
          // & 0x3 = 2).
          mDirtyFlags = 0x2L;
      }
      requestRebind();
    }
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
        // Any set bit means executeBindings has not yet consumed the last change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
      if (result != null) {
        return result.booleanValue;
      }
    }
    // Only id 9 is accepted; any other id returns false and leaves the model untouched.
    boolean variableSet = true;
    // 9 is the binding id of the model variable
    if (9 == variableId) {
      setModel((com.baidu.dict.viewcomponent.poem.item.PoemItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(PoemItemViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048580, this, Model) == null) {
      // Stored before the bit is set so the pass scheduled below reads this model.
      this.mModel = Model;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(9);
      // Schedules the pass that calls executeBindings.
      super.requestRebind();
    }
  }

  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
      long dirtyFlags = 0;
      synchronized(this) {
          // Taking and zeroing the mask under the lock means a setModel during the pass starts a
          // new pass rather than being missed.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.baidu.dict.viewcomponent.poem.item.PoemItemViewModel model = mModel;
      java.lang.String modelPojoAuthor = null;
      java.lang.String modelPojoDynasty = null;
      java.lang.String modelPojoBackImg = null;
      java.lang.String modelPojoTitle = null;
      com.baidu.kc.framework.binding.command.BindingCommand<Object> onClickModel = null;
      com.baidu.dict.network.model.common.PoemItem pojo = null;
      java.lang.String authorSpotText = null;
      // The width stays 0 when the model is null, and that 0 is still sent to setViewWidth.
      int modelWidth = 0;

      if ((dirtyFlags & 0x3L) != 0) {
        // read model.pojo
        if (model != null) {
          // Direct field read of the model's pojo.
          pojo = model.pojo;
        }
        // read model.onClick()
        if (model != null) {
          onClickModel = model.getOnClick();
        }
        // read model.getWidth()
        if (model != null) {
          modelWidth = model.getWidth();
        }
        // When pojo is null, the four strings stay null, and the spot string is still formatted,
        // with null dynasty and author.
        if (pojo != null) {
          modelPojoAuthor = pojo.author;
          modelPojoTitle = pojo.title;
          modelPojoBackImg = pojo.backImg;
          modelPojoDynasty = pojo.dynasty;
        }
        // dynasty and author joined by the spot string
        authorSpotText = poemItemAuthor.getResources().getString(R.string.spot, modelPojoDynasty, modelPojoAuthor);
      }
      if ((dirtyFlags & 0x3L) != 0) {

        // Root and image get the same width from the model.
        ViewAdapter.setViewWidth(this.mboundView0, modelWidth);
        ViewAdapter.onClickCommand(this.mboundView0, onClickModel, false);
        ViewAdapter.setViewWidth(this.mboundView1, modelWidth);
        // Passes the back image address with both drawable arguments null; without a pojo, the
        // address passed is null.
        com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, modelPojoBackImg, (Drawable) null, (Drawable) null, 0.0f, 0, false);
        TextViewBindingAdapter.setText(this.poemItemAuthor, authorSpotText);
        TextViewBindingAdapter.setText(this.poemItemTitle, modelPojoTitle);
      }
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
    // No observable fields are registered, so field changes never trigger a rebind.
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

}
