/*
 * Converts between bytes and Base64 text using the standard alphabet in MAP. decode skips
 * whitespace, strips trailing padding and rebuilds bytes from six-bit groups, returning null on
 * any other character. encode turns each three input bytes into four characters, pads the tail
 * with '=' and inserts a newline after every 76 characters.
 */
package com.baidu.rp.lib.security;

/**
 * Base64 encoding and decoding; encoded output is broken into lines of 76 characters.
 */
public final class Base64 {
    public static final byte[] MAP = { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U',
            'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v',
            'w', 'x', 'y', 'z', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/' };

    public Base64() {
    }

    public static byte[] decode(byte[] src) {
        return decode(src, src.length);
    }

    public static byte[] decode(byte[] src, int length) {
        // Sized as if no padding were present; input shorter than four characters returns an empty
        // array before src is indexed.
        byte[] dest = new byte[(length / 4) * 3];
        if (dest.length == 0) {
            return new byte[0];
        }
        int padding = 0;
        // Walks back from the end over '=' and whitespace, counting each '=' so the partial last
        // group can be finished after the main loop.
        for (;;) {
            byte b = src[length - 1];
            if (b == '=' || b == '\n' || b == '\r' || b == ' ' || b == '\t') {
                if (b == '=') {
                    padding++;
                }
                --length;
            } else {
                break;
            }
        }
        int output = 0, accum = 0, count = 0;
        for (int ix = 0; ix < length; ix++) {
            int value = src[ix];
            if (value == '\n' || value == '\r' || value == ' ' || value == '\t') {
                continue;
            }
            if (value >= 'A' && value <= 'Z') {
                value -= 'A';
            } else if (value >= 'a' && value <= 'z') {
                value -= 'a' - 26;
            } else if (value >= '0' && value <= '9') {
                value -= '0' - 52;
            } else if (value == '+') {
                value = 62;
            } else if (value == '/') {
                value = 63;
            } else {
                return null;
            }

            accum = accum << 6 | value;
            // every four characters give three bytes
            if (count % 4 == 3) {
                dest[output++] = (byte) ((accum & 0xff0000) >> 16);
                dest[output++] = (byte) ((accum & 0xff00) >> 8);
                dest[output++] = (byte) (accum & 0xff);
            }
            count++;
        }
        if (padding > 0) {
            // Shifting six bits per '=' lines the leftover characters up as a full group. Example:
            // for "TQ==", accum is 19 << 6 | 16 = 1232, padding is 2, and 1232 << 12 = 0x4D0000
            // yields one byte, 0x4D.
            int shifted = accum << (6 * padding);
            dest[output++] = (byte) ((shifted & 0xff0000) >> 16);
            if (padding == 1) {
                dest[output++] = (byte) ((shifted & 0xff00) >> 8);
            }
        }
        byte[] out = new byte[output];
        System.arraycopy(dest, 0, out, 0, output);
        return out;
    }

    public static String encode(byte[] src, String charset) throws java.io.UnsupportedEncodingException {
        // Allows four characters per three bytes, one newline per 76 characters, and three more
        // for the padded tail.
        final byte[] dest = new byte[(4 * src.length / 3) + (4 * src.length / 3) / 76 + 3];
        final int cut = src.length - src.length % 3;

        int srcindex = 0, destindex = 0, lineindex = 0;
        for (; srcindex < cut;) {

            dest[destindex++] = MAP[(src[srcindex] & 0xff) >> 2];
            dest[destindex++] = MAP[(src[srcindex] & 3) << 4 | (src[srcindex + 1] & 0xff) >> 4];
            dest[destindex++] = MAP[(src[srcindex + 1] & 0xf) << 2 | (src[srcindex + 2] & 0xff) >> 6];
            dest[destindex++] = MAP[src[srcindex + 2] & 0x3f];
            srcindex += 3;
            // lineindex counts the newlines written, so destindex - lineindex counts Base64
            // characters; a newline follows every 19 groups.
            if ((destindex - lineindex) % 76 == 0 && destindex != 0) {
                dest[destindex++] = '\n';
                lineindex++;
            }

        }
        int remaining = src.length % 3;
        switch (remaining) {
        // Example: byte 0x4D gives 0x4D >> 2 = 19 ('T') and (0x4D & 3) << 4 = 16 ('Q'), producing
        // "TQ==".
        case 1:
            dest[destindex++] = MAP[(src[cut] & 0xff) >> 2];
            dest[destindex++] = MAP[(src[cut] & 3) << 4];
            dest[destindex++] = '=';
            dest[destindex++] = '=';
            break;
        case 2:
            dest[destindex++] = MAP[(src[cut] & 0xff) >> 2];
            dest[destindex++] = MAP[((src[cut] & 3) << 4 | (src[cut + 1] & 0xff) >> 4)];
            dest[destindex++] = MAP[(src[cut + 1] & 0xf) << 2];
            dest[destindex++] = '=';
            break;
        }

        return new String(dest, 0, destindex, charset);
    }

}
