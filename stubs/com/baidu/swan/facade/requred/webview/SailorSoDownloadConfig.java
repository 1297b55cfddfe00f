// Stand-in for the Baidu smart mini-program runtime (com.baidu.swan, not served): the silent
// download of the Sailor web-engine libraries. There is no download server here: nothing is fetched.
package com.baidu.swan.facade.requred.webview;

public final class SailorSoDownloadConfig {
    private SailorSoDownloadConfig() {
    }

    public static void downloadSoSilent() {
    }
}
