package com.baidu.kc.net.httpdns;

import android.content.Context;

/**
 * Holds the HTTPDNS account and the hosts whose addresses HttpDns resolves. Set once by
 * HttpHelper when HTTPDNS is enabled and both account values are given.
 */
public class DnsHelper {
    private static final DnsHelper INSTANCE = new DnsHelper();

    private Context context;
    private String accountId;
    private String secret;
    private String[] hosts = new String[0];

    public static DnsHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param urls the API base URLs (host and kvxHost); their host names are the ones resolved
     */
    public synchronized void init(Context context, String accountId, String secret, String... urls) {
        this.context = context.getApplicationContext();
        this.accountId = accountId;
        this.secret = secret;
        java.util.List<String> names = new java.util.ArrayList<>();
        for (String url : urls) {
            okhttp3.HttpUrl parsed = url == null ? null : okhttp3.HttpUrl.parse(url);
            if (parsed != null && !names.contains(parsed.host())) {
                names.add(parsed.host());
            }
        }
        this.hosts = names.toArray(new String[0]);
    }

    public boolean isInited() {
        return accountId != null && secret != null;
    }

    /** Whether hostname is one of the API hosts handed to init. */
    public boolean isApiHost(String hostname) {
        for (String host : hosts) {
            if (host.equalsIgnoreCase(hostname)) {
                return true;
            }
        }
        return false;
    }
}
