/*
 * Starts video playback when the prepare view is clicked, using the owning PrepareView's control
 * wrapper. The static initializer builds the AspectJ join-point descriptor for onClick, unless the
 * Interceptable hook reports that it handled class setup. onClick records the click for
 * statistics, then packs the listener, the view and the join point into a ThumbClickClosure and
 * hands it to TaskExecutor. onThumbClicked is the static body that calls start("thumb_click") when
 * a control wrapper is present. Each method first offers its call to $ic and runs its own body
 * only when $ic is null or returns null.
 */
package com.baidu.dict.detail.component;

import android.view.View;

import com.baidu.kc.framework.task.executor.TaskExecutor;
import com.baidu.kc.statistics.click.ClickStatistics;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PrepareView$1 implements View.OnClickListener {

   /**
    * Join-point descriptor for onClick. It stays null if the hook takes over class setup, and
    * onClick passes it to Factory.makeJP as it is.
    */
   public static JoinPoint.StaticPart ajc$tjp_0 = null;
   public static Interceptable $ic;
   public transient FieldHolder $fh;
   public PrepareView this$0;


   static {
      ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
      if(clinitInterceptable != null) {
         InterceptResult result = clinitInterceptable.invokeClinit(-1832252761, "Lcom/baidu/dict/detail/component/PrepareView$1;");
         if(result != null) {
            Interceptable interceptor = result.interceptor;
            if(interceptor != null) {
               $ic = interceptor;
            }

            // When bit 1 of the result flags is set, the hook finishes setup itself through
            // invokePostClinit and ajc$preClinit is skipped. In every other branch the descriptor
            // is built here.
            if((result.flags & 1) != 0) {
               clinitInterceptable.invokePostClinit(-1832252761, "Lcom/baidu/dict/detail/component/PrepareView$1;");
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
      if(interceptable == null || interceptable.invokeV(65539, (Object)null) == null) {
         Factory factory = new Factory("PrepareView.java", PrepareView$1.class);
         ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.detail.component.PrepareView$1", "android.view.View", "v", "", "void"), 78);
      }
   }

   /**
    * When the hook sets bit 1 in the flags, the hook runs the constructor body with this as
    * thisArg and returns early, so this$0 is not assigned here.
    */
   public PrepareView$1(PrepareView view) {
      Interceptable interceptable = $ic;
      if(interceptable != null) {
         InitContext initContext = TitanRuntime.newInitContext();
         Object[] initArgs = new Object[1];
         initArgs[0] = view;
         initContext.initArgs = initArgs;
         interceptable.invokeUnInit(65537, initContext);
         int flag = initContext.flag;
         if((flag & 1) != 0) {
            int initFlag = flag & 2;
            initContext.thisArg = this;
            interceptable.invokeInitBody(65537, initContext);
            return;
         }
      }

      this.this$0 = view;
   }

   public static final void onThumbClicked(PrepareView$1 listener, View view, JoinPoint joinPoint) {
      Interceptable interceptable = $ic;
      if(interceptable == null || interceptable.invokeLLL(65538, (Object)null, listener, view, joinPoint) == null) {
         // Checks getControlWrapper, then calls start on getPlaybackWrapper. Both read the same
         // mControlWrapper field, so a null wrapper makes the click do nothing.
         if(PrepareView.getControlWrapper(listener.this$0) != null) {
            PrepareView.getPlaybackWrapper(listener.this$0).start("thumb_click");
         }

      }
   }

   @Override
   public void onClick(View view) {
      try {
         Interceptable interceptable = $ic;
         if(interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The join point is made first so it can travel inside the closure. The click is
            // recorded at once, while playback starts only when the executor runs the closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, (Object)view);
            ClickStatistics.getInstance().recordClick(view);
            TaskExecutor executor = TaskExecutor.getInstance();
            Object[] closureArgs = new Object[]{this, view, joinPoint};
            ThumbClickClosure closure = new ThumbClickClosure(closureArgs);
            executor.execute(closure.linkClosureAndJoinPoint(69648));
         }
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }

   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
