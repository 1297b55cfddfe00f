/*
 * Holds the ret string for a like submission and, in Input, builds the request path from an entity
 * number, an id and a type string. getUrlWithParam constructs an Input with all three and returns
 * its toString, which joins them after URL as query parameters in a fixed order. Getters, setters,
 * constructors and toString each give the static $ic interceptor the first chance to handle the
 * call, and its non-null result replaces their own.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SubmitLike {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public String ret;
    public SubmitLike() {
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
        // ret starts as an empty string rather than null, unless the interceptor's flag took over
        // construction.
        ret = "";
    }

    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public int entity;
        public int id;
        public String type;

        /**
         * Each getter returns the interceptor's intValue or objValue when it gives a result, and
         * the stored field otherwise.
         */
        public int getEntity() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return entity;
        }

        /**
         * Each setter returns this for chaining, as in setEntity(1).setId(7).setType("t"); a
         * non-null interceptor result is returned in its place.
         */
        public Input setEntity(int entity) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(1048579, this, entity);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.entity = entity;
            return this;
        }

        public int getId() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return id;
        }

        public Input setId(int id) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(1048580, this, id);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.id = id;
            return this;
        }

        public String getType() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return type;
        }

        public Input setType(String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048581, this, type);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.type = type;
            return this;
        }

        private Input(int entity, int id, String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                // All three arguments reach the interceptor through initArgs. Filling the array
                // after attaching it works because the context holds the same array. When flag bit
                // 1 is set, the interceptor builds the object and no field is assigned here.
                Object[] args = new Object[3];
                context.initArgs = args;
                args[0] = entity;
                args[1] = id;
                args[2] = type;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            this.entity = entity;
            this.id = id;
            this.type = type;
        }

        public static final String URL = "submit/like";

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048582, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Parameters come in the order entity, id, type. The ints are written in decimal as
            // they are, and only type passes through Utils.encode. For entity 1, id 7 and type
            // "t", the text is "submit/like?entity=1&id=7&type=" followed by Utils.encode("t").
            return URL + "?"
                    + "entity=" + entity
                    + "&id=" + id
                    + "&type=" + Utils.encode(type)
                    ;
        }

        //Generate URL with query param.
        public static String getUrlWithParam(int entity, int id, String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeIIL(65537, null, entity, id, type);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Otherwise a temporary Input is built just to reuse toString, so the result matches
            // formatting an Input with the same three values.
            return new Input(entity, id, type).toString();
        }
    }
}
