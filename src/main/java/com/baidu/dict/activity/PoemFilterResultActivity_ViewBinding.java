/*
 * Binds the poem filter-result screen's layout views onto the activity's fields and wires two
 * click targets to its back and filter handlers. The one-argument constructor uses the window's
 * decor view as the lookup root, so the activity must have set its content view before binding.
 * Each lookup throws if its id is absent, naming the field or method in the message. unbind()
 * reverses the work once, clearing the activity's fields and detaching both listeners.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.PoemFilterView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class PoemFilterResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(); a null value marks the bindings as already cleared.
     */
    public PoemFilterResultActivity target;
    /**
     * The two clickable views are kept here only so unbind() can remove their listeners.
     */
    public View navBackView;
    public View filterView;

    public PoemFilterResultActivity_ViewBinding(PoemFilterResultActivity target) {
        // Delegates with the decor view, so lookups search the whole window rather than one
        // subtree.
        this(target, target.getWindow().getDecorView());
    }

    public PoemFilterResultActivity_ViewBinding(final PoemFilterResultActivity target, View source) {
        this.target = target;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'titleTv'", TextView.class);
        target.mNavBackTv = Utils.findRequiredViewAsType(source, R.id.tv_nav_back, "field 'mNavBackTv'", TextView.class);
        // Looked up without a type, so the field receives the view as a plain View.
        target.mErrorPageView = Utils.findRequiredView(source, R.id.view_error_page, "field 'mErrorPageView'");
        target.mErrorInfoView = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'mErrorInfoView'", TextView.class);
        target.mErrorImageView = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'mErrorImageView'", ImageView.class);
        target.mErrorProcessView = Utils.findRequiredViewAsType(source, R.id.tv_error_process, "field 'mErrorProcessView'", TextView.class);
        target.mLoadingPb = Utils.findRequiredViewAsType(source, R.id.voice_loading_iv, "field 'mLoadingPb'", ProgressBar.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.pome_result_list, "field 'mListView'", PullToRefreshListView.class);
        target.mPoemFilterView = Utils.findRequiredViewAsType(source, R.id.poem_filter_layout, "field 'mPoemFilterView'", PoemFilterView.class);
        target.mFilterArrowIv = Utils.findRequiredViewAsType(source, R.id.iv_filter_arrow, "field 'mFilterArrowIv'", ImageView.class);
        // The click goes on the layout_nav_back container rather than the tv_nav_back text bound
        // above, so taps anywhere in that area count.
        View view = Utils.findRequiredView(source, R.id.layout_nav_back, "method 'onBackClick'");
        this.navBackView = view;
        // The debouncing listener drops a repeat click that arrives while the previous one is
        // still being handled, so onBackClick does not fire twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.layout_filter, "method 'onNavRightClick'");
        this.filterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavRightClick();
            }
        });
    }

    @Override
    public void unbind() {
        PoemFilterResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind() call fails the check above instead of touching
        // already-cleared fields.
        this.target = null;
        target.titleTv = null;
        target.mNavBackTv = null;
        target.mErrorPageView = null;
        target.mErrorInfoView = null;
        target.mErrorImageView = null;
        target.mErrorProcessView = null;
        target.mLoadingPb = null;
        target.mListView = null;
        target.mPoemFilterView = null;
        target.mFilterArrowIv = null;
        // Removing the listeners drops the anonymous classes' references to the activity.
        this.navBackView.setOnClickListener(null);
        this.navBackView = null;
        this.filterView.setOnClickListener(null);
        this.filterView = null;
    }
}
