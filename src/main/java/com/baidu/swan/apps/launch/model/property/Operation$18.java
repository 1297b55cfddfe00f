/*
 * Puts and gets char arrays under a Bundle key; reads skip the default argument, returning null
 * for absent keys.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$18 extends Operator<char[]> {
   public Operation$18() {
      super();
   }

   @Override
   public char[] getFromBucket(Bundle bundle, String key, char[] defaultValue) {
      return bundle.getCharArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, char[] value) {
      bundle.putCharArray(key, value);
   }
}
