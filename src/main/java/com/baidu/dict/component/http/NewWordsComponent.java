/*
 * Fetches vocabulary-book and textbook word data over HTTP and reports each outcome to an
 * IHandlerListener as a payload paired with an EMsgType. Every public method is static and returns
 * right after handing an anonymous callback to HttpManager or its shared client, so the listener
 * is only called later from that callback. Successful bodies are usually unwrapped by CustomParser
 * into errno and data before NewWordsParser or ClassPoetryParser builds the model bean. In the
 * methods that take an etype string, it picks between word and term message types and is
 * dereferenced with equals, so it must not be null.
 */
package com.baidu.dict.component.http;

import android.text.TextUtils;

import com.baidu.dict.DictApp;
import com.baidu.dict.component.handler.EMsgType;
import com.baidu.dict.component.handler.IHandlerListener;
import com.baidu.dict.data.model.PoemFilterBean;
import com.baidu.dict.data.model.UnitWordsBean;
import com.baidu.dict.data.model.WordBean;
import com.baidu.dict.data.parser.ClassPoetryParser;
import com.baidu.dict.data.parser.CustomParser;
import com.baidu.dict.data.parser.NewWordsParser;
import com.baidu.dict.network.HttpManager;
import com.baidu.rp.lib.http2.HttpJSONCallback;
import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.http2.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 单词本数据获取组件.
 * 内部通过http获取需要数据，通过listener返回解析后的数据及状态，命令类型.
 */
public class NewWordsComponent {
    /**
     * 获取单词本词汇数据.
     */
    public static void getNotebookVocab(final IHandlerListener listener,
                                        String httpKey, final String etype) {
        // Any etype other than exactly "word" asks for both terms and idioms; for example etype
        // "idiom" yields {"term", "idiom"} and later the TERM message types.
        String[] terms = null;
        if (etype.equals("word")) {
            terms = new String[] { "word" };
        } else {
            terms = new String[] { "term", "idiom" };
        }

        // The callback captures listener and etype, which is why both parameters are final; no
        // result exists yet when this method returns.
        HttpManager.userVocabDetail(DictApp.instance, httpKey, terms, new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                // Unlike getUnitWords, errno is never checked here, so any 200 response with a
                // non-empty body is handed to the parser.
                if (statusCode == 200 && !TextUtils.isEmpty(result)) {
                    // When parse returns null, the raw body text is passed to
                    // parseChineseCharacter in place of the unwrapped data.
                    CustomParser.ResponseObject resObj = CustomParser.parse(result);
                    try {
                        // A JSONException from the parser becomes a failure carrying the raw
                        // response text. The message type follows the same word/term split as on
                        // success. An unparsable body goes to the same failure.
                        UnitWordsBean wordArray = NewWordsParser.parseChineseCharacter(resObj != null ? resObj.getData() : result);
                        if (etype.equals("word")) {
                            listener.onSuccess(wordArray, EMsgType.GET_UNIT_WORD_SUCCESS);
                        } else {
                            listener.onSuccess(wordArray, EMsgType.GET_UNIT_TERM_SUCCESS);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (etype.equals("word")) {
                            listener.onFailure(result, EMsgType.GET_UNIT_WORD_FAILED);
                        } else {
                            listener.onFailure(result, EMsgType.GET_UNIT_TERM_FAILED);
                        }
                    }
                } else {
                    // A non-200 status or an empty body forwards the raw result, possibly empty,
                    // as the failure payload.
                    if (etype.equals("word")) {
                        listener.onFailure(result, EMsgType.GET_UNIT_WORD_FAILED);
                    } else {
                        listener.onFailure(result, EMsgType.GET_UNIT_TERM_FAILED);
                    }
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // Transport errors send a fixed user-facing message instead of the server content,
                // still split by etype.
                if (etype.equals("word")) {
                    listener.onFailure("获取网络数据失败", EMsgType.GET_UNIT_WORD_FAILED);
                } else {
                    listener.onFailure("获取网络数据失败", EMsgType.GET_UNIT_TERM_FAILED);
                }
            }
        });
    }

