/*
 * Holds one dictionary entry (a single character or a multi-character term) and turns it into text
 * and JSON for display and into favorite requests. Parsers such as paraseDefinitionField,
 * setStringListField and setSugPinyinList fill the public fields and lists. getAttrExceptPinyin,
 * getPinyinString and getAlpha read them back as labelled or joined strings. getRetJSONObject
 * builds a detail-page JSON object once from the current fields and caches it, so it should be
 * called only after parsing is done. The static favorite method adds or removes an entry in the
 * user's vocabulary over HTTP and reports the outcome through analytics events, toasts, the heart
 * icon and an OnOperateVocab callback.
 */
package com.baidu.dict.data.model;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.baidu.dict.R;
import com.baidu.dict.model.notebook.NoteBookOperateModel;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.CommToastUtil;
import com.baidu.dict.utils.PassportSDKManager;
import com.baidu.dict.viewcomponent.notebook.toast.NoteBookToastComponent;
import com.baidu.mobstat.StatService;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cloneable is implemented so that clone() can use Object.clone, which copies the field references
 * but not the lists they point to.
 */
public class ChineseWord implements Cloneable {
    public final static int ALL_FILTER = 1;
    public final static int CHARACTER_FILTER = 2;
    public final static int WORD_IDIOM_FILTER = 3;

    public final static int ALPHA_SELECTOR = 1;
    public final static int CREATETIME_SELECTOR = 2;

    /**
     * Callback for favorite(). Exactly one method fires per completed request whose response
     * parses as JSON. Neither fires when the user is not logged in or the response is not valid
     * JSON.
     */
    public interface OnOperateVocab {
        void onFaild();
        void onSuccess();
    }
    public String sid = "";
    public String mName = "";
    public String mLineType = "";
    public String mStructType = "";
    public String mType = "";
    public String mWordStrokeCount = "";
    public String mWordStrokeOrderName = "";
    public String mWordStrokeOrderImg = "";
    public String mWordStrokeOrderGif = "";
    public String mWubi = "'";
    public String mBuwai = "";
    public Integer mVocabTag = 0;

    /**
     * Inner (non-static) class, so each instance keeps a reference to the ChineseWord that created
     * it through addAddMean. mDefinitionList, mTonePy and mReleatedTermList may be null.
     */
    public class AddMean {
        public String mPinyin;
        public String mMp3;
        public String mTonePy;
        public List<String> mDefinitionList;
        public List<String> mReleatedTermList;
    }

    public List<String> mPinyinList; //拼音列表
    public List<String> mTonePyList; //带声调拼音
    public List<String> mSugPinyinList;
    public List<String> mSearchAttrList;

    public String mBaikeUrl = "";
    public boolean isBaike = false;
    public String mTraditional = "";
    public String mBaikeMean = "";
    public String mBaikeTts = "";
    public boolean mHasGif = false;

    public List<String> mReleatedTermList;
    public List<String> mWordRadicalList;
    public List<AddMean> mAddMeanList;
    public List<String> mTermSynonymList;
    public List<String> mTermAntonymList;
    public List<String> mTermAddMeanList;


    public long mCreateTime = 0;
    /**
     * Cache filled by getRetJSONObject on first use and never rebuilt, so later field changes do
     * not show up in it.
     */
    public JSONObject mRetJSONObject;

    /**
     * Creates every list field except mReleatedTermList, which stays null until assigned directly.
     */
    public ChineseWord() {
        mPinyinList = new ArrayList<String>();
        mTonePyList = new ArrayList<String>();
        mSugPinyinList = new ArrayList<String>();
        mSearchAttrList = new ArrayList<String>();
        mWordRadicalList = new ArrayList<String>();
        mAddMeanList = new ArrayList<AddMean>();
        mTermSynonymList = new ArrayList<String>();
        mTermAntonymList = new ArrayList<String>();
        mTermAddMeanList = new ArrayList<String>();
    }

    /**
     * Keeps mPinyinList and mAddMeanList in step: each call appends one entry to both, so index i
     * of mPinyinList is the pinyin of mAddMeanList.get(i). The lists passed in are stored as
     * given, not copied.
     */
    public void addAddMean(String pinyin, String mp3, String tonePy, List<String> definitionList, List<String> releatedTermList) {
        AddMean addMean = new AddMean();
        addMean.mPinyin = pinyin;
        addMean.mMp3 = mp3;
        addMean.mTonePy = tonePy;
        addMean.mDefinitionList = definitionList;
        addMean.mReleatedTermList = releatedTermList;
        mPinyinList.add(pinyin);
        mAddMeanList.add(addMean);
    }

