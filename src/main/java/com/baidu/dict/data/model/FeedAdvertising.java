/*
 * Holds a single shared advertising config and whether it applies today. getInstance lazily
 * creates the one instance, and init stores the JSON and scans its date array. isToday compares
 * each yyyyMMdd entry with the current local date. mHasAdvertising starts false, and init only
 * ever sets it to true.
 */
package com.baidu.dict.data.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedAdvertising {
    public Boolean mHasAdvertising;
    public JSONObject mFeedObj;

    public FeedAdvertising() {
        mFeedObj = null;
        mHasAdvertising = false;
    }

    public static FeedAdvertising mInstance;

    public static FeedAdvertising getInstance() {
        if (mInstance == null) {
            mInstance = new FeedAdvertising();
        }
        return mInstance;
    }

    /**
     * Scanning stops at the first date that matches today; a null object leaves the flag
     * unchanged.
     */
    public void init(JSONObject feedObj) {
        mFeedObj = feedObj;
        if (mFeedObj != null) {
            JSONArray dates = mFeedObj.optJSONArray("date");
            for (int i = 0; i < dates.length(); ++i) {
                String date = dates.optString(i);
                if (isToday(date)) {
                    mHasAdvertising = true;
                    break;
                }
            }
        }
    }

    public boolean isToday(String time) {
        Calendar today = Calendar.getInstance();
        // The pattern expects eight digits: year, then month, then day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Calendar testCal = Calendar.getInstance();
            testCal.setTime(sdf.parse(time));

            // Compares calendar fields rather than instants, so any time on the same local day
            // counts; text that fails to parse logs the error and yields false.
            if (testCal.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                    && testCal.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && testCal.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }
}