    /**
     * 获取笔记本列表.
     * */
    public static void getNotebookList(final IHandlerListener  listener) {
        // Lists the user's vocabulary notebooks; this callback receives the body already parsed
        // into a JSONObject.
        HttpManager.userGetVocabInfo(DictApp.instance, new HttpJSONCallback() {
            @Override
            public void onSuccess(int statusCode, JSONObject jsonObj) {
                try {
                    // optInt returns 0 when errno is absent, so a body without errno takes the
                    // success branch.
                    if (jsonObj.optInt("errno") == 0) {
                        // Takes the second element of the data array. If data is missing,
                        // optJSONArray returns null and the chained call throws, which the catch
                        // turns into a failure; a missing second element passes null to onSuccess.
                        JSONArray data = jsonObj.optJSONArray("data").optJSONArray(1);
                        listener.onSuccess(data, EMsgType.GET_NOTEBOOK_LIST_FILTER_SUCCESS);
                    } else {
                        // Every failure in this method sends a null payload, so listeners can rely
                        // only on the message type.
                        listener.onFailure(null, EMsgType.GET_NOTEBOOK_LIST_FILTER_FAILED);
                    }
                } catch (Exception e) {
                    // Catches any exception raised while reading the response, including the null
                    // dereference described above.
                    listener.onFailure(null, EMsgType.GET_NOTEBOOK_LIST_FILTER_FAILED);
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                listener.onFailure(null, EMsgType.GET_NOTEBOOK_LIST_FILTER_FAILED);
            }
        });
    }

    /**
     * 获取年级词语.
     */
    public static void getGradeWords(final IHandlerListener listener, String cate,
            String grade, final String etype, String page) {
        // Requests one page of textbook lessons; the base parameters from createBaseRequestParams
        // are created first and the filters are added on top.
        String url = HttpManager.BASE_HOST + "dictapp/v2/operation_textbooklessons";
        RequestParams params = HttpManager.createBaseRequestParams(DictApp.instance);
        params.put("cate", cate);
        params.put("grade", grade);
        params.put("etype", etype);
        // The page number goes out as the pn parameter, passed through as the caller's string.
        params.put("pn", page);
        HttpManager.getHttpClientInstance().post(url, params, new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                if (statusCode == 200) {
                    CustomParser.ResponseObject resObj = CustomParser.parse(result);
                    // Both a parsable envelope and errno 0 are required before the words are
                    // parsed.
                    if (resObj != null && resObj.getErrno() == 0) {
                        WordBean poemFilter = NewWordsParser.parseWords(resObj.getData());
                        // Only etype "term" selects GET_GRADE_TERM_SUCCESS; every other value,
                        // including "word", reports GET_GRADE_WORD_SUCCESS.
                        listener.onSuccess(poemFilter, etype.equals("term") ? EMsgType.GET_GRADE_TERM_SUCCESS : EMsgType.GET_GRADE_WORD_SUCCESS);
                    } else {
                        // Failures are not split by etype: all three failure paths in this method
                        // report GET_GRADE_WORD_FAILED.
                        listener.onFailure(result, EMsgType.GET_GRADE_WORD_FAILED);
                    }
                } else {
                    listener.onFailure(result, EMsgType.GET_GRADE_WORD_FAILED);
                }
            }
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // Transport errors pass the literal string "error" rather than the content.
                listener.onFailure("error", EMsgType.GET_GRADE_WORD_FAILED);
            }
        });
    }

    /**
     * 获取单元.
     */
    public static void getUnitWords(final IHandlerListener listener, String cate,
                                       String grade, final String lesson, final String etype) {
        // Requests the words of one lesson with the same base parameters; no pn is sent, unlike
        // getGradeWords.
        String url = HttpManager.BASE_HOST + "dictapp/v2/operation_textbookwords";
        RequestParams params = HttpManager.createBaseRequestParams(DictApp.instance);
        params.put("cate", cate);
        params.put("grade", grade);
        params.put("lesson", lesson);
        params.put("etype", etype);

        HttpManager.getHttpClientInstance().post(url, params, new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                if (statusCode == 200 && !TextUtils.isEmpty(result)) {
                    CustomParser.ResponseObject resObj = CustomParser.parse(result);
                    // errno must be 0 here, whereas getNotebookVocab accepts any 200 body while
                    // using the same parser and message types.
                    if (resObj != null && resObj.getErrno() == 0) {
                        try {
                            // 解析单元列表
                            UnitWordsBean wordArray =
                                    NewWordsParser.parseChineseCharacter(resObj.getData());
                            if (etype.equals("word")) {
                                listener.onSuccess(wordArray, EMsgType.GET_UNIT_WORD_SUCCESS);
                            } else {
                                listener.onSuccess(wordArray, EMsgType.GET_UNIT_TERM_SUCCESS);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (etype.equals("word")) {
                                // A parse error reports the exception text, while getNotebookVocab
                                // reports the raw response body.
                                listener.onFailure(e.toString(), EMsgType.GET_UNIT_WORD_FAILED);
                            } else {
                                listener.onFailure(e.toString(), EMsgType.GET_UNIT_TERM_FAILED);
                            }
                        }
                    } else {
                        // 服务端返回错误码
                        if (etype.equals("word")) {
                            listener.onFailure(result, EMsgType.GET_UNIT_WORD_FAILED);
                        } else {
                            listener.onFailure(result, EMsgType.GET_UNIT_TERM_FAILED);
                        }
                    }
                } else {
                    // 状态非200或结果为空
                    if (etype.equals("word")) {
                        listener.onFailure(result, EMsgType.GET_UNIT_WORD_FAILED);
                    } else {
                        listener.onFailure(result, EMsgType.GET_UNIT_TERM_FAILED);
                    }
                }
            }
            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                if (etype.equals("word")) {
                    listener.onFailure("获取网络数据失败", EMsgType.GET_UNIT_WORD_FAILED);
                } else {
                    listener.onFailure("获取网络数据失败", EMsgType.GET_UNIT_TERM_FAILED);
                }
            }
        });
    }

    /**
     * 获取字词筛选列表.
     */
    public static void getWordCharacterFilters(final IHandlerListener listener) {
        String url = HttpManager.BASE_HOST + "dictapp/v2/operation_textbookfilters";
        // Sent as a GET with null params; no RequestParams are built here, unlike the other
        // methods.
        HttpManager.getHttpClientInstance().get(url, null, new HttpStringCallback() {
            @Override
            public void onSuccess(int statusCode, String result) {
                super.onSuccess(statusCode, result);
                if (statusCode == 200 && !TextUtils.isEmpty(result)) {
                    CustomParser.ResponseObject resObj = CustomParser.parse(result);
                    if (resObj != null && resObj.getErrno() == 0) {
                        // The data value is turned back into a JSON string because
                        // parsePoemFilterBean is called with text.
                        PoemFilterBean poemFilter = ClassPoetryParser.parsePoemFilterBean(resObj.getData().
                                toString());
                        listener.onSuccess(poemFilter, EMsgType.GET_WORD_CHARACTER_FILTER_SUCCESS);
                    } else {
                        listener.onFailure(result, EMsgType.GET_WORD_CHARACTER_FILTER_FAILED);
                    }
                } else {
                    listener.onFailure(result, EMsgType.GET_WORD_CHARACTER_FILTER_FAILED);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // A null content is replaced by the message type's name, so the listener never
                // receives null from this path.
                if (content == null) {
                    content = "GET_WORD_CHARACTER_FILTER_FAILED";
                }
                listener.onFailure(content, EMsgType.GET_WORD_CHARACTER_FILTER_FAILED);
            }
        });
    }
}
