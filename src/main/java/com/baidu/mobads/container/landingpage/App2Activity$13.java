/*
 * Handles the three buttons of the bottom menu. Refresh and copy each count the click in
 * mLandingPageTrackingInfo, then do their work on App2Activity, then dismiss the menu with the
 * exit animation.
 */
package com.baidu.mobads.container.landingpage;

public class App2Activity$13 implements XLPBottomView.OnBottomButtonClickListener {
    public final App2Activity app;

    public App2Activity$13(App2Activity app) {
        this.app = app;
    }

    @Override // com.baidu.mobads.container.landingpage.XLPBottomView.OnBottomButtonClickListener
    public void onRefresh() {
        App2Activity app2Activity = this.app;
        app2Activity.mLandingPageTrackingInfo.mButtonClickBottomRefresh++;
        app2Activity.refreshWebView();
        App2Activity app2Activity2 = this.app;
        app2Activity2.runBottomViewExitAnimation(app2Activity2.mBackgroundView, app2Activity2.mBottomView);
    }

    @Override // com.baidu.mobads.container.landingpage.XLPBottomView.OnBottomButtonClickListener
    public void onCopyUrl() {
        App2Activity app2Activity = this.app;
        app2Activity.mLandingPageTrackingInfo.mButtonClickBottomCopyUrl++;
        app2Activity.copyCurrentPageUrl();
        App2Activity app2Activity2 = this.app;
        app2Activity2.runBottomViewExitAnimation(app2Activity2.mBackgroundView, app2Activity2.mBottomView);
    }

    @Override // com.baidu.mobads.container.landingpage.XLPBottomView.OnBottomButtonClickListener
    public void onCancel() {
        // Cancel has no action of its own: it only counts the click and dismisses the menu, the
        // same exit animation that a plain click on the view in App2Activity$12 plays.
        App2Activity app2Activity = this.app;
        app2Activity.mLandingPageTrackingInfo.mButtonClickBottomCancel++;
        App2Activity app2Activity2 = this.app;
        app2Activity2.runBottomViewExitAnimation(app2Activity2.mBackgroundView, app2Activity2.mBottomView);
    }
}
