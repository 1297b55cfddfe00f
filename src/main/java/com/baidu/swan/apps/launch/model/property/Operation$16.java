/*
 * Puts and gets byte arrays under a Bundle key; the default argument is unused on read, so absent
 * keys give null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$16 extends Operator<byte[]> {
   public Operation$16() {
      super();
   }

   @Override
   public byte[] getFromBucket(Bundle bundle, String key, byte[] defaultValue) {
      return bundle.getByteArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, byte[] value) {
      bundle.putByteArray(key, value);
   }
}
