/*
 * Holds one registered handler: the subscriber object, its reflective Method, the event class and
 * int key it is indexed under, and the ThreadMode that picks its scheduler. RxBus compares
 * instances with equals to avoid duplicate registrations and calls invoke to deliver payloads.
 */
package com.baidu.kc.rxbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class SubscriberMethod {
    public Object subscriber;
    public Method method;
    public Class<?> eventType;
    public ThreadMode threadMode;
    public int eventKey;

    public SubscriberMethod(Object subscriber, Method method, Class<?> eventType, int eventKey, ThreadMode threadMode) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.subscriber = subscriber;
        this.eventKey = eventKey;

    }


    /**
     * A null target calls the handler with no arguments, matching keyed posts without a payload;
     * reflection errors are printed and swallowed rather than thrown to the caller.
     */
    public void invoke(Object target) {
        try {
            if (target != null) {
                method.invoke(subscriber, target);
            } else {
                method.invoke(subscriber);
            }

        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean isSame = false;
        if (obj instanceof SubscriberMethod) {
            SubscriberMethod method = (SubscriberMethod) obj;
            boolean methodEquals = this.method.equals(method.method);
            boolean threadModeIsSame = this.threadMode == method.threadMode;
            boolean isSameSubscriber = Objects.equals(this.subscriber, method.subscriber);
            boolean isSameEventKey = this.eventKey == method.eventKey;
            boolean isSameEventType = this.eventType == method.eventType;
            // Entries are equal only when all five fields match, so the same method on two
            // subscriber objects stays distinct.
            return methodEquals && threadModeIsSame && isSameSubscriber && isSameEventKey && isSameEventType;
        }
        return isSame;
    }

    @Override
    public String toString() {
        return "method: " + method +
                ",threadMode: " + threadMode +
                ",eventType: " + eventType +
                ",subscriber: " + subscriber +
                ",eventKey: " + eventKey;
    }
}
