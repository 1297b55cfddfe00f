/*
 * Connects a poem-row ViewHolder to the views inside one inflated row. The constructor looks up
 * each view by resource id and stores it in the holder's matching field. unbind later clears those
 * same fields. Construction must come first. unbind can then succeed once, because afterwards
 * target is null and a repeated call throws.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.CircleProgressView;
import com.baidu.dict.widget.GifView;
import com.baidu.dict.widget.PoetryDownloadImageView;

/**
 * Binds the views of a poem row (item_class_poetry) to PoemReadAdapter's ViewHolder, as
 * ButterKnife's processor generates it.
 */
public class PoemReadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs, then null; a null value is how a second unbind is
   * detected.
   */
  private PoemReadAdapter.ViewHolder target;

  public PoemReadAdapter$ViewHolder_ViewBinding(PoemReadAdapter.ViewHolder target, View source) {
    this.target = target;

    // The row container is kept as a plain View. ButterKnife's Utils fails with an error naming
    // the quoted field when the id is missing from source.
    target.layoutItem = Utils.findRequiredView(source, R.id.ll_adapter_class_poetry_play, "field 'layoutItem'");
    // findRequiredViewAsType also casts to the given class, so a layout whose view under this id
    // has another type fails here rather than at first use.
    target.gifMediaPlay = Utils.findRequiredViewAsType(source, R.id.view_adapter_class_poetry_play, "field 'gifMediaPlay'", GifView.class);
    target.tvPoetryName = Utils.findRequiredViewAsType(source, R.id.tv_adapter_class_poetry_name, "field 'tvPoetryName'", TextView.class);
    target.tvPoetryAuthor = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_author, "field 'tvPoetryAuthor'", TextView.class);
    target.tvPoetryDynasty = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_dynasty, "field 'tvPoetryDynasty'", TextView.class);
    target.tvPoetryTime = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_time, "field 'tvPoetryTime'", TextView.class);
    target.tvClassPoetryTimeText = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_time_text, "field 'tvClassPoetryTimeText'", TextView.class);
    target.tvClassPoetrySlash = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_slash, "field 'tvClassPoetrySlash'", TextView.class);
    target.tvPoetrySize = Utils.findRequiredViewAsType(source, R.id.tv_class_poetry_size, "field 'tvPoetrySize'", TextView.class);
    // Both download icons bind as PoetryDownloadImageView and the progress view as
    // CircleProgressView; each class must match the view declared in the layout.
    target.ivPoetryDownload = Utils.findRequiredViewAsType(source, R.id.iv_adapter_class_poetry_download, "field 'ivPoetryDownload'", PoetryDownloadImageView.class);
    target.pvPoetryDownloading = Utils.findRequiredViewAsType(source, R.id.pv_adapter_class_poetry_downloading, "field 'pvPoetryDownloading'", CircleProgressView.class);
    target.ivPoetryDownloadFinished = Utils.findRequiredViewAsType(source, R.id.iv_adapter_class_poetry_download_finished, "field 'ivPoetryDownloadFinished'", PoetryDownloadImageView.class);
  }

  @Override
  public void unbind() {
    PoemReadAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so from this point the binding holds
    // nothing of the holder.
    this.target = null;

    // After this, code in the holder that reads any of these fields sees null, not a stale view of
    // the row.
    target.layoutItem = null;
    target.gifMediaPlay = null;
    target.tvPoetryName = null;
    target.tvPoetryAuthor = null;
    target.tvPoetryDynasty = null;
    target.tvPoetryTime = null;
    target.tvClassPoetryTimeText = null;
    target.tvClassPoetrySlash = null;
    target.tvPoetrySize = null;
    target.ivPoetryDownload = null;
    target.pvPoetryDownloading = null;
    target.ivPoetryDownloadFinished = null;
  }
}
