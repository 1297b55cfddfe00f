/*
 * Describes one request to the collect/batchupdate endpoint and the shape of its reply. The nested
 * Input holds bookId, idList, op and toBookId and renders them as a relative URL with a query
 * string. getUrlWithParam is the entry point: it builds a private Input and returns that object's
 * toString. The outer class holds the reply's ret text. Each constructor and method first offers
 * its call to its class's static Titan $ic hook, and runs its own body only when that hook is null
 * or returns no result.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AppCollectBatchupdate {
    // Titan hotfix hook; when set, it may take over constructors and methods.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String ret;

    public AppCollectBatchupdate() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The hook gets a fresh InitContext. If it sets bit 1 of context.flag, it runs the
            // constructor body itself with this as thisArg, and the early return skips the default
            // assignment below.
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
        // Default ret to the empty string so a newly built reply holds "" rather than null, unless
        // the hook ran the body instead.
        this.ret = "";
    }

    /**
     * Request parameters for collect/batchupdate. Because the constructor is private, code outside
     * AppCollectBatchupdate gets an Input only through getUrlWithParam.
     */
    public static class Input {
        /**
         * Input has its own hook field, separate from the outer class's $ic, so the two can be
         * patched independently.
         */
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public long bookId;
        public String idList;
        public int op;
        public long toBookId;
        public static final String URL = "collect/batchupdate";

        public long getBookid() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                // A non-null InterceptResult replaces the stored value. A null result falls
                // through to the plain field read.
                if (result != null) {
                    return result.longValue;
                }
            }
            return this.bookId;
        }

        /**
         * Setters return this so calls can be chained. When the hook returns a result, that object
         * is returned and this body does not assign the field.
         */
        public Input setBookid(long bookid) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048580, this, bookid);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.bookId = bookid;
            return this;
        }

        public String getIdlist() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.idList;
        }

        public Input setIdlist(String idlist) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048581, this, idlist);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.idList = idlist;
            return this;
        }

        public int getOp() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return this.op;
        }

        public Input setOp(int op) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(1048582, this, op);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.op = op;
            return this;
        }

        public long getTobookid() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048579, this);
                if (result != null) {
                    return result.longValue;
                }
            }
            return this.toBookId;
        }

        public Input setTobookid(long tobookid) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeJ(1048583, this, tobookid);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.toBookId = tobookid;
            return this;
        }

        private Input(long bookId, String idList, int op, long toBookId) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                // All four arguments are boxed into initArgs in declaration order so the hook can
                // see them before it decides whether to take over the body.
                Object[] initArgs = new Object[4];
                context.initArgs = initArgs;
                initArgs[0] = bookId;
                initArgs[1] = idList;
                initArgs[2] = op;
                initArgs[3] = toBookId;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            this.bookId = bookId;
            this.idList = idList;
            this.op = op;
            this.toBookId = toBookId;
        }

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048584, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Numbers are appended in decimal as they are, and only idList passes through
            // Utils.encode. For example, bookId 5, op 1 and toBookId 7 give
            // collect/batchupdate?bookId=5&idList=E&op=1&toBookId=7, where E is
            // Utils.encode(idList).
            return URL + "?bookId=" + this.bookId + "&idList=" + Utils.encode(this.idList) + "&op=" + this.op + "&toBookId=" + this.toBookId;
        }

        public static String getUrlWithParam(long bookId, String idList, int op, long toBookId) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // This method is static, so the hook is called with a null receiver and the four
                // arguments boxed into an Object array.
                InterceptResult result = interceptable.invokeCommon(65537, null, new Object[]{bookId, idList, op, toBookId});
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // With no hook result, build a throwaway Input and reuse its toString, so this route
            // and a direct toString produce the same URL format.
            return new Input(bookId, idList, op, toBookId).toString();
        }
    }
}
