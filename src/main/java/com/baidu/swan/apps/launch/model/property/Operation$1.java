/*
 * Reads an untyped value from a Bundle, returning whatever the key maps to, or null when it is
 * absent; writes leave the bundle untouched.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$1 extends Operator<Object> {
   public Operation$1() {
      super();
   }

   @Override
   public Object getFromBucket(Bundle bundle, String key, Object defaultValue) {
      return bundle.get(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, Object value) {
      // 不写入任意 Object 类型的值
   }
}
