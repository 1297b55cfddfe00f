/*
 * Connects a layout's views to fields of WordDetailFragment, routes clicks on eight of those views
 * to the fragment's onClick, and undoes both in unbind. The constructor finds each required view
 * under source and stores it on the target. For each clickable view it also keeps its own
 * reference, so unbind can detach the listener later. unbind works only once after a full binding,
 * and the Titan interceptable can take over either method before any binding happens.
 */
package com.baidu.dict.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Holds the bound fragment and the eight clickable views between construction and unbind; the
 * fragment's own fields hold every view, clickable or not.
 */
public class WordDetailFragment_ViewBinding implements Unbinder {
    /**
     * When this static hook is null, both the constructor and unbind run their own bodies
     * unchanged.
     */
    public static Interceptable $ic;

    public transient FieldHolder $fh;

    /**
     * Non-null from the constructor's assignment until unbind, which treats null as "already
     * cleared"; if a patch takes over the constructor body, this stays null and an unpatched
     * unbind throws.
     */
    public WordDetailFragment target;

    /**
     * Each of the eight click fields holds the same object that is stored on the target, e.g.
     * wordNameClickView is target.mChineseWordView, so unbind can remove the listener after the
     * target's field is nulled.
     */
    public View wordNameClickView;

    public View interpretionTabClickView;

    public View termTabClickView;

    public View idiomTabClickView;

    public View favoriteClickView;

    public View tipsClickView;

    public View playVideoClickView;

    public View strokeOrderClickView;


