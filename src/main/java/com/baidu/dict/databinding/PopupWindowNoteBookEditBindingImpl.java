/*
 * Implements the notebook-edit popup binding: it looks up the root LinearLayout and the two text
 * views, and its only binding gives the root rounded corners. The static initializer fills
 * sViewsWithIds, which maps the two text-view ids to slots 1 and 2. The constructor passes that
 * map to mapBindings, so slot 0 is the root. invalidateAll sets the dirty bit and requests a
 * rebind. executeBindings clears the flags under the instance lock and applies the corner size
 * once. Each overridden method first offers the call to the static $ic interceptor and runs its
 * own body only when that interceptor is absent or returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PopupWindowNoteBookEditBindingImpl extends PopupWindowNoteBookEditBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Starts at -1, so hasPendingBindings reports true even before invalidateAll runs. Bit 1 is
     * the only bit that executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    public LinearLayout mboundView0;

    static {
        // The class-init interceptor may install $ic. If its result has flag bit 1 set, it runs
        // invokePostClinit and the normal initialization is skipped.
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        boolean skipInit = false;
        if (classClinitInterceptable != null) {
            InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(-835034920, "Lcom/baidu/dict/databinding/PopupWindowNoteBookEditBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    classClinitInterceptable.invokePostClinit(-835034920, "Lcom/baidu/dict/databinding/PopupWindowNoteBookEditBindingImpl;");
                    skipInit = true;
                }
            }
        }
        if (skipInit) {
            // On the skipped path the final field still needs a value, so it is null and
            // mapBindings receives no id map.
            sViewsWithIds = null;
        } else {
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            // Slot numbers index the array that mapBindings returns. Slot 0 is the root, 1 is
            // edit_name and 2 is edit_delete, and the array size of 3 passed in the constructor
            // depends on this numbering.
            sparseIntArray.put(R.id.edit_name, 1);
            sViewsWithIds.put(R.id.edit_delete, 2);
        }
    }

    public PopupWindowNoteBookEditBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(interceptInit(65537, dataBindingComponent, view), dataBindingComponent, view);
    }

    private PopupWindowNoteBookEditBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view) {
        // mapBindings runs only on the normal path, so the view lookup is skipped when the
        // interceptor supplies the array in callArgs[2].
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2] : mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    private PopupWindowNoteBookEditBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        this(interceptInit(65538, dataBindingComponent, view, objArr), dataBindingComponent, view, objArr);
    }

    private PopupWindowNoteBookEditBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third superclass argument is 0, so no observable fields are tracked. The slots are
        // crossed to match the superclass order (editDelete, editName): slot 2 goes to editDelete
        // and slot 1 to editName.
        super(newInitContext != null ? newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : 0,
                newInitContext != null ? (TextView) newInitContext.callArgs[3] : (TextView) objArr[2],
                newInitContext != null ? (TextView) newInitContext.callArgs[4] : (TextView) objArr[1]);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            return;
        }
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag before setRootTag stores this binding on the view. invalidateAll
        // then schedules the first binding pass.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Lets the hot-fix runtime take over construction; returns its context only when it does.
    private static InitContext interceptInit(int methodId, Object... args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(methodId, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // The body runs when there is no interceptor or when it returns null. Here that resets the
        // flags to exactly 1 rather than OR-ing them in.
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                this.mDirtyFlags = 1L;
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
            // Any nonzero value counts as pending, including the initial -1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Reading and zeroing the flags under one lock means a concurrent invalidateAll is
            // either included in this pass or left for the next one, never lost.
            synchronized (this) {
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }
            if ((j & 1) != 0) {
                LinearLayout linearLayout = this.mboundView0;
                // Passes the common_corner_small dimension as the first value and zero for the
                // other four. It runs only after invalidateAll, because no other code sets bit 1.
                ViewAdapter.setViewCorner(linearLayout, linearLayout.getResources().getDimension(R.dimen.common_corner_small), 0.0f, 0.0f, 0.0f, 0.0f);
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(i), obj, Integer.valueOf(i2)})) != null) {
            return invokeCommon.booleanValue;
        }
        // With zero tracked fields there is nothing to react to, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeIL = interceptable.invokeIL(1048580, this, i, obj)) == null) ? true : invokeIL.booleanValue;
    }
}
