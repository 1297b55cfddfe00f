/*
 * Reads a CookieConfig from the stream as a single boolean stored into enableStore, mirroring the
 * one boolean the cookie writer emits.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$CookieConfig$1 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig>
 {
	/**
	* @return 配置结果
	* @throws Exception 异常
	*/
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws java.lang.Exception
	{
		com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig swanAppConfigData = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig();
		// There is no null case here: a new CookieConfig is returned every time, holding just this
		// one flag.
		swanAppConfigData.enableStore = in.readBoolean();
		return swanAppConfigData;
	}
}
