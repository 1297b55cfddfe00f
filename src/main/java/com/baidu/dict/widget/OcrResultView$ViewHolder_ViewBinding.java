/*
 * Binds an OcrResultView.ViewHolder to the views of an inflated result row and releases them
 * again. The constructor looks up each required view by id and stores it in the holder, failing
 * with a message that names the field when a view is missing or of the wrong type. It then wires
 * the report-error button to the holder's onReportError. unbind reverses this and may be called
 * once per binding.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.rp.lib.widget.FixGridLayout;

public class OcrResultView$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind relies on this to reject a second call.
     */
    public OcrResultView.ViewHolder target;

    /**
     * Kept only so unbind can detach its click listener.
     */
    public View reportErrorBtn;

    public OcrResultView$ViewHolder_ViewBinding(final OcrResultView.ViewHolder target, final View source) {
        this.target = target;
        // Each description string is the text used in the error raised when that id is absent from
        // source.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.result_title_tv, "field 'titleTv'", TextView.class);
        target.difinitionTv = Utils.findRequiredViewAsType(source, R.id.result_definition_tv, "field 'difinitionTv'", TextView.class);
        target.titleTvBaike = Utils.findRequiredViewAsType(source, R.id.result_title_baike, "field 'titleTvBaike'", TextView.class);
        target.resultPinyinRootLayout = Utils.findRequiredView(source, R.id.result_pinyin_root_layout, "field 'resultPinyinRootLayout'");
        target.resultPinyinFixLayout = Utils.findRequiredViewAsType(source, R.id.result_pinyin_fixlayout, "field 'resultPinyinFixLayout'", FixGridLayout.class);
        target.upPointIv = Utils.findRequiredViewAsType(source, R.id.up_point_iv, "field 'upPointIv'", ImageView.class);
        target.downPointIv = Utils.findRequiredViewAsType(source, R.id.down_point_iv, "field 'downPointIv'", ImageView.class);
        target.contentLayout = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.searchMoreTv = Utils.findRequiredView(source, R.id.to_search_more_tv, "field 'searchMoreTv'");
        target.questionResultLayout = Utils.findRequiredViewAsType(source, R.id.question_result_layout, "field 'questionResultLayout'", LinearLayout.class);

        View view;
        // The button is not stored in the holder; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.report_error_btn, "method 'onReportError'");
        reportErrorBtn = view;

        // Taps go through ReportErrorClickListener, which calls target.onReportError after its
        // base class filters repeated clicks.
        view.setOnClickListener(new ReportErrorClickListener(this, target));
    }

    @Override
    public void unbind() {
        OcrResultView.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.titleTv = null;
        target.difinitionTv = null;
        target.titleTvBaike = null;
        target.resultPinyinRootLayout = null;
        target.resultPinyinFixLayout = null;
        target.upPointIv = null;
        target.downPointIv = null;
        target.contentLayout = null;
        target.searchMoreTv = null;
        target.questionResultLayout = null;
        // Clearing the listener drops its references to this binding and the holder.
        this.reportErrorBtn.setOnClickListener(null);
        this.reportErrorBtn = null;
    }
}
