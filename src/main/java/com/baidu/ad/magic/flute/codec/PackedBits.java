package com.baidu.ad.magic.flute.codec;

/**
 * The last byte may be only partly used, so bitLength tells how many bits are real.
 */
public class PackedBits {

    /**
     * 壓縮數據，每位儲存一個Bit
     */
    public byte[] data;

    /**
     * Bit的總長度
     */
    public int bitLength;

    /**
     * 壓縮Bit數組
     *
     * @param data      壓縮數據，每位儲存一個Bit
     * @param bitLength Bit的總長度
     */
    public PackedBits(byte[] data, int bitLength) {
        this.data = data;
        this.bitLength = bitLength;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * @return 返回編碼的長度
     */
    public int getBitLength() {
        return bitLength;
    }
}
