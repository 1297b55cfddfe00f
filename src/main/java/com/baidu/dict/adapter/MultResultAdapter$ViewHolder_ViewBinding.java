/*
 * Binds the eight views of one multi-result list row into a MultResultAdapter.ViewHolder by
 * resource id, and later clears them again. The constructor finds each view in source and stores
 * it on the holder, with Butter Knife's required-view lookups throwing if an id is missing or has
 * the wrong type. unbind nulls every field and may run only once per binding. Both the constructor
 * and unbind first hand control to the static $ic interceptor when one is set.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class MultResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  public static Interceptable $ic;
  public transient FieldHolder $fh;

  public MultResultAdapter.ViewHolder target;

  public MultResultAdapter$ViewHolder_ViewBinding(MultResultAdapter.ViewHolder target,
      View source) {
    // When an interceptor is set, it receives target and source. If it sets bit 1 of the flag, it
    // runs the constructor body itself and this constructor returns before any lookup, leaving
    // this.target unset.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      Object[] objArr = new Object[2];
      newInitContext.initArgs = objArr;
      objArr[0] = target;
      objArr[1] = source;
      interceptable.invokeUnInit(65536, newInitContext);
      int newFlag = newInitContext.flag;
      if ((newFlag & 1) != 0) {
        int i = newFlag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        return;
      }
    }

    // Kept so unbind can reach the holder later; a null here is what marks the binding as already
    // cleared.
    this.target = target;

    target.resultNameTv = Utils.findRequiredViewAsType(source, R.id.result_name_tv, "field 'resultNameTv'", TextView.class);
    target.resultDefinitionTv = Utils.findRequiredViewAsType(source, R.id.result_definition_tv, "field 'resultDefinitionTv'", TextView.class);
    target.resultPoemAuthor = Utils.findRequiredViewAsType(source, R.id.result_poem_author, "field 'resultPoemAuthor'", TextView.class);
    target.resultPoemChao = Utils.findRequiredViewAsType(source, R.id.result_poem_chao, "field 'resultPoemChao'", TextView.class);
    target.resultPoemLayout = Utils.findRequiredView(source, R.id.result_poem_layout, "field 'resultPoemLayout'");
    target.resultTypeTv = Utils.findRequiredViewAsType(source, R.id.result_type_tv, "field 'resultTypeTv'", TextView.class);
    target.resultLeftTag = Utils.findRequiredViewAsType(source, R.id.result_left_tag, "field 'resultLeftTag'", TextView.class);
    target.lastWordDivide = Utils.findRequiredView(source, R.id.result_last_word_divide, "field 'lastWordDivide'");
  }

  @Override
  public void unbind() {
    Interceptable interceptable = $ic;
    // A non-null result from the interceptor means it handled the call, so no field is cleared
    // here.
    if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
      return;
    }
    MultResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the holder's fields, so a second unbind call throws instead of repeating the
    // work.
    this.target = null;

    target.resultNameTv = null;
    target.resultDefinitionTv = null;
    target.resultPoemAuthor = null;
    target.resultPoemChao = null;
    target.resultPoemLayout = null;
    target.resultTypeTv = null;
    target.resultLeftTag = null;
    target.lastWordDivide = null;
  }
}
