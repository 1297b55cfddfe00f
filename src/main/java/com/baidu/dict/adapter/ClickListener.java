/*
 * Reports the row's word unit to the adapter's callback when a row's word container is clicked,
 * routing the click through two aspects. onClick builds a JoinPoint from the static part prepared
 * at class load and logs the view with ViewClickAspect. It then hands FastClickAspect a
 * ClickClosure that holds this listener, the view and the join point, and that closure can run
 * onClickAroundBody.
 */
package com.baidu.dict.adapter;

import android.view.View;

import com.baidu.dict.data.model.WordBean;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ClickListener implements View.OnClickListener {
    public final NewWordsAdapter adapter;
    public final int position;

    public ClickListener(NewWordsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ViewClickAspect.aspectOf().onClickView(v);
            FastClickAspect.aspectOf().onFastClick(new ClickClosure(new Object[]{this, v, clickJoinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Static join point of onClick, used by the click advice
    public static JoinPoint.StaticPart joinPoint;

    static {
        // joinPoint must be set before the first onClick, because makeJP reads it.
        preClinit();
    }

    public static void preClinit() {
        Factory factory = new Factory("NewWordsAdapter.java", ClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.baidu.dict.adapter.NewWordsAdapter$3", "android.view.View", "v", "",
                "void"), 147);
    }

    /**
     * Does nothing when no callback is set or the list is null. Otherwise it sends the value and
     * name of the item at this listener's fixed position, reading the adapter's fields at click
     * time.
     */
    public static final void onClickAroundBody(final ClickListener clickListener, View v, JoinPoint thisJoinPoint) {
        if (clickListener.adapter.mCallBack != null) {

            if (clickListener.adapter.wordBeans != null) {

                WordBean.RetArray wordBean = (WordBean.RetArray) clickListener.adapter.getItem(clickListener.position);
                clickListener.adapter.mCallBack.onEvent(wordBean.getValue(), wordBean.getName());
            }
        }
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
