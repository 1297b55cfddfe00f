/*
 * Writes a SettingConfig as a single boolean, mUrlCheck, matching the one boolean the setting
 * reader consumes.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SettingConfig$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig settingConfig, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeBoolean(settingConfig.mUrlCheck);
	}
}
