/*
 * Implemented by tab content to handle reselection and report its tab key.
 */
package com.baidu.dict.activity.main.tab

interface MainTabSelectedListener {

    fun onTabReselected()

    fun getTabType(): String
}
