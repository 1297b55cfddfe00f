/*
 * Keeps a four-bit dirty mask, set by setViewModel, by the change callbacks of the two observable
 * fields and by invalidateAll. executeBindings applies the mask per view: the click command
 * follows only view model replacement, the title and summary follow the data field, and the image
 * follows any change, including the radius. Writers set bits under the instance lock and request a
 * rebind; executeBindings snapshots and clears the bits under the same lock before reading the
 * view model.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel;
import com.baidu.dict.network.model.GoodsItemV4;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;

/**
 * Binds an item of "my courses": a rounded image, the title and the description from the item's
 * GoodsItemV4, and the item click command, all taken from CourseIndexListItemViewModel. The state
 * text is found by id and not bound.
 */
public class LayoutCourseMyListItemBindingImpl extends LayoutCourseMyListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 the data field changed, 2 the radius field changed, 4 the view model was
     * replaced, 8 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // The state text has an id but no expression, so it is mapped to index 4 and never written
        // here.
        sViewsWithIds.put(R.id.state_tv, 4);
    }

    public LayoutCourseMyListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the image, and 4 the state text found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutCourseMyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the data ObservableField and slot 1 the radius.
        super(bindingComponent, root, 2,
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.imgIv.setTag(null);
        // Holds the root so the item click command can be set on the whole row.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies in the masks 12, 13 and 15, so every view is refreshed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the same id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (19 == variableId) {
            setViewModel((CourseIndexListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CourseIndexListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 4 lies in 12, 13 and 15, so replacing the view model refreshes the click, the texts
            // and the image.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelData((ObservableField<GoodsItemV4>) object, fieldId);
            case 1:
                return onChangeViewModelRadius((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelData(ObservableField<GoodsItemV4> viewModelData, int fieldId) {
        // fieldId 0 is a whole-object change, such as ObservableField.set. Bit 1 lies in 13 and
        // 15, so the texts and image refresh but the click (12) does not.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRadius(ObservableField<Integer> viewModelRadius, int fieldId) {
        // Bit 2 lies only in 15, so a radius change reloads the image and leaves the texts alone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CourseIndexListItemViewModel viewModel = this.mViewModel;
        BindingCommand<Object> onItemClicked = null;
        String img = null;
        String title = null;
        String desc = null;
        int radius = 0;
        // 15 covers every bit; with none set, nothing is read or applied.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                onItemClicked = viewModel.getOnItemClicked();
            }
            ObservableField<GoodsItemV4> data = null;
            ObservableField<Integer> radiusField = null;
            if (viewModel != null) {
                data = viewModel.getData();
                radiusField = viewModel.getRadius();
            }
            // Registrations run on every pass, so the fields of a new view model are observed; a
            // null field drops the old listener.
            updateRegistration(0, data);
            updateRegistration(1, radiusField);
            GoodsItemV4 item = data != null ? data.get() : null;
            Integer radiusValue = radiusField != null ? radiusField.get() : null;
            // A null field or value unboxes to 0. Example: radius 12 with only bit 2 set reloads
            // the image at radius 12 and leaves the texts untouched.
            radius = ViewDataBinding.safeUnbox(radiusValue);
            if (item != null) {
                img = item.img;
                // When only bit 2 is set, title and desc stay null, but they are not applied,
                // because the text update below uses the same mask.
                if ((dirtyFlags & 13) != 0) {
                    title = item.title;
                    desc = item.desc;
                }
            }
        }
        if ((dirtyFlags & 12) != 0) {
            // onItemClicked is null when the view model is null.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onItemClicked, false);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewAdapter.setText(this.summaryTv, desc);
            ViewAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 15) != 0) {
            // img is null when the item or view model is null; no placeholder or error drawables
            // are passed.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgIv, img, (Drawable) null, (Drawable) null, radius, 0, false);
        }
    }
}