    public String getPinyinString() {
        return listToString(mPinyinList, ",");
    }

    /**
     * Joins the elements with delim, which defaults to "," when null, and returns "" for a null or
     * empty list. For example ["hǎo", "hào"] with "," gives "hǎo,hào".
     */
    public static String listToString(List<String> listArray, String delim) {
        if (listArray == null || listArray.isEmpty()) {
            return "";
        }

        if (delim == null) {
            delim = ",";
        }
        StringBuilder sbStr = new StringBuilder();
        for (int i = 0, len = listArray.size(); i < len; i++) {
            sbStr.append(listArray.get(i));
            if (i < len - 1) {
                sbStr.append(delim);
            }
        }
        // Trimming removes whitespace only at the ends of the joined result, including any that
        // comes from the first or last element.
        return sbStr.toString().trim();
    }

    /**
     * Skips null or empty values, so a missing attribute produces no "label: value" line at all.
     */
    private void addAttrValue(Context context, int rid, String value, List<String> valueList) {
        if (value != null && !value.isEmpty()) {
            valueList.add(context.getString(rid) + ": " + value);
        }
    }

    /**
     * 设置字词的属性列表
     *
     * @param attrList
     */
    public void setSearchAttrList(ArrayList<String> attrList, Context context) {
        if (attrList == null) {
            return;
        }
        // Maps each known attribute key to its localized label in the order given and appends it,
        // so repeated keys give repeated labels. "pinyin" is added as the literal key, and unknown
        // keys are ignored.
        for (int i = 0; i < attrList.size(); i++) {
            String attr = attrList.get(i);
            if (attr.equals("stroke_count")) {
                mSearchAttrList.add(context.getString(R.string.chinese_stroke_count));
            } else if (attr.equals("struct_type")) {
                mSearchAttrList.add(context.getString(R.string.struct_type));
            } else if (attr.equals("line_type")) {
                mSearchAttrList.add(context.getString(R.string.five_line));
            } else if (attr.equals("traditional")) {
                mSearchAttrList.add(context.getString(R.string.chinese_traditional_character));
            } else if (attr.equals("wubi")) {
                mSearchAttrList.add(context.getString(R.string.five_stroke));
            } else if (attr.equals("radicals")) {
                mSearchAttrList.add(context.getString(R.string.chinese_radical));
            } else if (attr.equals("pinyin")) {
                mSearchAttrList.add("pinyin");
            }
        }
    }


    /**
     * 获取属性列表
     *
     * @param context
     * @return java.util.List<java.lang.String>
     */
    public List<String> getAttrExceptPinyin(Context context) {
        // Builds "label: value" lines in a fixed order: radicals (comma-joined), stroke count,
        // structure, wubi, five-line type, traditional form. Empty fields are left out through
        // addAttrValue.
        List<String> attrList = new ArrayList<>();

        if (!mWordRadicalList.isEmpty()) {
            addAttrValue(context, R.string.chinese_radical, listToString(mWordRadicalList, ","), attrList);
        }
        addAttrValue(context, R.string.chinese_stroke_count, mWordStrokeCount, attrList);
        addAttrValue(context, R.string.struct_type, mStructType, attrList);
        addAttrValue(context, R.string.five_stroke, mWubi, attrList);
        addAttrValue(context, R.string.five_line, mLineType, attrList);
        addAttrValue(context, R.string.chinese_traditional_character, mTraditional, attrList);
        return attrList;
    }

