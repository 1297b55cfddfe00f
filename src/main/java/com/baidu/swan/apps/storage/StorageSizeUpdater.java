package com.baidu.swan.apps.storage;

import com.baidu.swan.apps.trace.Index;

/**
 * Snapshot updater for swan app storage size.
 */
class StorageSizeUpdater implements Index.ValueUpdater<Long> {

    private final SwanAppStorage storage;

    /**
     * Instantiates a new storage size updater.
     *
     * @param storage the storage
     */
    StorageSizeUpdater(SwanAppStorage storage) {
        this.storage = storage;
    }

    @Override
    public Long update() throws IllegalStateException {
        return storage.currentSize();
    }
}
