/*
 * Handles a tap on the fallback pinyin cell of a dictionary row, the single cell built from the
 * JSON pinyin, by playing the word at pinyin index 0. Each tap is reported to ViewClickAspect
 * first. The body is then wrapped in a DefaultPinyinClickClosure for FastClickAspect.onFastClick,
 * so onClickBody runs only when that advice proceeds. The static join point part is built once
 * when the class loads.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.dict.data.model.ChineseWord;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 默认拼音点击监听
 */
public class DefaultPinyinClickListener implements View.OnClickListener {

    /**
     * Shared by every instance and set by the static initializer before any tap can reach makeJP.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final ResultAdapter adapter;
    public final ChineseWord chineseWord;

    static {
        initStaticPart();
    }

    /**
     * Builds the static join point part describing onClick for the click aspects.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("OcrResultView.java", DefaultPinyinClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.OcrResultView$1$2", "android.view.View",
                        "v", "", "void"), 191);
    }

    public DefaultPinyinClickListener(final ResultAdapter adapter1, final ChineseWord chineseWord1) {
        adapter = adapter1;
        chineseWord = chineseWord1;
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
            DefaultPinyinClickClosure inner = new DefaultPinyinClickClosure(state);
            // The body runs only if the advice proceeds through the closure.
            fastClickAspectOf.onFastClick(inner.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass out of onClick unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public static final void onClickBody(DefaultPinyinClickListener this_, View view, JoinPoint joinPoint) {
        // The listener holds the same ChineseWord the adapter keeps filling after creating it, so
        // values set later, such as mBaikeTts, are seen at tap time.
        this_.adapter.playVoice(this_.chineseWord, 0);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
