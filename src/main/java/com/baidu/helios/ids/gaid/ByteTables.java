/*
 * Supplies three fixed byte sequences of 34, 63 and 80 bytes, each built into a newly allocated
 * array on every call. The tables overlap: the 34-byte one equals the first 34 bytes of the other
 * two, and the 63- and 80-byte ones agree through index 49 and differ from index 50 on. No method
 * reads state or takes input, so calls can come in any order.
 */
package com.baidu.helios.ids.gaid;

/**
 * Holds only static methods and caches nothing, so a caller that changes a returned array affects
 * no later call.
 */
public final class ByteTables {
    public static byte[] getShortTable() {
        // A new array is built on each call, and its length fixes how many bytes a consumer can
        // read.
        byte[] a = new byte[34];
        /* fill a */
        a[0] = (byte) 0xc7;
        // Values above 0x7f need the (byte) cast because Java bytes are signed; smaller values
        // like 0x75 are cast the same way for uniformity.
        a[1] = (byte) 0x75;
        a[2] = (byte) 0x4c;
        a[3] = (byte) 0x5a;
        a[4] = (byte) 0x34;
        a[5] = (byte) 0xa4;
        a[6] = (byte) 0x0f;
        a[7] = (byte) 0x2a;
        a[8] = (byte) 0x1a;
        a[9] = (byte) 0x25;
        // Index 10 is zero in all three tables; this literal needs no cast because 0 is within
        // byte range.
        a[10] = 0x00;
        a[11] = (byte) 0x84;
        a[12] = (byte) 0x45;
        a[13] = (byte) 0x27;
        a[14] = (byte) 0x77;
        a[15] = (byte) 0xad;
        a[16] = (byte) 0xbb;
        a[17] = (byte) 0xee;
        a[18] = (byte) 0x3d;
        a[19] = (byte) 0x1a;
        a[20] = (byte) 0xdd;
        a[21] = (byte) 0xec;
        a[22] = (byte) 0xb8;
        a[23] = (byte) 0x7a;
        a[24] = (byte) 0xa0;
        a[25] = (byte) 0x68;
        a[26] = (byte) 0xfb;
        a[27] = (byte) 0x55;
        a[28] = (byte) 0x24;
        a[29] = (byte) 0xdc;
        a[30] = (byte) 0x57;
        a[31] = (byte) 0xce;
        a[32] = (byte) 0xf;
        a[33] = (byte) 0x32;
        return a;
    }

    /**
     * Returns 63 bytes whose first 34 repeat the short table byte for byte.
     */
    public static byte[] getMediumTable() {
        byte[] b = new byte[63];
        /* fill b */
        b[0] = (byte) 0xc7;
        b[1] = (byte) 0x75;
        b[2] = (byte) 0x4c;
        b[3] = (byte) 0x5a;
        b[4] = (byte) 0x34;
        b[5] = (byte) 0xa4;
        b[6] = (byte) 0x0f;
        b[7] = (byte) 0x2a;
        b[8] = (byte) 0x1a;
        b[9] = (byte) 0x25;
        b[10] = 0x00;
        b[11] = (byte) 0x84;
        b[12] = (byte) 0x45;
        b[13] = (byte) 0x27;
        b[14] = (byte) 0x77;
        b[15] = (byte) 0xad;
        b[16] = (byte) 0xbb;
        b[17] = (byte) 0xee;
        b[18] = (byte) 0x3d;
        b[19] = (byte) 0x1a;
        b[20] = (byte) 0xdd;
        b[21] = (byte) 0xec;
        b[22] = (byte) 0xb8;
        b[23] = (byte) 0x7a;
        b[24] = (byte) 0xa0;
        b[25] = (byte) 0x68;
        b[26] = (byte) 0xfb;
        b[27] = (byte) 0x55;
        b[28] = (byte) 0x24;
        b[29] = (byte) 0xdc;
        b[30] = (byte) 0x57;
        b[31] = (byte) 0xce;
        b[32] = (byte) 0xf;
        b[33] = (byte) 0x32;
        // From index 34 these bytes go past the short table; through index 49 they still match the
        // long table.
        b[34] = (byte) 0xa3;
        b[35] = (byte) 0x50;
        b[36] = (byte) 0x80;
        b[37] = (byte) 0x47;
        b[38] = (byte) 0x6e;
        b[39] = (byte) 0x60;
        b[40] = (byte) 0x62;
        b[41] = (byte) 0x3;
        b[42] = (byte) 0x3a;
        b[43] = (byte) 0xd4;
        b[44] = (byte) 0x64;
        b[45] = (byte) 0x56;
        b[46] = (byte) 0x73;
        b[47] = (byte) 0x7a;
        b[48] = (byte) 0xeb;
        b[49] = (byte) 0xf1;
        // Index 50 is where this table first departs from the long one, which holds 0x7e here.
        b[50] = (byte) 0x64;
        b[51] = (byte) 0x5e;
        b[52] = (byte) 0x98;
        b[53] = (byte) 0xb0;
        b[54] = (byte) 0x6e;
        b[55] = (byte) 0xef;
        b[56] = (byte) 0x5a;
        b[57] = (byte) 0x8d;
        b[58] = (byte) 0xb6;
        b[59] = (byte) 0xce;
        b[60] = (byte) 0xc9;
        b[61] = (byte) 0x82;
        b[62] = (byte) 0x6c;
        return b;
    }

