/*
 * Rebuilds a SwanAppConfigData from a SwanDataInputStream, reading fields in the order the
 * matching writer emits them and passing each nested config to its type's READER. A few fields get
 * fallbacks. A missing sub-package list becomes a null object, the background modes default to an
 * empty list, and the parsed debug plugin config is derived from its stored string rather than
 * read directly.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$2 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		com.baidu.swan.apps.runtime.config.SwanAppConfigData swanAppConfigData = new com.baidu.swan.apps.runtime.config.SwanAppConfigData();
		swanAppConfigData.mIsDebug = in.readBoolean();
		swanAppConfigData.mPageConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.PageConfig.READER);
		swanAppConfigData.mSubPackageList = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList.READER);
		// When the sub-package list reads back null, the field is set to the type's null object
		// instead of being left null.
		if (swanAppConfigData.mSubPackageList == null) 
		{
			swanAppConfigData.mSubPackageList = com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList.createNullObject();
		}
		swanAppConfigData.mSubPackagesPath = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath.READER);
		swanAppConfigData.mWindowConfig = in.readObject(com.baidu.swan.apps.runtime.config.WindowConfig.READER);
		swanAppConfigData.mTabBarConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig.READER);
		swanAppConfigData.mSettingConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SettingConfig.READER);
		swanAppConfigData.mNetworkConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppCommonConfigData.NetworkConfig.READER);
		// The PluginConfig READER returns null when no plugin list was stored, so mPluginConfig
		// and mDynamicConfig can be null after this read.
		swanAppConfigData.mPluginConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig.READER);
		swanAppConfigData.mDynamicConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.PluginConfig.READER);
		swanAppConfigData.mDebugPluginConfigString = in.readString();
		// mDebugPluginConfig is set only for a non-empty string; for a null or empty string it
		// keeps the value the no-argument constructor gave it.
		if (!android.text.TextUtils.isEmpty(swanAppConfigData.mDebugPluginConfigString)) 
		{
			swanAppConfigData.mDebugPluginConfig = com.baidu.swan.apps.plugin.plugin.SwanPluginUtil.parsePluginFromMeta(swanAppConfigData.mDebugPluginConfigString, false);
		}
		swanAppConfigData.mRouteConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.RoutesConfig.READER);
		swanAppConfigData.mPermissionConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.PermissionConfig.READER);
		// The empty list is passed as the default for when no background mode list was stored.
		swanAppConfigData.requiredBackgroundModes = in.readStringList(java.util.Collections.emptyList());
		swanAppConfigData.cookieConfig = in.readObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.CookieConfig.READER);
		return swanAppConfigData;
	}
}
