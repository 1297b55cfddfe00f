// Stand-in for the searchbox package-management SDK (PMS, com.baidu.searchbox.pms, not served): packages the server asks to roll back.
package com.baidu.searchbox.pms.bean;

public class DegradeData {
}
