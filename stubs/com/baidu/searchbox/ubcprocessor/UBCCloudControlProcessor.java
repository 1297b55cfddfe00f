// Stand-in for the UBC cloud-control processor (com.baidu.searchbox.ubcprocessor, not served): in
// the SDK it applies the UBC switches sent by the cloud-control server; there is no such server here.
package com.baidu.searchbox.ubcprocessor;

import com.baidu.searchbox.cloudcontrol.processor.ICloudControlProcessor;

public class UBCCloudControlProcessor implements ICloudControlProcessor {
}
