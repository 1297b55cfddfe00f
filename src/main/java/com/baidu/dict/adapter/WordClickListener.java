/*
 * Handles a tap on a grid word by opening its detail screen, with the tap passed through two click
 * aspects first. onClick builds an AspectJ join point and reports the view to ViewClickAspect. It
 * then hands FastClickAspect a WordClickAjcClosure. When that closure runs, it calls
 * onClickAroundBody, which logs a statistics event and starts the activity. The static initializer
 * fills in the join-point description once, before any instance can receive a click.
 */
package com.baidu.dict.adapter;

import android.content.Intent;
import android.view.View;

import com.baidu.dict.activity.ChineseTermDetailActivity;
import com.baidu.dict.activity.ChineseWordDetailActivity;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.mobstat.StatService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WordClickListener implements View.OnClickListener{

    /**
     * Shared by all instances and set once by the static initializer.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final DictationVocabularyGridViewAdapter adapter;
    public final String wordName;

    static {
        initStaticParts();
    }

    // Describes the onClick join point handed to the click aspects
    public static void initStaticParts() {
        Factory factory = new Factory("DictationVocabularyGridViewAdapter.java", WordClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.DictationVocabularyGridViewAdapter$1",
                        "android.view.View", "v", "", "void"), 105);
    }

    public WordClickListener(DictationVocabularyGridViewAdapter adapter, String wordName) {
        this.adapter = adapter;
        this.wordName = wordName;
    }

    public static final void onClickAroundBody(WordClickListener listener, View v, JoinPoint joinPoint) {
        Intent i = new Intent();
        // A single character opens the character detail screen, and anything longer opens the term
        // screen. For example, a two-character word goes to ChineseTermDetailActivity.
        if (listener.wordName.length() == 1) {
            StatService.onEvent(listener.adapter.mContext,"kDictationVocabularyWord","听写生字词页-查看字详情");
            i.setClass(listener.adapter.mContext, ChineseWordDetailActivity.class);
            i.putExtra("from", "click");
            i.putExtra("intent_chinese_word", listener.wordName);
        } else {
            StatService.onEvent(listener.adapter.mContext,"kDictationVocabularyTerm","听写生字词页-查看词详情");
            i.setClass(listener.adapter.mContext, ChineseTermDetailActivity.class);
            i.putExtra("intent_chinese_term", listener.wordName);
            i.putExtra("from", "click");
        }
        // Starts the activity from the context the adapter was constructed with.
        listener.adapter.mContext.startActivity(i);
    }

    @Override
    public void onClick(final View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ViewClickAspect.aspectOf().onClickView(v);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // The real click body runs only when FastClickAspect proceeds the closure, so this
            // method itself never starts the activity directly.
            aspect.onFastClick(new WordClickAjcClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the aspects pass through unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable is thrown as-is
        // and the method never returns normally.
        throw (T) thrown;
    }
}
