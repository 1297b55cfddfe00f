/*
 * Click listener for one pinyin cell that plays that cell's pronunciation. onClick builds a join
 * point from the static part prepared when the class loads and reports the click to
 * ViewClickAspect. It then hands an OnClickClosure to FastClickAspect, and the closure's run calls
 * handleOnClick, which asks the adapter to play the voice. The static initializer runs
 * ajc$preClinit before any click, so ajc$tjp_0 is already set when onClick uses it.
 */
package com.baidu.dict.adapter;

import android.view.View;

import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 拼音的点击监听，点击时播放语音
 */
public class WordDetailPinyinAttrGridViewAdapter$1 implements View.OnClickListener {
  /**
   * The position is captured when the cell is bound, so each listener plays the entry it was
   * created for.
   */
  public WordDetailPinyinAttrGridViewAdapter$1(WordDetailPinyinAttrGridViewAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public final WordDetailPinyinAttrGridViewAdapter adapter;
  public final int position;

  public static void ajc$preClinit() {
    Factory factory = new Factory("WordDetailPinyinAttrGridViewAdapter.java",
      WordDetailPinyinAttrGridViewAdapter$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.WordDetailPinyinAttrGridViewAdapter$1", "android.view.View", "v", "", "void"), 104);
  }

  public static final void handleOnClick(WordDetailPinyinAttrGridViewAdapter$1 listener, View v, JoinPoint joinPoint) {
    listener.adapter.playVoice(listener.position);
  }

  @Override
  public void onClick(View v) {
    try {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
      ViewClickAspect.aspectOf().onClickView(v);
      FastClickAspect aspect = FastClickAspect.aspectOf();
      // Order matters, because the closure's run reads the listener, the view and the join point
      // from indices 0, 1 and 2.
      Object[] state = {this, v, joinPoint};
      aspect.onFastClick(new WordDetailPinyinAttrGridViewAdapter$1$OnClickClosure(state)
          .linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // 不经包装地重新抛出切面声明的Throwable
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static JoinPoint.StaticPart ajc$tjp_0;

  static {
    ajc$preClinit();
  }
}
