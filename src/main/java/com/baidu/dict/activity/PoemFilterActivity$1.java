/*
 * Connects the letter bar to the author list: when a letter is picked, the author adapter maps it
 * to a section position and the activity's list view scrolls there. The constructor keeps the
 * activity reference that the callback reads from, unless an installed Interceptable takes over
 * construction.
 */
package com.baidu.dict.activity;

import com.baidu.dict.widget.LetterBarView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemFilterActivity$1 implements LetterBarView.OnLetterSelectListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemFilterActivity activity;

    public PoemFilterActivity$1(PoemFilterActivity poemFilterActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemFilterActivity};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // The callback reads authorAdapter through this reference at call time, so it always uses
        // whichever adapter loadLocalData built last.
        this.activity = poemFilterActivity;
    }

    @Override // com.baidu.dict.widget.LetterBarView.OnLetterSelectListener
    public void onLetterSelect(String letter) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, letter) == null) {
            int sectionIndex = this.activity.authorAdapter.getSectionIndex(letter);
            // -1 means the adapter has no section for this letter, so the list keeps its current
            // position.
            if (sectionIndex != -1) {
                this.activity.mDataListView.setSelection(sectionIndex);
            }
        }
    }
}
