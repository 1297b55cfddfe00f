package com.baidu.swan.ubc;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Handles all the rules of the log list in ubc   打点总的配置表规则
 */
public class BehaviorRule {
    /**
     * When set, a non-null result from this interceptor replaces the body of each method.
     */
    public static Interceptable $ic;
    /**
     * Durations in minutes: 720 is 12 hours and 6 is the minimum.
     */
    public static final int NON_REAL_TIME_DATA_MAX_DURATION = 60 * 12;  //720
    public static final int NON_REAL_TIME_DATA_MIN_DURATION = 6;        // 6 minute    6
    public static final int DATABASE_EVENT_COUNT_LIMIT = 4000;
    public static final int REAL_TIME_LIMIT = 1000;

    /**
     * These are bit flags, so a control value can combine them, for example OPTION_SAMPLE |
     * OPTION_DEFAULT_CLOSE = 0x30.
     */
    public static final int OPTION_DEFAULT = 0x00;
    @SuppressWarnings("unused")
    public static final int OPTION_DO_NOT_CACHE = 0x01;
    public static final int OPTION_DO_NOT_ADD_TIME = 0x02;
    public static final int OPTION_UPLOAD_WITHOUT_END = 0x04;
    @SuppressWarnings("unused")
    public static final int OPTION_EVENT_FILE = 0x08;
    public static final int OPTION_SAMPLE = 0x10;
    public static final int OPTION_DEFAULT_CLOSE = 0x20;
    public static final int OPTION_DISABLE_REALTIME_UPLOAD = 0x40;

    public static final int NO_SAMPLE_TAG = 0;
    /**
     * 72 * 60 * 60 * 1000 = 259200000 ms, which still fits in an int.
     */
    public static final int DATA_DEFAULT_EXPIRE_TIME = 72 * 60 * 60 * 1000;
    /**
     * One hour is 3600000 ms.
     */
    public static final int UPLOAD_ALL_DATA_DURATION = 60 * 60 * 1000;

    /**
     * These are byte counts: 51200 and 5120.
     */
    public static final int NON_REAL_TIME_UPLOAD_LIMIT = 50 * 1024;
    public static final int REAL_TIME_UPLOAD_LIMIT = 5 * 1024;

    /**
     * One day is 86400000 ms.
     */
    public static final int FLOW_DEFAULT_DURATION = 24 * 60 * 60 * 1000;
    public static final int REAL_TIME_COUNT_RESET_DURATION = 24 * 60 * 60 * 1000;
    //CHECKSTYLE IGNORE <NEXT LINE> FOR 1 LINE
    public static final int CACHE_COUNT = 20;

    /**
     * Created lazily by getInstance.
     */
    public static volatile BehaviorRule mInstance = null;
    public transient FieldHolder $fh;
    public int mNonRealTimeDataUploadDuration;
    public int mDatabaseLimit;
    public int mDataExpireTime;

    // real-time id set
    //CHECKSTYLE IGNORE <NEXT LINE> FOR 1 LINE
    public HashSet<String> mRealTimeIdSet;
    // closed id set
    //CHECKSTYLE IGNORE <NEXT LINE> FOR 1 LINE
    public HashSet<String> mClosedIdSet;
    // samples id set
    public HashMap<String, String> mSampleIdMap;
    // abtest id set
    //CHECKSTYLE IGNORE <NEXT LINE> FOR 1 LINE
    public HashSet<String> mAbtestIdSet;
    // opened id set
    //CHECKSTYLE IGNORE <NEXT LINE> FOR 1 LINE
    public HashSet<String> mOpenedSet;
    /**
     * Maps a behavior id to its category, and holds only non-empty categories.
     */
    public HashMap<String, String> mIdCatMap;
    public Context mContext;
    /**
     * Per-id limit data keyed by ControlData.getId().
     */
    public HashMap<String, ControlData> mControlIds;

    /**
     * Holds the ids whose config type is "1".
     */
    public HashSet<String> mIdTypeSet;

