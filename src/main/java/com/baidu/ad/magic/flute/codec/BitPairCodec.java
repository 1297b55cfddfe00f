/*
 * Turns bits into base-3 digits and back: encodeBits reads bits most significant first and writes
 * each group of three as two digits from PAIR_TABLE, while packBits rebuilds the bytes into a
 * PackedBits carrying the true bit length. When the bit count is not a multiple of three, the last
 * group is zero-filled and one trailing digit records the filler count. pairCountFor gives the
 * same output length encodeBits allocates.
 */
package com.baidu.ad.magic.flute.codec;

/**
 * Bit-pair編解碼器
 * 每三個連續的bits編碼爲兩個0,1,2間的數來儲存。
 *
 */
public class BitPairCodec {

    /**
     * 映射表
     */
    public static final byte[][] PAIR_TABLE = {
            {0, 0},
            {0, 1},
            {0, 2},
            {1, 0},
            {1, 1},
            {1, 2},
            {2, 0},
            {2, 1},
    };

    public BitPairCodec() {
    }

    /**
     * Two digits per three bits, plus one digit for the padding marker; e.g. 4 bits pad to 6,
     * giving 4 digits plus 1 = 5.
     */
    public static int pairCountFor(int bitLength) {
        int padding = 0;
        if (bitLength % 3 == 1) {
            padding = 2;
            bitLength += padding;
        } else if (bitLength % 3 == 2) {
            padding = 1;
            bitLength += padding;
        }

        int baseLength = (bitLength / 3) * 2;

        return padding > 0 ? baseLength + 1 : baseLength;
    }

    /**
     * 打包成Bit數組
     * 將位數組壓縮存儲, 用bitLength儲存0,1位數組長度
     *
     * @param values BIT數組 {[0,0], [0,1], [0,2], [1,0], [1,1], [1,2], [2,0], [2,1]}
     * @return 返回PackedBits實例
     */
    public static PackedBits packBits(byte[] values) {
        // An odd digit count means the last digit is the padding marker; e.g. 5 digits with marker
        // 2 give 2*3-2 = 4 bits, which fit in one byte.
        int bitLength = values.length % 2 == 0 ? 0 : values[values.length - 1];
        bitLength = values.length / 2 * 3 - bitLength;

        int length = bitLength / 8;

        if (bitLength % 8 > 0) {
            length++;
        }
        int index = 0;
        byte[] packedData = new byte[length];

        int bitRemaining = 8;
        byte pair = 0;
        for (int i = 0; i < values.length - 1; i += 2) {
            // Each digit pair read as a base-3 number gives a value from 0 to 7, so its lower
            // three bits are the original group, written most significant first.
            pair = (byte) ((values[i] * 3 + values[i + 1]) & 0xff);
            // store lower 3 bits.
            for (int j = 2; j >= 0; j--) {
                if (bitRemaining <= 0) {
                    index++;
                    bitRemaining = 8;
                }

                // Filler bits that would run past the last byte are dropped here.
                if (index < length) {
                    packedData[index] = (byte) ((packedData[index] << 1) | ((pair >> j) & 0x1));
                    bitRemaining--;
                } else {
                    break;
                }
            }
        }

        // Left-aligns a partly filled last byte so its bits start at the top, matching the order
        // encodeBits read them.
        if (bitRemaining > 0 && index < length) {
            packedData[index] = (byte) (packedData[index] << bitRemaining);
        }

        return new PackedBits(packedData, bitLength);
    }

    /**
     * 將Bits壓縮爲Bit-pairs。
     * 用0,1,2中兩個數的組合來儲存一組bit。比特數量必須3的倍數，如果不足三的倍數需要補足。<br>
     * 補足規則：1位的補2位， 2位的補1位
     * 因爲用pair來表示比特，所以最終長度會超過原bits長度。
     *
     * @param bits      bit數組
     * @param bitLength 比特長度
     * @return bit pairs
     */
    public static byte[] encodeBits(byte[] bits, int bitLength) {
        int bitPadding = 0;
        int newLength = bitLength;

        // padding bits to multiply by 3
        if (bitLength % 3 == 1) {
            bitPadding = 2;
            newLength += bitPadding;
        } else if (bitLength % 3 == 2) {
            bitPadding = 1;
            newLength += bitPadding;
        }

        // 因爲每3個bit打包爲2個bit pairs，所以新的大小應除了3
        int output_size = (newLength / 3) * 2;

        if (bitPadding > 0) {
            output_size = output_size + 1;
        }

        byte[] dst = new byte[output_size];

        int index = 0;
        int count = 0;
        for (int i = 0; i < bits.length; i++) {
            byte b = bits[i];
            for (int j = 7; j >= 0; j--) {
                dst[index] = (byte) ((dst[index] << 1) | ((b >> j) & 0x1));
                // After every third bit (count 2, 5, 8, ...) the 0..7 value built up in dst[index]
                // is split into its two table digits.
                if (count % 3 == 2) {
                    dst[index + 1] = PAIR_TABLE[dst[index]][1];
                    dst[index] = PAIR_TABLE[dst[index]][0];
                    index += 2;
                }
                if (++count == bitLength) {
                    break;
                }
            }

            if (count == bitLength) {
                break;
            }
        }


        // The leftover one or two bits are shifted up by the filler count so they sit in the high
        // positions of a three-bit group.
        if (bitPadding > 0) {
            dst[index] = (byte) (dst[index] << bitPadding);
            dst[index + 1] = PAIR_TABLE[dst[index]][1];
            dst[index] = PAIR_TABLE[dst[index]][0];
            // 儲存補位信息
            dst[index + 2] = (byte) bitPadding;
        }

        return dst;
    }
}
