/*
 * Collects one shared typed accessor per Bundle-supported value type, so callers pick a constant
 * and read or write that type without choosing the matching Bundle method. Each constant is a
 * single instance created when the interface initializes and shared by all users. Boxed-primitive
 * accessors get a zero or false default here, the reference-type ones none.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一些通用的操作.
 */
public interface Operation {
    /**
     * OBJECT reads any stored value but never writes, so it only suits lookups.
     */
    Operator<Object> OBJECT = new Operation$1();

    Operator<Boolean> BOOLEAN = new Operation$2(false);

    Operator<Byte> BYTE = new Operation$3((byte) 0);

    Operator<Short> SHORT = new Operation$4((short) 0);

    /**
     * INTEGER is the only accessor here whose write catches a concurrent modification and reports
     * it.
     */
    Operator<Integer> INTEGER = new Operation$5(0);

    Operator<Long> LONG = new Operation$6(0L);

    Operator<Float> FLOAT = new Operation$7(0f);

    Operator<Double> DOUBLE = new Operation$8(0d);

    /**
     * STRING and CHAR_SEQUENCE honour the caller's default on read, unlike the remaining
     * reference-type accessors, which return null for missing keys.
     */
    Operator<String> STRING = new Operation$9();

    Operator<CharSequence> CHAR_SEQUENCE = new Operation$10();

    Operator<Serializable> SERIALIZABLE = new Operation$11();

    Operator<ArrayList<Integer>> INTEGER_ARRAY_LIST = new Operation$12();

    Operator<ArrayList<String>> STRING_ARRAY_LIST = new Operation$13();

    Operator<ArrayList<CharSequence>> CHAR_SEQUENCE_ARRAY_LIST = new Operation$14();

    Operator<boolean[]> BOOLEAN_ARRAY = new Operation$15();

    Operator<byte[]> BYTE_ARRAY = new Operation$16();

    Operator<short[]> SHORT_ARRAY = new Operation$17();

    Operator<char[]> CHAR_ARRAY = new Operation$18();

    Operator<int[]> INT_ARRAY = new Operation$19();

    Operator<long[]> LONG_ARRAY = new Operation$20();

    Operator<float[]> FLOAT_ARRAY = new Operation$21();

    Operator<double[]> DOUBLE_ARRAY = new Operation$22();

    Operator<String[]> STRING_ARRAY = new Operation$23();

    Operator<CharSequence[]> CHAR_SEQUENCE_ARRAY = new Operation$24();

    Operator<Size> SIZE = new Operation$25();

    Operator<SizeF> SIZE_F = new Operation$26();

    Operator<android.os.Bundle> BUNDLE = new Operation$27();

    Operator<Parcelable> PARCELABLE = new Operation$28();

    Operator<Parcelable[]> PARCELABLE_ARRAY = new Operation$29();

    Operator<ArrayList<? extends Parcelable>> PARCELABLE_ARRAY_LIST = new Operation$30();

    Operator<SparseArray<? extends Parcelable>> SPARSE_PARCELABLE_ARRAY = new Operation$31();

    Operator<IBinder> BINDER = new Operation$32();
}
