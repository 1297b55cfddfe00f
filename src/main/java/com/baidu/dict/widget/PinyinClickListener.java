/*
 * Handles a tap on one of a dictionary word's pinyin cells by playing that reading through
 * ResultAdapter.playVoice with the cell's index. Each tap is reported to ViewClickAspect first.
 * The body is then wrapped in a PinyinClickClosure for FastClickAspect.onFastClick, so onClickBody
 * runs only when that advice proceeds. The static join point part is built once when the class
 * loads and shared.
 */
package com.baidu.dict.widget;

import android.view.View;

import com.baidu.dict.data.model.ChineseWord;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 拼音点击单击监听
 */
public class PinyinClickListener implements View.OnClickListener {

    /**
     * Shared by every instance and set by the static initializer before any tap.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final ResultAdapter adapter;
    public final ChineseWord chineseWord;
    /**
     * Position of this cell's meaning in the word's mAddMeanList.
     */
    public final int pyIndex;

    static {
        initStaticPart();
    }

    /**
     * Builds the static join point part describing onClick for the click aspects.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("OcrResultView.java", PinyinClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.baidu.dict.widget.OcrResultView$1$1", "android.view.View",
                        "v", "", "void"), 160);
    }

    public PinyinClickListener(final ResultAdapter adapter1, final ChineseWord chineseWord1, final int index) {
        adapter = adapter1;
        chineseWord = chineseWord1;
        pyIndex = index;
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
            PinyinClickClosure inner = new PinyinClickClosure(state);
            // The body runs only if the advice proceeds through the closure.
            fastClickAspectOf.onFastClick(inner.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice pass out of onClick unchanged.
            throw sneakyThrow(throwable);
        }
    }

    public static final void onClickBody(PinyinClickListener this_, View view, JoinPoint joinPoint) {
        // For example, the second cell of a word with two readings passes 1.
        this_.adapter.playVoice(this_.chineseWord, this_.pyIndex);
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
