/*
 * Binds the two TextView fields of an OneUnitCharacterAdapter.ViewHolder to views found by id
 * under the source view, and nulls them again on unbind. The constructor fills the fields. unbind
 * must run at most once, since it clears the stored target.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class OneUnitCharacterAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OneUnitCharacterAdapter.ViewHolder target;

    public OneUnitCharacterAdapter$ViewHolder_ViewBinding(OneUnitCharacterAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOneUnitCharacterPinyin = Utils.findRequiredViewAsType(source, R.id.tv_one_unit_character_pinyin, "field 'tvOneUnitCharacterPinyin'", TextView.class);
        target.tvOneUnitCharacterName = Utils.findRequiredViewAsType(source, R.id.tv_one_unit_character_name, "field 'tvOneUnitCharacterName'", TextView.class);
    }

    @Override
    public void unbind() {
        OneUnitCharacterAdapter.ViewHolder target = this.target;
        // A second unbind call lands here because the first one nulled target, so repeated
        // unbinding fails loudly instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOneUnitCharacterPinyin = null;
        target.tvOneUnitCharacterName = null;
    }
}
