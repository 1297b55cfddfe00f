/*
 * Reads and writes String values in a Bundle; the read passes the default through, so a missing
 * key or one mapped to null returns it.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$9 extends Operator<String> {
   public Operation$9() {
      super();
   }

   @Override
   public String getFromBucket(Bundle bundle, String key, String defaultValue) {
      return bundle.getString(key, defaultValue);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, String value) {
      bundle.putString(key, value);
   }
}
