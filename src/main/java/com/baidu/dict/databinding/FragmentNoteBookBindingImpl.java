/*
 * Binds a note-book detail view model to a collapsing header: the title, item count, creation
 * date, edit button, head visibility and toolbar minimum height. Each method first offers its call
 * to the static interceptor $ic and returns early when that yields a result; otherwise its own
 * path runs. setModel, invalidateAll and the LiveData callbacks routed through onFieldChange each
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. The included toolbar
 * binding, title, gets the model, lifecycle owner, invalidation and pending-binding checks along
 * with this one.
 */
package com.baidu.dict.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.CollectBookItem;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.tools.utils.TimeUtils;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Dirty bits used below: 0x1 bookInfo LiveData changed, 0x2 showHead LiveData changed, 0x4
 * included toolbar changed, 0x8 new model set, 0x10 full invalidation. 0x20/0x40 and 0x80/0x100
 * are set only inside executeBindings, to record which branch was taken for showHead and for a
 * null bookInfo.
 */
public class FragmentNoteBookBindingImpl extends com.baidu.dict.databinding.FragmentNoteBookBinding  {
  /**
   * When non-null, every method hands its call here first, and a non-null InterceptResult replaces
   * the method's own work.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  /**
   * Layout tables read by mapBindings in the constructor; both are final, so each path through the
   * static block below assigns each of them exactly once.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    clinit: {
      if (interceptable != null) {
        // The class-init hook may install a replacement interceptor and may ask to skip the normal
        // table setup, which the labeled break does.
        InterceptResult result = interceptable.invokeClinit(803497632, "Lcom/baidu/dict/databinding/FragmentNoteBookBindingImpl;");
        if (result != null) {
          Interceptable interceptor = result.interceptor;
          if (interceptor != null) {
            $ic = interceptor;
          }
          if ((result.flags & 1) != 0) {
            interceptable.invokePostClinit(803497632, "Lcom/baidu/dict/databinding/FragmentNoteBookBindingImpl;");
            // the interceptor has taken over class initialization; the tables stay unset
            sIncludes = null;
            sViewsWithIds = null;
            break clinit;
          }
        }
      }
      // One entry per binding slot, 15 in all, the same count given to mapBindings, so the indexes
      // 0 to 14 used in the constructor exist.
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
      // Slot 8, the FrameLayout kept as mboundView8, hosts the included layout_toolbar; that
      // layout's binding goes into slot 9, which the constructor passes up as the
      // LayoutToolbarBinding.
      sIncludes.setIncludes(8, 
              new String[] {"layout_toolbar"},
              new int[] {9},
              new int[] {com.baidu.dict.R.layout.layout_toolbar});
      // Views located by id rather than by tag; slots 10 to 14 become the ViewPager2,
      // AppBarLayout, plain View, ImageView and TabLayout arguments of the super call.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(com.baidu.dict.R.id.view_pager, 10);
      sViewsWithIds.put(com.baidu.dict.R.id.app_bar_layout, 11);
      sViewsWithIds.put(com.baidu.dict.R.id.top_bg, 12);
      sViewsWithIds.put(com.baidu.dict.R.id.note_book_icon, 13);
      sViewsWithIds.put(com.baidu.dict.R.id.tab_layout, 14);
    }
  }
  /**
   * Views with no field in the superclass: the root, the head container whose visibility follows
   * showHead, and the host of the included toolbar.
   */
  public androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  public androidx.constraintlayout.widget.ConstraintLayout mboundView2;
  public android.widget.FrameLayout mboundView8;

  // Offers construction to the hotfix interceptor; a returned context means it supplies the constructor arguments.
  private static InitContext interceptInit(int methodId, Object... initArgs) {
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
   * Public entry. The interceptor may take over the arguments; otherwise the next constructor maps
   * the inflated root into slots.
   */
  public FragmentNoteBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(interceptInit(65537, bindingComponent, root), bindingComponent, root);
  }

