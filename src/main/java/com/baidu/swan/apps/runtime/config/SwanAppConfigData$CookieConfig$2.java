/*
 * Writes a CookieConfig as exactly one boolean, enableStore; the cookie reader reads nothing else,
 * so any new field needs a matching read.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$CookieConfig$2 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig swanAppConfigData, com.baidu.swan.apps.io.SwanDataOutputStream out) throws java.lang.Exception
	{
		out.writeBoolean(swanAppConfigData.enableStore);
	}

}
