/*
 * Implements the home fragment binding by mapping the inflated layout into view fields, tracking
 * changes as bits in mDirtyFlags and redrawing only the affected views in executeBindings.
 * setModel, invalidateAll and the LiveData change callbacks set bits under the object lock and
 * request a rebind. executeBindings takes and clears the bits, then reads the model and the static
 * lottery state. It sets toolbar, header-list and lottery-button visibility, passes click commands
 * to the included bar and search-bar bindings, and finally runs their bindings. The included
 * bindings share this binding's lifecycle owner, invalidation and pending-state checks.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  @Nullable
  public static IncludedLayouts sIncludes;
  @Nullable
  public static SparseIntArray sViewsWithIds;
  // views
  @NonNull
  public FrameLayout mboundView0;
  @NonNull
  public View mboundView1;
  @NonNull
  public LinearLayout mboundView2;
  @Nullable
  public ViewHomeBarBinding mboundView21;
  @NonNull
  public Toolbar mboundView4;
  @Nullable
  public VcSearchBarBinding mboundView41;
  @NonNull
  public LottieAnimationView mboundView5;
  // dirty flag
  public long mDirtyFlags = -1L;

  static {
    // a registered interceptor may take over this class initialization
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    // When the hook returns a result with bit 1 of flags set, post-init is signalled and the block
    // exits early, leaving sIncludes and sViewsWithIds null; otherwise the tables below are built.
    clinit: {
      if (interceptable != null) {
        InterceptResult invokeClinit = interceptable.invokeClinit(1531103069, "Lcom/baidu/dict/databinding/FragmentMainHomeBindingImpl;");
        if (invokeClinit != null) {
          Interceptable interceptor = invokeClinit.interceptor;
          if (interceptor != null) {
            // A returned interceptor becomes this class's $ic, so from then on each method except
            // the constructors defers to it.
            $ic = interceptor;
          }
          if ((invokeClinit.flags & 1) != 0) {
            interceptable.invokePostClinit(1531103069, "Lcom/baidu/dict/databinding/FragmentMainHomeBindingImpl;");
            break clinit;
          }
        }
      }
      // 13 matches the slot count given to mapBindings: 0 to 5 for tagged views, 6 to 8 for
      // includes, 9 to 12 for id views.
      sIncludes = new IncludedLayouts(13);
      // The LinearLayout at slot 2 hosts the home bar and a search bar (slots 6 and 7), and the
      // Toolbar at slot 4 hosts a second search bar (slot 8).
      sIncludes.setIncludes(2, new String[]{"view_home_bar", "vc_search_bar"}, new int[]{6, 7},
          new int[]{R.layout.view_home_bar, R.layout.vc_search_bar});
      sIncludes.setIncludes(4, new String[]{"vc_search_bar"}, new int[]{8},
          new int[]{R.layout.vc_search_bar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.home_header_container, 9);
      sViewsWithIds.put(R.id.app_bar_layout, 10);
      sViewsWithIds.put(R.id.tab_layout, 11);
      sViewsWithIds.put(R.id.view_pager, 12);
    }
  }

  public FragmentMainHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and fills the 13-slot array from the include and id
    // tables, and the private constructor then unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentMainHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the count of observed local fields, ids 0 to 3 in onFieldChange; slot 3 becomes
    // homeHeaderList and slot 7 the search bar held as searchContainer.
    super(bindingComponent, root, 4
        , (com.baidu.dict.fragment.home.HomeAppBarLayout) bindings[10]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[3]
        , (com.baidu.dict.databinding.VcSearchBarBinding) bindings[7]
        , (com.google.android.material.tabs.TabLayout) bindings[11]
        , (com.baidu.kc.widget.viewpager.FixedViewPager) bindings[12]
        );
    // The binding tags were only needed to locate views during mapping, so they are cleared.
    this.homeHeaderList.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView21 = (ViewHomeBarBinding) bindings[6];
    // Included bindings are registered as children rather than having their tags cleared.
    setContainedBinding(this.mboundView21);
    this.mboundView4 = (androidx.appcompat.widget.Toolbar) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView41 = (VcSearchBarBinding) bindings[8];
    setContainedBinding(this.mboundView41);
    this.mboundView5 = (com.airbnb.lottie.LottieAnimationView) bindings[5];
    this.mboundView5.setTag(null);
    // Stores this binding on the root view so a later lookup on the same view finds it.
    setRootTag(root);
    // Sets bit 5 so the first executeBindings pass fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
      return;
    }
    synchronized(this) {
        // Assignment rather than OR, because bit 5 alone already selects every block in
        // executeBindings, so earlier bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    // Each included binding keeps its own dirty state, so it is invalidated separately.
    mboundView21.invalidateAll();
    searchContainer.invalidateAll();
    mboundView41.invalidateAll();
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
        // Returns true as soon as this binding or one of the three included ones has unapplied
        // changes, and stops checking at the first one found.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView21.hasPendingBindings()) {
        return true;
    }
    if (searchContainer.hasPendingBindings()) {
        return true;
    }
    if (mboundView41.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeIL = interceptable.invokeIL(1048582, this, variableId, variable);
      if (invokeIL != null) {
        return invokeIL.booleanValue;
      }
    }
    boolean variableSet = true;
    // 9 is the model variable's id, the same id setModel reports through notifyPropertyChanged;
    // any other id leaves nothing set and returns false.
    if (9 == variableId) {
      setModel((com.baidu.dict.fragment.home.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.baidu.dict.fragment.home.HomeViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
      return;
    }
    // Bit 4 falls inside the 0x35, 0x31, 0x30 and 0x34 masks, so a new model refreshes toolbar
    // visibility, click commands, the bar model and header-list visibility, but not the gradients
    // or the lottery button.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
      return;
    }
    // Passes the owner, null included, to the three included bindings so their LiveData follows
    // the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView21.setLifecycleOwner(lifecycleOwner);
    searchContainer.setLifecycleOwner(lifecycleOwner);
    mboundView41.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
      if (invokeCommon != null) {
        return invokeCommon.booleanValue;
      }
    }
    // localFieldId is the slot given to updateLiveDataRegistration (0, 2, 3) or 1 for the search
    // bar; a true result tells the base class a rebind is needed, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsShowToolBar((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeSearchContainer((VcSearchBarBinding) object, fieldId);
      case 2 :
        return onChangeModelIsHasCard((MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeActUtilsGetLotteryUrlLiveData((MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsShowToolBar(MutableLiveData<java.lang.Boolean> ModelIsShowToolBar, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLI = interceptable.invokeLI(65541, this, ModelIsShowToolBar, fieldId);
      if (invokeLI != null) {
        return invokeLI.booleanValue;
      }
    }
    // Only fieldId 0 dirties bit 0; any other id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSearchContainer(VcSearchBarBinding SearchContainer, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLI = interceptable.invokeLI(65542, this, SearchContainer, fieldId);
      if (invokeLI != null) {
        return invokeLI.booleanValue;
      }
    }
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelIsHasCard(MutableLiveData<java.lang.Boolean> ModelIsHasCard, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLI = interceptable.invokeLI(65540, this, ModelIsHasCard, fieldId);
      if (invokeLI != null) {
        return invokeLI.booleanValue;
      }
    }
    // Bit 2 passes only the 0x34 test, so just the header-list visibility is recomputed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActUtilsGetLotteryUrlLiveData(MutableLiveData<java.lang.String> ActUtilsGetLotteryUrlLiveData, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeLI = interceptable.invokeLI(65539, this, ActUtilsGetLotteryUrlLiveData, fieldId);
      if (invokeLI != null) {
        return invokeLI.booleanValue;
      }
    }
    // Bit 3 falls under the 0x28 mask, so a new lottery URL makes the pass reread the lottery
    // switch and then the URL.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
      return;
    }
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step, so a change that arrives mid-pass sets
    // fresh bits for the next pass instead of being wiped at the end.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model or a LiveData is null: booleans stay false and commands
    // are passed on as null.
    boolean modelIsShowToolBarGetValue = false;
    com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnSearchClick = null;
    java.lang.String actUtilsGetLotteryUrlLiveDataGetValue = null;
    boolean actUtilsGetLotteryUrlLiveDataGetValueIsEmpty = false;
    boolean modelHomeBarViewModelGetLotterySwitchGetValue = false;
    com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClickLottery = null;
    com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnCameraClick = null;
    com.baidu.dict.fragment.home.HomeViewModel model = mModel;
    boolean modelIsHasCardGetValue = false;
    MutableLiveData<java.lang.Boolean> modelIsShowToolBar = null;
    boolean actUtilsGetLotteryUrlLiveDataGetValueIsEmpty1 = false;
    com.baidu.dict.fragment.home.HomeBarViewModel modelHomeBarViewModel = null;
    MutableLiveData<java.lang.Boolean> modelIsHasCard = null;
    java.lang.Boolean modelIsHasCardGetValue1 = null;
    java.lang.Boolean modelIsShowToolBarGetValue1 = null;
    MutableLiveData<java.lang.String> actUtilsGetLotteryUrlLiveData = null;

    // 0x35 gathers every bit that needs the model (0, 2, 4, 5), and the inner masks then choose
    // the toolbar (0x31), command (0x30) and card (0x34) reads.
    if ((dirtyFlags & 0x35L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.isShowToolBar()
                            modelIsShowToolBar = model.isShowToolBar();
                        }
                        // Re-registers slot 0 against the current LiveData, or null without a
                        // model, so a model swap moves observation to the new object.
                        updateLiveDataRegistration(0, modelIsShowToolBar);

                        // A null LiveData or a null value unboxes to false, which hides the
                        // toolbar.
                        if (modelIsShowToolBar != null) {
                            // read model.isShowToolBar().getValue()
                            modelIsShowToolBarGetValue1 = modelIsShowToolBar.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(model.isShowToolBar().getValue())
                        modelIsShowToolBarGetValue = ViewDataBinding.safeUnbox(modelIsShowToolBarGetValue1);
                }
                // The commands and bar model come from plain getters, not observed data, so they
                // refresh only on a new model or a full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {

                        if (model != null) {
                            // read model.getOnSearchClick()
                            modelOnSearchClick = model.getOnSearchClick();
                            // read model.getOnClickLottery()
                            modelOnClickLottery = model.getOnClickLottery();
                            // read model.getOnCameraClick()
                            modelOnCameraClick = model.getOnCameraClick();
                            // read model.getHomeBarViewModel()
                            modelHomeBarViewModel = model.getHomeBarViewModel();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (model != null) {
                            // read model.isHasCard()
                            modelIsHasCard = model.isHasCard();
                        }
                        updateLiveDataRegistration(2, modelIsHasCard);

                        // For example, if isHasCard holds null, safeUnbox gives false and the
                        // header list is hidden.
                        if (modelIsHasCard != null) {
                            // read model.isHasCard().getValue()
                            modelIsHasCardGetValue1 = modelIsHasCard.getValue();
                        }

                        // read ViewDataBinding.safeUnbox(model.isHasCard().getValue())
                        modelIsHasCardGetValue = ViewDataBinding.safeUnbox(modelIsHasCardGetValue1);
                }
        }
        // Runs on a full invalidation (bit 5) or a lottery URL change (bit 3); the persisted
        // switch is read directly, and the result is noted only in the local copy, as bit 7 when
        // on and bit 6 when off.
        if ((dirtyFlags & 0x28L) != 0) {

                // read ViewDataBinding.safeUnbox(com.baidu.dict.utils.Persist.getLotterySwitch())
                modelHomeBarViewModelGetLotterySwitchGetValue = androidx.databinding.ViewDataBinding.safeUnbox(com.baidu.dict.utils.Persist.getLotterySwitch());
            if((dirtyFlags & 0x28L) != 0) {
                if(modelHomeBarViewModelGetLotterySwitchGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Bit 7 only comes from the branch above, so the URL LiveData is read and its registration
        // refreshed only when the switch is on.
        if ((dirtyFlags & 0x80L) != 0) {

                // read com.baidu.dict.utils.act.ActUtils.getLotteryUrlLiveData()
                actUtilsGetLotteryUrlLiveData = com.baidu.dict.utils.act.ActUtils.getLotteryUrlLiveData();
                updateLiveDataRegistration(3, actUtilsGetLotteryUrlLiveData);

                // TextUtils.isEmpty is true for a null LiveData or a null URL, so the flag then
                // ends false.
                if (actUtilsGetLotteryUrlLiveData != null) {
                    // read com.baidu.dict.utils.act.ActUtils.getLotteryUrlLiveData().getValue()
                    actUtilsGetLotteryUrlLiveDataGetValue = actUtilsGetLotteryUrlLiveData.getValue();
                }

                // read TextUtils.isEmpty(com.baidu.dict.utils.act.ActUtils.getLotteryUrlLiveData().getValue())
                actUtilsGetLotteryUrlLiveDataGetValueIsEmpty1 = android.text.TextUtils.isEmpty(actUtilsGetLotteryUrlLiveDataGetValue);
                // read !(TextUtils.isEmpty(com.baidu.dict.utils.act.ActUtils.getLotteryUrlLiveData().getValue()))
                actUtilsGetLotteryUrlLiveDataGetValueIsEmpty = !(actUtilsGetLotteryUrlLiveDataGetValueIsEmpty1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Shows the button only when the switch is on and a URL is present. With the
                // switch off the result is false and the URL is never read; with the switch on and
                // a null URL it is also false.
                actUtilsGetLotteryUrlLiveDataGetValueIsEmpty = modelHomeBarViewModelGetLotterySwitchGetValue ? actUtilsGetLotteryUrlLiveDataGetValueIsEmpty : false;
        }
        // Each view is written only when the mask that recomputed its input is dirty, so views
        // whose inputs did not change keep their state.
        if ((0x34L & dirtyFlags) != 0) {

                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.homeHeaderList, modelIsHasCardGetValue);
        }
        // Bit 5 only: the gradients use fixed color resources, so they are set once per full
        // invalidation.
        if ((0x20L & dirtyFlags) != 0) {

                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewGradient(this.mboundView1, (GradientDrawable.Orientation) null, getColorFromResource(this.mboundView1, R.color.color_c4f2e8), getColorFromResource(this.mboundView1, R.color.common_color_F5F5F5));
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewGradient(this.mboundView4, (GradientDrawable.Orientation) null, getColorFromResource(this.mboundView4, R.color.color_c8f3ea), getColorFromResource(this.mboundView4, R.color.color_d4f3ee));
        }
        // Both search bars get the same camera and search commands, the home bar gets the bar
        // model, and the animation view gets the lottery command.
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView21.setModel(modelHomeBarViewModel);
                this.mboundView41.setOnCameraClick(modelOnCameraClick);
                this.mboundView41.setOnSearchClick(modelOnSearchClick);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, modelOnClickLottery, false);
                this.searchContainer.setOnCameraClick(modelOnCameraClick);
                this.searchContainer.setOnSearchClick(modelOnSearchClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, modelIsShowToolBarGetValue);
        }
        // Applies the combined lottery visibility whenever bit 3 or bit 5 was dirty.
        if ((dirtyFlags & 0x28L) != 0) {

                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, actUtilsGetLotteryUrlLiveDataGetValueIsEmpty);
        }
        // Included bindings run last, after receiving the variables set above, so they bind
        // against those new values.
        executeBindingsOn(mboundView21);
        executeBindingsOn(searchContainer);
        executeBindingsOn(mboundView41);
    }
    /* flag mapping
        flag 0 (0x1L): model.isShowToolBar()
        flag 1 (0x2L): searchContainer
        flag 2 (0x4L): model.isHasCard()
        flag 3 (0x8L): com.baidu.dict.utils.act.ActUtils.getLotteryUrlLiveData()
        flag 4 (0x10L): model
        flag 5 (0x20L): all (set by invalidateAll)
        flag 6 (0x40L): com.baidu.dict.utils.Persist.getLotterySwitch() is false
        flag 7 (0x80L): com.baidu.dict.utils.Persist.getLotterySwitch() is true
    flag mapping end*/
}
