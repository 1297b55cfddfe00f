/*
 * Stores and reads an integer width and height pair in a Bundle; reads ignore the default, so a
 * missing key returns null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.util.Size;

public final class Operation$25 extends Operator<Size> {
   public Operation$25() {
      super();
   }

   @Override
   public Size getFromBucket(Bundle bundle, String key, Size defaultValue) {
      return bundle.getSize(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Size value) {
      bundle.putSize(key, value);
   }
}
