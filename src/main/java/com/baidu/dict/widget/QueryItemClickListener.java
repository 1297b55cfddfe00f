/*
 * Handles a tap on a suggested query item inside a scan row by asking the host to open the detail
 * page for the item's text. As with the pinyin listeners, each tap is reported to ViewClickAspect.
 * The body is then wrapped in a QueryItemClickClosure for FastClickAspect.onFastClick, so
 * onClickBody runs only when that advice proceeds. The static join point part is built once when
 * the class loads.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.TextView;

import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询item点击监听
 */
public class QueryItemClickListener implements View.OnClickListener {

    /**
     * Shared by every instance and set by the static initializer before any tap.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final ResultAdapter adapter;
    /**
     * The item's name view; its text is read at tap time, not when the listener is made.
     */
    public final TextView titleTv;

    static {
        initStaticPart();
    }

    /**
     * Builds the static join point part describing onClick for the click aspects.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("OcrResultView.java", QueryItemClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.OcrResultView$1$4", "android.view.View",
                        "v", "", "void"), 277);
    }

    public QueryItemClickListener(final ResultAdapter adapter1, final TextView view) {
        adapter = adapter1;
        titleTv = view;
    }

    @Override
    public void onClick(View view) {
        try {
            /** aop **/
            JoinPoint linkClosure = Factory.makeJP(onClickStaticPart, this, this, view);

            ViewClickAspect aspectOf = ViewClickAspect.aspectOf();
            aspectOf.onClickView(view);
            FastClickAspect fastClickAspectOf = FastClickAspect.aspectOf();
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = view;
            state[2] = linkClosure;
            QueryItemClickClosure inner = new QueryItemClickClosure(state);
            // The body runs only if the advice proceeds through the closure.
            fastClickAspectOf.onFastClick(inner.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass out of onClick unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public static final void onClickBody(QueryItemClickListener this_, View view, JoinPoint joinPoint) {
        // No message is built when the host has not set a listener.
        if (this_.adapter.resultView.getOnItemClickListener() != null) {
            try {
                JSONObject json = new JSONObject();
                json.put("type", "detail");
                // Only this path sets zuci. The position passed below is -1 because no list row
                // was tapped.
                json.put("zuci", true);
                json.put("word", this_.titleTv.getText().toString());
                this_.adapter.resultView.getOnItemClickListener().onItemClick(view, json, -1);
            } catch (JSONException e) {
                // A JSONException is printed and the tap is dropped.
                e.printStackTrace();
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
