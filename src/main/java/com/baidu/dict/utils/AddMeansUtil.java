/*
 * Static helpers that flatten the added-meaning entries of a ChineseWord into display text.
 * getDefinitions joins every definition string. getReleatedTermsName and getReleatedTermsVoice
 * parse each related-term entry as a JSON object string and take the first element of its name
 * array, or of the first mean_list item's tone_py array. stringFilter converts full-width
 * punctuation to ASCII. Null or empty input lists give an empty string or an empty list, and
 * malformed JSON entries are printed and skipped rather than thrown.
 */
package com.baidu.dict.utils;

import com.baidu.dict.data.model.ChineseWord;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加词义结果的工具类
 *
 */
public class AddMeansUtil {
    /**
     * 把添加释义中的所有释义拼接成一个字符串，每条一行
     * @param meanList
     * @return
     */
    public static String getDefinitions(List<ChineseWord.AddMean> meanList) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null or empty list, and any entry whose definition list is null or empty, adds
        // nothing; each definition is followed by a newline, so a non-empty result ends with one.
        if (meanList != null && meanList.size() > 0) {
            for (ChineseWord.AddMean addMean : meanList) {
                if (addMean.mDefinitionList != null && addMean.mDefinitionList.size() > 0) {
                    for (String str : addMean.mDefinitionList) {
                        stringBuilder.append(str + "\n");
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 转换过滤特殊字符的字符串
     * @param string
     * @return
     */
    public static String stringFilter(String string) {
        // Each replaceAll treats its first argument as a regex, but these are single characters
        // with no regex meaning, so each is replaced wherever it appears; a null string throws
        // NullPointerException.
        string = string.replaceAll("【","[")
                .replaceAll("】","]")
                .replaceAll("！","!")
                .replaceAll("：",":")
                .replaceAll("~","~")
                .replaceAll("；",";")
                .replaceAll("，",",")
                .replaceAll("“","\"")
                .replaceAll("”","\"")
                .replaceAll("（","(")
                .replaceAll("）",")");
        // The corner brackets are deleted rather than converted, then trim strips outer
        // whitespace; for example 『你好』， becomes 『你好』, and then 你好,.
        String regEx  = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        return m.replaceAll("").trim();
    }

    /**
     * 获取词义解答中多个词形（最多5个）
     * @param meanList 词义解答中的结果
     * */
    public static String getReleatedTermsName(List<ChineseWord.AddMean> meanList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (meanList != null && meanList.size() > 0) {
            // index is never reset between AddMean items, so the cap of five applies to the whole
            // list rather than to each item.
            int index = 0;
            for (ChineseWord.AddMean addMean : meanList) {
                if (addMean.mReleatedTermList != null && addMean.mReleatedTermList.size() > 0) {
                    for (int i = 0; i < addMean.mReleatedTermList.size(); i++) {
                        // Once five entries have been examined the inner loop breaks; later items
                        // are still visited but each breaks on its first entry, so at most five
                        // entries are parsed in total.
                        if (index >= 5) {
                            index++;
                            break;
                        }
                        try {
                            JSONObject word = new JSONObject(addMean.mReleatedTermList.get(i));
                            if(word.has("name")) {
                                JSONArray arr = word.optJSONArray("name");
                                if (arr != null && arr.length() > 0) {
                                    String itemName = arr.optString(0);
                                    // The number shown is i+1, the position within the current
                                    // item's list, not the running index; two names from one item
                                    // followed by one from the next print as 1., 2., 1., and
                                    // skipped entries leave gaps.
                                    stringBuilder.append((i+1) + ". " + itemName + "  ");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } finally {
                            // Incremented in finally so that entries which fail to parse or lack a
                            // name still count toward the cap of five.
                            index++;
                        }
                    }
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 返回词义解答中的多个读音
     * @param meanList 词义解答中的结果
     * */
    public static List<String> getReleatedTermsVoice(List<ChineseWord.AddMean> meanList) {

        // Unlike getReleatedTermsName, this method applies no count limit: every related term in
        // every item that has a non-empty first reading adds one string.
        List<String> modelList = new ArrayList<String>();

        if(meanList != null && meanList.size() > 0) {
            for (ChineseWord.AddMean addMean : meanList) {
                if (addMean.mReleatedTermList != null && addMean.mReleatedTermList.size() > 0) {
                    for(int i = 0; i < addMean.mReleatedTermList.size(); i++) {
                        JSONObject word = null;
                        try {
                            // Each entry must be a JSON object string; one that fails to parse is
                            // printed and skipped, and the loop goes on.
                            word = new JSONObject(addMean.mReleatedTermList.get(i));
                            if (word.has("mean_list")) {
                                JSONArray meanArr = word.optJSONArray("mean_list");
                                if (meanArr != null && meanArr.length() > 0) {
                                    // Only the first meaning and the first tone_py value are read;
                                    // an empty reading is dropped by the isEmpty check.
                                    JSONObject itemList = meanArr.optJSONObject(0);
                                    if(itemList != null && itemList.has("tone_py")) {
                                        JSONArray itemArr = itemList.optJSONArray("tone_py");
                                        if (itemArr != null && itemArr.length() > 0) {
                                            String itemName = itemArr.optString(0);
                                            if (itemName != null && !itemName.isEmpty()) {
                                                modelList.add(itemName);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return modelList;
    }
}
