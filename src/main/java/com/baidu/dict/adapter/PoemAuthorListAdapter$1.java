/*
 * Handles clicks on author cells in the poem filter list. onClick notifies the view-click
 * statistics aspect, then hands the real body to the fast-click aspect wrapped in
 * PoemAuthorListAdapter$1$AjcClosure1, which calls onClick_aroundBody0. That body reads the
 * clicked cell's text and, when it is non-empty, saves it as an author filter and hides the filter
 * view. ajc$tjp_0 is built once during class initialisation and reused for every click's join
 * point. Each method first offers its call to the $ic interceptor and skips its own body when that
 * returns a non-null result.
 */
package com.baidu.dict.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.dict.utils.Persist;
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PoemAuthorListAdapter$1 implements View.OnClickListener {
    public static Interceptable $ic;
    public static JoinPoint.StaticPart ajc$tjp_0;
    public transient FieldHolder $fh;
    public PoemAuthorListAdapter adapter;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            // If the clinit interceptor's result has bit 1 set, invokePostClinit is called instead
            // of ajc$preClinit, so ajc$tjp_0 is not built on that path; every other path builds
            // it.
            InterceptResult result = interceptable.invokeClinit(1573413530, "Lcom/baidu/dict/adapter/PoemAuthorListAdapter$1;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1573413530, "Lcom/baidu/dict/adapter/PoemAuthorListAdapter$1;");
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
            Factory factory = new Factory("PoemAuthorListAdapter.java", PoemAuthorListAdapter$1.class);
            // Describes the execution of onClick(View) on this class; onClick passes it to
            // Factory.makeJP on each click.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.PoemAuthorListAdapter$1", "android.view.View", "v", "", "void"), 46);
        }
    }

    public PoemAuthorListAdapter$1(PoemAuthorListAdapter poemAuthorListAdapter) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{poemAuthorListAdapter};
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            // With bit 1 of the flag set, the constructor returns after invokeInitBody and does
            // not assign adapter itself.
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
                return;
            }
        }
        this.adapter = poemAuthorListAdapter;
    }

    public static final void onClick_aroundBody0(PoemAuthorListAdapter$1 listener, View view, JoinPoint joinPoint) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
            // The event is logged for every click that reaches the body, even when the cell text
            // turns out to be empty.
            StatService.onEvent(listener.adapter.mContext, "kFilterAuthorItemClick", "诗词筛选-作者item点击");
            // Assumes the view is a TextView; getAuthorView attaches this listener only to the two
            // author TextViews.
            String authorName = ((TextView) view).getText().toString();
            // A right cell left blank in a row with one author has empty text, so clicking it
            // saves nothing and leaves the filter view open.
            if (!TextUtils.isEmpty(authorName)) {
                Persist.set(Persist.Keys.KEY_FILTER_TYPE, "author");
                Persist.set(Persist.Keys.KEY_FILTER_TYPE_VALUE, authorName);
                if (listener.adapter.mFilterView != null) {
                    listener.adapter.mFilterView.hide();
                }
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                ViewClickAspect.aspectOf().onClickView(view);
                // The body runs only through the closure, so onFastClick decides whether it
                // proceeds.
                FastClickAspect.aspectOf().onFastClick(new PoemAuthorListAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked throwables from the advice chain without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
