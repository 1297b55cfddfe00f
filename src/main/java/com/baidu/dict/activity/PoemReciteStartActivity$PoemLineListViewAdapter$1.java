/*
 * Handles a tap on one row of the poem list. The listener remembers its adapter and the row
 * position it was built for. onClick records the tap and passes a ClickClosure to FastClickAspect,
 * and the closure's run calls onClick_aroundBody0 to update the check state. Row 0 toggles every
 * row and any other row toggles only itself; then the ready button and the list are refreshed. The
 * constructor and each method first offer the call to the static Interceptable $ic, whose non-null
 * result replaces the normal body.
 */
package com.baidu.dict.activity;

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

public class PoemReciteStartActivity$PoemLineListViewAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemReciteStartActivity.PoemLineListViewAdapter adapter;
    public int position;

    static {
        // A clinit interceptor with bit 1 of its flags set gets invokePostClinit instead of
        // ajc$preClinit; otherwise ajc$preClinit builds ajc$tjp_0.
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult result = clinitInterceptable.invokeClinit(1621092502,
                    "Lcom/baidu/dict/activity/PoemReciteStartActivity$PoemLineListViewAdapter$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(1621092502,
                            "Lcom/baidu/dict/activity/PoemReciteStartActivity$PoemLineListViewAdapter$1;");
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

    public PoemReciteStartActivity$PoemLineListViewAdapter$1(PoemReciteStartActivity.PoemLineListViewAdapter poemLineListViewAdapter, int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemLineListViewAdapter, i};
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            // With flag bit 1 set, the interceptor runs the constructor body, so adapter and
            // position are not assigned here.
            if ((flag & 1) != 0) {
                int i2 = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        this.adapter = poemLineListViewAdapter;
        this.position = i;
    }

    public static final void onClick_aroundBody0(PoemReciteStartActivity$PoemLineListViewAdapter$1 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
            // The position is fixed when getView builds the listener, so it is the row index at
            // bind time. Position 0 is the title row, which doubles as the select-all switch.
            int clickedPosition = listener.position;
            if (clickedPosition == 0) {
                listener.adapter.onAllClicked();
            } else {
                listener.adapter.onOtherClicked(clickedPosition);
            }
            // The adapter's context is the activity that owns it
            ((PoemReciteStartActivity) listener.adapter.mContext).setButtonStatus();
            // setButtonStatus must see the new check states first. notifyDataSetChanged then
            // rebinds the visible rows so each checker image matches mCheckedList.
            listener.adapter.notifyDataSetChanged();
        }
    }

    public static void ajc$preClinit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, null) == null) {
            Factory factory = new Factory("PoemReciteStartActivity.java", PoemReciteStartActivity$PoemLineListViewAdapter$1.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.baidu.dict.activity.PoemReciteStartActivity$PoemLineListViewAdapter$1", "android.view.View", "v",
                    "", "void"), 476);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                // ajc$tjp_0 comes from the static initializer. The join point and the view go into
                // the closure state in the order run unpacks them.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
                ViewClickAspect.aspectOf().onClickView(v);
                FastClickAspect aspect = FastClickAspect.aspectOf();
                Object[] closureState = {this, v, joinPoint};
                // Only when FastClickAspect proceeds does the closure's run reach
                // onClick_aroundBody0.
                aspect.onFastClick(new PoemReciteStartActivity$PoemLineListViewAdapter$1$ClickClosure(closureState)
                        .linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