    /**
     * 填充字典详情页面需要的JsonObject
     */
    private void setRetJSONObject() {
        // Every attribute except name, type and baike_mean goes in as a one-element JSON array and
        // is added only when its field is non-empty. Radicals are the exception, with one array
        // element per radical.
        mRetJSONObject = new JSONObject();
        JSONArray meanListArr = new JSONArray();
        try {
            JSONArray nameArr = new JSONArray();
            nameArr.put(mName);
            mRetJSONObject.put("name", nameArr);

            JSONArray typeArr = new JSONArray();
            if (isBaike) {
                typeArr.put("baike");
            } else {
                typeArr.put("word");
            }
            mRetJSONObject.put("type", typeArr);
            // The same JSONArray object is stored under both "add_mean" and "mean_list". The
            // object is new, so the has() check always passes, and the means appended to
            // meanListArr after this block appear under both keys.
            mRetJSONObject.put("add_mean", meanListArr);
            if (!mRetJSONObject.has("mean_list")) {
                mRetJSONObject.put("mean_list", meanListArr);
            }
            mRetJSONObject.put("baike_mean", mBaikeMean);

            if (!mStructType.isEmpty()) {
                JSONArray structArr = new JSONArray();
                structArr.put(mStructType);
                mRetJSONObject.put("struct_type", structArr);
            }

            if (!mWordRadicalList.isEmpty()) {
                JSONArray radicalArr = new JSONArray();
                for(int i = 0; i < mWordRadicalList.size(); i++) {
                    radicalArr.put(mWordRadicalList.get(i));
                }
                mRetJSONObject.put("word_radicals", radicalArr);
            }

            if (!mWordStrokeCount.isEmpty()) {
                JSONArray strokeArr = new JSONArray();
                strokeArr.put(mWordStrokeCount);
                mRetJSONObject.put("word_stroke_count", strokeArr);
            }

            if (!mWubi.isEmpty()) {
                JSONArray wubiArr = new JSONArray();
                wubiArr.put(mWubi);
                mRetJSONObject.put("word_wubi", wubiArr);
            }

            if (!mLineType.isEmpty()) {
                JSONArray lineArr = new JSONArray();
                lineArr.put(mLineType);
                mRetJSONObject.put("line_type", lineArr);
            }

            if (!mTraditional.isEmpty()) {
                JSONArray traditionArr = new JSONArray();
                traditionArr.put(mTraditional);
                mRetJSONObject.put("traditional", traditionArr);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each AddMean becomes one object in meanListArr, in list order. The object is added
        // before it is filled, so a JSONException partway through still leaves a partial entry in
        // the array.
        for (int i = 0; i < mAddMeanList.size(); ++i) {
            JSONObject jsonMean = new JSONObject();
            meanListArr.put(jsonMean);

            try {
                AddMean addMean = mAddMeanList.get(i);

                // putOpt skips null values, so a mean parsed without a tone pinyin has no
                // "tone_py" key. "definition" is always present, as an empty array when the list
                // is null.
                jsonMean.putOpt("pinyin", addMean.mPinyin);
                jsonMean.putOpt("mp3", addMean.mMp3);
                jsonMean.putOpt("tone_py", addMean.mTonePy);

                JSONArray moreMeansJsonArr = new JSONArray();
                jsonMean.put("definition", moreMeansJsonArr);
                if (addMean.mDefinitionList != null) {
                    for (int idx = 0; idx < addMean.mDefinitionList.size(); idx++) {
                        moreMeansJsonArr.put(idx, addMean.mDefinitionList.get(idx));
                    }
                }
            } catch (JSONException e) {
                L.d(e.toString());
            }
        }
    }

    public JSONObject getRetJSONObject() {
        // Lazy build: the first call fixes the JSON for this instance's lifetime.
        if (mRetJSONObject == null) {
            setRetJSONObject();
        }
        return mRetJSONObject;
    }

    //格式: 拼音#音频#释义，多条以||分隔，释义内以\n分隔
    public void paraseDefinitionField(String definitionField) {
        if (definitionField != null && !definitionField.isEmpty()) {
            // The regex "\\|\\|" splits on the literal two-character "||". For example
            // "hao#a.mp3#good\\nfine||hào#b.mp3" yields two means.
            List<String> meanList = Arrays.asList(definitionField.split("\\|\\|"));
            for (int i = 0; i < meanList.size(); i++) {
                try {
                    // A segment with fewer than two "#" parts makes get(1) throw. The exception is
                    // caught below and that segment is skipped, while the other segments are still
                    // added.
                    List<String> meanField = Arrays.asList(meanList.get(i).split("#"));
                    List<String> definitionList = null;
                    if (meanField.size() == 3) {
                        // Definitions are read only when there are exactly three parts. The regex
                        // splits on a literal backslash followed by 'n', so "good\nfine" written
                        // with those two characters gives ["good", "fine"]. Arrays.asList returns
                        // a fixed-size list.
                        definitionList = Arrays.asList(meanField.get(2).split("\\\\n"));
                    }
                    // Tone pinyin and related terms are always null for parsed means. Split drops
                    // trailing empty parts, so "hao#a.mp3#" has two parts and gets a null
                    // definition list.
                    addAddMean(meanField.get(0), meanField.get(1), null, definitionList, null);
                } catch (Exception e) {
                    L.d(e.toString());
                }
            }
        }
    }

    public boolean isWord() {
        // Case-insensitive match on mType. isTerm is its exact negation, so an empty or unknown
        // mType counts as a term.
        return mType.equalsIgnoreCase("word");
    }

    public boolean isTerm() {
        return !isWord();
    }

    //无候选拼音时返回#
    public String getFirstSugPinyin() {
        // "#" stands for an entry with no suggested pinyin. Otherwise the first element is
        // returned, which is the lowest one after setSugPinyinList has sorted the list.
        if (mSugPinyinList.isEmpty()) {
            return "#";
        }
        return mSugPinyinList.get(0);
    }

    public String getAlpha() {
        // Takes the first character of the first suggested pinyin and upper-cases it, for example
        // "hao" -> "H". With no suggestions the result stays "#".
        String alpha = String.valueOf(getFirstSugPinyin().charAt(0));

        if (alpha != "#") alpha = alpha.toUpperCase();

        return alpha;
    }

    public static String getIconFont(String code) {
        // Pads the decimal code to three digits after an "e" and reads that as hex, so "5" ->
        // "e005" -> 0xE005, and "123" -> 0xE123, a character in the Unicode private-use range. A
        // non-numeric code throws NumberFormatException.
        String IconCode = String.format("e%03d", Integer.parseInt(code));
        return String.valueOf((char) Integer.parseInt(IconCode, 16));
    }

    @Override
    public ChineseWord clone() {
        try {
            // A shallow copy: the clone shares all lists, the AddMean objects and any cached
            // mRetJSONObject with the original, so a change through one is seen by the other.
            ChineseWord cloned = (ChineseWord) super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void setStringListField(List<String> stringList, JSONArray jsonArray) {

        if (jsonArray != null) {
            // Appends to the existing contents and does not clear them first. A null array leaves
            // the list unchanged.
            for(int i = 0; i < jsonArray.length(); i++) {
                stringList.add(jsonArray.optString(i));
            }
        }
    }

    public static void setSugPinyinList(List<String> sugPinyinList, JSONArray jsonArray) {
        setStringListField(sugPinyinList, jsonArray);
        // Sorts the whole list, including entries that were already there, by String.compareTo,
        // which orders by UTF-16 code unit. Toned vowels such as "ā" (U+0101) therefore sort after
        // all plain ASCII letters.
        Collections.sort(sugPinyinList, new Comparator<String>() {
            @Override
            public int compare(String lStr, String rStr) {
                return lStr.compareTo(rStr);
            }
        });
    }

    /*****************************************************************
     *                          收藏相关操作
     *****************************************************************/

    //收藏操作
    public static void favorite(final FragmentActivity activity, final String wordName, final String wordPinyin,
                                final String wordStructType, final String vocabType, final View heartCollectIcon,
                                final OnOperateVocab onOperateVocab, PassportSDKManager passportSDKManager) {

        // A null session means no logged-in account. In that case only the click and not-logged-in
        // events are recorded, a login is started and no request is sent.
        SapiAccount sapiAccount = SapiAccountManager.getInstance().getSession();

        if ("shici".equals(wordStructType)) {
            StatService.onEvent(activity, "kPoemDetailFavoriteClick",
                    "\u8bd7\u8bcd\u8be6\u60c5-\u6536\u85cf\u6309\u94ae\u70b9\u51fb");
        } else {
            StatService.onEvent(activity, "kDetailCollect", "\u8be6\u60c5\u9875-\u6536\u85cf\u6309\u94ae");
        }

        if (sapiAccount == null) {
            passportSDKManager.login("extra_login_with_username");
            if ("shici".equals(wordStructType)) {
                StatService.onEvent(activity, "kPoemDetailFavoriteNoLogin",
                        "\u8bd7\u8bcd\u8be6\u60c5-\u6536\u85cf\u672a\u767b\u5f55");
            } else {
                StatService.onEvent(activity, "kDetailCollectNoLogin",
                        "\u8be6\u60c5\u9875\u2014\u6536\u85cf\u6309\u94ae\u672a\u767b\u5f55");
            }
            return;
        }
        // vocabType "1" is handled as adding to the vocabulary and any other value as removing.
        // The same value decides the toast and the icon state in the response handler below.
        HttpManager.userVocab(activity, vocabType, wordName, wordPinyin, wordStructType, new HttpStringCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (onOperateVocab != null) {
                    onOperateVocab.onFaild();
                }
                if ("shici".equals(wordStructType)) {
                    StatService.onEvent(activity, "kPoemDetailFavoriteFail",
                            "\u8bd7\u8bcd\u8be6\u60c5-\u6536\u85cf\u5931\u8d25");
                } else {
                    StatService.onEvent(activity, "kDetailCollectFailed",
                            "\u70b9\u51fb\u6536\u85cf\u6309\u94ae\u6536\u85cf\u6216\u53d6\u6d88\u5931\u8d25\u7684\u6b21\u6570");
                }
            }

            @Override
            public void onSuccess(final String response) {
                super.onSuccess(response);
                L.d(response.toString());
                try {
                    JSONObject responseJson = new JSONObject(response);
                    int errNo = responseJson.optInt("errno");
                    // Errno 0 and 2 are both treated as success. Any other value, including a
                    // missing errno (which optInt reads as 0 only when absent), is handled as a
                    // failure with a toast.
                    if (errNo == 0 || errNo == 2) {
                        // Add path: the collectId from "data" (empty when "data" is absent) goes
                        // to the notebook toast, and the heart is marked selected.
                        if ("1".equals(vocabType)) {
                            String collectId = "";
                            JSONObject jsonData = responseJson.optJSONObject("data");
                            if (jsonData != null) {
                                collectId = jsonData.optString("collectId");
                            }
                            NoteBookToastComponent.show(activity, collectId);

                            if ("shici".equals(wordStructType)) {
                                StatService.onEvent(activity, "kPoemDetailFavoriteSuccess",
                                        "\u8bd7\u8bcd\u8be6\u60c5-\u6536\u85cf\u6210\u529f");
                            } else {
                                StatService.onEvent(activity, "kDetailCollectCancelSuccess",
                                        "\u70b9\u51fb\u6536\u85cf\u6309\u94ae\u53d6\u6d88\u6536\u85cf\u6210\u529f\u7684\u6b21\u6570");
                            }
                            // The heart icon is optional. Callers without one pass null and get
                            // only toasts and callbacks.
                            if (null != heartCollectIcon)
                                heartCollectIcon.setSelected(true);
                        } else {
                            CommToastUtil.showToast(activity, R.string.success_to_del_vocabulary);
                            if ("shici".equals(wordStructType)) {
                                StatService.onEvent(activity, "kPoemDetailCollectCancelSucc",
                                        "\u8bd7\u8bcd\u8be6\u60c5-\u53d6\u6d88\u6536\u85cf\u6210\u529f");
                            } else {
                                StatService.onEvent(activity, "kDetailCollectSuccess",
                                        "\u70b9\u51fb\u6536\u85cf\u6309\u94ae\u6536\u85cf\u6210\u529f\u7684\u6b21\u6570");
                            }
                            if (null != heartCollectIcon)
                                heartCollectIcon.setSelected(false);
                        }

                        // Runs on both the add and the remove success paths, before the caller's
                        // onSuccess.
                        NoteBookOperateModel.getMe().vocabCollect();

                        if (onOperateVocab != null) {
                            onOperateVocab.onSuccess();
                        }
                    } else {
                        // Server-side rejection: logged as a failure event, with a toast whose
                        // text depends on whether an add or a remove was attempted.
                        if ("shici".equals(wordStructType)) {
                            StatService.onEvent(activity, "kPoemDetailFavoriteFail",
                                    "\u8bd7\u8bcd\u8be6\u60c5-\u6536\u85cf\u5931\u8d25");
                        } else {
                            StatService.onEvent(activity, "kDetailCollectFailed",
                                    "\u70b9\u51fb\u6536\u85cf\u6309\u94ae\u6536\u85cf\u6216\u53d6\u6d88\u5931\u8d25\u7684\u6b21\u6570");
                        }
                        if ("1".equals(vocabType)) {
                            CommToastUtil.showToast(activity, R.string.fail_to_add_vocabulary);
                        } else {
                            CommToastUtil.showToast(activity, R.string.fail_to_del_vocabulary);
                        }
                        if (onOperateVocab != null) {
                            onOperateVocab.onFaild();
                        }
                    }
                } catch (JSONException e) {
                    // An unparsable response is only printed here. No toast is shown and no
                    // OnOperateVocab method is called.
                    e.printStackTrace();
                }
            }
        });
    }
}
