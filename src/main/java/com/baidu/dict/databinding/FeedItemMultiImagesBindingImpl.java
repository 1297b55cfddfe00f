/*
 * Concrete binding for the multi-image feed item: it maps the inflated views, including two nested
 * layouts for the title and the info row, and pushes FeedItemViewModel values into them. Setters
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later reads
 * and clears those bits under the object lock and updates only the groups that changed. Bit 0x1
 * tracks the model and bit 0x2 the fixed values, and each change to the state is forwarded to both
 * nested bindings so they stay in step.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;

public class FeedItemMultiImagesBindingImpl extends FeedItemMultiImagesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots: 0 is the root, 1 to 3 are the images, and 4 and 5 are the included title
    // and info layouts, both nested under root slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"feed_item_title", "feed_item_info"},
        new int[] {4, 5},
        new int[] {R.layout.feed_item_title,
            R.layout.feed_item_info});
    // Null because every view this binding needs is reached through layout tags or includes, not
    // by id lookup.
    sViewsWithIds = null;
  }
  /**
   * Root of the item; the item click command is attached to it.
   */
  @NonNull
  public ConstraintLayout mboundView01;
  @NonNull
  public FeedItemTitleBinding mboundView0;
  @NonNull
  public FeedItemInfoBinding mboundView02;

  public FeedItemMultiImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tagged views once and returns them in the slot order above, and the
    // private constructor's casts rely on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FeedItemMultiImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      );
    // Clears the binding tags that mapBindings read, so the views keep no stale markers after
    // mapping.
    this.commonFeedItemIamge.setTag(null);
    this.commonFeedItemIamge2.setTag(null);
    this.commonFeedItemIamge3.setTag(null);
    this.mboundView0 = (com.baidu.dict.databinding.FeedItemTitleBinding) bindings[4];
    // Registers the nested binding so that rebinding and lifecycle changes reach it through this
    // one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView02 = (com.baidu.dict.databinding.FeedItemInfoBinding) bindings[5];
    setContainedBinding(this.mboundView02);
    // Ties the root view to this binding; invalidateAll then schedules the first full bind while
    // the model is still null.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them, yet even a pending 0x1 is covered, because
        // 0x2 still passes the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    mboundView0.invalidateAll();
    mboundView02.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work in either nested binding also counts, so anyone waiting on this item also
        // waits for its title and info rows.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (mboundView02.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the binding id of the "model" variable
    if (9 == variableId) {
      setModel((FeedItemViewModel) variable);
    }
    else {
      // Ids other than the model's are not bound here, and returning false reports that.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable FeedItemViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Sets only the model bit, so the next pass refreshes the images, title, click and info
      // model but skips the fixed max lines and top margin.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    mboundView02.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so nothing marks the binding
    // dirty this way.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags under the lock, so a setModel arriving during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamgeAndroidDrawableCommon_image_placeholder_loading = null;
    com.baidu.kc.framework.binding.command.BindingCommand modelOnItemClickAndroidViewViewOnClick = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamge2AndroidDrawableCommon_image_placeholder_loading = null;
    com.baidu.dict.viewcomponent.feed.FeedItemViewModel model = mModel;
    java.lang.String modelGetImageUrl0 = null;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamge3AndroidDrawableCommon_image_placeholder_loading = null;
    java.lang.String modelGetImageUrl1 = null;
    java.lang.String modelGetImageUrl2 = null;
    com.baidu.dict.network.model.common.FeedItem modelPojo = null;
    java.lang.String modelPojoTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value stays null, so the views are cleared rather than left
        // showing an earlier item.
        if (model != null) {
            // read model.getImageUrl(0)
            modelGetImageUrl0 = model.getImageUrl(0);
            // read model.getOnItemClick()
            modelOnItemClickAndroidViewViewOnClick = model.getOnItemClick();
            // read model.pojo
            modelPojo = model.pojo;
            // read model.getImageUrl(1)
            modelGetImageUrl1 = model.getImageUrl(1);
            // read model.getImageUrl(2)
            modelGetImageUrl2 = model.getImageUrl(2);
        }
        // Reads the title only when pojo exists; otherwise the title is bound to null.
        if (modelPojo != null) {
            // read model.pojo.title
            modelPojoTitle = model.pojo.title;
        }


        // loading placeholders for the three images
        androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamgeAndroidDrawableCommon_image_placeholder_loading = AppCompatResources.getDrawable(this.commonFeedItemIamge.getContext(), R.drawable.common_image_placeholder_loading);
        androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamge2AndroidDrawableCommon_image_placeholder_loading = AppCompatResources.getDrawable(this.commonFeedItemIamge2.getContext(), R.drawable.common_image_placeholder_loading);
        androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamge3AndroidDrawableCommon_image_placeholder_loading = AppCompatResources.getDrawable(this.commonFeedItemIamge3.getContext(), R.drawable.common_image_placeholder_loading);
    }
    // Example: after setModel, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so this block runs, while
    // 0x1 & 0x2 is zero, so the block below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        // the int argument selects which corners get rounded
        com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.commonFeedItemIamge, modelGetImageUrl0, androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamgeAndroidDrawableCommon_image_placeholder_loading, null, this.commonFeedItemIamge.getResources().getDimension(R.dimen.common_feed_corner), 5, false);
        // The middle image gets a zero radius and corner value 0, unlike the two outer images.
        com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.commonFeedItemIamge2, modelGetImageUrl1, androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamge2AndroidDrawableCommon_image_placeholder_loading, null, 0f, 0, false);
        com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.commonFeedItemIamge3, modelGetImageUrl2, androidxDatabindingViewDataBindingCastToDrawableCommonFeedItemIamge3AndroidDrawableCommon_image_placeholder_loading, null, this.commonFeedItemIamge3.getResources().getDimension(R.dimen.common_feed_corner), 10, false);
        this.mboundView0.setTitle(modelPojoTitle);

        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView01, modelOnItemClickAndroidViewViewOnClick, false);
        // The info row receives the whole model, not single fields.
        this.mboundView02.setModel(model);
    }
    // Runs only after invalidateAll, since no setter changes these constant values: two title
    // lines and the top margin from resources.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView0.setMaxLines(2);
        this.mboundView02.setMarginTop(getRoot().getResources().getDimension(R.dimen.common_feed_info_top));
    }
    // Runs the nested bindings now, so the title and info views update within this same pass.
    executeBindingsOn(mboundView0);
    executeBindingsOn(mboundView02);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x2 before
   * any bind runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
