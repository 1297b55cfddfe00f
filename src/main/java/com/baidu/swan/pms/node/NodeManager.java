/*
 * Assembles one JSON request body keyed by node name from each node's parameter provider, and
 * dispatches each key of a response to the processor for the matching node. Whether a node holds
 * array data decides both which builder runs when building and which process overload runs when
 * dispatching. After dispatch, if the heartbeat cache flag is on, a core update is requested
 * through the PMS context.
 */
package com.baidu.swan.pms.node;

import com.baidu.swan.pms.IPMS;
import com.baidu.swan.pms.PMSRuntime;
import com.baidu.swan.pms.callback.PMSCallback;
import com.baidu.swan.pms.node.common.SwanH2HeartBeatCache;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NodeManager {
    /**
     * Uses every Node value, in declaration order.
     */
    public static JSONObject getRequestParams(Decorator<JSONArray> arrayDecorator, Decorator<JSONObject> objDecorator) {
        return getRequestParams(Node.values(), arrayDecorator, objDecorator);
    }

    public static JSONObject getRequestParams(Node[] nodes, Decorator<JSONArray> arrayDecorator, Decorator<JSONObject> objDecorator) {
        if (nodes == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        try {
            for (Node node : nodes) {
                if (node != null) {
                    // Nodes without a provider are left out of the body; a provider that returns
                    // null also leaves no key, since org.json put with a null value removes the
                    // mapping.
                    IRequestParamsProvider provider = Node.getProvider(node);
                    if (provider != null) {
                        if (node.isDataArray()) {
                            params.put(node.getName(), provider.buildArrayParams(arrayDecorator));
                        } else {
                            params.put(node.getName(), provider.buildParams(objDecorator));
                        }
                    }
                }
            }
            return params;
        } catch (JSONException e) {
            if (PMSRuntime.DEBUG) {
                e.printStackTrace();
                return null;
            }
            return null;
        }
    }

    public static void processData(JSONObject nodeData, PMSCallback pfCb, PMSCallback fCb, PMSCallback pmsCb) {
        if (nodeData == null) {
            return;
        }
        // Keys with no matching node or no processor are skipped; optJSONArray and optJSONObject
        // pass null when the value has the other type.
        Iterator<String> keys = nodeData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Node node = Node.getNodeByConfigName(key);
            if (node != null) {
                INodeDataProcessor processor = NodeProcessorFactory.getProcessor(node);
                if (processor != null) {
                    if (node.isDataArray()) {
                        processor.process(nodeData.optJSONArray(key), pfCb, fCb, pmsCb);
                    } else {
                        processor.process(nodeData.optJSONObject(key), pfCb, fCb, pmsCb);
                    }
                }
            }
        }
        // This runs even when nodeData had no recognised keys, but not when nodeData was null.
        if (SwanH2HeartBeatCache.enable) {
            IPMS pms = PMSRuntime.getPMSContext();
            if (pms != null) {
                pms.updateCoreByHeartBeat();
            }
        }
    }
}
