/*
 * A Serializable holder for an id, a type, a more-URL string and a list of BannerItem, in which
 * each property runs through the static `$ic` hook. Every getter asks the hook first and returns
 * the hook's value when the result is non-null, or the stored value otherwise. Every setter stores
 * the new value only when no hook is set or the hook returns null. CourseList$$JsonObjectMapper
 * fills none of these properties, so they are set only through the setters.
 */
package com.baidu.dict.network.model.common

import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

import java.io.Serializable
import java.util.ArrayList

class CourseList : Serializable {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null
    /**
     * The setter's parameter shadows the property name, so assigning field inside it writes the
     * backing field and does not call the setter again.
     */
    var _id: String? = null
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048578, this)
                if (interceptRes != null) {
                    return interceptRes.objValue as String?
                }
            }
            return field
        }
        set(_id) {
            val interceptable: Interceptable? = `$ic`
            // An installed hook that returns a non-null result takes over the assignment: the
            // backing field is then left unchanged, and the getter keeps returning the old value
            // unless the hook also takes over the getter.
            if (interceptable == null || interceptable.invokeL(1048582, this, _id) == null) {
                field = _id
            }
        }
    var _type: String? = null
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048579, this)
                if (interceptRes != null) {
                    return interceptRes.objValue as String?
                }
            }
            return field
        }
        set(_type) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeL(1048583, this, _type) == null) {
                field = _type
            }
        }
    var moreUrl: String? = null
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048577, this)
                if (interceptRes != null) {
                    return interceptRes.objValue as String?
                }
            }
            return field
        }
        set(moreUrl) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeL(1048581, this, moreUrl) == null) {
                field = moreUrl
            }
        }
    /**
     * Defaults to an empty list rather than null, so a caller can iterate it without a null check.
     * The initializer writes the backing field directly, without calling the setter hook.
     */
    var list: List<BannerItem> = ArrayList<BannerItem>()
        get() {
            val interceptable: Interceptable? = `$ic`
            if (interceptable != null) {
                val interceptRes: InterceptResult? = interceptable.invokeV(1048576, this)
                if (interceptRes != null) {
                    // This cast to List<BannerItem> is not checked against the element type, so a
                    // list of another type returned by the hook passes here and fails only when an
                    // element is read.
                    return interceptRes.objValue as List<BannerItem>
                }
            }
            return field
        }
        set(list) {
            val interceptable: Interceptable? = `$ic`
            if (interceptable == null || interceptable.invokeL(1048580, this, list) == null) {
                field = list
            }
        }

    // A Titan patch may take over the constructor body
    init {
        // All four property initializers above have already run by the time this block runs.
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
