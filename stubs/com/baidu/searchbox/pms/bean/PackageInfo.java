// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): a package on the package server.
package com.baidu.searchbox.pms.bean;

public class PackageInfo {
    public String channelId;
    public String packageName;
    public String md5;
    public String downloadUrl;
    public String filePath;
    public int isSilence;
}
