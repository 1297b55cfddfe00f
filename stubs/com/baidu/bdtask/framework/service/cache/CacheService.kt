// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.service.cache

/** Keeps task data between runs. */
interface CacheService {
    fun putString(cacheString: String, cacheKey: String)
    fun putStringSet(cacheSet: Set<String>, cacheKey: String)
    fun getString(cacheKey: String): String?
    fun getStringSet(cacheKey: String): MutableSet<String>?
    fun remove(cacheKey: String)
}
