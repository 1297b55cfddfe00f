/*
 * Moves lists of String in and out of a Bundle; the read never consults the default argument, so a
 * missing key or a mismatched type returns null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

import java.util.ArrayList;

public final class Operation$13 extends Operator<ArrayList<String>> {
   public Operation$13() {
      super();
   }

   @Override
   public ArrayList<String> getFromBucket(Bundle bundle, String key, ArrayList<String> defaultValue) {
      return bundle.getStringArrayList(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, ArrayList<String> value) {
      bundle.putStringArrayList(key, value);
   }
}
