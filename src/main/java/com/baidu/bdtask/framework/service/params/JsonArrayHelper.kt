/*
 * Converts lists of Encodable objects or byte arrays into JSON arrays, keeping list order.
 */
package com.baidu.bdtask.framework.service.params

import com.baidu.bdtask.framework.utils.ByteUtils
import org.json.JSONArray
import org.json.JSONException

class JsonArrayHelper {

    companion object {

         @Throws(JSONException::class)
         fun <T: Encodable> toJsonArray(list: List<T>?): JSONArray {
            val array = JSONArray()
            // A null list yields an empty array, and any JSONException from toJson propagates to
            // the caller.
            list?.forEach { t ->
                array.put(t.toJson())
            }
            return array
        }

         fun bytesListToJsonArray(list: List<ByteArray>?): JSONArray {
            val array = JSONArray()
            list?.forEach {
                // Each byte array becomes one element, the value ByteUtils.encode returns for it.
                array.put(ByteUtils.encode(it))
            }
            return array
        }

    }
}
