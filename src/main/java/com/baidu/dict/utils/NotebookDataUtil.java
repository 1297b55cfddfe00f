/*
 * Keeps the notebook's vocabulary state in static fields that every caller shares: entries by sid,
 * plus a checked flag and a tag flag for each sid. Entries come from JSON arrays stored under
 * Persist keys, and initVocab parses them. mergeList combines the default, history and custom
 * lists, and init rebuilds all three maps from one list. Selection methods then read or flip the
 * checked flags, and getVocabList filters the loaded entries by type. Each init call replaces the
 * state for every caller, and initAddNotebook relies on mergeList filling mDefaultSet before init
 * uses it as the tag set.
 */
package com.baidu.dict.utils;

import android.text.TextUtils;

import com.baidu.dict.data.model.VocabFavorite;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotebookDataUtil {
    public static final int SORT_DATE = 2;
    public static final int DATA_VOCAB = 1;
    /**
     * isFull compares with equality, so it is true only when exactly this many entries are loaded.
     */
    private static final int COUNT = 200;
    /**
     * The three maps are keyed by sid and rebuilt together by init, so they hold the same keys; a
     * duplicate sid keeps the last entry.
     */
    public static HashMap<String, Boolean> mVocabCheckedMap = new HashMap<>();
    public static HashMap<String, Boolean> mVocabTagMap = new HashMap<>();
    public static HashMap<String, VocabFavorite> mVocabMap = new HashMap<>();
    /**
     * Filled by mergeList with every sid from the default list, including poems and sids also
     * found in the custom list.
     */
    public static Set<String> mDefaultSet = new HashSet<>();
    public static int mSortType = SORT_DATE;
    public static int mDataMode = DATA_VOCAB;
    public static String mNotebookHistoryVid = "-1";

    public static void init(Persist.Keys keys) {
        // The tag set is empty, so every loaded entry gets a tag flag of false.
        init(initVocab(keys), new HashSet<String>());
    }

    public static void init(List<VocabFavorite> list, Set<String> tagSet) {
        // Clearing comes before the null check, so a null list (nothing stored, or bad JSON in
        // initVocab) leaves all maps empty.
        mVocabCheckedMap.clear();
        mVocabTagMap.clear();
        mVocabMap.clear();
        if (list == null) {
            return;
        }
        for (VocabFavorite vocabFavorite : list) {
            mVocabCheckedMap.put(vocabFavorite.sid, false);
            // tagSet must be non-null whenever the list has entries.
            if (tagSet.contains(vocabFavorite.sid)) {
                mVocabTagMap.put(vocabFavorite.sid, true);
            } else {
                mVocabTagMap.put(vocabFavorite.sid, false);
            }
            mVocabMap.put(vocabFavorite.sid, vocabFavorite);
        }
    }

    public static void initAddNotebook() {
        List<VocabFavorite> defaultList = initVocab(Persist.Keys.KEY_DEFAULT_NOTEBOOK);
        List<VocabFavorite> historyList = initVocab(Persist.Keys.KEY_HISTORY_NOTEBOOK);
        List<VocabFavorite> customList = initVocab(Persist.Keys.KEY_CUSTOM_NOTEBOOK);
        // mergeList runs before init reads mDefaultSet, so the tag flags mark entries whose sid is
        // in the default notebook.
        init(mergeList(defaultList, historyList, customList), mDefaultSet);
    }

    public static HashMap<String, VocabFavorite> getVocabMap() {
        return mVocabMap;
    }

    public static void setChecked(String sid, Boolean checked) {
        // Sids that init did not load are ignored, so only loaded entries can become checked.
        if (mVocabCheckedMap.containsKey(sid)) {
            mVocabCheckedMap.put(sid, checked);
        }
    }

    public static boolean isChecked(String sid) {
        if (mVocabCheckedMap.containsKey(sid)) {
            return mVocabCheckedMap.get(sid);
        }
        return false;
    }

    public static boolean isTag(String sid) {
        if (mVocabTagMap.containsKey(sid)) {
            return mVocabTagMap.get(sid);
        }
        return false;
    }

    public static boolean isEmpty() {
        return (mVocabMap.size() == 0);
    }

    public static boolean isCheckedEmpty() {
        for (Map.Entry<String, Boolean> entry : mVocabCheckedMap.entrySet()) {
            if (entry.getValue()) {
                return false;
            }
        }
        return true;
    }

    public static void cleanChecked() {
        // Replacing the value of an existing key does not change the map's structure, so this loop
        // can write while it iterates.
        for (Map.Entry<String, Boolean> entry : mVocabCheckedMap.entrySet()) {
            mVocabCheckedMap.put(entry.getKey(), false);
        }
    }

    public static boolean isFull() {
        return (mVocabMap.size() == COUNT);
    }

    public static HashMap<String, VocabFavorite> getCheckedVocab() {
        HashMap<String, VocabFavorite> map = new HashMap<>();
        for (Map.Entry<String, Boolean> entry : mVocabCheckedMap.entrySet()) {
            // Only sids that also have an entry are returned, so getCheckedCount counts checked
            // entries that are loaded.
            if (entry.getValue() && mVocabMap.containsKey(entry.getKey())) {
                map.put(entry.getKey(), mVocabMap.get(entry.getKey()));
            }
        }
        return map;
    }

    public static int getCheckedCount() {
        return getCheckedVocab().size();
    }

    public static int getSortType() {
        return mSortType;
    }

    public static void setSortType(int sortType) {
        mSortType = sortType;
    }

    public static int getDataMode() {
        return mDataMode;
    }

    public static void setDataMode(int dataMode) {
        mDataMode = dataMode;
    }

    public static String getNotebookHistoryVid() {
        return mNotebookHistoryVid;
    }

    public static void setNotebookHistoryVid(String notebookHistoryVid) {
        mNotebookHistoryVid = notebookHistoryVid;
    }

    // Parses the stored JSON array; deleted entries and entries without a type are skipped.
    public static List<VocabFavorite> initVocab(Persist.Keys keys) {
        String result = Persist.getString(keys);
        // An absent or empty stored string gives null, not an empty list.
        if (TextUtils.isEmpty(result)) {
            return null;
        }
        List<VocabFavorite> list = null;
        try {
            list = new ArrayList<>();
            // A malformed top-level array throws here, and the catch turns that into a null
            // result.
            JSONArray array = new JSONArray(result);
            for (int i = 0; i < array.length(); i++) {
                VocabFavorite vocabFavorite = new VocabFavorite();
                JSONObject arrayInfo = array.optJSONObject(i);
                if (arrayInfo == null) {
                    continue;
                }
                // Type is the stored array joined with commas, so ["poem"] becomes "poem" but a
                // multi-value type never equals "poem" below.
                vocabFavorite.setType(jsonArrayToString(arrayInfo.optJSONArray("type")));
                String createtime = arrayInfo.optString("createtime");
                if (createtime != null && !createtime.isEmpty()) {
                    vocabFavorite.setCreatetime(dateToLong(createtime));
                }
                vocabFavorite.setSid(jsonArrayToString(arrayInfo.optJSONArray("sid")));
                // Deleted entries are dropped only after type, time and sid have been read, so
                // that work is discarded.
                String delflag = arrayInfo.optString("delflag");
                if (delflag != null && delflag.equals("1")) {
                    continue;
                }
                if (vocabFavorite.getType().isEmpty()) {
                    continue;
                }
                // Poems keep name, author, dynasty and body; other types store name as the word,
                // pinyin as a list, and sug_py gathered from mean_list.
                if (vocabFavorite.getType().equals("poem")) {
                    vocabFavorite.setName(jsonArrayToString(arrayInfo.optJSONArray("name")));
                    vocabFavorite.setAuthor(jsonArrayToString(arrayInfo.optJSONArray("author")));
                    vocabFavorite.setDynasty(arrayInfo.optString("dynasty"));
                    vocabFavorite.setBody(jsonArrayToString(arrayInfo.optJSONArray("body")));
                    vocabFavorite.setSug_py(jsonArrayToString(arrayInfo.optJSONArray("sug_py")));
                } else {
                    vocabFavorite.setWord(jsonArrayToString(arrayInfo.optJSONArray("name")));
                    vocabFavorite.setPinyin(jsonArrayToList(arrayInfo.optJSONArray("pinyin")));
                    vocabFavorite.setSug_py(getSugPy(arrayInfo.optJSONArray("mean_list")));
                }
                list.add(vocabFavorite);
            }
        } catch (JSONException e) {
            list = null;
        }
        return list;
    }

    public static String jsonArrayToString(JSONArray array) {
        StringBuffer buffer = new StringBuffer();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i);
                if (value == null || value.isEmpty()) {
                    continue;
                }
                buffer.append(value);
                buffer.append(",");
            }
        }
        // Removes the trailing comma: ["a", "", "b"] builds "a,b," and returns "a,b". Empty values
        // are skipped, so a null or all-empty array returns "".
        if (buffer.length() > 1) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    public static List<String> jsonArrayToList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i);
                if (value == null || value.isEmpty()) {
                    continue;
                }
                list.add(value);
            }
        }
        return list;
    }

    // Returns the time in seconds, or 0 if the date cannot be parsed.
    public static long dateToLong(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long longTime = 0;
        try {
            date = sdf.parse(str);
            // Milliseconds are divided down to seconds. A parse failure leaves the result at 0,
            // and parsing uses the default time zone.
            longTime = date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return longTime;
    }

    public static String getSugPy(JSONArray array) {
        StringBuffer buffer = new StringBuffer();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject arrayInfo = array.optJSONObject(i);
                if (arrayInfo == null) {
                    continue;
                }
                // A comma follows each meaning even when its sug_py is empty, so meanings with
                // ["a"], [] and ["b"] give "a,,b".
                buffer.append(jsonArrayToString(arrayInfo.optJSONArray("sug_py")));
                buffer.append(",");
            }
        }
        if (buffer.length() > 1) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    public static List<VocabFavorite> getVocabList(String type) {
        List<VocabFavorite> list = new ArrayList<>();
        for (Map.Entry<String, VocabFavorite> entry : mVocabMap.entrySet()) {
            VocabFavorite vocabFavorite = entry.getValue();
            // "all" returns every loaded entry. Otherwise type.contains does a substring test, so
            // "word,idiom" matches entries of either type. The order follows HashMap iteration and
            // is not sorted.
            if (type.equals("all")) {
                list.add(vocabFavorite);
            } else {
                if (type.contains(vocabFavorite.type)) {
                    list.add(vocabFavorite);
                }
            }
        }
        return list;
    }

    public static List<VocabFavorite> mergeList(List<VocabFavorite> defaultList, List<VocabFavorite> historyList, List<VocabFavorite> customList) {
        // mDefaultSet is rebuilt on each merge, so it reflects only the latest default list.
        mDefaultSet.clear();
        List<VocabFavorite> list = new ArrayList<>();
        Set<String> set = new HashSet<>();
        // Custom sids are only used to exclude entries; custom entries themselves never enter the
        // result.
        if (customList != null) {
            for (VocabFavorite vocabFavorite : customList) {
                set.add(vocabFavorite.sid);
            }
        }
        if (defaultList != null) {
            for (VocabFavorite vocabFavorite : defaultList) {
                // The sid is recorded before the skip checks, so poems and custom duplicates still
                // count as default.
                mDefaultSet.add(vocabFavorite.sid);
                if (set.contains(vocabFavorite.sid)) {
                    continue;
                }
                if (vocabFavorite.type.equals("poem")) {
                    continue;
                }
                list.add(vocabFavorite);
            }
        }
        if (historyList != null) {
            for (VocabFavorite vocabFavorite : historyList) {
                // With custom {C}, default {A, P(poem)} and history {A, C, D}, the result is [A,
                // D] and mDefaultSet is {A, P}.
                if (set.contains(vocabFavorite.sid) || mDefaultSet.contains(vocabFavorite.sid)) {
                    continue;
                }
                if (vocabFavorite.type.equals("poem")) {
                    continue;
                }
                list.add(vocabFavorite);
            }
        }
        return list;
    }
}
