/*
 * Handles a tap on one result cell by opening the cell's router string if one is set, and
 * otherwise a word-term scheme built from the word name. onClick first reports the view to
 * ViewClickAspect. It then packs itself, the view and an AspectJ JoinPoint into an AjcClosure1 and
 * hands that to FastClickAspect, which reaches onClick_aroundBody0 through the closure's run.
 * ajc$tjp_0 must be built by ajc$preClinit before the first click, because onClick passes it to
 * Factory.makeJP. When an $ic interceptor is installed and returns a non-null result, that result
 * replaces the matching method body.
 */
package com.baidu.dict.adapter;

import android.text.TextUtils;
import android.view.View;

import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;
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

public class PhotoReadResultGridViewAdapter$1 implements View.OnClickListener{
    /**
     * Static join-point descriptor for the execution of onClick; it stays null until ajc$preClinit
     * assigns it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    
    static {
        // If a class-init interceptor answers with flag bit 1 set, it handles post-init and
        // ajc$preClinit is skipped here. In every other path, including no interceptor or a null
        // result, ajc$preClinit runs.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1517698980, "Lcom/baidu/dict/adapter/PhotoReadResultGridViewAdapter$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1517698980, "Lcom/baidu/dict/adapter/PhotoReadResultGridViewAdapter$1;");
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
            // The factory records the source file name and this class, and the method signature
            // describes onClick taking a View named v and returning void.
            Factory factory = new Factory("PhotoReadResultGridViewAdapter.java", PhotoReadResultGridViewAdapter$1.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.PhotoReadResultGridViewAdapter$1", "android.view.View", "v", "", "void"), 175);
        }

    /**
     * These three fields hold the owning adapter and the row's router and word name. They are set
     * once in the constructor and read only by onClick_aroundBody0.
     */
    public PhotoReadResultGridViewAdapter this$0;
    public String val$router;
    public String val$wordName;

    public PhotoReadResultGridViewAdapter$1(PhotoReadResultGridViewAdapter adapter, String router, String wordName) {
        super();
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{adapter, router, wordName};
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        this.this$0 = adapter;
        this.val$router = router;
        this.val$wordName = wordName;
    }

    /**
     * Holds the real click logic. TextUtils.isEmpty treats both null and "" as empty, so a missing
     * router falls through to the scheme. For example, router "" with word name X routes to
     * makeWordTermScheme(X, "click"). If that scheme is also empty, nothing is opened.
     */
    public static final void onClick_aroundBody0(PhotoReadResultGridViewAdapter$1 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
            if (!TextUtils.isEmpty(listener.val$router)) {
                RouterUtils.router(listener.this$0.mContext, listener.val$router);
                return;
            }
            String scheme = SchemeUtils.INSTANCE.makeWordTermScheme(listener.val$wordName, "click");
            if (!TextUtils.isEmpty(scheme)) {
                RouterUtils.router(listener.this$0.mContext, scheme);
            }
        }
    }

    @Override
    public void onClick(View v) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable != null && interceptable.invokeL(1048576, this, v) != null) {
                return;
            }
            // The JoinPoint is built before either aspect runs, so the closure carries the same
            // this, target and View argument that AspectJ reports for this execution.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ViewClickAspect.aspectOf().onClickView(v);
            // ViewClickAspect gets the view before FastClickAspect receives the closure. Whether
            // onClick_aroundBody0 runs, and so whether any navigation happens, is left to
            // FastClickAspect.
            FastClickAspect.aspectOf().onFastClick(new PhotoReadResultGridViewAdapter$1$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow$ lets checked throwables raised inside the aspects leave this void onClick
            // unchanged and unwrapped.
            throw rethrow$(th);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
