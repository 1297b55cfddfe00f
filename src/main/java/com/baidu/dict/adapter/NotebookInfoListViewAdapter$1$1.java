/*
 * Handles a tap on the rename row of the long-press notebook dialog: it asks the adapter's
 * NotebookOperationListener to rename the notebook, then closes the dialog. onClick first reports
 * the click to ViewClickAspect. It then wraps the real body in
 * NotebookInfoListViewAdapter$1$1$AjcClosure1 and passes it to FastClickAspect, so inside onClick
 * the rename happens only through that closure's run. ajc$tjp_0 is filled while the class is
 * initialized and is read by every onClick. When the static interceptor $ic is set, each method
 * first offers the call to it.
 */
package com.baidu.dict.adapter;

import android.view.View;

import com.baidu.dict.widget.CustomDialog;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotebookInfoListViewAdapter$1$1 implements View.OnClickListener {
  public static JoinPoint.StaticPart ajc$tjp_0 = null;

  public static Interceptable $ic;

  public CustomDialog delDialog;

  public transient FieldHolder $fh;

  public NotebookInfoListViewAdapter$1 longClickListener;

  static {
    // When an interceptor storage exists, it may supply $ic and may take over initialization. In
    // every other branch ajc$preClinit runs after $ic has been assigned, which matters because
    // ajc$preClinit reads $ic.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(1793093449,
          "Lcom/baidu/dict/adapter/NotebookInfoListViewAdapter$1$1;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(1793093449, "Lcom/baidu/dict/adapter/NotebookInfoListViewAdapter$1$1;");
        } else {
          ajc$preClinit();
        }
      } else {
        ajc$preClinit();
      }
    } else {
      ajc$preClinit();
    }
  }

  public static void ajc$preClinit() {
    Interceptable interceptable = $ic;
    // The static part describing onClick's execution is built only when no interceptor handles
    // this call.
    if (interceptable == null || interceptable.invokeV(65538, null) == null) {
      Factory factory = new Factory("NotebookInfoListViewAdapter.java", NotebookInfoListViewAdapter$1$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.NotebookInfoListViewAdapter$1$1", "android.view.View", "v", "", "void"), 156);
    }
  }

  public NotebookInfoListViewAdapter$1$1(NotebookInfoListViewAdapter$1 longClickListener, CustomDialog delDialog) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext context = TitanRuntime.newInitContext();
      context.initArgs = new Object[]{longClickListener, delDialog};
      interceptable.invokeUnInit(65537, context);
      // If the interceptor sets bit 1 of the flag, it runs the constructor body itself, and the
      // two fields below are not assigned here.
      if ((context.flag & 1) != 0) {
        context.thisArg = this;
        interceptable.invokeInitBody(65537, context);
        return;
      }
    }
    this.longClickListener = longClickListener;
    this.delDialog = delDialog;
  }

  public static final void onClick_aroundBody0(NotebookInfoListViewAdapter$1$1 clickListener, View view, JoinPoint joinPoint) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLL(65539, null, clickListener, view, joinPoint) == null) {
      // Reads the notebook id and current name from the long-click listener that built the dialog,
      // so the rename applies to the row that was long-pressed. If rename throws, dismiss is not
      // reached and the dialog stays open.
      clickListener.longClickListener.this$0.mNotebookOperationListener.rename(
          clickListener.longClickListener.notebookData.mVid,
          clickListener.longClickListener.notebookData.mNotebookName);
      clickListener.delDialog.dismiss();
    }
  }

  @Override
  public void onClick(View paramView) {
    try {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048576, this, paramView) == null) {
        // The JoinPoint is built before the aspects run, so the closure can carry it to
        // onClick_aroundBody0.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
        ViewClickAspect.aspectOf().onClickView(paramView);
        FastClickAspect
            .aspectOf().onFastClick((new NotebookInfoListViewAdapter$1$1$AjcClosure1(new Object[]{this, paramView, joinPoint})).linkClosureAndJoinPoint(69648));
      }
    } catch (Throwable thrown) {
      // rethrow lets any Throwable from the aspects leave onClick unwrapped, even though onClick
      // declares no checked exceptions. The outer throw only satisfies Java's flow rules, because
      // rethrow never returns.
      throw rethrow(thrown);
    }
  }

  // 不经包装地重新抛出任意异常
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
