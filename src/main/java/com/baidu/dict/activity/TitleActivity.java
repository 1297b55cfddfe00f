/*
 * Base activity for screens with a title bar. setupViews binds the title text and the two title
 * buttons and registers the activity as their click listener, so it must run after a layout
 * containing those ids is set. A click goes through onClick, which reports it to the statistics
 * aspect and hands a closure to the fast-click aspect. When that closure runs, onClick_aroundBody0
 * routes the view to onLeftBtnClick or onRightBtnClick, which are empty hooks for subclasses. Each
 * method first offers its call to $ic and runs its own body only when $ic is null or returns null.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.dict.R;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.rp.lib.base.BaseFragmentActivity;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class TitleActivity extends BaseFragmentActivity implements View.OnClickListener {
    public static Interceptable $ic;
    /**
     * This is the join-point description for onClick, filled by ajc$preClinit. It stays null when
     * the runtime takes over the class initializer or ajc$preClinit itself.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public transient FieldHolder $fh;
    public TextView mTitle;
    public ImageView mLeftBtn;
    public Button mRightBtn;

    // The patch runtime may take over the class initializer.
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1125478039, "Lcom/baidu/dict/activity/TitleActivity;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // With flag bit 1 the runtime's post-initializer replaces ajc$preClinit entirely.
                // Every other path, including a null runtime or a null result, builds the
                // join-point description.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1125478039, "Lcom/baidu/dict/activity/TitleActivity;");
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
            Factory factory = new Factory("TitleActivity.java", TitleActivity.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.baidu.dict.activity.TitleActivity", "android.view.View", "v", "", "void"),
                    47);
        }
    }

    public TitleActivity() {
        this(newUnInitContext());
    }

    /**
     * The runtime sees the construction before super() runs, through newUnInitContext. It can then
     * run its own constructor body after super() when it sets flag bit 1.
     */
    private TitleActivity(InitContext context) {
        super();
        if (context != null && (context.flag & 1) != 0) {
            context.thisArg = this;
            $ic.invokeInitBody(65537, context);
        }
    }

    // Gives the patch runtime its turn before the superclass constructor runs.
    private static InitContext newUnInitContext() {
        Interceptable interceptable = $ic;
        if (interceptable == null) {
            return null;
        }
        InitContext context = TitanRuntime.newInitContext();
        interceptable.invokeUnInit(65537, context);
        return context;
    }

    public void setupViews() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048582, this) == null) {
            // findViewById returns null if the layout lacks these ids or is not set yet, and the
            // setOnClickListener calls below would then throw.
            mTitle = (TextView) this.findViewById(R.id.title);
            mLeftBtn = (ImageView) this.findViewById(R.id.title_btn_left);
            mRightBtn = (Button) this.findViewById(R.id.title_btn_right);
            // Both buttons share this activity as their listener, so clicks are told apart later
            // by comparing view identity.
            mLeftBtn.setOnClickListener(this);
            mRightBtn.setOnClickListener(this);
        }
    }

    public static final void onClick_aroundBody0(TitleActivity activity, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, activity, view, joinPoint) == null) {
            // Views are compared by reference with the fields set in setupViews. A view matching
            // neither button is ignored.
            if (view == activity.mLeftBtn) {
                activity.onLeftBtnClick();
            } else if (view == activity.mRightBtn) {
                activity.onRightBtnClick();
            }
        }
    }

    // Click handling runs through the statistics and fast-click aspects.
    @Override
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                // A fresh join point is made for each click, with this activity as both this and
                // target and the view as the argument.
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                // The statistics aspect sees each click that reaches this point before the closure
                // is handed to the fast-click aspect.
                ViewClickAspect.aspectOf().onClickView(view);
                FastClickAspect aspect = FastClickAspect.aspectOf();
                // The element order must match the unpacking in TitleActivity$AjcClosure1.run.
                Object[] state = new Object[]{this, view, joinPoint};
                aspect.onFastClick(new TitleActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable undeclared) {
            // This lets a checked throwable from the advice leave onClick as it is, even though
            // onClick declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    public void setTitleText(String text) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, text) == null) {
            // Calls made before setupViews, or with no title view in the layout, do nothing
            // instead of throwing.
            if (mTitle != null) {
                mTitle.setText(text);
            }
        }
    }

    public void setTitleText(int resId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048580, this, resId) == null) {
            // resId is handed to TextView.setText as a string resource id.
            if (mTitle != null) {
                mTitle.setText(resId);
            }
        }
    }

    public void setBtnVisibility(int leftVisibility, int rightVisibility) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeII(1048579, this, leftVisibility, rightVisibility) == null) {
            // Each button is handled on its own, so a missing left button does not stop the right
            // one from changing.
            if (mLeftBtn != null) {
                mLeftBtn.setVisibility(leftVisibility);
            }

            if (mRightBtn != null) {
                mRightBtn.setVisibility(rightVisibility);
            }
        }
    }

    public void onLeftBtnClick() {
        Interceptable interceptable = $ic;
        // This is an empty hook for subclasses. The return only ends the patch check.
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            return;
        }
    }

    public void onRightBtnClick() {
        Interceptable interceptable = $ic;
        // This is also an empty hook, called for clicks on the right title button.
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            return;
        }
    }

    // Rethrows a throwable from the around advice without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
