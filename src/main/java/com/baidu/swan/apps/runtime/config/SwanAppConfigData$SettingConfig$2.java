/*
 * Reads a SettingConfig as one boolean into mUrlCheck.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SettingConfig$2 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		// A new config is returned on every call; there is no null case, since a boolean is always
		// read.
		com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig settingConfig = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig();
		settingConfig.mUrlCheck = in.readBoolean();
		return settingConfig;
	}
}
