/*
 * Keeps the like and collect counters and their click handlers in step with a FeedVideoViewModel.
 * Setting the model, or a change in its likedCount or collectCount LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the object
 * lock, then re-reads only the parts whose bits are set: counts are formatted with
 * TextUtil.formatCount, and click commands are attached through ViewAdapter.onClickCommand. The
 * two LiveData values are observed in local field slots 0 and 1, and each rebind registers them
 * again so that they follow the current model.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.feed.FeedVideoViewModel;

/**
 * feed 点赞收藏
 */
public class LayoutFeedLikeAndShareBindingImpl extends LayoutFeedLikeAndShareBinding {

  /**
   * There are no included layouts; sViewsWithIds maps views that are found by id to their index in
   * the bindings array.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // shareLayout is located by id into slot 5; the views at slots 0 to 4 are the ones whose tags
    // are cleared in the constructor.
    sViewsWithIds.put(R.id.shareLayout, 5);
  }
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutFeedLikeAndShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: indexes 0 to 4 for the tagged views and index 5 for shareLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutFeedLikeAndShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 matches the two observed slots that onFieldChange handles: 0 for the liked count and 1
    // for the collect count.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        );
    // The tags only helped mapBindings locate these views, so they are reset to null once the
    // views are held in fields.
    this.collectLayout.setTag(null);
    this.collectText.setTag(null);
    this.likeText.setTag(null);
    this.likedLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so that DataBindingUtil can look the binding up from the
    // view.
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone is enough, because every mask tested in executeBindings (0xf, 0xd, 0xe and
        // 0xc) contains it, so every branch runs.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 15 is the id that setShareModel reports through notifyPropertyChanged; any other id leaves
    // the binding unchanged and returns false.
    if (15 == variableId) {
      setShareModel((com.baidu.dict.activity.feed.FeedVideoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setShareModel(@Nullable FeedVideoViewModel ShareModel) {
    this.mShareModel = ShareModel;
    synchronized(this) {
      // Bit 0x4 is in masks 0xd, 0xe and 0xc, so a new model re-reads both counts and both click
      // commands.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
    // slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeShareModelLikedCount((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
      case 1 :
        return onChangeShareModelCollectCount((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShareModelLikedCount(androidx.lifecycle.LiveData<java.lang.Long> ShareModelLikedCount, int fieldId) {
    // Only field id 0 counts as a change. It sets bit 0x1, which passes mask 0xd (liked text) but
    // not 0xc, so the click commands are left alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShareModelCollectCount(androidx.lifecycle.LiveData<java.lang.Long> ShareModelCollectCount, int fieldId) {
    // Bit 0x2 passes only mask 0xe, so a change to the collect count rewrites only collectText.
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
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives during this pass
    // sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Long> shareModelLikedCount = null;;
    java.lang.String shareModelCollectCountShortStringJavaLangLongShareModelCollectCountGetValue = null;
    java.lang.String shareModelLikedCountShortStringJavaLangLongShareModelLikedCountGetValue = null;
    java.lang.Long shareModelCollectCountGetValue = null;
    com.baidu.dict.activity.feed.FeedVideoViewModel shareModel = mShareModel;
    java.lang.Long shareModelLikedCountGetValue = null;
    com.baidu.kc.framework.binding.command.BindingCommand<Object> shareModelLikeClick = null;
    com.baidu.kc.framework.binding.command.BindingCommand<Object> shareModelCollectClick = null;
    androidx.lifecycle.LiveData<java.lang.Long> shareModelCollectCount = null;;

    // 0xf is the union of all four flag bits, so any pending change enters this block.
    if ((dirtyFlags & 0xfL) != 0) {



            // This mask holds bits 0x1, 0x4 and 0x8. For example, when only collectCount changes,
            // dirtyFlags is 0x2; it fails this test and passes 0xe.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (shareModel != null) {
                        // read ShareModel.likedCount()
                        shareModelLikedCount = shareModel.likedCount();
                    }
                    // Registering slot 0 with the current LiveData, or with null when there is no
                    // model, replaces the observer on any earlier model's LiveData.
                    updateLiveDataRegistration(0, shareModelLikedCount);


                    // With no model, or a LiveData that holds no value, the Long stays null;
                    // safeUnbox turns it into 0, so formatCount receives 0.
                    if (shareModelLikedCount != null) {
                        // read ShareModel.likedCount().getValue()
                        shareModelLikedCountGetValue = shareModelLikedCount.getValue();
                    }


                    // read com.baidu.kc.tools.utils.TextUtil.formatCount(ShareModel.likedCount().getValue())
                    shareModelLikedCountShortStringJavaLangLongShareModelLikedCountGetValue = com.baidu.kc.tools.utils.TextUtil.formatCount(androidx.databinding.ViewDataBinding.safeUnbox(shareModelLikedCountGetValue));
            }
            // This mask holds bits 0x2, 0x4 and 0x8: a collect count change, a new model, or a
            // full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (shareModel != null) {
                        // read ShareModel.collectCount()
                        shareModelCollectCount = shareModel.collectCount();
                    }
                    // Slot 1 follows the current model's collectCount in the same way that slot 0
                    // follows likedCount.
                    updateLiveDataRegistration(1, shareModelCollectCount);


                    if (shareModelCollectCount != null) {
                        // read ShareModel.collectCount().getValue()
                        shareModelCollectCountGetValue = shareModelCollectCount.getValue();
                    }


                    // read com.baidu.kc.tools.utils.TextUtil.formatCount(ShareModel.collectCount().getValue())
                    shareModelCollectCountShortStringJavaLangLongShareModelCollectCountGetValue = com.baidu.kc.tools.utils.TextUtil.formatCount(androidx.databinding.ViewDataBinding.safeUnbox(shareModelCollectCountGetValue));
            }
            // Only a new model (0x4) or a full invalidation (0x8) fetches the commands again;
            // count changes alone never do.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (shareModel != null) {
                        // read ShareModel.getLikeClick()
                        shareModelLikeClick = shareModel.getLikeClick();
                        // read ShareModel.getCollectClick()
                        shareModelCollectClick = shareModel.getCollectClick();
                    }
            }
    }
    // Both layouts get whatever commands were read, which are null when no model is set, and false
    // is passed as the third argument for each.
    if ((dirtyFlags & 0xcL) != 0) {

        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.collectLayout, shareModelCollectClick, false);
        com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likedLayout, shareModelLikeClick, false);
    }
    // collectText is written only when the collect count, the model or everything is dirty, which
    // avoids resetting unchanged text.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, shareModelCollectCountShortStringJavaLangLongShareModelCollectCountGetValue);
    }
    // The same applies to likeText, gated by the liked-count mask 0xd.
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeText, shareModelLikedCountShortStringJavaLangLongShareModelLikedCountGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): shareModel.likedCount()
      flag 1 (0x2L): shareModel.collectCount()
      flag 2 (0x4L): shareModel
      flag 3 (0x8L): null
    flag mapping end*/
}
