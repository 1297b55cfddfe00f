package com.baidu.kc.rxbus;

import java.util.Objects;

/**
 * One RxBus event: the key it was posted under (-1 when routed by the payload's class) and its
 * payload. Two messages are equal when key and payload are.
 */
public class Message {
    private final int key;
    private final Object source;

    public Message(int key, Object source) {
        this.key = key;
        this.source = source;
    }

    public int getKey() {
        return key;
    }

    public Object getSource() {
        return source;
    }

    /** The payload's class, null without payload. */
    public Class<?> getSourceClass() {
        return source != null ? source.getClass() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message other = (Message) o;
        return key == other.key && Objects.equals(source, other.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, source);
    }
}
