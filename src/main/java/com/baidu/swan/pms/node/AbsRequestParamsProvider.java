/*
 * Builds request parameters by creating a JSON array or object and passing it through an optional
 * decorator; subclasses override createArrayParams or createParams, which otherwise return null.
 */
package com.baidu.swan.pms.node;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbsRequestParamsProvider implements IRequestParamsProvider {
    /**
     * The decorator runs only when both it and the value are non-null; the same value is returned
     * either way, so a null from a create method yields null.
     */
    public static <T> T decorate(T t, Decorator<T> decorator) {
        if (t != null && decorator != null) {
            decorator.decorate(t);
        }
        return t;
    }

    @Override // com.baidu.swan.pms.node.IRequestParamsProvider
    public JSONArray buildArrayParams(Decorator<JSONArray> decorator) {
        return decorate(createArrayParams(), decorator);
    }

    @Override // com.baidu.swan.pms.node.IRequestParamsProvider
    public JSONObject buildParams(Decorator<JSONObject> decorator) {
        return decorate(createParams(), decorator);
    }

    public JSONArray createArrayParams() {
        return null;
    }

    public JSONObject createParams() {
        return null;
    }
}
