/*
 * Puts and gets int arrays under a Bundle key; the read ignores the default, so a missing key
 * yields null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$19 extends Operator<int[]> {
   public Operation$19() {
      super();
   }

   @Override
   public int[] getFromBucket(Bundle bundle, String key, int[] defaultValue) {
      return bundle.getIntArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, int[] value) {
      bundle.putIntArray(key, value);
   }
}
