// Stand-in for the live-room plugin's host interfaces (com.baidu.searchbox.live.interfaces, not served): the host service ("live", "net") that makes requests.
package com.baidu.searchbox.live.interfaces.service;

import com.baidu.searchbox.live.interfaces.net.INetWork;

public interface NetworkAgentService {
    INetWork buildNetworkInstance();
}
