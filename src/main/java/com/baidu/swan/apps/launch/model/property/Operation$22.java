/*
 * Puts and gets double arrays under a Bundle key; reads ignore the default argument and return
 * null when the key is absent.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$22 extends Operator<double[]> {
   public Operation$22() {
      super();
   }

   @Override
   public double[] getFromBucket(Bundle bundle, String key, double[] defaultValue) {
      return bundle.getDoubleArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, double[] value) {
      bundle.putDoubleArray(key, value);
   }
}
