/*
 * Writes a PageConfig as just its mPages string list, the only value the page reader reads back.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$PageConfig$2 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig pageConfig, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeStringList(pageConfig.mPages);
	}
}
