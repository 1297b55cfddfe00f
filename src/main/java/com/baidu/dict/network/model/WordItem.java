/*
 * Adds a list of related terms to the fields inherited from Item. related_term starts as an empty
 * mutable list, so an item parsed without that key still has a non-null list. The mapper sets it
 * to null when the JSON value is not an array.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WordItem extends Item implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public List<WordRelatedItem> related_term = new ArrayList<>();

    /**
     * Item's constructor runs first, then the related_term initializer, then the patch hook.
     */
    public WordItem() {
        super();
        // Titan hotfix hook: an installed patch may take over construction.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int maskedFlag = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }
}
