// Stand-in for the NPS plugin framework (com.baidu.nps, not served): how the framework reaches the host application.
package com.baidu.nps.interfa;

import android.app.Application;

public interface IHostAppRuntime {
    Application getApplication();
}
