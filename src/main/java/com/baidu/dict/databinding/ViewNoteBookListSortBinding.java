/*
 * Declares the binding for the notebook list sort layout. It holds the five views taken from that
 * layout and the bindable CollectListSortViewModel, and leaves setModel abstract for a subclass.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_note_book_list_sort, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.collect.listsort.CollectListSortViewModel;

public abstract class ViewNoteBookListSortBinding extends ViewDataBinding {

    // ==================== UI 控件 ====================
    @NonNull
    public ImageView selectIcon;
    @NonNull
    public TextView sortLetter;
    @NonNull
    public View sortLine;
    @NonNull
    public TextView sortTime;
    @NonNull
    public TextView sortTimeOldest;

    // ==================== 数据模型 ====================
    @Bindable
    public CollectListSortViewModel mModel;

    /**
     * localFieldCount is the number of observable slots the subclass tracks; the views arrive
     * already located.
     */
    public ViewNoteBookListSortBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView selectIcon
        , TextView sortLetter
        , View sortLine
        , TextView sortTime
        , TextView sortTimeOldest
    ) {
        super(bindingComponent, root, localFieldCount);
        this.selectIcon = selectIcon;
        this.sortLetter = sortLetter;
        this.sortLine = sortLine;
        this.sortTime = sortTime;
        this.sortTimeOldest = sortTimeOldest;
    }

    public abstract void setModel(@Nullable CollectListSortViewModel Model);

    /**
     * Returns the model last stored in mModel, or null before any has been set.
     */
    public CollectListSortViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ViewNoteBookListSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNoteBookListSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the inflated layout yields this binding type; with attachToRoot
        // false, adding the view to root is left to the caller.
        return (ViewNoteBookListSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_note_book_list_sort, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewNoteBookListSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewNoteBookListSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view's layout parameters are not resolved against
        // any container.
        return (ViewNoteBookListSortBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_note_book_list_sort, null, false, bindingComponent);
    }

    public static ViewNoteBookListSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNoteBookListSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return (ViewNoteBookListSortBinding)bind(bindingComponent, view, R.layout.view_note_book_list_sort);
    }
}
