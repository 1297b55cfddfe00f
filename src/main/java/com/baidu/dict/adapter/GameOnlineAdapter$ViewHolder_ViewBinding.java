/*
 * Wires a ViewHolder's image and name fields to views looked up by id in the row view, and clears
 * them again on unbind so the holder stops referencing those views.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;

public class GameOnlineAdapter$ViewHolder_ViewBinding implements Unbinder{

    public GameOnlineAdapter.ViewHolder target;

    public GameOnlineAdapter$ViewHolder_ViewBinding(GameOnlineAdapter.ViewHolder target, View source){
        this.target = target;

        target.mImageView = Utils.findRequiredViewAsType(source,R.id.iv_main_page_menu,"field 'mImageView'",ImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source,R.id.tv_main_page_menu_name,"field 'mNameView'",TextView.class);

    }
    @Override
    public void unbind(){
        GameOnlineAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because target was already set to null by the first.
        if (target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.mNameView = null;
    }

}