    public WordDetailFragment_ViewBinding(final WordDetailFragment target, View source) {
        super();
        // Titan hotfix hook: an installed patch may replace the constructor body
        Interceptable interceptable = $ic;
        // The arguments are packed in order for invokeUnInit; if the returned flag has bit 1 set,
        // the patch runs the body with this as thisArg and the constructor returns without binding
        // any view.
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            initContext.initArgs = args;
            args[0] = target;
            args[1] = source;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // Assigned before any lookup, so if a later lookup throws, target is already set but only
        // some fields are bound.
        this.target = target;

        // findRequiredView throws IllegalStateException, naming the quoted description, when the
        // id is absent under source, so every id used here must exist in the inflated layout.
        target.mDetailLayout = Utils.findRequiredView(source, R.id.detail_layout, "field 'mDetailLayout'");
        target.mChineseWordLayout = Utils.findRequiredView(source, R.id.word_name_image_layout, "field 'mChineseWordLayout'");
        // Clickable views are found once as a plain View, cast for the target's field, and kept;
        // the description names both the field and onClick, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.tv_word_name, "field 'mChineseWordView' and method 'onClick'");
        target.mChineseWordView = Utils.castView(view, R.id.tv_word_name, "field 'mChineseWordView'", TextView.class);
        wordNameClickView = view;
        // Butter Knife's debouncing listener drops a click that comes too soon after another, then
        // hands the view to the fragment's one shared onClick, which must tell the eight sources
        // apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and throws
        // IllegalStateException if the view is not an ImageView.
        target.mGifView = Utils.findRequiredViewAsType(source, R.id.gif_stroke_order, "field 'mGifView'", ImageView.class);
        target.mCanplayIv = Utils.findRequiredViewAsType(source, R.id.character_canplay_iv, "field 'mCanplayIv'", ImageView.class);
        target.mPinyinAttrView = Utils.findRequiredViewAsType(source, R.id.gv_pinyin_attr, "field 'mPinyinAttrView'", GridView.class);
        view = Utils.findRequiredView(source, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView' and method 'onClick'");
        target.mTabItemInterpretionView = Utils.castView(view, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView'", TextView.class);
        interpretionTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_item_term, "field 'mTabItemTermView' and method 'onClick'");
        target.mTabItemTermView = Utils.castView(view, R.id.tab_item_term, "field 'mTabItemTermView'", TextView.class);
        termTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_item_idiom, "field 'mTabItemIdiomView' and method 'onClick'");
        target.mTabItemIdiomView = Utils.castView(view, R.id.tab_item_idiom, "field 'mTabItemIdiomView'", TextView.class);
        idiomTabClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These tab underline views are kept as plain View with no cast, so any view type with
        // these ids is accepted.
        target.mTabItemInterpretionViewLine = Utils.findRequiredView(source, R.id.tab_item_interpretion_line, "field 'mTabItemInterpretionViewLine'");
        target.mTabItemTermViewLine = Utils.findRequiredView(source, R.id.tab_item_term_line, "field 'mTabItemTermViewLine'");
        target.mTabItemIdiomViewLine = Utils.findRequiredView(source, R.id.tab_item_idiom_line, "field 'mTabItemIdiomViewLine'");
        view = Utils.findRequiredView(source, R.id.word_favorite_iv, "field 'mWordFavoriteIv' and method 'onClick'");
        target.mWordFavoriteIv = Utils.castView(view, R.id.word_favorite_iv, "field 'mWordFavoriteIv'", ImageView.class);
        favoriteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Stored uncast, so the tips, video and stroke-order layouts may be any View subclass.
        view = Utils.findRequiredView(source, R.id.detail_favorite_tips_layout, "field 'mTipsLayout' and method 'onClick'");
        target.mTipsLayout = view;
        tipsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_video_layout, "field 'mPlayViewLayout' and method 'onClick'");
        target.mPlayViewLayout = view;
        playVideoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chinese_word_sl, "field 'mStrokeOrderLayout' and method 'onClick'");
        target.mStrokeOrderLayout = view;
        strokeOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mStrokeOrderView = Utils.findRequiredViewAsType(source, R.id.tv_stroke_order, "field 'mStrokeOrderView'", TextView.class);
        target.mStrokeOrderImgView = Utils.findRequiredViewAsType(source, R.id.tv_stroke_order_img, "field 'mStrokeOrderImgView'", TextView.class);
        target.mBlurView = Utils.findRequiredViewAsType(source, R.id.iv_blur, "field 'mBlurView'", ImageView.class);
        // The cast fails unless the layout uses FixedViewPager itself or a subclass of it.
        target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPagerView'", FixedViewPager.class);
        target.mStrokeOrderTitleView1 = Utils.findRequiredView(source, R.id.tv_stroke_order_title1, "field 'mStrokeOrderTitleView1'");
        target.mStrokeOrderTitleView2 = Utils.findRequiredView(source, R.id.tv_stroke_order_title2, "field 'mStrokeOrderTitleView2'");
    }



    /**
     * Releases what the constructor bound; a second call, or a call after a patched constructor,
     * fails instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // Titan hotfix hook: an installed patch may handle the call instead
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null)
            return;
        WordDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released, so a repeated call hits the null check above and
        // throws rather than nulling fields twice.
        this.target = null;

        // Dropping the fragment's references lets the views be collected even while the fragment
        // instance itself lives on.
        target.mDetailLayout = null;
        target.mChineseWordLayout = null;
        target.mChineseWordView = null;
        target.mGifView = null;
        target.mCanplayIv = null;
        target.mPinyinAttrView = null;
        target.mTabItemInterpretionView = null;
        target.mTabItemTermView = null;
        target.mTabItemIdiomView = null;
        target.mTabItemInterpretionViewLine = null;
        target.mTabItemTermViewLine = null;
        target.mTabItemIdiomViewLine = null;
        target.mWordFavoriteIv = null;
        target.mTipsLayout = null;
        target.mPlayViewLayout = null;
        target.mStrokeOrderLayout = null;
        target.mStrokeOrderView = null;
        target.mStrokeOrderImgView = null;
        target.mBlurView = null;
        target.mViewPagerView = null;
        target.mStrokeOrderTitleView1 = null;
        target.mStrokeOrderTitleView2 = null;

        // Each listener is removed before its reference is dropped; otherwise a view that outlives
        // the binding could still send clicks to the fragment after unbind.
        wordNameClickView.setOnClickListener(null);
        wordNameClickView = null;
        interpretionTabClickView.setOnClickListener(null);
        interpretionTabClickView = null;
        termTabClickView.setOnClickListener(null);
        termTabClickView = null;
        idiomTabClickView.setOnClickListener(null);
        idiomTabClickView = null;
        favoriteClickView.setOnClickListener(null);
        favoriteClickView = null;
        tipsClickView.setOnClickListener(null);
        tipsClickView = null;
        playVideoClickView.setOnClickListener(null);
        playVideoClickView = null;
        strokeOrderClickView.setOnClickListener(null);
        strokeOrderClickView = null;
    }
}
