/*
 * Holds one subscription: a subscriber, the event type it listens for, a thread mode and the
 * action to run.
 */
package com.baidu.searchbox.bdeventbus.core

import com.baidu.searchbox.bdeventbus.Action

class SubscriptionInfo(subscriber: Any, eventType: Class<*>, threadMode: Int, action: Action<Any>) {
    val subscriber: Any = subscriber
        get() = field

    var eventType: Class<*> = eventType
        get() = field
        set(value) {
            field = value
        }

    var threadMode: Int = threadMode
        get() = field
        set(value) {
            field = value
        }

    var action: Action<Any> = action
        get() = field
        set(value) {
            field = value
        }

    /**
     * Equality uses only subscriber and event type, so entries differing just in thread mode or
     * action count as duplicates; hashCode sums the same two hashes.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is SubscriptionInfo) {
            subscriber == other.subscriber && eventType == other.eventType
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return subscriber.hashCode() + eventType.hashCode()
    }
}
