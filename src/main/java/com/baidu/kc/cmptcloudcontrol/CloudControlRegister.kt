/*
 * Registers cloud-control data processors, mapping the key "ubc" to a UBC processor and "aps" to
 * an APS processor, each newly created per call; the class is open for subclassing.
 */
package com.baidu.kc.cmptcloudcontrol

import com.baidu.searchbox.cloudcontrol.processor.DataProcessors
import com.baidu.searchbox.cloudcontrol.runtime.ICloudControlRegister
import com.baidu.searchbox.pms.init.ApsCloudControlProcessor
import com.baidu.searchbox.ubcprocessor.UBCCloudControlProcessor

open class CloudControlRegister : ICloudControlRegister {

    override fun registerAllProcessors(processors: DataProcessors) {
        processors.addProcessor("ubc", UBCCloudControlProcessor())
        processors.addProcessor("aps", ApsCloudControlProcessor())
    }
}
