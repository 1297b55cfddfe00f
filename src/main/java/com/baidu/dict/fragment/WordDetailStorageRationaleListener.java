/*
 * Forwards dialog button clicks to f$0's _lambda$showStorageRationale$0$WordDetailFragment with
 * the dialog and the button index. Unlike the default listener, it needs the fragment instance.
 */
package com.baidu.dict.fragment;

import android.content.DialogInterface;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class WordDetailStorageRationaleListener implements DialogInterface.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WordDetailFragment f$0;

    public WordDetailStorageRationaleListener(WordDetailFragment wordDetailFragment) {
        this.f$0 = wordDetailFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Interceptable interceptable = $ic;
        // invokeLI receives the dialog and the int index unboxed. A non-null result stops the
        // fragment call.
        if (interceptable == null || interceptable.invokeLI(1048576, this, dialogInterface, i) == null) {
            this.f$0._lambda$showStorageRationale$0$WordDetailFragment(dialogInterface, i);
        }
    }
}
