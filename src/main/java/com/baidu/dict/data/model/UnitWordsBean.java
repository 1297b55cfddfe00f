/*
 * Carries a list of ChineseWord entries together with an Extra block of counts. The nested Extra
 * maps the hyphenated JSON keys entity-num, return-num and total-page onto int fields through
 * Gson's SerializedName. The getters and setters only read and store fields, and each first offers
 * the call to its own class's static $ic interceptor, using that result when it is non-null.
 */
package com.baidu.dict.data.model;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnitWordsBean
{

    public static Interceptable $ic;

    public transient FieldHolder $fh;

    /**
     * Null until set or filled by deserialization; getChineseWords returns it as is, so callers
     * must handle null.
     */
    public List<ChineseWord> chineseWords;

    /**
     * Like chineseWords, stays null when nothing assigns it.
     */
    public Extra extra;

    /**
     * Sets up no fields itself, so chineseWords and extra start as null unless the interceptor's
     * init body assigns them.
     */
    public UnitWordsBean() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    public List<ChineseWord> getChineseWords() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            // The interceptor's objValue is cast to a raw List, so its element type is not checked
            // here.
            return (List) invokeV.objValue;
        }
        return chineseWords;
    }

    public void setChineseWords(List<ChineseWord> chineseWords) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048578, this, chineseWords) == null) {
            this.chineseWords = chineseWords;
        }
    }

    public Extra getExtra() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return (Extra) invokeV.objValue;
        }
        return extra;
    }

    public void setExtra(Extra extra) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048579, this, extra) == null) {
            this.extra = extra;
        }
    }

    /**
     * Has its own static $ic, separate from the outer class's, so each class can be intercepted
     * independently.
     */
    public static class Extra{

        public static Interceptable $ic;

        public transient FieldHolder $fh;

        /**
         * The JSON keys contain hyphens, so they are bound here instead of by field name; a
         * missing key leaves the int at 0.
         */
        @SerializedName("entity-num")
        public int entityNum;

        @SerializedName("return-num")
        public int returnNum;

        @SerializedName("total-page")
        public int totalPage;

        public Extra() {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext initContext = TitanRuntime.newInitContext();
                interceptable.invokeUnInit(65536, initContext);
                int flag = initContext.flag;
                if ((flag & 1) != 0) {
                    int i = flag & 2;
                    initContext.thisArg = this;
                    interceptable.invokeInitBody(65536, initContext);
                    return;
                }
            }
        }

        /**
         * Returns the interceptor's intValue when it answers, otherwise the stored field.
         */
        public int getEntityNum() {
            InterceptResult invokeV;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
                return invokeV.intValue;
            }
            return entityNum;
        }

        public void setEntityNum(int entityNum) {
            Interceptable interceptable = $ic;
            // Int arguments go through invokeI instead of invokeL; the field is assigned only when
            // that call returns null.
            if (interceptable == null || interceptable.invokeI(1048579, this, entityNum) == null) {
                this.entityNum = entityNum;
            }
        }

        public int getReturnNum() {
            InterceptResult invokeV;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
                return invokeV.intValue;
            }
            return returnNum;
        }

        public void setReturnNum(int returnNum) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeI(1048580, this, returnNum) == null) {
                this.returnNum = returnNum;
            }
        }

        public int getTotalPage() {
            InterceptResult invokeV;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
                return invokeV.intValue;
            }
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeI(1048581, this, totalPage) == null) {
                this.totalPage = totalPage;
            }
        }
    }
}
