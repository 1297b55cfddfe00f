// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): the packages a request found (new ones and updated ones).
package com.baidu.searchbox.pms.bean;

import java.util.ArrayList;
import java.util.List;

public class ResultData {
    public List<PackageInfo> addList = new ArrayList<>();
    public List<PackageInfo> updateList = new ArrayList<>();
}
