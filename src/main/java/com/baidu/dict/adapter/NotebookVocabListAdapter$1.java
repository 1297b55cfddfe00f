/*
 * Click listener for one notebook row that sends each click through two AspectJ advices before the
 * click body runs. onClick first builds a join point and reports the view to ViewClickAspect. It
 * then wraps onClick_aroundBody0 in a closure for FastClickAspect, so the body runs only if that
 * advice proceeds. The body reads the adapter's mDataMode: in modes 2 and 3 it toggles the row's
 * checked state, and in mode 1 it opens a detail screen chosen by the entry's type.
 */
package com.baidu.dict.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.baidu.dict.activity.ChineseTermDetailActivity;
import com.baidu.dict.activity.ChineseWordDetailActivity;
import com.baidu.dict.activity.PoemDetailActiviy;
import com.baidu.dict.data.model.VocabFavorite;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class NotebookVocabListAdapter$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once in the static initializer and shared
     * by every click on every row.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final NotebookVocabListAdapter this$0;
    public final VocabFavorite val$vocabulary;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("NotebookVocabListAdapter.java", NotebookVocabListAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.adapter.NotebookVocabListAdapter$1", "android.view.View", "v", "", "void"), 70);
    }

    public NotebookVocabListAdapter$1(NotebookVocabListAdapter this$0, VocabFavorite vocabFavorite) {
        this.this$0 = this$0;
        this.val$vocabulary = vocabFavorite;
    }

    /**
     * Body of onClick. v must be the row's convertView, whose tag getView set to an
     * ItemViewHolder; the cast on the tag relies on that.
     */
    public static final void onClick_aroundBody0(NotebookVocabListAdapter$1 ajc$this, View v, JoinPoint joinPoint) {
        if (ajc$this.this$0.mDataMode == 2) {
            NotebookVocabListAdapter.ItemViewHolder viewHolder = (NotebookVocabListAdapter.ItemViewHolder) v.getTag();
            ajc$this.this$0.updateChecker(viewHolder.mChecker, ajc$this.val$vocabulary);
        } else if (ajc$this.this$0.mDataMode == 1) {
            // A poem opens its detail screen by sid, and an empty or null sid makes the click do
            // nothing. All three branches start their detail activity for a result with request
            // code 103.
            if ("poem".equals(ajc$this.val$vocabulary.type)) {
                Intent i = new Intent();
                if (TextUtils.isEmpty(ajc$this.val$vocabulary.sid)) {
                    return;
                }
                i.putExtra("poem_sid", ajc$this.val$vocabulary.sid);
                i.setClass(ajc$this.this$0.mContext, PoemDetailActiviy.class);
                ajc$this.this$0.mContext.startActivityForResult(i, 103);
            } else if ("word".equals(ajc$this.val$vocabulary.type)) {
                Intent intent = new Intent();
                intent.putExtra("from", "click");
                intent.setClass(ajc$this.this$0.mContext, ChineseWordDetailActivity.class);
                intent.putExtra("intent_chinese_word", ajc$this.val$vocabulary.word);
                ajc$this.this$0.mContext.startActivityForResult(intent, 103);
            } else {
                Intent intent2 = new Intent();
                intent2.setClass(ajc$this.this$0.mContext, ChineseTermDetailActivity.class);
                intent2.putExtra("intent_chinese_term", ajc$this.val$vocabulary.word);
                intent2.putExtra("from", "click");
                ajc$this.this$0.mContext.startActivityForResult(intent2, 103);
            }
        } else if (ajc$this.this$0.mDataMode == 3) {
            NotebookVocabListAdapter.ItemViewHolder viewHolder2 = (NotebookVocabListAdapter.ItemViewHolder) v.getTag();
            ajc$this.this$0.updateChecker(viewHolder2.mChecker, ajc$this.val$vocabulary);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point must exist before the closure is built. ViewClickAspect sees the view
            // before the fast-click advice decides whether the body runs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ViewClickAspect.aspectOf().onClickView(view);
            FastClickAspect.aspectOf().onFastClick(new NotebookVocabListAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
