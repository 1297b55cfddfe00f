/*
 * Serializes values into a length-prefixed binary layout on top of DataOutputStream. Every element
 * goes through writeBytes: a four-byte big-endian int length, with -1 for null, followed by the
 * raw bytes. Lists write their element count, or -1 for a null list, and then each element
 * converted by a SwanCallable. Maps write their size and then a key list and a value list, each
 * with its own count. Converter failures reach the caller as IOException.
 */
package com.baidu.swan.apps.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Map;

/**
 * inner type stream high API
 */
public class SwanDataOutputStream extends DataOutputStream {

    public SwanDataOutputStream(OutputStream out) throws IOException {
        super(out);
    }

    /**
     * Uses String.getBytes() with the platform default charset. A null string maps to null, so
     * writeBytes records it as -1 rather than as an empty string.
     */
    public static final SwanCallable<byte[], String> STRING_PROCESSOR = new SwanCallable<byte[], String>() {
        @Override
        public byte[] call(String param) throws Exception {
            if (param == null) {
                return null;
            }

            return param.getBytes();
        }
    };

    public void writeBoolMap(Map<String, Boolean> map) throws IOException {
        // true is written as an empty array, false and null as a null entry
        writeObjectMap(map, new SwanCallable<byte[], Boolean>() {
            @Override
            public byte[] call(Boolean param) throws Exception {
                if (param != null && param) {
                    return new byte[0];
                }

                return null;
            }
        });
    }

    public void writeStringMap(Map<String, String> map) throws IOException {
        writeObjectMap(map, STRING_PROCESSOR);
    }

    /**
     * Keys and values are matched only by position, which relies on keySet() and values() of the
     * same map iterating in the same order. For example, {"a":"b"} is written as 1, then 1, 1,
     * 'a', then 1, 1, 'b'. The size therefore appears three times.
     */
    public <T> void writeObjectMap(Map<String, T> map, SwanCallable<byte[], T> callable) throws IOException {
        if (map == null) {
            writeInt(-1);
            return;
        }
        writeInt(map.size());

        writeStringList(map.keySet());
        writeObjectList(map.values(), callable);
    }

    public void writeStringList(Collection<String> list) throws IOException {
        writeObjectList(list, STRING_PROCESSOR);
    }

    /**
     * A null collection gives -1 and an empty one gives 0 followed by nothing, so a reader can
     * tell the two apart.
     */
    public <T> void writeObjectList(Collection<T> list, SwanCallable<byte[], T> callable) throws IOException {
        if (list == null) {
            writeInt(-1);
            return;
        }

        writeInt(list.size());

        for (T t : list) {
            // If the callable or the write throws, the exception is passed on to the caller as an
            // IOException, since the element count has already been written.
            try {
                writeBytes(callable.call(t));
            } catch (Exception e) {
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
        }
    }

    /**
     * Writes a single converted value with its length prefix and no count.
     */
    public <T> void writeObject(T t, SwanCallable<byte[], T> callable) throws IOException {
        try {
            writeBytes(callable.call(t));
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    public void writeString(String value) throws IOException {
        try {
            writeBytes(STRING_PROCESSOR.call(value));
        } catch (Exception e) {
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }

    public void writeBytes(byte[] buffer) throws IOException {
        // length prefix, -1 marks null
        if (buffer == null) {
            writeInt(-1);
        } else {
            writeInt(buffer.length);
            // A zero-length array is just the int 0, with no payload bytes after it.
            if (buffer.length > 0) {
                write(buffer);
            }
        }
    }

}
