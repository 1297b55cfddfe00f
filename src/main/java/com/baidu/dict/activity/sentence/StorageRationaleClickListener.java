/*
 * Turns a dialog button press into a call to a DailySentenceDetailActivity handler for the storage
 * rationale dialog. The dialog and the button index are passed on unchanged.
 */
package com.baidu.dict.activity.sentence;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

// SAM adapter: served by DailySentenceDetailActivity._lambda$showStorageRationale$1$DailySentenceDetailActivity.
public final class StorageRationaleClickListener implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Holds a strong reference to the activity for as long as the dialog keeps this listener.
     */
    public final DailySentenceDetailActivity activity;

    public StorageRationaleClickListener(DailySentenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Interceptable interceptable = $ic;
        // A non-null result from an installed Interceptable stops the click from reaching the
        // activity.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialog, which) == null) {
            activity._lambda$showStorageRationale$1$DailySentenceDetailActivity(dialog, which);
        }
    }
}
