/*
 * Holds the observable strings and flags that the achievement card's layout binds to. Every value
 * is filled once, in the constructor. The counts and today's date are turned into strings. User
 * fields are set only when an account session exists; otherwise isLoginData stays false and the
 * avatar and name stay unset.
 */
package com.baidu.dict.activity.dictation.share

import androidx.databinding.ObservableField

import com.baidu.sapi2.SapiAccount
import com.baidu.sapi2.SapiAccountManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 听写成就卡片Dialog的ViewModel
 */
class DictationShareDialogViewModel(dayCount: String, dictationCount: Int) {

    var dayCountData: ObservableField<String> = ObservableField()
    var dictationCountData: ObservableField<String> = ObservableField()
    var timeData: ObservableField<String> = ObservableField()

    var isLoginData: ObservableField<Boolean> = ObservableField(false)

    var userAvatarData: ObservableField<String> = ObservableField()

    var usernameData: ObservableField<String> = ObservableField()

    init {
        dayCountData.set(dayCount)
        dictationCountData.set(dictationCount.toString())

        // M leaves the month unpadded (3) while dd pads the day (05), using the device's default
        // locale.
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy年M月dd日", Locale.getDefault())

        // The date is taken at construction, so the card shows the day this view model was
        // created.
        timeData.set(sdf.format(Date()))

        initUserInfo()
    }

    private fun initUserInfo() {
        // With no session, nothing is changed and the card stays in its logged-out state.
        val session: SapiAccount? = SapiAccountManager.getInstance().session
        if (session != null) {
            userAvatarData.set(
                if (session.isSocialAccount) session.socialPortrait else session.completePortrait)
            usernameData.set(session.displayname)
            isLoginData.set(true)
        }
    }
}
