/*
 * Turns JSON text into objects: parse reads an errno/cost/data envelope with org.json, while
 * parseData and parseDataList pass the text to Gson for a single object or a top-level array. The
 * static methods keep no state between calls and each builds its own parser, so they can be called
 * in any order. Failure handling differs: parse returns null on bad input, but parseData and
 * parseDataList return null only for null or empty text and otherwise let Gson's exceptions
 * propagate.
 */
package com.baidu.dict.data.parser;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomParser {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * 解析成功状态
     */
    public static final int STATUS_SUCCESS = 0;

    public CustomParser() {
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
     * 公共接口返回对象
     */
    public static class ResponseObject {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        /**
         * Becomes 0 when errno is absent, because parse reads it with optInt.
         */
        public int errno;
        /**
         * optDouble gives NaN, not 0, when cost is missing or not numeric, so test it with
         * Double.isNaN rather than ==.
         */
        public double cost;
        /**
         * Holds the data member as text: optString turns a nested object or array into its JSON
         * string, so it can be passed on to parseData or parseDataList.
         */
        public String data;

        public ResponseObject() {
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

        public int getErrno() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return errno;
        }

        public void setErrno(int errno) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeI(1048581, this, errno) == null) {
                this.errno = errno;
            }
        }

        public double getCost() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return result.doubleValue;
                }
            }
            return cost;
        }

        public void setCost(double cost) {
            Interceptable interceptable = $ic;
            // The double is boxed into an Object array for invokeCommon, unlike the int setter,
            // which uses invokeI.
            if (interceptable == null || interceptable.invokeCommon(1048579, this, new Object[]{cost}) == null) {
                this.cost = cost;
            }
        }

        public String getData() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return data;
        }

        public void setData(String data) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048580, this, data) == null) {
                this.data = data;
            }
        }
    }

    /**
     * 方法用途: 解析公共API接口. <br>
     *
     * @param json json数据
     * @return 公共接口对象
     */
    public static ResponseObject parse(String json) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, json);
            if (result != null) {
                return (ResponseObject) result.objValue;
            }
        }
        // Each field is set through its setter, so an active $ic on ResponseObject can stop any of
        // the three writes.
        ResponseObject cObject = new ResponseObject();
        JSONObject jo = null;
        try {
            // Malformed text throws JSONException and null input can surface as
            // NullPointerException. Both are caught and turned into a null return. Example:
            // {"errno":0,"cost":1.5,"data":{"id":2}} gives errno 0, cost 1.5 and data {"id":2}.
            jo = new JSONObject(json);
            cObject.setData(jo.optString("data"));
            cObject.setErrno(jo.optInt("errno"));
            cObject.setCost(jo.optDouble("cost"));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (NullPointerException ne) {
            ne.printStackTrace();
            return null;
        }
        return cObject;
    }

    /**
     * 方法用途: 解析类对象. <br>
     *
     * @param json  json数据
     * @param clazz 类对象
     * @return 类对象
     */
    public static <T> T parseData(String json,
                                  Class<T> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, json, clazz);
            if (result != null) {
                return (T) result.objValue;
            }
        }
        T entity = null;
        // Null or empty text returns null before Gson is created; whitespace or malformed text
        // still reaches Gson, whose parse exceptions are not caught here.
        if (json == null || "".equals(json))
            return null;
        Gson gson = new Gson();
        entity = gson.fromJson(json, clazz); // 用gson来解析

        return entity;
    }

    /**
     * 方法用途: 解析类对象list. <br>
     *
     * @param json  json数据
     * @param clazz 列表元素类对象
     * @return 类对象数组
     */
    public static <T> List<T> parseDataList(String json,
                                            Class<T> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65539, null, json, clazz);
            if (result != null) {
                return (List<T>) result.objValue;
            }
        }
        List<T> list = null;
        if (json == null || "".equals(json))
            return null;
        // The list is created only after the empty check, so [] yields an empty list while null or
        // empty text yields null.
        list = new ArrayList<>();
        Gson gson = new Gson();
        JsonParser jsonParser = new JsonParser();
        // The top level must be a JSON array; an object or primitive makes getAsJsonArray throw
        // IllegalStateException. Example: [{"name":"a"},{"name":"b"}] with RetArray.class gives
        // two elements in source order.
        JsonArray jsonArray = jsonParser.parse(json).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            // Each element is converted on its own, and one that fails to convert throws out of
            // the method, so the elements already added are not returned.
            list.add(gson.fromJson(jsonElement, clazz));
        }
        return list;
    }
}
