/*
 * Puts and gets CharSequence arrays under a Bundle key; the read disregards the default argument,
 * so an absent or mistyped entry gives back null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

public final class Operation$24 extends Operator<CharSequence[]> {
   public Operation$24() {
      super();
   }

   @Override
   public CharSequence[] getFromBucket(Bundle bundle, String key, CharSequence[] defaultValue) {
      return bundle.getCharSequenceArray(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, CharSequence[] value) {
      bundle.putCharSequenceArray(key, value);
   }
}
