// Stand-in for the Helios CUID store (com.baidu.helios.clouds.cuidstore, not served): in the SDK
// it backs the CUID up to shared storage for other Baidu apps; here there is nothing to share it with.
package com.baidu.helios.clouds.cuidstore;

import android.content.Context;

public final class AxeCUIDStoreManager {
    private AxeCUIDStoreManager() {
    }

    public void launchAxe() {
    }

    public static final class Builder {
        private Builder() {
        }

        public static Builder create(Context context) {
            return new Builder();
        }

        public AxeCUIDStoreManager build() {
            return new AxeCUIDStoreManager();
        }
    }
}
