/*
 * Puts and gets short arrays under a Bundle key; reads do not use the default, so a missing entry
 * returns null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$17 extends Operator<short[]> {
   public Operation$17() {
      super();
   }

   @Override
   public short[] getFromBucket(Bundle bundle, String key, short[] defaultValue) {
      return bundle.getShortArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, short[] value) {
      bundle.putShortArray(key, value);
   }
}
