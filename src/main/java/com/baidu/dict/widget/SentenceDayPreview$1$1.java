/*
 * Handles clicks on the full-screen preview overlay: a click removes the overlay from the window's
 * decor view and clears the shared static reference. The click first goes to ViewClickAspect, then
 * is packed into a closure for FastClickAspect, which may call back into onClick_aroundBody0 to do
 * the removal. The static block prepares the join-point metadata that onClick needs before any
 * click arrives.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SentenceDayPreview$1$1 implements View.OnClickListener {
  /**
   * Describes onClick as a static join point. It is set once in ajc$preClinit and read by every
   * onClick call to build its JoinPoint.
   */
  public static JoinPoint.StaticPart ajc$tjp_0 = null;
  
  public static Interceptable $ic;
  
  public transient FieldHolder $fh;
  
  public final FrameLayout decorView;
  
  public final SentenceDayPreview$1 parent;
  
  static {
    // If a class-init interceptor returns a result with flag bit 1 set, it handles post-init and
    // ajc$tjp_0 is not built here. Every other branch runs ajc$preClinit.
    ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
    if (interceptable != null) {
      InterceptResult result = interceptable.invokeClinit(-424842126, "Lcom/baidu/dict/widget/SentenceDayPreview$1$1;");
      if (result != null) {
        Interceptable interceptor = result.interceptor;
        if (interceptor != null)
          $ic = interceptor; 
        if ((result.flags & 1) != 0) {
          interceptable.invokePostClinit(-424842126, "Lcom/baidu/dict/widget/SentenceDayPreview$1$1;");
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
  
  public SentenceDayPreview$1$1(SentenceDayPreview$1 parent, FrameLayout decorView) {
    this.parent = parent;
    this.decorView = decorView;
  }
  
  public static void ajc$preClinit() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65538, null) == null) {
      Factory factory = new Factory("SentenceDayPreview.java", SentenceDayPreview$1$1.class);
      ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.SentenceDayPreview$1$1", "android.view.View", "v", "", "void"), 96);
    } 
  }
  
  public static final void onClick_aroundBody0(SentenceDayPreview$1$1 listener, View view, JoinPoint joinPoint) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
      // Removes whatever preview the static field holds, then nulls the field so that hide() finds
      // nothing left to remove.
      listener.decorView.removeView(SentenceDayPreview.mSentenceDayPreview);
      SentenceDayPreview.mSentenceDayPreview = null;
    } 
  }
  
  @Override
  public void onClick(View view) {
    try {
      Interceptable interceptable = $ic;
      if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
        // The click runs through the statistics and fast-click aspects before the body executes
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ViewClickAspect.aspectOf().onClickView(view);
        FastClickAspect aspect = FastClickAspect.aspectOf();
        Object[] state = {this, view, joinPoint};
        // FastClickAspect.onFastClick receives the closure instead of a direct call, so it decides
        // whether the removal runs.
        aspect.onFastClick(new SentenceDayPreview$1$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
      } 
    } catch (Throwable throwable) {
      // Throwables from the aspects, including checked ones, are rethrown unchanged, because
      // onClick cannot declare them.
      throw rethrow(throwable);
    } 
  }
  
  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
