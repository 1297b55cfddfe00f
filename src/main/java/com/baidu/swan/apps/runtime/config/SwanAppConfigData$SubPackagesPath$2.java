/*
 * Reads a SubPackagesPath from a single string map.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SubPackagesPath$2 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		java.util.Map<java.lang.String, java.lang.String> map = in.readStringMap();
		// A null map gives the type's null object, so callers get a SubPackagesPath rather than
		// null. Any non-null map, empty or not, becomes the mSubPackagesPathMap of a new instance.
		if (map == null) 
		{
			return com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath.createNullObject();
		}
		else
		{
			com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath path = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackagesPath();
			path.mSubPackagesPathMap = map;
			return path;
		}
	}
}
