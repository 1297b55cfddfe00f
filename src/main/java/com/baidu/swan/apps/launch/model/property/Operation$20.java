/*
 * Puts and gets long arrays under a Bundle key; the default argument is not used, so a missing key
 * yields null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$20 extends Operator<long[]> {
   public Operation$20() {
      super();
   }

   @Override
   public long[] getFromBucket(Bundle bundle, String key, long[] defaultValue) {
      return bundle.getLongArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, long[] value) {
      bundle.putLongArray(key, value);
   }
}
