// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): how a package is downloaded.
package com.baidu.searchbox.pms.download;

public class DownloadOptions {
    public boolean saveToDb = true;
    public String fileDir;
}