    /**
     * When the interceptor sets bit 1 of the flag, its init body runs instead, and the collections
     * below are left unassigned.
     */
    private BehaviorRule() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        mClosedIdSet = new HashSet<String>();
        mRealTimeIdSet = new HashSet<String>();
        mAbtestIdSet = new HashSet<String>();
        mOpenedSet = new HashSet<String>();
        mSampleIdMap = new HashMap<String, String>();
        mIdCatMap = new HashMap<String, String>();
        mControlIds = new HashMap<String, ControlData>();
        mIdTypeSet = new HashSet<String>();
    }

    /**
     * Returns instance of this class.
     *
     * @return the instance of BehaviorRule
     */
    public static BehaviorRule getInstance() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (BehaviorRule) result.objValue;
            }
        }
        // Double-checked locking, which relies on mInstance being volatile so that other threads
        // see a fully built instance.
        if (mInstance == null) {
            synchronized (BehaviorRule.class) {
                if (mInstance == null) {
                    mInstance = new BehaviorRule();
                }
            }
        }
        return mInstance;
    }

    /**
     * Initializes setting and rules.
     *
     * @param model   the model
     * @param context context
     */
    public void init(BehaviorModel model, Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(1048585, this, model, context) != null) {
            return;
        }
        mContext = context;

        // 6 minutes
        mNonRealTimeDataUploadDuration = 360000;

        UbcSpUtil ubcSpUtil = UbcSpUtil.getInstance();
        // Reads back the value persisted by setDataExpireTime. The fallback is 72 hours, which is
        // 259200000 ms.
        mDataExpireTime = ubcSpUtil.getInt("ubc_data_expire_time", DATA_DEFAULT_EXPIRE_TIME);
        mDatabaseLimit = ubcSpUtil.getInt("ubc_database_limit", DATABASE_EVENT_COUNT_LIMIT);

        // Fills the collections created in the constructor. The check methods read these same
        // instances, so the fields must not be reassigned afterwards.
        model.getDbAdapter().initRuleCache(mClosedIdSet, mOpenedSet, mRealTimeIdSet, mAbtestIdSet,
                mSampleIdMap, mIdCatMap, mControlIds, mIdTypeSet);
    }

    /**
     * Updates cache with config list.
     *
     * @param list the config items
     */
    public void updateCache(List<ConfigItemData> list) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048591, this, list) != null) {
            return;
        }
        // Each item rewrites every per-id rule, so when one id appears more than once the later
        // item wins. A null list throws.
        for (ConfigItemData itemData : list) {
            // closed id handle
            if ("0".equals(itemData.mSwitch)) {
                mClosedIdSet.add(itemData.mId);
                mOpenedSet.remove(itemData.mId);
            } else {
                mClosedIdSet.remove(itemData.mId);
                mOpenedSet.add(itemData.mId);
            }

            // real-time id handle
            if ("1".equals(itemData.mIsReal)) {
                mRealTimeIdSet.add(itemData.mId);
            } else {
                mRealTimeIdSet.remove(itemData.mId);
            }

            // abtest id handle
            if ("1".equals(itemData.mIsAbtest)) {
                mAbtestIdSet.add(itemData.mId);
            } else {
                mAbtestIdSet.remove(itemData.mId);
            }

            // sample id handle
            if (itemData.mRate >= 1 && itemData.mRate <= 100) {
                mSampleIdMap.put(itemData.mId, String.valueOf(itemData.mRate));
            } else {
                mSampleIdMap.remove(itemData.mId);
            }

            // category handle
            if (!TextUtils.isEmpty(itemData.mCategory)) {
                mIdCatMap.put(itemData.mId, itemData.mCategory);
            } else {
                mIdCatMap.remove(itemData.mId);
            }

            // A ControlData entry needs both a count and a unit. Entries are only added or
            // replaced here and never removed, so setting either value to zero leaves the earlier
            // entry in place.
            if (itemData.mLimitCnt != 0 && itemData.mLimitUnit != 0) {
                ControlData data =
                        new ControlData(itemData.mId, itemData.mLimitCnt, itemData.mLimitUnit);
                mControlIds.put(data.getId(), data);
            }

            // TextUtils.equals accepts a null mIdType, which counts as not "1".
            if (TextUtils.equals(itemData.mIdType, "1")) {
                mIdTypeSet.add(itemData.mId);
            } else {
                mIdTypeSet.remove(itemData.mId);
            }
        }
    }

    /**
     * check whether this is a forbidden behavior id
     *
     * @param id      the behavior id
     * @param control the control flag
     * @return true if the key is not closed by config, otherwise false
     */
    public boolean checkRecord(String id, int control) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(1048578, this, id, control);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // A closed id is rejected even when it is also in mOpenedSet. Sampled or default-closed
        // ids pass only when they are explicitly opened.
        if (mClosedIdSet.contains(id)) {
            return false;
        } else if ((control & OPTION_SAMPLE) != 0 || (control & OPTION_DEFAULT_CLOSE) != 0) {
            if (!mOpenedSet.contains(id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks realtime upload
     *
     * @param id log id
     * @return true if needed, otherwise false
     */
    public boolean checkRealTimeUpload(String id) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048577, this, id);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // In debug mode every id is treated as real-time, whatever the config says.
        if (Ceres.getUBCContext().isUbcDebug()) {
            return true;
        }
        return mRealTimeIdSet.contains(id);
    }

    /**
     * check whether this is a abtest id
     *
     * @param id key id
     * @return true if the key is abtest
     */
    public boolean checkAbtest(String id) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048576, this, id);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return mAbtestIdSet.contains(id);
    }

    /**
     * Returns the category according to id.
     *
     * @param id behavior id
     * @return category
     */
    public String getCategory(String id) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048579, this, id);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // An unknown id gives "" rather than null.
        if (mIdCatMap.containsKey(id)) {
            return mIdCatMap.get(id);
        }
        return "";
    }

    /**
     * Returns time limit of non-real-time data upload.
     *
     * @return the time limit(ms)
     */
    public int getNonRealTimeDataUploadDuration() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048582, this);
            if (result != null) {
                return result.intValue;
            }
        }
        return mNonRealTimeDataUploadDuration;
    }

    /**
     * Sets time limit of non-real-time data upload.
     *
     * @param minute the time limit(min)
     */
    public void setNonRealTimeDataUploadDuration(int minute) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeI(1048590, this, minute) != null) {
            return;
        }
        // Minutes become milliseconds here, so 10 gives 600000. Any value whose millisecond form
        // is below the current duration is ignored, so the duration never drops below the 360000
        // set in init.
        if (minute * 60 * 1000 < mNonRealTimeDataUploadDuration) {
            // can only increase the time
            return;
        }
        mNonRealTimeDataUploadDuration = minute * 60 * 1000;
    }

    /**
     * Returns expire time of local data
     *
     * @return the time expire(ms)
     */
    public int getDataExpireTime() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048580, this);
            if (result != null) {
                return result.intValue;
            }
        }
        return mDataExpireTime;
    }

    /**
     * Sets expire time of local data
     *
     * @param newExpireTime data expire time(ms)
     */
    public void setDataExpireTime(int newExpireTime) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeI(1048588, this, newExpireTime) != null) {
            return;
        }
        // The expire time can only grow. It is persisted so that the next init reads the larger
        // value back.
        if (newExpireTime < mDataExpireTime) {
            // can only increase the time
            return;
        }
        mDataExpireTime = newExpireTime;
        UbcSpUtil ubcSpUtil = UbcSpUtil.getInstance();
        ubcSpUtil.putInt("ubc_data_expire_time", newExpireTime);
    }

    /**
     * Returns limit of local data count.
     *
     * @return the limit(count)
     */
    public int getDatabaseLimit() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048581, this);
            if (result != null) {
                return result.intValue;
            }
        }
        return mDatabaseLimit;
    }

    /**
     * Sets limit of local data count.
     *
     * @param newLimit the limit(count)
     */
    public void setDatabaseLimit(int newLimit) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeI(1048589, this, newLimit) != null) {
            return;
        }
        // The limit can only grow. It is persisted under the key that init reads.
        if (newLimit < mDatabaseLimit) {
            // can only increase the limit
            return;
        }
        mDatabaseLimit = newLimit;
        UbcSpUtil ubcSpUtil = UbcSpUtil.getInstance();
        ubcSpUtil.putInt("ubc_database_limit", newLimit);
    }

    /**
     * Returns sample value of input id.
     *
     * @param id the behavior id
     * @return sample value
     */
    public int getSampleValue(String id) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048583, this, id);
            if (result != null) {
                return result.intValue;
            }
        }
        // Forbidding sampling returns 0, the same as NO_SAMPLE_TAG, so callers see no sampling at
        // all.
        if (Ceres.getUBCContext() != null && Ceres.getUBCContext().shouldForbidSample()) {
            return 0;
        }
        if (!TextUtils.isEmpty(id) && mSampleIdMap.containsKey(id)) {
            // updateCache stores only String.valueOf of 1 to 100 here.
            return Integer.parseInt(mSampleIdMap.get(id));
        }
        return NO_SAMPLE_TAG;
    }

    /**
     * Checks control
     *
     * @param id the behavior id
     * @return true if the id is controlled
     */
    public boolean isControl(String id) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048586, this, id);
            if (result != null) {
                return result.booleanValue;
            }
        }
        ControlData data = mControlIds.get(id);
        return data != null && data.isControl();
    }

    /**
     * Checks last limit
     *
     * @param id the behavior id
     * @return true if the id has reached its last limit
     */
    public boolean isLastLimit(String id) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048587, this, id);
            if (result != null) {
                return result.booleanValue;
            }
        }
        ControlData data = mControlIds.get(id);
        return data != null && data.isLastLimit();
    }

    /**
     * Returns type according to input id.
     *
     * @param id behavior id
     * @return type
     */
    public String getUBCIdType(String id) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048584, this, id);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // A null or empty id always maps to "0".
        if (!TextUtils.isEmpty(id) && mIdTypeSet.contains(id)) {
            return "1";
        }
        return "0";
    }
}
