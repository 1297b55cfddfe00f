/*
 * Binds a notebook-selection row to its SelectBookItemViewModel: it shows the book name as the
 * title and the book's amount in a count label, enables or disables the row, dims the icon, title
 * and count when disabled, and attaches the row's click command. setModel sets bit 1 of
 * mDirtyFlags and invalidateAll sets bit 2, and each requests a rebind. executeBindings clears the
 * flags under the lock, then redraws the model-driven properties on either bit and the row corners
 * only on bit 2. The model's own fields are not observed, so changes inside it appear only after
 * another setModel or invalidateAll.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.CollectBookItem;
import com.baidu.dict.viewcomponent.notebook.selectbook.item.SelectBookItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemSelectNoteBookBindingImpl extends ItemSelectNoteBookBinding {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    @NonNull
    public ConstraintLayout mboundView0;
    @NonNull
    public TextView mboundView3;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(785399039,
                    "Lcom/baidu/dict/databinding/ItemSelectNoteBookBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(785399039,
                            "Lcom/baidu/dict/databinding/ItemSelectNoteBookBindingImpl;");
                }
            }
        }
    }

    public ItemSelectNoteBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root ConstraintLayout, 1 the icon, 2 the title and
        // 3 the count text, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Bit 2 alone is enough because the model mask 3 includes it too, so a full
                // refresh redraws the model-driven properties and the corners.
                this.mDirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectBookItemViewModel model = mModel;
        float alpha = 0.0f;
        String bookName = null;
        BindingCommand<Object> onClickItem;
        boolean enable;
        String countText;
        if ((dirtyFlags & 3L) != 0L) {
            CollectBookItem pojo;
            // A null model leaves enable false, no click command and no pojo, so the row ends up
            // disabled, dimmed, with a null title and a count of 0.
            if (model != null) {
                pojo = model.pojo;
                onClickItem = model.getOnClickItem();
                enable = model.isEnable();
            } else {
                enable = false;
                pojo = null;
                onClickItem = null;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= enable ? 8L : 4L;
            }
            int amount;
            if (pojo != null) {
                bookName = pojo.bookName;
                amount = pojo.amount;
            } else {
                amount = 0;
            }
            // Disabled items are drawn half transparent
            alpha = enable ? 1.0f : 0.5f;
            // The amount is the single format argument of note_book_item_count; for example, an
            // amount of 12 yields that string with 12 filled in. With no model or pojo, the amount
            // is 0.
            countText = mboundView3.getResources().getString(R.string.note_book_item_count, Integer.valueOf(amount));
        } else {
            enable = false;
            countText = null;
            onClickItem = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // View.setAlpha needs API 11, so on older builds the dimming is skipped, while enabled
            // state, click command and texts are still applied.
            if (getBuildSdkInt() >= 11) {
                itemSelectBookIcon.setAlpha(alpha);
                mboundView3.setAlpha(alpha);
                selectNotebookTitle.setAlpha(alpha);
            }
            mboundView0.setEnabled(enable);
            ViewAdapter.onClickCommand(mboundView0, onClickItem, false);
            TextViewBindingAdapter.setText(mboundView3, countText);
            TextViewBindingAdapter.setText(selectNotebookTitle, bookName);
        }
        // Bit 2 comes only from invalidateAll, so the size_50 radii are set on the first bind and
        // on full refreshes; they go in the second and third of the four radius arguments.
        if ((dirtyFlags & 2L) != 0L) {
            ConstraintLayout layout = mboundView0;
            ViewAdapter.setViewCorner(layout, 0.0f, layout.getResources().getDimension(R.dimen.size_50),
                    mboundView0.getResources().getDimension(R.dimen.size_50), 0.0f, 0.0f);
        }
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
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, obj);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        // Only variable id 9 maps to the model; any other id returns false.
        if (9 != variableId) {
            return false;
        }
        setModel((SelectBookItemViewModel) obj);
        return true;
    }

    private ItemSelectNoteBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation, which is why
        // onFieldChange returns false unless it is intercepted.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.itemSelectBookIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectNotebookTitle.setTag(null);
        setRootTag(root);
        // Overwrites the -1 with 2, so the first pass sets the model-driven properties and the
        // corners.
        invalidateAll();
    }

    @Override // com.baidu.dict.databinding.ItemSelectNoteBookBinding
    public void setModel(@Nullable SelectBookItemViewModel selectBookItemViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, selectBookItemViewModel) == null) {
            this.mModel = selectBookItemViewModel;
            synchronized (this) {
                // Bit 1 falls inside mask 3, so the next pass reapplies text, alpha, enabled state
                // and click command from the new model, but leaves the corners alone.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(i)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // Without registered fields there is nothing to mark dirty, so no field change ever
        // triggers a rebind here.
        return false;
    }
}
