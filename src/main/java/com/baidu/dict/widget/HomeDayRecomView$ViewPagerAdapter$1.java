/*
 * Handles taps on the pronunciation icon of a daily recommendation page: it plays the page's
 * baike_tts text through VoicePlayUtil and logs a statistics event. onClick does not run this body
 * directly. It builds an AspectJ join point from the static part that preClinit prepares, reports
 * the view to ViewClickAspect, and then hands an AjcClosure1 to FastClickAspect, which can call
 * onClick_aroundBody0 through the closure's run. The static initializer, preClinit, the
 * constructor and both click methods first offer control to an installed interceptor.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.dict.utils.VoicePlayUtil;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.mobstat.StatService;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class HomeDayRecomView$ViewPagerAdapter$1 implements View.OnClickListener {
    /**
     * Static description of onClick's execution, built once in preClinit and shared by every join
     * point that onClick creates.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Both fields are set once in the constructor; the around body gets the host view's Context
     * through adapter and plays baikeTts.
     */
    public HomeDayRecomView.ViewPagerAdapter adapter;
    public String baikeTts;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-383981489, "Lcom/baidu/dict/widget/HomeDayRecomView$ViewPagerAdapter$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }

                // When bit 1 is clear the class setup still runs here. When it is set, the
                // interceptor's post-init hook runs instead and ajc$tjp_0 is not built in this
                // class.
                if ((result.flags & 1) == 0) {
                    preClinit();
                } else {
                    interceptable.invokePostClinit(-383981489, "Lcom/baidu/dict/widget/HomeDayRecomView$ViewPagerAdapter$1;");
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
        if (interceptable == null || interceptable.invokeV(65538, (Object)null) == null) {
            Factory factory = new Factory("HomeDayRecomView.java", HomeDayRecomView$ViewPagerAdapter$1.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.HomeDayRecomView$ViewPagerAdapter$1", "android.view.View", "v", "", "void"), 217);
        }

    }

    public HomeDayRecomView$ViewPagerAdapter$1(HomeDayRecomView.ViewPagerAdapter adapter, String baikeTts) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{adapter, baikeTts};
            interceptable.invokeUnInit(65537, context);
            // With bit 1 set the interceptor has run the constructor body, so this constructor
            // returns without assigning the fields itself.
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.adapter = adapter;
        this.baikeTts = baikeTts;
    }

    public static final void onClick_aroundBody0(HomeDayRecomView$ViewPagerAdapter$1 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, (Object)null, listener, view, joinPoint) == null) {
            // baikeTts is an empty string when the item had no baike_tts key, and it is passed to
            // play unchanged.
            VoicePlayUtil.getInstance(listener.adapter.homeView.mContext).play(listener.baikeTts);
            StatService.onEvent(listener.adapter.homeView.mContext, "kHomeDayRecomViewPlay", "首页-每日一荐播放");
        }
    }

    @Override
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                // The join point is made before the closure because it fills the closure's third
                // state slot, which run passes back to onClick_aroundBody0.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                // If FastClickAspect proceeds with the linked closure, AjcClosure1.run calls
                // onClick_aroundBody0; otherwise nothing is played and no event is logged.
                FastClickAspect.aspectOf().onFastClick(new HomeDayRecomView$ViewPagerAdapter$1$AjcClosure1((new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable thrown) {
            // rethrow's generic throws clause lets checked throwables from the aspects or the body
            // leave onClick without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
