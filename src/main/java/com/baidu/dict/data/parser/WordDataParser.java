/*
 * Builds a TblDataWord from one JSON object in which every field arrives as a JSON array. For each
 * known key, the first element is passed to the matching setter. The "add_mean" array of objects
 * is flattened into one definition string. Keys that are absent, hold a non-array or hold an empty
 * array leave the matching setter uncalled.
 */
package com.baidu.dict.data.parser;

import com.baidu.dict.dao.TblDataWord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WordDataParser extends BaseParser<TblDataWord> {
    public WordDataParser() {
    }

    @Override
    public TblDataWord aParse(JSONObject json) throws JSONException {
        TblDataWord wd = new TblDataWord();
        // Reused for every key; optJSONArray yields null when the key is missing or its value is
        // not an array, and the null and length guards below turn that into a skip.
        JSONArray itemArray = null;

        // name
        itemArray = json.optJSONArray("name");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setName(itemArray.optString(0));
        }

        // type
        itemArray = json.optJSONArray("type");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setType(itemArray.optString(0));
        }

        // pinyin
        itemArray = json.optJSONArray("pinyin");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setPinyin(itemArray.optString(0));
        }

        // update_time
        itemArray = json.optJSONArray("update_time");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setUpdateTime(itemArray.optString(0));
        }

        // buwai
        itemArray = json.optJSONArray("buwai");
        if (itemArray != null && itemArray.length() > 0) {
            // optInt gives 0 when the first element cannot be read as a number, so a malformed
            // value stores 0 instead of throwing.
            wd.setBuwai(itemArray.optInt(0));
        }

        // line_type
        itemArray = json.optJSONArray("line_type");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setLineType(itemArray.optString(0));
        }

        // stroke_count
        itemArray = json.optJSONArray("stroke_count");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setStrokeCount(itemArray.optInt(0));
        }

        // struct_type
        itemArray = json.optJSONArray("struct_type");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setStructType(itemArray.optString(0));
        }

        // sug_py
        itemArray = json.optJSONArray("sug_py");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setSugPy(itemArray.optString(0));
        }

        // radicals
        itemArray = json.optJSONArray("word_radicals");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setRadicals(itemArray.optString(0));
        }

        // wubi
        itemArray = json.optJSONArray("word_wubi");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setWubi(itemArray.optString(0));
        }

        // traditional
        itemArray = json.optJSONArray("traditional");
        if (itemArray != null && itemArray.length() > 0) {
            wd.setTraditional(itemArray.optString(0));
        }

        // definition
        itemArray = json.optJSONArray("add_mean");
        if (itemArray != null && itemArray.length() > 0) {
            // Each object entry becomes "pinyin#qian2#definitions", with entries joined by "||"
            // and definition lines joined by "\n"; e.g. {pinyin a, qian2 b, definition [x, y]}
            // followed by {pinyin c, qian2 d} gives "a#b#x\ny||c#d#".
            String str = "";
            for (int index = 0; index < itemArray.length(); ++index) {
                JSONObject item = itemArray.optJSONObject(index);
                // Non-object entries are dropped without adding a separator; if every entry is
                // dropped, the definition is set to the empty string.
                if (item == null) {
                    continue;
                }
                if (str.length() > 0) {
                    str += "||";
                }
                str += item.optString("pinyin") + "#";
                str += item.optString("qian2") + "#";

                JSONArray defs = item.optJSONArray("definition");
                String tmp = "";
                for (int i = 0; defs != null && i < defs.length(); ++i) {
                    tmp += defs.optString(i);
                    // Adds no newline after the last definition line.
                    if (i < defs.length() - 1) {
                        tmp += "\n";
                    }
                }
                str += tmp;
            }
            wd.setDefinition(str);
        }
        return wd;
    }
}
