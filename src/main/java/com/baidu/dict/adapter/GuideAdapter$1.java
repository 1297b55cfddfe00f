/*
 * Handles clicks on the guide's enter button by routing each click through two aspects before
 * leaving the guide. The static initializer builds the join-point static part ajc$tjp_0 that
 * onClick needs. onClick reports the view to ViewClickAspect and then hands an AjcClosure1 to
 * FastClickAspect. That closure's run calls onClick_aroundBody0, which calls startActivity on the
 * outer adapter. Most methods first offer the call to the static interceptor $ic and skip their
 * own body when it returns a result.
 */
package com.baidu.dict.adapter;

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

/**
 * 启动首页activity
 */
public class GuideAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public GuideAdapter this$0;

    static {
        // When the class-init interceptor supplies an interceptor, it becomes $ic. Flag bit 1 runs
        // the interceptor's post-init hook in place of ajc$preClinit; in every other case,
        // including no interceptor, ajc$preClinit fills ajc$tjp_0.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(2092638096, "Lcom/baidu/dict/adapter/GuideAdapter$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(2092638096, "Lcom/baidu/dict/adapter/GuideAdapter$1;");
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
        if (interceptable != null && interceptable.invokeV(65538, null) != null) {
            return;
        }
        // The static part describes the execution of onClick(View) in this class. Factory.makeJP
        // in onClick combines it with the live target and argument, so it must exist before the
        // first click.
        Factory factory = new Factory("GuideAdapter.java", GuideAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.GuideAdapter$1", "android.view.View", "arg0", "", "void"), 58);
    }

    public GuideAdapter$1(GuideAdapter adapter) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = adapter;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // The outer adapter is kept so the click body can call its startActivity.
        this.this$0 = adapter;
    }

    /**
     * 点击按钮后，立即执行跳转界面
     *
     * @param view 被点击的按钮view
     */
    public static final void onClick_aroundBody0(GuideAdapter$1 outer, View view, JoinPoint join) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(65539, null, outer, view, join) != null) {
            return;
        }
        outer.this$0.startActivity();
    }

    @Override
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            // With no interceptor, or a null result from it, the advised path runs; a non-null
            // result means the click is taken as handled and nothing more happens here.
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                JoinPoint join = Factory.makeJP(ajc$tjp_0, this, this, view);
                // The view reaches ViewClickAspect before the closure reaches FastClickAspect, so
                // this report does not depend on what onFastClick does with the closure.
                ViewClickAspect.aspectOf().onClickView(view);
                FastClickAspect fastClickAspect = FastClickAspect.aspectOf();
                Object[] args = {this, view, join};
                // The closure holds the three values by index and reaches onFastClick linked to
                // the join point; run, and with it startActivity, is called from there.
                fastClickAspect.onFastClick(new GuideAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onClick unchanged through rethrow$, since
            // onClick cannot declare checked exceptions.
            throw rethrow$(throwable);
        }
    }

    /**
     * 不声明受检异常地重新抛出
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens and the original throwable
        // is thrown as is. The RuntimeException return type lets callers write throw rethrow$(...)
        // so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
