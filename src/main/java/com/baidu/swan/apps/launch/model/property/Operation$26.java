/*
 * Stores and reads a float width and height pair in a Bundle; reads ignore the default, so a
 * missing key returns null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.util.SizeF;

public final class Operation$26 extends Operator<SizeF> {
   public Operation$26() {
      super();
   }

   @Override
   public SizeF getFromBucket(Bundle bundle, String key, SizeF defaultValue) {
      return bundle.getSizeF(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, SizeF value) {
      bundle.putSizeF(key, value);
   }
}
