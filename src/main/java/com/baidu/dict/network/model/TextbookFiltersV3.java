/*
 * Data holder for textbook filter options: books and grades lists of FiltersV3 and an edition list
 * of EditionFilters, filled by TextbookFiltersV3$$JsonObjectMapper. Without an interceptor the
 * constructor does nothing, so all three lists start null until the JSON provides them.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class TextbookFiltersV3 implements Serializable {
    public static Interceptable $ic;
    /**
     * Transient, so Java serialization of this Serializable class leaves it out.
     */
    public transient FieldHolder $fh;

    public java.util.List<FiltersV3> books; //书本的筛选项
    public java.util.List<EditionFilters> edition;   //出版社的筛选
    public java.util.List<FiltersV3> grades; //年级的的筛选项

    public TextbookFiltersV3() {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int initFlags = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

}
