/*
 * Vocabulary-list listener that, on each checked event from NotebookVocabListAdapter, calls a
 * static NotebookAddWordActivity method with the captured activity as its argument.
 */
package com.baidu.dict.activity;

import com.baidu.dict.adapter.NotebookVocabListAdapter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NotebookAddWordActivity$3QdFTKh5nTlXtV5xKCSvC6x18f4 implements NotebookVocabListAdapter.OnVocabListListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NotebookAddWordActivity f$0;

    public _$$Lambda$NotebookAddWordActivity$3QdFTKh5nTlXtV5xKCSvC6x18f4(NotebookAddWordActivity notebookAddWordActivity) {
        this.f$0 = notebookAddWordActivity;
    }

    @Override
    public final void onChecked() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The activity is passed as an argument to a static method instead of being the call's
            // receiver, so that method works on this parameter.
            NotebookAddWordActivity._lambda$3QdFTKh5nTlXtV5xKCSvC6x18f4(this.f$0);
        }
    }
}
