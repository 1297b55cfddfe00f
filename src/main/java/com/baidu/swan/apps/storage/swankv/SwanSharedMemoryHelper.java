/*
 * Hands out one SwanSharedMemory per name in the current process and caches each in the static
 * sObjectPool. create checks the pool first and otherwise asks getAshFd for a descriptor. In that
 * call, the main process allocates the region natively and broadcasts it, while other processes
 * request the main process's descriptor. When a new descriptor reaches a non-main process,
 * updateAshFd rebuilds the cached object's SwanKV over it.
 */
package com.baidu.swan.apps.storage.swankv;

import androidx.collection.ArrayMap;

import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.storage.swankv.AshmemFileDescriptor;
import com.baidu.storage.swankv.SwanKV;
import com.baidu.swan.apps.SwanAppLibConfig;

import java.util.Map;

/**
 * 管理SharedMemory文件的辅助类
 */
@SuppressWarnings("all")
public class SwanSharedMemoryHelper {

    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;

    /**
     * 统一默认大小
     */
    public static final int DEFAULT_SIZE = 1024 * 4;

    /**
     * 创建一个SwanSharedMemory对象。（非主体进程，会从主体进程获取文件描述符）
     *
     * @param name         名称标识
     * @param memoryLength 内存大小
     * @return 创建或已被创建的SwanSharedMemory对象
     */
    public static SwanSharedMemory create(String name, int memoryLength) {
        // A null name becomes the empty string and a non-positive length becomes DEFAULT_SIZE, so
        // create(null, 0) caches under "" with a 4096-byte region.
        if (name == null) {
            name = "";
        }
        if (memoryLength <= 0) {
            memoryLength = DEFAULT_SIZE;
        }
        synchronized (sObjectPool) {
            // A cached object is returned whatever memoryLength is, so a later call asking for a
            // larger size still gets the original region.
            if (sObjectPool.containsKey(name)) {
                return sObjectPool.get(name);
            }
            // getAshFd locks sObjectPool again, which works because Java monitors are reentrant. A
            // null descriptor caches nothing, so the next call tries again.
            AshmemFileDescriptor ashmemFileDescriptor = getAshFd(name, memoryLength);
            if (ashmemFileDescriptor != null) {
                SwanSharedMemory swanSharedMemory = new SwanSharedMemory(ashmemFileDescriptor);
                sObjectPool.put(name, swanSharedMemory);
                return swanSharedMemory;
            }
        }
        return null;
    }

    /**
     * 从主体进程获取匿名共享内存描述信息，若没有，会自行创建；
     * （若自行创建后，会有广播更新其他已经创建的分命名进程）
     */
    public static AshmemFileDescriptor getAshFd(String name, int memoryLength) {
        try {
            if (!ProcessUtils.isMainProcess()) {
                return GetMainFileDescriptorDelegation.getMainProcessFd(name, memoryLength);
            } else {
                synchronized (sObjectPool) {
                    SwanSharedMemory swanSharedMemory = sObjectPool.get(name);
                    if (swanSharedMemory != null && swanSharedMemory.getAshmemFileDescriptor() != null) {
                        return swanSharedMemory.getAshmemFileDescriptor();
                    }
                    // A negative descriptor number falls through to return null. The new
                    // descriptor is not pooled here, because create caches the object that wraps
                    // it.
                    int ashmemFD = SwanKVImpl.getAshmemFD(name, memoryLength);
                    if (ashmemFD >= 0) {
                        AshmemFileDescriptor ashmemFileDescriptor = new AshmemFileDescriptor(name, ashmemFD, memoryLength);
                        SwanFileDescriptorDelegation.sendBroadcast(ashmemFileDescriptor);
                        return ashmemFileDescriptor;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any Throwable, including a failed cross-process request, yields null.
            if (DEBUG) {
                throwable.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 在非主体进程中，按主体进程新的匿名共享内存描述，刷新缓存的SwanSharedMemory对象中的SwanKV；
     */
    public static void updateAshFd(AshmemFileDescriptor ashmemFileDescriptor) {
        synchronized (SwanSharedMemoryHelper.class) {
            // The store is rebuilt only in a non-main process, only for a cached name, and only
            // when the file numbers differ, so an identical broadcast is ignored.
            if (!ProcessUtils.isMainProcess()) {
                SwanSharedMemory swanSharedMemory = sObjectPool.get(ashmemFileDescriptor.getName());
                if (null != swanSharedMemory && swanSharedMemory.getAshmemFileDescriptor() != null
                        && swanSharedMemory.getAshmemFileDescriptor().getAshmemFD() != ashmemFileDescriptor.getAshmemFD()) {
                    SwanKV swanKV = swanSharedMemory.getSwanKV();
                    // The new store is published through the volatile field before the old one is
                    // released, so reads of the field after the swap get the new SwanKV.
                    swanSharedMemory.setSwanKV(new SwanKV(ashmemFileDescriptor));
                    swanKV.release();
                }
            }
        }
    }

    /**
     * 缓存共享内存块的内存对象
     */
    public final static Map<String, SwanSharedMemory> sObjectPool = new ArrayMap<>();
}
