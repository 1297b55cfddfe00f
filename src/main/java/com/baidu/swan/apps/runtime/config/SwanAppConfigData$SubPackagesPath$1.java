/*
 * Writes a SubPackagesPath as only its mSubPackagesPathMap string map, the value the path reader
 * reads back.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SubPackagesPath$1 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath path, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeStringMap(path.mSubPackagesPathMap);
	}
}
