/*
 * Wraps float access on a Bundle: a missing key returns the default boxed back into a Float, and
 * unboxing the default or written value throws on null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$7 extends Operator<Float> {
   public Operation$7(Float defaultValue) {
      super(defaultValue);
   }

   @Override
   public Float getFromBucket(Bundle bundle, String key, Float defaultValue) {
      return Float.valueOf(bundle.getFloat(key, defaultValue.floatValue()));
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Float value) {
      bundle.putFloat(key, value.floatValue());
   }
}
