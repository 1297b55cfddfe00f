/*
 * Handles clicks on a word TextView in FlowLayout by opening a detail screen for that view's text,
 * choosing the single-character or the multi-character screen by text length. onClick first
 * reports the click to ViewClickAspect, then wraps the real body in FlowLayout$1$AjcClosure1 and
 * passes it to FastClickAspect's around advice, so onClick_aroundBody0 runs only through that
 * closure's run. The static initializer builds the onClick static join point through preClinit
 * unless the class-init interceptor takes the post-init path. Most methods first offer the call to
 * the Titan interceptable $ic, and a non-null result skips their own body.
 */
package com.baidu.dict.widget;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.dict.activity.ChineseTermDetailActivity;
import com.baidu.dict.activity.ChineseWordDetailActivity;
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

public class FlowLayout$1 implements View.OnClickListener {
    /**
     * The layout whose mContext starts the detail activity; the constructor sets it together with
     * val$view.
     */
    public FlowLayout this$0;
    /**
     * The TextView this listener belongs to; its text, not the View passed to onClick, chooses the
     * target screen.
     */
    public TextView val$view;
    public static Interceptable $ic;
    /**
     * Static description of the onClick execution, created in preClinit and joined on each click
     * with this listener and the view into a runtime JoinPoint.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public transient FieldHolder $fh;

    public FlowLayout$1(FlowLayout layout, TextView view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{layout, view};
            interceptable.invokeUnInit(65537, initContext);
            // When the interceptor sets bit 0 of the flag, it runs the constructor body itself and
            // the two fields below stay unassigned.
            if ((initContext.flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65537, initContext);
                return;
            }
        }
        this.this$0 = layout;
        this.val$view = view;
    }

    @Override
    public void onClick(View view) {
        // Any Throwable, checked ones included, goes through rethrow and reaches the caller as it
        // is, even though onClick declares no checked exceptions.
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
                // The statistics aspect sees every click that gets past the interceptor, before
                // the fast-click advice receives the closure.
                ViewClickAspect.aspectOf().onClickView(view);
                FastClickAspect aspect = FastClickAspect.aspectOf();
                // The slot order must match what FlowLayout$1$AjcClosure1.run casts: listener,
                // view, join point.
                Object[] state = {this, view, joinPoint};
                aspect.onFastClick(new FlowLayout$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClick_aroundBody0(FlowLayout$1 listener, View view,
            JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null
                || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
            Intent intent = new Intent();
            String text = listener.val$view.getText().toString();
            // Empty text opens nothing. Exactly one character goes to the word screen under
            // intent_chinese_word, and anything longer goes to the term screen under
            // intent_chinese_term, so 水 opens ChineseWordDetailActivity and 水平 opens
            // ChineseTermDetailActivity.
            if (!TextUtils.isEmpty(text)) {
                if (text.length() == 1) {
                    intent.putExtra("intent_chinese_word", text);
                    intent.setClass(listener.this$0.mContext,
                            ChineseWordDetailActivity.class);
                } else {
                    intent.putExtra("intent_chinese_term", text);
                    intent.setClass(listener.this$0.mContext,
                            ChineseTermDetailActivity.class);
                }

                listener.this$0.mContext.startActivity(intent);
            }
        }
    }

    // Rethrows whatever the around advice throws without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1326653718,
                    "Lcom/baidu/dict/widget/FlowLayout$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }

                // When bit 0 of the result flags is set, the interceptor's post-init call runs
                // instead and preClinit is skipped.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1326653718,
                            "Lcom/baidu/dict/widget/FlowLayout$1;");
                } else {
                    preClinit();
                }
            } else {
                preClinit();
            }
        } else {
            preClinit();
        }

    }

    /**
     * Creates the static join point for onClick(View) of this class. It runs from the static
     * initializer, and because it is public a later call replaces the stored StaticPart.
     */
    public static void preClinit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, null) == null) {
            Factory factory = new Factory("FlowLayout.java", FlowLayout$1.class);
            onClickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.FlowLayout$1",
                            "android.view.View", "v", "", "void"), 296);
        }
    }
}
