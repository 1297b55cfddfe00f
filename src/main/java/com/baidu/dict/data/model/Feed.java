/*
 * Builds feed list items from JSON. createFeed reads each known key with opt getters, so missing
 * keys give empty strings, zeros or false. It formats counts and durations into display strings,
 * then calls setItemType to pick a view type from the show type and stick flag. The string
 * overload parses text and hands off to the JSON overload, and getRecommendList reuses createFeed
 * on nested objects. The source JSONObject is kept in mFeedObj and returned by toString.
 */
package com.baidu.dict.data.model;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Feed {
    public static final String IMAGE_TEXT_TYPE = "image_text";
    public static final String MULTI_IMAGE_TYPE = "multi_image";
    public static final String AD_IMAGE_TYPE = "ad_image";
    public static final String VIDEO_TEXT_TYPE = "video_text";
    public static final String AUDIO_TEXT_TYPE = "audio_text";
    public static final String AD_VIDEO_TYPE = "ad_video";
    public static final String VIDEO_TYPE = "video";
    public static final String WEB_ACTION = "web";
    public static final String SENTENCE_ACTION = "sentence";
    public static final String VIDEO_ACTION = "video";
    public static final String AUDIO_ACTION = "audio";
    public static final String ORI_WEB_ACTION = "ori_web";

    /**
     * Show type string that selects mItemType; it is compared against the type constants above.
     */
    public String mShowType;
    /**
     * Raw JSON the feed was built from; toString returns its text, or an empty string when it is
     * null.
     */
    public JSONObject mFeedObj;
    public String mSid;
    public String mSource;
    public String mSourceId;
    /**
     * Counts are held as display strings produced by numberToString, not as numbers.
     */
    public String mCollectNum;
    public String mPlayNum;
    public String mShareNum;
    public String mLikeNum;
    public String mSourceUrl;
    public String mTitle;
    public String mPlayUrl;
    public String mDuration;
    public String mActionType;
    public String mContent;
    public int mOriginal;
    public String mType;
    public String mName;
    public int mId;
    public String mPaintingUrl;
    public String mPaintingAuthor;
    public String mPaintingName;
    public String mAuthor;
    public int mProgramId;
    public int mChannelId;
    public String mChannelTitle;
    /**
     * Both boxed flags start as false in each constructor; mStick also decides between the two
     * image-text item types.
     */
    public Boolean mStick;
    public Boolean mSelected;
    /**
     * Filled from the background array, then replaced by the cover array when that one is
     * non-empty.
     */
    public ArrayList<String> mCoverList;
    public ArrayList<String> mImageList;
    public JSONArray mRecommendArray;
    /**
     * View type index from 0 to 7, set by setItemType.
     */
    public int mItemType;

    public static Feed createFeed(JSONObject feedObj) {
        if (feedObj == null) {
            return null;
        }

        Feed feed = new Feed();
        feed.mFeedObj = feedObj;
        feed.mShowType = feedObj.optString("show_type");
        // Audio-text feeds are dropped here, so callers such as getRecommendList skip them.
        if (feed.mShowType.equals(Feed.AUDIO_TEXT_TYPE)) {
            return null;
        }

        feed.mSid = feedObj.optString("sid");
        feed.mSource = feedObj.optString("source");
        feed.mSourceId = feedObj.optString("source_id");
        feed.mPlayNum = numberToString(feedObj.optInt("play_num"));
        feed.mCollectNum = numberToString(feedObj.optInt("collect_num"));
        feed.mShareNum = numberToString(feedObj.optInt("share_num"));
        feed.mLikeNum = numberToString(feedObj.optInt("like_num"));
        feed.mSourceUrl = feedObj.optString("source_url");
        feed.mAuthor = feedObj.optString("author");
        feed.mTitle = feedObj.optString("title");
        feed.mPlayUrl = feedObj.optString("play_url");
        feed.mDuration = durationToString(feedObj.optInt("duration"));
        feed.mActionType = feedObj.optString("action_type");

        feed.mContent = feedObj.optString("content");
        feed.mOriginal = feedObj.optInt("original");
        feed.mType = feedObj.optString("type");
        feed.mName = feedObj.optString("name");
        feed.mId = feedObj.optInt("id");
        feed.mPaintingUrl = feedObj.optString("painting_url");
        feed.mPaintingAuthor = feedObj.optString("painting_author");
        feed.mPaintingName = feedObj.optString("painting_name");

        // arrayToList clears the list before filling it, so a non-empty cover array replaces the
        // background entries; an absent array leaves the list as it was.
        arrayToList(feedObj.optJSONArray("background"), feed.mCoverList);
        JSONArray coverArray = feedObj.optJSONArray("cover");
        if (coverArray != null && coverArray.length() > 0){
            arrayToList(coverArray, feed.mCoverList);
        }
        arrayToList(feedObj.optJSONArray("imgs"), feed.mImageList);
        feed.mRecommendArray = feedObj.optJSONArray("recommend_list");

        // Must be read before setItemType, which uses mStick to split image-text feeds into two
        // item types.
        feed.mStick = feedObj.optBoolean("stick");

        feed.mProgramId = feedObj.optInt("program_id");
        feed.mChannelId = feedObj.optInt("channel_id");
        feed.mChannelTitle = feedObj.optString("channel_title");
        feed.setItemType();

        return feed;
    }

    public static Feed createFeed(String feedStr) {
        // Null or empty text and malformed JSON both give null instead of throwing.
        if (TextUtils.isEmpty(feedStr)) {
            return null;
        } else {
            try {
                return createFeed(new JSONObject(feedStr));
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Copies each non-empty string from the array into list, after clearing it; a null array
     * leaves list untouched.
     */
    public static void arrayToList(JSONArray array, ArrayList<String> list) {
        if (array == null) {
            return;
        }

        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }

        for (int i = 0; i < array.length(); ++i) {
            String url = array.optString(i);
            if (!TextUtils.isEmpty(url)) {
                list.add(url);
            }
        }
    }

    // Counts of ten thousand and above are shown in units of 万 with one decimal
    public static String numberToString(int num) {
        // For example, 9999 gives "9999", and 12345 gives "1.2万" because 12345 / 10000 = 1.2345.
        if (num < 10000) {
            return String.valueOf(num);
        } else {
            return String.format("%.1f万", (float)num / 10000);
        }
    }

    /**
     * Formats seconds as mm:ss, adding an hours field only when there is at least one full hour;
     * for example, 3725 gives "01:02:05" and 125 gives "02:05".
     */
    public static String durationToString(int duration) {
        int hour = duration / 3600;
        int minute = (duration % 3600) / 60;
        int second = (duration % 3600) % 60;

        if (hour != 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }

    /**
     * Constructor used by createFeed; the title, content, source URL and both lists start empty
     * rather than null.
     */
    public Feed() {
        mSourceUrl = "";
        mTitle = "";
        mContent = "";
        mCoverList = new ArrayList<>();
        mImageList = new ArrayList<>();
        mStick = false;
        mSelected = false;
    }

    @Override
    public String toString() {
        if (mFeedObj != null) {
            return mFeedObj.toString();
        } else {
            return "";
        }
    }

    public String getFirstImg() {
        if (mImageList == null || mImageList.isEmpty()) {
            return "";
        } else {
            return mImageList.get(0);
        }
    }

    /**
     * Builds a Feed for each object entry of recommend_list, skipping entries that are not objects
     * and feeds that createFeed rejects.
     */
    public ArrayList<Feed> getRecommendList() {
        ArrayList<Feed> list = new ArrayList<>();
        for (int i = 0; i < mRecommendArray.length(); ++i) {
            JSONObject obj = mRecommendArray.optJSONObject(i);
            if (obj != null) {
                Feed feed = Feed.createFeed(obj);
                if (feed != null) {
                    list.add(feed);
                }
            }
        }

        return list;
    }

    public boolean isAdvertising() {
        // mType comes from optString, so for feeds built by createFeed it is an empty string
        // rather than null when the key is missing.
        return mType.equals("advertising");
    }

    public boolean isBaijiahao() {
        return mType.equals("baijiahao");
    }

    public boolean isOriginal() {
        return mOriginal == 1;
    }

    /**
     * Creates a feed with only a show type; mStick is false here, so image_text maps to item type
     * 2.
     */
    public Feed(String showType) {
        mSourceUrl = "";
        mTitle = "";
        mContent = "";
        mCoverList = new ArrayList<>();
        mImageList = new ArrayList<>();
        mStick = false;
        mSelected = false;

        mShowType = showType;
        setItemType();
    }

    // Maps the show type to the list item view type
    private void setItemType() {
        // Index 6 is reachable only through the show-type constructor, because createFeed returns
        // null for audio_text; unknown or empty show types fall through to 7.
        if (mShowType.equals(VIDEO_TYPE)) {
            mItemType = 0;
        } else if (mShowType.equals(IMAGE_TEXT_TYPE)) {
            if (mStick) {
                mItemType = 1;
            } else {
                mItemType = 2;
            }
        } else if (mShowType.equals(MULTI_IMAGE_TYPE)) {
            mItemType = 3;
        } else if (mShowType.equals(AD_IMAGE_TYPE)) {
            mItemType = 4;
        } else if (mShowType.equals(AD_VIDEO_TYPE)) {
            mItemType = 5;
        } else if (mShowType.equals(AUDIO_TEXT_TYPE)) {
            mItemType = 6;
        } else {
            mItemType = 7;
        }
    }
}
