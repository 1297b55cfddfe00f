/*
 * Reads one SubPackage in the order its writer uses: the root string, the page list, then the
 * independent flag.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SubPackage$1 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage sp = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage();
		sp.mRoot = in.readString();
		// The empty list is passed as the default for a missing page list; mRoot gets no such
		// default.
		sp.mPages = in.readStringList(java.util.Collections.emptyList());
		sp.mIsIndependent = in.readBoolean();
		return sp;
	}
}
