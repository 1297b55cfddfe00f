/*
 * Releases the animated element's resources for one map entry, but only when that entry's holder
 * has no mHeader. doAction returns 0 either way, and headed entries are left as they are.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Map;

public class ComboPraiseView$8 implements ComboPraiseView.IAction<Map.Entry<Integer, ComboPraiseView.AnimHolder>> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;

    public ComboPraiseView$8(ComboPraiseView this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{this$0};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int skipFlag = flag & 2;
                context.thisArg = this;
                this.this$0 = this$0;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
    }

    @Override
    public int doAction(Map.Entry<Integer, ComboPraiseView.AnimHolder> entry) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048577, this, entry);
            if (invokeL != null) {
                return invokeL.intValue;
            }
        }
        // The holder must be non-null, and for headerless holders so must mAnimatedElement.
        // getValue is called twice here.
        if (entry.getValue().mHeader == null) {
            // Only headerless holders reach this call, so a headed entry's element is never
            // released by this action.
            entry.getValue().mAnimatedElement.releaseResouces();
        }
        return 0;
    }
}
