/*
 * Writes a PermissionConfig as a map of maps. writeObjectMap emits the outer permission map, and
 * each value is serialized as a String-to-String map by the nested value writer.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$PermissionConfig$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig permissionConfig, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		// A new value writer is built on each call and given this writer as its outer reference.
		out.writeObjectMap(permissionConfig.permission, new com.baidu.swan.apps.runtime.config.SwanAppConfigData$PermissionConfig$1$1(this));
	}
}
