/*
 * Writes one SubPackage as root, pages, then the independent flag. This order must match the
 * SubPackage reader exactly, or later fields are misread.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SubPackage$2 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage pkg, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeString(pkg.mRoot);
		out.writeStringList(pkg.mPages);
		out.writeBoolean(pkg.mIsIndependent);
	}
}
