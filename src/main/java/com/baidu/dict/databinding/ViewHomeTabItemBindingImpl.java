/*
 * Implements the home tab item binding: it keeps a set of dirty-flag bits, marks bits when the
 * title or either LiveData changes, and on executeBindings recomputes only the view properties
 * those bits touch. The setters and onFieldChange write flags under the object lock and ask for a
 * rebind; executeBindings copies and clears the flags under the same lock, then updates views
 * outside it. The indicator view mboundView1 is shown only when isStickyTop holds true and title
 * equals the current selectedName value, while tabItem shows the title text. As in the abstract
 * class, each method defers to $ic when it yields a non-null result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewHomeTabItemBindingImpl extends ViewHomeTabItemBinding  {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  static {
    // Runs once when the class loads: if a class-init interceptor is registered and returns a
    // result, its interceptor becomes $ic, and bit 1 of its flags triggers invokePostClinit.
    ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
    if (clinitInterceptable != null) {
      InterceptResult invokeClinit = clinitInterceptable.invokeClinit(-461382821, "Lcom/baidu/dict/databinding/ViewHomeTabItemBindingImpl;");
      if (invokeClinit != null) {
        Interceptable interceptor = invokeClinit.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((invokeClinit.flags & 1) != 0) {
          clinitInterceptable.invokePostClinit(-461382821, "Lcom/baidu/dict/databinding/ViewHomeTabItemBindingImpl;");
        }
      }
    }
  }

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both null: this layout has no included layouts and no views collected solely by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public android.widget.FrameLayout mboundView0;
  public android.view.View mboundView1;

  public ViewHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns three views in a fixed order, index 0 the root FrameLayout, 1 the
    // indicator View, 2 tabItem; the private constructor's casts rely on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable slots, matching registration slot 0 for selectedName and slot
    // 1 for isStickyTop.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag on each bound view; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.tabItem.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
    // with 0x8, which every branch of executeBindings accepts, so the first pass sets visibility,
    // stroke, corner and text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if ((interceptable == null || (invokeV = interceptable.invokeV(1048578, this)) == null)) {
      synchronized(this) {
        // Assigns rather than ORs, so pending bits 0 to 2 are dropped; 0x8 alone still forces
        // every variable-driven branch to recompute.
        mDirtyFlags = 0x8L;
      }
      requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
      return invokeV.booleanValue;
    }
    synchronized(this) {
      // True while any flag bit awaits a pass; read under the same lock the setters write under.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    InterceptResult invokeIL;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeIL = interceptable.invokeIL(1048583, this, variableId, variable)) != null) {
      return invokeIL.booleanValue;
    }
    boolean variableSet = true;
    // Routes by variable id: 17 to setTitle, 14 to setSelectedName, 5 to setIsStickyTop; any other
    // id returns false without touching state, and a value of the wrong class fails at its cast.
    if (17 == variableId) {
      setTitle((String) variable);
    }
    else if (14 == variableId) {
      setSelectedName((LiveData<String>) variable);
    }
    else if (5 == variableId) {
      setIsStickyTop((LiveData<Boolean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if ((interceptable != null && (invokeL = interceptable.invokeL(1048582, this, Title)) != null)) {
      return;
    }
    // title is a plain String with no observer, so the view changes only when setTitle runs again;
    // bit 0x4 later drives both the text and the visibility check.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Uses the same id 17 that setVariable maps to the title.
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setSelectedName(LiveData<String> SelectedName) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if ((interceptable != null && (invokeL = interceptable.invokeL(1048581, this, SelectedName)) != null)) {
      return;
    }
    // Moves the slot 0 observer from any previous LiveData to this one, or to none for null, so
    // later value changes reach onFieldChange with localFieldId 0; LiveData updates are delivered
    // only once a lifecycle owner is set on the binding.
    updateLiveDataRegistration(0, SelectedName);
    this.mSelectedName = SelectedName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setIsStickyTop(LiveData<Boolean> IsStickyTop) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if ((interceptable != null && (invokeL = interceptable.invokeL(1048580, this, IsStickyTop)) != null)) {
      return;
    }
    // Same registration on slot 1, which onFieldChange routes to onChangeIsStickyTop.
    updateLiveDataRegistration(1, IsStickyTop);
    this.mIsStickyTop = IsStickyTop;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    InterceptResult invokeCommon;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] { localFieldId, object, fieldId })) != null) {
      return invokeCommon.booleanValue;
    }
    // localFieldId is the registration slot; any slot other than 0 or 1 reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectedName((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeIsStickyTop((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectedName(LiveData<String> SelectedName, int fieldId) {
    InterceptResult invokeLI;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLI = interceptable.invokeLI(65540, this, SelectedName, fieldId)) != null) {
      return invokeLI.booleanValue;
    }
    // Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x1; returning true
    // tells the base class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsStickyTop(LiveData<Boolean> IsStickyTop, int fieldId) {
    InterceptResult invokeLI;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, IsStickyTop, fieldId)) != null) {
      return invokeLI.booleanValue;
    }
    // Marks bit 0x2 the same way for the sticky-top holder.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if ((interceptable == null || (invokeV = interceptable.invokeV(1048576, this)) == null)) {
      long dirtyFlags = 0;
      synchronized(this) {
        // Copy then clear under the lock, so a flag set while the views update is kept for the
        // next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
      }
      java.lang.String title = mTitle;
      androidx.lifecycle.LiveData<java.lang.String> selectedName = mSelectedName;
      androidx.lifecycle.LiveData<java.lang.Boolean> isStickyTop = mIsStickyTop;
      boolean androidxDatabindingViewDataBindingSafeUnboxIsStickyTop = false;
      java.lang.Boolean isStickyTopGetValue = null;
      boolean tabItemTitleSelectedName = false;
      java.lang.String selectedNameGetValue = null;
      boolean tabItemTitleSelectedName1 = false;

      // Any of bits 0 to 3 means the visibility input may have moved, so isStickyTop is reread
      // even when only title or selectedName changed.
      if ((dirtyFlags & 0xfL) != 0) {



        if (isStickyTop != null) {
          // read isStickyTop.getValue()
          isStickyTopGetValue = isStickyTop.getValue();
        }
        // safeUnbox turns a null value into false, so a missing holder or empty value hides the
        // indicator.
        androidxDatabindingViewDataBindingSafeUnboxIsStickyTop = androidx.databinding.ViewDataBinding.safeUnbox(isStickyTopGetValue);
        if((dirtyFlags & 0xfL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxIsStickyTop) {
                  // Bits 0x20 and 0x10 exist only in the local copy; 0x20 is what lets the next
                  // block read selectedName.
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
      }
      if ((dirtyFlags & 0x20L) != 0) {


        // Reached only when isStickyTop is true, so selectedName is not read at all while the
        // indicator must stay hidden.
        if (selectedName != null) {
          // read selectedName.getValue()
          selectedNameGetValue = selectedName.getValue();
        }


        // read title.equals(selectedName.getValue())
        if (title != null) {
          // A null title leaves the match false, and a null selected value also gives false
          // through equals.
          tabItemTitleSelectedName1 = title.equals(selectedNameGetValue);
        }
      }
        if ((dirtyFlags & 0xfL) != 0) {

          // Example: isStickyTop true, title "A", selected "A" gives true; selected "B", or
          // isStickyTop false with any values, gives false.
          tabItemTitleSelectedName = androidxDatabindingViewDataBindingSafeUnboxIsStickyTop ? tabItemTitleSelectedName1 : false;
        }
      if ((dirtyFlags & 0xfL) != 0) {

        ViewAdapter.isVisible(this.mboundView1, tabItemTitleSelectedName);
      }
      if ((dirtyFlags & 0x8L) != 0) {

        // Stroke and corner depend only on resources, so they run only on the full pass marked
        // 0x8.
        ViewAdapter.setViewStroke(this.mboundView1, getColorFromResource(this.mboundView1, R.color.color_9900cb8a), this.mboundView1.getResources().getDimension(R.dimen.home_tab_circle));
        ViewAdapter.setViewCorner(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.common_corner_15), 0.0f, 0.0f, 0.0f, 0.0f);
      }
      if ((dirtyFlags & 0xcL) != 0) {

        // Mask 0xc covers a title change (0x4) and a full pass (0x8); a null title goes to the
        // adapter as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabItem, title);
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): selectedName
    flag 1 (0x2L): isStickyTop
    flag 2 (0x4L): title
    flag 3 (0x8L): full rebind requested by invalidateAll()
    flag 4 (0x10L): isStickyTop is false
    flag 5 (0x20L): isStickyTop is true
  flag mapping end*/
}
