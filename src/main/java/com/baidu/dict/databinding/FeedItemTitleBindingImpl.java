/*
 * Binds one TextView to two values, a max-line count and a title string, through androidx data
 * binding. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then pushes only the
 * changed values into the view. Each overridden method first offers the call to the static
 * interceptor $ic, and runs its own body only when there is no interceptor or it returns null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FeedItemTitleBindingImpl extends FeedItemTitleBinding  {
    /**
     * There are no included layouts or id-tagged views, so mapBindings below collects a single
     * slot, index 0, which the constructor casts to the TextView.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /* flag mapping
        flag 0 (0x1L): maxLines
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
    public long mDirtyFlags = -1L;
    static {
        // If the shared clinit interceptor is installed, class initialization asks it for an
        // Interceptable to store in $ic, and runs the post-init hook when bit 1 of the result
        // flags is set.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1389281378, "Lcom/baidu/dict/databinding/FeedItemTitleBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1389281378, "Lcom/baidu/dict/databinding/FeedItemTitleBindingImpl;");
                }
            }
        }
    }

    // Lets the hotfix runtime take over construction; returns the context only when it redirects.
    private static InitContext interceptInit(int methodId, Object... initArgs) {
        Interceptable interceptable = $ic;
        if (interceptable == null) {
            return null;
        }
        InitContext newInitContext = TitanRuntime.newInitContext();
        newInitContext.initArgs = initArgs;
        interceptable.invokeUnInit(methodId, newInitContext);
        if ((newInitContext.flag & 1) != 0) {
            return newInitContext;
        }
        return null;
    }

    /**
     * interceptInit decides whether the constructor chain takes its arguments from the returned
     * context's callArgs or from the caller.
     */
    public FeedItemTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(interceptInit(65537, bindingComponent, root), bindingComponent, root);
    }

    private FeedItemTitleBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root) {
        // When not redirected, mapBindings walks root and returns the one-element bindings array;
        // when redirected, the array comes from callArgs[2] and the init body runs through $ic
        // after the chained constructor returns.
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2]
                        : mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    private FeedItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(interceptInit(65538, bindingComponent, root, bindings), bindingComponent, root, bindings);
    }

    private FeedItemTitleBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(newInitContext != null ? newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Integer) newInitContext.callArgs[2] : 0,
                newInitContext != null ? (TextView) newInitContext.callArgs[3] : (TextView) bindings[0]);
        // On redirect the interceptor runs the body instead, so the tag clearing, root tagging and
        // first invalidation below are skipped.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            return;
        }
        this.commonFeedItemTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass: invalidateAll sets the 0x4 bit, which executeBindings treats
        // as dirty for both maxLines and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            // The flags are replaced, not ORed, because the 0x4 bit already covers every field and
            // makes any earlier per-field bits redundant.
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        // Pending exactly when any dirty bit remains; executeBindings resets them to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048582, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // Ids 8 and 17 are the ids the setters pass to notifyPropertyChanged, and any other id
        // returns false. Id 8 needs a non-null Integer, because it is unboxed for setMaxLines.
        if (8 == variableId) {
            setMaxLines((Integer) variable);
        }
        else if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLines(int MaxLines) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048580, this, MaxLines) == null) {
            // The field is written before the bit is raised, so the rebind that follows reads the
            // new value.
            this.mMaxLines = MaxLines;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
            return;
        }
    }

    @Override
    public void setTitle(String Title) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, Title) == null) {
            this.mTitle = Title;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(17);
            super.requestRebind();
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // When not intercepted, every field change returns false, so no observed field triggers a
        // rebind here.
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            // Snapshot and clear under the lock. A setter that runs while the view is being
            // updated then sets a fresh bit for the next pass instead of being wiped.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int maxLines = mMaxLines;
            String title = mTitle;
            // Mask 0x6 is the title bit plus the full-invalidate bit, and mask 0x5 below is the
            // maxLines bit plus the same. Example: after only setTitle the flags are 0x2, so 0x2 &
            // 0x5 is 0 and maxLines is left alone, while 0x2 & 0x6 is 2 and the text is set.
            long dirtyFlagsAndMaxLines = dirtyFlags & 0x6L;
        
            if ((dirtyFlags & 0x5L) != 0) {
                this.commonFeedItemTitle.setMaxLines(maxLines);
            }
            if (dirtyFlagsAndMaxLines != 0) {
                TextViewBindingAdapter.setText(this.commonFeedItemTitle, title);
            }
        }
    }
}
