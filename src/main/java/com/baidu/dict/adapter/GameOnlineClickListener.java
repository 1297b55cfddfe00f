/*
 * Handles taps on a game row: onClick builds a join point, notifies the click-statistics aspect,
 * and hands a closure to FastClickAspect, which decides whether the closure runs. When it runs,
 * handleClick opens GameOnlineActivity for the more entry or WebDetailActivity for web entries,
 * then logs the click. Throwables from the aspect calls are rethrown unchanged through
 * sneakyThrow.
 */
package com.baidu.dict.adapter;

import android.content.Intent;
import android.view.View;

import com.baidu.dict.activity.GameOnlineActivity;
import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.baidu.kc.statistics.StatisticsModule;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.mobstat.StatService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GameOnlineClickListener implements View.OnClickListener{
    public static JoinPoint.StaticPart onClickStaticPart;

    public final GameOnlineAdapter adapter;
    public final GameOnlineAdapter.GameOnline gameOnline;
    public final int position;

    static {
        Factory factory = new Factory("GameOnlineAdapter.java", GameOnlineClickListener.class);
        // The static join-point descriptor is built once per class load and shared by every
        // listener instance.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.GameOnlineAdapter$1", "android.view.View", "v", "",
                        "void"), 86);
    }

    public GameOnlineClickListener(GameOnlineAdapter adapter,GameOnlineAdapter.GameOnline gameOnline,int position){
        this.adapter = adapter;
        this.gameOnline = gameOnline;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            ViewClickAspect.aspectOf().onClickView(v);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            // The order of this array must match the indexes read in GameOnlineClickClosure.run.
            Object[] state = {this, v, joinPoint};
            aspect.onFastClick(new GameOnlineClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    //打开更多页或网页详情，并上报点击统计
    public static final void handleClick(GameOnlineClickListener listener, View v, JoinPoint joinPoint) {
        if (listener.gameOnline.isMore()) {
            Intent intent = new Intent();
            intent.setClass(listener.adapter.mContext, GameOnlineActivity.class);
            listener.adapter.mContext.startActivity(intent);
        } else if (listener.gameOnline.isWeb()) {
            Intent intent = new Intent();
            // Only the last entry gets the extra from=share_app; in a five-item list that is
            // position 4.
            if(listener.position == listener.adapter.mGameOnlineList.size()-1){
                intent.putExtra("url", listener.gameOnline.mUrl);
                intent.putExtra("title", listener.gameOnline.mName);
                intent.putExtra("from","share_app");
            }else{
                intent.putExtra("url", listener.gameOnline.mUrl);
                intent.putExtra("title", listener.gameOnline.mName);
            }

            intent.setClass(listener.adapter.mContext, WebDetailActivity.class);
            listener.adapter.mContext.startActivity(intent);

            // Event ids include the position, so the third row reports goa_2 with the entry name
            // as its label.
            StatService.onEvent(listener.adapter.mContext,String.format("goa_%d",listener.position),listener.gameOnline.mName);
        }
        // Reached for every click that runs, including the more entry and entries of any other
        // type.
        Statistics.logClick(new Logger()
                .setModule(StatisticsModule.GAME_PAGE)
                .setValue("gameItem")
                .addArg("element_param",listener.gameOnline.mName));
    }

    //将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and T is inferred as RuntimeException at the call site, so the
        // original throwable is thrown without wrapping and without a throws clause.
        throw (T) thrown;
    }
}
