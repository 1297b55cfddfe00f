/*
 * Puts and gets boolean arrays under a Bundle key; the read ignores the default, so a missing key
 * returns null instead.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$15 extends Operator<boolean[]> {
   public Operation$15() {
      super();
   }

   @Override
   public boolean[] getFromBucket(Bundle bundle, String key, boolean[] defaultValue) {
      return bundle.getBooleanArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, boolean[] value) {
      bundle.putBooleanArray(key, value);
   }
}
