/*
 * Exposes a key-value store backed by an anonymous shared memory region that other processes can
 * map through the same descriptor. The constructor builds a SwanKV over the given
 * AshmemFileDescriptor, and every get, put, remove and query method forwards to whichever SwanKV
 * the volatile field holds at call time. The static block runs SwanKVImpl.initializeSwanKV once at
 * class load, so the native store is initialized before any instance builds a SwanKV.
 * SwanSharedMemoryHelper may later swap in a new SwanKV through setSwanKV, while the descriptor
 * field keeps the value it was constructed with.
 */
package com.baidu.swan.apps.storage.swankv;

import android.os.Parcelable;

import com.baidu.storage.swankv.AshmemFileDescriptor;
import com.baidu.storage.swankv.SwanKV;

/**
 * 交叉进程的共享内存，可跨进程传输，共享内存（各进程虚机地址不同，但物理地址相同）。
 * 然后，通过跨进程传输的内存文件描述符，构建SwanKV。
 * 统一支持KV模式，主要支持基础类型和Parcelable类型的读写。
 */
@SuppressWarnings("all")
public class SwanSharedMemory implements ISwanSharedMemory {

    static {
        // 使用SwanKV前先完成初始化
        SwanKVImpl.initializeSwanKV();
    }

    /**
     * The descriptor is stored before the SwanKV is built from it. getAshmemFileDescriptor returns
     * this same object, and the helper compares file numbers against it.
     */
    public SwanSharedMemory(AshmemFileDescriptor ashmemFileDescriptor) {
        mAshmemFileDescriptor = ashmemFileDescriptor;
        mSwanKV = new SwanKV(mAshmemFileDescriptor);
    }

    public AshmemFileDescriptor getAshmemFileDescriptor() {
        return mAshmemFileDescriptor;
    }

    /**
     * Each accessor re-reads the volatile mSwanKV, so a call made after setSwanKV goes to the new
     * store. The put methods return the boolean result of the SwanKV write.
     */
    @Override
    public boolean getBool(String key, boolean defaultValue) {
        return mSwanKV.getBool(key, defaultValue);
    }

    @Override
    public boolean putBool(String key, boolean value) {
        return mSwanKV.writeBool(key, value);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mSwanKV.getLong(key, defaultValue);
    }

    @Override
    public boolean putLong(String key, long value) {
        return mSwanKV.writeLong(key, value);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return mSwanKV.getDouble(key, defaultValue);
    }

    @Override
    public boolean putDouble(String key, double value) {
        return mSwanKV.writeDouble(key, value);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mSwanKV.getFloat(key, defaultValue);
    }

    @Override
    public boolean putFloat(String key, float value) {
        return mSwanKV.writeFloat(key, value);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return mSwanKV.getInt(key, defaultValue);
    }

    @Override
    public boolean putInt(String key, int value) {
        return mSwanKV.writeInt(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mSwanKV.getString(key, defaultValue);
    }

    @Override
    public boolean putString(String key, String value) {
        return mSwanKV.writeString(key, value);
    }

    /**
     * Unlike the scalar getters, the array, bytes and parcel reads take no default, and whatever
     * SwanKV returns for the key is passed through unchanged.
     */
    @Override
    public String[] getStringArray(String key) {
        return mSwanKV.getStringArray(key);
    }

    @Override
    public boolean putStringArray(String key, String[] values) {
        return mSwanKV.writeStringArray(key, values);
    }

    @Override
    public byte[] getBytes(String key) {
        return mSwanKV.getBytes(key);
    }

    @Override
    public boolean putBytes(String key, byte[] value) {
        return mSwanKV.writeBytes(key, value);
    }

    @Override
    public <T extends Parcelable> T getParcel(String key, Parcelable.Creator<T> creator) {
        return mSwanKV.getParcel(key, creator);
    }

    @Override
    public boolean putParcel(String key, Parcelable value) {
        return mSwanKV.writeParcel(key, value);
    }

    @Override
    public String[] getAllKeys() {
        return mSwanKV.getAllKeys();
    }

    @Override
    public boolean removeKey(String key) {
        return mSwanKV.removeKey(key);
    }

    @Override
    public boolean containKey(String key) {
        return mSwanKV.containKey(key);
    }

    @Override
    public boolean clearAll() {
        return mSwanKV.clearAll();
    }

    /**
     * Replaces only the store and leaves the descriptor field as constructed. The previous SwanKV
     * is not released here, so the caller must release it, as updateAshFd does after the swap.
     */
    public void setSwanKV(SwanKV swanKV) {
        mSwanKV = swanKV;
    }

    public SwanKV getSwanKV() {
        return mSwanKV;
    }

    /**
     * 描述信息
     */
    public AshmemFileDescriptor mAshmemFileDescriptor;

    /**
     * SwanKV的实现主对象
     */
    public volatile SwanKV mSwanKV;

}
