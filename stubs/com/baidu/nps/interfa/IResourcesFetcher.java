// Stand-in for the NPS plugin framework (com.baidu.nps, not served): where the framework takes the host's resources from.
package com.baidu.nps.interfa;

import android.content.res.Resources;

public interface IResourcesFetcher {
    Resources getBaseContextResources();

    Resources getGlobalResources();

    Resources[] getWrapperResources();
}
