/*
 * Generated data-binding code for a feed card whose root ConstraintLayout hosts three included
 * layouts (image-text base, duration tag, info), each with its own child binding. A
 * FeedItemViewModel given through setModel or setVariable is stored, marked dirty in mDirtyFlags,
 * and a rebind is requested. executeBindings later pushes the model into all three children and
 * wires the root click to the model's onItemClick command. On a full invalidation it also gives
 * the duration tag the small audio icon and the info block a small top margin. Each overridden
 * method first offers the call to the static $ic interceptor and runs its own body only when there
 * is no interceptor or it returns null; mDirtyFlags is always read and written under
 * synchronized(this).
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FeedItemAudioTextBindingImpl extends FeedItemAudioTextBinding  {
  /**
   * Static interceptor set during class initialization; when it is non-null, each overridden
   * method hands it the call first and returns the InterceptResult instead of running its own body
   * if that result is non-null.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Class initialization asks the global clinit interceptor about this class; a returned
        // interceptor becomes $ic, and bit 1 in the result's flags makes the normal static setup
        // be skipped after invokePostClinit.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1932424937,
                    "Lcom/baidu/dict/databinding/FeedItemAudioTextBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1932424937,
                            "Lcom/baidu/dict/databinding/FeedItemAudioTextBindingImpl;");
                    intercepted = true;
                }
            }
        }
        if (intercepted) {
            // intercepted initialization leaves the included layouts unset
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            // Four binding slots: slot 0 is the root, and the three includes are placed in the
            // root (index 0) at slots 1, 2 and 3, in the same order as the layout names and layout
            // resources given.
            sIncludes = new IncludedLayouts(4);
            sIncludes.setIncludes(0,
                new String[] {"feed_item_image_text_base", "feed_item_duration_tag", "feed_item_info"},
                new int[] {1, 2, 3},
                new int[] {R.layout.feed_item_image_text_base,
                                R.layout.feed_item_duration_tag,
                                R.layout.feed_item_info});
            // No views outside the includes are looked up by id, so no id table is built.
            sViewsWithIds = null;
        }
    }

    /**
     * Field names do not follow slot numbers: mboundView0 holds the base include from slot 1,
     * while mboundView01 holds the root from slot 0.
     */
    public com.baidu.dict.databinding.FeedItemImageTextBaseBinding mboundView0;
    public androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    public com.baidu.dict.databinding.FeedItemDurationTagBinding mboundView02;
    public com.baidu.dict.databinding.FeedItemInfoBinding mboundView03;

    public FeedItemAudioTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the four-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
    private FeedItemAudioTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so this binding registers no field listeners of its own.
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.baidu.dict.databinding.FeedItemImageTextBaseBinding) bindings[1];
        // Linking each child as a contained binding routes its rebind requests through this parent
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.baidu.dict.databinding.FeedItemDurationTagBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.baidu.dict.databinding.FeedItemInfoBinding) bindings[3];
        setContainedBinding(this.mboundView03);

        // Constructor ends by marking everything dirty so the first executeBindings applies the
        // constant icon and margin along with any model.
        setRootTag(root);
        invalidateAll();
  }

    @Override
    public void invalidateAll() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2; a model already set is still
                // pushed because executeBindings tests 0x3, which includes that bit.
                mDirtyFlags = 2;
        }
        // Children are invalidated too, since their own dirty flags decide what they rebind when
        // executeBindingsOn runs them below.
        this.mboundView0.invalidateAll();
        this.mboundView02.invalidateAll();
        this.mboundView03.invalidateAll();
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
        // Pending when this binding has any dirty bit or when any of the three children reports
        // pending work; checking stops at the first true.
        synchronized(this) {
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
        if (mboundView03.hasPendingBindings()) {
            return true;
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
        // 9: model
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.feed.FeedItemViewModel) variable);
        }
        else {
            // Any id other than the model id returns false, so the caller can tell this layout has
            // no such variable.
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
            // ORs in bit 0x1 so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the model change first; the views are only updated later, when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
  }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
        // Passed on to each included child so all three use the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }
  }

    @Override
    public void executeBindings() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel arriving while views are being updated
        // sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baidu.dict.viewcomponent.feed.FeedItemViewModel model = mModel;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> onItemClick = null;

        // Example: after only setModel, dirtyFlags is 0x1, so 0x1 & 0x3 is non-zero and the model
        // is read and pushed, while 0x1 & 0x2 is zero and the icon and margin stay as they were;
        // with a null model onItemClick stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.onItemClick
            if (model != null) {
                onItemClick = model.getOnItemClick();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setModel(model);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView01, onItemClick, false);
            this.mboundView02.setModel(model);
            this.mboundView03.setModel(model);
        }
        // Only after invalidateAll: the icon drawable and margin dimension are resolved from the
        // root's context and resources once, not on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView02.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_audio_small));
            this.mboundView03.setMarginTop(getRoot().getResources().getDimension(R.dimen.common_feed_info_top_small));
        }
        // Runs each child's pending bindings now, so values just set on them show in the same pass
        // as this binding's own updates.
        executeBindingsOn(this.mboundView0);
        executeBindingsOn(this.mboundView02);
        executeBindingsOn(this.mboundView03);
    }
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    Interceptable interceptable = $ic;
    InterceptResult invokeCommon;
    if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, fieldId})) != null) {
        return invokeCommon.booleanValue;
    }
        // With no interceptor result the answer is false, as there are no local observable fields
        // whose change would need a rebind.
        return false;
    }

    /**
     * Starts with every bit set, but the field initializer runs before the constructor body, whose
     * invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
