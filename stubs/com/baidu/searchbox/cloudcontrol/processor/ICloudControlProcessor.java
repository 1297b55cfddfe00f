// Stand-in for the searchbox cloud-control SDK (not served): handles the cloud data of one key.
package com.baidu.searchbox.cloudcontrol.processor;

public interface ICloudControlProcessor {
}
