/*
 * Writes a TabBarConfig as four ints, then its tab items through TabItem's WRITER.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$TabBarConfig$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabBarConfig tabBarConfig, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		// The four ints are positional. The reader assigns them back in this same order: color,
		// selected color, border style, background color. Reordering them here would swap their
		// values.
		out.writeInt(tabBarConfig.mColor);
		out.writeInt(tabBarConfig.mSelectedColor);
		out.writeInt(tabBarConfig.mBorderStyle);
		out.writeInt(tabBarConfig.mBackgroundColor);
		out.writeObjectList(tabBarConfig.mTabItems, com.baidu.swan.apps.runtime.config.SwanAppConfigData.TabItem.WRITER);
	}
}
