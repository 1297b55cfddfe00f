/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.callback;

/** Title-bar buttons of the Passport pages; true means the app handled the click. */
public interface TitleBtnCallback {
    boolean onLeftBtnClick();

    boolean onRightClick();
}
