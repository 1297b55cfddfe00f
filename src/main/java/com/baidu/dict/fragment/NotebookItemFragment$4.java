/*
 * Handles a click by starting a username login through PassportSDKManager, after routing the click
 * through two AspectJ aspects. The static initializer builds the join-point description in
 * ajc$tjp_0, and onClick builds a join point from it. onClick then reports the view to
 * ViewClickAspect and packs the real body into an AjcClosure1 for FastClickAspect, which reaches
 * onClick_aroundBody0 when it proceeds. The constructor and each method but rethrow first offer
 * the call to the static interceptor $ic. In the methods, a non-null result skips the code that
 * follows.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.dict.utils.PassportSDKManager;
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

public class NotebookItemFragment$4 implements View.OnClickListener
{
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    // Hotfix interceptor installed by the Titan runtime.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NotebookItemFragment this$0;
    
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            // The class-init interceptor may supply $ic. ajc$preClinit runs on every path except
            // when bit 1 of the result flags is set; in that case invokePostClinit runs instead
            // and ajc$preClinit is not called here.
            InterceptResult result = interceptable.invokeClinit(1760615161, "Lcom/baidu/dict/fragment/NotebookItemFragment$4;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1760615161, "Lcom/baidu/dict/fragment/NotebookItemFragment$4;");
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
    
    public NotebookItemFragment$4(final NotebookItemFragment fragment) {
        // this$0 is assigned before the interceptor runs, so an intercepted init body already sees
        // the owning fragment through thisArg.
        this.this$0 = fragment;
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[] { fragment };
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }
    
    public static void ajc$preClinit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, null) == null) {
            final Factory factory = new Factory("NotebookItemFragment.java", NotebookItemFragment$4.class);
            // onClick passes ajc$tjp_0 to Factory.makeJP for every click, so it has to be built
            // here first.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.fragment.NotebookItemFragment$4", "android.view.View", "v", "", "void"), 225);
        }
    }
    
    // Original click body; the click aspects run around it.
    public static final void onClick_aroundBody0(final NotebookItemFragment$4 listener, final View view, final JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
            // The login manager is tied to the owning fragment's activity, and it gets a
            // NotebookItemFragment$4$1 holding this listener before login starts.
            PassportSDKManager manager = new PassportSDKManager(listener.this$0.getActivity());
            manager.setI(new NotebookItemFragment$4$1(listener));
            manager.login("extra_login_with_username");
        }
    }
    
    @Override
    public void onClick(final View view) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                // The array order this, view, joinPoint must match the casts in
                // NotebookItemFragment$4$AjcClosure1.run. The click body runs only if
                // FastClickAspect proceeds the closure, while ViewClickAspect has already seen the
                // view either way.
                FastClickAspect.aspectOf().onFastClick(new NotebookItemFragment$4$AjcClosure1(new Object[] { this, view, joinPoint }).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    // Rethrows what the around advice throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so any Throwable, checked ones included, leaves
        // unchanged. The RuntimeException return type only lets onClick write throw before the
        // call.
        throw (T) thrown;
    }
}
