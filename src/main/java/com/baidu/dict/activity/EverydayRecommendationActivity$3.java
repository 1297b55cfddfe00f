/*
 * Click listener for the refresh button on the network-error page, set up by showFailed. A click
 * is first reported to ViewClickAspect. The real work is then wrapped in an AjcClosure1 and handed
 * to FastClickAspect, which may run it through the closure's run method. That calls
 * onClick_aroundBody0, which restores the list and loading views and requests page 1 again. The
 * static initializer builds the join-point description ajc$tjp_0 that every click reuses.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.component.http.EverydayRecommendationComponent;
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

public class EverydayRecommendationActivity$3 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public EverydayRecommendationActivity outer;

    static {
        // If a class-init interceptor exists and returns a result, that result's interceptor
        // becomes $ic. When the result's flag bit 1 is set, invokePostClinit runs in place of
        // ajc$preClinit and ajc$tjp_0 stays null. In every other case ajc$preClinit fills it.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-129121522,
                    "Lcom/baidu/dict/activity/EverydayRecommendationActivity$3;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-129121522,
                            "Lcom/baidu/dict/activity/EverydayRecommendationActivity$3;");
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
        if (interceptable == null || interceptable.invokeV(65538, null) == null) {
            Factory factory = new Factory("EverydayRecommendationActivity.java", EverydayRecommendationActivity$3.class);
            // Describes onClick as a public method-execution taking one View named v and returning
            // void. It is built once here and shared by all clicks.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.activity.EverydayRecommendationActivity$3", "android.view.View", "v", "", "void"), 152);
        }
    }

    public EverydayRecommendationActivity$3(EverydayRecommendationActivity everydayRecommendationActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{everydayRecommendationActivity};
            interceptable.invokeUnInit(65537, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.outer = everydayRecommendationActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                // A fresh join point is made per click, with this as both the executing and the
                // target object and the view as its only argument.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                FastClickAspect aspectOf = FastClickAspect.aspectOf();
                // The state array order (this, view, joinPoint) must match the casts in
                // AjcClosure1.run, because that closure is what FastClickAspect receives to run.
                aspectOf.onFastClick(new EverydayRecommendationActivity$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            // Throwables raised by the aspects or the click body, including checked ones, leave
            // onClick as they are, without a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The retry body shows the list and the loading spinner and hides the error page. It restarts
     * from page 1 so that onSuccess replaces the rows rather than appending them.
     */
    public static final void onClick_aroundBody0(EverydayRecommendationActivity$3 everydayRecommendationActivity$3, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, everydayRecommendationActivity$3, view, joinPoint) == null) {
            everydayRecommendationActivity$3.outer.lvEverydayRecommendationList.setVisibility(View.VISIBLE);
            everydayRecommendationActivity$3.outer.viewErrorPage.setVisibility(View.GONE);
            everydayRecommendationActivity$3.outer.pbEverydayRecommendationLoading.setVisibility(View.VISIBLE);
            everydayRecommendationActivity$3.outer.pageIndex = 1;
            EverydayRecommendationComponent.getEverydayRecommendation(everydayRecommendationActivity$3.outer, everydayRecommendationActivity$3.outer.pageIndex);
        }
    }
}
