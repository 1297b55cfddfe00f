/*
 * Holds one user-behaviour flow (id, handle, string or JSON content, start and end times, A/B
 * info, slot array, category, control flag and event list) and turns it into an upload record in
 * one of two ways: streamed through a JsonWriter by serializeJson, or built as a JSONObject by
 * createJson. Both paths write the same top-level keys and ask the BehaviorRuleManager singleton
 * for isreal, gflow and idtype by flow id. getDataSize sums byte lengths and caches the sum in
 * mDataSize, so fields changed after the first positive result are not counted. setSlotInfo must
 * run before getDataSize for the slot bytes to be included.
 */
package com.baidu.ubc;

import android.text.TextUtils;
import android.util.JsonWriter;

import com.baidu.ubc.upload.ILogJsonProducer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表示用户行为流中的单条流，即一个trackHandle/operateHandle或者叫一个streamID，
 * 表示一次用户行为，同理后面代码注释里叫流也代表这个trackHandle/operateHandle。
 */
public class FlowData implements ILogJsonProducer {
    // 流ID
    public String mId;
    // 跟这条流相关的事件的数组
    public JSONArray mEventArray;
    // 流开始时间
    public long mBeginTime;
    // 流结束时间
    public long mEndTime;
    // 流句柄标识
    public int mFlowHandle;
    // 流内容，采用字符串存储
    public String mContent;
    // 流内容，采用json存储
    public JSONObject mJsonContent;
    // 流数据长度（缓存值）
    public int mDataSize;
    // 流的选项
    public int mOption;
    // 流对应的ab test里的id
    public String mExpInfo;
    // 流slot内容通过jsonarray存储
    public JSONArray mSlotArray;
    // 流slot内容长度
    public int mSlotLen;
    /**
     * Written under key "c" only when non-empty.
     */
    public String mCategory;
    /**
     * When true, both serializers add "of":"1" to the record.
     */
    public boolean mControl;
    /**
     * Read and written only through getState/setState and never serialized.
     */
    public String mState;

    public FlowData() {
        mEventArray = null;
        mControl = false;
        mDataSize = mSlotLen = 0;
    }

    public FlowData(String id, int flowhandle, String content) {
        mEventArray = null;
        mControl = false;
        mId = id;
        mFlowHandle = flowhandle;
        mContent = content;
        mOption = 0;
        mDataSize = mSlotLen = 0;
    }

    public FlowData(String id, int flowhandle, String content, int option) {
        mEventArray = null;
        mControl = false;
        mId = id;
        mFlowHandle = flowhandle;
        mContent = content;
        mOption = option;
        mDataSize = mSlotLen = 0;
    }

    /**
     * JSON content set here takes precedence over mContent in both getDataSize and serialization,
     * so mContent is ignored while mJsonContent is non-null.
     */
    public FlowData(String id, int flowhandle, JSONObject json, int option) {
        mEventArray = null;
        mControl = false;
        mId = id;
        mFlowHandle = flowhandle;
        mJsonContent = json;
        mOption = option;
        mDataSize = mSlotLen = 0;
    }

    public String getId() {
        return mId;
    }

    public int getFlowHandle() {
        return mFlowHandle;
    }

    public String getContent() {
        return mContent;
    }

    public JSONObject getJsonContent() {
        return mJsonContent;
    }

