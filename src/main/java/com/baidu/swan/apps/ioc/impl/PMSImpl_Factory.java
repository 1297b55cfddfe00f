/*
 * Holds one lazily created PMSImpl, built under the class lock only while the volatile field is
 * still null.
 */
package com.baidu.swan.apps.ioc.impl;

public class PMSImpl_Factory {
	public static volatile PMSImpl instance;

	private PMSImpl_Factory() {
	}

	public static PMSImpl get() {
		if (instance == null) {
			synchronized (PMSImpl_Factory.class) {
				if (instance == null) {
					instance = new PMSImpl();
				}
			}
		}
		return instance;
	}
}
