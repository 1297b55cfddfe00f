/*
 * Binds the poem reading screen's layout views onto the activity's fields, including a list, a
 * filter panel and a voice player view, and routes taps on the back text and the titlebar filter
 * area to one shared onClick handler. With the one-argument constructor, views are found in the
 * window's decor view, so the content view must be set first. Every lookup is required and throws
 * if the id is missing. unbind() may run once: it nulls each bound field and removes the two
 * listeners held in this object.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.CateGradeFilterView;
import com.baidu.dict.widget.MediaVoicePlayView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PoemReadActivity_ViewBinding implements Unbinder {
    public PoemReadActivity target;
    /**
     * Kept only so unbind() can detach the listener it set.
     */
    public View titlebarFilterView;
    public View navBackView;

    public PoemReadActivity_ViewBinding(PoemReadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PoemReadActivity_ViewBinding(final PoemReadActivity target, View source) {
        this.target = target;
        // This view is both a field and a click target, so it is found once untyped and then cast,
        // rather than looked up twice.
        View view = Utils.findRequiredView(source, R.id.tv_nav_back, "field 'tvClassPoetryBack' and method 'onClick'");
        // castView checks the view is a TextView and throws with the given description if it is
        // not.
        target.tvClassPoetryBack = Utils.castView(view, R.id.tv_nav_back, "field 'tvClassPoetryBack'", TextView.class);
        this.navBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both click targets call the same onClick(v), so the activity has to tell them
                // apart by the passed view, for example by its id.
                target.onClick(v);
            }
        });
        target.tvClassPoetryDescriptionCate = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_description_cate, "field 'tvClassPoetryDescriptionCate'", TextView.class);
        // Same find-then-cast pattern as the back text: the filter layout is stored as a
        // LinearLayout field and also receives the shared click handler.
        View view2 = Utils.findRequiredView(source, R.id.ll_class_poetry_titlebar_filter, "field 'llClassPoetryTitlebarFilter' and method 'onClick'");
        target.llClassPoetryTitlebarFilter = Utils.castView(view2, R.id.ll_class_poetry_titlebar_filter, "field 'llClassPoetryTitlebarFilter'", LinearLayout.class);
        this.titlebarFilterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The arrow is bound from the iv_listen_write_titlebar_arrow id; the field name and that
        // id must both stay in the layout for the lookup to succeed.
        target.ivFilterArrow = Utils.findRequiredViewAsType(source, R.id.iv_listen_write_titlebar_arrow, "field 'ivFilterArrow'", ImageView.class);
        target.llClassPoetryDescription = Utils.findRequiredViewAsType(source, R.id.ll_class_poetry_description, "field 'llClassPoetryDescription'", LinearLayout.class);
        target.ivClassPoetryBkg = Utils.findRequiredViewAsType(source, R.id.iv_class_poetry_bkg, "field 'ivClassPoetryBkg'", ImageView.class);
        target.tvClassPoetryTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_title, "field 'tvClassPoetryTitle'", TextView.class);
        target.tvClassPoetryCount = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_count, "field 'tvClassPoetryCount'", TextView.class);
        // No type is given, so the error page is stored as a plain View.
        target.viewErrorPage = Utils.findRequiredView(source, R.id.class_poetry_view_error_page, "field 'viewErrorPage'");
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_class_poetry_loading, "field 'pbLoading'", ProgressBar.class);
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        target.lvClassPoetryList = Utils.findRequiredViewAsType(source, R.id.lv_class_poetry_list, "field 'lvClassPoetryList'", PullToRefreshListView.class);
        // Despite its prefix, this field is bound as a MediaVoicePlayView, so the layout element
        // must be of that type or a subclass.
        target.llClassPoetry = Utils.findRequiredViewAsType(source, R.id.ll_class_poetry, "field 'llClassPoetry'", MediaVoicePlayView.class);
        target.cgfClassPoetryFilter = Utils.findRequiredViewAsType(source, R.id.cgf_class_poetry_filter, "field 'cgfClassPoetryFilter'", CateGradeFilterView.class);
    }

    @Override
    public void unbind() {
        PoemReadActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes any second unbind() throw at the check above.
        this.target = null;
        target.tvClassPoetryBack = null;
        target.tvClassPoetryDescriptionCate = null;
        target.llClassPoetryTitlebarFilter = null;
        target.ivFilterArrow = null;
        target.llClassPoetryDescription = null;
        target.ivClassPoetryBkg = null;
        target.tvClassPoetryTitle = null;
        target.tvClassPoetryCount = null;
        target.viewErrorPage = null;
        target.pbLoading = null;
        target.mErrorInfoView = null;
        target.mErrorImageView = null;
        target.mErrorProcessView = null;
        target.lvClassPoetryList = null;
        target.llClassPoetry = null;
        target.cgfClassPoetryFilter = null;
        // Listener removal follows the field clearing; both saved views must still be non-null
        // here, which holds only on the first call.
        this.navBackView.setOnClickListener(null);
        this.navBackView = null;
        this.titlebarFilterView.setOnClickListener(null);
        this.titlebarFilterView = null;
    }
}
