/*
 * Runs each submitted Runnable on its own newly created thread.
 */
package com.baidu.kc.nps.impl

import com.baidu.nps.interfa.IThreadManager

class ThreadManagerImpl : IThreadManager {
    override fun run(run: Runnable) {
        Thread(run).start()
    }
}
