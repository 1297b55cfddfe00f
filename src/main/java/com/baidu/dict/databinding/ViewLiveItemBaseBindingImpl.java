/*
 * Binds a LiveItemViewModel to a live-stream list item: the cover image, a status badge, a viewer
 * count, a click command, and an embedded video view whose visibility follows the model's playing
 * LiveData. setModel, invalidateAll and the LiveData observer record changes as bits in
 * mDirtyFlags while holding the object's lock. requestRebind later leads to executeBindings, which
 * takes those bits, clears them and pushes values to the views. Bit 0x1 refreshes only the
 * playing-dependent visibilities, 0x2 re-reads the model and its pojo, and 0x4 also applies the
 * fixed corners and stroke that never depend on the model.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.LiveItem;
import com.baidu.dict.viewcomponent.live.LiveItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;

public class ViewLiveItemBaseBindingImpl extends ViewLiveItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both null means mapBindings locates every view through its binding tag alone, with no
        // included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 model.isPlaying(), 0x2 model, 0x4 rebind all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public ImageView mboundView2;
    @NonNull
    public View mboundView3;
    @NonNull
    public TextView mboundView5;

    /**
     * mapBindings walks the root and fills a 7-slot array indexed by the layout's tagged views.
     * Slots 0, 1, 4 and 6 go to base-class fields, and slots 2, 3 and 5 go to the mboundView
     * fields.
     */
    public ViewLiveItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewLiveItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, matching the single isPlaying LiveData
        // registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.baidu.dict.widget.videoplayer.DictBaseVideoView) bindings[4]
            );
        // mapBindings used the tags to find these views, so they are cleared once each view is
        // held in a field.
        this.liveStatus.setTag(null);
        this.liveVideoCon.setTag(null);
        this.liveVideoCover.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.videoView.setTag(null);
        // setRootTag links the root back to this binding, so binding lookups on the view return
        // this instance.
        setRootTag(root);
        // Schedules the first full bind, so a fresh binding always shows the fixed styling even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 alone passes every mask executeBindings
                // tests (0x7, 0x6 and 0x4), so overwriting any pending bits loses no work.
                mDirtyFlags = 0x4L;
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
        // 9 is the id that setModel also notifies with. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.live.LiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.baidu.dict.viewcomponent.live.LiveItemViewModel Model) {
        // The model is stored before bit 0x2 is marked, so the rebind it triggers reads the new
        // model. Its isPlaying LiveData is swapped in by updateLiveDataRegistration during that
        // rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the slot executeBindings registers the isPlaying LiveData under. Any other
            // slot reports no change.
            case 0 :
                return onChangeModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsPlaying, int fieldId) {
        // fieldId 0 stands for the whole observable changing, as a LiveData value update does.
        // Returning true makes the framework request a rebind of just the visibility bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving mid-bind sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveItemViewModel Model = mModel;
        float videoCornerRadius = 0f;
        float videoMargin = 0f;
        String defaultItemRatio = null;
        int status = 0;
        String videoRatio = null;
        boolean isPlayback = false;
        boolean usersNumVisible = false;
        boolean isPlaying = false;
        boolean notPlaying = false;
        int statusWidth = 0;
        BindingCommand<Object> onClick = null;
        String usersNum = null;
        String image = null;
        String statusName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // When only 0x1 is set, the model and pojo reads are skipped and only the playing
            // state below is refreshed.
            if ((dirtyFlags & 0x6L) != 0) {
                LiveItem ModelPojo = null;
                if (Model != null) {
                    defaultItemRatio = Model.getDefaultItemRatio();
                    ModelPojo = Model.pojo;
                    statusWidth = Model.getStatusWidth();
                    onClick = Model.getOnClick();
                }
                String widthHeight = null;
                if (ModelPojo != null) {
                    widthHeight = ModelPojo.getWidthHeight();
                    usersNum = ModelPojo.getUsersNum();
                    image = ModelPojo.getImage();
                    statusName = ModelPojo.getStatusName();
                    status = ModelPojo.getStatus();
                }
                // For example, with a default ratio of "16:9" and a pojo widthHeight of "16:9",
                // sameRatio is true and bits 0x10 and 0x400 are set; otherwise 0x8 and 0x200 are
                // set. A null default ratio always yields false.
                boolean sameRatio = false;
                if (defaultItemRatio != null) {
                    sameRatio = defaultItemRatio.equals(widthHeight);
                }
                if (sameRatio) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                // A widthHeight of "16:9" gives "W,16:9", the ConstraintLayout ratio form where
                // the width side is derived from the ratio.
                videoRatio = "W," + widthHeight;
                boolean usersNumEmpty = TextUtils.isEmpty(usersNum);
                // Status 2 takes the playback branch. Any other status sets 0x20 and 0x80, which
                // opens the preview or live choice further down.
                isPlayback = status == 2;
                if (isPlayback) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // matching ratio: rounded video without margin, otherwise a margin around it
                if (sameRatio) {
                    // Only one of corner radius and margin becomes non-zero; the other keeps its
                    // 0f default.
                    videoCornerRadius = videoView.getResources().getDimension(R.dimen.common_corner_small);
                } else {
                    videoMargin = videoView.getResources().getDimension(R.dimen.size_10);
                }
                // Visible only for non-null, non-empty text, since TextUtils.isEmpty is true for
                // both null and "".
                usersNumVisible = !usersNumEmpty;
            }

            MutableLiveData<Boolean> ModelIsPlaying = null;
            if (Model != null) {
                ModelIsPlaying = Model.isPlaying();
            }
            // Slot 0 is re-registered on every pass, so a new model's LiveData replaces the old
            // one's observer, and a null model leaves nothing observed.
            updateLiveDataRegistration(0, ModelIsPlaying);
            // safeUnbox maps a null value to false, so with no model or no posted value the video
            // stays hidden and mboundView2 shows.
            isPlaying = ViewDataBinding.safeUnbox(ModelIsPlaying != null ? ModelIsPlaying.getValue() : null);
            notPlaying = ViewDataBinding.safeUnbox(Boolean.valueOf(!isPlaying));
        }

        int statusBackgroundColor = 0;
        Drawable statusDrawable = null;
        // 0xa0 is 0x20 | 0x80, bits set only for non-playback statuses. For example, status 1 is
        // not 0, so it picks color_ff3333 and ic_live_living, while status 0 picks color_4e6ef2
        // and ic_live_preview.
        if ((dirtyFlags & 0xa0L) != 0) {
            boolean isPreview = status == 0;
            if ((dirtyFlags & 0x80L) != 0) {
                dirtyFlags |= isPreview ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= isPreview ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                statusBackgroundColor = isPreview ? getColorFromResource(liveStatus, R.color.color_4e6ef2) : getColorFromResource(liveStatus, R.color.color_ff3333);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                statusDrawable = AppCompatResources.getDrawable(liveStatus.getContext(), isPreview ? R.drawable.ic_live_preview : R.drawable.ic_live_living);
            }
        }
        // Playback overrides both values here. The else branch zeroes them, but they are read only
        // inside the 0x6 block below anyway.
        if ((dirtyFlags & 0x6L) != 0) {
            if (isPlayback) {
                statusDrawable = AppCompatResources.getDrawable(liveStatus.getContext(), R.drawable.ic_live_playback);
            }
            if (isPlayback) {
                statusBackgroundColor = getColorFromResource(liveStatus, R.color.black_30);
            }
        } else {
            statusBackgroundColor = 0;
            statusDrawable = null;
        }

        // Every model-derived view setting is applied together on a model change or a full rebind.
        // The cover shows the loading placeholder while the image loads and keeps a small corner
        // radius.
        if ((dirtyFlags & 0x6L) != 0) {
                ViewAdapter.setBackground(this.liveStatus, statusBackgroundColor);
                TextViewBindingAdapter.setDrawableStart(this.liveStatus, statusDrawable);
                TextViewBindingAdapter.setText(this.liveStatus, statusName);
                ViewAdapter.onClickCommand(this.liveVideoCon, onClick, false);
                com.baidu.kc.framework.binding.viewadapter.constraintlayout.ViewAdapter.setConstraintDimensionRatio(this.liveVideoCover, defaultItemRatio);
                com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.liveVideoCover, image,
                        AppCompatResources.getDrawable(this.liveVideoCover.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null,
                        this.liveVideoCover.getResources().getDimension(R.dimen.common_corner_small), 0, false);
                ViewBindingAdapter.setPaddingStart(this.mboundView5, statusWidth);
                TextViewBindingAdapter.setText(this.mboundView5, usersNum);
                ViewAdapter.isVisible(this.mboundView5, usersNumVisible);
                // The same videoMargin goes to the general, end and bottom margins, so all three
                // are zero when the ratios match.
                ViewAdapter.setViewMargin(this.videoView, videoMargin);
                ViewAdapter.setViewMarginEnd(this.videoView, videoMargin);
                ViewAdapter.setViewMarginBottom(this.videoView, videoMargin);
                com.baidu.kc.framework.binding.viewadapter.constraintlayout.ViewAdapter.setConstraintDimensionRatio(this.videoView, videoRatio);
                ViewAdapter.setRoutlineCornerRadius(this.videoView, videoCornerRadius);
        }
        // Runs only on a full rebind, because these corners and the stroke take nothing from the
        // model.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewAdapter.setViewCorner(this.liveStatus, this.liveStatus.getResources().getDimension(R.dimen.common_corner), 0f, 0f, 0f, 0f);
                ViewAdapter.setViewCorner(this.mboundView3, this.mboundView3.getResources().getDimension(R.dimen.common_corner_small), 0f, 0f, 0f, 0f);
                ViewAdapter.setViewCorner(this.mboundView5, this.mboundView5.getResources().getDimension(R.dimen.common_corner), 0f, 0f, 0f, 0f);
                ViewAdapter.setViewStroke(this.videoView, getColorFromResource(this.videoView, R.color.common_gray_border),
                        this.videoView.getResources().getDimension(R.dimen.common_skin_line));
        }
        // Runs on any of the three external bits. While playing, mboundView3 and the video view
        // show and mboundView2 hides; when not playing, the reverse.
        if ((dirtyFlags & 0x7L) != 0) {
                ViewAdapter.isVisible(this.mboundView2, notPlaying);
                ViewAdapter.isVisible(this.mboundView3, isPlaying);
                ViewAdapter.isVisible(this.videoView, isPlaying);
        }
    }
}
