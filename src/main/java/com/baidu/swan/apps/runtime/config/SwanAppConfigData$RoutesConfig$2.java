/*
 * Writes a RoutesConfig as only its routesHashMap string map, the one value the routes reader
 * reads back.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$RoutesConfig$2 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig config, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeStringMap(config.routesHashMap);
	}
}
