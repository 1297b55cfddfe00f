/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import com.baidu.sapi2.callback.TitleBtnCallback;

/** Title bar of the Passport pages. */
public class PassportViewManager {
    private static final PassportViewManager INSTANCE = new PassportViewManager();

    private TitleViewModule titleViewModule;
    private TitleBtnCallback titleBtnCallback;

    public static PassportViewManager getInstance() {
        return INSTANCE;
    }

    public void configTitle(TitleViewModule module) {
        this.titleViewModule = module;
    }

    public TitleViewModule getTitleViewModule() {
        return titleViewModule;
    }

    public void setTitleBtnCallback(TitleBtnCallback callback) {
        this.titleBtnCallback = callback;
    }

    public TitleBtnCallback getTitleBtnCallback() {
        return titleBtnCallback;
    }

    public static class TitleViewModule {
    }
}
