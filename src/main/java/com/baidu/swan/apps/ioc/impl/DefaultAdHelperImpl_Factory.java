/*
 * Keeps one lazily built DefaultAdHelperImpl shared by all callers, created under the class lock
 * after a second null check.
 */
package com.baidu.swan.apps.ioc.impl;

public class DefaultAdHelperImpl_Factory {
	public static volatile DefaultAdHelperImpl instance;

	private DefaultAdHelperImpl_Factory() {
	}

	public static DefaultAdHelperImpl get() {
		if (instance == null) {
			synchronized (DefaultAdHelperImpl_Factory.class) {
				if (instance == null) {
					instance = new DefaultAdHelperImpl();
				}
			}
		}
		return instance;
	}
}
