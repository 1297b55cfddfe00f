/*
 * Converts CollectBookItem to and from JSON through the Jackson streaming API, as a LoganSquare
 * JsonMapper. parse walks one JSON object and hands each key and its value to parseField, which
 * copies the recognised keys into the item's public fields. serialize writes those same fields
 * back out. Each method first offers the call to the static `$ic` Interceptable, and when that
 * hook returns a result, the hook's outcome replaces the whole body. The mapper keeps no state
 * between calls, so one instance can be reused.
 */
package com.baidu.dict.network.model.common

import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import com.bluelinelabs.logansquare.JsonMapper
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken

import java.io.IOException

class `CollectBookItem$$JsonObjectMapper` : JsonMapper<CollectBookItem>() {
    /**
     * Transient holder for the Titan runtime, so it is left out of Java serialization.
     */
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    // A Titan patch may take over the constructor body
    init {
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null) {
            val context: InitContext = TitanRuntime.newInitContext()
            interceptable.invokeUnInit(65536, context)
            val flag = context.flag
            // The constructor body is handed to the hook only when bit 1 of the flag returned by
            // invokeUnInit is set; otherwise construction goes on normally.
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65536, context)
            }
        }
    }

    @Throws(IOException::class)
    override fun parse(jp: JsonParser): CollectBookItem? {
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null) {
            // A non-null InterceptResult means the hook has handled the parse, and its objValue is
            // returned as the item, which may be null.
            val interceptRes: InterceptResult? = interceptable.invokeL(1048576, this, jp)
            if (interceptRes != null) {
                return interceptRes.objValue as CollectBookItem?
            }
        }
        // The item is built before the token check, so a new CollectBookItem is created even when
        // the method goes on to return null.
        val instance = CollectBookItem()
        // A parser that has not been advanced yet has no current token, so it is moved onto the
        // first token before that token is checked.
        if (jp.getCurrentToken() == null) {
            jp.nextToken()
        }
        // Any input that is not an object, such as a JSON null or an array, is skipped as a whole
        // and yields null rather than an empty item.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren()
            return null
        }
        // Each pass reads a key, steps onto its value and hands both to parseField, until the
        // closing brace of this object is reached.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            val fieldName = jp.getCurrentName()
            jp.nextToken()
            parseField(instance, fieldName, jp)
            // A value that is itself an object or array is skipped to its end here, so the next
            // pass starts at the next key. For {"amount":3,"x":{"a":1}}, amount becomes 3 and the
            // nested object under x is passed over.
            jp.skipChildren()
        }
        return instance
    }

    @Throws(IOException::class)
    override fun serialize(
        `object`: CollectBookItem,
        jsonGenerator: JsonGenerator,
        includeStartAndEndObject: Boolean
    ) {
        val interceptable: Interceptable? = `$ic`
        // A non-null result from the hook means it wrote the output itself, and nothing is written
        // here, not even the braces.
        if (interceptable != null &&
            interceptable.invokeLLZ(1048580, this, `object`, jsonGenerator, includeStartAndEndObject) != null
        ) {
            return
        }
        if (includeStartAndEndObject) {
            jsonGenerator.writeStartObject()
        }
        // Numeric fields are written every time, even at their defaults, while each string field
        // below is left out when it is null. On a later parse, a missing key leaves that field
        // null.
        jsonGenerator.writeNumberField("amount", `object`.amount)
        jsonGenerator.writeNumberField("bookId", `object`.bookId)
        if (`object`.bookName != null) {
            jsonGenerator.writeStringField("bookName", `object`.bookName)
        }
        jsonGenerator.writeNumberField("bookType", `object`.bookType)
        jsonGenerator.writeNumberField("createTime", `object`.createTime)
        if (`object`.entityExtra != null) {
            jsonGenerator.writeStringField("entityExtra", `object`.entityExtra)
        }
        if (`object`.entityName != null) {
            jsonGenerator.writeStringField("entityName", `object`.entityName)
        }
        if (`object`.entityType != null) {
            jsonGenerator.writeStringField("entityType", `object`.entityType)
        }
        jsonGenerator.writeNumberField("state", `object`.state)
        jsonGenerator.writeNumberField("updateTime", `object`.updateTime)
        if (includeStartAndEndObject) {
            jsonGenerator.writeEndObject()
        }
        return
    }

    @Throws(IOException::class)
    override fun parseField(instance: CollectBookItem, fieldName: String?, jp: JsonParser) {
        val interceptable: Interceptable? = `$ic`
        if (interceptable != null &&
            interceptable.invokeLLL(1048578, this, instance, fieldName, jp) != null
        ) {
            return
        }
        // Keys are matched exactly and case-sensitively. Unknown keys and a null key match no
        // branch and change nothing.
        if ("amount" == fieldName) {
            // Jackson's getValueAsInt and getValueAsLong convert numeric text such as "5" and
            // return 0 when the value cannot be converted, so a bad number becomes 0 instead of
            // throwing.
            instance.amount = jp.getValueAsInt()
        } else if ("bookId" == fieldName) {
            instance.bookId = jp.getValueAsLong()

        } else if ("bookName" == fieldName) {

            // getValueAsString with a null default gives null for a JSON null or a nested object
            // or array, and gives the text form for numbers and booleans.
            instance.bookName = jp.getValueAsString(null)

        } else if ("bookType" == fieldName) {

            instance.bookType = jp.getValueAsInt()
        } else if ("createTime" == fieldName) {

            instance.createTime = jp.getValueAsLong()
        } else if ("entityExtra" == fieldName) {

            instance.entityExtra = jp.getValueAsString(null)
        } else if ("entityName" == fieldName) {

            instance.entityName = jp.getValueAsString(null)
        } else if ("entityType" == fieldName) {

            instance.entityType = jp.getValueAsString(null)
        } else if ("state" == fieldName) {

            instance.state = jp.getValueAsInt()
        } else if ("updateTime" == fieldName) {

            instance.updateTime = jp.getValueAsLong()
        }
    }

    companion object {
        /**
         * A static hook shared by every instance of this mapper. While it is null, all the methods
         * run their own bodies.
         */
        @JvmField
        var `$ic`: Interceptable? = null
    }
}
