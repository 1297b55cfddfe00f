/*
 * Click listener for the error page's retry view; each click passes through two AspectJ aspects
 * before the fragment rechecks the network. onClick builds a join point from the static part that
 * the class initializer prepares and reports the view to ViewClickAspect. It then hands
 * FastClickAspect a closure holding this listener, the view and the join point, whose run() calls
 * onClick_aroundBody0. The static part is built in the static block unless the Titan class-init
 * interceptor sets bit 1 of its result flags; in that case post-init is invoked instead and
 * ajc$preClinit is skipped.
 */
package com.baidu.dict.fragment;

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

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class DiscoverItemFragment$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution join point, filled by ajc$preClinit and passed
     * to Factory.makeJP on every click.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Owning fragment; the click body calls checkNetworkState on it.
     */
    public DiscoverItemFragment this$0;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1442866894,
                    "Lcom/baidu/dict/fragment/DiscoverItemFragment$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Bit 1 means the interceptor has taken over class setup, so the join point static
                // part is not built here.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1442866894, "Lcom/baidu/dict/fragment/DiscoverItemFragment$1;");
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
        // A non-null interceptor result skips building the static part, which leaves ajc$tjp_0
        // null.
        if (interceptable != null && interceptable.invokeV(65538, null) != null) {
            return;
        }
        Factory factory = new Factory("DiscoverItemFragment.java", DiscoverItemFragment$1.class);
        // Describes the execution of onClick(View v) returning void, located in
        // DiscoverItemFragment.java.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.fragment.DiscoverItemFragment$1", "android.view.View", "v", "", "void"), 137);
    }

    public DiscoverItemFragment$1(DiscoverItemFragment discoverItemFragment) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = discoverItemFragment;
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Stored only when no interceptor ran the body, because the early return above skips this
        // assignment.
        this.this$0 = discoverItemFragment;
    }

    public static final void onClick_aroundBody0(DiscoverItemFragment$1 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLLL(65539, null, listener, view, joinPoint) != null) {
            return;
        }
        // The real click work: recheck connectivity, which either reloads the discover page or
        // rebuilds the error page.
        listener.this$0.checkNetworkState();
    }

    @Override
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            // The advice chain runs only when no interceptor is installed, or when the installed
            // one returns null.
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                FastClickAspect aspect = FastClickAspect.aspectOf();
                Object[] args = {this, view, joinPoint};
                // The closure is linked to the join point so that the aspect can proceed into its
                // run() method.
                aspect.onFastClick(new DiscoverItemFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            // Any throwable from the aspects propagates unchanged, although onClick cannot declare
            // checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred T lets a checked Throwable be thrown without a throws clause,
        // so this method never returns normally.
        throw (T) thrown;
    }
}
