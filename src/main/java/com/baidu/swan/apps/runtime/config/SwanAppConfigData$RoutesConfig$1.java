/*
 * Reads a RoutesConfig from a single String-to-String map, stored as routesHashMap.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$RoutesConfig$1 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		java.util.Map<java.lang.String, java.lang.String> routeMap = in.readStringMap();
		// A null map becomes the type's null object, so this reader does not return null. Any
		// non-null map, including an empty one, is wrapped in a new config.
		if (routeMap == null) 
		{
			return com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig.createNullObject();
		}
		else
		{
			com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig config = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig();
			config.routesHashMap = routeMap;
			return config;
		}
	}
}
