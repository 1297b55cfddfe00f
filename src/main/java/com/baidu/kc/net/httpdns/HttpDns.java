package com.baidu.kc.net.httpdns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * OkHttp resolver installed when HTTPDNS is enabled. The HTTPDNS service itself is not part of
 * the app; API hosts and all others are resolved by the system resolver, which is also what an
 * HTTPDNS client falls back to when its service gives no answer.
 */
public class HttpDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
