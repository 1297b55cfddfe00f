/*
 * Holds a list of FeedItem objects and, in the nested Input, builds the query path for feed/list
 * from a last id, a sort value and a type. getUrlWithParam is Input's entry point: it wraps its
 * arguments in a private instance and returns that instance's toString. Each method and
 * constructor first hands the call to the $ic interceptor and returns the interceptor's result
 * when it supplies one.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.FeedItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class FeedList {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Set to an empty ArrayList by the constructor, so a fresh instance has no null list.
     */
    public List<FeedItem> list;

    public static class Input {
        public static Interceptable $ic;
        public static final String URL = "feed/list";
        public transient FieldHolder $fh;
        public int lastid;
        public int sort;
        public String type;

        /**
         * If the interceptor sets bit 1 of the context flag, it runs its own body with this
         * instance, and the three fields are left unassigned here.
         */
        private Input(int lastid, int sort, String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{Integer.valueOf(lastid), Integer.valueOf(sort), type};
                interceptable.invokeUnInit(65536, newInitContext);
                if ((newInitContext.flag & 1) != 0) {
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            this.lastid = lastid;
            this.sort = sort;
            this.type = type;
        }

        /**
         * Example: lastid 0, sort 1 and type "word" give feed/list?lastid=0&sort=1&type=word. The
         * two ints and the string go to the interceptor as separate arguments rather than in an
         * Object array.
         */
        public static String getUrlWithParam(int lastid, int sort, String type) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeIIL(65537, null, lastid, sort, type)) == null) ? new Input(lastid, sort, type).toString() : (String) result.objValue;
        }

        public int getLastid() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeV(1048576, this)) == null) ? this.lastid : result.intValue;
        }

        /**
         * Each setter returns this so calls can be chained; an interceptor result is returned in
         * place of this.
         */
        public Input setLastid(int lastid) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            if (interceptable != null && (result = interceptable.invokeI(1048579, this, lastid)) != null) {
                return (Input) result.objValue;
            }
            this.lastid = lastid;
            return this;
        }

        public int getSort() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeV(1048577, this)) == null) ? this.sort : result.intValue;
        }

        public Input setSort(int sort) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            if (interceptable != null && (result = interceptable.invokeI(1048580, this, sort)) != null) {
                return (Input) result.objValue;
            }
            this.sort = sort;
            return this;
        }

        public String getType() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeV(1048578, this)) == null) ? this.type : (String) result.objValue;
        }

        public Input setType(String type) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            if (interceptable != null && (result = interceptable.invokeL(1048581, this, type)) != null) {
                return (Input) result.objValue;
            }
            this.type = type;
            return this;
        }

        @Override // java.lang.Object
        public String toString() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            // Unlike the book-content request, type is appended without Utils.encode, so it enters
            // the path exactly as given, and a null type becomes the text null. Both ints appear
            // as decimal text.
            return (interceptable == null || (result = interceptable.invokeV(1048582, this)) == null) ? "feed/list?lastid=" + this.lastid + "&sort=" + this.sort + "&type=" + this.type : (String) result.objValue;
        }
    }

    /**
     * If the interceptor handles construction, list is not assigned here and stays null.
     */
    public FeedList() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.list = new ArrayList<>();
    }
}