    public long getBeginTime() {
        return mBeginTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public String getState() {
        return mState;
    }

    public int getOption() {
        return mOption;
    }

    public String getExpInfo() {
        return mExpInfo;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setFlowHandle(int handle) {
        mFlowHandle = handle;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setmJsonContent(JSONObject json) {
        mJsonContent = json;
    }

    public void setOption(int option) {
        mOption = option;
    }

    public void setBeginTime(long time) {
        mBeginTime = time;
    }

    public void setEndTime(long time) {
        mEndTime = time;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setExpInfo(String expinfo) {
        mExpInfo = expinfo;
    }


    public void setCategory(String category) {
        mCategory = category;
    }

    public String getCategory() {
        return mCategory;
    }

    public void setControl(boolean isControl) {
        mControl = isControl;
    }

    public boolean isControl() {
        return mControl;
    }

    /**
     * Takes a snapshot of the current A/B test info only when checkAbtest accepts this id;
     * otherwise mExpInfo keeps its previous value.
     */
    public void setExpInfo() {
        if (BehaviorRuleManager.getInstance().checkAbtest(mId)) {
            // 需要立即将当前ABtest的expinfo保存一遍
            mExpInfo = UBC.getUBCContext().getABTestExpInfos();
        }
    }

    public void setSlotInfo(String slotInfo) {
        // A null or empty slot string leaves the slot array and its length untouched.
        if (!TextUtils.isEmpty(slotInfo)) {
            try {
                // If the string is not valid JSON, the constructor throws before the length is
                // taken, so mSlotArray and mSlotLen both keep their old values.
                mSlotArray = new JSONArray(slotInfo);
                // The length is the UTF-8 byte count of the raw input string, not of the
                // re-serialized array; for example "[1]" gives 3.
                byte[] bytes = slotInfo.getBytes("UTF-8");
                mSlotLen = bytes.length;
            } catch (org.json.JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public JSONArray getSlotJsonArray() {
        return mSlotArray;
    }

    public void setEventArray(JSONArray s) {
        this.mEventArray = s;
    }

    public JSONArray getEventArray() {
        return mEventArray;
    }

    /**
     * 获取当前这条流的长度，包括流ID、流内容、abtest信息和slot内容的长度。
     *
     * @return flow byte length
     */
    @Override
    public int getDataSize() {
        // 如果已经计算过，直接返回，避免重复计算
        if (mDataSize > 0) {
            // Only a positive result counts as cached, so a flow whose parts are all empty is
            // recomputed on every call.
            return mDataSize;
        }
        // Worked example: id "abc" (3 bytes) plus JSON content {} (2 bytes) plus slot "[1]" (3
        // bytes) gives 8, which is then stored in mDataSize.
        int flowLen = 0;
        if (!TextUtils.isEmpty(mId)) {
            // The id, string content and exp info use the platform default charset, while JSON
            // content is encoded as UTF-8 explicitly.
            byte[] bytes = mId.getBytes();
            flowLen += bytes.length;
        }
        // Only one content form is counted, the JSON object first, which matches the precedence
        // used by both serializers.
        if (mJsonContent != null) {
            try {
                byte[] bytes = mJsonContent.toString().getBytes("UTF-8");
                flowLen += bytes.length;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(mContent)) {
            byte[] bytes = mContent.getBytes();
            flowLen += bytes.length;
        }
        if (!TextUtils.isEmpty(mExpInfo)) {
            byte[] bytes = mExpInfo.getBytes();
            flowLen += bytes.length;
        }
        if (mSlotArray != null && mSlotArray.length() > 0) {
            // Adds the mSlotLen recorded by setSlotInfo; an array assigned directly to the public
            // field without going through setSlotInfo adds 0.
            flowLen += mSlotLen;
        }
        // Caches the sum; later changes to id, content, exp info or slots are not seen unless
        // mDataSize is reset to 0.
        mDataSize = flowLen;
        return flowLen;
    }

    /**
     * 将flowData序列化成json
     */
    @Override
    public void serializeJson(JsonWriter jsonWriter) throws IOException {
        jsonWriter.beginObject();
        jsonWriter.name("id").value(mId);
        // Times are written as decimal strings, not numbers, in both serializers.
        jsonWriter.name("starttime").value(Long.toString(mBeginTime));
        jsonWriter.name("endtime").value(Long.toString(mEndTime));
        jsonWriter.name("type").value("1");
        String isreal = BehaviorRuleManager.getInstance().isRealId(mId) ? "1" : "0";
        jsonWriter.name("isreal").value(isreal);
        String gflow = BehaviorRuleManager.getInstance().getGFlow(mId);
        // gflow is left out when it is empty or equal to "0".
        if (!TextUtils.isEmpty(gflow) && !TextUtils.equals(gflow, "0")) {
            jsonWriter.name("gflow").value(gflow);
        }
        if (mJsonContent != null) {
            jsonWriter.name("content").value(mJsonContent.toString());
        } else if (!TextUtils.isEmpty(mContent)) {
            jsonWriter.name("content").value(mContent);
        }
        if (!TextUtils.isEmpty(mExpInfo)) {
            jsonWriter.name("abtest").value(mExpInfo);
        }
        if (!TextUtils.isEmpty(mCategory)) {
            jsonWriter.name("c").value(mCategory);
        }
        // slot part
        if (mSlotArray != null && mSlotArray.length() > 0) {
            jsonWriter.name("part");
            // Writes the slot array recursively through writeJsonValue so nested arrays and
            // objects are streamed rather than written as one string.
            writeJsonValue(jsonWriter, mSlotArray);
        }
        // record ctr flow inner id
        if (mControl) {
            jsonWriter.name("of").value("1");
        }
        // add id type
        String idType = BehaviorRuleManager.getInstance().getUBCIdType(mId);
        // idtype is written on every record, whatever value the rule manager returns.
        jsonWriter.name("idtype").value(idType);
        // event list
        if (mEventArray != null && mEventArray.length() > 0) {
            jsonWriter.name("eventlist");
            jsonWriter.beginArray();
            int len = mEventArray.length();
            for (int i = 0; i < len; ++i) {
                try {
                    // Only the keys id, timestamp and content are copied from each event; any
                    // other keys in the stored event object are dropped on this path.
                    JSONObject jsonObj = (JSONObject) mEventArray.get(i);
                    if (jsonObj != null) {
                        jsonWriter.beginObject();
                        if (jsonObj.has("id")) {
                            String eventId = jsonObj.optString("id");
                            if (!TextUtils.isEmpty(eventId)) {
                                jsonWriter.name("id").value(eventId);
                            }
                        }
                        if (jsonObj.has("timestamp")) {
                            // optLong gives 0 when the stored timestamp cannot be read as a
                            // number, and the value is then written as a string.
                            long timestamp = jsonObj.optLong("timestamp");
                            jsonWriter.name("timestamp").value(Long.toString(timestamp));
                        }
                        if (jsonObj.has("content")) {
                            String content = jsonObj.optString("content");
                            if (!TextUtils.isEmpty(content)) {
                                jsonWriter.name("content").value(content);
                            }
                        }
                        jsonWriter.endObject();
                    }
                } catch (org.json.JSONException e) {
                    // get(i) is the only call in the loop that throws JSONException, and it runs
                    // before beginObject, so skipping an element here leaves the writer's nesting
                    // balanced.
                    e.printStackTrace();
                }
            }
            jsonWriter.endArray();
        }
        jsonWriter.endObject();
    }

    @Override
    public JSONObject createJson() throws org.json.JSONException {
        // Builds the same top-level keys as serializeJson, but puts the slot and event arrays in
        // as they are, so events keep all their keys and their original value types.
        JSONObject obj = new JSONObject();
        obj.put("id", mId);
        obj.put("starttime", Long.toString(mBeginTime));
        obj.put("endtime", Long.toString(mEndTime));
        obj.put("type", "1");
        BehaviorRuleManager behaviorRuleManager = BehaviorRuleManager.getInstance();
        String isreal = behaviorRuleManager.isRealId(mId) ? "1" : "0";
        obj.put("isreal", isreal);
        String gflow = behaviorRuleManager.getGFlow(mId);
        if (!TextUtils.isEmpty(gflow) && !TextUtils.equals(gflow, "0")) {
            obj.put("gflow", gflow);
        }
        if (mJsonContent != null) {
            obj.put("content", mJsonContent.toString());
        } else if (!TextUtils.isEmpty(mContent)) {
            obj.put("content", mContent);
        }
        if (!TextUtils.isEmpty(mExpInfo)) {
            obj.put("abtest", mExpInfo);
        }
        if (!TextUtils.isEmpty(mCategory)) {
            obj.put("c", mCategory);
        }
        if (mSlotArray != null && mSlotArray.length() > 0) {
            obj.put("part", mSlotArray);
        }
        // record ctr flow inner id
        if (mControl) {
            obj.put("of", "1");
        }
        // add id type
        obj.put("idtype", behaviorRuleManager.getUBCIdType(mId));
        // event list
        if (mEventArray != null && mEventArray.length() > 0) {
            // Unlike the streaming path, events with an empty id or empty content are kept
            // unchanged.
            obj.put("eventlist", mEventArray);
        }
        return obj;
    }

    /**
     * json序列化
     */
    public void writeJsonValue(JsonWriter jsonWriter, Object object)
            throws IOException {
        // Recursive writer: Java null or JSONObject.NULL at this level becomes a JSON null.
        if (object == null || object == JSONObject.NULL) {
            jsonWriter.nullValue();
        } else if (object instanceof JSONArray) {
            JSONArray jsonArray = (JSONArray) object;
            jsonWriter.beginArray();
            int len = jsonArray.length();
            for (int i = 0; i < len; ++i) {
                Object obj = jsonArray.opt(i);
                // Java null entries inside arrays are skipped, while JSONObject.NULL entries reach
                // the first branch and are written as null.
                if (obj == null) {
                    continue;
                }
                writeJsonValue(jsonWriter, obj);
            }
            jsonWriter.endArray();
        } else if (object instanceof JSONObject) {
            JSONObject jsonObj = (JSONObject) object;
            jsonWriter.beginObject();
            Iterator<String> iter = jsonObj.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                // Entries with an empty key are dropped so the writer never receives a blank name.
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                Object obj = jsonObj.opt(key);
                if (obj == null) {
                    continue;
                }
                jsonWriter.name(key);
                writeJsonValue(jsonWriter, obj);
            }
            jsonWriter.endObject();
        } else if (object instanceof Number) {
            Number number = (Number) object;
            jsonWriter.value(number);
        } else if (object instanceof String) {
            jsonWriter.value((String) object);
        } else if (object instanceof Boolean) {
            Boolean bool = (Boolean) object;
            jsonWriter.value(bool.booleanValue());
        } else {
            // Any other type is written as a JSON string from its toString().
            jsonWriter.value(object.toString());
        }
    }
}
