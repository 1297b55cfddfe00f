/*
 * Concrete binding for the dictation text list layout. mapBindings collects two views: the root
 * FrameLayout at slot 0 and the list view at slot 1, and the private constructor stores them. A
 * dirty-flag word records whether a rebind is pending. invalidateAll sets it and schedules
 * requestRebind, and executeBindings clears it, because no expressions here copy view model values
 * into views. Every read and write of the flags locks on this binding.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;

@SuppressWarnings("unused")
public class FragmentDictationTextListBindingImpl extends FragmentDictationTextListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the list view's id to slot 1, so mapBindings places it in bindings[1]; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, which stays
     * nonzero until executeBindings runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDictationTextListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDictationTextListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so onFieldChange never has an observable to react to.
        super(bindingComponent, root, 0
            , (com.baidu.kc.widget.recyclerview.VSRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind(view) can find it again.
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
        // Any id other than the view model's leaves this false, telling the caller that the
        // variable was not taken.
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.baidu.dict.activity.dictation.list.DictationTextListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.baidu.dict.activity.dictation.list.DictationTextListViewModel ViewModel) {
        // Stores the reference only; nothing here sets dirty flags or updates a view.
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
