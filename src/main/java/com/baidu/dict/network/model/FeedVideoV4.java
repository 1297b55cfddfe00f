/*
 * Holds one video feed item as public fields that the mapper fills and writes, and builds the
 * request path for fetching such an item. The nested Input class pairs a sid string with an stype
 * number and renders them as a query string on the fixed feed/video path. As in the mapper, the
 * constructors and methods first defer to the static $ic and fall back to their own bodies when it
 * gives no result.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.FeedShareInfo;
import com.baidu.dict.network.model.common.MediaInfo;
import com.baidu.dict.network.model.common.VideoRecItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.Serializable;
import java.util.List;

public class FeedVideoV4 implements Serializable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Counts and flags are plain ints, so a key missing from the JSON leaves them at 0, and
     * serialization always writes them.
     */
    public int collectNum;

    public int id;

    public int isCollect;

    public int isLike;

    public int likeNum;

    public MediaInfo mediaInfo;

    public String moreName;

    public String moreUrl;

    /**
     * recommendList and tag may be null, and once parsed from JSON arrays containing nulls they
     * may hold null entries.
     */
    public List<VideoRecItem> recommendList;

    public FeedShareInfo shareInfo;

    public String sid;

    public String source;

    public int stype;

    public List<String> tag;

    public String title;

    public int viewNum;

    /**
     * When $ic sets bit 1 of the context flag, it runs the constructor body and the constructor
     * returns early.
     */
    public FeedVideoV4() {
        // Titan hotfix hook: an installed interceptor may replace the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    /**
     * The private constructor keeps construction inside FeedVideoV4, and the code here creates an
     * Input only in getUrlWithParam.
     */
    public static class Input {
        public static Interceptable $ic;
        public static final String URL = "feed/video";
        public transient FieldHolder $fh;
        public String sid;
        public int stype;


        private Input(String sid, int stype) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                // The arguments are boxed into initArgs before invokeUnInit so that an interceptor
                // taking over the body receives them; otherwise the two fields are assigned below.
                Object[] os = new Object[2];
                context.initArgs = os;
                os[0] = sid;
                os[1] = stype;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            this.sid = sid;
            this.stype = stype;
        }

        /**
         * A short-lived Input exists only to be formatted; for example, sid "abc" with stype 2
         * gives "feed/video?sid=abc&stype=2".
         */
        public static String getUrlWithParam(String sid, int stype) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeLI(65537, null, sid, stype);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return new Input(sid, stype).toString();
        }

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Values are joined as given with no encoding, so sid has to be usable in a query
            // string already; a null sid appears as the text null.
            return URL + "?sid=" + sid + "&stype=" + stype;
        }
    }
}
