/*
 * Forwards a tap on a result row's report-error button to that row's ViewHolder.onReportError; the
 * ButterKnife DebouncingOnClickListener base drops repeated clicks before doClick is called.
 */
package com.baidu.dict.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public class ReportErrorClickListener extends DebouncingOnClickListener {
    public final OcrResultView$ViewHolder_ViewBinding binding;
    public final OcrResultView.ViewHolder target;

    public ReportErrorClickListener(final OcrResultView$ViewHolder_ViewBinding viewHolderBinding,
            final OcrResultView.ViewHolder viewHolder) {
        binding = viewHolderBinding;
        this.target = viewHolder;
    }

    @Override
    public void doClick(View view) {
        this.target.onReportError();
    }
}
