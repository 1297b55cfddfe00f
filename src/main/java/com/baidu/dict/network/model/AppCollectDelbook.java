/*
 * Builds the request URL for the collect/delbook endpoint, whose only parameter is a numeric
 * bookId, and models its reply as a single ret string. getUrlWithParam creates a private Input for
 * the id and returns its toString. The query carries no encoded text, just the number in decimal.
 * Each constructor and method first defers to its class's static Titan $ic hook when one is
 * installed.
 */
package com.baidu.dict.network.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AppCollectDelbook {
    // Titan hotfix hook; when set, it may take over constructors and methods.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public String ret;

    public AppCollectDelbook() {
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
        // Start ret as the empty string so a new reply never holds null here, unless the hook ran
        // the constructor body.
        this.ret = "";
    }

    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public long bookId;
        public static final String URL = "collect/delbook";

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
         * This setter takes an int and widens it to long, so values beyond the int range reach
         * bookId only through getUrlWithParam or the public field. Negative values keep their
         * sign; for example, -1 is stored as -1L.
         */
        public Input setBookid(int bookid) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(1048577, this, bookid);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.bookId = (long) bookid;
            return this;
        }

        private Input(long bookId) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                (context.initArgs = new Object[1])[0] = bookId;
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
        }

        @Override
        public String toString() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // A long is printed in decimal with no suffix, so bookId 42 yields
            // collect/delbook?bookId=42.
            return URL + "?bookId=" + this.bookId;
        }

        public static String getUrlWithParam(long bookid) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // The hook is asked with the long id and a null receiver because this method is
                // static. Only a non-null result short-circuits the default path.
                InterceptResult result = interceptable.invokeJ(65537, null, bookid);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // The default path builds an Input just to render it, so toString holds the single
            // definition of this URL.
            return new Input(bookid).toString();
        }
    }
}
