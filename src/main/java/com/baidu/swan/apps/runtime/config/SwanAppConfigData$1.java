/*
 * Serializes a whole SwanAppConfigData to a SwanDataOutputStream. It writes the debug flag first,
 * then each nested config through that config type's own WRITER, then the debug plugin string, the
 * background mode list and the cookie config. The order of the writes is the stored layout. The
 * matching reader must consume fields in exactly this sequence, so adding, removing or reordering
 * a write without the same change on the read side shifts every later field.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData swanAppConfigData, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeBoolean(swanAppConfigData.mIsDebug);
		out.writeObject(swanAppConfigData.mPageConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig.WRITER);
		out.writeObject(swanAppConfigData.mSubPackageList, com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList.WRITER);
		out.writeObject(swanAppConfigData.mSubPackagesPath, com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath.WRITER);
		out.writeObject(swanAppConfigData.mWindowConfig, com.baidu.swan.apps.runtime.config.WindowConfig.WRITER);
		out.writeObject(swanAppConfigData.mTabBarConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig.WRITER);
		out.writeObject(swanAppConfigData.mSettingConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig.WRITER);
		out.writeObject(swanAppConfigData.mNetworkConfig, com.baidu.swan.apps.runtime.config.SwanAppCommonConfigData.NetworkConfig.WRITER);
		out.writeObject(swanAppConfigData.mPluginConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig.WRITER);
		// mDynamicConfig is written with the PluginConfig WRITER, so it is stored in the same
		// list-of-plugin-models layout as mPluginConfig.
		out.writeObject(swanAppConfigData.mDynamicConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig.WRITER);
		// Only the raw debug plugin string is written, not the parsed mDebugPluginConfig; the
		// reader rebuilds the parsed form from this string.
		out.writeString(swanAppConfigData.mDebugPluginConfigString);
		out.writeObject(swanAppConfigData.mRouteConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig.WRITER);
		out.writeObject(swanAppConfigData.mPermissionConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig.WRITER);
		out.writeStringList(swanAppConfigData.requiredBackgroundModes);
		out.writeObject(swanAppConfigData.cookieConfig, com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig.WRITER);
	}
}
