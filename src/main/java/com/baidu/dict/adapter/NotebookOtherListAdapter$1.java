/*
 * Click handler for one favorite row, holding the adapter, the favorite and the row position.
 * onClick does not act directly: it builds a join point, reports the view to ViewClickAspect, then
 * hands a closure to FastClickAspect. The actual work in onClick_aroundBody0 runs only when that
 * closure is run. In that body, adapter mode 1 opens a detail screen for the favorite; any other
 * mode toggles the row's checked flag.
 */
package com.baidu.dict.adapter;

import android.content.Intent;
import android.view.View;

import com.baidu.dict.activity.WebDetailActivity;
import com.baidu.dict.activity.sentence.DailySentenceDetailActivity;
import com.baidu.dict.data.model.FavoriteOther;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotebookOtherListAdapter$1 implements View.OnClickListener
{
  /**
   * Static description of the onClick execution, filled once by ajc$preClinit and reused for every
   * click's join point.
   */
  public static JoinPoint.StaticPart ajc$tjp_0 = null;

  static {
    ajc$preClinit();
  }

  public static void ajc$preClinit()
  {
    Factory factory = new Factory("NotebookOtherListAdapter.java", NotebookOtherListAdapter$1.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.NotebookOtherListAdapter$1", "android.view.View", "v",
        "", "void"), 81);
  }

  /**
   * The favorite and position are fixed when getView builds this listener, so each bound row gets
   * a listener for its current data.
   */
  public NotebookOtherListAdapter$1(NotebookOtherListAdapter adapter, FavoriteOther vocabulary, int position)
  {
    this.vocabulary = vocabulary;
    this.position = position;
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view)
  {
    try {
      // Order matters: the view-click report happens before the fast-click aspect sees the
      // closure, so it is made even if the body never runs.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      ViewClickAspect.aspectOf().onClickView(view);
      FastClickAspect fastClickAspect = FastClickAspect.aspectOf();
      Object[] argsarray = new Object[]{this, view, joinPoint};
      fastClickAspect.onFastClick(new NotebookOtherListAdapter$1$AjcClosure1(argsarray).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // rethrow$ never returns; its RuntimeException return type only lets this be written as a
      // throw, so checked throwables pass out unchanged.
      throw rethrow$(throwable);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The unchecked cast to T is erased at run time, so the original throwable is thrown as is,
    // checked or not.
    throw (T) thrown;
  }

    public static final void onClick_aroundBody0(NotebookOtherListAdapter$1 RefactorProxy, View view, JoinPoint joinPoint) {
        if (RefactorProxy.adapter.mDataMode == 1) {
            // Only a favorite whose type is exactly "sentence" goes to the sentence detail screen;
            // a null type falls to the web page branch.
            if ("sentence".equals(RefactorProxy.vocabulary.type)) {
                // This sets the flag on the same favorite object the adapter's row list holds, so
                // the change is visible to later binds of that row.
                RefactorProxy.vocabulary.vocab_tag = 1;
                Intent intent = new Intent();
                intent.setClass(RefactorProxy.adapter.mContext, DailySentenceDetailActivity.class);
                intent.putExtra("title", RefactorProxy.vocabulary.sentence);
                intent.putExtra("author", RefactorProxy.vocabulary.author);
                intent.putExtra("cover_url", RefactorProxy.vocabulary.painting_url);
                intent.putExtra("cover_author", RefactorProxy.vocabulary.painting_author);
                intent.putExtra("cover_name", RefactorProxy.vocabulary.painting_name);
                intent.putExtra("id", RefactorProxy.vocabulary.id);
                intent.putExtra("pub_date", RefactorProxy.vocabulary.getPubDateShortString());
                RefactorProxy.adapter.mContext.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("url", RefactorProxy.vocabulary.jump_url);
                intent.putExtra("title", "汉语集锦");
                intent.setClass(RefactorProxy.adapter.mContext, WebDetailActivity.class);
                // mContext is an Activity, so the web page opens for a result with this request
                // code.
                RefactorProxy.adapter.mContext.startActivityForResult(intent,
                        103);
            }
        } else {
            // Only item rows get this listener, and getView tags every item row with an
            // ItemViewHolder, so this cast holds.
            NotebookOtherListAdapter.ItemViewHolder viewHolder = (NotebookOtherListAdapter.ItemViewHolder) view.getTag();
            // The position indexes the flat row list, headers included, matching the checked-flag
            // list.
            RefactorProxy.adapter.updateChecker(viewHolder.mChecker, RefactorProxy.position);
        }
    }

  public final FavoriteOther vocabulary;
  public final int position;
  public final NotebookOtherListAdapter adapter;
}
