/*
 * Maps keys to shared LiveData holders that are created the first time a key is observed, so every
 * caller watching a key gets the same object. A map with a base gets new holders from the base's
 * observe and caches them locally, so chained maps share the base's holders. update writes through
 * that shared holder. Storage holds strong or weak references. A weak map with a base has no local
 * storage, so every lookup goes to the base.
 */
package com.baidu.kc.framework.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A container class, storing key-value pairs, acts like {@link Map}.
 * Invoke {@link #update} to put a pair into the storage, and then {@link #observe} them.
 * A {@link LiveData} representing the value will be returned.
 *
 */
public class LiveValueMap<K, V> {
    @Nullable public LiveValueMap<K, V> base;

    /**
     * Exactly one of these two is non-null, except for a weak map with a base, where both stay
     * null.
     */
    @Nullable public Map<K, LiveData<V>> delegation;
    @Nullable public Map<K, WeakReference<LiveData<V>>> delegationWeak;

    public LiveValueMap() {
        this(false, null);
    }

    public LiveValueMap(final boolean weakReferenceValues,
                        @Nullable final LiveValueMap<K, V> base) {
        this.base = base;

        if (weakReferenceValues) {
            delegation = null;
            delegationWeak = base == null ? new ConcurrentHashMap<K, WeakReference<LiveData<V>>>() : null;
        } else {
            delegation = new ConcurrentHashMap<K, LiveData<V>>();
            delegationWeak = null;
        }
    }

    public final LiveData<V> observe(final K key) {
        LiveData<V> liveData = get(key);
        if (liveData == null) {
            if (base == null) {
                liveData = new MutableLiveData<V>();
            } else {
                // The holder comes from the base, so a write here is seen by the base and by every
                // other map built on it.
                liveData = base.observe(key);
            }
            // This is a no-op when there is no local storage. With weak storage the entry can be
            // cleared once callers drop the holder, and the next observe then builds a fresh
            // holder with no value.
            put(key, liveData);
        }
        return liveData;
    }

    public final V update(final K key, final V value) {
        return update(key, value, false);
    }

    public final V update(final K key, final V value, final boolean force) {
        final LiveData<V> liveData = observe(key);
        // The previous value is read before writing, so update returns it; it is null for a key
        // never set.
        final V past = liveData.getValue();

        // Holders of other types are left untouched, and only the old value is returned.
        if (liveData instanceof MutableLiveData) {
            final MutableLiveData<V> mutableLiveData = (MutableLiveData<V>) liveData;
            // update(key, value) passes force as false.
            if (force) {
                LiveDataUtils.setValueSafely(mutableLiveData, value);
            } else {
                LiveDataUtils.setValueSafelyIfUnequal(mutableLiveData, value);
            }
        }
        return past;
    }

    /**
     * Returns a {@link Set} view of the keys contained in this map.
     * In other words, returned set contents all the {@code key}s actually in map, not the same as
     * {@link #keySet}.
     *
     * @return a {@link Set} view of the keys contained in this map.
     */
    @NonNull
    public Set<K> keySetIncludingBase() {
        // keySet is null only in a weak map with a base, and then the keys come from the base
        // chain.
        Set<K> fromBase = keySet();
        if (fromBase == null && base != null) {
            fromBase = base.keySetIncludingBase();
        }

        if (fromBase == null) {
            return Collections.emptySet();
        }

        // Work on a copy so that removing keys never changes the backing map.
        final Set<K> result = new HashSet<K>(fromBase);
        final Iterator<K> iterator = result.iterator();
        while (iterator.hasNext()) {
            final K key = iterator.next();
            // Drops keys whose weak holder has been collected in this map and in every base. For
            // example, a key whose LiveData was reclaimed gives null here and is removed.
            if (getIncludingBase(key) == null) {
                iterator.remove();
            }
        }
        return result;
    }

    @Nullable
    private Set<K> keySet() {
        return (delegation != null ? delegation.keySet() :
                (delegationWeak != null ? delegationWeak.keySet() : null));
    }

    @Nullable
    private LiveData<V> getIncludingBase(final K key) {
        LiveData<V> result = get(key);
        return result == null ? base == null ? null : base.getIncludingBase(key) : result;
    }

    @Nullable
    private LiveData<V> get(final K key) {
        if (delegation != null) {
            return delegation.get(key);
        }
        if (delegationWeak != null) {
            final WeakReference<LiveData<V>> reference = delegationWeak.get(key);
            // A collected reference reads as null, just like a missing key.
            return reference != null ? reference.get() : null;
        }
        return null;
    }

    private void put(@NonNull final K key, @NonNull final LiveData<V> value) {
        if (delegation != null) {
            delegation.put(key, value);
        } else if (delegationWeak != null) {
            delegationWeak.put(key, new WeakReference<LiveData<V>>(value));
        }
    }
}
