/*
 * Serializable wrapper around a list of DictFeedItem entries, filled and read by its JSON mapper;
 * the list stays null until parsing or a caller assigns it.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.DictFeedItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.List;

public class DictFeedList implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Null means the "list" field was absent or not an array; elements may be null.
     */
    public List<DictFeedItem> list;

    public DictFeedList() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }
}
