/*
 * Makes the embedded AndServer web server serve files from the interactive course resource
 * directory as a website.
 */
package com.baidu.dict.activity.course.interactive.webserver

import android.content.Context

import com.baidu.dict.activity.course.interactive.InteractiveCourseViewModel
import com.yanzhenjie.andserver.framework.config.WebConfig
import com.yanzhenjie.andserver.framework.website.StorageWebsite

class WebServerConfig: WebConfig {
    override fun onConfig(context: Context?, config: WebConfig.Delegate?) {
        // If the delegate is null, no website is registered.
        config?.let {
            it.addWebsite(StorageWebsite(InteractiveCourseViewModel.getResoursePath()))
        }
    }
}
