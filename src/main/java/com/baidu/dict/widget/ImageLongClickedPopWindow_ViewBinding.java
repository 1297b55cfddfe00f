/*
 * Connects the popup's save and share views to its onSaveClick and onShareClick methods through
 * debouncing click listeners. It keeps each view so that unbind can remove its listener. Unbind
 * clears every reference and throws if it is called twice.
 */
package com.baidu.dict.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class ImageLongClickedPopWindow_ViewBinding implements Unbinder {
    public ImageLongClickedPopWindow target;

    public View view7f090b6d;
    public View view7f090b7d;

    public ImageLongClickedPopWindow_ViewBinding(final ImageLongClickedPopWindow target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onSaveClick'");
        view7f090b6d = view;
        // The debouncing listener drops clicks that follow each other too quickly, so a double tap
        // starts only one save thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "method 'onShareClick'");
        view7f090b7d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the old target.
        view7f090b6d.setOnClickListener(null);
        view7f090b6d = null;
        view7f090b7d.setOnClickListener(null);
        view7f090b7d = null;
    }
}
