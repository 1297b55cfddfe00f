/*
 * Dismiss listener that forwards the dismissed DialogInterface to the helper's
 * _lambda$initDownloadingProgressDialog$2$UpdateHelper method, so dismissal handling lives in
 * UpdateHelper.
 */
package com.baidu.kc.update;

import android.content.DialogInterface;

public final class DownloadDialogDismissListener implements DialogInterface.OnDismissListener {
    public final UpdateHelper helper;

    public DownloadDialogDismissListener(UpdateHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        helper._lambda$initDownloadingProgressDialog$2$UpdateHelper(dialogInterface);
    }
}
