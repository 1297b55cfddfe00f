/*
 * Wires a GameOnlineView to its layout. It looks up the required grid view and stores it in the
 * target's field, then puts a debounced click listener on the close icon that calls onCloseClick.
 * unbind clears only the grid field; the close listener stays on its view.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.dict.R;

public class GameOnlineView$$ViewBinder<T extends GameOnlineView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Fails if the id is absent from the layout; the quoted text names the field in that
        // error.
        view = finder.findRequiredView(source, R.id.gv_game_online2, "field 'mGameOnlineGridView'");
        target.mGameOnlineGridView = finder.castView(view, R.id.gv_game_online2, "field 'mGameOnlineGridView'");
        view = finder.findRequiredView(source, R.id.iv_close, "method 'onCloseClick'");
        // The debouncing listener drops rapid repeat clicks, so onCloseClick is not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override public void unbind(T target) {
        target.mGameOnlineGridView = null;
    }
}
