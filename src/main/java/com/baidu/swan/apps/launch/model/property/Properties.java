/*
 * Keeps typed key/value properties in an Android Bundle that is created only when something is
 * first written. Its put methods return the concrete subtype through self() so calls can be
 * chained. Each typed put and get hands the work to a matching Operation constant, passing this
 * object and the key. Size, emptiness, removal, clearing and key listing go straight to the bundle
 * and treat a missing bundle as empty. A bundle given by the caller is held by reference, so
 * writes land in it, whereas toBundle hands back a separate copy.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import com.baidu.swan.apps.util.Transacting;
import com.baidu.swan.apps.util.typedbox.TypedSelf;
import com.facebook.common.internal.Sets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Set;

import kotlin.TypeCastException;

/**
 * SelfT is the concrete subclass, so chained puts return it without casts; self() is expected to
 * return this object, as Impl does, since every put acts on this and then returns self().
 */
public abstract class Properties<SelfT extends Properties<SelfT>> implements TypedSelf<SelfT> {
    public static final boolean DEBUG = false;

    /**
     * Null until a write or requireBucket() creates it; the reads done directly here (size,
     * isEmpty, containsKey, keySet, toString) check hasBucket() first and never allocate it.
     */
    public Bundle mBucket;

    /**
     * Made once per instance in the constructor and only handed out by transacting(); nothing else
     * in this class reads it.
     */
    public Transacting mTransacting;

    /**
     * The given bundle is kept, not copied, so later puts change the caller's bundle and changes
     * the caller makes show up here; null defers creation to the first write.
     */
    public Properties(Bundle bucket) {
        mTransacting = new Transacting();
        mBucket = bucket;
    }

    public Properties() {
        this(null);
    }

    /**
     * Merges rather than replaces: keys already present but absent from bucket stay, and keys in
     * both end up with bucket's value.
     */
    public SelfT update(Bundle bucket) {
        putAll(bucket);
        return self();
    }

    /**
     * Copies the current entries into a new Bundle, so adding or removing keys on the result
     * leaves this object alone; the copy is shallow, so nested arrays or bundles are still shared.
     * With no bucket it returns a fresh empty Bundle without creating the bucket.
     */
    public Bundle toBundle() {
        return hasBucket() ? new Bundle(requireBucket()) : new Bundle();
    }

    private boolean hasBucket() {
        return mBucket != null;
    }

    /**
     * Creates the bundle on first call and returns the same instance afterwards; writing through
     * the result changes this object's state directly.
     */
    public Bundle requireBucket() {
        if (!hasBucket()) {
            mBucket = new Bundle();
        }
        return mBucket;
    }

    public Transacting transacting() {
        return mTransacting;
    }

    /**
     * A missing bundle counts as zero entries, matching isEmpty() returning true.
     */
    public int size() {
        return hasBucket() ? mBucket.size() : 0;
    }

    public boolean isEmpty() {
        return !hasBucket() || mBucket.isEmpty();
    }

    /**
     * Empties the existing bundle instance instead of replacing it, so a bundle passed to the
     * constructor is emptied too; with no bundle there is nothing to do.
     */
    public SelfT clear() {
        if (hasBucket()) {
            mBucket.clear();
        }
        return self();
    }

    public boolean containsKey(String key) {
        return hasBucket() && mBucket.containsKey(key);
    }

    public Object get(final String key) {
        return (Object) Operation.OBJECT.get(this, key);
    }

    /**
     * Removing an absent key, or removing when there is no bundle at all, does nothing and still
     * returns self() for chaining.
     */
    public SelfT remove(final String key) {
        if (hasBucket()) {
            mBucket.remove(key);
        }
        return self();
    }

    /**
     * With no bundle this returns a new empty set, so adding to it neither creates the bundle nor
     * stores anything.
     */
    public Set<String> keySet() {
        return hasBucket() ? mBucket.keySet() : Sets.newHashSet();
    }

    /**
     * Every typed put follows this pattern: the matching Operation constant writes the value for
     * this object and key, then self() is returned, so putInt("a", 1).putString("b", "x") stores
     * both keys on the same object.
     */
    public SelfT putBoolean(final String key, final boolean value) {
        Operation.BOOLEAN.put(this, key, value);
        return self();
    }

    public SelfT putByte(final String key, final byte value) {
        Operation.BYTE.put(this, key, value);
        return self();
    }

    public SelfT putShort(final String key, final short value) {
        Operation.SHORT.put(this, key, value);
        return self();
    }

    public SelfT putInt(final String key, final int value) {
        Operation.INTEGER.put(this, key, value);
        return self();
    }

    public SelfT putLong(final String key, final long value) {
        Operation.LONG.put(this, key, value);
        return self();
    }

    public SelfT putFloat(final String key, final float value) {
        Operation.FLOAT.put(this, key, value);
        return self();
    }

    public SelfT putDouble(final String key, final double value) {
        Operation.DOUBLE.put(this, key, value);
        return self();
    }

