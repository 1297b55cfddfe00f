/*
 * Looks up display text for a key in a map that is fetched from UfoSDK on first use and cached in
 * the shared ResourceIds.chineseMap.
 */
package com.baidu.ufosdk.util;

import com.baidu.ufosdk.ResourceIds;
import com.baidu.ufosdk.UfoSDK;

public class ChineseMapper {//获取中文

	/**
	 * @param key 要翻译成中文的key
	 * @return String
	 */
	public static String translateToChinese(String key) {

		if (ResourceIds.chineseMap == null) {

			ResourceIds.chineseMap = UfoSDK.getChineseMap();
		}

		if (ResourceIds.chineseMap.containsKey(key)) {

			return ResourceIds.chineseMap.get(key);
		} else {

			return "";
		}
	}

}
