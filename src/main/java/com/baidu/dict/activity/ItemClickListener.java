/*
 * Holds two separate click paths, and each constructor fills only the fields of its own path.
 * Built with a DictationListActivity, onItemClick opens DictationVocabularyActivity for the tapped
 * unit of the current tab. Built with a PoemAudioActivity adapter and a row position, onClick
 * wraps the click in an AspectJ join point for the click aspects, and onClick_aroundBody0 selects
 * that row and starts playback.
 */
package com.baidu.dict.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.dict.data.model.WordBean;
import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @describe: lv点击事件
 *
 * Also the PoemAudioActivity row click. The click is first reported to ViewClickAspect, and the
 * body then runs only through the closure handed to FastClickAspect.onFastClick.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Static join-point descriptor, filled once by ajc$preClinit in the static initializer and
     * passed into each join point that onClick builds.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    private DictationListActivity owner;

    public ItemClickListener(DictationListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the current tab's rows; a position at or beyond the list size
        // yields no bean, so nothing opens.
        WordBean.RetArray bean = null;
        if (owner.selected == owner.WORD_FRAGMENT) {
            if (owner.wordBeans != null && owner.wordBeans.size() > position) {
                bean = owner.wordBeans.get(position);
            }
        } else {
            if (owner.characterBeans != null && owner.characterBeans.size() > position) {
                bean = owner.characterBeans.get(position);
            }
        }
        if (bean != null) {
            // Same extras as AdapterCallBack.onEvent, with the unit taken from the tapped bean.
            Intent intent = new Intent(owner, DictationVocabularyActivity.class);
            intent.putExtra("cate", owner.mCate);//教材
            intent.putExtra("grade", owner.mGrade);//年级
            intent.putExtra("unit", bean.getValue());//单元value
            intent.putExtra("unitName", bean.getName());//单元名
            intent.putExtra("type", owner.mType);
            owner.startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint ajc_tjp = Factory.makeJP(ajc$tjp_0, this, this, v);
            ViewClickAspect.aspectOf().onClickView(v);
            FastClickAspect aspect = FastClickAspect.aspectOf();
            // args carries the listener, the view and the join point, the same three values that
            // onClick_aroundBody0 takes.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = v;
            args[2] = ajc_tjp;
            aspect.onFastClick(new ItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    public static final void onClick_aroundBody0(ItemClickListener listener, View v, JoinPoint joinPoint) {
        // Marks the stored row as selected in the adapter before asking the PoemAudioActivity to
        // play the adapter's list from that position.
        listener.adapter.selectItem(listener.position);
        // The adapter is always created with the activity as its context.
        ((PoemAudioActivity) listener.adapter.mContext).play(listener.adapter.mDataList, listener.position);
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        // Builds the method-execution descriptor for onClick of PoemAudioActivity's adapter row
        // listener.
        Factory factory = new Factory("PoemAudioActivity.java", ItemClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.activity.PoemAudioActivity$AudioAdapter$1", "android.view.View", "view", "", "void"), 467);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Fields for the audio-row path, set only by the package-private constructor.
     */
    private PoemAudioActivity.AudioAdapter adapter;
    private int position;

    ItemClickListener(PoemAudioActivity.AudioAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
