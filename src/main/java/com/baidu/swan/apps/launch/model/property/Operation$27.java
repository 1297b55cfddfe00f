/*
 * Nests one Bundle inside another under a key; the read ignores the default, returning null when
 * nothing is stored there.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$27 extends Operator<Bundle> {
   public Operation$27() {
      super();
   }

   @Override
   public Bundle getFromBucket(Bundle bundle, String key, Bundle defaultValue) {
      return bundle.getBundle(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Bundle value) {
      bundle.putBundle(key, value);
   }
}
