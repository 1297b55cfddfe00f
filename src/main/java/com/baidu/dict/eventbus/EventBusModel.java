package com.baidu.dict.eventbus;

/** An event posted on the EventBus: a tag from EventBusTag and the data that goes with it. */
public class EventBusModel {
    public final String tag;
    public final Object data;

    public EventBusModel(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }
}
