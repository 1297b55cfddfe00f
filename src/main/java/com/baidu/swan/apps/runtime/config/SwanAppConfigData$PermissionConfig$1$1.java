/*
 * Writes one value of the permission map, itself a String-to-String map, using writeStringMap. The
 * permission config writer creates this writer to serialize those nested maps.
 */
package com.baidu.swan.apps.runtime.config;

public class SwanAppConfigData$PermissionConfig$1$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<java.util.Map<java.lang.String, java.lang.String>>
 {
	@java.lang.Override
	public void writeObject(java.util.Map<java.lang.String, java.lang.String> strMap, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeStringMap(strMap);
	}

	/**
	 * Reference to the permission config writer that constructed this value writer.
	 */
	public final com.baidu.swan.apps.runtime.config.SwanAppConfigData$PermissionConfig$1 outer;
	public SwanAppConfigData$PermissionConfig$1$1(com.baidu.swan.apps.runtime.config.SwanAppConfigData$PermissionConfig$1 parent)
	{
		this.outer = parent;
	}
}
