/*
 * Reads a TabBarConfig as four ints in the writer's order, then the tab item list via TabItem's
 * READER.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$TabBarConfig$2 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig tabBarConfig = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig();
		tabBarConfig.mColor = in.readInt();
		tabBarConfig.mSelectedColor = in.readInt();
		tabBarConfig.mBorderStyle = in.readInt();
		tabBarConfig.mBackgroundColor = in.readInt();
		tabBarConfig.mTabItems = in.readObjectList(com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem.READER);
		// A missing tab item list is replaced by an empty ArrayList, so mTabItems is never null on
		// a config returned here. The int fields need no such check because they are primitives.
		if (tabBarConfig.mTabItems == null) 
		{
			tabBarConfig.mTabItems = new java.util.ArrayList<>();
		}
		return tabBarConfig;
	}
}
