/*
 * Reads a PluginConfig as a list of plugin models using SwanPluginModel's READER.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$PluginConfig$2 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		java.util.List<com.baidu.swan.apps.plugin.model.SwanPluginModel> pluginModels = in.readObjectList(com.baidu.swan.apps.plugin.model.SwanPluginModel.READER);
		// Unlike the routes, path and permission readers, a missing list yields null rather than a
		// null object. An empty list still produces a config.
		if (pluginModels == null) 
		{
			return null;
		}
		else
		{
			com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig config = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig();
			config.pluginConfigList = pluginModels;
			return config;
		}
	}
}
