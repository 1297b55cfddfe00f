/*
 * Looks up the popup's three filter rows (all, character, word/idiom) and their icon views inside
 * a caller-supplied root view, stores them in the popup's fields, and sends each row's click to
 * the matching handler on the popup. The clickable rows are also kept in this binding's own
 * fields, so unbind can still reach them after the popup's fields are nulled and detach their
 * listeners. Binding happens once in the constructor, and unbind may run only once after that.
 */
package com.baidu.dict.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class NotebookFilterPopupWindow_ViewBinding implements Unbinder {
    public NotebookFilterPopupWindow target;

    /**
     * Kept apart from the popup's fields because unbind clears those first and still needs these
     * rows to remove their click listeners.
     */
    public View allFilterClickView;
    public View characterFilterClickView;
    public View wordIdiomFilterClickView;

    /**
     * Takes the root separately from target, and every lookup below searches inside view; any
     * missing id stops construction with an exception that quotes the description string.
     */
    public NotebookFilterPopupWindow_ViewBinding(NotebookFilterPopupWindow target, View view) {
        this.target = target;

        View allFilterView;
        allFilterView = Utils.findRequiredView(view, R.id.layout_all_filter, "field 'mAllFilterView' and method 'onAllFilterClick'");
        target.mAllFilterView = allFilterView;
        allFilterClickView = allFilterView;
        // The listener holds the constructor's target parameter, not this.target, so it keeps
        // calling the popup until unbind removes it; DebouncingOnClickListener drops rapid repeat
        // clicks.
        allFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAllFilterClick();
            }
        });
        target.mAllFilterImageView = Utils.findRequiredView(view, R.id.iv_all_filter, "field 'mAllFilterImageView'");
        View characterFilterView;
        characterFilterView = Utils.findRequiredView(view, R.id.layout_character_filter, "field 'mCharacterFilterView' and method 'onCharacterFilterClick'");
        target.mCharacterFilterView = characterFilterView;
        characterFilterClickView = characterFilterView;
        characterFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCharacterFilterClick();
            }
        });
        target.mCharacterFilterImageView = Utils.findRequiredView(view, R.id.iv_character_filter, "field 'mCharacterFilterImageView'");
        View wordIdiomFilterView;
        wordIdiomFilterView = Utils.findRequiredView(view, R.id.layout_word_idiom_filter, "field 'mWordIdiomFilterView' and method 'onWordIdiomFilterClick'");
        target.mWordIdiomFilterView = wordIdiomFilterView;
        wordIdiomFilterClickView = wordIdiomFilterView;
        wordIdiomFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWordIdiomFilterClick();
            }
        });
        target.mWordIdiomFilterImageView = Utils.findRequiredView(view, R.id.iv_word_idiom_filter, "field 'mWordIdiomFilterImageView'");
    }

    @Override
    public void unbind() {
        NotebookFilterPopupWindow target = this.target;
        // A second unbind fails here, before the click-view fields, already null, would be
        // dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAllFilterView = null;
        target.mAllFilterImageView = null;
        target.mCharacterFilterView = null;
        target.mCharacterFilterImageView = null;
        target.mWordIdiomFilterView = null;
        target.mWordIdiomFilterImageView = null;

        allFilterClickView.setOnClickListener(null);
        allFilterClickView = null;
        characterFilterClickView.setOnClickListener(null);
        characterFilterClickView = null;
        wordIdiomFilterClickView.setOnClickListener(null);
        wordIdiomFilterClickView = null;
    }
}
