/*
 * Plain data holder for one vocabulary entry, filled and written by its JSON mapper. Its string
 * fields start as null and its numeric fields start at 0. $fh is transient, so Java serialization
 * leaves it out.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;

public class VocabItem implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public String definition;
    public String body;
    public String type;
    public String router;
    public String name;
    public String sugPy;
    public String pinyin;
    public String author;
    public String dynasty;
    public String sid;
    /**
     * These initializers run before the constructor body, so the zero defaults are in place even
     * when a patch takes over construction.
     */
    public int likeCount = 0;
    public int collectCount = 0;
    public long createTime = 0;
    public int collectId = 0;
    public int delflag = 0;

    public VocabItem() {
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
