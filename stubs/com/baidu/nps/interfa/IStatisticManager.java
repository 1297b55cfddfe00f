// Stand-in for the NPS plugin framework (com.baidu.nps, not served): how the host records the framework's results.
package com.baidu.nps.interfa;

public interface IStatisticManager {
    void recordInstallResult(int responseStatus, String packageName, int installResult, String message);

    void recordDownloadResult(int responseStatus, String packageName, int downloadResult, String message);

    void recordInvokeResult(int responseStatus, String packageName, int invokeResult, String message);

    void recordResult(long responseStatus, int result, String message);

    void recordException(int things, String data, String message);

    void recordPeriod(long serverDate, long dataVer);
}
