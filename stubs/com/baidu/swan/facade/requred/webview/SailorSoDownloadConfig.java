/*
 * Stand-in for the Baidu mini-program (swan) runtime behind com.baidu.kc.swan.SwanInit (com.baidu.swan.facade.requred.webview),
 * which is not available here. Launches are recorded in SwanAppLaunchHelper.launched; no
 * mini-program runs.
 */
package com.baidu.swan.facade.requred.webview;

/** Would download the mini-program WebView kernel; there is none to fetch. */
public class SailorSoDownloadConfig {
    public static void downloadSoSilent() {
    }
}
