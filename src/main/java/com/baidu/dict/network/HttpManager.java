/*
 * Builds and sends the app's HTTP requests to its dictionary API and passes each answer straight
 * to the caller's callback, so nothing is returned or kept here. Every request starts from
 * createBaseRequestParams, which adds app, OS and device fields, plus the user id when someone is
 * signed in. The older endpoint methods add their own fields and send BASE_URL plus a path
 * constant through mClient. The newer ones turn a model class or path into an address with
 * getNewApiPath and getNewApiUrl and post through getHttpClientInstance. mClient is created only
 * by getHttpClientInstance, so that call must come before any method that reads mClient directly.
 * initCookies and syncCookie copy the sign-in state into the WebView cookie store.
 */
package com.baidu.dict.network;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.baidu.HttpErrorEntity;
import com.baidu.dict.data.model.VocabFavorite;
import com.baidu.dict.network.model.ConfigInfoV5;
import com.baidu.dict.network.model.DictationDaysV3;
import com.baidu.dict.network.model.DictationRecordV3;
import com.baidu.dict.network.model.GoodsCourseListV4;
import com.baidu.dict.network.model.GoodsIndexV4;
import com.baidu.dict.network.model.GoodsListV4;
import com.baidu.dict.network.model.TextbookDetailV3;
import com.baidu.dict.network.model.TextbookFiltersV3;
import com.baidu.dict.network.model.TextbookGlossary;
import com.baidu.dict.network.model.TextbookLessonsV3;
import com.baidu.dict.utils.DeviceInfo;
import com.baidu.kc.conf.AppConfig;
import com.baidu.rp.lib.http2.AsyncHttpClient;
import com.baidu.rp.lib.http2.GsonCallBack;
import com.baidu.rp.lib.http2.HttpCallback;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.ModelResponseHandler;
import com.baidu.rp.lib.http2.RequestParams;
import com.baidu.rp.lib.util.BuildUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;

import org.json.xq.JSONArray;
import org.json.xq.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Holds only static members and is never instantiated; the client, the base URLs and the cookie
 * stores it touches are process-wide shared state.
 */
public class HttpManager {
    public static final String HOST = AppConfig.host;
    /**
     * getNewApiUrl reads this on every call for paths that start with "/", so a new value takes
     * effect there at once, unlike the URLs derived from it below.
     */
    public static String BASE_HOST = HttpManager.HOST;

    public static final int NO_ERROR = 0;

    /**
     * Root of the older endpoints: each relative path constant below is appended to it, as in
     * BASE_URL + SEARCH_V3.
     */
    public static String BASE_URL = BASE_HOST + "dictapp/";
    /**
     * The app API, answered as {errNo, errStr, data}; the model classes' Input.URL paths are
     * relative to it. Like BASE_URL, it must be set again when BASE_HOST changes.
     */
    public static String BASE_URL_NEW = BASE_HOST + "app/";

    /**
     * Outcome handed by view models to their observers.
     */
    public enum ErrorCode {
        SUCCESS,
        FAIL
    }

