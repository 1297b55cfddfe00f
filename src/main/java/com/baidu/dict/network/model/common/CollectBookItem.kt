/*
 * Holds one item as plain public fields, which CollectBookItem$$JsonObjectMapper reads and writes
 * directly without getters or setters, so no hook runs when a field is accessed. The class is
 * Java-Serializable; the Titan field holder is transient and therefore stays out of the serialized
 * form.
 */
package com.baidu.dict.network.model.common

import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

import java.io.Serializable

class CollectBookItem: Serializable {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null
    @JvmField
    var amount = 0
    @JvmField
    var bookId = 0L
    @JvmField
    var bookName : String? = null
    @JvmField
    var createTime = 0L
    @JvmField
    var entityExtra : String? = null
    @JvmField
    var entityName : String? = null
    @JvmField
    var entityType : String? = null
    @JvmField
    var state  = 0
    @JvmField
    var updateTime = 0L
    /**
     * Starts at 2 rather than 0, so an item parsed from JSON without a bookType key keeps 2.
     */
    @JvmField
    var bookType = 2

    // A Titan patch may take over the constructor body
    init {
        // Property initializers run before this block because they are declared above it, so the
        // defaults, including bookType 2, are already in place when the hook runs.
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
