/*
 * Marks a holder as having a pending click. doAction sets mHasPendingClickEvent to true and
 * returns 0. ComboPraiseView$5 passes it to a header's animHolderUsedForEach, so every holder that
 * the header visits is flagged.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ComboPraiseView$5$1 implements ComboPraiseView.IAction<ComboPraiseView.AnimHolder> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The outer action that created this one. doAction never reads it.
     */
    public final ComboPraiseView$5 this$1;

    public ComboPraiseView$5$1(ComboPraiseView$5 this$1) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{this$1};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int skipFlag = flag & 2;
                context.thisArg = this;
                this.this$1 = this$1;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = this$1;
    }

    @Override
    public int doAction(ComboPraiseView.AnimHolder animHolder) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, animHolder);
            if (invokeL != null) {
                return invokeL.intValue;
            }
        }
        // The flag is only set here, never cleared. A holder flagged twice simply stays true, so
        // repeated clicks are not counted by this flag.
        animHolder.mHasPendingClickEvent = true;
        return 0;
    }
}
