/*
 * Implements the fragment_tools binding for a layout with no bindable variables. Construction maps
 * the inflated tree into four slots, passes slots 1 to 3 to the superclass as its views, and keeps
 * slot 0 as the root LinearLayout. The static initializer fills sViewsWithIds, which mapBindings
 * reads to place each id in its slot. The only state is mDirtyFlags, guarded by synchronized
 * blocks: invalidateAll sets it and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings clears it. As in the parent, each method gives way to the $ic hook
 * when the hook returns a result.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.widget.webview.FixedWebView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FragmentToolsBindingImpl extends FragmentToolsBinding {
    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Starts at -1, so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public LinearLayout rootLayout;

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(interceptInit(bindingComponent, root), bindingComponent, root);
    }

    private FragmentToolsBindingImpl(InitContext initContext, DataBindingComponent bindingComponent, View root) {
        this(initContext != null ? (DataBindingComponent) initContext.callArgs[0] : bindingComponent,
                initContext != null ? (View) initContext.callArgs[1] : root,
                initContext != null ? (Object[]) initContext.callArgs[2] : mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        // The chained call already went through the three-argument constructor, which asks the
        // hook again with its own arguments.
        if (initContext != null) {
            initContext.thisArg = this;
            $ic.invokeInitBody(65537, initContext);
        }
    }

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            if (interceptable != null) {
                // When the class-init hook returns a result, a non-null interceptor it carries
                // becomes $ic for this class.
                InterceptResult result = interceptable.invokeClinit(1163811842, "Lcom/baidu/dict/databinding/FragmentToolsBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // Bit 1 of the result flags skips the default id table and leaves
                    // sViewsWithIds null.
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(1163811842, "Lcom/baidu/dict/databinding/FragmentToolsBindingImpl;");
                        sViewsWithIds = null;
                        break clinit;
                    }
                }
            }
            sViewsWithIds = new SparseIntArray();
            // Each id maps to the slot index that mapBindings fills; for example, R.id.webView
            // maps to 2, so bindings[2] becomes the webView passed to the superclass.
            sViewsWithIds.put(R.id.webView_layout, 1);
            sViewsWithIds.put(R.id.webView, 2);
            sViewsWithIds.put(R.id.loading, 3);
        }
    }

    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(interceptInit(bindingComponent, root, bindings), bindingComponent, root, bindings);
    }

    private FragmentToolsBindingImpl(InitContext initContext, DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the indices in sViewsWithIds: 3 is the ProgressBar, 2 the
        // FixedWebView, and 1 the FrameLayout, with 0 passed as the local field count.
        super(initContext != null ? initContext.callArgs[0] : bindingComponent,
                initContext != null ? (View) initContext.callArgs[1] : root,
                initContext != null ? (Integer) initContext.callArgs[2] : 0,
                initContext != null ? (ProgressBar) initContext.callArgs[3] : (ProgressBar) bindings[3],
                initContext != null ? (FixedWebView) initContext.callArgs[4] : (FixedWebView) bindings[2],
                initContext != null ? (FrameLayout) initContext.callArgs[5] : (FrameLayout) bindings[1]);
        if (initContext != null) {
            initContext.thisArg = this;
            $ic.invokeInitBody(65538, initContext);
            return;
        }
        // Slot 0 is the root; its tag is cleared after mapping, and setRootTag records this
        // binding on root before invalidateAll marks everything dirty.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Runs the patch hook before construction; returns its context only when the patch takes over.
    private static InitContext interceptInit(DataBindingComponent bindingComponent, View root) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[2];
            initContext.initArgs = initArgs;
            initArgs[0] = bindingComponent;
            initArgs[1] = root;
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int flagBit2 = flag & 2;
                return initContext;
            }
        }
        return null;
    }

    // Runs the patch hook before construction; returns its context only when the patch takes over.
    private static InitContext interceptInit(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[3];
            initContext.initArgs = initArgs;
            initArgs[0] = bindingComponent;
            initArgs[1] = root;
            initArgs[2] = bindings;
            interceptable.invokeUnInit(65538, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int flagBit2 = flag & 2;
                return initContext;
            }
        }
        return null;
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Set to 1 rather than -1; any non-zero value makes hasPendingBindings true.
                this.mDirtyFlags = 1;
            }
            // Called after the lock is released; the rebind that follows runs executeBindings,
            // which clears the flag again.
            requestRebind();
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
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // answer is never a half-updated value.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // No variables exist to bind, so executing bindings only clears the dirty flags.
            synchronized (this) {
                this.mDirtyFlags = 0;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        InterceptResult invokeCommon = interceptable != null ? interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)}) : null;
        // Reports no change unless the hook supplies a result.
        return invokeCommon != null ? invokeCommon.booleanValue : false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        InterceptResult invokeIL = interceptable != null ? interceptable.invokeIL(1048580, this, variableId, variable) : null;
        if (invokeIL != null) {
            return invokeIL.booleanValue;
        }
        // Returns true for any variableId without storing the variable, unless the hook supplies a
        // result.
        return true;
    }
}
