/*
 * Builds the BDPTask singleton on whatever thread runs this, restores cached task state, then
 * marks async loading done, wakes waiters and drains the action queue, logging the elapsed time.
 */
package com.baidu.bdtask

import android.os.SystemClock
import com.baidu.bdtask.framework.utils.DebugTrace
import com.baidu.bdtask.service.cache.TaskCacheManager

/**
 * 异步初始化BDPTask
 *
 */
class BDPTaskAsyncInit : Runnable {

    override fun run() {
        val start = SystemClock.elapsedRealtime()
        // The instance must be set before the restore below, which reaches it through getInstance.
        BDPTask.setInstance(BDPTask())
        //加载任务状态并恢复。
        val loadTaskState = TaskCacheManager.instance.loadTaskState()
        BDPTask.getInstance().taskStateRestore(loadTaskState)
        // Set only after the restore, so the loaded flag is never true before cached state is
        // applied.
        BDPTask.setAsyncLoaded(true)
        BDPTask.asyncLockNotify()
        BDPTask.offerActionQueue()
        DebugTrace.debug("async init cost:${SystemClock.elapsedRealtime() - start}ms")
    }

    companion object {
        val instance = BDPTaskAsyncInit()
    }
}
