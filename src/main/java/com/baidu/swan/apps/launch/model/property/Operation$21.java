/*
 * Puts and gets float arrays under a Bundle key; reads ignore the default argument and return null
 * when the key is absent.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$21 extends Operator<float[]> {
   public Operation$21() {
      super();
   }

   @Override
   public float[] getFromBucket(Bundle bundle, String key, float[] defaultValue) {
      return bundle.getFloatArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, float[] value) {
      bundle.putFloatArray(key, value);
   }
}
