/*
 * Places a binder object into a Bundle and reads it back; the default argument is ignored, so a
 * missing key yields null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;
import android.os.IBinder;

public final class Operation$32 extends Operator<IBinder> {
   public Operation$32() {
      super();
   }

   @Override
   public IBinder getFromBucket(Bundle bundle, String key, IBinder defaultValue) {
      return bundle.getBinder(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, IBinder value) {
      bundle.putBinder(key, value);
   }
}
