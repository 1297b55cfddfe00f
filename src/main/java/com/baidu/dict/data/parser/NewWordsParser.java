/*
 * Parses word-study responses. Grade lists and word pages go to CustomParser, and unit character
 * lists are walked by hand into ChineseWord objects. Recognition results come back as nested lists
 * in which each entry is either a character with meanings or a punctuation mark. The methods are
 * static and independent: parseChineseCharacter lets JSON errors reach the caller, while
 * parseWords and parseRecognizeWords catch them.
 */
package com.baidu.dict.data.parser;

import com.baidu.dict.data.model.ChineseWord;
import com.baidu.dict.data.model.GradeBean;
import com.baidu.dict.data.model.RecognizeWordBean;
import com.baidu.dict.data.model.UnitWordsBean;
import com.baidu.dict.data.model.WordBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewWordsParser {
	
	public NewWordsParser(){}

	public static List<GradeBean> parseAllGrade(String jsonStr) {
		List<GradeBean> gradeBeans = null;
		gradeBeans = CustomParser.parseDataList(jsonStr, GradeBean.class);
		return gradeBeans;
	}
	
	/**
	 * ret_array becomes a typed list and extra becomes a typed object. Malformed outer JSON yields
	 * null.
	 */
	public static WordBean parseWords(String jsonStr){
		WordBean wordBean = null;
		try {
			JSONObject jsonObject = new JSONObject(jsonStr);
			wordBean = new WordBean();
			String retArray = jsonObject.optString("ret_array");
			String extra = jsonObject.optString("extra");
			wordBean.setRetArray(
					CustomParser.parseDataList(retArray, WordBean.RetArray.class));
			wordBean.setExtra(
					CustomParser.parseData(extra, WordBean.Extra.class));
		} catch (JSONException e) {
			e.printStackTrace();
			wordBean = null;
		}
		return wordBean;
	}

	/**
	 * Unlike the other methods, a malformed top-level string throws JSONException to the caller
	 * instead of returning null.
	 */
	public static UnitWordsBean parseChineseCharacter(String strJson) throws JSONException {

		JSONObject jsonObject = new JSONObject(strJson);

		UnitWordsBean unitWordsBean = new UnitWordsBean();
		List<ChineseWord> chineseWordList = new ArrayList<>();
		JSONArray jsonArray = jsonObject.optJSONArray("ret_array");
		// A missing or empty ret_array still produces a bean, with an empty character list.
		if (jsonArray != null && jsonArray.length() > 0) {
			for (int i = 0; i < jsonArray.length(); i++) {
				ChineseWord chineseWord = new ChineseWord();
				JSONObject jsonObjectArray = jsonArray.optJSONObject(i);
				// Each of name, sid and type keeps only its first array element. Absent keys leave
				// the ChineseWord field untouched.
				JSONArray name = jsonObjectArray.optJSONArray("name");
				if(name != null && name.length() > 0){
					String	mName = name.optString(0);
					chineseWord.mName = mName;
				}
				JSONArray sid = jsonObjectArray.optJSONArray("sid");
				if(sid != null &&sid.length() > 0){
					String sSid = sid.optString(0);
					chineseWord.sid = sSid;
				}
				JSONArray type = jsonObjectArray.optJSONArray("type");
				if(type != null && type.length() >0){
					String sType = type.optString(0);
					chineseWord.mType = sType;
				}
				JSONArray meanList = jsonObjectArray.optJSONArray("mean_list");
				// Each object in mean_list is one reading. Non-object entries are skipped, so the
				// suggested-pinyin list and the addAddMean calls stay in step.
				if(meanList != null && meanList.length() > 0){
					for (int j = 0; j < meanList.length(); j++) {
						JSONObject mean = meanList.optJSONObject(j);
						if(mean != null) {
							List<String> definitionList= new ArrayList<>();
							JSONArray definition = mean.optJSONArray("definition");
							if (definition != null && definition.length() > 0) {
								for (int k = 0; k < definition.length(); k++) {
									String mDefinition = definition.optString(k);
									definitionList.add(mDefinition);
								}
							}
							JSONArray pinyin = mean.optJSONArray("pinyin");
							// A missing pinyin, sug_py, tone_py or mp3 value defaults to an empty
							// string rather than null.
							String sPinyin="";
							if (pinyin != null && pinyin.length() > 0) {
								sPinyin = pinyin.optString(0);
							}
							JSONArray sugPy = mean.optJSONArray("sug_py");
							String mSugPy = "";
							if (sugPy != null && sugPy.length() > 0) {
								mSugPy = sugPy.optString(0);
							}
							JSONArray tonePy = mean.optJSONArray("tone_py");
							String mTonePy = "";
							if(tonePy != null &&tonePy.length() > 0){
								mTonePy = tonePy.optString(0);
							}
							// The first mp3 entry is passed to addAddMean as its second argument,
							// between the pinyin and the tone_py value.
							JSONArray relatedTerm = mean.optJSONArray("mp3");
							String mSTonePy = "";
							if(relatedTerm != null && relatedTerm.length() > 0){
								mSTonePy = relatedTerm.optString(0);
							}
							JSONArray relatedTermJsonArray = mean.optJSONArray("related_term");
							List<String> relatedTermList = new ArrayList<>();
							// related_term keeps every entry in order, unlike the single-value
							// fields above.
							if(relatedTermJsonArray != null){
								for(int l = 0;l< relatedTermJsonArray.length();l++){
									relatedTermList.add(relatedTermJsonArray.optString(l));
								}
							}
							// One suggested pinyin is added per reading, just before that
							// reading's addAddMean call.
							chineseWord.mSugPinyinList.add(mSugPy);
							chineseWord.addAddMean(sPinyin,mSTonePy,mTonePy,definitionList,relatedTermList);
						}
					}

				}
				chineseWordList.add(chineseWord);
			}
		}
		unitWordsBean.setChineseWords(chineseWordList);

		// optString returns text, empty when extra is absent, and that text is handed to
		// CustomParser.
		String extra = jsonObject.optString("extra");
		if (extra != null) {
			unitWordsBean.setExtra(CustomParser.parseData(extra, UnitWordsBean.Extra.class));
		}

		return unitWordsBean;
	}

	/**
	 * The result mirrors the input nesting: for [[a, b], [c]] it returns two inner lists of sizes
	 * 2 and 1, with one bean per item.
	 */
	public static List<List<RecognizeWordBean>> parseRecognizeWords(String jsonStr) {
		List<List<RecognizeWordBean>> outerList = new ArrayList<>();
		try {
			JSONArray outerJsonArray = new JSONArray(jsonStr);
			if (outerJsonArray.length() > 0) {
				for (int i = 0; i < outerJsonArray.length(); i++) {
					RecognizeWordBean recognizeWordBean;
					JSONArray innerJsonArray = outerJsonArray.optJSONArray(i);
					List<RecognizeWordBean> innerList = new ArrayList<RecognizeWordBean>();
					for (int j = 0; j < innerJsonArray.length(); j++) {
						JSONObject item = innerJsonArray.optJSONObject(j);
						recognizeWordBean = new RecognizeWordBean();

						//中文字符
						if (item.has("mean_list")) {
							//name
							JSONArray nameArray = item.optJSONArray("name");
							if (nameArray != null && nameArray.length() > 0) {
								List<String> name = new ArrayList<>();
								for(int k = 0; k < nameArray.length(); k++ ) {
									name.add(nameArray.optString(k));
								}
								recognizeWordBean.setName(name);
							}
							//sid
							JSONArray sidArray = item.optJSONArray("sid");
							if (sidArray != null && sidArray.length() > 0) {
								List<String> sid = new ArrayList<>();
								for(int k = 0 ; k < sidArray.length(); k++) {
									sid.add(sidArray.optString(k));
								}
								recognizeWordBean.setSid(sid);
							}
							//type
							JSONArray typeArray = item.optJSONArray("type");
							if (typeArray != null && typeArray.length() > 0) {
								List<String> type = new ArrayList<>();
								for(int k = 0; k < typeArray.length(); k++) {
									type.add(typeArray.optString(k));
								}
								recognizeWordBean.setType(type);
							}
							//means
							String sMeanList = item.optString("mean_list");
							Gson gson = new Gson();
							// mean_list is turned back into text and decoded by Gson into MeanBean
							// objects, so its field mapping follows that class.
							List<RecognizeWordBean.MeanBean> meanList = gson.fromJson(sMeanList, new TypeToken<List<RecognizeWordBean.MeanBean>>() { }.getType());
							recognizeWordBean.setMeanList(meanList);
						} else {
							//标点符号
							recognizeWordBean.setPunctuation(item.optString("name"));
						}
						innerList.add(recognizeWordBean);
					}
					outerList.add(innerList);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return outerList;
	}
}
