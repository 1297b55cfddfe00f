/*
 * Binds a GradeFilterView to a list view, a letter bar and three text items found under a source
 * view, and routes clicks from the three items to the target's onFilterItemCLick. Each item is
 * also kept in this binding so unbind can take its listener off; unbind nulls every reference set
 * here and throws if called twice.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class GradeFilterView_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check in unbind treats that as already cleared.
     */
    public GradeFilterView target;

    public View jiaoCaiItemView;

    public View authorItemView;

    public View chaoDaiItemView;

    public GradeFilterView_ViewBinding(GradeFilterView target) {
        this(target, target);
    }

    public GradeFilterView_ViewBinding(final GradeFilterView target, View source) {
        this.target = target;
        target.mDataListView = Utils.findRequiredViewAsType(source, R.id.data_list_view, "field 'mDataListView'", ListView.class);
        // Looked up once as a plain View for the listener, then cast to TextView for the target
        // field; a missing id or a non-TextView view throws at bind time.
        View view = Utils.findRequiredView(source, R.id.filter_jiaocai_item, "field 'mJiaoCaiItem' and method 'onFilterItemCLick'");
        target.mJiaoCaiItem = Utils.castView(view, R.id.filter_jiaocai_item, "field 'mJiaoCaiItem'", TextView.class);
        this.jiaoCaiItemView = view;
        // The same handler serves all three items, so onFilterItemCLick must tell them apart from
        // the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemCLick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.filter_author_item, "field 'mAuthorItem' and method 'onFilterItemCLick'");
        target.mAuthorItem = Utils.castView(view2, R.id.filter_author_item, "field 'mAuthorItem'", TextView.class);
        this.authorItemView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemCLick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.filter_chaodai_item, "field 'mChaoDiaoItem' and method 'onFilterItemCLick'");
        target.mChaoDiaoItem = Utils.castView(view3, R.id.filter_chaodai_item, "field 'mChaoDiaoItem'", TextView.class);
        this.chaoDaiItemView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFilterItemCLick(v);
            }
        });
        // LetterBarView resolves from this package, so it needs no import.
        target.letterBar = Utils.findRequiredViewAsType(source, R.id.letter_filter_bar, "field 'letterBar'", LetterBarView.class);
    }

    @Override
    public void unbind() {
        GradeFilterView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated call stops at the check above rather than failing on
        // already-null item views.
        this.target = null;
        target.mDataListView = null;
        target.mJiaoCaiItem = null;
        target.mAuthorItem = null;
        target.mChaoDiaoItem = null;
        target.letterBar = null;
        // Only the three clickable items got listeners; the list view and letter bar only lose
        // their references above.
        this.jiaoCaiItemView.setOnClickListener(null);
        this.jiaoCaiItemView = null;
        this.authorItemView.setOnClickListener(null);
        this.authorItemView = null;
        this.chaoDaiItemView.setOnClickListener(null);
        this.chaoDaiItemView = null;
    }
}
