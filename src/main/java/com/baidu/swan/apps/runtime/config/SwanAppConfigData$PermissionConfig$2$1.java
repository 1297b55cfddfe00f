/*
 * Reads one value of the permission map as a String-to-String map, mirroring the value writer used
 * on the write side.
 */
package com.baidu.swan.apps.runtime.config;

public class SwanAppConfigData$PermissionConfig$2$1 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<java.util.Map<java.lang.String, java.lang.String>>
 {
	@java.lang.Override
	public java.util.Map<java.lang.String, java.lang.String> readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		return in.readStringMap();
	}

	/**
	 * Reference to the permission config reader that constructed this value reader.
	 */
	public final com.baidu.swan.apps.runtime.config.SwanAppConfigData$PermissionConfig$2 outer;
	public SwanAppConfigData$PermissionConfig$2$1(com.baidu.swan.apps.runtime.config.SwanAppConfigData$PermissionConfig$2 parent)
	{
		this.outer = parent;
	}
}
