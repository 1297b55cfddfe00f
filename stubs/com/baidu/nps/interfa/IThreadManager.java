// Stand-in for the NPS plugin framework (com.baidu.nps, not served): where the host runs the framework's background work.
package com.baidu.nps.interfa;

public interface IThreadManager {
    void run(Runnable runnable);
}
