/*
 * Implements the daily-sentence detail binding: a bit mask records what changed, and each rebind
 * pushes the model's click commands, collected and liked icons and like count into the views.
 * setModel sets bit 32, invalidateAll sets the mask to 64, and LiveData observers registered
 * during executeBindings reach onFieldChange, which sets bit 4, 8 or 16; the two includes set bits
 * 1 and 2. executeBindings snapshots and clears the mask under the lock, recomputes only values
 * whose bits are set, applies them, then rebinds the title bar and body includes.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.dict.activity.sentence.SentenceDetailViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.kc.tools.utils.TextUtil;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ActivityDailySentenceDetailBindingImpl extends ActivityDailySentenceDetailBinding {
    /**
     * Tells mapBindings which layouts are included in the root (slot 0), which slots they fill,
     * and which plain views with ids go to which slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Pending-change mask, always accessed under synchronized(this): 1 body include, 2 title
     * include, 4 isCollected, 8 isLiked, 16 likedCount, 32 model, 64 full refresh.
     */
    public long mDirtyFlags;
    public ConstraintLayout mboundView0;

    static {
        // The class-init interceptor gets the first chance; any per-class interceptor it returns
        // is stored in the static field checked by every method below.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        initLayouts: {
            if (clinitInterceptable != null) {
                InterceptResult invokeClinit = clinitInterceptable.invokeClinit(799704021, "Lcom/baidu/dict/databinding/ActivityDailySentenceDetailBindingImpl;");
                if (invokeClinit != null) {
                    Interceptable interceptable = invokeClinit.interceptor;
                    if (interceptable != null) {
                        $ic = interceptable;
                    }
                    if ((invokeClinit.flags & 1) != 0) {
                        clinitInterceptable.invokePostClinit(799704021, "Lcom/baidu/dict/databinding/ActivityDailySentenceDetailBindingImpl;");
                        // the layouts stay unset when the interceptor takes over class init
                        sIncludes = null;
                        sViewsWithIds = null;
                        break initLayouts;
                    }
                }
            }
            // Nine slots: 0 root, 1 to 4 the bound views, 5 title bar include, 6 body include, 7
            // and 8 plain views with ids; the constructor reads the same indexes.
            sIncludes = new ViewDataBinding.IncludedLayouts(9);
            sIncludes.setIncludes(0, new String[]{"common_title_bar", "view_sentence_detail"}, new int[]{5, 6}, new int[]{R.layout.common_title_bar, R.layout.view_sentence_detail});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.sentence_line, 7);
            sViewsWithIds.put(R.id.tv_like_line, 8);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Drawable collectDrawable;
        Drawable likeDrawable;
        String likedCountText;
        BindingCommand<Object> onClickLike;
        BindingCommand<Object> onClickCollect;
        BindingCommand<Object> onClickShare;
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        // The mask is copied and cleared under the lock, so a change arriving during the rest of
        // this pass sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SentenceDetailViewModel sentenceDetailViewModel = this.mModel;
        // 124 is 4 + 8 + 16 + 32 + 64, the union of all model-derived masks; with only include
        // bits (1 or 2) set, every value stays null and only the includes are rebound.
        if ((124 & dirtyFlags) != 0) {
            // 96 is model (32) plus full refresh (64); only then are the click commands refetched,
            // and a null model gives null commands.
            if ((dirtyFlags & 96) != 0 && sentenceDetailViewModel != null) {
                onClickShare = sentenceDetailViewModel.getOnClickShare();
                onClickLike = sentenceDetailViewModel.getOnClickLike();
                onClickCollect = sentenceDetailViewModel.getOnClickCollect();
            } else {
                onClickShare = null;
                onClickLike = null;
                onClickCollect = null;
            }
            // 100 is 4 + 32 + 64. The LiveData is re-registered as observer slot 2, matching case
            // 2 in onFieldChange, so a new model moves the observer to its LiveData. safeUnbox
            // turns a missing model, LiveData or value into false, which picks the uncollected
            // icon.
            if ((dirtyFlags & 100) != 0) {
                LiveData<Boolean> isCollected = sentenceDetailViewModel != null ? sentenceDetailViewModel.isCollected() : null;
                updateLiveDataRegistration(2, isCollected);
                boolean safeUnbox = ViewDataBinding.safeUnbox(isCollected != null ? isCollected.getValue() : null);
                if ((dirtyFlags & 100) != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                collectDrawable = AppCompatResources.getDrawable(safeUnbox ? this.tvCollect.getContext() : this.tvCollect.getContext(), safeUnbox ? R.drawable.ic_collected_icon_big : R.drawable.ic_collect_icon_big);
            } else {
                collectDrawable = null;
            }
            // Same pattern for isLiked: 104 is 8 + 32 + 64, observer slot 3, and a missing value
            // picks ic_like_icon_big.
            if ((dirtyFlags & 104) != 0) {
                LiveData<Boolean> isLiked = sentenceDetailViewModel != null ? sentenceDetailViewModel.isLiked() : null;
                updateLiveDataRegistration(3, isLiked);
                boolean likedValue = ViewDataBinding.safeUnbox(isLiked != null ? isLiked.getValue() : null);
                if ((dirtyFlags & 104) != 0) {
                    if (likedValue) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                likeDrawable = AppCompatResources.getDrawable(likedValue ? this.tvLikeIcon.getContext() : this.tvLikeIcon.getContext(), likedValue ? R.drawable.ic_liked_icon_big : R.drawable.ic_like_icon_big);
            } else {
                likeDrawable = null;
            }
            // 112 is 16 + 32 + 64; likedCount is observed in slot 4, and a missing value reaches
            // TextUtil.formatCount as 0.
            if ((dirtyFlags & 112) != 0) {
                LiveData<Long> likedCount = sentenceDetailViewModel != null ? sentenceDetailViewModel.likedCount() : null;
                updateLiveDataRegistration(4, likedCount);
                likedCountText = TextUtil.formatCount(ViewDataBinding.safeUnbox(likedCount != null ? likedCount.getValue() : null));
            } else {
                likedCountText = null;
            }
        } else {
            onClickLike = null;
            onClickShare = null;
            likedCountText = null;
            collectDrawable = null;
            likeDrawable = null;
            onClickCollect = null;
        }
        // Example: after setModel the mask is 32, so this block, both icons and the count all run,
        // while the styling block guarded by 64 is skipped; a change of isLiked alone (mask 8)
        // reaches only the like icon.
        if ((dirtyFlags & 96) != 0) {
            this.layoutBody.setModel(sentenceDetailViewModel);
            ViewAdapter.onClickCommand(this.tvCollect, onClickCollect, false);
            // The count text and the like icon get the same like command, so tapping either runs
            // it.
            ViewAdapter.onClickCommand(this.tvLike, onClickLike, false);
            ViewAdapter.onClickCommand(this.tvLikeIcon, onClickLike, false);
            ViewAdapter.onClickCommand(this.tvShare, onClickShare, false);
        }
        if ((dirtyFlags & 100) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tvCollect, collectDrawable);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.tvLike, likedCountText);
        }
        if ((dirtyFlags & 104) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.tvLikeIcon, likeDrawable);
        }
        // Styling that uses no model data, so it is applied only on a full refresh, such as the
        // first bind after construction.
        if ((64 & dirtyFlags) != 0) {
            ViewAdapter.setViewGradient(this.tvShare, GradientDrawable.Orientation.LEFT_RIGHT, getColorFromResource(this.tvShare, R.color.color_32e332), getColorFromResource(this.tvShare, R.color.color_06df84));
            ViewAdapter.setViewCorner(this.tvShare, this.tvShare.getResources().getDimension(R.dimen.size_10), 0.0f, 0.0f, 0.0f, 0.0f);
        }
        // The includes are rebound on every pass, whatever bits this binding had set.
        executeBindingsOn(this.sentenceTitle);
        executeBindingsOn(this.layoutBody);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing that executeBindings reads, because every
            // mask it tests includes 64.
            this.mDirtyFlags = 64L;
        }
        // Both includes are invalidated as well, before the single rebind request.
        this.sentenceTitle.invalidateAll();
        this.layoutBody.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        // The own mask is checked first under the lock, then each include; any pending one gives
        // true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.sentenceTitle.hasPendingBindings()) {
            return true;
        }
        if (this.layoutBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048582, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean z = true;
        // Only variable id 9 is handled, the id setModel reports through notifyPropertyChanged;
        // other ids return false, and a value of another type fails the cast.
        if (9 != variableId) {
            z = false;
        } else {
            setModel((SentenceDetailViewModel) variable);
        }
        return z;
    }

    @Override // com.baidu.dict.databinding.ActivityDailySentenceDetailBinding
    public void setModel(SentenceDetailViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, Model) == null) {
            // Bit 32 makes the next pass refetch the commands, re-register the three LiveData
            // values and pass the model to the body include.
            this.mModel = Model;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            // The owner goes to both includes too; androidx data binding observes LiveData only
            // once an owner is set, so the icons and count follow their LiveData only after this
            // call.
            super.setLifecycleOwner(lifecycleOwner);
            this.sentenceTitle.setLifecycleOwner(lifecycleOwner);
            this.layoutBody.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // Slots 2 to 4 are those given to updateLiveDataRegistration, and 0 and 1 receive the body
        // and title bar includes; returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBody((ViewSentenceDetailBinding) object, fieldId);
            case 1:
                return onChangeSentenceTitle((CommonTitleBarBinding) object, fieldId);
            case 2:
                return onChangeModelIsCollected((LiveData) object, fieldId);
            case 3:
                return onChangeModelIsLiked((LiveData) object, fieldId);
            case 4:
                return onChangeModelLikedCount((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reacts only to field id 0, the whole-object change id in androidx data binding, by setting
     * bit 1; other ids are ignored and return false.
     */
    private boolean onChangeLayoutBody(ViewSentenceDetailBinding ViewSentenceDetail, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, ViewSentenceDetail, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the title bar include, setting bit 2.
     */
    private boolean onChangeSentenceTitle(CommonTitleBarBinding CommonTitleBar, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65543, this, CommonTitleBar, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 makes the next pass redraw the collect icon.
     */
    private boolean onChangeModelIsCollected(LiveData<Boolean> Model, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65540, this, Model, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 makes the next pass redraw the like icon.
     */
    private boolean onChangeModelIsLiked(LiveData<Boolean> Model, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65541, this, Model, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 makes the next pass refresh the count text.
     */
    private boolean onChangeModelLikedCount(LiveData<Long> Model, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65542, this, Model, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root with sIncludes and sViewsWithIds to fill 9 slots, which the
     * private constructor casts into the base-class fields.
     */
    public ActivityDailySentenceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityDailySentenceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observer slots, 0 to 4 as handled in onFieldChange.
        super(bindingComponent, root, 5, (ViewSentenceDetailBinding) bindings[6], (View) bindings[7], (CommonTitleBarBinding) bindings[5], (ImageView) bindings[3], (TextView) bindings[2], (ImageView) bindings[1], (View) bindings[8], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvCollect.setTag(null);
        this.tvLike.setTag(null);
        this.tvLikeIcon.setTag(null);
        this.tvShare.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up later.
        setRootTag(root);
        // Sets the mask to 64 and requests the first full bind, which also applies the
        // share-button styling.
        invalidateAll();
    }
}
