/*
 * Connects a DictSearchMethodsViewModel to a layout that has an included gray title binding and
 * text views for searching by radical and by stroke. The constructor maps the views and calls
 * invalidateAll. After that, setModel and changes in the included title set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits under the lock, uses them
 * to decide which views to update, and finally runs the included title's own pending bindings.
 * Every method except the constructors first asks the static $ic interceptor and returns its
 * result instead of running the body when that result is non-null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.search.dictmethod.DictSearchMethodsViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewDictSearchMethodsBindingImpl extends ViewDictSearchMethodsBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    initLayouts: {
      if (interceptable != null) {
        InterceptResult invokeClinit = interceptable.invokeClinit(694185030, "Lcom/baidu/dict/databinding/ViewDictSearchMethodsBindingImpl;");
        if (invokeClinit != null) {
          Interceptable interceptor = invokeClinit.interceptor;
          if (interceptor != null) {
            $ic = interceptor;
          }
          if ((invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(694185030, "Lcom/baidu/dict/databinding/ViewDictSearchMethodsBindingImpl;");
            sIncludes = null;
            sViewsWithIds = null;
            break initLayouts;
          }
        }
      }
      // Holds 5 slots, matching the binding array; the root at index 0 includes
      // common_title_text_gray, whose binding goes in slot 3.
      sIncludes = new ViewDataBinding.IncludedLayouts(5);
      sIncludes.setIncludes(0,
          new String[] {"common_title_text_gray"},
          new int[] {3},
          new int[] {R.layout.common_title_text_gray});
      sViewsWithIds = new SparseIntArray();
      // The pinyin view has an id but no binding expression, so it is found by id and placed in
      // slot 4.
      sViewsWithIds.put(R.id.dict_search_by_pinyin, 4);
    }
  }

  public ConstraintLayout mboundView0;

  public ViewDictSearchMethodsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the inflated tree and fills a 5-element array that the private constructor
    // casts into typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewDictSearchMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the included title binding (local field 0). The array slots go
    // to the superclass in the order pinyin 4, radical 1, stroke 2, title 3.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (com.baidu.dict.databinding.CommonTitleTextGrayBinding) bindings[3]
      );
    // Clearing the binding tags found during mapping leaves the views' tags free for other uses.
    this.dictSearchByRadical.setTag(null);
    this.dictSearchByStroke.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings pass so the click commands and title are applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable invokeV = $ic;
    if (invokeV != null && (invokeV.invokeV(1048578, this) != null)) {
      return;
    }
    synchronized(this) {
        // Plain assignment rather than OR replaces the all-ones start value with only the one-time
        // flag 0x4. The included title is invalidated too, so its bindings also rerun.
        mDirtyFlags = 0x4L;
    }
    dictSearchMethodTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeV = interceptable.invokeV(1048577, this);
      if (invokeV != null) {
        return invokeV.booleanValue;
      }
    }
    synchronized(this) {
        // Work is pending if this binding has dirty bits or if the included title binding still
        // has its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (dictSearchMethodTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeIL = interceptable.invokeIL(1048582, this, variableId, variable);
      if (invokeIL != null) {
        return invokeIL.booleanValue;
      }
    }
    boolean variableSet = true;
    // Variable id 9 is the model. Any other id returns false so the caller knows this layout does
    // not accept it.
    if (9 == variableId) {
      setModel((com.baidu.dict.viewcomponent.search.dictmethod.DictSearchMethodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(com.baidu.dict.viewcomponent.search.dictmethod.DictSearchMethodsViewModel Model) {
    Interceptable invokeL = $ic;
    if (invokeL != null) {
      if (invokeL.invokeL(1048581, this, Model) != null) {
        return;
      }
    }
    this.mModel = Model;
    synchronized(this) {
        // Bit 0x2 marks the model dirty. Notifying property 9 lets observers of this binding see
        // the change before the rebind is requested.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    Interceptable invokeL = $ic;
    if (invokeL != null) {
      if (invokeL.invokeL(1048580, this, lifecycleOwner) != null) {
        return;
      }
    }
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner so its observation follows the same
    // lifecycle.
    dictSearchMethodTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, fieldId});
      if (invokeCommon != null) {
        return invokeCommon.booleanValue;
      }
    }
    switch (localFieldId) {
      case 0 :
        return onChangeDictSearchMethodTitle((com.baidu.dict.databinding.CommonTitleTextGrayBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDictSearchMethodTitle(com.baidu.dict.databinding.CommonTitleTextGrayBinding DictSearchMethodTitle, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLI = interceptable.invokeLI(65539, this, DictSearchMethodTitle, fieldId);
      if (invokeLI != null) {
        return invokeLI.booleanValue;
      }
    }
    // fieldId 0 means the included binding changed as a whole. Bit 0x1 is in neither the 0x6 nor
    // the 0x4 mask, so it only makes the next pass reach executeBindingsOn for the title.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    Interceptable invokeV = $ic;
    if (invokeV != null) {
      if (invokeV.invokeV(1048576, this) != null) {
        return;
      }
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking a copy and zeroing the field under one lock means changes that arrive during this
      // pass set fresh bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DictSearchMethodsViewModel model = mModel;
    BindingCommand<Object> modelOnClickRadical = null;
    BindingCommand<Object> modelOnClickStroke = null;

    // 0x6 is the model bit 0x2 plus the initial bit 0x4. For example, after setModel the bits are
    // 0x2, so the click commands are rebound but the title text is left alone. With a null model
    // both commands stay null and are passed to the adapter as null.
    if ((dirtyFlags & 0x6L) != 0) {
        if (model != null) {
            modelOnClickRadical = model.getOnClickRadical();
            modelOnClickStroke = model.getOnClickStroke();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewAdapter.onClickCommand(this.dictSearchByRadical, modelOnClickRadical, false);
        ViewAdapter.onClickCommand(this.dictSearchByStroke, modelOnClickStroke, false);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Runs only with bit 0x4, so the string resource is read on the first pass or after
        // invalidateAll, not on model changes.
        this.dictSearchMethodTitle.setTitle(getRoot().getResources().getString(R.string.search_dict_methods));
    }
    // Runs the included title binding's pending work in the same pass, after its title was set
    // above.
    executeBindingsOn(dictSearchMethodTitle);
  }
  /**
   * Starts as all ones; the constructor's invalidateAll replaces this with 0x4 before any binding
   * runs.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): dictSearchMethodTitle
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