    /**
     * Paths relative to BASE_URL; USER_FEEDBACK and GET_UPDATE_BASE_DATA are String.format
     * templates whose %s slots are filled by userFeedBack and getUpdateBaseData.
     */
    public static final String SUG_ALL = "sug_all2";
    public static final String FEED_GET_LIST = "v3/feed_getlist";
    public static final String FEED_DETAIL = "v3/feed_detail";
    public static final String FEED_COLLECT = "v3/feed_collect";
    public static final String FEED_LIKE = "v3/feed_like";
    public static final String FEED_PROGRAMLIST = "v3/feed_programlist";
    public static final String FEED_SHARE_NUM = "v3/feed_sharenum";
    public static final String SPLASH_AD_SWITCH = "v3/operation_bannerswitch";
    public static final String SEARCH_V3 = "v3/s";
    public static final String SEARCH_WEATHER = "v3/search_weather";
    public static final String OPERATION_INDEXUTILS = "v3/operation_indexutils";
    public static final String USER_VOCAB = "user_vocab";
    public static final String USER_FEEDBACK = "user_feedback?query=%s&userid=%s";
    public static final String USER_ADD_VOCAB = "v3/user_addvocab";
    public static final String USER_OPERATE_VOCAB = "v3/user_operatevocab";
    public static final String USER_VOCAB_WORDS = "v3/user_vocabwords";
    public static final String USER_RENAME_VOCAB = "v3/user_renamevocab";
    public static final String USER_VOCAB_DETAIL = "v3/user_vocabdetail";
    public static final String USER_GET_VOCAB_INFO = "v3/user_getvocabinfo";
    public static final String USER_DELETE_VOCAB = "v3/user_deletevocab";
    public static final String USER_GET_RECITE_INFO = "v3/user_getreciteinfo";
    public static final String USER_VOCAB_DELTA_UPDATES =
            "v3/user_vocabdeltaupdates";
    public static final String USER_GET_VOCAB = "v2/user_getvocab";
    public static final String USER_OPERATE_RECORD = "v3/user_operaterecord";
    public static final String FAVORITE_OTHER = "user_indexword";
    public static final String GET_FAVORITE_OTHER = "user_getindexword";
    public static final String PAGE_DETAIL = "v101/operation_getindexinfo";
    public static final String HOT_WORD_URL = "page/history_word";
    public static final String HOT_SEARCH_DATA = "v101/operation_searchsug";
    public static final String HOMEDATA = "v2/operation_indexwordtoday";
    public static final String ERVERY_DATA_URL = "page/history_sentence";
    public static final String DISCOVER_URL = "page/find";
    public static final String PAGE_DETAIL_VOTE = "v101/operation_indexsharelike";
    /**
     * SHARE_URL and SHARE_POEM_URL are full addresses that end in a query key, so the caller
     * appends the word or poem id directly; they are never joined to BASE_URL.
     */
    public static final String SHARE_URL = "http://hanyu.baidu.com/s?wd=";
    public static final String SHARE_POEM_URL = "http://hanyu.baidu.com/shici/detail?from=app_share&pid=";
    public static final String SENTENCE_DETAIL = "v2/operation_getsentenceinfo";
    public static final String UPDETE_VERSION = "http://m.baidu.com/api?action=updateListView&from=1014094x&token=baiducidian&type=app&index=3";

    public static final String POEM_FILTER = "V2/getfilters";
    public static final String POEM_DETAIL = "V2/poem_detail";
    public static final String POEM_LIST = "V2/poemlist";
    public static final String GET_UPDATE_BASE_DATA = "user_updatebasicdata?basictimestamp=%s&wordtimestamp=%s";

    public static final String OPERATION_POEMFILTERS = "v2/operation_poemfilters";
    public static final String OPERATION_TEXTBOOKPOEMS = "v2/operation_textbookpoems";
    /**
     * These two end in "mainkey=", so the key must be appended by the caller.
     */
    public static final String SEARCH_TERM_URL = "v120/search_term?mainkey=";
    public static final String SEARCH_IDIOM_URL = "v120/search_idiom?mainkey=";

    public static final String SEARCH_ALLINFO_WITH_USER_URL = "v2/search_allinfo";

    public static final String NEW_USER_FEEDBACK = "v120/user_feedback";
    public static final String OCR = "v120/wordseg_scanques";
    public static final String OCR_READ = "v2/ocr_read";
    public static final String OCR_RESULT_REPORT = "v120/report";

    public static final String GET_OFFLINE_DB = "v3/user_getpackage";

    /**
     * Same value as NO_ERROR; both mean the server reported no error.
     */
    public static final int SUCCESS = 0;

    /**
     * Stays null until getHttpClientInstance first runs; the older endpoint methods call it
     * without a null check, so they depend on that first call.
     */
    private static AsyncHttpClient mClient;

    /**
     * Returns a new parameter set on each call, so callers can add or overwrite fields without
     * touching other requests.
     */
    public static RequestParams createBaseRequestParams(Context context) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("versionCode", String.valueOf(BuildUtil.getAppVersionCode()));
        requestParams.put("versionName", String.valueOf(BuildUtil.getAppVersionName()));
        requestParams.put("osVersionName", BuildUtil.getOsVersionName());
        requestParams.put("model", BuildUtil.getModelInfo());
        requestParams.put("platform", "Android");
        requestParams.put("deviceid", DeviceInfo.getDid(context));
        // auth
        SapiAccount session = null;
        // If reading the session fails, the error is printed and the request goes out as if signed
        // out, without userid, instead of failing.
        try {
            session = SapiAccountManager.getInstance().getSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // userid is sent only for a signed-in session; anonymous requests carry only the device
        // and app fields.
        if (session != null) {
            requestParams.put("userid", session.uid);
        }
        return requestParams;
    }

