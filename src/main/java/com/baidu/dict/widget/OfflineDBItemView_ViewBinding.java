/*
 * Binds one offline database package row: its name, size, download button, info grid, progress bar
 * and text, progress container and update marker are found in the source view and put in the
 * item's fields. Clicks on the name and on the download button go through debouncing listeners to
 * nameTvClick and onDownloadClick. The two clickable views are also held here, so unbind can
 * detach their listeners after the item's fields are cleared.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.rp.lib.widget.FixGridLayout;

public class OfflineDBItemView_ViewBinding implements Unbinder {
    public OfflineDBItemView target;

    public View nameTvView;
    public View downloadBtnView;

    public OfflineDBItemView_ViewBinding(OfflineDBItemView target) {
        this(target, target);
    }

    public OfflineDBItemView_ViewBinding(OfflineDBItemView target, View source) {
        this.target = target;

        View nameView;
        // Found as a plain View first so the same reference can carry the click listener; castView
        // then checks it is a TextView before it is stored in mNameTv.
        nameView = Utils.findRequiredView(source, R.id.package_name_tv, "field 'mNameTv' and method 'nameTvClick'");
        target.mNameTv = Utils.castView(nameView, R.id.package_name_tv, "field 'mNameTv'", TextView.class);
        nameTvView = nameView;
        nameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nameTvClick();
            }
        });
        // The size text has no click handler, so it is looked up and cast in one step.
        target.mSizeTv = Utils.findRequiredViewAsType(source, R.id.package_size_tv, "field 'mSizeTv'", TextView.class);
        View downloadView;
        downloadView = Utils.findRequiredView(source, R.id.package_download_btn, "field 'mDownLoadBtn' and method 'onDownloadClick'");
        target.mDownLoadBtn = Utils.castView(downloadView, R.id.package_download_btn, "field 'mDownLoadBtn'", TextView.class);
        downloadBtnView = downloadView;
        downloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownloadClick();
            }
        });
        target.mFixGridLayout = Utils.findRequiredViewAsType(source, R.id.package_info_layout, "field 'mFixGridLayout'", FixGridLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.package_download_pb, "field 'mProgressBar'", ProgressBar.class);
        target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.package_download_progress_tv, "field 'mProgressTv'", TextView.class);
        target.mDownloadProgressLayout = Utils.findRequiredView(source, R.id.download_progress_layout, "field 'mDownloadProgressLayout'");
        target.mUpdateRedpointIv = Utils.findRequiredView(source, R.id.update_redpoint_iv, "field 'mUpdateRedpointIv'");
    }

    @Override
    public void unbind() {
        OfflineDBItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeat call hits the guard above.
        this.target = null;

        target.mNameTv = null;
        target.mSizeTv = null;
        target.mDownLoadBtn = null;
        target.mFixGridLayout = null;
        target.mProgressBar = null;
        target.mProgressTv = null;
        target.mDownloadProgressLayout = null;
        target.mUpdateRedpointIv = null;

        // Removing the listeners stops these views calling back into the item after unbind; the
        // captured target would otherwise stay reachable from them.
        nameTvView.setOnClickListener(null);
        nameTvView = null;
        downloadBtnView.setOnClickListener(null);
        downloadBtnView = null;
    }
}
