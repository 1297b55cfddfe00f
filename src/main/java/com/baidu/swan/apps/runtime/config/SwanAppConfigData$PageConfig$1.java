/*
 * Reads a PageConfig as a single string list of page entries.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$PageConfig$1 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig pageConfig = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig();
		// The empty list is passed as the default for when no page list was stored.
		pageConfig.mPages = in.readStringList(java.util.Collections.emptyList());
		return pageConfig;
	}
}
