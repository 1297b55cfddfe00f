/*
 * Stateless DialogInterface.OnClickListener that passes the dialog and the clicked button index to
 * the static WordDetailFragment._lambda$showStorageRationale$1.
 */
package com.baidu.dict.fragment;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WordDetailStorageRationaleDefaultListener implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    /**
     * Holds no fragment reference, so one shared INSTANCE is enough. The private constructor keeps
     * it the only instance.
     */
    public static final WordDetailStorageRationaleDefaultListener INSTANCE = new WordDetailStorageRationaleDefaultListener();
    public transient FieldHolder $fh;

    private WordDetailStorageRationaleDefaultListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            WordDetailFragment._lambda$showStorageRationale$1(dialogInterface, i);
        }
    }
}
