/*
 * Lazily creates a single shared CommonNodeGuideImpl with double-checked locking, and the volatile
 * field publishes it fully built to other threads.
 */
package com.baidu.swan.apps.ioc.impl;

public class CommonNodeGuideImpl_Factory {
	public static volatile CommonNodeGuideImpl instance;

	private CommonNodeGuideImpl_Factory() {
	}

	public static CommonNodeGuideImpl get() {
		if (instance == null) {
			synchronized (CommonNodeGuideImpl_Factory.class) {
				if (instance == null) {
					instance = new CommonNodeGuideImpl();
				}
			}
		}
		return instance;
	}
}
