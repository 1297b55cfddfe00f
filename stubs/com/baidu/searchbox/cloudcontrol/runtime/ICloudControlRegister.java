// Stand-in for the searchbox cloud-control SDK (not served): a module registers its processors here.
package com.baidu.searchbox.cloudcontrol.runtime;

import com.baidu.searchbox.cloudcontrol.processor.DataProcessors;

public interface ICloudControlRegister {
    void registerAllProcessors(DataProcessors processors);
}
