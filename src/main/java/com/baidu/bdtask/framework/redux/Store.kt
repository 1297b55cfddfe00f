/*
 * Holds one state value that changes only when an action runs through a middleware chain ending in
 * the reducer. The innermost step swaps in the new state and passes the old and new state to each
 * subscription. Middleware can re-dispatch through the whole chain and read the current state.
 */
package com.baidu.bdtask.framework.redux

import com.baidu.bdtask.framework.utils.DebugTrace

/**
 * 数据仓库。
 */
class Store<State : Copyable<State>>(
    private val reducer: (Action2, State) -> State,
    initialState: State,
    middleware: List<(((Action2) -> Unit), () -> State) -> (((Action2) -> Unit) -> ((Action2) -> Unit))>
) {

    /*
     * 当前状态，只能通过dispatch受Reduce纯函数映射变化
     */
    var state: State = initialState
        private set
    private val subscribers = ArrayList<Subscription<State, Any>>()
    private var dispatcher: (Action2) -> Unit

    init {
        // No subscribers exist yet, so this only sets the state again.
        updateState(initialState)
        // 中间件逆序包装，最内层直接执行reduce
        var chain: (Action2) -> Unit = { reduce(it) }
        // Wrapping in reverse makes the first listed middleware outermost: for [A, B] the chain is
        // A(B(reduce)), so A sees each action first.
        middleware.reversed().forEach { chain = it({ dispatch(it) }, { state })(chain) }
        dispatcher = chain
    }

    /**
     * 更新当前状态并通知所有订阅者，只允许Store内部执行
     */
    private fun updateState(newState: State) {
        val oldState = state
        state = newState
        subscribers.forEach { it.notifyChange(oldState, newState) }
    }

    /**
     * 订阅Model的变化，并且通过selector选择自己的需要订阅到的扇出的State。
     */
    fun <SelectedState, S : Subscriber<SelectedState>> subscribe(
        subscriber: S,
        selector: ((Selection2<State>) -> Selection2<SelectedState>)? = { it.select() }
    ) {
        // A repeated subscriber is dropped, and its new selector is never applied.
        if (subscribers.any { subscriber == it.subscriber }) {
            // ignore the same subscriber
            return
        }
        val selection = Selection2<State>()
        val selected = selector?.invoke(selection)
        subscribers.add(Subscription(selection, selected, subscriber))
    }

    /**
     * Reduce纯函数
     */
    fun reduce(action: Action2) {
        // This locks the same monitor as dispatch, and JVM monitors are reentrant, so a nested
        // call from the chain does not block.
        synchronized(this) {
            updateState(reducer(action, state))
        }
    }

    fun getDispatcher() = dispatcher

    /**
     * Dispatch Action2
     */
    fun dispatch(action: Action2) {
        synchronized(this) {
            DebugTrace.debug("dispatch：$action", "state")
            getDispatcher()(action)
        }
    }
}
