/*
 * Builds the request URL for the collect/renamebook endpoint from a numeric bookId and a name, and
 * models its reply as a single ret string. getUrlWithParam places both values in a private Input
 * and returns its toString. The name is passed through Utils.encode and the id is written in
 * decimal. Each constructor and method first checks its class's static Titan $ic hook and uses the
 * hook's result when it gives one.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AppCollectRenamebook {
    // Titan hotfix hook; when set, it may take over constructors and methods.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String ret;

    public AppCollectRenamebook() {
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
        // Default ret to the empty string rather than null, a step skipped when the hook takes
        // over the body.
        this.ret = "";
    }

    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public long bookId;
        public String name;
        public static final String URL = "collect/renamebook";

        public long getBookid() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return result.longValue;
                }
            }
            return this.bookId;
        }

        /**
         * The int argument is widened to long. For example, 7 is stored as 7L, and values outside
         * the int range need getUrlWithParam or the public field.
         */
        public Input setBookid(int bookid) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(1048578, this, bookid);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.bookId = (long) bookid;
            return this;
        }

        /**
         * Returns the stored name as it is; any encoding happens only when the URL is built.
         */
        public String getName() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.name;
        }

        /**
         * This setter returns this for chaining. A non-null hook result is returned instead, and
         * the field is not assigned by this body.
         */
        public Input setName(String name) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048579, this, name);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.name = name;
            return this;
        }

        private Input(long bookId, String name) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] initArgs = new Object[2];
                context.initArgs = initArgs;
                // Both arguments go into initArgs in parameter order, with the id boxed as a Long,
                // before the hook is consulted.
                initArgs[0] = bookId;
                initArgs[1] = name;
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
            this.name = name;
        }

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048580, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // For bookId 9 and name N the result is collect/renamebook?bookId=9&name= followed by
            // Utils.encode(N).
            return URL + "?bookId=" + this.bookId + "&name=" + Utils.encode(this.name);
        }

        public static String getUrlWithParam(long bookid, String name) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // The static call passes a null receiver, the long id and the name together to the
                // hook.
                InterceptResult result = interceptable.invokeJL(65537, null, bookid, name);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // With no hook result, the URL is rendered through a temporary Input so toString stays
            // the single formatter.
            return new Input(bookid, name).toString();
        }
    }
}
