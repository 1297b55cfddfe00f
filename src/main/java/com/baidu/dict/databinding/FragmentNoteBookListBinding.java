/*
 * Declares the view fields and the model slot for the note-book list layout, plus static factories
 * that inflate or bind that layout and return it as this type. setModel is abstract, while
 * getModel just returns the stored mModel. Each factory without a component delegates to its
 * counterpart using DataBindingUtil.getDefaultComponent(). Every method and constructor first lets
 * the static interceptor $ic answer the call.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.dict.fragment.notebook.list.NoteBookListViewModel;
import com.baidu.dict.widget.LetterBarView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Holds views found once at construction, so callers reach the letter bar, list and selection
 * controls without looking them up.
 */
public abstract class FragmentNoteBookListBinding extends ViewDataBinding {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public LetterBarView letterBar;
  public RecyclerView recyclerView;
  public TextView selectAll;
  public View selectBottomLine;
  public TextView selectCancel;
  public TextView selectCount;
  public TextView selectDelete;
  public TextView selectMove;
  @Bindable
  public NoteBookListViewModel mModel;

  // Offers construction to the hotfix interceptor; a returned context means it supplies the constructor arguments.
  private static InitContext interceptInit(int methodId, Object... initArgs) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = initArgs;
      interceptable.invokeUnInit(methodId, context);
      if ((context.flag & 1) != 0) {
        return context;
      }
    }
    return null;
  }

  /**
   * Subclasses pass views already taken from the mapped layout; the int is the count of observed
   * local fields, handed to ViewDataBinding.
   */
  public FragmentNoteBookListBinding(Object interceptorDataBindingComponent, View interceptorView, int interceptorLocalFieldCount, LetterBarView interceptorLetterBar, RecyclerView interceptorRecyclerView, TextView interceptorSelectAll, View interceptorSelectBottomLine, TextView interceptorSelectCancel, TextView interceptorSelectCount, TextView interceptorSelectDelete, TextView interceptorSelectMove) {
    this(interceptInit(65536, interceptorDataBindingComponent, interceptorView, interceptorLocalFieldCount, interceptorLetterBar, interceptorRecyclerView, interceptorSelectAll, interceptorSelectBottomLine, interceptorSelectCancel, interceptorSelectCount, interceptorSelectDelete, interceptorSelectMove), interceptorDataBindingComponent, interceptorView, interceptorLocalFieldCount, interceptorLetterBar, interceptorRecyclerView, interceptorSelectAll, interceptorSelectBottomLine, interceptorSelectCancel, interceptorSelectCount, interceptorSelectDelete, interceptorSelectMove);
  }

  /**
   * With an interceptor context, its first three callArgs feed super and the view fields are left
   * for the interceptor's body; otherwise each view argument is stored as given.
   */
  private FragmentNoteBookListBinding(InitContext context, Object interceptorDataBindingComponent, View interceptorView, int interceptorLocalFieldCount, LetterBarView interceptorLetterBar, RecyclerView interceptorRecyclerView, TextView interceptorSelectAll, View interceptorSelectBottomLine, TextView interceptorSelectCancel, TextView interceptorSelectCount, TextView interceptorSelectDelete, TextView interceptorSelectMove) {
    // callArgs[2] is unboxed because super takes an int, so a null there would throw
    // NullPointerException.
    super(context != null ? context.callArgs[0] : interceptorDataBindingComponent, context != null ? (View) context.callArgs[1] : interceptorView, context != null ? ((Integer) context.callArgs[2]).intValue() : interceptorLocalFieldCount);
    if (context != null) {
      context.thisArg = this;
      $ic.invokeInitBody(65536, context);
      return;
    }
    this.letterBar = interceptorLetterBar;
    this.recyclerView = interceptorRecyclerView;
    this.selectAll = interceptorSelectAll;
    this.selectBottomLine = interceptorSelectBottomLine;
    this.selectCancel = interceptorSelectCancel;
    this.selectCount = interceptorSelectCount;
    this.selectDelete = interceptorSelectDelete;
    this.selectMove = interceptorSelectMove;
  }

  /**
   * Declared here so callers holding this type can set the model; nothing in this class writes
   * mModel.
   */
  public abstract void setModel(NoteBookListViewModel interceptorModel);

  public NoteBookListViewModel getModel() {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeV(1048576, this);
      if (invokeInterceptResult != null) {
        return (NoteBookListViewModel) invokeInterceptResult.objValue;
      }
    }
    // Returns whatever mModel holds, which is null if nothing has set it.
    return mModel;
  }

  /**
   * Attachment follows LayoutInflater: with attachToRoot false, root only supplies layout
   * parameters.
   */
  public static FragmentNoteBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
      if (invokeInterceptResult != null) {
        return (FragmentNoteBookListBinding) invokeInterceptResult.objValue;
      }
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentNoteBookListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeCommon(65541, null, new Object[] { inflater, root, attachToRoot, component });
      if (invokeInterceptResult != null) {
        return (FragmentNoteBookListBinding) invokeInterceptResult.objValue;
      }
    }
    // inflateInternal inflates fragment_note_book_list and returns its binding, with the component
    // passed through unchanged.
    return ViewDataBinding.<FragmentNoteBookListBinding>inflateInternal(inflater, com.baidu.dict.R.layout.fragment_note_book_list, root, attachToRoot, component);
  }
  public static FragmentNoteBookListBinding inflate(LayoutInflater inflater) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeL(65539, null, inflater);
      if (invokeInterceptResult != null) {
        return (FragmentNoteBookListBinding) invokeInterceptResult.objValue;
      }
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentNoteBookListBinding inflate(LayoutInflater inflater, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeLL(65542, null, inflater, component);
      if (invokeInterceptResult != null) {
        return (FragmentNoteBookListBinding) invokeInterceptResult.objValue;
      }
    }
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentNoteBookListBinding>inflateInternal(inflater, com.baidu.dict.R.layout.fragment_note_book_list, null, false, component);
  }
  /**
   * Binds a view that was already inflated; the cast in the overload below assumes the view came
   * from fragment_note_book_list.
   */
  public static FragmentNoteBookListBinding bind(View view) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeL(65537, null, view);
      if (invokeInterceptResult != null) {
        return (FragmentNoteBookListBinding) invokeInterceptResult.objValue;
      }
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentNoteBookListBinding bind(View view, Object component) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InterceptResult invokeInterceptResult = interceptable.invokeLL(65538, null, view, component);
      if (invokeInterceptResult != null) {
        return (FragmentNoteBookListBinding) invokeInterceptResult.objValue;
      }
    }
    // The layout id tells ViewDataBinding which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentNoteBookListBinding)bind(component, view, com.baidu.dict.R.layout.fragment_note_book_list);
  }
}
