/*
 * Fills the image and title views of the base feed item from a FeedItemViewModel. setModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the model's pojo title and image URL,
 * and pushes them to the views. Nothing observes the model's fields, so a change inside the model
 * only shows after setModel or invalidateAll is called again.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;

public class FeedItemImageTextBaseBindingImpl extends FeedItemImageTextBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FeedItemImageTextBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects two views from the root; index 1 is passed on as the image view and
        // index 0 as the title.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private FeedItemImageTextBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[0]
            );
        this.commonFeedItemIamge.setTag(null);
        this.commonFeedItemTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with flag 1 so that the next
                // pass reruns every binding.
                mDirtyFlags = 0x2L;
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
        // Only variable id 9 is accepted; any other id leaves the state unchanged and returns
        // false.
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.feed.FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.feed.FeedItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String androidXmlStringReleaseModelPojoTitle = null;
        com.baidu.dict.network.model.common.FeedItem modelPojo = null;
        java.lang.String modelImageUrl = null;
        com.baidu.dict.viewcomponent.feed.FeedItemViewModel model = mModel;

        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a setModel that arrives during
            // the pass sets fresh bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both flags. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 is nonzero, so a null model still runs the pass and gives a null URL and a null
        // title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.pojo
                    modelPojo = model.pojo;
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }


                if (modelPojo != null) {
                    // read model.pojo.title
                    androidXmlStringReleaseModelPojoTitle = modelPojo.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image gets a loading placeholder drawable, no second drawable, and the
            // common_feed_corner dimension; the trailing 0 and false are passed as they stand.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.commonFeedItemIamge, modelImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.commonFeedItemIamge.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, this.commonFeedItemIamge.getResources().getDimension(R.dimen.common_feed_corner), 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonFeedItemTitle, androidXmlStringReleaseModelPojoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
