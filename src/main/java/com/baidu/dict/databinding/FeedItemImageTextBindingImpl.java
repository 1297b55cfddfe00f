/*
 * Binds a feed item built from two included layouts, an image-and-text base and an info row, to
 * one FeedItemViewModel. A model set here is passed on to both included bindings, and the model's
 * onItemClick command is attached to the root ConstraintLayout. The info row also receives a top
 * margin read from a dimension resource. Dirty bits record what changed; executeBindings takes and
 * clears them, then runs the included bindings in the same pass so the three layouts update
 * together.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;

public class FeedItemImageTextBindingImpl extends FeedItemImageTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes two layouts whose bindings land in slots 1 and 2 of the
        // four-slot array that mapBindings fills. Slot 3 holds the view with id
        // common_feed_item_auhor, which the super constructor receives as its TextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"feed_item_image_text_base", "feed_item_info"},
                new int[]{1, 2},
                new int[]{R.layout.feed_item_image_text_base,
                        R.layout.feed_item_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_feed_item_auhor, 3);
    }

    // views
    public FeedItemImageTextBaseBinding mboundView0;
    public ConstraintLayout mboundView01;
    public FeedItemInfoBinding mboundView02;

    // long indicating the observed expressions are invalidate
    // 0x1: model, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public FeedItemImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * bindings comes from mapBindings: index 0 is the root layout, 1 and 2 the included bindings,
     * 3 the author TextView. The root tag is cleared and each include is registered as a contained
     * binding before invalidateAll, which calls into both includes.
     */
    private FeedItemImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
        );
        this.mboundView0 = (com.baidu.dict.databinding.FeedItemImageTextBaseBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.baidu.dict.databinding.FeedItemInfoBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the all-bit 0x2, replacing any pending model bit, which the 0x3 mask covers anyway.
     * It also invalidates both includes so they rebind their own variables.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 9 is the id of the model variable
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.feed.FeedItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, so a concurrent executeBindings either sees it or leaves it for
     * the next pass. The rebind then pushes the same model into both includes.
     */
    @Override
    public void setModel(FeedItemViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags and model are copied once so the whole pass works from one snapshot. Example:
        // right after construction the flags are 0x2, so both the 0x3 block and the margin step
        // run; a later setModel alone gives 0x1, which reruns the model block but leaves the
        // margin as it was set.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baidu.dict.viewcomponent.feed.FeedItemViewModel model = mModel;
        com.baidu.kc.framework.binding.command.BindingCommand androidxdatabindingadaptersViewOnClickAttrChanged0 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the click command stays null and is still passed to
                // onClickCommand, and both includes receive the null model.
                if (model != null) {
                    // read model.onItemClick
                    androidxdatabindingadaptersViewOnClickAttrChanged0 = model.getOnItemClick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setModel(model);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView01, androidxdatabindingadaptersViewOnClickAttrChanged0
                , false);
            this.mboundView02.setModel(model);
        }
        // The margin depends on no variable, so it is reapplied only on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView02.setMarginTop(getRoot().getResources().getDimension(R.dimen.common_feed_info_top_small));
        }
        // Runs the includes' pending bindings now rather than waiting for their own scheduled
        // rebind.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
}
