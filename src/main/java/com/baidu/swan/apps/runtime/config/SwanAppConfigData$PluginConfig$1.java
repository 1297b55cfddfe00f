/*
 * Writes a PluginConfig as a list of plugin models, each serialized by SwanPluginModel's WRITER.
 * The same layout serves both the plugin and the dynamic config fields.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$PluginConfig$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig pluginConfig, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeObjectList(pluginConfig.pluginConfigList, com.baidu.swan.apps.plugin.model.SwanPluginModel.WRITER);
	}
}
