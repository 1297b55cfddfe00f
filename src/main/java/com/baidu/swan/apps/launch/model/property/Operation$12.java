/*
 * Moves lists of Integer in and out of a Bundle; the read ignores the supplied default, so an
 * absent key or a value of another type comes back as null.
 */
package com.baidu.swan.apps.launch.model.property;

import android.os.Bundle;

import java.util.ArrayList;

public final class Operation$12 extends Operator<ArrayList<Integer>> {
   public Operation$12() {
      super();
   }

   @Override
   public ArrayList<Integer> getFromBucket(Bundle bundle, String key, ArrayList<Integer> defaultValue) {
      return bundle.getIntegerArrayList(key);
   }

   @Override
   public void putToBucket(Bundle bundle, String key, ArrayList<Integer> value) {
      bundle.putIntegerArrayList(key, value);
   }
}
