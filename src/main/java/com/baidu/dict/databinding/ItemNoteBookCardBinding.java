/*
 * Declares the binding for the item_note_book_card layout. It holds the title and description
 * TextViews and the NoteBookItemViewModel, and provides static inflate and bind factories that
 * delegate to ViewDataBinding. ItemNoteBookCardBindingImpl supplies setModel and writes the model
 * into the views.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.bookitem.NoteBookItemViewModel;

public abstract class ItemNoteBookCardBinding extends ViewDataBinding {
  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable fields it tracks.
   */
  public ItemNoteBookCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemNoteBookDesc, TextView itemNoteBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNoteBookDesc = itemNoteBookDesc;
    this.itemNoteBookTitle = itemNoteBookTitle;
  }

  @NonNull
  public TextView itemNoteBookDesc;

  @NonNull
  public TextView itemNoteBookTitle;

  /**
   * getModel and the subclass's binding pass read this field, and setModel in the subclass writes
   * it and schedules a rebind.
   */
  @Bindable
  public NoteBookItemViewModel mModel;

  public abstract void setModel(@Nullable NoteBookItemViewModel Model);

  @Nullable
  public NoteBookItemViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; when attachToParent is true, the new root is added to parent.
   */
  @NonNull
  public static ItemNoteBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNoteBookCardBinding>inflateInternal(inflater, R.layout.item_note_book_card, parent, attachToParent, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout params apply to the root.
   */
  @NonNull
  public static ItemNoteBookCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoteBookCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNoteBookCardBinding>inflateInternal(inflater, R.layout.item_note_book_card, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNoteBookCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from item_note_book_card, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemNoteBookCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemNoteBookCardBinding)bind(bindingComponent, view, R.layout.item_note_book_card);
  }
}
