/*
 * Puts and gets String arrays under a Bundle key; the read disregards the default, so an absent
 * key gives back null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$23 extends Operator<String[]> {
   public Operation$23() {
      super();
   }

   @Override
   public String[] getFromBucket(Bundle bundle, String key, String[] defaultValue) {
      return bundle.getStringArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, String[] value) {
      bundle.putStringArray(key, value);
   }
}
