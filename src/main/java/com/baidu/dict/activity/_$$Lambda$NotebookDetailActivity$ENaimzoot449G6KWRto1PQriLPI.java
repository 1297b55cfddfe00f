/*
 * Vocabulary-list listener that reacts to each checked event by calling a static
 * NotebookDetailActivity method with the captured activity.
 */
package com.baidu.dict.activity;

import com.baidu.dict.adapter.NotebookVocabListAdapter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NotebookDetailActivity$ENaimzoot449G6KWRto1PQriLPI implements NotebookVocabListAdapter.OnVocabListListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NotebookDetailActivity f$0;

    public _$$Lambda$NotebookDetailActivity$ENaimzoot449G6KWRto1PQriLPI(NotebookDetailActivity notebookDetailActivity) {
        this.f$0 = notebookDetailActivity;
    }

    @Override
    public final void onChecked() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // onChecked carries no arguments, so the captured activity is the only state the
            // static method receives from here.
            NotebookDetailActivity._lambda$ENaimzoot449G6KWRto1PQriLPI(this.f$0);
        }
    }
}
