/*
 * Compares authors so that higher getPv() values come first; processDataSort uses it to order
 * authors within each pinyin-initial group. An installed $ic interceptor can take over
 * construction or supply the comparison result.
 */
package com.baidu.dict.adapter;

import com.baidu.dict.dao.ext.TblAuthor;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.Comparator;

public class PoemAuthorListAdapter$2 implements Comparator<TblAuthor> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemAuthorListAdapter adapter;

    public PoemAuthorListAdapter$2(PoemAuthorListAdapter poemAuthorListAdapter) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{poemAuthorListAdapter};
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.adapter = poemAuthorListAdapter;
    }

    @Override
    public int compare(TblAuthor first, TblAuthor second) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeLL(1048576, this, first, second)) != null) {
            return result.intValue;
        }
        // The arguments are swapped to reverse the order: first pv 120 and second pv 45 give
        // Integer.compare(45, 120) = -1, so first sorts ahead. Integer.compare avoids the overflow
        // that a subtraction could hit.
        return Integer.compare(second.getPv(), first.getPv());
    }
}
