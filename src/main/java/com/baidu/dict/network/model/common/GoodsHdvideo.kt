/*
 * An open, Serializable holder for an optional MediaInfo and three non-null strings: a resource
 * URL, its MD5 and the URL of the next section. Each property's getter returns the static `$ic`
 * hook's value when the hook gives a non-null result, and otherwise returns the stored one. Each
 * setter stores the new value only when no hook is set or the hook returns null. The strings start
 * empty, and GoodsHdvideo$$JsonObjectMapper never changes them.
 */
package com.baidu.dict.network.model.common

import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

import java.io.Serializable

open class GoodsHdvideo:Serializable {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null
    /**
     * The only nullable property; it remains null until a setter call actually stores a value.
     */
    var mediaInfo: MediaInfo? = null
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048576, this)
                if (interceptRes != null) {
                    return interceptRes.objValue as MediaInfo?
                }
            }
            return field
        }
        set(mediaInfo) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeL(1048580, this, mediaInfo) == null) {
                field = mediaInfo
            }
        }
    /**
     * Declared non-null with an empty default, so a reader always gets a string without a null
     * check.
     */
    var resourceUrl: String = ""
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048579, this)
                if (interceptRes != null) {
                    // The cast is to non-null String, so a hook result whose objValue is null
                    // throws here rather than returning null.
                    return interceptRes.objValue as String
                }
            }
            return field
        }
        set(resourceUrl) {
            val interceptable: Interceptable? = `$ic`
            // A non-null hook result skips the store, so the previous value, initially the empty
            // string, stays in place.
            if (interceptable == null || interceptable.invokeL(1048583, this, resourceUrl) == null) {
                field = resourceUrl
            }
        }
    var resourceMd5: String = ""
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048578, this)
                if (interceptRes != null) {
                    return interceptRes.objValue as String
                }
            }
            return field
        }
        set(resourceMd5) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeL(1048582, this, resourceMd5) == null) {
                field = resourceMd5
            }
        }
    var nextSectionURL: String = ""
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048577, this)
                if (interceptRes != null) {
                    return interceptRes.objValue as String
                }
            }
            return field
        }
        set(nextSectionURL) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeL(1048581, this, nextSectionURL) == null) {
                field = nextSectionURL
            }
        }

    // A Titan patch may take over the constructor body
    init {
        // The three empty-string defaults and the null mediaInfo are assigned before this block,
        // straight into the backing fields, without passing through the setters.
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null) {
            val context: InitContext = TitanRuntime.newInitContext()
            interceptable.invokeUnInit(65536, context)
            val flag = context.flag
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65536, context)
            }
        }
    }

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }
}
