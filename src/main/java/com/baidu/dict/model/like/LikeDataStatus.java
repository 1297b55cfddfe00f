/*
 * Holds a tag, an int action and a long like count, all set by the one constructor unless an
 * installed Titan patch takes over construction.
 */
package com.baidu.dict.model.like;

import com.baidu.searchbox.NoProGuard;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LikeDataStatus implements NoProGuard {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public String tag;

    public int action;

    public long likeNum;


    public LikeDataStatus(String tag, int action, long likeNum) {
        // Titan hotfix hook: a patch may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            initContext.initArgs = args;
            args[0] = tag;
            args[1] = action;
            args[2] = likeNum;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // With no interceptor installed, or with bit 1 of its flag clear, the three arguments are
        // copied straight into the public fields; with bit 1 set, the patched body runs instead
        // and these assignments are skipped.
        this.tag = tag;
        this.action = action;
        this.likeNum = likeNum;
    }
}
