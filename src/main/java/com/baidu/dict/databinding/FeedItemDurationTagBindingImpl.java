/*
 * Generated binding for the duration tag: a TextView whose text is the formatted duration of
 * model.pojo, shown only when that duration is positive, with a start drawable from the icon
 * variable and a corner from a dimension resource. setModel and setIcon store their value, set
 * their own dirty bit and request a rebind, and executeBindings then updates only the properties
 * whose inputs changed. Bit 0x4 marks a full invalidation; invalidateAll sets it, including from
 * the constructor, so the first pass applies everything. Every method first defers to the static
 * $ic interceptor when it gives a result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.baidu.dict.R;
import com.baidu.kc.tools.utils.TimeUtils;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FeedItemDurationTagBindingImpl extends FeedItemDurationTagBinding  {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

    /**
     * No includes and no extra id lookups: the layout's only bound view is its root TextView.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Only installs the interceptor; the static fields stay null in every case.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1766649260,
                    "Lcom/baidu/dict/databinding/FeedItemDurationTagBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1766649260,
                            "Lcom/baidu/dict/databinding/FeedItemDurationTagBindingImpl;");
                }
            }
        }
    }

    public FeedItemDurationTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, filled with the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
    private FeedItemDurationTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.commonFeedItemTime.setTag(null);

        setRootTag(root);
        invalidateAll();
  }

    @Override
    public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
        synchronized(this) {
                // Sets only 0x4; executeBindings tests 0x5, 0x6 and 0x4, so this single bit
                // refreshes text, visibility, icon and corner together.
                mDirtyFlags = 4;
        }
        requestRebind();
    }
  }

    @Override
    public boolean hasPendingBindings() {
    Interceptable interceptable = $ic;
    InterceptResult invokeV;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
        return invokeV.booleanValue;
    }
        // No child bindings, so pending work means only a non-zero dirty mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
    Interceptable interceptable = $ic;
    InterceptResult invokeIL;
    if (interceptable != null && (invokeIL = interceptable.invokeIL(1048582, this, variableId, variable)) != null) {
        return invokeIL.booleanValue;
    }
        boolean variableSet = true;
        // 9: model, 3: icon
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.feed.FeedItemViewModel) variable);
        }
        else if (3 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Any id other than model or icon returns false, telling the caller the variable is
            // not declared here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.baidu.dict.viewcomponent.feed.FeedItemViewModel Model) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048581, this, Model) == null) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 drives only text and visibility; the icon and corner are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
  }
    @Override
    public void setIcon(android.graphics.drawable.Drawable Icon) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048580, this, Icon) == null) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 0x2 drives only the start drawable, so a new icon does not reformat the
            // duration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
  }

    @Override
    public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while views are being updated sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasDuration = false;
        int duration = 0;
        android.graphics.drawable.Drawable Icon = mIcon;
        com.baidu.dict.viewcomponent.feed.FeedItemViewModel Model = mModel;
        java.lang.String pojoDurationToString = null;
        com.baidu.dict.network.model.common.FeedItem pojo = null;

        // Example: a pojo with duration 90 gives hasDuration true and text
        // TimeUtils.formatDuration(90); a null model or pojo leaves duration at 0, so
        // formatDuration(0) is still set as the text and isVisible receives false.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Model != null) {
                pojo = Model.pojo;
            }
            // read model.`pojo`.duration
            if (pojo != null) {
                duration = pojo.duration;
            }
            pojoDurationToString = TimeUtils.formatDuration(duration);
            // read model.`pojo`.duration > 0
            hasDuration = duration > 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on an icon change or a full invalidation, passing the current icon even if
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.commonFeedItemTime, Icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonFeedItemTime, pojoDurationToString);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.commonFeedItemTime, hasDuration);
        }
        // Corner radius is read from the view's resources only on full invalidation, with the
        // other four arguments fixed at 0.
        if ((dirtyFlags & 0x4L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.commonFeedItemTime, this.commonFeedItemTime.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    InterceptResult invokeCommon;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, fieldId})) != null) {
        return invokeCommon.booleanValue;
    }
        // With no interceptor result the answer is false, as this binding has no local observable
        // fields.
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
     * binding runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
