// Stand-in for the live-room plugin's host interfaces (com.baidu.searchbox.live.interfaces, not served): the answer to a request (HTTP status and body, or a negative error code and the failure).
package com.baidu.searchbox.live.interfaces.net;

public class NetResponse {
    public int responseCode;
    public int netErrorCode;
    public String decodedResponseStr;
    public String exception;
}
