/*
 * Keeps the check-in URL in persistent storage and mirrors it into a LiveData that observers can
 * watch.
 */
package com.baidu.dict.utils.checkin

import androidx.lifecycle.MutableLiveData
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import kotlin.jvm.JvmStatic

object CheckInUtils {

    const val CHECK_IN_URL = "checkInUrl"

    @JvmStatic
    val checkInUrlLiveData: MutableLiveData<String> = MutableLiveData(checkInUrl)

    var checkInUrl: String
        get() {

            return Persist.getString(CHECK_IN_URL)
        }
        @JvmStatic
        set(url) {
            Persist.set(CHECK_IN_URL, url)
            LiveDataUtils.setValueSafelyIfUnequal(checkInUrlLiveData, url)
        }

}
