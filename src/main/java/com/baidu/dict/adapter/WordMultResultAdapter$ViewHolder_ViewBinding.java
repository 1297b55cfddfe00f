/*
 * Connects a WordMultResultAdapter.ViewHolder to its inflated row view and sends taps on its three
 * word TextViews to the holder's onItemClick; unbind reverses this. The constructor handles each
 * id in the same way: it finds the view, casts it into the matching holder field, keeps the raw
 * view for later detaching, and installs a DebouncingOnClickListener. Call unbind at most once,
 * after construction.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class WordMultResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    public WordMultResultAdapter.ViewHolder target;

    public View oneTvView;
    public View towTvView;
    public View threeTvView;

    public WordMultResultAdapter$ViewHolder_ViewBinding(final WordMultResultAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that names the field and method in the
        // description string if the row layout lacks this id, so a renamed id shows up when the
        // holder is built.
        view = Utils.findRequiredView(source, R.id.word_name_one, "field 'oneTv' and method 'onItemClick'");
        target.oneTv = Utils.castView(view, R.id.word_name_one, "field 'oneTv'", TextView.class);
        oneTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // castParam turns the clicked View into a TextView, so onItemClick receives the
                // exact TextView that was tapped.
                target.onItemClick(Utils.castParam(clicked, "doClick", 0, "onItemClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.word_name_two, "field 'towTv' and method 'onItemClick'");
        target.towTv = Utils.castView(view, R.id.word_name_two, "field 'towTv'", TextView.class);
        towTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(Utils.castParam(clicked, "doClick", 0, "onItemClick", 0, TextView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.word_name_three, "field 'threeTv' and method 'onItemClick'");
        target.threeTv = Utils.castView(view, R.id.word_name_three, "field 'threeTv'", TextView.class);
        threeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick(Utils.castParam(clicked, "doClick", 0, "onItemClick", 0, TextView.class));
            }
        });
    }

    @Override
    public void unbind() {
        WordMultResultAdapter.ViewHolder target = this.target;
        // Clearing target first marks the binding as used, so a second call fails here and does
        // not reach the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oneTv = null;
        target.towTv = null;
        target.threeTv = null;

        // Each anonymous listener holds the holder through the captured target, so detaching the
        // listeners from the saved views removes those references as well.
        oneTvView.setOnClickListener(null);
        oneTvView = null;
        towTvView.setOnClickListener(null);
        towTvView = null;
        threeTvView.setOnClickListener(null);
        threeTvView = null;
    }
}
