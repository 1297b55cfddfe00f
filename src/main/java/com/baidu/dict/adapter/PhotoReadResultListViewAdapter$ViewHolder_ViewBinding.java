/*
 * Connects the list row holder's grid view field to its view by id when constructed, and clears
 * that field on unbind.
 */
package com.baidu.dict.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.PhotoReadResultGridView;

public class PhotoReadResultListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public PhotoReadResultListViewAdapter.ViewHolder target;

    public PhotoReadResultListViewAdapter$ViewHolder_ViewBinding(PhotoReadResultListViewAdapter.ViewHolder target,
                                                                 View source) {
        this.target = target;

        // Throws if the source view has no child with this id or the child is not a
        // PhotoReadResultGridView.
        target.mPhotoReadResultGridView = Utils.findRequiredViewAsType(source, R.id.gv_photo_read_result, "field 'mPhotoReadResultGridView'"
                , PhotoReadResultGridView.class);
    }

    @Override
    public void unbind() {
        PhotoReadResultListViewAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mPhotoReadResultGridView = null;
    }
}
