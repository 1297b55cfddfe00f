package com.baidu.kc.network;

/**
 * The envelope of every Retrofit API answer: the error code and text, the server time (seconds)
 * and the result. Its JSON names are those of the app API's envelope ({errNo, errStr, data}), so
 * one server answer serves both the Retrofit and the HttpManager clients; time is optional.
 * Read and written by BaseModel$$JsonObjectMapper.
 */
public class BaseModel<T> {
    public int errorCode;
    public String errorInfo;
    public long time;
    public T result;

    /** Server time of the last answer, in seconds; 0 before any answer. */
    private static long sLastRequestTimeStamp;
    /** Server time minus local time, in milliseconds. */
    private static long sTimeOffset;

    /** Ignores answers without a time. */
    public static void setLastRequestTimeStamp(long time) {
        if (time > 0) {
            sLastRequestTimeStamp = time;
        }
    }

    public static long getLastRequestTimeStamp() {
        return sLastRequestTimeStamp;
    }

    /** Ignores answers without a time. */
    public static void setTimeOffset(long time) {
        if (time > 0) {
            sTimeOffset = time * 1000 - System.currentTimeMillis();
        }
    }

    public static long getTimeOffset() {
        return sTimeOffset;
    }

    /** The current time on the server's clock, in milliseconds. */
    public static long getServerTime() {
        return System.currentTimeMillis() + sTimeOffset;
    }

    @Override
    public String toString() {
        return "BaseModel{errorCode=" + errorCode + ", errorInfo=" + errorInfo + ", time=" + time
                + ", result=" + result + "}";
    }
}
