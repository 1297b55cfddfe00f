// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): the event/flow logging service,
// found through Pyramid's ServiceManager under SERVICE_REFERENCE. LocalUBCManager records locally.
package com.baidu.ubc;

import com.baidu.pyramid.runtime.service.ServiceReference;

import org.json.JSONObject;

public interface UBCManager {
    ServiceReference SERVICE_REFERENCE = new ServiceReference("ubc", "UBC");

    void onEvent(String id);

    void onEvent(String id, JSONObject content);

    Flow beginFlow(String id);

    Flow beginFlow(String id, JSONObject content);

    /** Sets the flow's value (a JSON string) to be sent with its duration at flowEnd. */
    void flowSetValueWithDuration(Flow flow, String value);

    void flowEnd(Flow flow);

    void flowCancel(Flow flow);
}
