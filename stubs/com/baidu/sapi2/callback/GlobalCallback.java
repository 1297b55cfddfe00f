/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.callback;

/** App-wide hooks of the SDK. */
public abstract class GlobalCallback {
    public void onNeedInitPassSdk() {
    }

    /** Called when the session changes other than through a page's own listener. */
    public void onLoginStatusChange() {
    }
}
