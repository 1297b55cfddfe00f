/*
 * Adaptation entry point that hands out the account sync manager and an OAuth object creator. The
 * creator builds each OAuth request type by passing its arguments directly to that type's
 * constructor, so request behaviour depends only on those classes. Neither factory method caches
 * its result.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.adaptation.interfaces.IAccountSyncManager;
import com.baidu.swan.apps.adaptation.interfaces.IOAuthObjectCreator;
import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAdaptation;
import com.baidu.swan.apps.api.module.account.LoginApi;
import com.baidu.swan.apps.setting.oauth.request.Accredit;
import com.baidu.swan.apps.setting.oauth.request.Authorize;
import com.baidu.swan.apps.setting.oauth.request.CheckSessionRequest;
import com.baidu.swan.apps.setting.oauth.request.GetOpenIdRequest;
import com.baidu.swan.apps.setting.oauth.request.GetSwanIdRequest;
import com.baidu.swan.apps.setting.oauth.request.LoginRequest;
import com.baidu.swan.apps.setting.oauth.request.MaOpenDataRequest;

public class DefaultSwanAppAdaptation implements ISwanAppAdaptation {
    public static final String TAG = "DefaultSwanAppAdaptation";
    /**
     * Not final: it is copied from SwanAppLibConfig.DEBUG once, when the class initialises, and
     * can be reassigned later.
     */
    public static boolean DEBUG = SwanAppLibConfig.DEBUG;

    @Override
    public IOAuthObjectCreator createOAuthObjectCreator() {
       // Each call builds a fresh creator; the creator has no state, so callers may keep or
       // discard it freely.
       return new DefaultOAuthObjectCreator();
    }

    @Override
    public IAccountSyncManager getAccountSyncManager() {
        // A new sync manager is returned on every call, so state held inside one instance is not
        // shared with later callers.
        return new DefaultAccountSyncManagerImpl();
    }

    /**
     * Static and private: it holds no reference to the adaptation instance and is reachable only
     * through createOAuthObjectCreator.
     */
    private static class DefaultOAuthObjectCreator implements IOAuthObjectCreator {

        @Override
        public Accredit createAccredit(Activity activity, boolean supportLegacy, String scope, String state) {
            return new Accredit(activity, supportLegacy, scope, state);
        }

        @Override
        public Authorize createAuthorize(Context context, boolean supportLegacy, boolean maFavoriteAuthorize,
                                         String[] upLoginCookies, String lpPairKey, boolean islightAppHost) {
            // All six arguments are forwarded in the order received, including the cookie array
            // and the pair key, without null checks.
            return new Authorize(context, supportLegacy, maFavoriteAuthorize, upLoginCookies, lpPairKey,
                    islightAppHost);
        }

        @Override
        public CheckSessionRequest createCheckSessionRequest(Context context, String proxyUrl) {
            // The proxy URL is passed through unchanged; any validation happens inside
            // CheckSessionRequest.
            return new CheckSessionRequest(context, proxyUrl);
        }

        @Override
        public GetSwanIdRequest createGetSwanIdRequest(Context context) {
            return new GetSwanIdRequest(context);
        }

        @Override
        public GetOpenIdRequest createGetOpenIdRequest(Context context) {
            return new GetOpenIdRequest(context);
        }

        @Override
        public LoginRequest createLoginRequest(Activity activity,
                                               LoginApi.LoginTimeoutConfig config,
                                               Bundle extras) {
            // The timeout config and extras bundle go straight to LoginRequest; this creator adds
            // no defaults.
            return new LoginRequest(activity, config, extras);
        }

        @Override
        public MaOpenDataRequest createMaOpenDataRequest(Activity activity,
                                                         String encryptedData, String iv, boolean maFavAuthorize,
                                                         boolean supportFallback) {
            return new MaOpenDataRequest(activity, encryptedData, iv, maFavAuthorize);
        }
    }
}
