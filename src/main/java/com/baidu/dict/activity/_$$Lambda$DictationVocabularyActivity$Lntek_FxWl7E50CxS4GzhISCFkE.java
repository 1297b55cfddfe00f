/*
 * Adapts a View click into a call on the held DictationVocabularyActivity's showFailed$0 handler,
 * and lets the static $ic hook take the click first when one is installed.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$DictationVocabularyActivity$Lntek_FxWl7E50CxS4GzhISCFkE implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final DictationVocabularyActivity f$0;

    public _$$Lambda$DictationVocabularyActivity$Lntek_FxWl7E50CxS4GzhISCFkE(DictationVocabularyActivity dictationVocabularyActivity) {
        this.f$0 = dictationVocabularyActivity;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // With $ic null the click always reaches the activity. A non-null hook stops the forward
        // only by returning a non-null result.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$showFailed$0$DictationVocabularyActivity(view);
        }
    }
}
