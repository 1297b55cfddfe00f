// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): in the SDK this publishes the
// UBC service to the app's other processes over IPC. Here every process records locally through
// LocalUBCManager, so there is nothing to publish.
package com.baidu.ubc;

public final class UBCIPCManager {
    private UBCIPCManager() {
    }

    public static void addUBCRemoteService() {
    }
}
