/*
 * Reads and writes CharSequence values in a Bundle; the read passes the caller's default through,
 * so a missing key, or one mapped to null, returns that default.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$10 extends Operator<CharSequence> {
   public Operation$10() {
      super();
   }

   @Override
   public CharSequence getFromBucket(Bundle bundle, String key, CharSequence defaultValue) {
      return bundle.getCharSequence(key, defaultValue);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, CharSequence value) {
      bundle.putCharSequence(key, value);
   }
}
