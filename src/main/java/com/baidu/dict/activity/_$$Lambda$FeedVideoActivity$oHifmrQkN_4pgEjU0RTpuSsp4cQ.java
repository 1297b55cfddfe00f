/*
 * Dialog button listener holding no state that forwards each click to a static storage-rationale
 * handler on FeedVideoActivity.
 */
package com.baidu.dict.activity;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$FeedVideoActivity$oHifmrQkN_4pgEjU0RTpuSsp4cQ implements DialogInterface.OnClickListener {
    /**
     * A single shared instance is reused, since the static target needs no activity reference.
     */
    public static final _$$Lambda$FeedVideoActivity$oHifmrQkN_4pgEjU0RTpuSsp4cQ INSTANCE = new _$$Lambda$FeedVideoActivity$oHifmrQkN_4pgEjU0RTpuSsp4cQ();
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    private _$$Lambda$FeedVideoActivity$oHifmrQkN_4pgEjU0RTpuSsp4cQ() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            // The call is static, so the click is handled without any activity instance being
            // bound.
            FeedVideoActivity._lambda$showStorageRationale$2(dialogInterface, i);
        }
    }
}