    /**
     * Starts with a space, so it can follow another user-agent string directly; with version name
     * 5.0 it reads " app_name/dict_napp app_version/5.0 platform/Android".
     */
    public static String getApiUserAgentString() {
        return " app_name/dict_napp" + " app_version/" + BuildUtil
                .getAppVersionName() + " platform/Android";
    }

    /**
     * Synchronized so that two threads asking at once cannot build two clients; the first call
     * creates the one instance with 5000, and later calls return it.
     */
    public static synchronized AsyncHttpClient getHttpClientInstance() {
        if (mClient == null) {
            mClient = new AsyncHttpClient(5000);
        }
        return mClient;
    }

    public static void searchSug(Context context, String mainKey, HttpCallback<?> callback) {
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        // A null or empty key leaves mainkey out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(mainKey)) {
            requestParams.put("mainkey", mainKey);
        }
        mClient.get(BASE_URL + SUG_ALL, requestParams, callback);
    }

    /**
     * The first page is sent with sort 0 and no lastid, and later pages with sort 1 and the lastid
     * to continue after. isFirst is a Boolean that is unboxed, so passing null throws
     * NullPointerException.
     */
    public static void feedGetList(Context context, int lastid, Boolean isFirst, HttpCallback<?> callback) {
        String url = BASE_URL + FEED_GET_LIST;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        if (!isFirst) {
            requestParams.put("lastid", String.valueOf(lastid));
            requestParams.put("sort", String.valueOf(1));
        } else {
            requestParams.put("sort", String.valueOf(0));
        }
        mClient.get(url, requestParams, callback);
    }

    public static void feedDetail(Context context, String sid, HttpCallback<?> callback) {
        String url = BASE_URL + FEED_DETAIL;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("sid", sid);
        mClient.get(url, requestParams, callback);
    }

    /**
     * op, sourceid and type are always sent; sid is added only when non-empty.
     */
    public static void feedCollect(Context context, String sid, String sourceid, String op, String type, HttpCallback<?> callback) {
        String url = BASE_URL + FEED_COLLECT;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("op", op);
        if (!TextUtils.isEmpty(sid)) {
            requestParams.put("sid", sid);
        }
        requestParams.put("sourceid", sourceid);
        requestParams.put("type", type);
        mClient.get(url, requestParams, callback);
    }

    /**
     * sourceid is always sent; sid only when non-empty, as in feedCollect.
     */
    public static void feedLike(Context context, String sid, String sourceid, HttpCallback<?> callback) {
        String url = BASE_URL + FEED_LIKE;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("sourceid", sourceid);
        if (!TextUtils.isEmpty(sid)) {
            requestParams.put("sid", sid);
        }
        mClient.get(url, requestParams, callback);
    }

    public static void feedProgramlist(Context context, int channelid, HttpCallback<?> callback) {
        String url = BASE_URL + FEED_PROGRAMLIST;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("channelid", String.valueOf(channelid));
        mClient.get(url, requestParams, callback);
    }

    public static void feedShareNum(Context context, String sid, String etype, HttpCallback<?> callback) {
        String url = BASE_URL + FEED_SHARE_NUM;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("sid", sid);
        requestParams.put("etype", etype);
        mClient.get(url, requestParams, callback);
    }

    /**
     * wd is always sent; source, pn, from and ptype each go out only when non-empty, so the server
     * applies its own defaults for the missing ones.
     */
    public static void search(Context context, String wd, String source, String from, String pn, String ptype, HttpCallback<?> callback) {
        String url = BASE_URL + SEARCH_V3;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("wd", wd);
        if (!TextUtils.isEmpty(source)) {
            requestParams.put("source", source);
        }
        if (!TextUtils.isEmpty(pn)) {
            requestParams.put("pn", pn);
        }
        if (!TextUtils.isEmpty(from)) {
            requestParams.put("from", from);
        }
        if (!TextUtils.isEmpty(ptype)) {
            requestParams.put("ptype", ptype);
        }
        mClient.get(url, requestParams, callback);
    }

    /**
     * Goes to the map service's own geocoder address rather than BASE_URL, yet still carries every
     * base parameter.
     */
    public static void geocoder(Context context, double lat, double lng, HttpCallback<?> callback) {
        String url = "http://api.map.baidu.com/geocoder";
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("output", "json");
        // the first coordinate argument (latitude) goes first in "location"
        String location = String.format("%.2f,%.2f", lat, lng);
        // %.2f rounds each coordinate to two decimals, so lat 31.2345 and lng 121.4567 send
        // "31.23,121.46".
        requestParams.put("location", location);
        requestParams.put("ak", "YOUR_BAIDU_MAP_AK");
        mClient.get(url, requestParams, callback);
    }

    public static void searchWeather(Context context, String city, HttpCallback<?> callback) {
        String url = BASE_URL + SEARCH_WEATHER;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("city", city);
        mClient.get(url, requestParams, callback);
    }

    public static void loadHomeData(Context context, String type, HttpCallback<?> callback) {
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        // Without a type the server gets no type field at all.
        if (!TextUtils.isEmpty(type)) {
            requestParams.put("type", type);
        }

        mClient.get(BASE_URL + OPERATION_INDEXUTILS, requestParams, callback);
    }

    public static void loadSplashAdSwitch(Context context, HttpCallback<?> callback) {
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        mClient.get(BASE_URL + SPLASH_AD_SWITCH, requestParams, callback);
    }

    /**
     * All four fields are always put, whatever their values.
     */
    public static void userVocab(Context context, String vocabType, String mainKey, String sid, String type, HttpCallback<?> callback) {
        String url = BASE_URL + USER_VOCAB;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("vocabtype", vocabType);
        requestParams.put("mainkey", mainKey);
        requestParams.put("sid", sid);
        requestParams.put("type", type);
        mClient.get(url, requestParams, callback);
    }

    public static void userAddVocab(Context context, String name, HttpCallback<?> callback) {
        String url = BASE_URL + USER_ADD_VOCAB;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("name", name);
        mClient.get(url, requestParams, callback);
    }

    /**
     * Sends the chosen favorites of vocabulary vid as one JSON array in "words", together with op
     * and, if given, sys.
     */
    public static void userOperateVocab(Context context, String vid, HashMap<String, VocabFavorite> favoriteVector, String op, String sys, HttpCallback<?> callback) {
        String url = BASE_URL + USER_OPERATE_VOCAB;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("vid", vid);
        JSONArray jsonArray = new JSONArray();
        for (Map.Entry<String, VocabFavorite> entry : favoriteVector.entrySet()) {
            JSONObject jsonObject = new JSONObject();
            VocabFavorite vocabFavorite = entry.getValue();
            String type = vocabFavorite.type;
            jsonObject.put("type", type);
            // For word, term and idiom entries the text comes from the word field; every other
            // type uses name. A null type throws NullPointerException here.
            if (type.equals("word") || type.equals("term") || type.equals("idiom")) {
                jsonObject.put("name", vocabFavorite.word);
            } else {
                jsonObject.put("name", vocabFavorite.name);
            }
            jsonObject.put("sid", vocabFavorite.sid);
            jsonArray.put(jsonObject);
        }
        // The map keys are not sent, only the values; an empty map sends "[]".
        requestParams.put("words", jsonArray.toString());
        requestParams.put("op", op);
        // An empty sys is left out, but a null sys throws NullPointerException on isEmpty.
        if (!sys.isEmpty()) {
            requestParams.put("sys", sys);
        }
        mClient.get(url, requestParams, callback);
    }

    public static void userVocabWords(Context context, String vid, int order, HttpCallback<?> callback) {
        String url = BASE_URL + USER_VOCAB_WORDS;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("vid", vid);
        // Only 1 selects pinyin order; every other value, including 0 and negatives, falls back to
        // time.
        if (order == 1) {
            requestParams.put("order", "pinyin");
        } else {
            requestParams.put("order", "time");
        }
        mClient.get(url, requestParams, callback);
    }

    public static void userRenameVocab(Context context, String name, String vid, HttpCallback<?> callback) {
        String url = BASE_URL + USER_RENAME_VOCAB;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("name", name);
        requestParams.put("vid", vid);
        mClient.get(url, requestParams, callback);
    }

    public static void userVocabDetail(Context context, String vid, String[] vids, HttpCallback<?> callback) {
        String url = BASE_URL + USER_VOCAB_DETAIL;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("vid", vid);
        JSONArray jsonArray = new JSONArray();
        // Each id becomes one element of the JSON array sent as "etype", so {"3","7"} sends
        // ["3","7"]; an empty array sends [] and a null array throws NullPointerException.
        for (int i = 0; i < vids.length; i++) {
            jsonArray.put(vids[i]);
        }
        requestParams.put("etype", jsonArray.toString());
        mClient.get(url, requestParams, callback);
    }

    public static void userGetVocabInfo(Context context, HttpCallback<?> callback) {
        String url = BASE_URL + USER_GET_VOCAB_INFO;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        mClient.get(url, requestParams, callback);
    }

    public static void userDeleteVocab(Context context, String vid, HttpCallback<?> callback) {
        String url = BASE_URL + USER_DELETE_VOCAB;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("vid", vid);
        mClient.get(url, requestParams, callback);
    }

    public static void userGetReciteInfo(Context context, String type, HttpCallback<?> callback) {
        String url = BASE_URL + USER_GET_RECITE_INFO;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("pid", type);
        mClient.get(url, requestParams, callback);
    }

    /**
     * Same etype array as userVocabDetail, plus updatetime as a decimal string, so 1500 sends
     * "1500".
     */
    public static void userVocabDeltaUpdates(Context context, String[] vids, long updateTime, HttpCallback<?> callback) {
        String url = BASE_URL + USER_VOCAB_DELTA_UPDATES;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < vids.length; i++) {
            jsonArray.put(vids[i]);
        }
        requestParams.put("etype", jsonArray.toString());
        requestParams.put("updatetime", String.valueOf(updateTime));
        mClient.get(url, requestParams, callback);
    }

    public static void getUserVocab(Context context, String type, String systype, HttpCallback<?> callback) {
        String url = BASE_URL + USER_GET_VOCAB;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        // type is optional, but order is always put with whatever systype holds.
        if (!TextUtils.isEmpty(type)) {
            requestParams.put("type", type);
        }
        requestParams.put("order", systype);
        L.d(url);
        mClient.get(url, requestParams, callback);
    }

    public static void userOperateRecord(Context context, String name, String sid, HttpCallback<?> callback) {
        String url = BASE_URL + USER_OPERATE_RECORD;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        // Wraps the single name and sid in a one-element array, the same "words" shape
        // userOperateVocab sends.
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("name", name);
        jsonObject.put("sid", sid);
        jsonArray.put(jsonObject);
        requestParams.put("words", jsonArray.toString());
        mClient.get(url, requestParams, callback);
    }

    /**
     * vocabtype, indexid and type are always sent, with no emptiness checks.
     */
    public static void userFavoriteOther(Context context, String vocabtype, String indexid, String type, HttpCallback<?> callback) {
        String url = BASE_URL + FAVORITE_OTHER;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("vocabtype", vocabtype);
        requestParams.put("indexid", indexid);
        requestParams.put("type", type);
        mClient.get(url, requestParams, callback);
    }

    public static void getUserFavoriteOther(Context context, String type, HttpCallback<?> callback) {
        String url = BASE_URL + GET_FAVORITE_OTHER;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        // Without a type, the request asks with the base parameters alone.
        if (!TextUtils.isEmpty(type)) {
            requestParams.put("type", type);
        }
        L.d(url);
        mClient.get(url, requestParams, callback);
    }

    public static void loadPageDetailData(Context context, String key, HttpCallback<?> callback) {
        String url = BASE_URL + PAGE_DETAIL;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("key", key);
        // type is fixed to "url", so key is always sent with that type; deviceid is put again with
        // the same value the base parameters already hold.
        requestParams.put("type", "url");
        requestParams.put("deviceid", DeviceInfo.getDid(context));
        L.d(url);
        mClient.get(url, requestParams, callback);
    }

    public static void loadSentenceInfo(Context context, String id, HttpCallback<?> callback) {
        String url = BASE_URL + SENTENCE_DETAIL;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("id", id);
        L.d(url);
        mClient.get(url, requestParams, callback);
    }

    /**
     * id, type and entity are always sent, and deviceid is put again as in loadPageDetailData.
     */
    public static void pageDetailVote(Context context, String type, String id, String entity, HttpCallback<?> callback) {
        String url = BASE_URL + PAGE_DETAIL_VOTE;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("id", id);
        requestParams.put("type", type);
        requestParams.put("entity", entity);
        requestParams.put("deviceid", DeviceInfo.getDid(context));
        L.d(url);
        mClient.get(url, requestParams, callback);
    }

    public static void loadHotSearchData(Context context, HttpCallback<?> callback) {
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        mClient.get(BASE_URL + HOT_SEARCH_DATA, requestParams, callback);
    }

    /**
     * Sends no base parameters at all: query and userid replace the two %s in the template, so
     * query "a" and userid "7" request BASE_URL + "user_feedback?query=a&userid=7".
     */
    public static void userFeedBack(String query, String userid, HttpCallback<?> callback) {
        String url = String.format(BASE_URL + USER_FEEDBACK, query, userid);
        mClient.get(url, null, callback);
    }

    public static void getPoemFilter(Context context, String updatetime, HttpCallback<?> callback) {
        String url = BASE_URL + POEM_FILTER;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        if (!TextUtils.isEmpty(updatetime)) {
            requestParams.put("updatetime", updatetime);
        }
        mClient.get(url, requestParams, callback);
    }

    public static void getPoemDetail(Context context, String pid, String from, HttpCallback<?> callback) {
        String url = BASE_URL + POEM_DETAIL;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("pid", pid);
        if (!TextUtils.isEmpty(from)) {
            requestParams.put("from", from);
        }
        mClient.get(url, requestParams, callback);
    }

    /**
     * keyName chooses the field name as well as keyVal its value, so keyName "tag" with keyVal
     * "spring" sends tag=spring beside pageId.
     */
    public static void getPoemList(Context context, String keyName, String keyVal, String pageId, HttpCallback<?> callback) {
        String url = BASE_URL + POEM_LIST;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put(keyName, keyVal);
        requestParams.put("pageId", pageId);
        mClient.get(url, requestParams, callback);
    }

    /**
     * A POST whose timestamps ride in the URL query through String.format while the base
     * parameters go in the body; "10" and "20" give
     * user_updatebasicdata?basictimestamp=10&wordtimestamp=20.
     */
    public static void getUpdateBaseData(Context context, String basicTimestamp, String wordTimestamp, HttpCallback<?> callback) {
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        String url = String.format(BASE_URL + GET_UPDATE_BASE_DATA, basicTimestamp, wordTimestamp);
        mClient.post(url, requestParams, callback);
    }

    public static void operationPoemFilters(Context context, HttpCallback<?> callback) {
        String url = BASE_URL + OPERATION_POEMFILTERS;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        mClient.get(url, requestParams, callback);
    }

    /**
     * grade is sent as its decimal string, so 3 becomes "3".
     */
    public static void operationTextbookPoems(Context context, String cate, int grade, HttpCallback<?> callback) {
        String url = BASE_URL + OPERATION_TEXTBOOKPOEMS;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        requestParams.put("cate", cate);
        requestParams.put("grade", String.valueOf(grade));
        mClient.get(url, requestParams, callback);
    }

    /**
     * Puts the signed-in user's BDUSS value into the WebView store for url as a cookie on the
     * fixed parent domain with path "/".
     */
    public static void initCookies(String url, Context context) {
        // Returns quietly when there is no account manager or no session, leaving the WebView
        // cookies as they were.
        if (SapiAccountManager.getInstance() == null) {
            return;
        }
        SapiAccount session = null;
        try {
            session = SapiAccountManager.getInstance().getSession();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (session == null) {
            return;
        }
        CookieSyncManager.createInstance(context); //Create a singleton CookieSyncManager within a context
        String cookie = "BDUSS=" + session.bduss + ";domain=" + "baidu.com" + ";path=/";
        CookieManager cookieManager = CookieManager.getInstance(); //the singleton CookieManager instance
        cookieManager.setAcceptCookie(true); // Enables the control of cookie accepting status
        cookieManager.setCookie(url, cookie); //Sets a cookie for the given URL
        CookieSyncManager.getInstance().sync(); // Tells the instance to sync the cookies
    }

    /**
     * Unlike the other overload, this posts the caller's parameters unchanged: no base fields are
     * added here.
     */
    public static void userFeedBack(RequestParams requestParams, HttpCallback<?> callback) {
        String url = BASE_URL + NEW_USER_FEEDBACK;
        mClient.post(url, requestParams, callback);
    }

    /**
     * Posts the caller's parameters as they are, without base fields.
     */
    public static void ocrResultReport(RequestParams requestParams, HttpCallback<?> callback) {
        String url = BASE_URL + OCR_RESULT_REPORT;
        mClient.post(url, requestParams, callback);
    }

    /**
     * A POST carrying only the base parameters.
     */
    public static void loadOfflineDB(Context context, HttpCallback<?> callback) {
        String url = BASE_URL + GET_OFFLINE_DB;
        RequestParams requestParams = HttpManager.createBaseRequestParams(context);
        mClient.post(url, requestParams, callback);
    }


    /**
     * The address of an app API path: a full URL as given, a path starting with "/" on
     * BASE_HOST, any other path (such as "feed/video?sid=1") under BASE_URL_NEW.
     */
    public static String getNewApiUrl(String url) {
        // Full URLs pass through unchanged; a null url throws NullPointerException here.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // The leading slash is dropped because BASE_HOST is joined to paths with no separator, as
        // in BASE_URL; "/a/b" becomes BASE_HOST + "a/b".
        if (url.startsWith("/")) {
            return BASE_HOST + url.substring(1);
        }
        // "feed/video?sid=1" becomes BASE_URL_NEW + "feed/video?sid=1".
        return BASE_URL_NEW + url;
    }

    /**
     * The app API path of a model class named module, action and version: ConfigInfoV5 is
     * "config/info", GoodsCourseListV4 "goods/courselist", TextbookGlossary "textbook/glossary".
     */
    public static String getNewApiPath(Class<?> modelClass) {
        // The regex strips only a final V plus digits, so "ConfigInfoV5" becomes "ConfigInfo",
        // while "TextbookGlossary" stays as it is.
        String name = modelClass.getSimpleName().replaceFirst("V\\d+$", "");
        // The scan starts at index 1 so the leading capital is not taken as the split; in
        // "ConfigInfo" it stops at the 'I' at index 6.
        int split = 1;
        while (split < name.length() && !Character.isUpperCase(name.charAt(split))) {
            split++;
        }
        // Only the first boundary splits, so "GoodsCourseList" gives "goods/courselist". A name
        // with no later capital gives "name/". An empty simple name, such as that of an anonymous
        // class, throws StringIndexOutOfBoundsException because substring(0, 1) is past its end.
        return name.substring(0, split).toLowerCase() + "/" + name.substring(split).toLowerCase();
    }

    /**
     * GETs an app API path (query included) with the base parameters.
     */
    public static <T> void get(String url, HttpCallback<T> callback) {
        // Base parameters come from AppConfig.application rather than a passed Context, so these
        // helpers need no caller context; any query in url stays in the URL.
        getHttpClientInstance().get(getNewApiUrl(url), createBaseRequestParams(AppConfig.application), callback);
    }

    /**
     * GETs an app API path as get(url, callback) does; the flag goes on to the client's get.
     */
    public static <T> void get(String url, HttpCallback<T> callback, boolean supportDeprecatedErrorCode) {
        getHttpClientInstance().get(getNewApiUrl(url), createBaseRequestParams(AppConfig.application), callback,
                supportDeprecatedErrorCode);
    }

    /**
     * POSTs the base parameters as a form to an app API path (its own query stays in the URL).
     */
    public static <T> void post(String url, HttpCallback<T> callback) {
        getHttpClientInstance().post(getNewApiUrl(url), createBaseRequestParams(AppConfig.application), callback);
    }

    /**
     * POSTs to an app API path and reports to resultData: data read as its dataType, or the
     * error number and text.
     */
    public static <T> void request(final String url, final BaseResultData<T> resultData) {
        // dataType tells GsonCallBack what to parse the answer into; a failure is reported to
        // resultData as its error number and message.
        post(url, new GsonCallBack<T>(resultData.dataType) {
            @Override
            public void onSuccess(T response) {
                resultData.onSuccess(response);
            }

            @Override
            public void onFailure(HttpErrorEntity errorEntity) {
                resultData.onFail(errorEntity.getErrNo(), errorEntity.getErrMsg());
            }
        });
    }

    /**
     * POSTs to the app API path of the handler's model class (see getNewApiPath).
     */
    public static <T> void send(ModelResponseHandler<T> handler) {
        // The handler does two jobs: its model class picks the path, and it also receives the
        // answer.
        post(getNewApiPath(handler.getModelClass()), handler);
    }

    public static void configInfoV5(GsonCallBack<ConfigInfoV5> callback) {
        post(getNewApiPath(ConfigInfoV5.class), callback);
    }

    public static void goodsIndexV4(int grade, GsonCallBack<GoodsIndexV4> callback) {
        // grade rides in the URL query while the base fields go in the form body; grade 3 posts to
        // BASE_URL_NEW + "goods/index?grade=3".
        post(getNewApiPath(GoodsIndexV4.class) + "?grade=" + grade, callback);
    }

    /**
     * One page of courses: pn is the page, ids those already shown, tagName an optional tag.
     */
    public static void goodsListV4(int grade, String tagName, int pn, String ids, GsonCallBack<GoodsListV4> callback) {
        // Builds its own parameters instead of calling post so that grade, tagName, pn and ids
        // join the form body.
        RequestParams requestParams = createBaseRequestParams(AppConfig.application);
        requestParams.put("grade", String.valueOf(grade));
        if (!TextUtils.isEmpty(tagName)) {
            requestParams.put("tagName", tagName);
        }
        requestParams.put("pn", String.valueOf(pn));
        // A null ids is sent as "", so the field is always present.
        requestParams.put("ids", ids == null ? "" : ids);
        getHttpClientInstance().post(getNewApiUrl(getNewApiPath(GoodsListV4.class)), requestParams, callback);
    }

    public static void goodsCourseListV4(int order, GsonCallBack<GoodsCourseListV4> callback) {
        // order 2 posts to BASE_URL_NEW + "goods/courselist?order=2".
        post(getNewApiPath(GoodsCourseListV4.class) + "?order=" + order, callback);
    }

    public static void loadBooksFilters(GsonCallBack<TextbookFiltersV3> callback) {
        post(getNewApiPath(TextbookFiltersV3.class), callback);
    }

    /**
     * The lessons of a textbook (grade, book = volume, edition) with their words; filter 1 keeps
     * only lessons that have dictation words.
     */
    public static void loadGradeWords(int grade, int book, String edition, int filter, GsonCallBack<TextbookLessonsV3> callback) {
        // Posts to "textbook/lessons" with the textbook fields in the body rather than in the URL.
        RequestParams requestParams = createBaseRequestParams(AppConfig.application);
        requestParams.put("grade", String.valueOf(grade));
        requestParams.put("book", String.valueOf(book));
        // A null edition is sent as "", so the field is always present.
        requestParams.put("edition", edition == null ? "" : edition);
        requestParams.put("filter", String.valueOf(filter));
        getHttpClientInstance().post(getNewApiUrl(getNewApiPath(TextbookLessonsV3.class)), requestParams, callback);
    }

    public static void loadGlossary(int page, GsonCallBack<TextbookGlossary> callback) {
        // page 1 posts to BASE_URL_NEW + "textbook/glossary?page=1".
        post(getNewApiPath(TextbookGlossary.class) + "?page=" + page, callback);
    }

    /**
     * One lesson (sid) of a textbook with its words.
     */
    public static void loadBook(int grade, int book, String edition, String sid, GsonCallBack<TextbookDetailV3> callback) {
        // Posts to "textbook/detail" with the same grade, book and edition fields as
        // loadGradeWords, plus the lesson sid.
        RequestParams requestParams = createBaseRequestParams(AppConfig.application);
        requestParams.put("grade", String.valueOf(grade));
        requestParams.put("book", String.valueOf(book));
        requestParams.put("edition", edition == null ? "" : edition);
        requestParams.put("sid", sid);
        getHttpClientInstance().post(getNewApiUrl(getNewApiPath(TextbookDetailV3.class)), requestParams, callback);
    }

    public static void loadDictationDays(GsonCallBack<DictationDaysV3> callback) {
        post(getNewApiPath(DictationDaysV3.class), callback);
    }

    /**
     * Records a finished dictation of lesson sid; the raw answer goes to callback.
     */
    public static void recordDictationFinish(String sid, String version, int grade, int volume, HttpStringCallback callback) {
        RequestParams requestParams = createBaseRequestParams(AppConfig.application);
        requestParams.put("sid", sid);
        // version and volume go out under the names "edition" and "book", the same names loadBook
        // and loadGradeWords use.
        requestParams.put("edition", version == null ? "" : version);
        requestParams.put("grade", String.valueOf(grade));
        requestParams.put("book", String.valueOf(volume));
        // The path comes from DictationRecordV3, "dictation/record", but the answer goes to a
        // string callback and is not parsed into that model.
        getHttpClientInstance().post(getNewApiUrl(getNewApiPath(DictationRecordV3.class)), requestParams, callback);
    }

    /**
     * Hands the cookies the API client sends (app, device and sign-in cookies) to the WebView's
     * cookie store for url, so pages opened there see the same user.
     */
    public static void syncCookie(String url, Context context) {
        // A null URL, or one HttpUrl.parse cannot read, returns null, and the method returns
        // before touching either cookie store.
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            return;
        }
        // A new CookiesManager is created on each call; loadForRequest yields the jar's cookies
        // that match httpUrl.
        List<Cookie> cookies = new com.baidu.kc.network.cookie.CookiesManager().loadForRequest(httpUrl);
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Only name, value and path are copied, so the WebView keeps each as a host-only session
        // cookie, without the jar cookie's domain, expiry or secure flag.
        for (Cookie cookie : cookies) {
            // Set for url's own host: the jar's cookies name the production domain.
            cookieManager.setCookie(url, cookie.name() + "=" + cookie.value() + ";path=" + cookie.path());
        }
        CookieSyncManager.getInstance().sync();
    }
}