  /**
   * With a context, its callArgs replace all three arguments and mapBindings is skipped; once the
   * chained constructors return, the interceptor runs the constructor body with thisArg set to the
   * new object.
   */
  private FragmentNoteBookBindingImpl(InitContext context, DataBindingComponent bindingComponent, View root) {
    this(context != null ? (DataBindingComponent) context.callArgs[0] : bindingComponent,
        context != null ? (View) context.callArgs[1] : root,
        context != null ? (Object[]) context.callArgs[2] : mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65537, context);
    }
  }

  private FragmentNoteBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(interceptInit(65538, bindingComponent, root, bindings), bindingComponent, root, bindings);
  }

  private FragmentNoteBookBindingImpl(InitContext context, DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The literal 3 is the number of observed local fields: id 0 bookInfo, 1 showHead and 2 title,
    // the cases handled in onFieldChange. Each slot index cast here has to match sIncludes and
    // sViewsWithIds; for example, slot 9 must hold a LayoutToolbarBinding or the cast fails.
    super(context != null ? context.callArgs[0] : bindingComponent
      , context != null ? (View) context.callArgs[1] : root
      , context != null ? (Integer) context.callArgs[2] : 3
      , (AppBarLayout) (context != null ? context.callArgs[3] : bindings[11])
      , (View) (context != null ? context.callArgs[4] : bindings[3])
      , (TextView) (context != null ? context.callArgs[5] : bindings[6])
      , (TextView) (context != null ? context.callArgs[6] : bindings[5])
      , (TextView) (context != null ? context.callArgs[7] : bindings[7])
      , (ImageView) (context != null ? context.callArgs[8] : bindings[13])
      , (TextView) (context != null ? context.callArgs[9] : bindings[4])
      , (TabLayout) (context != null ? context.callArgs[10] : bindings[14])
      , (LayoutToolbarBinding) (context != null ? context.callArgs[11] : bindings[9])
      , (CollapsingToolbarLayout) (context != null ? context.callArgs[12] : bindings[1])
      , (View) (context != null ? context.callArgs[13] : bindings[12])
      , (ViewPager2) (context != null ? context.callArgs[14] : bindings[10])
      );
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65538, context);
      // On this path the tag clearing, setRootTag and invalidateAll below are skipped, so
      // mDirtyFlags keeps its all-ones initial value here.
      return;
    }
    // Tags on bound views are cleared once slots are mapped, because they served only to locate
    // views during mapBindings.
    this.headerBg.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView8 = (android.widget.FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.noteBookCount.setTag(null);
    this.noteBookDesc.setTag(null);
    this.noteBookEdit.setTag(null);
    this.noteBookTitle.setTag(null);
    this.toolbarLayout.setTag(null);
    // Stores this binding on the root view so a later bind of the same view can find it.
    setRootTag(root);
    // Leaves only 0x10 set. Every mask in executeBindings includes 0x10, so the first pass reads
    // all model values and applies the static styling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
      return;
    }
    synchronized(this) {
        // A plain assignment rather than an OR: 0x10 already covers every mask, so any other
        // pending bits add nothing.
        mDirtyFlags = 0x10L;
    }
    // Invalidates the included toolbar too, so executeBindingsOn rebinds it in the same pass.
    title.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeV(1048577, this);
      if (invokeInterceptResult != null) {
        return invokeInterceptResult.booleanValue;
      }
    }
    // Pending when this binding has any dirty bit, or when the included toolbar still has work;
    // the toolbar check runs outside the lock.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (title.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeIL(1048582, this, variableId, variable);
      if (invokeInterceptResult != null) {
        return invokeInterceptResult.booleanValue;
      }
    }
    boolean variableSet = true;
    // 9 is the same id setModel reports through notifyPropertyChanged. Any other id returns false,
    // signalling that this layout has no such variable.
    if (9 == variableId) {
      setModel((com.baidu.dict.fragment.notebook.detail.NoteBookDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setModel(com.baidu.dict.fragment.notebook.detail.NoteBookDetailViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
      return;
    }
    // The field is written outside the lock; only the dirty bit is guarded. A null model still
    // sets 0x8. executeBindings then passes null to both LiveData registrations and binds
    // defaults: count 0, create time 0 and a null title.
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    // notifyPropertyChanged(9) informs listeners on this binding, and requestRebind schedules
    // executeBindings rather than running it now.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    Interceptable interceptable = $ic;
    if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
      return;
    }
    // The lifecycle owner lets LiveData registrations observe. Passing it on keeps the toolbar's
    // own LiveData bindings observing under the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    this.title.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeCommon(1048579, this, new Object[] { localFieldId, object, fieldId });
      if (invokeInterceptResult != null) {
        return invokeInterceptResult.booleanValue;
      }
    }
    // localFieldId is the slot given to updateLiveDataRegistration (0 bookInfo, 1 showHead) or the
    // included title (2). Any other id returns false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModelBookInfo((androidx.lifecycle.MutableLiveData<com.baidu.dict.network.model.common.CollectBookItem>) object, fieldId);
      case 1 :
        return onChangeModelShowHead((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeTitle((com.baidu.kc.base.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelBookInfo(androidx.lifecycle.MutableLiveData<com.baidu.dict.network.model.common.CollectBookItem> ModelBookInfo, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeLI(65539, this, ModelBookInfo, fieldId);
      if (invokeInterceptResult != null) {
        return invokeInterceptResult.booleanValue;
      }
    }
    // Only a whole-value change (BR._all) sets 0x1 and returns true, which requests a rebind. A
    // change reported for a single property returns false.
    if (fieldId == com.baidu.dict.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelShowHead(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelShowHead, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeLI(65540, this, ModelShowHead, fieldId);
      if (invokeInterceptResult != null) {
        return invokeInterceptResult.booleanValue;
      }
    }
    // Same rule as bookInfo, setting 0x2 so the head visibility and minimum height are recomputed.
    if (fieldId == com.baidu.dict.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitle(com.baidu.kc.base.databinding.LayoutToolbarBinding Title, int fieldId) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeLI(65541, this, Title, fieldId);
      if (invokeInterceptResult != null) {
        return invokeInterceptResult.booleanValue;
      }
    }
    // Same rule, setting 0x4. No mask in executeBindings tests 0x4, but the bit keeps
    // hasPendingBindings true until the next pass; the toolbar itself is rebound through
    // executeBindingsOn.
    if (fieldId == com.baidu.dict.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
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
    // Flags are copied and cleared in one locked step. Changes that arrive while views update set
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean modelBookInfoBookTypeInt0 = false;
    MutableLiveData<CollectBookItem> modelBookInfo = null;
    java.lang.String noteBookDescText = null;
    com.baidu.kc.framework.binding.command.BindingCommand modelEditNoteBook = null;
    boolean modelBookInfoNotNull = false;
    java.lang.String modelBookInfoBookName = null;
    MutableLiveData<java.lang.Boolean> modelShowHead = null;
    java.lang.String noteBookCountText = null;
    // The model is read once, and every branch below works from this snapshot even if setModel
    // runs meanwhile.
    com.baidu.dict.fragment.notebook.detail.NoteBookDetailViewModel model = mModel;
    float toolbarLayoutMinHeight = 0;
    boolean modelShowHeadGetValue = false;
    CollectBookItem modelBookInfoGetValue = null;
    boolean modelBookInfoAmountNotZero = false;
    boolean modelBookInfoCreateTimeNotZero = false;

    // 0x1b combines bookInfo, showHead, model and invalidate. For example, a title-only change
    // (0x4) skips every model read.
    if ((dirtyFlags & 0x1bL) != 0) {

        // 0x19 combines bookInfo, model and invalidate; a new model has to re-read its bookInfo as
        // well.
        if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    // read model.bookInfo
                    modelBookInfo = model.getBookInfo();
                }
                // Slot 0 starts observing this LiveData and stops observing any previous one; a
                // null argument just removes the observer.
                updateLiveDataRegistration(0, modelBookInfo);

                if (modelBookInfo != null) {
                    // read model.bookInfo.getValue()
                    modelBookInfoGetValue = modelBookInfo.getValue();
                }

                // read model.bookInfo.getValue() != null
                modelBookInfoNotNull = modelBookInfoGetValue != null;
                // 0x100 records a non-null book and 0x80 a null one; only 0x100 is read again, for
                // the bookType test.
                if((dirtyFlags & 0x19L) != 0) {
                    if(modelBookInfoNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // With no book, these defaults of 0 are still formatted into the count and date
                // strings, and the not-zero flags then hide both views.
                int modelBookInfoAmount = 0;
                long modelBookInfoCreateTime = 0;
                if (modelBookInfoGetValue != null) {
                    // read model.bookInfo.getValue().amount
                    modelBookInfoAmount = modelBookInfoGetValue.amount;
                    // read model.bookInfo.getValue().createTime
                    modelBookInfoCreateTime = modelBookInfoGetValue.createTime;
                    // read model.bookInfo.getValue().bookName
                    modelBookInfoBookName = modelBookInfoGetValue.bookName;
                }

                    // read (model.bookInfo.getValue().amount) != 0
                    modelBookInfoAmountNotZero = modelBookInfoAmount != 0;
                // read noteBookCount.getResources().getString(R.string.note_book_item_count, (model.bookInfo.getValue().amount))
                noteBookCountText = noteBookCount.getResources().getString(R.string.note_book_item_count, modelBookInfoAmount);

                    // read com.baidu.kc.tools.utils.TimeUtils.format("yyyy.MM.dd", (model.bookInfo.getValue().createTime))
                    java.lang.String createTimeText = TimeUtils.format("yyyy.MM.dd", modelBookInfoCreateTime);

                    // read (model.bookInfo.getValue().createTime) != 0
                    modelBookInfoCreateTimeNotZero = modelBookInfoCreateTime != 0;
                // read noteBookDesc.getResources().getString(R.string.note_book_create_time, (com.baidu.kc.tools.utils.TimeUtils.format("yyyy.MM.dd", model.bookInfo.getValue().createTime)))
                noteBookDescText = noteBookDesc.getResources().getString(R.string.note_book_create_time, createTimeText);
        }
        // 0x1a combines showHead, model and invalidate. For example, showHead holding true picks
        // the head minimum height and later shows mboundView2; a null value unboxes to false and
        // picks the no-head height.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.showHead
                    modelShowHead = model.getShowHead();
                }
                // Slot 1 observes showHead, replacing any earlier registration, in the same way as
                // slot 0.
                updateLiveDataRegistration(1, modelShowHead);

                // read model.showHead.getValue()
                modelShowHeadGetValue = ViewDataBinding.safeUnbox(modelShowHead != null ? modelShowHead.getValue() : null);

                // 0x40 marks a shown head and 0x20 a hidden one; neither bit is read later.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(modelShowHeadGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read model.showHead.getValue() ? @dimen/collect_note_book_head_min_height : @dimen/collect_note_book_head_min_height_no_head
                toolbarLayoutMinHeight = toolbarLayout.getResources().getDimension(modelShowHeadGetValue ? com.baidu.dict.R.dimen.collect_note_book_head_min_height : com.baidu.dict.R.dimen.collect_note_book_head_min_height_no_head);
        }
        // 0x18 combines model and invalidate, so the edit command is re-read only when the model
        // itself changes, not on LiveData updates.
        if ((dirtyFlags & 0x18L) != 0) {


            if (model != null) {
                // read model.editNoteBook
                modelEditNoteBook = model.getEditNoteBook();
            }
        }
    }
    // read model.bookInfo.getValue().bookType == 0
    modelBookInfoBookTypeInt0 = (dirtyFlags & 0x100L) != 0 && (modelBookInfoGetValue != null ? modelBookInfoGetValue.bookType : 0) == 0;
    // the edit button shows only for an existing book of type 0
    boolean noteBookEditVisible = (dirtyFlags & 0x19L) != 0 && modelBookInfoNotNull && modelBookInfoBookTypeInt0;
    // Static styling, applied only on a full invalidation: headerBg gets a top-to-bottom gradient
    // from the white to the color_f8f8f8 resource, and headerBg and noteBookEdit get corner radii
    // from dimension resources.
    if ((dirtyFlags & 0x10L) != 0) {

        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewGradient(this.headerBg, android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM, getColorFromResource(headerBg, com.baidu.dict.R.color.white), getColorFromResource(headerBg, com.baidu.dict.R.color.color_f8f8f8));
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.headerBg, 0f, this.headerBg.getResources().getDimension(com.baidu.dict.R.dimen.size_50)
        , this.headerBg.getResources().getDimension(com.baidu.dict.R.dimen.size_50)
        , 0f, 0f);
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.noteBookEdit, this.noteBookEdit.getResources().getDimension(com.baidu.dict.R.dimen.common_corner_15), 0f, 0f, 0f, 0f);
    }
    // Visibility and minimum height are applied together, so the collapsing layout's minimum
    // always matches whether the head is shown.
    if ((dirtyFlags & 0x1aL) != 0) {

        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, modelShowHeadGetValue);
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setMinHeight(this.toolbarLayout, toolbarLayoutMinHeight);
    }
    // Example: a book with amount 5, createTime 0 and bookType 0 shows the count text, hides the
    // description and shows the edit button.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteBookCount, noteBookCountText);
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.noteBookCount, modelBookInfoAmountNotZero);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteBookDesc, noteBookDescText);
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.noteBookDesc, modelBookInfoCreateTimeNotZero);
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.noteBookEdit, noteBookEditVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteBookTitle, modelBookInfoBookName);
    }
    // The same model is handed to the included toolbar binding, which the next line rebinds.
    if ((dirtyFlags & 0x18L) != 0) {

        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.noteBookEdit, modelEditNoteBook, false);
        this.title.setToolbarViewModel(model);
    }
    // Runs the toolbar's pending bindings after this layout's, within the same pass.
    executeBindingsOn(title);
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x10, and each
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
