/*
 * Hides one animation holder's element: doAction turns off the visibility of the holder's
 * mAnimatedElement and returns 0. Both the constructor and doAction first check the static $ic
 * interceptor. When it is set and hands back a result, that result is used in place of the
 * method's own work.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ComboPraiseView$1 implements ComboPraiseView.IAction<ComboPraiseView.AnimHolder> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;

    /**
     * Stores the owning view in this$0. The interceptor path also stores it before invokeInitBody
     * runs, so this$0 is set on either path.
     */
    public ComboPraiseView$1(ComboPraiseView this$0) {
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
    public int doAction(ComboPraiseView.AnimHolder h) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, h);
            if (invokeL != null) {
                return invokeL.intValue;
            }
        }
        // There is no null check, so h and its mAnimatedElement must be non-null. The 0 returned
        // is the same for every holder.
        h.mAnimatedElement.setVisibility(false);
        return 0;
    }
}
