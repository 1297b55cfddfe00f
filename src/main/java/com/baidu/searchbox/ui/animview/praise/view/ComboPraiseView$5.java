/*
 * Flags pending clicks for one map entry of holders. If the entry's holder has an mHeader, every
 * holder that the header iterates is flagged through ComboPraiseView$5$1. Otherwise only the
 * entry's own holder is flagged. In both cases doAction returns 0.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Map;

public class ComboPraiseView$5 implements ComboPraiseView.IAction<Map.Entry<Integer, ComboPraiseView.AnimHolder>> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;

    public ComboPraiseView$5(ComboPraiseView this$0) {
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
        // The Integer key is not read. entry and its value must be non-null.
        ComboPraiseView.AnimHolder oneHolder = entry.getValue();
        if (oneHolder.mHeader != null) {
            // A new ComboPraiseView$5$1 is built for each headed entry and applied to every holder
            // that animHolderUsedForEach supplies.
            oneHolder.mHeader.animHolderUsedForEach(new ComboPraiseView$5$1(this));
        } else {
            // A headerless holder is flagged directly, with the same result the inner action gives
            // each headed holder.
            oneHolder.mHasPendingClickEvent = true;
        }
        return 0;
    }
}
