/*
 * Moves lists of CharSequence in and out of a Bundle; the read bypasses the default argument, so
 * the caller gets null whenever the key is missing or holds another type.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

import java.util.ArrayList;

public final class Operation$14 extends Operator<ArrayList<CharSequence>> {
   public Operation$14() {
      super();
   }

   @Override
   public ArrayList<CharSequence> getFromBucket(Bundle bundle, String key, ArrayList<CharSequence> defaultValue) {
      return bundle.getCharSequenceArrayList(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, ArrayList<CharSequence> value) {
      bundle.putCharSequenceArrayList(key, value);
   }
}
