/*
 * Serializable model for one feed entry: a template name, a type string and a VideoDetailEntity
 * content, all public and filled by its JSON mapper.
 */
package com.baidu.dict.network.model.common;

import com.baidu.dict.detail.data.model.VideoDetailEntity;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class DictFeedItem implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Each of the three fields stays null when its JSON field is missing, and the mapper then
     * leaves it out when writing.
     */
    public String tplName;

    public String type;

    public VideoDetailEntity content;

    public DictFeedItem() {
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
