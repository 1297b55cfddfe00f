/*
 * Keeps a list of listeners for one data type and passes each fired value to every registered
 * listener in the order they were added.
 */
package com.baidu.kc.ubc;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件的注册、注销与分发的统一封装
 */
public class Event<Data> {
    public interface EventListener<T> {
        void onEvent(T data);
    }

    public List<EventListener<Data>> listeners;

    public static <Data> Event<Data> create() {
        return new Event<>();
    }

    private Event() {
        listeners = new ArrayList<>();
    }

    public void register(EventListener<Data> listener) {
        // Duplicates are detected by equals, so a listener registered twice is still called once
        // per fire.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EventListener<Data> listener) {
        listeners.remove(listener);
    }

    /**
     * 触发事件
     *
     * @param data 事件携带的数据对象
     */
    public void fire(Data data) {
        for (EventListener<Data> listener : listeners) {
            listener.onEvent(data);
        }
    }
}
