/*
 * Concrete binding for the home feed layout, whose root is the recycler view itself. mapBindings
 * fills one slot, and sViewsWithIds is null because no other views are looked up by id. A
 * dirty-flag word, guarded by the binding's own lock, marks a pending rebind. invalidateAll sets
 * it and calls requestRebind, and executeBindings simply clears it because the layout binds no
 * expressions.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.fragment.homefeed.HomeFeedViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;

@SuppressWarnings("unused")
public class FragmentHomeFeedBindingImpl extends FragmentHomeFeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces it with 0x2, so
     * hasPendingBindings reports true until executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentHomeFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, so the recycler view field and the root are the same view.
        super(bindingComponent, root, 0
            , (VSRecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings read on this view; the root tag is set on the next line.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the view model's leaves this false, so the caller knows that the
        // variable was ignored.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.baidu.dict.fragment.homefeed.HomeFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFeedViewModel ViewModel) {
        // Keeps the reference only; no dirty flag is raised and no view changes.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
