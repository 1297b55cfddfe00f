/*
 * Wraps short access on a Bundle: a missing key returns the default boxed back into a Short; the
 * default and the written value are unboxed, so a null one throws.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$4 extends Operator<Short> {
   public Operation$4(Short defaultValue) {
      super(defaultValue);
   }

   @Override
   public Short getFromBucket(Bundle bundle, String key, Short defaultValue) {
      return Short.valueOf(bundle.getShort(key, defaultValue.shortValue()));
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Short value) {
      bundle.putShort(key, value.shortValue());
   }
}
