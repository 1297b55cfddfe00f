/*
 * Data holder for one recommended video, with string and int fields and a list of tag strings. It
 * supports Java serialization and is mapped to JSON by its LoganSquare mapper.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendVideosItem implements Serializable {
    public static Interceptable $ic;
    /**
     * transient keeps the patch field holder out of Java serialization.
     */
    public transient FieldHolder $fh;
    public String cover;
    public int duration;
    public int isLike;
    public int likeNum;
    public int liveStatus;
    public String liveStatusName;
    public String playUrl;
    public String rate;
    public String sid;
    public String source;
    public String sourceUrl;
    public int stype;
    /**
     * Empty by default, and set to null when the JSON gives a non-array tag value.
     */
    public List<String> tag;
    public String title;
    public String type;

    public RecommendVideosItem() {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // Runs only on the unpatched path; when the patch takes over the constructor body, the
        // early return skips this and tag is left to the patch's body.
        tag = new ArrayList<>();
    }
}
