/*
 * Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol.ui), which
 * is not available here. Told when the personal-data list page needs a passport sign-in that is
 * not set up.
 */
package com.baidu.sofire.xclient.privacycontrol.ui;

public interface IDoubleListCallBack {
    void onPassNotInit();
}
