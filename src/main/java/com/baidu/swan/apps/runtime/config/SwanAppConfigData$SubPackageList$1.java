/*
 * Reads a SubPackageList in the writer's order. First comes the list of SubPackage entries, then a
 * boolean map for mSubPackagesExistMap, then two string maps for mSubPackagesPagesMap and
 * mSubPagesIndependentMap. Each field that reads back null is replaced by an empty ArrayList or
 * HashMap, so a returned list holds no null collections.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SubPackageList$1 extends com.baidu.swan.apps.runtime.config.SwanConfigReader<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList>
 {
	@java.lang.Override
	public com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList readObject(com.baidu.swan.apps.io.SwanDataInputStream in) throws Exception
	{
		com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList packageList = new com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList();
		packageList.mPackageList = in.readObjectList(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage.READER);
		if (packageList.mPackageList == null) 
		{
			packageList.mPackageList = new java.util.ArrayList<>();
		}
		// The maps are read in a fixed order. The two string maps have the same type, so swapping
		// their reads would silently exchange their contents rather than fail.
		packageList.mSubPackagesExistMap = in.readBoolMap();
		if (packageList.mSubPackagesExistMap == null) 
		{
			packageList.mSubPackagesExistMap = new java.util.HashMap<>();
		}
		packageList.mSubPackagesPagesMap = in.readStringMap();
		if (packageList.mSubPackagesPagesMap == null) 
		{
			packageList.mSubPackagesPagesMap = new java.util.HashMap<>();
		}
		packageList.mSubPagesIndependentMap = in.readStringMap();
		if (packageList.mSubPagesIndependentMap == null) 
		{
			packageList.mSubPagesIndependentMap = new java.util.HashMap<>();
		}
		return packageList;
	}
}
