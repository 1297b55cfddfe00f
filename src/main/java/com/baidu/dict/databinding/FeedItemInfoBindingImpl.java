/*
 * Fills the info row of a feed item from a FeedItemViewModel and a top margin. Each setter stores
 * its value, sets a dirty bit under the object's lock and schedules a rebind. executeBindings then
 * takes and clears the bits, reads the model and its pojo counts, and formats the counts into
 * string resources. It then sets text and visibility on five TextViews and the margin on each.
 * Which views are visible depends on whether the item is a video or audio item, on whether the
 * pojo has a source, and on the model's isTop flag.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;

public class FeedItemInfoBindingImpl extends FeedItemInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views addressed by id alone, so mapBindings finds
        // all five views from the layout's binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // long indicating the observed expressions are invalidate
    // 0x1: model, 0x2: marginTop, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Takes the layout's root views as an array and maps them into five binding slots.
     */
    public FeedItemInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private FeedItemInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order: like is 3, play count 4, share 2, source 1 and
        // stick 0. The tags are cleared after mapping. invalidateAll sets the all-bit, so the
        // first executeBindings fills every view.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[0]
        );
        this.commonFeedItemLike.setTag(null);
        this.commonFeedItemPlayCount.setTag(null);
        this.commonFeedItemShare.setTag(null);
        this.commonFeedItemSource.setTag(null);
        this.commonFeedItemStick.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright, which falls inside both masks 0x5 and 0x6, so the next pass recomputes
     * text, visibility and margins.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; this layout has no includes to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. The cast to float unboxes, so a value
     * that is not a Float throws ClassCastException and null throws NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the id of the model variable, 6 the id of marginTop
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.feed.FeedItemViewModel) variable);
        } else if (6 == variableId) {
            setMarginTop((float) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(FeedItemViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which falls in mask 0x6 but not 0x5. A margin change alone therefore reruns
     * the five setViewMargin calls and skips reading the model.
     */
    @Override
    public void setMarginTop(float MarginTop) {
        this.mMarginTop = MarginTop;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (local field count 0), so this callback never marks
     * anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags and variables are copied before any view is touched. Bits 0x8 and 0x10 are added
        // to the local copy of the flags during the pass to pick the branch for the item's type.
        com.baidu.dict.viewcomponent.feed.FeedItemViewModel model = mModel;
        boolean modelIsAudio = false;
        float marginTop = mMarginTop;
        java.lang.String androidxdatabindingadaptersTextViewTextCommonFeedItemShareAndroidStringFeedItemInfoShareCount = null;
        boolean modelSourceCommonFeedItemSourceIsEmptyCommonFeedItemSourceAndroidStringFeedItemInfoSourceEmpty = false;
        java.lang.String androidxdatabindingadaptersTextViewTextCommonFeedItemLikeAndroidStringFeedItemInfoLikeCount = null;
        java.lang.String androidxdatabindingadaptersTextViewTextCommonFeedItemPlayCountAndroidStringFeedItemInfoPlayCount = null;
        java.lang.String modelPojoSource = null;
        boolean modelIsVideoCommonFeedItemPlayCountModelIsAudioJavaLangObjectNullAndroidViewViewVISIBLEAndroidViewViewGONE_ = false;
        long modelPojoLikeNum = 0;
        java.lang.String modelPojoLikeNumCommonFeedItemLikeAndroidStringFeedItemInfoLikeCountJavaLangString = null;
        boolean modelIsVideo = false;
        java.lang.String modelPojoPlayNumCommonFeedItemPlayCountAndroidStringFeedItemInfoPlayCountJavaLangString = null;
        boolean modelIsTop = false;
        long modelPojoPlayNum = 0;
        com.baidu.dict.network.model.common.FeedItem modelPojo = null;
        boolean modelSourceIsEmptyModelIsVideoJavaLangObjectNullAndroidViewViewVISIBLEAndroidViewViewGONE_ = false;
        boolean androidxdatabindingadaptersViewVisibilityCommonFeedItemLikeModelIsVideoJavaLangObjectNullAndroidViewViewGONEAndroidViewViewVISIBLE_ = false;
        java.lang.String modelPojoShareNumCommonFeedItemShareAndroidStringFeedItemInfoShareCountJavaLangString = null;
        long modelPojoShareNum = 0;


        // Runs for a model change or a full invalidate. A null model leaves modelIsVideo false and
        // modelPojo null, so the counts stay 0 and the source null. TextUtils.isEmpty(null) is
        // true, so the source view receives false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.pojo
                    modelPojo = model.pojo;
                    // read model.isVideo()
                    modelIsVideo = model.isVideo();
                    // read model.isTop()
                    modelIsTop = model.isTop();
                }


                // The outer test is repeated, so here it holds. Video items get 0x10 and all
                // others get 0x8, and only 0x8 leads to isAudio being read below.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelIsVideo) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A model with a null pojo still binds: the counts are 0 and each formatCount(0)
                // result goes into its string resource.
                if (modelPojo != null) {
                    // read model.pojo.source
                    modelPojoSource = modelPojo.source;
                    // read model.pojo.share_num
                    modelPojoShareNum = modelPojo.share_num;
                    // read model.pojo.play_num
                    modelPojoPlayNum = modelPojo.play_num;
                    // read model.pojo.like_num
                    modelPojoLikeNum = modelPojo.like_num;
                }

            // read TextUtil.formatCount(model.pojo.share_num)
            modelPojoShareNumCommonFeedItemShareAndroidStringFeedItemInfoShareCountJavaLangString = com.baidu.kc.tools.utils.TextUtil.formatCount(modelPojoShareNum);
            // read TextUtils.isEmpty(model.pojo.source)
            modelSourceIsEmptyModelIsVideoJavaLangObjectNullAndroidViewViewVISIBLEAndroidViewViewGONE_ = android.text.TextUtils.isEmpty(modelPojoSource);
            // read TextUtil.formatCount(model.pojo.play_num)
            modelPojoPlayNumCommonFeedItemPlayCountAndroidStringFeedItemInfoPlayCountJavaLangString = com.baidu.kc.tools.utils.TextUtil.formatCount(modelPojoPlayNum);
            // read TextUtil.formatCount(model.pojo.like_num)
            modelPojoLikeNumCommonFeedItemLikeAndroidStringFeedItemInfoLikeCountJavaLangString = com.baidu.kc.tools.utils.TextUtil.formatCount(modelPojoLikeNum);
            // Each formatted count is inserted into its format string, resolved through that
            // TextView's resources.
            androidxdatabindingadaptersTextViewTextCommonFeedItemShareAndroidStringFeedItemInfoShareCount = commonFeedItemShare.getResources().getString(R.string.feed_item_share_count, modelPojoShareNumCommonFeedItemShareAndroidStringFeedItemInfoShareCountJavaLangString);
            // read !TextUtils.isEmpty(model.pojo.source)
            modelSourceCommonFeedItemSourceIsEmptyCommonFeedItemSourceAndroidStringFeedItemInfoSourceEmpty = !modelSourceIsEmptyModelIsVideoJavaLangObjectNullAndroidViewViewVISIBLEAndroidViewViewGONE_;
            androidxdatabindingadaptersTextViewTextCommonFeedItemPlayCountAndroidStringFeedItemInfoPlayCount = commonFeedItemPlayCount.getResources().getString(R.string.feed_item_play_count, modelPojoPlayNumCommonFeedItemPlayCountAndroidStringFeedItemInfoPlayCountJavaLangString);
            androidxdatabindingadaptersTextViewTextCommonFeedItemLikeAndroidStringFeedItemInfoLikeCount = commonFeedItemLike.getResources().getString(R.string.feed_item_like_count, modelPojoLikeNumCommonFeedItemLikeAndroidStringFeedItemInfoLikeCountJavaLangString);
        }
        // audio is only read for items that are not videos
        if (((dirtyFlags & 0x8L) != 0)) {
            // Example: a video item never reaches here, so modelIsAudio stays false and the
            // ternary below yields true from modelIsVideo alone. A non-video audio item yields
            // true through isAudio, and any other item yields false.
            if (model != null) {
                // read model.isAudio()
                modelIsAudio = model.isAudio();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the play count shows for video and audio items, like and share for the others
            modelIsVideoCommonFeedItemPlayCountModelIsAudioJavaLangObjectNullAndroidViewViewVISIBLEAndroidViewViewGONE_ = (modelIsVideo) ? (true) : (modelIsAudio);
            // Like and share get the negation of the play-count value, so for a given model
            // exactly one of these groups receives true.
            androidxdatabindingadaptersViewVisibilityCommonFeedItemLikeModelIsVideoJavaLangObjectNullAndroidViewViewGONEAndroidViewViewVISIBLE_ = !modelIsVideoCommonFeedItemPlayCountModelIsAudioJavaLangObjectNullAndroidViewViewVISIBLEAndroidViewViewGONE_;
        }
        // Margins are reapplied on a marginTop change or a full invalidate. marginTop is read from
        // the field, which is 0 if it was never set.
        if ((dirtyFlags & 0x6L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMargin(this.commonFeedItemLike, marginTop);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMargin(this.commonFeedItemPlayCount, marginTop);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMargin(this.commonFeedItemShare, marginTop);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMargin(this.commonFeedItemSource, marginTop);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewMargin(this.commonFeedItemStick, marginTop);
        }
        // Text is set on the counters and the source whatever their visibility value. The stick
        // label's visibility follows model.isTop(), which stays false when the model is null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonFeedItemLike, androidxdatabindingadaptersTextViewTextCommonFeedItemLikeAndroidStringFeedItemInfoLikeCount);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.commonFeedItemLike, androidxdatabindingadaptersViewVisibilityCommonFeedItemLikeModelIsVideoJavaLangObjectNullAndroidViewViewGONEAndroidViewViewVISIBLE_);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonFeedItemPlayCount, androidxdatabindingadaptersTextViewTextCommonFeedItemPlayCountAndroidStringFeedItemInfoPlayCount);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.commonFeedItemPlayCount, modelIsVideoCommonFeedItemPlayCountModelIsAudioJavaLangObjectNullAndroidViewViewVISIBLEAndroidViewViewGONE_);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonFeedItemShare, androidxdatabindingadaptersTextViewTextCommonFeedItemShareAndroidStringFeedItemInfoShareCount);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.commonFeedItemShare, androidxdatabindingadaptersViewVisibilityCommonFeedItemLikeModelIsVideoJavaLangObjectNullAndroidViewViewGONEAndroidViewViewVISIBLE_);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonFeedItemSource, modelPojoSource);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.commonFeedItemSource, modelSourceCommonFeedItemSourceIsEmptyCommonFeedItemSourceAndroidStringFeedItemInfoSourceEmpty);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.commonFeedItemStick, modelIsTop);
        }
    }
}
