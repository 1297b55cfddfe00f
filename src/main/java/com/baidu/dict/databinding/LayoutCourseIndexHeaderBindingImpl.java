/*
 * Concrete binding for the course index header. It finds the root FrameLayout and five id'd views,
 * passes the five views to the abstract superclass, and keeps the root itself. The layout binds no
 * expressions, so the dirty-flag cycle only records and clears pending state. The stored view
 * model is never read during a binding pass.
 */
package com.baidu.dict.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCourseIndexHeaderBindingImpl extends LayoutCourseIndexHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices cast in the private constructor; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(com.baidu.dict.R.id.root_view_layout, 1);
        sViewsWithIds.put(com.baidu.dict.R.id.ad_layout, 2);
        sViewsWithIds.put(com.baidu.dict.R.id.ad_vp, 3);
        sViewsWithIds.put(com.baidu.dict.R.id.dot_layout, 4);
        sViewsWithIds.put(com.baidu.dict.R.id.guideline2, 5);
    }
    @NonNull
    public android.widget.FrameLayout mboundView0;

    public LayoutCourseIndexHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCourseIndexHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single invalidate bit, so
                // hasPendingBindings reports true until the next pass.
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
        // Returns false for any id other than the view model's, telling callers the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 19 is the binding id of the "viewModel" variable
        if (19 == variableId) {
            setViewModel((com.baidu.dict.fragment.course.index.CourseIndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.baidu.dict.fragment.course.index.CourseIndexViewModel ViewModel) {
        // Only keeps the reference. No dirty bit is set and notifyPropertyChanged is not called,
        // so setting the model alone schedules no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No observable fields are tracked, so field changes always return false.
            default: return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
