/*
 * Wraps byte access on a Bundle: a missing key returns the default boxed back into a Byte, and
 * both default and written value are unboxed, so neither may be null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$3 extends Operator<Byte> {
   public Operation$3(Byte defaultValue) {
      super(defaultValue);
   }

   @Override
   public Byte getFromBucket(Bundle bundle, String key, Byte defaultValue) {
      return Byte.valueOf(bundle.getByte(key, defaultValue.byteValue()));
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Byte value) {
      bundle.putByte(key, value.byteValue());
   }
}