    public SelfT putString(final String key, final String value) {
        Operation.STRING.put(this, key, value);
        return self();
    }

    public SelfT putCharSequence(final String key, final CharSequence value) {
        Operation.CHAR_SEQUENCE.put(this, key, value);
        return self();
    }

    public SelfT putIntegerArrayList(final String key, final ArrayList<Integer> value) {
        Operation.INTEGER_ARRAY_LIST.put(this, key, value);
        return self();
    }

    public SelfT putStringArrayList(final String key, final ArrayList<String> value) {
        Operation.STRING_ARRAY_LIST.put(this, key, value);
        return self();
    }

    public SelfT putCharSequenceArrayList(final String key, final ArrayList<CharSequence> value) {
        Operation.CHAR_SEQUENCE_ARRAY_LIST.put(this, key, value);
        return self();
    }

    public SelfT putSerializable(final String key, final Serializable value) {
        Operation.SERIALIZABLE.put(this, key, value);
        return self();
    }

    public SelfT putBooleanArray(final String key, final boolean[] value) {
        Operation.BOOLEAN_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putByteArray(final String key, final byte[] value) {
        Operation.BYTE_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putShortArray(final String key, final short[] value) {
        Operation.SHORT_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putCharArray(final String key, final char[] value) {
        Operation.CHAR_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putIntArray(final String key, final int[] value) {
        Operation.INT_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putLongArray(final String key, final long[] value) {
        Operation.LONG_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putFloatArray(final String key, final float[] value) {
        Operation.FLOAT_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putDoubleArray(final String key, final double[] value) {
        Operation.DOUBLE_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putStringArray(final String key, final String[] value) {
        Operation.STRING_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putCharSequenceArray(final String key, final CharSequence[] value) {
        Operation.CHAR_SEQUENCE_ARRAY.put(this, key, value);
        return self();
    }

    /**
     * Getters without a default leave the missing-key result to the Operation constant; the
     * overloads that take a default pass it along to that constant.
     */
    public boolean getBoolean(final String key) {
        return Operation.BOOLEAN.get(this, key);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return Operation.BOOLEAN.get(this, key, defaultValue);
    }

    public byte getByte(final String key) {
        return Operation.BYTE.get(this, key);
    }

    /**
     * Unlike the other defaulted primitive getters this one returns a boxed Byte, so assigning it
     * to a byte unboxes it at the call site.
     */
    public Byte getByte(final String key, final byte defaultValue) {
        return Operation.BYTE.get(this, key, defaultValue);
    }

    public short getShort(final String key) {
        return Operation.SHORT.get(this, key);
    }

    public short getShort(final String key, final short defaultValue) {
        return Operation.SHORT.get(this, key, defaultValue);
    }

    public int getInt(final String key) {
        return Operation.INTEGER.get(this, key);
    }

    public int getInt(final String key, final int defaultValue) {
        return Operation.INTEGER.get(this, key, defaultValue);
    }

    public long getLong(final String key) {
        return Operation.LONG.get(this, key);
    }

    public long getLong(final String key, final long defaultValue) {
        return Operation.LONG.get(this, key, defaultValue);
    }

    public float getFloat(final String key) {
        return Operation.FLOAT.get(this, key);
    }

    public float getFloat(final String key, final float defaultValue) {
        return Operation.FLOAT.get(this, key, defaultValue);
    }

    public double getDouble(final String key) {
        return Operation.DOUBLE.get(this, key);
    }

    public double getDouble(final String key, final double defaultValue) {
        return Operation.DOUBLE.get(this, key, defaultValue);
    }

    public String getString(final String key) {
        return Operation.STRING.get(this, key);
    }

    public String getString(final String key, final String defaultValue) {
        return Operation.STRING.get(this, key, defaultValue);
    }

    public CharSequence getCharSequence(final String key) {
        return Operation.CHAR_SEQUENCE.get(this, key);
    }

    public CharSequence getCharSequence(final String key, final CharSequence defaultValue) {
        return Operation.CHAR_SEQUENCE.get(this, key, defaultValue);
    }

    public Serializable getSerializable(final String key) {
        return Operation.SERIALIZABLE.get(this, key);
    }

    public ArrayList<Integer> getIntegerArrayList(final String key) {
        return Operation.INTEGER_ARRAY_LIST.get(this, key);
    }

    public ArrayList<String> getStringArrayList(final String key) {
        return Operation.STRING_ARRAY_LIST.get(this, key);
    }

    public ArrayList<CharSequence> getCharSequenceArrayList(final String key) {
        return Operation.CHAR_SEQUENCE_ARRAY_LIST.get(this, key);
    }

    public boolean[] getBooleanArray(final String key) {
        return Operation.BOOLEAN_ARRAY.get(this, key);
    }

    public byte[] getByteArray(final String key) {
        return Operation.BYTE_ARRAY.get(this, key);
    }

    public short[] getShortArray(final String key) {
        return Operation.SHORT_ARRAY.get(this, key);
    }

    public char[] getCharArray(final String key) {
        return Operation.CHAR_ARRAY.get(this, key);
    }

    public int[] getIntArray(final String key) {
        return Operation.INT_ARRAY.get(this, key);
    }

    public long[] getLongArray(final String key) {
        return Operation.LONG_ARRAY.get(this, key);
    }

    public float[] getFloatArray(final String key) {
        return Operation.FLOAT_ARRAY.get(this, key);
    }

    public double[] getDoubleArray(final String key) {
        return Operation.DOUBLE_ARRAY.get(this, key);
    }

    public String[] getStringArray(final String key) {
        return Operation.STRING_ARRAY.get(this, key);
    }

    public CharSequence[] getCharSequenceArray(final String key) {
        return Operation.CHAR_SEQUENCE_ARRAY.get(this, key);
    }

    /**
     * A null or empty argument returns before requireBucket(), so merging nothing never allocates
     * a bundle; otherwise every entry is copied in and same-named keys take the argument's values.
     */
    public SelfT putAll(final Bundle bundle) {
        if (bundle == null || bundle.isEmpty()) {
            return self();
        }
        requireBucket().putAll(bundle);
        return self();
    }

    /**
     * The Parcelable-family puts below follow the same delegate-then-self() pattern as the typed
     * puts above.
     */
    public SelfT putParcelable(final String key, final Parcelable value) {
        Operation.PARCELABLE.put(this, key, value);
        return self();
    }

    public SelfT putSize(final String key, final Size value) {
        Operation.SIZE.put(this, key, value);
        return self();
    }

    public SelfT putSizeF(final String key, final SizeF value) {
        Operation.SIZE_F.put(this, key, value);
        return self();
    }

    public SelfT putParcelableArray(final String key, final Parcelable[] value) {
        Operation.PARCELABLE_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putParcelableArrayList(
            final String key,
            final ArrayList<? extends Parcelable> value
    ) {
        Operation.PARCELABLE_ARRAY_LIST.put(this, key, value);
        return self();
    }

    public SelfT putSparseParcelableArray(
            final String key,
            final SparseArray<? extends Parcelable> value
    ) {
        Operation.SPARSE_PARCELABLE_ARRAY.put(this, key, value);
        return self();
    }

    public SelfT putBundle(final String key, final Bundle value) {
        Operation.BUNDLE.put(this, key, value);
        return self();
    }

    public SelfT putBinder(final String key, final IBinder value) {
        Operation.BINDER.put(this, key, value);
        return self();
    }

    public Size getSize(final String key) {
        return Operation.SIZE.get(this, key);
    }

    public SizeF getSizeF(final String key) {
        return Operation.SIZE_F.get(this, key);
    }

    public Bundle getBundle(final String key) {
        return Operation.BUNDLE.get(this, key);
    }

    // A stored value of another type yields null instead of failing.
    public <T extends Parcelable> T getParcelable(final String key) {
        // The cast to T is unchecked and erases to Parcelable, so a stored Parcelable of another
        // class than the caller expects is not caught here and fails with ClassCastException where
        // the caller assigns the result.
        try {
            return (T) Operation.PARCELABLE.get(this, key);
        } catch (TypeCastException e) {
            return null;
        }
    }

    public Parcelable[] getParcelableArray(final String key) {
        return (Parcelable[]) Operation.PARCELABLE_ARRAY.get(this, key);
    }

    public <T extends Parcelable> ArrayList<T> getParcelableArrayList(final String key) {
        // Casting through the raw ArrayList drops the element type so the list can be returned as
        // ArrayList<T>; its elements are not checked, and any exception from the lookup or cast
        // turns into a null result.
        try {
            return (ArrayList<T>) (ArrayList) Operation.PARCELABLE_ARRAY_LIST.get(this, key);
        } catch (Exception e) {
            return null;
        }
    }

    public <T extends Parcelable> SparseArray<T> getSparseParcelableArray(final String key) {
        // Same raw-type pattern as getParcelableArrayList: the SparseArray is re-typed without
        // checking its elements, and any exception yields null.
        try {
            return (SparseArray<T>) (SparseArray) Operation.SPARSE_PARCELABLE_ARRAY.get(this, key);
        } catch (Exception e) {
            return null;
        }
    }

    public IBinder getBinder(final String key) {
        return (IBinder) Operation.BINDER.get(this, key);
    }

    @Override
    public String toString() {
        // Locks on this object while formatting; an absent bundle prints as "empty", whereas an
        // existing bundle with no entries prints in Bundle's own format.
        synchronized (this) {
            return hasBucket() ? mBucket.toString() : "empty";
        }
    }

    /**
     * Concrete variant for callers that need no extra members: SelfT is Impl itself and self()
     * returns this, so chained puts keep the Impl type.
     */
    public static final class Impl extends Properties<Impl> {

        @Override
        public Impl self() {
            return this;
        }
    }
}
