/*
 * Data holder for a book's collected content: id, name, type, creation time, item count, a
 * more-pages flag and a VocabItem list. Its nested Input builds the request path for
 * collect/getbookcontent. Because Input's constructor is private, it is built through
 * getUrlWithParam, which packs the four arguments into an instance and returns its toString. Every
 * method and constructor first offers the call to the $ic interceptor and uses the interceptor's
 * result when one is given.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;
import com.baidu.dict.network.model.common.VocabItem;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class AppCollectGetbookcontent {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public int amount;
    /**
     * A String here but a long in Input, so a value passed from this holder into the next request
     * needs converting.
     */
    public String bookId;
    public String bookName;
    public int bookType;
    public long createTime;
    /**
     * Not set by the constructor, so it starts false.
     */
    public boolean hasMore;
    public List<VocabItem> list;

    public static class Input {
        public static Interceptable $ic;
        /**
         * The endpoint path, which toString puts before the query.
         */
        public static final String URL = "collect/getbookcontent";
        public transient FieldHolder $fh;
        public long bookId;
        public String order;
        public int page;
        public String type;

        /**
         * When the interceptor sets bit 1 of the context flag, it runs its own body with this
         * instance, and the four fields are not assigned here.
         */
        private Input(long bookId, String order, int page, String type) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                newInitContext.initArgs = new Object[]{Long.valueOf(bookId), order, Integer.valueOf(page), type};
                interceptable.invokeUnInit(65536, newInitContext);
                if ((newInitContext.flag & 1) != 0) {
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            this.bookId = bookId;
            this.order = order;
            this.page = page;
            this.type = type;
        }

        /**
         * Example: bookId 7 and page 2 give
         * collect/getbookcontent?bookId=7&order=...&page=2&type=..., with order and type filled in
         * by Utils.encode. A non-null interceptor result replaces the whole string.
         */
        public static String getUrlWithParam(long bookId, String order, int page, String type) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeCommon(65537, null, new Object[]{Long.valueOf(bookId), order, Integer.valueOf(page), type})) == null) ? new Input(bookId, order, page, type).toString() : (String) result.objValue;
        }

        public long getBookid() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeV(1048576, this)) == null) ? this.bookId : result.longValue;
        }

        /**
         * Each setter returns this, so several can be chained before toString is called.
         */
        public Input setBookid(long bookId) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            if (interceptable != null && (result = interceptable.invokeJ(1048580, this, bookId)) != null) {
                return (Input) result.objValue;
            }
            this.bookId = bookId;
            return this;
        }

        public String getOrder() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeV(1048577, this)) == null) ? this.order : (String) result.objValue;
        }

        public Input setOrder(String order) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            if (interceptable != null && (result = interceptable.invokeL(1048581, this, order)) != null) {
                return (Input) result.objValue;
            }
            this.order = order;
            return this;
        }

        public int getPage() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeV(1048578, this)) == null) ? this.page : result.intValue;
        }

        public Input setPage(int page) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            if (interceptable != null && (result = interceptable.invokeI(1048582, this, page)) != null) {
                return (Input) result.objValue;
            }
            this.page = page;
            return this;
        }

        public String getType() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            return (interceptable == null || (result = interceptable.invokeV(1048579, this)) == null) ? this.type : (String) result.objValue;
        }

        public Input setType(String type) {
            InterceptResult result;
            Interceptable interceptable = $ic;
            if (interceptable != null && (result = interceptable.invokeL(1048583, this, type)) != null) {
                return (Input) result.objValue;
            }
            this.type = type;
            return this;
        }

        @Override // java.lang.Object
        public String toString() {
            InterceptResult result;
            Interceptable interceptable = $ic;
            // The numbers are appended as decimal text, and only the two strings go through
            // Utils.encode. Parameters always appear in the order bookId, order, page, type.
            return (interceptable == null || (result = interceptable.invokeV(1048584, this)) == null) ? "collect/getbookcontent?bookId=" + this.bookId + "&order=" + Utils.encode(this.order) + "&page=" + this.page + "&type=" + Utils.encode(this.type) : (String) result.objValue;
        }
    }

    /**
     * Unless the interceptor takes over construction, a fresh instance starts with zeros, empty
     * strings and an empty mutable list, so bookId, bookName and list are not null.
     */
    public AppCollectGetbookcontent() {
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
        this.amount = 0;
        this.bookId = "";
        this.bookName = "";
        this.bookType = 0;
        this.createTime = 0;
        this.list = new ArrayList<>();
    }
}
