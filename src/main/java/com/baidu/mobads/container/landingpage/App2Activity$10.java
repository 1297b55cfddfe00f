/*
 * Handles the two top action bar buttons of the landing page: each click does its work on
 * App2Activity and then adds one to its own counter in mLandingPageTrackingInfo.
 */
package com.baidu.mobads.container.landingpage;

public class App2Activity$10 implements XActionBar.OnButtonClickListener {
    public final App2Activity app;

    public App2Activity$10(App2Activity app) {
        this.app = app;
    }

    @Override // com.baidu.mobads.container.landingpage.XActionBar.OnButtonClickListener
    public void onGoBackBttonClick() {
        // The page state and close cause are set before the exit animation starts, so both are
        // already in place whenever that animation leads to finishing.
        this.app.updateLpState("backBtnFinish");
        this.app.closeCause = "topLeftBtn";
        this.app.runActivityExitAnimation();
        this.app.mLandingPageTrackingInfo.mButtonClickTopGoBack++;
    }

    @Override // com.baidu.mobads.container.landingpage.XActionBar.OnButtonClickListener
    public void onThreePointButtonClick() {
        this.app.showBottomView();
        this.app.mLandingPageTrackingInfo.mButtonClickTopThreePoint++;
    }
}
