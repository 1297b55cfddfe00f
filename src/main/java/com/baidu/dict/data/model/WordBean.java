/*
 * Data holder that Gson fills from JSON: a list of name/value/words entries plus an extra object
 * with two paging counts, each readable as public fields or through getters and setters. Every
 * constructor, getter and setter first checks its class's static $ic. While $ic is null they are
 * plain field access; otherwise the interceptor may supply the result or stop the field write. The
 * nested types are static, so Gson can create them without a WordBean instance, and each has its
 * own separate $ic.
 */
package com.baidu.dict.data.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordBean {
    /**
     * Static and shared by all instances, and checked on every call, so setting it changes the
     * behavior of objects that already exist.
     */
    public static Interceptable $ic;
    /**
     * Transient, so Gson's default exclusion of static and transient fields keeps both $fh and $ic
     * out of the JSON mapping.
     */
    public transient FieldHolder $fh;

    /**
     * Filled from the JSON key ret_array; an absent key leaves it null, so callers must check for
     * null before iterating.
     */
    @SerializedName("ret_array")
    public List<RetArray> retArray;
    @SerializedName("extra")
    public Extra extra;

    /**
     * With $ic set, invokeUnInit fills the context, and flag bit 1 hands construction to
     * invokeInitBody with this as thisArg; otherwise the empty body runs. Gson calls this no-arg
     * constructor when it creates instances.
     */
    public WordBean() {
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

    public List<RetArray> getRetArray() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null InterceptResult replaces the field read; a null result falls through to
            // return retArray.
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (List<RetArray>) result.objValue;
            }
        }
        return retArray;
    }

    public void setRetArray(List<RetArray> retArray) {
        Interceptable interceptable = $ic;
        // The interceptor is asked only when it is set, and the field is written only if it
        // returns null, so an intercepted call leaves retArray unchanged.
        if (interceptable == null || interceptable.invokeL(1048579, this, retArray) == null) {
            this.retArray = retArray;
        }
    }

    public Extra getExtra() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (Extra) result.objValue;
            }
        }
        return extra;
    }

    public void setExtra(Extra extra) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048578, this, extra) == null) {
            this.extra = extra;
        }
    }

    /**
     * One element of ret_array. name, value and words have no SerializedName, so Gson matches JSON
     * keys with exactly those names.
     */
    public static class RetArray {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        public String name;
        public String value;
        /**
         * Null when the key is missing; for a JSON array Gson builds an ArrayList behind this
         * List.
         */
        public List<String> words;

        public RetArray() {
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

        public String getName() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return name;
        }

        public void setName(String name) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048579, this, name) == null) {
                this.name = name;
            }
        }

        public String getValue() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return value;
        }

        public void setValue(String value) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048580, this, value) == null) {
                this.value = value;
            }
        }

        public List<String> getWords() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return (List<String>) result.objValue;
                }
            }
            return words;
        }

        public void setWords(List<String> words) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048581, this, words) == null) {
                this.words = words;
            }
        }
    }

    /**
     * Paging counts read from the extra object; total-page and entity-num are not valid Java
     * identifiers, so SerializedName maps them.
     */
    public static class Extra {
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        /**
         * A missing key leaves the int at 0, so a zero count cannot be told apart from an absent
         * one.
         */
        @SerializedName("total-page")
        public int totalPage;
        @SerializedName("entity-num")
        public int entityNum;

        public Extra() {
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

        public int getTotalPage() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // Primitive results come back through intValue rather than objValue, and are read
                // only when the result object is non-null.
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            Interceptable interceptable = $ic;
            // invokeI passes the raw int, and the assignment happens only when the interceptor
            // returns null.
            if (interceptable == null || interceptable.invokeI(1048579, this, totalPage) == null) {
                this.totalPage = totalPage;
            }
        }

        public int getEntityNum() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return entityNum;
        }

        public void setEntityNum(int entityNum) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeI(1048578, this, entityNum) == null) {
                this.entityNum = entityNum;
            }
        }
    }
}
