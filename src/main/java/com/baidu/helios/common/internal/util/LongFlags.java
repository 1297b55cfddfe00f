/*
 * Holds a 64-bit flag word and updates only the bits chosen by a mask.
 */
package com.baidu.helios.common.internal.util;

public class LongFlags {
    public long mFlags;

    public LongFlags() {
        this(0);
    }

    public LongFlags(long flags) {
        mFlags = flags;
    }

    public boolean setFlags(long flags, long mask) {
        long old = mFlags;
        long _new = (old & ~mask) | (flags & mask);
        this.mFlags = _new;
        // Reports whether any bit changed; for example, old 0b01, flags 0b10 and mask 0b11 give a
        // new value of 0b10, and 0b01 ^ 0b10 is non-zero, so it returns true.
        return (old ^ _new) != 0;
    }

    public void resetFlags(long flags) {
        mFlags = flags;
    }

    public long getFlags(long mask) {
        return mFlags & mask;
    }

    public long toLongValues() {
        return mFlags;
    }
}
