/*
 * Acts as a Kotlin function reference to TaskReducer.handleAction, so a reducer can be passed
 * wherever a two-argument function from an action and a previous store to a new store is expected.
 */
package com.baidu.bdtask

import com.baidu.bdtask.ctrl.TaskReducer
import com.baidu.bdtask.ctrl.TaskStore
import com.baidu.bdtask.framework.redux.Action
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class StoreReducerFunction(taskReducer: TaskReducer) : FunctionReference(2, taskReducer), Function2<Action, TaskStore?, TaskStore> {
    override fun invoke(p1: Action, p2: TaskStore?): TaskStore {

        // The receiver is the reducer given to the constructor, and a null previous store is
        // passed on as is.
        return (receiver as TaskReducer).handleAction(p1, p2)
    }

    override fun getName() = "handleAction"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(TaskReducer::class.java)

    /**
     * This signature string is reported to reflection for the reference and is not used by invoke.
     */
    override fun getSignature() = "handleAction(Lcom/baidu/bdtask/framework/redux/Action;" +
            "Lcom/baidu/bdtask/ctrl/BDPTaskState;)" +
            "Lcom/baidu/bdtask/ctrl/BDPTaskState;"
}
