/*
 * Reads and writes boolean flags in a Bundle, falling back to the given default when the key is
 * missing; both the default and the written value are unboxed, so null throws.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$2 extends Operator<Boolean> {
   public Operation$2(Boolean defaultValue) {
      super(defaultValue);
   }

   @Override
   public Boolean getFromBucket(Bundle bundle, String key, Boolean defaultValue) {
      return bundle.getBoolean(key, defaultValue);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Boolean value) {
      bundle.putBoolean(key, value);
   }
}
