/*
 * Pulls dictionary updates from the server and stores them locally. startSyncData checks the
 * network and starts a SyncThread, which calls doStartSyncData. That sends the two stored update
 * times through HttpManager with a SyncCallback, and a successful response comes back to
 * parserData. parserData writes term rows into basic_data.db and word rows into the default
 * session, then stores the largest update time of each batch for the next request.
 */
package com.baidu.dict.data;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.dict.dao.DaoSession;
import com.baidu.dict.dao.DictDaoMaster;
import com.baidu.dict.dao.TblDataWord;
import com.baidu.dict.dao.ext.DictExtDBManager;
import com.baidu.dict.dao.ext.TblDataTerm;
import com.baidu.dict.data.parser.BasicDataParser;
import com.baidu.dict.data.parser.WordDataParser;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.Persist;
import com.baidu.rp.lib.util.L;
import com.baidu.rp.lib.util.NetUtil;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DictDataManager {

    public static final String MP4_KEY = "mp4_update_time_";

    /**
     * Created lazily by getInstance without synchronization, and it keeps the context of the first
     * caller.
     */
    public static DictDataManager mDictDataManager;

    public Context mContext;

    public static DictDataManager getInstance(Context context) {
        // Only the first call stores its context; contexts passed later are ignored.
        if (mDictDataManager == null) {
            mDictDataManager = new DictDataManager();
            mDictDataManager.mContext = context;
        }
        return mDictDataManager;
    }

    /**
     * Start to sync data in thread
     */
    public void startSyncData() {
        if (NetUtil.isNetworkAvailable()) {
            new SyncThread(this).start();
        }
    }

    /**
     * parserData advances the two times read here after each write, so every request sends the
     * newest times stored so far.
     */
    final void doStartSyncData() {
        String baseDBUpdateTime = Persist.getString(Persist.Keys.KEY_DB_BASIC_UPDATE_TIME);
        String wordDBUpdateTime = Persist.getString(Persist.Keys.KEY_DB_WORD_UPDATE_TIME);

        HttpManager.getUpdateBaseData(mContext,baseDBUpdateTime,
                wordDBUpdateTime, new SyncCallback(this));
    }

    final void parserData(String result) {
        L.d(result);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        try {

            // A body that is not valid JSON throws here, before any write, and is only logged
            // below.
            JSONObject rootJsonObj = new JSONObject(result);
            // optInt gives 0 for a missing errno, so a missing code counts as success; any other
            // value stops the whole parse.
            if(rootJsonObj.optInt("errno") != 0){
                return;
            }

            JSONObject dataJson = rootJsonObj.optJSONObject("data");
            if (dataJson == null || dataJson.length() <= 0) {
                return;
            }

            //basic_data.db
            JSONObject basicobj = dataJson.optJSONObject("basicresult");
            // Returning here also skips the word result, even when the response carries one.
            if (basicobj == null || basicobj.length() <= 0) {
                return;
            }

            int ret_num = basicobj.optInt("ret_num");
            if (ret_num > 0) {
                List<TblDataTerm> tblDataTerms = new BasicDataParser().parseList(basicobj.optJSONArray("ret_array"));
                // The update time is stored only after the insert call, so the stored time follows
                // the rows actually written.
                if(tblDataTerms != null){
                    DictExtDBManager.getInstance("basic_data.db").insertOrReplaceInTx(tblDataTerms);
                    Persist.set(Persist.Keys.KEY_DB_BASIC_UPDATE_TIME, getMaxTerm(tblDataTerms));
                }
            }

            //word data in the default database
            JSONObject wordresultJsonObj = dataJson.optJSONObject("wordresult");
            if (wordresultJsonObj == null || wordresultJsonObj.length() <= 0) {
                return;
            }

            int wordnumber = wordresultJsonObj.optInt("ret_num");
            if (wordnumber > 0) {
                List<TblDataWord> tblDataWords = new WordDataParser().parseList(wordresultJsonObj.optJSONArray("ret_array"));
                // Words are written only when the list is non-empty and a default session exists;
                // otherwise the word update time is left unchanged.
                if (tblDataWords != null && tblDataWords.size() > 0) {
                    DaoSession session = DictDaoMaster.getDefaultDaoSession(mContext);
                    if(session != null){
                        session.getTblDataWordDao().insertOrReplaceInTx(tblDataWords);
                        Persist.set(Persist.Keys.KEY_DB_WORD_UPDATE_TIME, getMaxWord(tblDataWords));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the update time of the term whose time is numerically largest, so "9" and "10" give
     * "10", not the string maximum "9"; a null or empty list gives "".
     */
    private String getMaxTerm(List<TblDataTerm> tblDataTerms){
        if(tblDataTerms != null && tblDataTerms.size() > 0){
            TblDataTerm tblDataTerm = Collections.max(tblDataTerms,new TermComparator(this));
            if(tblDataTerm != null){
                return tblDataTerm.getUpdateTime();
            }
        }
        
        return "";
    }
    
    /**
     * Same as getMaxTerm for word rows, using WordComparator for the numeric order.
     */
    private String getMaxWord(List<TblDataWord> tblDataWords){
        if(tblDataWords != null && tblDataWords.size() > 0){
            TblDataWord tblDataWord = Collections.max(tblDataWords,new WordComparator(this));
            if(tblDataWord != null){
                return tblDataWord.getUpdateTime();
            }
        }
        
        return "";
    }

}
