/*
 * Handles a click on a row's download-state area for one adapter position. onClick first reports
 * the view to ViewClickAspect and then hands a StateClickClosure to FastClickAspect.onFastClick.
 * The real work in onClick_aroundBody0 runs only when that aspect proceeds through the closure,
 * and it marks the item as downloading and starts its download.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class StateClickListener implements View.OnClickListener {
    /**
     * Static join-point description that the static initializer sets once and every click reuses.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    @Override
    public void onClick(View v) {
        try {
            JoinPoint ajc_tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
            ViewClickAspect.aspectOf().onClickView(v);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = ajc_tjp;
            aspect.onFastClick(new StateClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspects is rethrown unchanged, checked or not, instead of
            // being wrapped.
            throw rethrow(throwable);
        }
    }

    public static final void onClick_aroundBody0(StateClickListener listener, View v, JoinPoint joinPoint) {
        // The row is switched to downloading and redrawn before the download task is created.
        listener.adapter.setState(listener.position);
        listener.adapter.download(listener.position);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the join-point static part that describes onClick(View) for this listener class.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("PoemAudioActivity.java", StateClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.activity.PoemAudioActivity$AudioAdapter$2", "android.view.View", "view", "", "void"), 476);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The position is fixed when the row is bound, and getView creates a new listener on each
     * bind.
     */
    private final PoemAudioActivity.AudioAdapter adapter;
    private final int position;

    StateClickListener(PoemAudioActivity.AudioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
