/*
 * Adds a UBCCloudControlProcessor to the cloud-control processor set under the key "ubc",
 * registering it for that key.
 */
package com.baidu.kc.ubc.providers

import com.baidu.pyramid.annotation.Service
import com.baidu.pyramid.annotation.Singleton
import com.baidu.searchbox.cloudcontrol.processor.DataProcessors
import com.baidu.searchbox.cloudcontrol.runtime.ICloudControlRegister
import com.baidu.searchbox.ubcprocessor.UBCCloudControlProcessor

/**
 * description: registers the ubc cloud control processor
 */
@Service
@Singleton
class UBCCloudControlRegister : ICloudControlRegister {
    /**
     * A new processor instance is created on each call.
     */
    override fun registerAllProcessors(processors: DataProcessors) {
        processors.addProcessor("ubc", UBCCloudControlProcessor())
    }
}
