/*
 * Handles taps on the error page's refresh view. onClick records the tap with ViewClickAspect,
 * then hands a ClickClosure to FastClickAspect, and the closure's run calls onClick_aroundBody0,
 * which asks the activity to check the network and reload. The constructor and every method first
 * offer the call to the static Interceptable $ic, and a non-null result from it replaces the
 * normal body. The static initializer sets $ic and prepares ajc$tjp_0, the static join point part
 * that onClick uses on every tap.
 */
package com.baidu.dict.activity;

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

public class PoemReciteStartActivity$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemReciteStartActivity activity;

    static {
        // When the clinit interceptor returns flags with bit 1 set, invokePostClinit runs in place
        // of ajc$preClinit; on every other path ajc$preClinit builds ajc$tjp_0.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult result = clinitInterceptable.invokeClinit(-1300530558,
                    "Lcom/baidu/dict/activity/PoemReciteStartActivity$2;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-1300530558,
                            "Lcom/baidu/dict/activity/PoemReciteStartActivity$2;");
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

    public PoemReciteStartActivity$2(PoemReciteStartActivity poemReciteStartActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemReciteStartActivity};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // If the interceptor sets bit 1 of the flag, it runs the constructor body itself and
            // the activity field is not assigned here.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.activity = poemReciteStartActivity;
    }

    public static final void onClick_aroundBody0(PoemReciteStartActivity$2 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
            // checkNetworkState reloads when the network is up and otherwise shows the error page
            // again.
            listener.activity.checkNetworkState();
        }
    }

    public static void ajc$preClinit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, null) == null) {
            Factory factory = new Factory("PoemReciteStartActivity.java", PoemReciteStartActivity$2.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.baidu.dict.activity.PoemReciteStartActivity$2", "android.view.View", "v", "", "void"), 310);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                // The join point ties this listener and the view to ajc$tjp_0; it travels in the
                // closure state so the advice can see what was clicked.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                ViewClickAspect.aspectOf().onClickView(v);
                FastClickAspect aspect = FastClickAspect.aspectOf();
                Object[] closureState = {this, v, joinPoint};
                // The real click body runs only if FastClickAspect proceeds into the closure's
                // run.
                aspect.onFastClick(new PoemReciteStartActivity$2$ClickClosure(closureState).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
