// Stand-in for the NPS plugin framework (com.baidu.nps, not served): how the host hears that a plugin package changed.
package com.baidu.nps.interfa;

public interface IPackageChangeNotifier {
    void onPackageChange(String packageName, int state);
}
