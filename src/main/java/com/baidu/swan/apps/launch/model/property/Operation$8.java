/*
 * Wraps double access on a Bundle: a missing key returns the default boxed back into a Double, and
 * unboxing the default or written value throws on null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$8 extends Operator<Double> {
   public Operation$8(Double defaultValue) {
      super(defaultValue);
   }

   @Override
   public Double getFromBucket(Bundle bundle, String key, Double defaultValue) {
      return Double.valueOf(bundle.getDouble(key, defaultValue.doubleValue()));
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Double value) {
      bundle.putDouble(key, value.doubleValue());
   }
}
