/*
 * Reads one TabItem as four strings, in the writer's order.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$TabItem$2 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem tabItem = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem();
		// Each string lands in the field at the same position the writer used. Swapping two reads,
		// for example icon path and selected icon path, would exchange their values without any
		// error.
		tabItem.mPagePath = in.readString();
		tabItem.mIconPath = in.readString();
		tabItem.mSelectedIconPath = in.readString();
		tabItem.mText = in.readString();
		return tabItem;
	}
}
