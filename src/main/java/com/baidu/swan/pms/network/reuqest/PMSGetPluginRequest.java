/*
 * Holds the name, version name and version code of one plugin to fetch, along with the category
 * handed to PMSRequest. The constructor sets all three, and each can be replaced later through a
 * setter.
 */
package com.baidu.swan.pms.network.reuqest;

/**
 * plugin pkg download info. used to create pkg param when request
 */
public class PMSGetPluginRequest extends PMSRequest {
    public String mPluginName;
    public String mPluginVersionName;
    public long mPluginVersionCode;

    public PMSGetPluginRequest(String pluginName, String pluginVersionName,
                               long pluginVersionCode, int category) {
        super(category);
        this.mPluginName = pluginName;
        this.mPluginVersionName = pluginVersionName;
        this.mPluginVersionCode = pluginVersionCode;
    }

    public PMSGetPluginRequest setPluginName(String pluginName) {
        this.mPluginName = pluginName;
        return this;
    }

    public PMSGetPluginRequest setPluginVersionName(String pluginVersionName) {
        this.mPluginVersionName = pluginVersionName;
        return this;
    }

    /**
     * Returns void, unlike the other two setters, so it must be the last call in a chain.
     */
    public void setPluginVersionCode(long pluginVersionCode) {
        this.mPluginVersionCode = pluginVersionCode;
    }

    public String getPluginName() {
        return mPluginName;
    }

    public String getPluginVersionName() {
        return mPluginVersionName;
    }

    public long getPluginVersionCode() {
        return mPluginVersionCode;
    }

}