    /**
     * Returns the longest table, 80 bytes, whose first 50 bytes equal those of the medium table.
     */
    public static byte[] getLongTable() {
        byte[] c = new byte[80];
        /* fill c */
        c[0] = (byte) 0xc7;
        c[1] = (byte) 0x75;
        c[2] = (byte) 0x4c;
        c[3] = (byte) 0x5a;
        c[4] = (byte) 0x34;
        c[5] = (byte) 0xa4;
        c[6] = (byte) 0x0f;
        c[7] = (byte) 0x2a;
        c[8] = (byte) 0x1a;
        c[9] = (byte) 0x25;
        c[10] = 0x00;
        c[11] = (byte) 0x84;
        c[12] = (byte) 0x45;
        c[13] = (byte) 0x27;
        c[14] = (byte) 0x77;
        c[15] = (byte) 0xad;
        c[16] = (byte) 0xbb;
        c[17] = (byte) 0xee;
        c[18] = (byte) 0x3d;
        c[19] = (byte) 0x1a;
        c[20] = (byte) 0xdd;
        c[21] = (byte) 0xec;
        c[22] = (byte) 0xb8;
        c[23] = (byte) 0x7a;
        c[24] = (byte) 0xa0;
        c[25] = (byte) 0x68;
        c[26] = (byte) 0xfb;
        c[27] = (byte) 0x55;
        c[28] = (byte) 0x24;
        c[29] = (byte) 0xdc;
        c[30] = (byte) 0x57;
        c[31] = (byte) 0xce;
        c[32] = (byte) 0xf;
        c[33] = (byte) 0x32;
        c[34] = (byte) 0xa3;
        c[35] = (byte) 0x50;
        c[36] = (byte) 0x80;
        c[37] = (byte) 0x47;
        c[38] = (byte) 0x6e;
        c[39] = (byte) 0x60;
        c[40] = (byte) 0x62;
        c[41] = (byte) 0x3;
        c[42] = (byte) 0x3a;
        c[43] = (byte) 0xd4;
        c[44] = (byte) 0x64;
        c[45] = (byte) 0x56;
        c[46] = (byte) 0x73;
        c[47] = (byte) 0x7a;
        c[48] = (byte) 0xeb;
        c[49] = (byte) 0xf1;
        // First index where the long table differs from the medium one (0x7e against 0x64); the
        // remaining 30 bytes appear only here.
        c[50] = (byte) 0x7e;
        c[51] = (byte) 0x55;
        c[52] = (byte) 0x9e;
        c[53] = (byte) 0xa3;
        c[54] = (byte) 0x75;
        c[55] = (byte) 0xe2;
        c[56] = (byte) 0x5e;
        c[57] = (byte) 0xcf;
        c[58] = (byte) 0xcb;
        c[59] = (byte) 0xd3;
        c[60] = (byte) 0xc9;
        c[61] = (byte) 0xb4;
        c[62] = (byte) 0x4e;
        c[63] = (byte) 0x75;
        c[64] = (byte) 0x47;
        c[65] = (byte) 0xe0;
        c[66] = (byte) 0xe3;
        c[67] = (byte) 0xe2;
        c[68] = (byte) 0x68;
        c[69] = (byte) 0x78;
        c[70] = (byte) 0x87;
        c[71] = (byte) 0xf7;
        c[72] = (byte) 0x36;
        c[73] = (byte) 0x4;
        c[74] = (byte) 0x1a;
        c[75] = (byte) 0x9e;
        c[76] = (byte) 0xb7;
        c[77] = (byte) 0xf7;
        c[78] = (byte) 0xbd;
        c[79] = (byte) 0x5e;
        // With index 79 filled, every slot of the 80-byte array has been set explicitly.
        return c;
    }
}
