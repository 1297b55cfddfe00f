/*
 * Default base for package-management callbacks, for subclasses to extend. Each getter for a
 * type-specific download callback, node handler or request parameter map returns null, and each
 * notification hook does nothing, so a subclass overrides only what it uses. handlePmsEvent is the
 * one method with logic: it consumes the performance-report event from the caller's set and
 * forwards two strings from the Bundle to onPerformanceUbcEvent.
 */
package com.baidu.swan.pms.callback;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.swan.pms.model.PMSError;
import com.baidu.swan.pms.model.PMSExtension;
import com.baidu.swan.pms.model.PMSFramework;
import com.baidu.swan.pms.model.PMSPkgMain;
import com.baidu.swan.pms.model.PMSPkgSub;
import com.baidu.swan.pms.model.PMSPlugin;
import com.baidu.swan.pms.model.PMSSoLib;
import com.baidu.swan.pms.network.response.PMSGetPkgListResponse;
import com.baidu.swan.pms.node.pkg.PackageNodeHandler;
import com.baidu.swan.pms.utils.PMSPkgCountSet;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Pms Callback
 */
public abstract class PMSCallback implements IPMSCallback, IUPStreamParams {

    /**
     * Always returns an empty Bundle. The caller's set is changed in place, so afterwards it holds
     * only the events not handled here; for example, {"event_performance_ubc", "x"} leaves {"x"}.
     */
    @Override
    public Bundle handlePmsEvent(@NonNull Bundle params, @NonNull Set<String> eventList) {
        Bundle result = new Bundle();
        if (eventList.contains("event_performance_ubc")) {
            // Bundle.getString gives null for a missing key, and that null is passed on unchanged.
            onPerformanceUbcEvent(
                    params.getString("performance_ubc_event_id"),
                    params.getString("performance_ubc_extra_key_for_event")
            );
            // The removal needs a mutable set; PmsEventHelper.dispatchEvent passes a new HashSet.
            eventList.remove("event_performance_ubc");
        }
        return result;
    }

    /**
     * Null means no callback for this package kind; the other getters below follow the same rule.
     */
    @Nullable
    public IDownStreamCallback<PMSPlugin> getPluginCallback() {
        return null;
    }

    @Nullable
    public IDownStreamCallback<PMSSoLib> getSoLibCallback() {
        return null;
    }

    @Nullable
    public IDownStreamCallback<PMSFramework> getFrameworkCallback() {
        return null;
    }

    @Nullable
    public AbsPMSBatchDownStreamCallback<PMSGetPkgListResponse.Item> getPkgListCallback() {
        return null;
    }

    @Nullable
    public ISwanAppCallback getAppInfoCallback() {
        return null;
    }

    @Nullable
    public IDownStreamCallback<PMSPkgMain> getMainCallback() {
        return null;
    }

    @Nullable
    public IDownStreamCallback<PMSPkgSub> getSubCallback() {
        return null;
    }

    @Nullable
    public IDownStreamCallback<PMSExtension> getExtensionCallback() {
        return null;
    }

    @Override
    public void onStatRecord(String type, String value, @Nullable JSONObject extJson) {

    }

    /**
     * The from argument is ignored by this default.
     */
    @Nullable
    public PackageNodeHandler getPkgNodeHandler(@Nullable String from) {
        return null;
    }

    @Override
    public void onNoPackage() {

    }

    @Override
    public void onFetchStart() {

    }

    @Override
    public void onFetchError(PMSError error) {

    }

    @Override
    public void onFetchSuccess() {

    }

    @Override
    public void onPrepareDownload(PMSPkgCountSet countSet) {

    }

    @Override
    public void onTotalPkgDownloadFinish() {
    }

    /**
     * Empty by default, so the event consumed in handlePmsEvent is dropped unless a subclass
     * overrides this.
     */
    @Override
    public void onPerformanceUbcEvent(String eventId, String extraJson) {
    }

    @Override
    public void onResponse(String from, int rspCode) {

    }

    /**
     * Returns null rather than an empty map, as do the post and URL parameter getters below.
     */
    @Nullable
    @Override
    public Map<String, String> getHeaderParams() {
        return null;
    }

    @Nullable
    @Override
    public Map<String, String> getPostParams() {
        return null;
    }

    @Nullable
    @Override
    public Map<String, String> getUrlParams() {
        return null;
    }
}
