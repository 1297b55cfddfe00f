/*
 * Handles a tap on one character in a term's grid. onClick records the click with ViewClickAspect,
 * then wraps onClickBody in a closure and passes it to FastClickAspect, which decides whether the
 * body runs. The body looks up the character at the stored position in the adapter's list and
 * opens a word scheme for it through the router. Each listener holds its adapter and position,
 * fixed when getView creates it.
 */
package com.baidu.dict.adapter;

import android.text.TextUtils;
import android.view.View;

import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.dict.utils.router.SchemeUtils;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TermDetailWordGridViewAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    /**
     * Built once in the static block, so every join point made in onClick shares this description
     * of onClick's execution.
     */
    public static void initStaticParts() {
        Factory factory = new Factory("TermDetailWordGridViewAdapter.java", TermDetailWordGridViewAdapter$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.TermDetailWordGridViewAdapter$1", "android.view.View",
                        "v", "", "void"), 93);
    }

    public TermDetailWordGridViewAdapter$1(TermDetailWordGridViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.location = position;
    }

    // Click handling itself; run by FastClickAspect through the around closure.
    public static final void onClickBody(TermDetailWordGridViewAdapter$1 listener, View v, JoinPoint joinPoint) {
        // ASCII comma, full-width comma and period are punctuation, not characters to look up, so
        // taps on them do nothing.
        if (listener.adapter.mChineseCharacterList.get(listener.location).equals(",")
                || listener.adapter.mChineseCharacterList.get(listener.location).equals("，")
                || listener.adapter.mChineseCharacterList.get(listener.location).equals(".")) {
            return;
        }

        String routerUrl = SchemeUtils.INSTANCE.makeWordTermScheme(listener.adapter.mChineseCharacterList.get(listener.location), "click");
        // An empty scheme string means there is nothing to open, so routing is skipped.
        if(!TextUtils.isEmpty(routerUrl)){
            RouterUtils.router(listener.adapter.mContext, routerUrl);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ViewClickAspect.aspectOf().onClickView(v);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            // The order here must match the casts in the closure's run method.
            Object[] args = {this, v, joinPoint};
            aspect.onFastClick(new TermDetailWordGridViewAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the advice's throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

	public final TermDetailWordGridViewAdapter adapter;
	public final int location;
}
