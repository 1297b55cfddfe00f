/*
 * Holds the five event fields plus an optional ext payload for one log record and turns them into
 * a JSONObject. Callers fill it with the chained setX methods, each of which returns this, and
 * then call toJson or toJsonString. The property setters are private, so those methods are the
 * only way to write the fields from outside. Every accessor and method first hands the call to the
 * shared companion Interceptable `$ic` under its own id. A non-null InterceptResult is then used
 * in place of the normal body.
 */
package com.baidu.kc.ubc

import android.text.TextUtils
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.json.JSONException
import org.json.JSONObject

class LogParams {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * Five ubc data parameter
     */
    var from: String? = null
        get() {
            // When the interceptor returns a result, its objValue is cast to String? and returned
            // instead of the stored field. With `$ic` null or a null result, the backing field is
            // returned.
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048578, this)
                if (ret != null) {
                    return ret.objValue as String?
                }
            }
            return field
        }
        /**
         * Private, so outside code writes only through setFrom. A non-null interceptor result
         * means the call was handled, and the field is left unchanged.
         */
        private set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048588, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }

    var page: String? = null
        get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048579, this)
                if (ret != null) {
                    return ret.objValue as String?
                }
            }
            return field
        }
        private set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048590, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }

    var source: String? = null
        get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048580, this)
                if (ret != null) {
                    return ret.objValue as String?
                }
            }
            return field
        }
        private set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048592, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }

    var type: String? = null
        get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048581, this)
                if (ret != null) {
                    return ret.objValue as String?
                }
            }
            return field
        }
        private set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048594, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }

    /**
     * Inside this property's setter the name value is the parameter, and field is the stored
     * string.
     */
    var value: String? = null
        get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048582, this)
                if (ret != null) {
                    return ret.objValue as String?
                }
            }
            return field
        }
        private set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048596, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }
    /**
     * do not set both ext and extStr
     */
    var ext: JSONObject? = null
        get() {
            // toJson reads this getter, and a non-null ext wins there, so extStr is then ignored.
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048576, this)
                if (ret != null) {
                    return ret.objValue as JSONObject?
                }
            }
            return field
        }
        private set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048584, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }

    /**
     * Raw JSON text for the ext key. toJson uses it only when ext is null, and parses it there
     * with JSONObject(extStr).
     */
    var extStr: String? = null
        get() {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeV(1048577, this)
                if (ret != null) {
                    return ret.objValue as String?
                }
            }
            return field
        }
        private set(value) {
            var ret: InterceptResult?
            if (`$ic` != null) {
                ret = `$ic`!!.invokeL(1048586, this, value)
                if (ret != null) {
                    return
                }
            }
            field = value
        }

    /**
     * If the interceptor sets bit 0x1 of the init flag, it runs the init body itself with this as
     * thisArg, and the constructor returns. Otherwise the object keeps its defaults, which are all
     * null.
     */
    constructor() {
        var unInit: InitContext
        if (`$ic` != null) {
            unInit = TitanRuntime.newInitContext()
            `$ic`!!.invokeUnInit(65536, unInit)
            val newInitFlag = unInit.flag
            if (newInitFlag and 0x1 != 0) {
                val superInitFlag = newInitFlag and 0x2 != 0x2
                unInit.thisArg = this
                `$ic`!!.invokeInitBody(65536, unInit)
                return
            }
        }
    }

    /**
     * Assigns through the private setter, so with `$ic` set there are two interception points:
     * this method's id and the setter's id. It returns this for chaining, e.g.
     * LogParams().setFrom("a").setPage("b").
     */
    fun setFrom(from: String?): LogParams {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048587, this, from)
            if (ret != null) {
                return ret.objValue as LogParams
            }
        }
        this.from = from
        return this
    }

    fun setPage(page: String?): LogParams {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048589, this, page)
            if (ret != null) {
                return ret.objValue as LogParams
            }
        }
        this.page = page
        return this
    }

    fun setSource(source: String?): LogParams {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048591, this, source)
            if (ret != null) {
                return ret.objValue as LogParams
            }
        }
        this.source = source
        return this
    }

    fun setType(type: String?): LogParams {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048593, this, type)
            if (ret != null) {
                return ret.objValue as LogParams
            }
        }
        this.type = type
        return this
    }

    fun setValue(value: String?): LogParams {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048595, this, value)
            if (ret != null) {
                return ret.objValue as LogParams
            }
        }
        this.value = value
        return this
    }

    /**
     * do not set both ext and extStr
     */
    fun setExtStr(extStr: String?): LogParams {
        // Does not clear ext. Since toJson prefers ext, a string set here has no effect on the
        // output while ext is non-null.
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048585, this, extStr)
            if (ret != null) {
                return ret.objValue as LogParams
            }
        }
        this.extStr = extStr
        return this
    }

    /**
     * do not set both ext and extStr
     */
    fun setExt(ext: JSONObject?): LogParams {
        // Passing null lets toJson fall back to extStr.
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeL(1048583, this, ext)
            if (ret != null) {
                return ret.objValue as LogParams
            }
        }
        this.ext = ext
        return this
    }

    /**
     * Builds a new JSONObject on each call from the getter values, so intercepted getters shape
     * the output too.
     */
    fun toJson(): JSONObject {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeV(1048597, this)
            if (ret != null) {
                return ret.objValue as JSONObject
            }
        }
        val jo = JSONObject()
        try {
            // TextUtils.isEmpty is true for null and for "", so such fields are left out rather
            // than written empty; e.g. from="a" and page="" give {"from":"a"}.
            if (!TextUtils.isEmpty(from)) {
                jo.put("from", from)
            }
            if (!TextUtils.isEmpty(page)) {
                jo.put("page", page)
            }
            if (!TextUtils.isEmpty(source)) {
                jo.put("source", source)
            }
            if (!TextUtils.isEmpty(type)) {
                jo.put("type", type)
            }
            if (!TextUtils.isEmpty(value)) {
                jo.put("value", value)
            }
            // ext is put in as the object itself. extStr is parsed only when ext is null.
            if (ext != null) {
                jo.put("ext", ext)
            } else {
                if (!TextUtils.isEmpty(extStr)) {
                    // A malformed extStr makes the JSONObject constructor throw JSONException,
                    // which is caught below. Keys put before the throw stay, so from="a" with
                    // extStr="x" yields {"from":"a"}.
                    jo.put("ext", JSONObject(extStr))
                }
            }
        } catch (e: JSONException) {
            // The exception is only printed. The partly filled object is still returned, never
            // null.
            e.printStackTrace()
        }
        return jo
    }

    fun toJsonString(): String {
        var ret: InterceptResult?
        if (`$ic` != null) {
            ret = `$ic`!!.invokeV(1048598, this)
            if (ret != null) {
                return ret.objValue as String
            }
        }
        // Nothing is cached: each call rebuilds the JSON through toJson, so the string reflects
        // the current fields.
        return toJson().toString()
    }

    companion object {
        /**
         * Shared by all instances. While it is null, every method runs its own body.
         */
        @JvmField var `$ic`: Interceptable? = null
    }
}
