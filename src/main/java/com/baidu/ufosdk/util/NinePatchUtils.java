/*
 * Turns a raw nine-patch PNG from assets into a drawable at runtime. loadNinePatchDrawable calls
 * loadBitmapFromAssets, which calls decodeNinePatchStream. That method builds a chunk from the
 * black marker pixels in the 1-pixel border via buildNinePatchChunk and computePadding, strips the
 * border, and attaches the chunk to the bitmap by reflection. readPadding reads the padding back
 * from the same offsets computePadding wrote, and the little-endian helpers keep both sides in one
 * byte order.
 */
package com.baidu.ufosdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class NinePatchUtils {

    private static final int READ_LE_INT_32_BIT_MASK = 0xff;

    /**
     * Read little-endian int from byte array.
     * 从数组中读取int
     *
     * @param bytes  A byte array.   数组
     * @param offset The offset.     偏移量
     * @return int
     */
    public static int readLeInt(byte[] bytes, int offset) {

        // The lowest address is the least significant byte: bytes 0x10,0,0,0 give 16. The mask
        // stops negative bytes from sign-extending into the upper bits; offset+3 must lie inside
        // the array.
        int isBigEnding = (bytes[offset + 0] & READ_LE_INT_32_BIT_MASK << 0)
                | (bytes[offset + 1] & READ_LE_INT_32_BIT_MASK) << 8
                | (bytes[offset + 2] & READ_LE_INT_32_BIT_MASK) << 16
                | (bytes[offset + 3] & READ_LE_INT_32_BIT_MASK) << 24;
        return isBigEnding;
    }

    /**
     * Decode
     *
     * @param is is
     * @return bitmap
     * @throws java.io.IOException non IllegalAccessException
     */
    public static Bitmap decodeNinePatchStream(InputStream is) throws IOException,
            IllegalAccessException, NoSuchFieldException {

        Bitmap nineBitmap = BitmapFactory.decodeStream(is);

        // The chunk is built before cropping because the markers live in the border pixels.
        byte[] chunk = buildNinePatchChunk(nineBitmap);
        if (NinePatch.isNinePatchChunk(chunk)) {
            // Drops the 1-pixel border on every side, so a 12x12 source becomes 10x10.
            Bitmap temp = Bitmap.createBitmap(nineBitmap,
                    1,
                    1,
                    nineBitmap.getWidth() - 2,
                    nineBitmap.getHeight() - 2);

            nineBitmap.recycle();
            nineBitmap = temp;

            // Writes the chunk straight into the private mNinePatchChunk field; if the field is
            // missing or inaccessible the exception goes to the caller.
            Field f = nineBitmap.getClass().getDeclaredField("mNinePatchChunk");
            f.setAccessible(true);
            f.set(nineBitmap, chunk);
        }
        return nineBitmap;
    }

    /**
     * Load
     *
     * @param ctx      context
     * @param filePath asset file path
     * @return drawable
     */
    public static Drawable loadNinePatchDrawable(Context ctx, String filePath) throws IOException,
            IllegalAccessException, NoSuchFieldException {

        Bitmap bitmap = loadBitmapFromAssets(ctx, filePath);
        // A bitmap without a chunk, such as one whose border held no valid markers, becomes a
        // plain BitmapDrawable.
        if (bitmap.getNinePatchChunk() == null) {

            return new BitmapDrawable(bitmap);
        } else {

            Rect rect = new Rect();
            // Padding comes from the four ints at offset 12 that computePadding filled in.
            readPadding(bitmap.getNinePatchChunk(), rect);
            return new NinePatchDrawable(ctx.getResources(), bitmap, bitmap.getNinePatchChunk(), rect, null);
        }
    }

    /**
     * Compute padding
     *
     * @param src   src
     * @param chunk chunk
     */
    public static void computePadding(Bitmap src, byte[] chunk) {

        final int width = src.getWidth() - 2;
        final int height = src.getHeight() - 2;

        int[] pix = new int[width];

        // Reads the bottom border row, content columns only, to find the horizontal padding
        // markers.
        src.getPixels(pix, 0, width, 1, src.getHeight() - 1, width, 1);

        // Padding ints start at byte 12 and run left, right, top, bottom, the order readPadding
        // expects.
        int offset = 12;
        int range;

        /**
         *
         * Calculate left padding
         * 计算左边padding值
         */
        for (range = 0; range < width; range++) {

            // Left padding is the index of the first black pixel; with no black pixel the slot
            // keeps its zero.
            if (Color.BLACK == pix[range]) {

                putIntLe(chunk, offset, range);
                break;
            }
        }

        offset += 4;

        /**
         *
         * Calculate right padding
         * 计算右边padding值
         */
        for (range = width - 1; range >= 0; range--) {

            // Scans from the right, so the last black pixel decides: with width 10 and the last
            // black at index 7, it writes 10-7-2 = 1.
            if (Color.BLACK == pix[range]) {

                putIntLe(chunk, offset, width - range - 2);
                break;
            }
        }

        /**
         *
         * Calculate top padding
         * 计算顶部padding值
         */
        pix = new int[height];

        // Reads the rightmost column, content rows only, for the vertical padding markers.
        src.getPixels(pix, 0, 1, src.getWidth() - 1, 0, 1, height);
        offset += 4;

        for (range = 0; range < height; range++) {

            if (Color.BLACK == pix[range]) {

                putIntLe(chunk, offset, range);
                break;
            }
        }

        offset += 4;

        /**
         *
         * Calculate bottom padding
         * 计算底部padding值
         */
        for (range = height - 1; range >= 0; range--) {

            // Bottom padding uses the same form as the right: height minus last black index minus
            // 2.
            if (Color.BLACK == pix[range]) {

                putIntLe(chunk, offset, height - range - 2);
                break;
            }
        }
    }

    /**
     * Write data to stream
     *
     * @param outputStream outputStream
     * @param val          val
     * @throws java.io.IOException non IllegalAccessException
     */
    public static void writeLeInt(OutputStream outputStream, int val) throws IOException {

        // Emits the lowest byte first, the order readLeInt reads.
        outputStream.write(val >> 0 & 0xff);
        outputStream.write(val >> 8 & 0xff);
        outputStream.write(val >> 16 & 0xff);
        outputStream.write(val >> 24 & 0xff);
    }

    /**
     * Write data to buffer
     *
     * @param bytes  bytes
     * @param offset offset
     * @param val    val
     */
    public static void putIntLe(byte[] bytes, int offset, int val) {

        // Same layout as writeLeInt but in place; each (byte) cast keeps only the low 8 bits of
        // its shift.
        bytes[offset + 0] = (byte) (val >> 0);
        bytes[offset + 1] = (byte) (val >> 8);
        bytes[offset + 2] = (byte) (val >> 16);
        bytes[offset + 3] = (byte) (val >> 24);
    }

    /**
     * Read padding
     *
     * @param chunk chunk
     * @param val   val
     */
    public static void readPadding(byte[] chunk, Rect val) {

        int offset = 12;

        val.left = readLeInt(chunk, offset);
        offset += 4;
        val.right = readLeInt(chunk, offset);
        offset += 4;

        val.top = readLeInt(chunk, offset);
        offset += 4;
        val.bottom = readLeInt(chunk, offset);
    }

    /**
     * Build nine chunk
     *
     * @param nineBitmap nineBitmap
     * @return bytes
     * @throws java.io.IOException non IllegalAccessException
     */
    public static byte[] buildNinePatchChunk(Bitmap nineBitmap) throws IOException {

        final int width = nineBitmap.getWidth();
        final int height = nineBitmap.getHeight();

        List<Integer> nineList;

        // Layout: a 32-byte header, then x dividers, then y dividers, then one int per region.
        ByteArrayOutputStream chunk = new ByteArrayOutputStream();

        //reserve the 32-byte header.
        for (int i = 0; i < 32; ++i) {

            chunk.write(0);
        }

        boolean onEdge;
        final int[] pix = new int[width - 2];
        // Reads the top border row, skipping both corner pixels.
        nineBitmap.getPixels(pix, 0, width, 1, 0, width - 2, 1);

        onEdge = (pix[0] == Color.BLACK);

        nineList = new ArrayList<Integer>();
        final boolean toWrite = (pix[pix.length - 1] == Color.BLACK);

        // Records every index where the pixel differs from the previous one, starting from 0, so
        // each black run adds its start and the index just past its end; black at columns 3..5 of
        // 10 writes 3 and 6.
        for (int i = 0, color = 0; i < pix.length; ++i) {

            if (color != pix[i]) {

                nineList.add(i);
                writeLeInt(chunk, i);
                color = pix[i];
            }
        }

        // A run touching the right edge has no closing change, so the length closes it.
        if (toWrite) {

            nineList.add(pix.length);
            writeLeInt(chunk, pix.length);
        }

        final int numXDivs = nineList.size();
        // Regions are dividers plus one, minus one for each edge a black run touches; dividers 3
        // and 6 give 3 regions.
        int divX = numXDivs + 1;

        if (onEdge) {

            divX--;
        }

        if (toWrite) {

            divX--;
        }

        final int[] pixY = new int[height - 2];

        // Reads the left border column, skipping corners; y dividers are found the same way as x.
        nineBitmap.getPixels(pixY, 0, 1, 0, 1, 1, height - 2);
        onEdge = (pixY[0] == Color.BLACK);
        final boolean toWriteH = pixY[pixY.length - 1] == Color.BLACK;

        nineList = new ArrayList<Integer>();

        for (int i = 0, color = 0; i < pixY.length; ++i) {

            if (color != pixY[i]) {

                nineList.add(i);
                writeLeInt(chunk, i);
                color = pixY[i];
            }
        }

        if (toWriteH) {

            nineList.add(pixY.length);
            writeLeInt(chunk, pixY.length);
        }

        final int numYDivs = nineList.size();
        int divY = numYDivs + 1;

        if (onEdge) {

            divY--;
        }

        if (toWriteH) {

            divY--;
        }

        // One int per region: 3 horizontal by 2 vertical regions writes 6 ints.
        final int colorSize = divX * divY;

        final int int1 = 1;

        for (int i = 0; i < colorSize; ++i) {

            writeLeInt(chunk, int1);
        }

        final byte[] chunkByte = chunk.toByteArray();
        // The first four header bytes get a leading 1, then the x and y divider counts and the
        // region count, each narrowed to a single byte.
        chunkByte[0] = 1;
        chunkByte[1] = (byte) numXDivs;
        chunkByte[2] = (byte) numYDivs;

        //Quantity
        chunkByte[3] = (byte) colorSize;

        //padding
        computePadding(nineBitmap, chunkByte);
        return chunkByte;
    }

    /**
     * Load bitmap
     *
     * @param ctx      ctx
     * @param filePath filePath
     */
    public static Bitmap loadBitmapFromAssets(Context ctx, String filePath) throws
            IOException, IllegalAccessException, NoSuchFieldException {

        InputStream is = ctx.getAssets().open("" + filePath);
        Bitmap tempBitmap = decodeNinePatchStream(is);

        is.close();
        return tempBitmap;
    }
}
