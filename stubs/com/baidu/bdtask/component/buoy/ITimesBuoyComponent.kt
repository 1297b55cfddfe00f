// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy

/** A buoy that counts actions, optionally with a key so that duplicates count once. */
interface ITimesBuoyComponent : IBaseBuoyComponent {
    fun addOnce(actionId: String)
    fun addOnce(actionId: String, duplicate: String)
}
