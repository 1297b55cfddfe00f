// Stand-in for the live-room plugin's host interfaces (com.baidu.searchbox.live.interfaces, not served): the host service ("live", "lightbrowser") that builds web page views.
package com.baidu.searchbox.live.interfaces.service;

import com.baidu.searchbox.live.interfaces.browser.IBrowserView;

public interface BrowserProxyService {
    IBrowserView buildLightBrowserViewInstance();
}
