/*
 * Activity base that takes its Resources and SharedPreferences from the BdApplicationWrapper
 * singleton rather than from this activity's own context.
 */
package com.baidu.browser.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;

public class BdRootActivity extends Activity {

	@Override
	public Resources getResources() {
	    return BdApplicationWrapper.getInstance().getResources();
	}

	@Override
	public SharedPreferences getSharedPreferences(String name, int mode) {
		return BdApplicationWrapper.getInstance().getSharedPreferences(name, mode);
	}

	/**
	 * onCreate adds nothing and only defers to Activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
