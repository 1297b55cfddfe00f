/*
 * Wraps long access on a Bundle: a missing key returns the default boxed back into a Long, and
 * unboxing the default or written value throws on null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$6 extends Operator<Long> {
   public Operation$6(Long defaultValue) {
      super(defaultValue);
   }

   @Override
   public Long getFromBucket(Bundle bundle, String key, Long defaultValue) {
      return Long.valueOf(bundle.getLong(key, defaultValue.longValue()));
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Long value) {
      bundle.putLong(key, value.longValue());
   }
}
