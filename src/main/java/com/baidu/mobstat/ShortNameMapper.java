/*
 * Gives each full name a short code made of its lowercased first character and a counter, kept
 * separately for three categories. Each category pairs a full-to-short name map with a counter map
 * keyed by prefix character. getShortName looks a name up and, on a miss, has assignShortName
 * build and store a new code. exportMapping turns one category into a JSON object from short code
 * to full name, sorted by code. clearType and clearAll reset the maps and so restart numbering. A
 * single shared instance is built in the static initializer unless the Titan interceptor takes
 * over class init.
 */
package com.baidu.mobstat;

import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShortNameMapper {
    /**
     * Stays null when class init was taken over by the interceptor; getInstance then returns
     * whatever the interceptor gives.
     */
    public static final ShortNameMapper instance;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Each category pairs a full-name to short-name map with a counter map keyed by lowercased
     * first character; the two maps of a pair are filled and cleared together.
     */
    public HashMap<String, String> firstNames;
    public HashMap<Character, Integer> firstCounters;
    public HashMap<String, String> secondNames;
    public HashMap<Character, Integer> secondCounters;
    public HashMap<String, String> thirdNames;
    public HashMap<Character, Integer> thirdCounters;

    // Titan hotfix hook; the instance is only created when initialization is not taken over
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(581657005, "Lcom/baidu/mobstat/af;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(581657005, "Lcom/baidu/mobstat/af;");
                    intercepted = true;
                }
            }
        }
        // The default instance is built only when flag bit 1 was not set by the class-init
        // interceptor.
        instance = intercepted ? null : new ShortNameMapper();
    }

    public ShortNameMapper() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Reached only when the interceptor did not run the body; if it did, these maps stay null,
        // which exportMapping checks for.
        firstNames = new HashMap<String, String>();
        firstCounters = new HashMap<Character, Integer>();

        secondNames = new HashMap<String, String>();
        secondCounters = new HashMap<Character, Integer>();

        thirdNames = new HashMap<String, String>();
        thirdCounters = new HashMap<Character, Integer>();
    }

    public static ShortNameMapper getInstance() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return (ShortNameMapper) result.objValue;
            }
        }
        return instance;
    }

    public String getShortName(String fullName, int category) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(1048576, this, fullName, category);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // A null or empty name returns null before any lookup, which also keeps charAt(0) in
        // assignShortName from failing on an empty string.
        if (TextUtils.isEmpty(fullName)) {
            return null;
        }

        // Any category other than typeFirst or typeThird, out-of-range values included, falls
        // through to the second set of maps.
        if (category == MapType.typeFirst) {
            String shorName = firstNames.get(fullName);
            // A miss gives null, which isEmpty treats as empty, so a new short name is assigned
            // and then read back from the map.
            if (TextUtils.isEmpty(shorName)) {
                assignShortName(fullName, firstCounters, firstNames);
                return firstNames.get(fullName);
            } else {
                return shorName;
            }

        } else if (category == MapType.typeThird) {
            String shorName = thirdNames.get(fullName);
            if (TextUtils.isEmpty(shorName)) {
                assignShortName(fullName, thirdCounters, thirdNames);
                return thirdNames.get(fullName);
            } else {
                return shorName;
            }

        } else {
            String shortName = secondNames.get(fullName);
            if (TextUtils.isEmpty(shortName)) {
                assignShortName(fullName, secondCounters, secondNames);
                return secondNames.get(fullName);
            } else {
                return shortName;
            }

        }
    }

    // Short name is the lowercased first character followed by a per-character counter
    private void assignShortName(String name,
                                 HashMap<Character, Integer> counters, HashMap<String, String> names) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65539, this, name, counters, names) == null) {
            // Names with the same first letter, in either case, share one counter: in an empty
            // category "Main" gets "m0" because no counter exists yet, and then "menu" gets "m1",
            // the stored 0 plus 1.
            char prefix = Character.toLowerCase(name.charAt(0));
            Integer newCounter = 0;
            Integer count = counters.get(prefix);
            if (null != count) {
                newCounter = count + 1;
            }
            String shortName = String.valueOf(Character.toString(prefix))
                    + newCounter;
            counters.put(prefix, newCounter);
            names.put(name, shortName);
            return;
        }
    }

    public JSONObject exportMapping(int category) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeI(1048577, this, category);
            if (result != null) {
                return (JSONObject) result.objValue;
            }
        }
        // Category routing matches getShortName, so unknown values export the second set of maps.
        HashMap<String, String> dict = null;
        if (category == MapType.typeFirst) {
            dict = firstNames;
        } else if (category == MapType.typeThird) {
            dict = thirdNames;
        } else {
            dict = secondNames;
        }
        JSONObject mapping = new JSONObject();
        // A null map, left that way when the constructor body ran in the interceptor, exports an
        // empty object.
        if (null == dict) {
            return mapping;
        }
        List<Map.Entry<String, String>> list = new ArrayList<Map.Entry<String, String>>(dict.entrySet());
        try {
            // Codes are compared as strings, so "m10" sorts before "m2"; if sorting throws, the
            // exception is swallowed and the loop walks the list as it is.
            Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return o1.getValue().compareTo(o2.getValue());
                }
            });
        } catch (Exception e) {
        }

        for (Map.Entry<String, String> entry : list) {
            String fullName = entry.getKey();
            String shortName = entry.getValue();

            try {
                // The mapping is inverted, with the short code as key and the full name as value;
                // each code is used once per category, because the prefix is one character and
                // each counter value is handed out once, so no key is overwritten.
                mapping.put(shortName, fullName);
            } catch (Exception e) {

            }
        }

        return mapping;
    }

    public void clearType(int category) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048579, this, category) == null) {
            // Counters are cleared with names, so numbering for every prefix restarts at 0;
            // unknown categories clear the second set.
            if (category == MapType.typeFirst) {
                firstCounters.clear();
                firstNames.clear();
            } else if (category == MapType.typeThird) {
                thirdCounters.clear();
                thirdNames.clear();
            } else {
                secondCounters.clear();
                secondNames.clear();
            }
            return;
        }
    }

    public void clearAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            // Each category is cleared through clearType, so the interceptor can take over each
            // clear on its own.
            clearType(MapType.typeFirst);
            clearType(MapType.typeThird);
            clearType(MapType.typeSecond);
            return;
        }
    }

    /**
     * getShortName, exportMapping and clearType compare against these values; they are static but
     * not final, so reassigning one changes how category numbers are routed.
     */
    public static class MapType {
        public static int typeFirst = 0;
        public static int typeSecond = 1;
        public static int typeThird = 2;
        public static Interceptable $ic;
        public transient FieldHolder $fh;

        static {
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(626614288, "Lcom/baidu/mobstat/af$a;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(626614288, "Lcom/baidu/mobstat/af$a;");
                    }
                }
            }
        }
    }
}
