/*
 * Handles taps on a whole daily recommendation page. It reads the word that nameTv shows, opens a
 * word detail screen for a single character or a term detail screen otherwise, and then logs a
 * statistics event. As with the pronunciation listener, onClick only builds an AspectJ join point,
 * reports the view to ViewClickAspect, and passes an AjcClosure1 to FastClickAspect, which can
 * reach onClick_aroundBody0 through the closure's run. The static initializer, preClinit, the
 * constructor and both click methods first offer control to an installed interceptor.
 */
package com.baidu.dict.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.dict.activity.ChineseTermDetailActivity;
import com.baidu.dict.activity.ChineseWordDetailActivity;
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

public class HomeDayRecomView$ViewPagerAdapter$2 implements View.OnClickListener {
    /**
     * Built once in preClinit and shared by every join point that onClick creates for this
     * listener.
     */
    public static JoinPoint.StaticPart ajc$tjp_0;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public HomeDayRecomView.ViewPagerAdapter adapter;
    /**
     * The text is read at click time, so the screen opened is whatever nameTv shows at that
     * moment, not what it showed when the listener was made.
     */
    public TextView nameTv;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-383981458, "Lcom/baidu/dict/widget/HomeDayRecomView$ViewPagerAdapter$2;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }

                // When bit 1 is clear the class setup runs here; when it is set, only the
                // interceptor's post-init hook runs and ajc$tjp_0 is not built in this class.
                if ((result.flags & 1) == 0) {
                    preClinit();
                } else {
                    interceptable.invokePostClinit(-383981458, "Lcom/baidu/dict/widget/HomeDayRecomView$ViewPagerAdapter$2;");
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
            Factory factory = new Factory("HomeDayRecomView.java", HomeDayRecomView$ViewPagerAdapter$2.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.HomeDayRecomView$ViewPagerAdapter$2", "android.view.View", "v", "", "void"), 229);
        }

    }

    public HomeDayRecomView$ViewPagerAdapter$2(HomeDayRecomView.ViewPagerAdapter adapter, TextView nameTv) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{adapter, nameTv};
            interceptable.invokeUnInit(65537, context);
            // With bit 1 set the constructor returns without assigning adapter or nameTv itself.
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.adapter = adapter;
        this.nameTv = nameTv;
    }

    public static final void onClick_aroundBody0(HomeDayRecomView$ViewPagerAdapter$2 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, (Object)null, listener, view, joinPoint) == null) {
            Intent intent = new Intent();
            String nameStr = listener.nameTv.getText().toString();
            // An empty name ends the click with no screen opened and no event logged.
            if (TextUtils.isEmpty(nameStr)) {
                return;
            }

            // Length counts UTF-16 chars. "字" (length 1) goes to ChineseWordDetailActivity under
            // intent_chinese_word, while "成语" (length 2) goes to ChineseTermDetailActivity under
            // intent_chinese_term; both carry from=click.
            if (nameStr.length() == 1) {
                intent.putExtra("intent_chinese_word", nameStr);
                intent.putExtra("from", "click");
                intent.setClass(listener.adapter.homeView.mContext, ChineseWordDetailActivity.class);
            } else {
                intent.putExtra("intent_chinese_term", nameStr);
                intent.putExtra("from", "click");
                intent.setClass(listener.adapter.homeView.mContext, ChineseTermDetailActivity.class);
            }

            listener.adapter.homeView.mContext.startActivity(intent);
            // Only an Activity can override the transition, so any other Context opens the screen
            // without the slide-in animation.
            if (listener.adapter.homeView.mContext instanceof Activity) {
                ((Activity)listener.adapter.homeView.mContext).overridePendingTransition(R.anim.in_from_right, 0);
            }

            // The event is logged only after startActivity returns, so a click that ends early for
            // an empty name is never counted.
            StatService.onEvent(listener.adapter.homeView.mContext, "kHomeDayRecomViewClick", "首页-每日一荐点击");
        }
    }

    @Override
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                // If FastClickAspect proceeds, the closure's run calls onClick_aroundBody0;
                // otherwise no screen opens.
                FastClickAspect.aspectOf().onFastClick(new HomeDayRecomView$ViewPagerAdapter$2$AjcClosure1((new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass out of onClick undeclared and unwrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
