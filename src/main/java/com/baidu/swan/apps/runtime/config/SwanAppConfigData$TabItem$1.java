/*
 * Writes one TabItem as four strings in this order: page path, icon path, selected icon path, then
 * text. The TabItem reader reads them back in the same order.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$TabItem$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem tabItem, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeString(tabItem.mPagePath);
		out.writeString(tabItem.mIconPath);
		out.writeString(tabItem.mSelectedIconPath);
		out.writeString(tabItem.mText);
	}
}
