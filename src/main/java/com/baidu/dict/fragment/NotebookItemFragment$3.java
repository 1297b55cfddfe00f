/*
 * Click listener for the network-error page's refresh button. onClick builds a join point from the
 * static part prepared when the class loads and reports the click to ViewClickAspect. It then
 * hands a closure to FastClickAspect, which decides whether onClickBody runs. The body only
 * re-runs the fragment's initView.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotebookItemFragment$3 implements View.OnClickListener {
    /**
     * Describes the onClick signature; the static block sets it through ajc$preClinit before any
     * instance exists.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final NotebookItemFragment this$0;

    static {
        ajc$preClinit();
    }

    public NotebookItemFragment$3(NotebookItemFragment fragment) {
        this$0 = fragment;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("NotebookItemFragment.java", NotebookItemFragment$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.fragment.NotebookItemFragment$3", "android.view.View", "v", "", "void"), 194);
    }

    public static final void onClickBody(NotebookItemFragment$3 listener, View view, JoinPoint joinPoint) {
        listener.this$0.initView();
    }

    @Override
    public void onClick(View v) {
        try {
            // Run the click body through the click statistics and fast-click aspects
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ViewClickAspect aspect = ViewClickAspect.aspectOf();
            aspect.onClickView(v);
            // The state array order must match the casts in
            // NotebookItemFragment$3$OnClickClosure.run, or run fails with a ClassCastException.
            FastClickAspect.aspectOf().onFastClick(new NotebookItemFragment$3$OnClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave onClick unwrapped,
     * even though onClick declares no checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
