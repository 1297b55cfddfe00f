/*
 * Connects a TermDetailFragment to the views of its inflated layout. The constructor looks up each
 * required view in source by resource id and stores it in the fragment's fields, cast where a type
 * is needed. It also attaches a debouncing click listener that forwards to target.onClick for the
 * two pinyin attribute views, the four tab items, the favorite icon and the tips layout. Those
 * clickable views are kept in this object's own fields so that unbind can later detach their
 * listeners. The constructor, each click and unbind first check the static $ic hook, which can
 * take them over. Construction must come before unbind, and unbind may run only once.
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
 * Holds the binding between one fragment and its views until unbind, and implements ButterKnife's
 * Unbinder so the caller can release everything with a single call.
 */
public class TermDetailFragment_ViewBinding implements Unbinder {
    /**
     * Static hook checked at the start of the constructor, each doClick and unbind; while it is
     * null, every method runs its own body unchanged.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Fragment being bound; it is null after unbind, which is how a second unbind call is
     * detected.
     */
    public TermDetailFragment target;
    /**
     * Clickable views kept only so unbind can call setOnClickListener(null) on each; the
     * fragment's own fields are cleared separately.
     */
    public View viewPinyinAttr1;
    public View viewPinyinAttr2;
    public View viewTabItemInterpretion;
    public View viewTabItemSynonym;
    public View viewTabItemAntonym;
    public View viewTabItemSentence;
    public View viewWordFavorite;
    public View viewTipsLayout;

