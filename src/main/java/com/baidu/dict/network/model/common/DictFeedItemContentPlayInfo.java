/*
 * Serializable model for how a video can be played: a default clarity name, a clarity description
 * object, and two lists of string maps under the h264 and h265 keys, filled and written by its
 * JSON mapper.
 */
package com.baidu.dict.network.model.common;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class DictFeedItemContentPlayInfo implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public String defaultClarity;

    public DictFeedItemContentPlayInfoClarityDesc dictFeedItemContentPlayInfoClarityDesc;

    /**
     * List entries may be null where the JSON array held a non-object, and map values may be null
     * where the JSON held null.
     */
    public List<HashMap<String, String>> h264;

    public List<HashMap<String, String>> h265;

    public DictFeedItemContentPlayInfo() {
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
