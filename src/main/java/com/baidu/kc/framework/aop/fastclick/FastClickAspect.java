/*
 * Throttles click handling by wrapping each execution of View.OnClickListener.onClick and of any
 * void method annotated with FastClickable in around advice that drops calls arriving too soon
 * after the last accepted one. The static initializer builds one shared aspect instance, which
 * aspectOf returns to woven code. Because lastClickTime lives on that single instance, the
 * interval is measured across all advised handlers, not per view. onFastClick reads the annotation
 * through the inline accessor, compares SystemClock.elapsedRealtime against lastClickTime, and
 * records the time only after a call proceeds. Each method first offers its call to the
 * interceptor in $ic and uses that interceptor's non-null result instead of running its own body.
 */
package com.baidu.kc.framework.aop.fastclick;

import android.os.SystemClock;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class FastClickAspect {
    public transient FieldHolder $fh;
    /**
     * Default minimum gap in milliseconds, matching the FastClickable timeout default; onFastClick
     * uses the literal 500 rather than this constant when no annotation is found.
     */
    public static final int CLICK_INTERVAL = 500;
    public static FastClickAspect ajc$perSingletonInstance = null;
    /**
     * Holds whatever ajc$postClinit threw, so aspectOf can report it as the cause.
     */
    public static Throwable ajc$initFailureCause;
    public static Interceptable $ic;
    /**
     * Elapsed-realtime milliseconds of the last call that was let through. It starts at 0, so the
     * first click passes as long as the device has been up longer than the timeout.
     */
    public long lastClickTime;

    public static FastClickAspect aspectOf() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(65542, null);
            if (invokeV != null) {
                return (FastClickAspect) invokeV.objValue;
            }
        }
        // A null instance means creation was skipped or failed; the exception carries the recorded
        // cause, which is null when creation was skipped.
        FastClickAspect fastClickAspect = ajc$perSingletonInstance;
        if (fastClickAspect == null) {
            throw new NoAspectBoundException("com.baidu.kc.framework.aop.fastclick.FastClickAspect", ajc$initFailureCause);
        }
        return fastClickAspect;
    }

    public static boolean hasAspect() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(65544, null);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        return ajc$perSingletonInstance != null;
    }

    public static FastClickable getFastClickableAnnotation(JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65543, null, joinPoint);
            if (invokeL != null) {
                return (FastClickable) invokeL.objValue;
            }
        }
        // Only method join points carry an annotation to read. Other signatures give null, and
        // onFastClick then falls back to 500 ms.
        org.aspectj.lang.reflect.CodeSignature signature = (org.aspectj.lang.reflect.CodeSignature) joinPoint.getSignature();
        if (signature instanceof MethodSignature) {
            MethodSignature methodSignature = (MethodSignature) signature;
            Method method = methodSignature.getMethod();
            if (method == null) {
                return null;
            }
            // This can see the annotation at run time because FastClickable is RUNTIME-retained;
            // plain onClick overrides without it give null.
            return method.getAnnotation(FastClickable.class);
        }
        return null;
    }

    @Around("onClick() || fastClickable()")
    public void onFastClick(ProceedingJoinPoint joinPoint) throws Throwable {
        int timeout;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048578, this, joinPoint) == null) {
            // Captured before the handler runs, so the stored time marks when the click arrived,
            // not when the handler finished.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            FastClickable fastClickableAnnotation = ajc$inlineAccessMethod$com_baidu_kc_framework_aop_fastclick_FastClickAspect$com_baidu_kc_framework_aop_fastclick_FastClickAspect$getFastClickableAnnotation(joinPoint);
            // enable() set to true opts the method out of throttling: it always proceeds. It still
            // updates the shared lastClickTime, so an unannotated click within 500 ms afterwards
            // is dropped.
            if (fastClickableAnnotation != null && fastClickableAnnotation.enable()) {
                joinPoint.proceed(joinPoint.getArgs());
                ajc$inlineAccessFieldSet$com_baidu_kc_framework_aop_fastclick_FastClickAspect$com_baidu_kc_framework_aop_fastclick_FastClickAspect$lastClickTime(this, elapsedRealtime);
                return;
            }
            if (fastClickableAnnotation != null) {
                timeout = fastClickableAnnotation.timeout();
            } else {
                timeout = 500;
            }
            // Example with timeout 500: the last accepted click was at 1000. A click at 1400 gives
            // 400, not greater than 500, so it is dropped and lastClickTime stays 1000. A click at
            // 1600 gives 600 and proceeds, setting lastClickTime to 1600. A gap of exactly 500 is
            // dropped.
            if (elapsedRealtime - ajc$inlineAccessFieldGet$com_baidu_kc_framework_aop_fastclick_FastClickAspect$com_baidu_kc_framework_aop_fastclick_FastClickAspect$lastClickTime(this) > timeout) {
                // If the handler throws, the exception propagates before the time is recorded, so
                // this click does not block the next one.
                joinPoint.proceed(joinPoint.getArgs());
                ajc$inlineAccessFieldSet$com_baidu_kc_framework_aop_fastclick_FastClickAspect$com_baidu_kc_framework_aop_fastclick_FastClickAspect$lastClickTime(this, elapsedRealtime);
            }
        }
    }

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            // A class-init interceptor may supply the $ic interceptor. When bit 1 of its flags is
            // set, it also skips creating the aspect instance entirely.
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-291306175,
                        "Lcom/baidu/kc/framework/aop/fastclick/FastClickAspect;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-291306175,
                                "Lcom/baidu/kc/framework/aop/fastclick/FastClickAspect;");
                        break clinit;
                    }
                }
            }
            // The failure is caught rather than thrown so the class still loads; aspectOf and
            // hasAspect then report the missing instance.
            try {
                ajc$postClinit();
            } catch (Throwable th) {
                ajc$initFailureCause = th;
            }
        }
    }

    public static void ajc$postClinit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65541, null) == null) {
            ajc$perSingletonInstance = new FastClickAspect();
        }
    }

    // Accessors called by advice that is inlined into woven classes.
    public static long ajc$inlineAccessFieldGet$com_baidu_kc_framework_aop_fastclick_FastClickAspect$com_baidu_kc_framework_aop_fastclick_FastClickAspect$lastClickTime(FastClickAspect aspect) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65538, null, aspect);
            if (invokeL != null) {
                return invokeL.longValue;
            }
        }
        return aspect.lastClickTime;
    }

    public static void ajc$inlineAccessFieldSet$com_baidu_kc_framework_aop_fastclick_FastClickAspect$com_baidu_kc_framework_aop_fastclick_FastClickAspect$lastClickTime(FastClickAspect aspect, long lastClickTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLJ(65539, null, aspect, lastClickTime) == null) {
            aspect.lastClickTime = lastClickTime;
        }
    }

    public static FastClickable ajc$inlineAccessMethod$com_baidu_kc_framework_aop_fastclick_FastClickAspect$com_baidu_kc_framework_aop_fastclick_FastClickAspect$getFastClickableAnnotation(JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65540, null, joinPoint);
            if (invokeL != null) {
                return (FastClickable) invokeL.objValue;
            }
        }
        return getFastClickableAnnotation(joinPoint);
    }

    public FastClickAspect() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
    }

    @Pointcut("execution(@com.baidu.kc.framework.aop.fastclick.FastClickable void *(..))")
    public void fastClickable() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
        }
    }

    /**
     * Matches onClick(View) in every OnClickListener implementation; a method matching both
     * pointcuts is still advised once.
     */
    @Pointcut("execution(void android.view.View$OnClickListener+.onClick(android.view.View))")
    public void onClick() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
        }
    }
}
