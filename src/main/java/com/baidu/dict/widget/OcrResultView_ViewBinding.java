/*
 * Binds the OCR result view's list and drag bar to its fields and clears them on unbind.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class OcrResultView_ViewBinding implements Unbinder {
    public OcrResultView target;

    public OcrResultView_ViewBinding(OcrResultView target) {
        // The view searches its own children, serving as both target and lookup root.
        this(target, target);
    }

    public OcrResultView_ViewBinding(OcrResultView target, View source) {
        this.target = target;

        // The type check throws if the id resolves to something other than a ListView.
        target.resultLv = Utils.findRequiredViewAsType(source, R.id.orc_result_lv, "field 'resultLv'", ListView.class);
        target.mResultDragBar = Utils.findRequiredView(source, R.id.ocr_result_drag_bar, "field 'mResultDragBar'");
    }

    @Override
    public void unbind() {
        OcrResultView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultLv = null;
        target.mResultDragBar = null;
    }
}
