/*
 * Click listener for one row of the grade list or the dynasty list. Each click builds a join
 * point, reports the view to the click statistics aspect and hands a closure to the fast-click
 * aspect, which decides whether onClick_aroundBody0 runs. That body saves the current tab and the
 * row's value to Persist, then closes the activity through onBackClick. The static block prepares
 * the join-point description once, unless the class initializer interceptor reports that its
 * post-init step runs instead.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.utils.Persist;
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
import org.json.JSONObject;

public class PoemFilterActivity$TextAdapter$1 implements View.OnClickListener {
    /**
     * This stays null when the post-init branch of the static block is taken, because
     * ajc$preClinit does not run on that branch.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemFilterActivity.TextAdapter adapter;
    public Object item;

    static {
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult result = clinitInterceptable.invokeClinit(-1583840563, "Lcom/baidu/dict/activity/PoemFilterActivity$TextAdapter$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // When flag bit 1 is set, the interceptor's post-init call runs in place of
                // ajc$preClinit.
                if ((result.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-1583840563, "Lcom/baidu/dict/activity/PoemFilterActivity$TextAdapter$1;");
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
            Factory factory = new Factory("PoemFilterActivity.java", PoemFilterActivity$TextAdapter$1.class);
            // This describes the public void onClick(View v) method of this class; onClick uses it
            // for every join point it builds.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.activity.PoemFilterActivity$TextAdapter$1", "android.view.View", "v", "", "void"), 356);
        }
    }

    public PoemFilterActivity$TextAdapter$1(PoemFilterActivity.TextAdapter textAdapter, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{textAdapter, obj};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.adapter = textAdapter;
        this.item = obj;
    }

    /**
     * Saves the row's value under two keys: the selected tab's tag as the filter type, and a value
     * string. For example, a JSON row with display_name "Grade 3" and value "g3" is saved as
     * "Grade 3:g3", while a plain string row is saved as its toString.
     */
    public static final void onClick_aroundBody0(PoemFilterActivity$TextAdapter$1 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
            Object obj = listener.item;
            if (obj instanceof JSONObject) {
                JSONObject object = (JSONObject) obj;
                // The tab is read from the activity at click time, so the saved type is whichever
                // tab is selected when the row is tapped.
                Persist.set(Persist.Keys.KEY_FILTER_TYPE, listener.adapter.activity.currentSelectedView.getTag().toString());
                Persist.set(Persist.Keys.KEY_FILTER_TYPE_VALUE, object.optString("display_name") + ":" + object.optString("value"));
            } else {
                Persist.set(Persist.Keys.KEY_FILTER_TYPE, listener.adapter.activity.currentSelectedView.getTag().toString());
                Persist.set(Persist.Keys.KEY_FILTER_TYPE_VALUE, listener.item.toString());
            }
            // Closes the screen the same way the close button does, after both keys have been
            // written.
            listener.adapter.activity.onBackClick();
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                FastClickAspect aspectOf = FastClickAspect.aspectOf();
                // The fast-click aspect receives the closure rather than the body, so it can drop
                // a click. The click body only runs if the aspect calls through to the closure,
                // which is tied to the join point here.
                aspectOf.onFastClick(new PoemFilterActivity$TextAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            // Throwables from the aspects or from the click body reach the caller unwrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
