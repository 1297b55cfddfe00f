/*
 * Builds the request URL for the goods/search endpoint and models its reply as two GoodsListV4
 * values, recommendList and searchList. The nested Input holds grade, lastIds, lastPn and wd.
 * getUrlWithParam builds a private Input from them and returns its toString, which writes the two
 * ints in decimal and passes the two strings through Utils.encode. Each constructor and method
 * first consults its class's static Titan $ic hook and returns the hook's result when it gives
 * one.
 */
package com.baidu.dict.network.model;

import com.baidu.dict.network.model.common.Utils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class AppGoodsSearch {
    // Titan hotfix hook; when set, it may take over constructors and methods.
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public GoodsListV4 recommendList;
    public GoodsListV4 searchList;

    public AppGoodsSearch() {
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
        // Both lists are created up front so a new reply holds two GoodsListV4 objects instead of
        // nulls, unless the hook ran the body.
        this.recommendList = new GoodsListV4();
        this.searchList = new GoodsListV4();
    }

    /**
     * Search parameters. Because the constructor is private, code outside AppGoodsSearch gets an
     * Input only through getUrlWithParam.
     */
    public static class Input {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public int grade;
        public String lastIds;
        public int lastPn;
        public String wd;
        public static final String URL = "goods/search";

        public int getGrade() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048576, this);
                if (result != null) {
                    // The hook can override the stored grade by returning a non-null result;
                    // otherwise the field is read.
                    return result.intValue;
                }
            }
            return this.grade;
        }

        /**
         * Setters return this so calls can be chained. A non-null hook result is returned in place
         * of this, and the field assignment below is skipped.
         */
        public Input setGrade(int grade) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(1048580, this, grade);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.grade = grade;
            return this;
        }

        public String getLastids() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048577, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.lastIds;
        }

        /**
         * The string is stored as given. Utils.encode is applied only when the URL is rendered, so
         * getLastids returns the unencoded text.
         */
        public Input setLastids(String lastids) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048581, this, lastids);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.lastIds = lastids;
            return this;
        }

        public int getLastpn() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048578, this);
                if (result != null) {
                    return result.intValue;
                }
            }
            return this.lastPn;
        }

        public Input setLastpn(int lastpn) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeI(1048582, this, lastpn);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.lastPn = lastpn;
            return this;
        }

        public String getWd() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeV(1048579, this);
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            return this.wd;
        }

        public Input setWd(String wd) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeL(1048583, this, wd);
                if (result != null) {
                    return (Input) result.objValue;
                }
            }
            this.wd = wd;
            return this;
        }

        private Input(int grade, String lastIds, int lastPn, String wd) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext context = TitanRuntime.newInitContext();
                Object[] initArgs = new Object[4];
                context.initArgs = initArgs;
                // The four arguments are boxed into initArgs in parameter order, ints as Integer
                // and strings as they are, before the hook decides whether to run the body.
                initArgs[0] = grade;
                initArgs[1] = lastIds;
                initArgs[2] = lastPn;
                initArgs[3] = wd;
                interceptable.invokeUnInit(65536, context);
                int flag = context.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    context.thisArg = this;
                    interceptable.invokeInitBody(65536, context);
                    return;
                }
            }
            // Reached only when there is no hook or the hook left bit 1 of the flag clear.
            this.grade = grade;
            this.lastIds = lastIds;
            this.lastPn = lastPn;
            this.wd = wd;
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
            // The query keys appear in the order grade, lastIds, lastPn, wd. For example, grade 3
            // and lastPn 2 give goods/search?grade=3&lastIds=A&lastPn=2&wd=W, where A and W are
            // the results of Utils.encode on lastIds and wd.
            return URL + "?grade=" + this.grade + "&lastIds=" + Utils.encode(this.lastIds) + "&lastPn=" + this.lastPn + "&wd=" + Utils.encode(this.wd);
        }

        public static String getUrlWithParam(int grade, String lastIds, int lastPn, String wd) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                // This method is static, so the hook gets a null receiver and the four arguments
                // in an Object array, with ints boxed.
                InterceptResult result = interceptable.invokeCommon(65537, null, new Object[]{grade, lastIds, lastPn, wd});
                if (result != null) {
                    return (String) result.objValue;
                }
            }
            // Without a hook result, the URL comes from a temporary Input, keeping toString as the
            // single place that defines the query format.
            return new Input(grade, lastIds, lastPn, wd).toString();
        }
    }
}
