/*
 * Reads a PermissionConfig as a map whose values are String-to-String maps, using the nested value
 * reader for each value.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$PermissionConfig$2 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		java.util.Map map = in.readObjectMap(new com.baidu.swan.apps.runtime.config.SwanAppConfigData$PermissionConfig$2$1(this));
		// A null map yields the type's null object rather than null. Any non-null map, even an
		// empty one, is wrapped in a fresh config.
		if (map == null) 
		{
			return com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig.createNullObject();
		}
		else
		{
			com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig config = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig();
			config.permission = map;
			return config;
		}
	}
}
