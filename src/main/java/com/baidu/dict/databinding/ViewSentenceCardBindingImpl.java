/*
 * Binds a sentence card layout to a SentenceCardViewModel. The model's sentence title, author and
 * image, its click commands, and three LiveData values (liked flag, collected flag, liked count)
 * are pushed into the card's views. setModel, invalidateAll and onFieldChange each record a change
 * as a bit in mDirtyFlags: bit 1 is isLiked, 2 isCollected, 4 likedCount, 8 a new model, and 16 a
 * full refresh that every view group also reacts to. executeBindings later takes and clears those
 * bits and updates only the views tied to them. Each method other than the constructors first
 * offers the call to the static $ic hook and skips its own body when the hook returns a result.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.Sentence;
import com.baidu.dict.viewcomponent.sentence.card.SentenceCardViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.kc.tools.utils.TextUtil;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewSentenceCardBindingImpl extends ViewSentenceCardBinding {
    public transient FieldHolder $fh;
    public static Interceptable $ic;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this) in every method after construction; zero
     * means nothing waits to be bound, which is exactly what hasPendingBindings reports.
     */
    public long mDirtyFlags;
    /**
     * Views from the mapped array that have no field in the base binding: slot 0 is the root
     * FrameLayout, 1 the card body, 3 a plain View, 4 receives the sentence title, and 6 only ever
     * gets a corner radius.
     */
    public FrameLayout mboundView0;
    public ConstraintLayout mboundView1;
    public View mboundView3;
    public TextView mboundView4;
    public TextView mboundView6;

    static {
        // Lets the hotfix runtime install an interceptor for this class
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(-148702707, "Lcom/baidu/dict/databinding/ViewSentenceCardBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(-148702707, "Lcom/baidu/dict/databinding/ViewSentenceCardBindingImpl;");
                }
            }
        }
    }

    public ViewSentenceCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills an 11-slot array, one entry per tagged
        // view; with both the include table and the id table null, slots are found by binding tag
        // alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewSentenceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // The 3 is the number of observable local slots, matching the LiveData slots 0 to 2 that
        // executeBindings registers; the six remaining array entries go to the base class as its
        // typed view fields.
        super(bindingComponent, root, 3, (TextView) objArr[5], (ImageView) objArr[2], (ImageView) objArr[9], (TextView) objArr[8], (ImageView) objArr[7], (ImageView) objArr[10]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) objArr[0];
        // Each setTag(null) clears the binding marker that mapBindings matched on once the view
        // has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (View) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) objArr[6];
        this.mboundView6.setTag(null);
        this.sentenceAuthor.setTag(null);
        this.sentenceBg.setTag(null);
        this.sentenceCollect.setTag(null);
        this.sentenceLike.setTag(null);
        this.sentenceLikeIcon.setTag(null);
        this.sentenceShare.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then marks
        // bit 16 so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Plain assignment rather than OR is enough, because every update mask in
                // executeBindings (16, 24, 25, 26, 28) contains 16, so any earlier partial bits
                // would be redundant.
                this.mDirtyFlags = 16;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Any nonzero bit counts as pending, including LiveData changes not yet bound.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // Only variable id 9 belongs to this layout; any other id returns false so the caller can
        // tell the variable was not applied.
        if (9 == variableId) {
            setModel((SentenceCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(SentenceCardViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, Model) == null) {
            // Only the dirty bit is guarded, not the field. Bit 8 makes the next executeBindings
            // reread the pojo, every click command and all three LiveData (masks 24, 25, 26 and 28
            // all contain 8), since a new model may hold different LiveData instances.
            this.mModel = Model;
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            // Announces property 9, the same id setVariable accepts, before scheduling the rebind.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is isLiked, 1 is
        // isCollected, 2 is likedCount; any other slot reports no change.
        if (localFieldId == 0) {
            return onChangeModelIsLiked((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelIsCollected((LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeModelLikedCount((LiveData) object, fieldId);
    }

    private boolean onChangeModelIsLiked(LiveData<Boolean> ModelIsLiked, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLI = interceptable.invokeLI(65540, this, ModelIsLiked, fieldId)) == null) {
            // Only fieldId 0 marks bit 1. Returning true is what makes the framework schedule a
            // rebind, while false leaves the views untouched.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        return invokeLI.booleanValue;
    }

    private boolean onChangeModelIsCollected(LiveData<Boolean> ModelIsCollected, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLI = interceptable.invokeLI(65539, this, ModelIsCollected, fieldId)) == null) {
            // Same rule as the isLiked handler, recorded as bit 2.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        return invokeLI.booleanValue;
    }

    private boolean onChangeModelLikedCount(LiveData<Long> ModelLikedCount, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeLI = interceptable.invokeLI(65541, this, ModelLikedCount, fieldId)) == null) {
            // Same rule again, recorded as bit 4.
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        return invokeLI.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long action;
        Sentence modelPojo;
        String modelPojoTitle;
        String modelPojoAuthor;
        String modelPojoImg;
        Drawable sentenceLikeIconAndroidDrawableIcLikeIconGetDrawableSentenceLikeIconGetContextIcLikeIcon;
        Drawable sentenceCollectAndroidDrawableIcCollectIconGetDrawableSentenceCollectGetContextIcCollectIcon;
        String modelLikedCountFormatCount;
        BindingCommand<Object> modelOnClickCollect;
        BindingCommand<Object> modelOnClickLike;
        BindingCommand<Object> modelOnClick;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            synchronized (this) {
                // Snapshot and clear under the lock, so a change arriving while views are being
                // updated sets fresh bits and triggers another pass instead of being lost.
                action = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            SentenceCardViewModel Model = this.mModel;
            BindingCommand<Object> modelOnClickShare = null;
            // 31 is every input bit (1|2|4|8|16); with none set no model value is read and every
            // local stays null.
            if ((31 & action) != 0) {
                // 24 means a new model or a full refresh, and only then are the pojo fields and
                // click commands reread. A null model or null pojo leaves them null, and the
                // setters below receive those nulls as they are.
                if ((action & 24) != 0) {
                    if (Model != null) {
                        modelOnClickShare = Model.getOnClickShare();
                        modelOnClickCollect = Model.getOnClickCollect();
                        modelPojo = Model.getPojo();
                        modelOnClickLike = Model.getOnClickLike();
                        modelOnClick = Model.getOnClick();
                    } else {
                        modelOnClickCollect = null;
                        modelPojo = null;
                        modelOnClickLike = null;
                        modelOnClick = null;
                    }
                    if (modelPojo != null) {
                        modelPojoTitle = modelPojo.title;
                        modelPojoAuthor = modelPojo.author;
                        modelPojoImg = modelPojo.img;
                    } else {
                        modelPojoAuthor = null;
                        modelPojoTitle = null;
                        modelPojoImg = null;
                    }
                } else {
                    modelPojoImg = null;
                    modelPojoAuthor = null;
                    modelPojoTitle = null;
                    modelOnClickCollect = null;
                    modelOnClickLike = null;
                    modelOnClick = null;
                }
                // 25 means isLiked changed, a new model, or a full refresh. Example: the isLiked
                // LiveData emits, so action is 1. 1&24 is 0, so the pojo block is skipped; 1&25 is
                // nonzero, so the like drawable is rebuilt. At the end only sentenceLikeIcon is
                // written, because 1&16, 1&24, 1&26 and 1&28 are all 0.
                if ((action & 25) != 0) {
                    LiveData<Boolean> ModelIsLiked = Model != null ? Model.isLiked() : null;
                    // Re-registering slot 0 with the model's current LiveData moves observation to
                    // it after a model change. A null model passes null, and safeUnbox turns the
                    // missing value into false, giving the not-liked icon.
                    updateLiveDataRegistration(0, ModelIsLiked);
                    boolean modelIsLikedSafeUnbox = ViewDataBinding.safeUnbox(ModelIsLiked != null ? ModelIsLiked.getValue() : null);
                    if ((action & 25) != 0) {
                        if (modelIsLikedSafeUnbox) {
                            action |= 64;
                        } else {
                            action |= 32;
                        }
                    }
                    // Drawables are resolved through AppCompatResources, using the target view's
                    // own context.
                    sentenceLikeIconAndroidDrawableIcLikeIconGetDrawableSentenceLikeIconGetContextIcLikeIcon = modelIsLikedSafeUnbox ? AppCompatResources.getDrawable(this.sentenceLikeIcon.getContext(), R.drawable.ic_liked_icon) : AppCompatResources.getDrawable(this.sentenceLikeIcon.getContext(), R.drawable.ic_like_icon);
                } else {
                    sentenceLikeIconAndroidDrawableIcLikeIconGetDrawableSentenceLikeIconGetContextIcLikeIcon = null;
                }
                if ((action & 26) != 0) {
                    // Same pattern with slot 1 and mask 26 (isCollected, new model, full refresh):
                    // true picks ic_collected_icon, while false or null picks ic_collect_icon.
                    LiveData<Boolean> ModelIsCollected = Model != null ? Model.isCollected() : null;
                    updateLiveDataRegistration(1, ModelIsCollected);
                    boolean modelIsCollectedSafeUnbox = ViewDataBinding.safeUnbox(ModelIsCollected != null ? ModelIsCollected.getValue() : null);
                    if ((action & 26) != 0) {
                        if (modelIsCollectedSafeUnbox) {
                            action |= 256;
                        } else {
                            action |= 128;
                        }
                    }
                    sentenceCollectAndroidDrawableIcCollectIconGetDrawableSentenceCollectGetContextIcCollectIcon = modelIsCollectedSafeUnbox ? AppCompatResources.getDrawable(this.sentenceCollect.getContext(), R.drawable.ic_collected_icon) : AppCompatResources.getDrawable(this.sentenceCollect.getContext(), R.drawable.ic_collect_icon);
                } else {
                    sentenceCollectAndroidDrawableIcCollectIconGetDrawableSentenceCollectGetContextIcCollectIcon = null;
                }
                if ((action & 28) != 0) {
                    // Slot 2 and mask 28; a null model or null value unboxes to 0L before
                    // TextUtil.formatCount makes the text shown in sentenceLike.
                    LiveData<Long> ModelLikedCount = Model != null ? Model.likedCount() : null;
                    updateLiveDataRegistration(2, ModelLikedCount);
                    modelLikedCountFormatCount = TextUtil.formatCount(ViewDataBinding.safeUnbox(ModelLikedCount != null ? ModelLikedCount.getValue() : null));
                } else {
                    modelLikedCountFormatCount = null;
                }
            } else {
                modelOnClickShare = null;
                modelPojoTitle = null;
                modelPojoAuthor = null;
                modelPojoImg = null;
                sentenceCollectAndroidDrawableIcCollectIconGetDrawableSentenceCollectGetContextIcCollectIcon = null;
                sentenceLikeIconAndroidDrawableIcLikeIconGetDrawableSentenceLikeIconGetContextIcLikeIcon = null;
                modelLikedCountFormatCount = null;
                modelOnClickCollect = null;
                modelOnClickLike = null;
                modelOnClick = null;
            }
            // Corner radii depend only on resources, so they are applied only on a full refresh,
            // which the constructor triggers through invalidateAll.
            if ((action & 16) != 0) {
                ViewAdapter.setViewCorner(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
                ViewAdapter.setViewCorner(this.mboundView3, 0.0f, this.mboundView3.getResources().getDimension(R.dimen.common_corner), this.mboundView3.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f);
                ViewAdapter.setViewCorner(this.mboundView6, this.mboundView6.getResources().getDimension(R.dimen.common_corner_15), 0.0f, 0.0f, 0.0f, 0.0f);
            }
            // Title, author, background image and every click command are written together
            // whenever bit 8 or 16 is set. sentenceBg gets the image URI along with the loading
            // placeholder drawable and the common_corner radius.
            if ((24 & action) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, modelPojoTitle);
                TextViewBindingAdapter.setText(this.sentenceAuthor, modelPojoAuthor);
                com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.sentenceBg, modelPojoImg, AppCompatResources.getDrawable(this.sentenceBg.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, this.sentenceBg.getResources().getDimension(R.dimen.common_corner), 3, false);
                ViewAdapter.onClickCommand(this.sentenceBg, modelOnClick, false);
                ViewAdapter.onClickCommand(this.sentenceCollect, modelOnClickCollect, false);
                ViewAdapter.onClickCommand(this.sentenceLike, modelOnClickLike, false);
                // The like count text and the like icon share onClickLike, so tapping either runs
                // the same command.
                ViewAdapter.onClickCommand(this.sentenceLikeIcon, modelOnClickLike, false);
                ViewAdapter.onClickCommand(this.sentenceShare, modelOnClickShare, false);
            }
            // Each setter below runs under the same mask that computed its value, so a null local
            // is written only when that input was actually reread.
            if ((26 & action) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.sentenceCollect, sentenceCollectAndroidDrawableIcCollectIconGetDrawableSentenceCollectGetContextIcCollectIcon);
            }
            if ((28 & action) != 0) {
                TextViewBindingAdapter.setText(this.sentenceLike, modelLikedCountFormatCount);
            }
            if ((action & 25) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.sentenceLikeIcon, sentenceLikeIconAndroidDrawableIcLikeIconGetDrawableSentenceLikeIconGetContextIcLikeIcon);
            }
        }
    }
}
