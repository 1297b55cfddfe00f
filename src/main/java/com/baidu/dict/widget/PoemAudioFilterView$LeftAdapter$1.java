/*
 * Handles a click on one row of the left (category) list. onClick builds an AspectJ join point
 * from the static part made once in preClinit and hands the view to the click-statistics aspect.
 * It then wraps the real work in a closure for the fast-click aspect, and onClickAroundBody runs
 * only when that closure is run. onClickAroundBody calls the adapter's selectItem with the stored
 * position. Each method first consults the interceptor in $ic, and a non-null answer from it
 * replaces the method's own body.
 */
package com.baidu.dict.widget;

import android.view.View;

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

public class PoemAudioFilterView$LeftAdapter$1 implements View.OnClickListener {
  /**
   * Set once while the class is set up, by preClinit. preClinit is skipped when the class-init
   * result has flag bit 0x1 set.
   */
  public static JoinPoint.StaticPart joinPoint = null;
  
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public PoemAudioFilterView.LeftAdapter adapter;
  
  /**
   * The row index captured when the adapter bound the row. It is passed unchanged to selectItem.
   */
  public int position;
  
  static {
    // With no class-init interceptor, or no result from it, preClinit runs as the normal setup
    // path.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult interceptResult = interceptable.invokeClinit(-855320258, "Lcom/baidu/dict/widget/PoemAudioFilterView$LeftAdapter$1;");
      if (interceptResult != null) {
        Interceptable interceptor = interceptResult.interceptor;
        if (interceptor != null) {
          $ic = interceptor;
        }
        if ((interceptResult.flags & 0x1) != 0) {
          interceptable.invokePostClinit(-855320258, "Lcom/baidu/dict/widget/PoemAudioFilterView$LeftAdapter$1;");
        } else {
          preClinit();
        }
      } else {
        preClinit();
      }
    } else {
      preClinit();
    }
  }
  
  public static void preClinit() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65538, null) == null) {
      Factory factory = new Factory("PoemAudioFilterView.java", PoemAudioFilterView$LeftAdapter$1.class);
      joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.PoemAudioFilterView$LeftAdapter$1", "android.view.View", "view", "", "void"), 148);
    } 
  }
  
  /**
   * If the interceptor sets flag bit 0x1, it runs the initialisation body itself, and adapter and
   * position are not assigned here.
   */
  public PoemAudioFilterView$LeftAdapter$1(PoemAudioFilterView.LeftAdapter adapter, int position) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext initContext = TitanRuntime.newInitContext();
      initContext.initArgs = new Object[] { adapter, Integer.valueOf(position) };
      interceptable.invokeUnInit(65537, initContext);
      int flag = initContext.flag;
      if ((flag & 0x1) != 0) {
        initContext.thisArg = this;
        interceptable.invokeInitBody(65537, initContext);
        return;
      } 
    } 
    this.adapter = adapter;
    this.position = position;
  }
  
  /**
   * The actual click action, reached only through the closure's run. Selecting the row swaps the
   * right list to that category's items and records the category.
   */
  public static final void onClickAroundBody(PoemAudioFilterView$LeftAdapter$1 listener, View view, JoinPoint thisJoinPoint) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, thisJoinPoint) == null)
      listener.adapter.selectItem(listener.position); 
  }
  
  @Override
  public void onClick(View view) {
    try {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
        // The statistics aspect sees the view before the fast-click aspect decides whether the
        // closure runs.
        JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ViewClickAspect.aspectOf().onClickView(view);
        FastClickAspect.aspectOf().onFastClick((new PoemAudioFilterView$LeftAdapter$1$AjcClosure1(new Object[] { this, view, thisJoinPoint })).linkClosureAndJoinPoint(69648));
      }
    } catch (Throwable thrown) {
      // Rethrows whatever the aspects or the body threw, checked or not, without wrapping it.
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
