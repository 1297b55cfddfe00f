/*
 * Binds one composition list item, a root ConstraintLayout holding an image, a title, a
 * description and a barrier, to a CompositionItemViewModel. setModel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and pushes
 * the model's name, image URL, description and click command into the views, plus a border and
 * corner on the root when the whole binding is invalidated. Every method first offers its call to
 * the interceptor in $ic, and a non-null result replaces the method's own body.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.CompositionItem;
import com.baidu.dict.viewcomponent.poem.item.CompositionItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemCompositionBindingImpl extends ItemCompositionBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array; only the barrier, at slot 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * When non-null, each method hands its call here first and returns early on a non-null result.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; always read and written under
     * synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public ConstraintLayout mboundView0;

    static {
        SparseIntArray viewsWithIds = null;
        boolean skipInit = false;
        // The Titan hotfix runtime may take over class initialization.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(952375534, "Lcom/baidu/dict/databinding/ItemCompositionBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the interceptor did the initialization itself, so viewsWithIds
                // stays null.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(952375534, "Lcom/baidu/dict/databinding/ItemCompositionBindingImpl;");
                    skipInit = true;
                }
            }
        }
        if (!skipInit) {
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.barrier, 4);
        }
        sViewsWithIds = viewsWithIds;
    }

    public ItemCompositionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 5 slots: 0 root layout, 1 image, 2 title, 3 description, 4 barrier.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemCompositionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 0, since nothing observable is tracked; the cast order must match the
        // slot layout above.
        super(dataBindingComponent, view, 0, (Barrier) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Overwritten straight away by invalidateAll, which sets the flags to 2.
        this.mDirtyFlags = -1L;
        // Clears the tags the layout gave the bound views, and setRootTag then attaches this
        // binding to the root view.
        this.compItemDesc.setTag(null);
        this.compItemImg.setTag(null);
        this.compItemTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // Only bit 2 is set, yet 2 & 3 = 2 and 2 & 2 = 2, so the next pass refreshes both the
            // data views and the border and corner.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeV = interceptable.invokeV(1048577, this);
            if (interceptInvokeV != null) {
                return interceptInvokeV.booleanValue;
            }
        }
        synchronized (this) {
            // Any set bit, whether model or full invalidation, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvoke = interceptable.invokeIL(1048581, this, variableId, variable);
            if (interceptInvoke != null) {
                return interceptInvoke.booleanValue;
            }
        }
        // Only id 8, the id setModel announces, is accepted; other ids return false and leave the
        // binding untouched, and a non-matching object under id 8 fails the cast.
        if (8 != variableId) {
            return false;
        }
        setModel((CompositionItemViewModel) variable);
        return true;
    }

    @Override
    public void setModel(@Nullable CompositionItemViewModel compositionItemViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, compositionItemViewModel) != null) {
            return;
        }
        // Null is allowed; the next pass then clears the texts and the click command.
        this.mModel = compositionItemViewModel;
        synchronized (this) {
            // Starting from 0 this gives 1: the next pass refreshes text, image and click, but 1 &
            // 2 = 0 skips the border and corner.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptInvokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (interceptInvokeCommon != null) {
                return interceptInvokeCommon.booleanValue;
            }
        }
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setModel that arrives during the
            // pass sets fresh bits for a later rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompositionItemViewModel compositionItemViewModel = this.mModel;
        String img = null;
        String name = null;
        String describe = null;
        BindingCommand bindingCommand = null;
        if ((dirtyFlags & 3) != 0) {
            CompositionItem compositionItem = null;
            // A null model or a null pojo leaves all three strings and the command null, so the
            // views are cleared rather than left stale.
            if (compositionItemViewModel != null) {
                compositionItem = compositionItemViewModel.pojo;
                bindingCommand = compositionItemViewModel.getOnClick();
            }
            if (compositionItem != null) {
                name = compositionItem.name;
                img = compositionItem.img;
                describe = compositionItem.describe;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.compItemDesc, describe);
            // The loading placeholder drawable is fetched from resources on every pass and handed
            // over with the URL.
            ViewAdapter.setImageUri(this.compItemImg, img, AppCompatResources.getDrawable(this.compItemImg.getContext(), R.drawable.common_image_placeholder_loading), 0.0f, 0, false);
            TextViewBindingAdapter.setText(this.compItemTitle, name);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, bindingCommand, false);
        }
        // Runs only after invalidateAll. It applies the gray border color and the skin line width
        // as the stroke, and the small corner dimension as the corner.
        if ((dirtyFlags & 2) != 0) {
            ConstraintLayout constraintLayout = this.mboundView0;
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewStroke(constraintLayout, getColorFromResource(constraintLayout, R.color.common_gray_border), this.mboundView0.getResources().getDimension(R.dimen.common_skin_line));
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.common_corner_small), 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
