// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): a package request: its channels, each with its packages and callback.
package com.baidu.searchbox.pms.init;

import com.baidu.searchbox.pms.callback.PackageCallback;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {
    private String runType;
    private final List<Channel> channels = new ArrayList<>();

    public RequestParams setRunType(String runType) {
        this.runType = runType;
        return this;
    }

    public String getRunType() {
        return runType;
    }

    public RequestParams addChannel(Channel channel) {
        channels.add(channel);
        return this;
    }

    public List<Channel> getChannelList() {
        return channels;
    }

    public static class Channel {
        private String channelId;
        private List<String> packageNames = new ArrayList<>();
        private boolean fetchAllPackages;
        private PackageCallback callback;

        public Channel setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public String getChannelId() {
            return channelId;
        }

        public Channel setPackageNames(List<String> packageNames) {
            this.packageNames = packageNames;
            return this;
        }

        public List<String> getPackageNames() {
            return packageNames;
        }

        public Channel setFetchAllPackages(boolean fetchAll) {
            this.fetchAllPackages = fetchAll;
            return this;
        }

        public boolean isFetchAllPackages() {
            return fetchAllPackages;
        }

        public Channel setCallback(PackageCallback callback) {
            this.callback = callback;
            return this;
        }

        public PackageCallback getCallback() {
            return callback;
        }
    }
}
