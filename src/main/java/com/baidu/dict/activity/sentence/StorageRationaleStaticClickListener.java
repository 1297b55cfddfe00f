/*
 * Forwards a storage rationale dialog click to a static DailySentenceDetailActivity method. It
 * holds no state, so one shared instance serves every dialog.
 */
package com.baidu.dict.activity.sentence;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

// SAM adapter: served by DailySentenceDetailActivity._lambda$showStorageRationale$2.
public final class StorageRationaleStaticClickListener implements DialogInterface.OnClickListener {
    public static Interceptable $ic;

    /**
     * The private constructor means this is the only instance, and callers use INSTANCE.
     */
    public static final StorageRationaleStaticClickListener INSTANCE =
            new StorageRationaleStaticClickListener();

    public transient FieldHolder $fh;

    private StorageRationaleStaticClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Interceptable interceptable = $ic;
        // Unless an installed Interceptable returns non-null, the static handler gets the dialog
        // and the button index. No activity instance is needed.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialog, which) == null) {
            DailySentenceDetailActivity._lambda$showStorageRationale$2(dialog, which);
        }
    }
}
