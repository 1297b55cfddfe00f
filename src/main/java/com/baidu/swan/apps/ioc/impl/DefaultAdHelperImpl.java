/*
 * Gives ad code the host's context: app key and id, device identifiers, cookies, the launch scene,
 * screen and notch sizes, and the user agent. It also hands ad downloads and file provider URIs to
 * the runtime services. Most getters return an empty string, an empty object, zero or false when
 * no current app or activity is available, so callers get a value rather than null for these
 * cases. Each method reads current runtime state on each call and keeps no state of its own.
 */
package com.baidu.swan.apps.ioc.impl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.baidu.swan.apps.SwanNative;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.model.SwanAppLaunchInfo;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.ua.SwanAppUserAgent;
import com.baidu.swan.apps.util.SwanAppRomUtils;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.apps.util.SwanContentUtils;
import com.baidu.swan.game.ad.downloader.interfaces.IDownloadCallback;
import com.baidu.swan.game.ad.downloader.model.DownloadParams;
import com.baidu.swan.game.ad.ioc.interfaces.IAdHelper;

import java.io.File;

import org.json.JSONObject;

public class DefaultAdHelperImpl implements IAdHelper {
	@Override
	public String getAppKey() {
		// Uses SwanApp.get() with a null check, so an absent app yields an empty key instead of an
		// exception.
		SwanApp swanApp = SwanApp.get();
		return swanApp != null ? swanApp.getAppKey() : "";
	}

	@Override
	public String getAppId() {
		SwanApp swanApp = SwanApp.get();
		return swanApp != null ? swanApp.id : "";
	}

	@Override
	public String getIMEI() {
		return SwanAppUtils.getIMEI();
	}

	@Override
	public String getCUID() {
		String cuid = SwanAppRuntime.getSwanAppAccountRuntime()
				.getDeviceIdentity(SwanAppRuntime.getAppContext());
		// TextUtils.isEmpty treats both null and "" as empty, so the IMEI replaces any missing
		// device identity.
		return TextUtils.isEmpty(cuid) ? SwanAppUtils.getIMEI() : cuid;
	}

	@Override
	public String getHostName() {
		return SwanAppRuntime.getConfig().getHostName();
	}

	@Override
	public String getCookieFromDomain(String session) {
		return SwanAppRuntime.getCookieRuntime()
				.createCookieManager().getCookie(session);
	}

	@Override
	public String getSdkVersion() {
		return SwanNative.getVersion();
	}

	@Override
	public String getScene() {
		// Both the app and its launch info must be present to report where the launch came from;
		// otherwise the scene is "".
		SwanApp swanApp = SwanApp.getOrNull();
		if (swanApp != null) {
			SwanAppLaunchInfo launchInfo = swanApp.getInfo();
			if (launchInfo != null) {
				return launchInfo.getLaunchFrom();
			}
		}
		return "";
	}

	@Override
	public int getScreenDisplayWidth() {
		// The current screen size is a pair whose first element is the width, read fresh on each
		// call.
		return SwanAppController.getInstance().getCurScreenSize().first;
	}

	@Override
	public int getScreenDisplayHeight() {
		// The second element of the same pair is the height, so width and height may come from
		// different reads if the size changes between calls.
		return SwanAppController.getInstance().getCurScreenSize().second;
	}

	@Override
	public String getEqId() {
		SwanApp swanApp = SwanApp.getOrNull();
		// optString returns "" when the search object has no "eqid" key, so a present app without
		// that key also gives "".
		return swanApp != null ? swanApp.getInfo().getBaiduSearchObject().optString("eqid", "") : "";
	}

	@Override
	public JSONObject getExtJSon() {
		SwanApp swanApp = SwanApp.getOrNull();
		// This empty object is returned only when no app is current; otherwise the launch info's
		// ext object is returned.
		JSONObject extJs = new JSONObject();
		return swanApp != null ? swanApp.getInfo().getExtJSonObject() : extJs;
	}

	@Override
	public String processWebViewUA(String src) {
		return SwanAppUserAgent.processWebViewUA(src);
	}

	@Override
	public boolean handleAdDownload(Context context, JSONObject downloadData, DownloadParams.SwanAppDownloadType downloadType,
									IDownloadCallback callback) {
		return SwanAppRuntime.getAppDownloadRuntime()
				.handleAdDownload(context, downloadData, downloadType, callback);
	}

	@Override
	public Uri geProviderUriForFile(Context context, File file) {
		return SwanContentUtils.geProviderUriForFile(context, file);
	}

	@Override
	public int getNotchHeight() {
	    // The notch lookup needs an activity, so 0 is reported while none is attached.
	    if (SwanAppController.getInstance().getActivity() != null) {
			return SwanAppRomUtils.getNotchHeight(SwanAppController.getInstance().getActivity());
		}
		return 0;
	}

	@Override
	public boolean isViewCoveredByCamera(View view) {
	    // With no attached activity there is nothing to measure against, so the view counts as not
	    // covered.
	    if (SwanAppController.getInstance().getActivity() != null) {
			return SwanAppRomUtils.isViewCoveredByCamera(SwanAppController.getInstance().getActivity(), view);
		}
		return false;
	}
}
