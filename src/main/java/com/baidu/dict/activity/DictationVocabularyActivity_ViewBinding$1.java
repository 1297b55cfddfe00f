/*
 * Forwards clicks on the back view (R.id.tv_nav_back) to the activity's onClick. bindView attaches
 * this listener to that view, and unbind detaches it again.
 */
package com.baidu.dict.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class DictationVocabularyActivity_ViewBinding$1 extends DebouncingOnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public DictationVocabularyActivity_ViewBinding this$0;
    public DictationVocabularyActivity val$target;

    /**
     * Keeps the binding and the activity. If the static $ic hook is set and sets bit 1 of the
     * flag, the hook runs the body instead and both fields stay null.
     */
    public DictationVocabularyActivity_ViewBinding$1(DictationVocabularyActivity_ViewBinding binding, DictationVocabularyActivity target) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{binding, target};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int extraFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.this$0 = binding;
        this.val$target = target;
    }

    @Override
    public void doClick(View view) {
        Interceptable interceptable = $ic;
        // A null $ic fails the instanceof test. So with no hook, or when the hook returns null,
        // the click goes on to the activity. DebouncingOnClickListener calls doClick only for
        // clicks that pass its debounce, so quick repeat taps are dropped.
        if (!(interceptable instanceof Interceptable) || interceptable.invokeL(1048576, this, view) == null) {
            this.val$target.onClick(view);
        }
    }
}
