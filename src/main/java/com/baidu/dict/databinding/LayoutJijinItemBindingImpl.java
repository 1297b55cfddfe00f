/*
 * Fills a card-style list item from a JijinItemViewModel. It shows a cover image with its aspect
 * ratio, a title, a like button with icon and count, a play button only for items whose type is
 * "video", and one tag text in one of two text views. Changes arrive through setViewModel,
 * invalidateAll or observer callbacks routed to onFieldChange; each sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, reads only the
 * view-model parts the bits call for, re-registers observers and writes the views. Each method
 * first offers the call to the static interceptor $ic and returns early if it answers.
 */
package com.baidu.dict.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.dict.fragment.collect.jijin.bindinglist.JijinItemViewModel;
import com.baidu.dict.network.model.JijinItemV2;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.constraintlayout.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutJijinItemBindingImpl extends LayoutJijinItemBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to their slots in the bindings array:
     * item_layout to 7 and title_top_line to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Bit 0x1 is isLiked, 0x2 likedCount, 0x4 data, 0x8 the view model and 0x10 a full invalidate.
     * Starting at -1 marks everything dirty until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        boolean skipInit = false;
        if (clinitInterceptable != null) {
            InterceptResult invokeClinit = clinitInterceptable.invokeClinit(912287216, "Lcom/baidu/dict/databinding/LayoutJijinItemBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(912287216, "Lcom/baidu/dict/databinding/LayoutJijinItemBindingImpl;");
                    skipInit = true;
                }
            }
        }
        // When the interceptor's result has flag bit 1 set, normal static setup is skipped and
        // sViewsWithIds stays null.
        if (skipInit) {
            sViewsWithIds = null;
        } else {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.item_layout, 7);
            sViewsWithIds.put(R.id.title_top_line, 8);
        }
    }

    public LayoutJijinItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 6 are tagged views and 7 and 8 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutJijinItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching registration slots 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[8]
            );
        // mapBindings located these views through their tags, so the tags are cleared once the
        // references are held.
        this.coverIv.setTag(null);
        this.likeBtn.setTag(null);
        this.playBtn.setTag(null);
        this.rootView.setTag(null);
        this.source.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x10, so
                // every section runs.
                mDirtyFlags = 0x10L;
        }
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
            // The read is under the same lock that writers use, so a bit set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048580, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
            // 19 is the binding id of the viewModel variable
            if (19 == variableId) {
                setViewModel((JijinItemViewModel) variable);
            }
            else {
                // Any id other than 19 is reported as not handled by returning false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable JijinItemViewModel viewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, viewModel) != null) {
            return;
        }
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 reruns every section of executeBindings that reads the view model, since
            // each mask includes 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, fieldId});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLiked((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLikedCount((LiveData<Long>) object, fieldId);
            case 2 :
                return onChangeViewModelData((ObservableField<JijinItemV2>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(LiveData<Boolean> viewModelIsLiked, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65540, this, viewModelIsLiked, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only field id 0, the whole-object change, marks the bit. Returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikedCount(LiveData<Long> viewModelLikedCount, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65541, this, viewModelLikedCount, fieldId);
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
    private boolean onChangeViewModelData(ObservableField<JijinItemV2> viewModelData, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, viewModelData, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        if (fieldId == 0) {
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
        long dirtyFlags;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable likeBtnDrawable = null;
        String likedCountText = null;
        String viewModelDataRate = null;
        String viewModelDataTitle = null;
        String viewModelDataCover = null;
        String viewModelTag = null;
        BindingCommand<Object> viewModelLikeBtnClick = null;
        BindingCommand<Object> viewModelItemClick = null;
        int playBtnVisibility = 0;
        int tagVisibility = 0;
        int sourceVisibility = 0;
        JijinItemViewModel viewModel = mViewModel;

        // 0x1f covers all five input bits. If none are set, no view-model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Runs when the view model changed or everything was invalidated. With a null view
            // model the commands and tag stay null and canShowTag stays false.
            if ((dirtyFlags & 0x18L) != 0) {
                boolean viewModelCanShowTag = false;
                if (viewModel != null) {
                    // read viewModel.getLikeBtnClick()
                    viewModelLikeBtnClick = viewModel.getLikeBtnClick();
                    // read viewModel.getTag()
                    viewModelTag = viewModel.getTag();
                    // read viewModel.getItemClick()
                    viewModelItemClick = viewModel.getItemClick();
                    // read viewModel.canShowTag()
                    viewModelCanShowTag = viewModel.canShowTag();
                }
                if(viewModelCanShowTag) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                // Example: canShowTag true gives tag VISIBLE and source INVISIBLE, and false gives
                // the reverse. Both views get the same text, and INVISIBLE keeps the hidden one's
                // space in the layout.
                tagVisibility = viewModelCanShowTag ? View.VISIBLE : View.INVISIBLE;
                sourceVisibility = viewModelCanShowTag ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.isLiked()
                LiveData<Boolean> viewModelIsLiked = (viewModel != null) ? viewModel.isLiked() : null;
                // Re-registering in slot 0 moves observation to the current view model's LiveData.
                // A null value stops observing, so a replaced view model no longer triggers
                // updates.
                updateLiveDataRegistration(0, viewModelIsLiked);
                // safeUnbox turns a null value, or a missing LiveData, into false, which selects
                // the not-liked icon.
                boolean liked = ViewDataBinding.safeUnbox(viewModelIsLiked != null ? viewModelIsLiked.getValue() : null);
                if(liked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                Context context = likeBtn.getContext();
                likeBtnDrawable = AppCompatResources.getDrawable(context, liked ? R.drawable.icon_home_feed_liked : R.drawable.icon_home_feed_like);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.likedCount()
                LiveData<Long> viewModelLikedCount = (viewModel != null) ? viewModel.likedCount() : null;
                updateLiveDataRegistration(1, viewModelLikedCount);
                // A null count unboxes to 0, giving "0". A value of 12 gives "12".
                likedCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelLikedCount != null ? viewModelLikedCount.getValue() : null));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<JijinItemV2> viewModelData = null;
                if (viewModel != null) {
                    // read viewModel.getData()
                    viewModelData = viewModel.getData();
                }
                // Slot 2 watches the ObservableField itself. Setting a new JijinItemV2 into it
                // calls onChangeViewModelData and sets bit 0x4.
                updateRegistration(2, viewModelData);

                JijinItemV2 viewModelDataGet = null;
                if (viewModelData != null) {
                    // read viewModel.getData().get()
                    viewModelDataGet = viewModelData.get();
                }

                String viewModelDataType = null;
                if (viewModelDataGet != null) {
                    viewModelDataRate = viewModelDataGet.rate;
                    viewModelDataTitle = viewModelDataGet.title;
                    viewModelDataType = viewModelDataGet.type;
                    viewModelDataCover = viewModelDataGet.cover;
                }

                // TextUtils.equals treats a null type as unequal, so a missing item or type yields
                // GONE rather than INVISIBLE for the play button.
                boolean typeViewModelDataEquals = TextUtils.equals("video", viewModelDataType);
                if(typeViewModelDataEquals) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                playBtnVisibility = typeViewModelDataEquals ? View.VISIBLE : View.GONE;
            }
        }
        // The view writes reuse the masks from the read phase, so each view is touched only when
        // one of its inputs changed. Values not computed in this pass keep their null or 0
        // defaults only when their mask is also unset.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewAdapter.setConstraintDimensionRatio(this.coverIv, viewModelDataRate);
            // The cover string is passed as the image source along with fixed default arguments. A
            // null item passes a null cover and a null ratio.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.coverIv, viewModelDataCover, (Drawable) null, (Drawable) null, 0.0f, 0, false);
            this.playBtn.setVisibility(playBtnVisibility);
            TextViewBindingAdapter.setText(this.title, viewModelDataTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.likeBtn, likeBtnDrawable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.likeBtn, likedCountText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The like button's click command and text come from different masks. Its text and
            // drawable can change without rebinding the click handler.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.likeBtn, viewModelLikeBtnClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootView, viewModelItemClick, false);
            TextViewBindingAdapter.setText(this.source, viewModelTag);
            this.source.setVisibility(sourceVisibility);
            TextViewBindingAdapter.setText(this.tag, viewModelTag);
            this.tag.setVisibility(tagVisibility);
        }
    }
}
