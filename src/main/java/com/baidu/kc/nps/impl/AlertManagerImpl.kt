/*
 * Implements IAlertManager with both onAlert overloads left empty, so any alert raised through it
 * is ignored and nothing is shown.
 */
package com.baidu.kc.nps.impl

import android.view.View
import com.baidu.nps.interfa.IAlertManager

class AlertManagerImpl : IAlertManager {
    override fun onAlert(text: String?, subText: String?, clickListener: View.OnClickListener?, clickText: String?) {

    }

    override fun onAlert(text: String?, subText: String?, clickListener: View.OnClickListener?, clickText: String?, bottomClick: View.OnClickListener?, bottomText: String?) {

    }
}
