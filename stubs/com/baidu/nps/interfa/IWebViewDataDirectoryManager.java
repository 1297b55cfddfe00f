// Stand-in for the NPS plugin framework (com.baidu.nps, not served): how the host keeps each process's WebView data apart.
package com.baidu.nps.interfa;

public interface IWebViewDataDirectoryManager {
    void setDataDirectorySuffix();
}