    /**
     * Precondition: source must contain every id looked up below. ButterKnife's findRequiredView
     * throws IllegalStateException naming the quoted description when an id is absent, and
     * castView does the same when the view is not of the requested class. A layout change
     * therefore fails here rather than as a later NullPointerException.
     */
    public TermDetailFragment_ViewBinding(final TermDetailFragment target, View source) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // When a hook is installed, the arguments are packed into an InitContext in
            // declaration order (target, then source) and offered to it. If the hook sets bit 1 of
            // the returned flag, it also runs the body with this as receiver, and the constructor
            // returns without any binding below. That leaves target and all view fields null.
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[2];
            context.initArgs = os;
            os[0] = target;
            os[1] = source;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Stored first so that unbind can find the fragment; the lookups that follow write
        // straight into the fragment's fields.
        this.target = target;
        target.mChineseWordView = Utils.findRequiredViewAsType(source, R.id.gv_chinese_word_name, "field 'mChineseWordView'", GridView.class);
        target.mPinyinAttrView = Utils.findRequiredView(source, R.id.layout_pinyin_attr, "field 'mPinyinAttrView'");
        // One lookup serves both the field and the listener, so the description names both.
        // castView checks the type for the field, while the uncast View is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_pinyin_attr1, "field 'mPinyinAttr1View' and method 'onClick'");
        target.mPinyinAttr1View = Utils.castView(view, R.id.tv_pinyin_attr1, "field 'mPinyinAttr1View'", TextView.class);
        this.viewPinyinAttr1 = view;
        // The anonymous listener captures target, which is why unbind must detach it; otherwise
        // the view would keep the fragment reachable. ButterKnife's debouncing listener drops a
        // click that arrives before its posted re-enable runs, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                // The hook gets first refusal: onClick is called only when no hook is installed or
                // the hook returns null for this click.
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        // Same pattern as the first pinyin view. Both go to the same onClick, which must tell them
        // apart by the view passed in.
        View view2 = Utils.findRequiredView(source, R.id.tv_pinyin_attr2, "field 'mPinyinAttr2View' and method 'onClick'");
        target.mPinyinAttr2View = Utils.castView(view2, R.id.tv_pinyin_attr2, "field 'mPinyinAttr2View'", TextView.class);
        this.viewPinyinAttr2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        target.mDetailBodyView = Utils.findRequiredView(source, R.id.view_chinese_term_detail_body, "field 'mDetailBodyView'");
        // The four tab items share onClick as well; the underline views bound after them take no
        // listener.
        View view3 = Utils.findRequiredView(source, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView' and method 'onClick'");
        target.mTabItemInterpretionView = Utils.castView(view3, R.id.tab_item_interpretion, "field 'mTabItemInterpretionView'", TextView.class);
        this.viewTabItemInterpretion = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tab_item_synonym, "field 'mTabItemSynonymView' and method 'onClick'");
        target.mTabItemSynonymView = Utils.castView(view4, R.id.tab_item_synonym, "field 'mTabItemSynonymView'", TextView.class);
        this.viewTabItemSynonym = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tab_item_antonym, "field 'mTabItemAntonymView' and method 'onClick'");
        target.mTabItemAntonymView = Utils.castView(view5, R.id.tab_item_antonym, "field 'mTabItemAntonymView'", TextView.class);
        this.viewTabItemAntonym = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tab_item_sentence, "field 'mTabItemSentenceView' and method 'onClick'");
        target.mTabItemSentenceView = Utils.castView(view6, R.id.tab_item_sentence, "field 'mTabItemSentenceView'", TextView.class);
        this.viewTabItemSentence = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        // The underline views and the parts of the error page are looked up without a click
        // handler. Only the error members the fragment uses as text or image views are typed.
        target.mTabItemInterpretionViewLine = Utils.findRequiredView(source, R.id.tab_item_interpretion_line, "field 'mTabItemInterpretionViewLine'");
        target.mTabItemSynonymViewLine = Utils.findRequiredView(source, R.id.tab_item_synonym_line, "field 'mTabItemSynonymViewLine'");
        target.mTabItemAntonymViewLine = Utils.findRequiredView(source, R.id.tab_item_antonym_line, "field 'mTabItemAntonymViewLine'");
        target.mTabItemSentenceViewLine = Utils.findRequiredView(source, R.id.tab_item_sentence_line, "field 'mTabItemSentenceViewLine'");
        target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.word_favorite_iv, "field 'mWordFavoriteIv' and method 'onClick'");
        target.mWordFavoriteIv = Utils.castView(view7, R.id.word_favorite_iv, "field 'mWordFavoriteIv'", ImageView.class);
        this.viewWordFavorite = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        // The tips layout is stored as a plain View, so no castView check is needed.
        View view8 = Utils.findRequiredView(source, R.id.detail_favorite_tips_layout, "field 'mTipsLayout' and method 'onClick'");
        target.mTipsLayout = view8;
        this.viewTipsLayout = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            public static Interceptable $ic;
            public transient FieldHolder $fh;

            @Override
            public void doClick(View v) {
                Interceptable interceptable = $ic;
                if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
                    target.onClick(v);
                }
            }
        });
        // Bound last and with no listener; the view must be a FixedViewPager, or the typed lookup
        // throws.
        target.mViewPagerView = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPagerView'", FixedViewPager.class);
    }

    /**
     * Releases every reference set by the constructor. A second call finds target null and throws
     * IllegalStateException, and so does a call after a hook skipped the binding body.
     */
    @Override
    public void unbind() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            TermDetailFragment target = this.target;
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            // Cleared before the fields so that, even if a later line throws, the binding counts
            // as released.
            this.target = null;
            target.mChineseWordView = null;
            target.mPinyinAttrView = null;
            target.mPinyinAttr1View = null;
            target.mPinyinAttr2View = null;
            target.mDetailBodyView = null;
            target.mTabItemInterpretionView = null;
            target.mTabItemSynonymView = null;
            target.mTabItemAntonymView = null;
            target.mTabItemSentenceView = null;
            target.mTabItemInterpretionViewLine = null;
            target.mTabItemSynonymViewLine = null;
            target.mTabItemAntonymViewLine = null;
            target.mTabItemSentenceViewLine = null;
            target.mErrorPageView = null;
            target.mErrorInfoView = null;
            target.mErrorImageView = null;
            target.mErrorProcessView = null;
            target.mWordFavoriteIv = null;
            target.mTipsLayout = null;
            target.mViewPagerView = null;
            // Listeners are detached through this object's kept views rather than the fragment's
            // fields, which were nulled just above. Each detach comes before its reference is
            // nulled, because the view is needed to make the call.
            this.viewPinyinAttr1.setOnClickListener(null);
            this.viewPinyinAttr1 = null;
            this.viewPinyinAttr2.setOnClickListener(null);
            this.viewPinyinAttr2 = null;
            this.viewTabItemInterpretion.setOnClickListener(null);
            this.viewTabItemInterpretion = null;
            this.viewTabItemSynonym.setOnClickListener(null);
            this.viewTabItemSynonym = null;
            this.viewTabItemAntonym.setOnClickListener(null);
            this.viewTabItemAntonym = null;
            this.viewTabItemSentence.setOnClickListener(null);
            this.viewTabItemSentence = null;
            this.viewWordFavorite.setOnClickListener(null);
            this.viewWordFavorite = null;
            this.viewTipsLayout.setOnClickListener(null);
            this.viewTipsLayout = null;
        }
    }
}
