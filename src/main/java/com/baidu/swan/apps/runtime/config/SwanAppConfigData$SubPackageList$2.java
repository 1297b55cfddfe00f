/*
 * Writes a SubPackageList as the SubPackage list, followed by the exist, pages and independent
 * maps.
 */
package com.baidu.swan.apps.runtime.config;

public final class SwanAppConfigData$SubPackageList$2 extends com.baidu.swan.apps.runtime.config.SwanConfigWriter<com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList>
 {
	@java.lang.Override
	public void writeObject(com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackageList packageList, com.baidu.swan.apps.io.SwanDataOutputStream out) throws Exception
	{
		out.writeObjectList(packageList.mPackageList, com.baidu.swan.apps.runtime.config.SwanAppConfigData.SubPackage.WRITER);
		// The pages and independent maps are both string maps. Their order here must stay in step
		// with the reader, which cannot tell them apart.
		out.writeBoolMap(packageList.mSubPackagesExistMap);
		out.writeStringMap(packageList.mSubPackagesPagesMap);
		out.writeStringMap(packageList.mSubPagesIndependentMap);
	}
}
