/*
 * Binds a FeedVideoViewModel to the feed video screen: the model's moreName text goes into
 * feedTitle, its showMoreUrl flag shows or hides feedVideoLink, and its onLinkClick command
 * becomes that link's click handler. setModel, invalidateAll and the field-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and refreshes only the views whose bits are set. Each method first offers
 * its call to the interceptor in $ic and runs its own body only when no interceptor is installed
 * or it returns null. Construction runs through a chain of four constructors so the interceptor
 * can replace the arguments or the body at either step.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.activity.feed.FeedVideoViewModel;
import com.baidu.dict.activity.feed.view.FeedLikeAndShareLayout;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ActivityFeedVideoViewBindingImpl extends ActivityFeedVideoViewBinding {
    public static Interceptable $ic;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * Bit 1 marks a showMoreUrl change, 2 a moreName change, 4 a new model and 8 a full
     * invalidation; starting at -1 sets every bit, so the first executeBindings refreshes
     * everything.
     */
    public long mDirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags;
            int visibility;
            String str;
            boolean isShowMoreUrl;
            BindingCommand bindingCommand;
            // Snapshot and clear the flags together under the lock, so a change flagged from
            // another thread during binding survives for the next pass instead of being wiped.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            FeedVideoViewModel feedVideoViewModel = this.mModel;
            ObservableField<String> observableField = null;
            // 15 is the union of all four bits; masks 12, 13 and 14 below each hold the model and
            // full-invalidate bits plus, in turn, nothing, showMoreUrl and moreName. Example: if
            // only showMoreUrl changed, the flags are 1, so 1 & 13 updates visibility while 1 & 12
            // and 1 & 14 leave the click handler and the title alone.
            if ((15 & dirtyFlags) != 0) {
                // The click command depends on no observable, so it is read only when the model
                // itself changed or everything was invalidated; otherwise it stays null and is
                // never applied.
                if ((dirtyFlags & 12) == 0 || feedVideoViewModel == null) {
                    bindingCommand = null;
                } else {
                    bindingCommand = feedVideoViewModel.getOnLinkClick();
                }
                if ((dirtyFlags & 13) != 0) {
                    ObservableField<Boolean> showMoreUrl = feedVideoViewModel != null ? feedVideoViewModel.getShowMoreUrl() : null;
                    // Registers the field as local field 0, so its later changes reach
                    // onFieldChange with id 0 and set dirty bit 1; registering null drops any
                    // earlier field once the model is gone.
                    updateRegistration(0, showMoreUrl);
                    // safeUnbox turns a null model, a null field or a null value into false, which
                    // hides the link.
                    isShowMoreUrl = ViewDataBinding.safeUnbox(showMoreUrl != null ? showMoreUrl.get() : null);
                    if ((dirtyFlags & 13) != 0) {
                        if (isShowMoreUrl) {
                            dirtyFlags |= 32;
                        } else {
                            dirtyFlags |= 16;
                        }
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    if (isShowMoreUrl) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                } else {
                    visibility = 0;
                }
                if ((dirtyFlags & 14) != 0) {
                    if (feedVideoViewModel != null) {
                        observableField = feedVideoViewModel.getMoreName();
                    }
                    // Local field 1 is the title text; its changes set dirty bit 2 through
                    // onChangeModelMoreName.
                    updateRegistration(1, observableField);
                    if (observableField != null) {
                        str = observableField.get();
                    } else {
                        str = null;
                    }
                } else {
                    str = null;
                }
            } else {
                visibility = 0;
                bindingCommand = null;
                str = null;
            }
            // Views are written only for bits that were dirty, so a null str or command left by a
            // skipped branch never reaches a view.
            if ((dirtyFlags & 14) != 0) {
                TextViewBindingAdapter.setText(this.feedTitle, str);
            }
            if ((dirtyFlags & 13) != 0) {
                this.feedVideoLink.setVisibility(visibility);
            }
            if ((dirtyFlags & 12) != 0) {
                ViewAdapter.onClickCommand(this.feedVideoLink, bindingCommand, false);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Setting 8 matches every mask in executeBindings (8 & 12, 13, 14 and 15 are all
                // nonzero), so the next pass rereads the model and re-registers both fields.
                this.mDirtyFlags = 8L;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Any set bit, including the initial -1, means a bind is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(-1520755574, "Lcom/baidu/dict/databinding/ActivityFeedVideoViewBindingImpl;");
            if (!(invokeClinit == null || invokeClinit.interceptor == null)) {
                // The interceptor supplied here is the one every method of this class consults
                // through $ic.
                $ic = invokeClinit.interceptor;
            }
            if (invokeClinit != null && (invokeClinit.flags & 1) != 0) {
                interceptable.invokePostClinit(-1520755574, "Lcom/baidu/dict/databinding/ActivityFeedVideoViewBindingImpl;");
                intercepted = true;
            }
        }
        // When the interceptor takes over class initialization, the view id table stays unset
        if (intercepted) {
            sViewsWithIds = null;
        } else {
            // Maps these view ids to their slots in the array built by mapBindings; slots 0 to 2
            // are not listed in this table.
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.feedVideoPlayer, 3);
            sViewsWithIds.put(R.id.feedTitleArrow, 4);
            sViewsWithIds.put(R.id.relatedFeedList, 5);
            sViewsWithIds.put(R.id.likeAndShareLayout, 6);
        }
    }

    /**
     * Public entry point: asks the interceptor whether it takes over, then continues down the
     * constructor chain.
     */
    public ActivityFeedVideoViewBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(interceptInit(65537, new Object[]{dataBindingComponent, view}), dataBindingComponent, view);
    }

    /**
     * Normally mapBindings walks the inflated view tree once and returns 7 slots, indices 0 to 6,
     * which the next constructor casts into the typed view fields.
     */
    private ActivityFeedVideoViewBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view) {
        // The interceptor may supply its own constructor arguments and replace the body
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2] : mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds));
        // Runs the interceptor's body for this step on the object that has just been constructed.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    /**
     * Second interception point, for the step that receives the views that have already been
     * mapped.
     */
    private ActivityFeedVideoViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        this(interceptInit(65538, new Object[]{dataBindingComponent, view, bindings}), dataBindingComponent, view, bindings);
    }

    /**
     * The 2 passed to the base class is the number of observable fields this binding can register,
     * matching local ids 0 and 1 used in executeBindings.
     */
    private ActivityFeedVideoViewBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The interceptor may supply its own constructor arguments and replace the body
        super(newInitContext != null ? newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : 2,
                newInitContext != null ? (TextView) newInitContext.callArgs[3] : (TextView) bindings[2],
                newInitContext != null ? (ImageView) newInitContext.callArgs[4] : (ImageView) bindings[4],
                newInitContext != null ? (ConstraintLayout) newInitContext.callArgs[5] : (ConstraintLayout) bindings[0],
                newInitContext != null ? (ConstraintLayout) newInitContext.callArgs[6] : (ConstraintLayout) bindings[1],
                newInitContext != null ? (FrameLayout) newInitContext.callArgs[7] : (FrameLayout) bindings[3],
                newInitContext != null ? (FeedLikeAndShareLayout) newInitContext.callArgs[8] : (FeedLikeAndShareLayout) bindings[6],
                newInitContext != null ? (VSRecyclerView) newInitContext.callArgs[9] : (VSRecyclerView) bindings[5]);
        // When the interceptor takes over, the tag clearing and the first invalidation below are
        // skipped entirely.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            return;
        }
        // Clear the tags mapBindings used to find the bound views, then attach this binding to the
        // root view.
        this.feedTitle.setTag(null);
        this.feedVideoLayout.setTag(null);
        this.feedVideoLink.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules the first bind, so the views reflect the model once
        // one is set.
        invalidateAll();
    }

    // Returns the init context when the interceptor takes over construction, otherwise null.
    private static InitContext interceptInit(int methodId, Object[] initArgs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = initArgs;
            interceptable.invokeUnInit(methodId, context);
            // Bit 1 of the context flag means the interceptor handles this constructor; otherwise
            // construction goes on normally with a null context.
            if ((context.flag & 1) != 0) {
                return context;
            }
        }
        return null;
    }

    @Override // com.baidu.dict.databinding.ActivityFeedVideoViewBinding
    public void setModel(FeedVideoViewModel feedVideoViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, feedVideoViewModel) == null) {
            // The field is assigned outside the lock; only the dirty bit is set under it.
            this.mModel = feedVideoViewModel;
            synchronized (this) {
                // Bit 4 makes executeBindings reread everything derived from the model, since 4
                // passes masks 12, 13 and 14.
                this.mDirtyFlags |= 4;
            }
            // Announces the change under id 9, the same id setVariable routes to this method, then
            // schedules executeBindings.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, obj)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 9 is handled; other ids return false so the caller knows the variable
        // does not belong to this layout.
        if (9 != variableId) {
            return false;
        }
        // A value of any other type fails this cast with ClassCastException.
        setModel((FeedVideoViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), obj, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // Local ids match the updateRegistration calls in executeBindings: 0 is showMoreUrl and 1
        // is moreName; any other id is reported unhandled.
        if (localFieldId == 0) {
            return onChangeModelShowMoreUrl((ObservableField) obj, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeModelMoreName((ObservableField) obj, fieldId);
    }

    private boolean onChangeModelShowMoreUrl(ObservableField<Boolean> observableField, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65540, this, observableField, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // fieldId 0 means the whole ObservableField value changed; any other id is ignored and
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone refreshes only the link visibility on the next executeBindings, since
            // only 1 & 13 is nonzero.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelMoreName(ObservableField<String> observableField, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, observableField, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 alone refreshes only feedTitle: 2 & 14 is nonzero, while 2 & 12 and 2 & 13 are
            // zero.
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
