// Stand-in for the location SDK (com.baidu.location, not served; a device service this host lacks): a request for position fixes. There is no location service here, so a started request
// gets no fix.
package com.baidu.location.core;

import android.content.Context;
import android.os.Bundle;

import com.baidu.location.LocationClient;

public class LocationRequestTask {
    public LocationRequestTask(Context context, Bundle option, LocationClient client) {
    }

    public void start() {
    }
}
