/*
 * A singleton takes event and flow calls from any thread and applies sampling and rule checks on
 * the caller's thread. It then queues each piece of work as a runnable onto mExecutorService,
 * where BehaviorModel stores and changes data in queue order. Upload work runs on a separate
 * single-thread mUploadService, and upload results come back to the main executor. InitRunnable is
 * the first task queued, and it creates mBehaviorRule and mBehaviorModel. Until it has run,
 * caller-side rule checks are skipped because the rule is null, and every queued task returns
 * without effect.
 */
package com.baidu.swan.ubc;

import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.swan.config.QuickPersistConfig;
import com.baidu.swan.thread.BlockRunnable;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 入库线程核心Processor
 */
public class OpenStatBehaviorProcessor {

    public static final String TAG = "CeresBehaviorProcessor";

    public static final boolean DEBUG = false;

    /**
     * The percentage of events with id UBC_SWAN_APP_REQUEST_ID that preProcessEvent keeps.
     */
    public static final int UBC_REQUEST_SAMPLE = 20;

    public static final String UBC_SWAN_APP_REQUEST_ID = "834";

    /**
     * Runs storage, flow, config and init tasks, each through mBehaviorModel.
     */
    public ExecutorService mExecutorService;
    /**
     * Runs only the upload tasks, so uploads do not wait behind storage tasks.
     */
    public ExecutorService mUploadService;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    public static volatile OpenStatBehaviorProcessor mInstance = null;

    /**
     * The handle for the next Flow. beginFlow reads it in createFlow, and the FlowCreateRunnable
     * constructor then increments it under the same lock.
     */
    public int mGlobalFlowHandle;
    public Context mContext;
    /**
     * Null until InitRunnable runs on mExecutorService; each queued task checks it first.
     */
    public BehaviorModel mBehaviorModel;

    public BehaviorRule mBehaviorRule;

    /**
     * Makes upload() queue UploadAllRunnable only once per instance.
     */
    public boolean mUploaded;

    private OpenStatBehaviorProcessor() {
        mUploaded = false;
        init(Ceres.getContext());
    }

    public static OpenStatBehaviorProcessor getInstance() {
        if (mInstance == null) {
            synchronized (OpenStatBehaviorProcessor.class) {
                if (mInstance == null) {
                    mInstance = new OpenStatBehaviorProcessor();
                }
            }
        }
        return mInstance;
    }

    /**
     * Acts only on the first call that has a non-null context, and keeps an Application-level
     * context.
     */
    private void init(Context context) {
        if (!(mContext == null && context != null)) {
            return;
        }

        if (context instanceof Application) {
            mContext = context;
        } else {
            mContext = context.getApplicationContext();
        }

        // The existing comment covers the shift; for example, a stored 5 becomes 1073741828, and a
        // stored 1073741900 becomes 77.
        mGlobalFlowHandle = QuickPersistConfig.getInstance().getInt("ubc_key_flow_handle", 0);
        // 将持久化的 flow handle 平移到另一半区间
        if (mGlobalFlowHandle > 1073741823) {
            mGlobalFlowHandle -= 1073741823;
        } else {
            mGlobalFlowHandle += 1073741823;
        }
        // InitRunnable is queued here, before getInstance can return the instance, so it is ahead
        // of every task that the public methods queue.
        mExecutorService = initCeresThreadPool();
        mExecutorService.execute(new InitRunnable());
        mUploadService = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns a new single-thread executor when there is no UBC context or when that context
     * reports isUsedCeresThreadPool. Otherwise it uses the context's executor, and falls back to a
     * new one if that executor is null.
     */
    private ExecutorService initCeresThreadPool() {
        if (Ceres.getUBCContext() == null
                || Ceres.getUBCContext().isUsedCeresThreadPool()) {
            return Executors.newSingleThreadExecutor();
        }
        return Ceres.getUBCContext().getUbcExecutorService() == null
                ? Executors.newSingleThreadExecutor()
                : Ceres.getUBCContext().getUbcExecutorService();
    }

    /**
     * Set Event json
     *
     * @param event      事件ID
     * @param jsonStr    事件内容
     * @param extContent 保存文件名，为空时不设置
     * @param mutilFlag  多进程标识
     */
    public void mutilProcessEvent(String event, String jsonStr, String extContent, int mutilFlag) {
        // Sampling runs first. A non-empty extContent becomes the save file name, and the control
        // flag is set when the rule marks the event as last-limit.
        if (!preProcessEvent(event, mutilFlag)) {
            EventRunnable eventRunnable = new EventRunnable(event, jsonStr, mutilFlag);
            if (!TextUtils.isEmpty(extContent)) {
                eventRunnable.setSaveFileName(extContent);
            }
            if (mBehaviorRule != null && mBehaviorRule.isLastLimit(event)) {
                eventRunnable.setControl(true);
            }
            mExecutorService.execute(eventRunnable);
        }
    }

    /**
     * Set Event json
     *
     * @param event      事件ID
     * @param jsonStr    事件扩展内容
     * @param mutilFlag  多进程标识
     */
    public void processEvent(String event, String jsonStr, int mutilFlag) {
        // Works like mutilProcessEvent but never sets a save file name.
        if (!preProcessEvent(event, mutilFlag)) {
            EventRunnable eventRunnable = new EventRunnable(event, jsonStr, mutilFlag);
            if (mBehaviorRule != null && mBehaviorRule.isLastLimit(event)) {
                eventRunnable.setControl(true);
            }
            mExecutorService.execute(eventRunnable);
        }
    }

    /**
     * 针对 JSONObject 的情况新加的重载方法
     */
    public void processEvent(String event, JSONObject object, int mutilFlag) {
        // The same path as the String overload, with the content kept as a JSONObject.
        if (!preProcessEvent(event, mutilFlag)) {
            EventRunnable eventRunnable = new EventRunnable(event, object, mutilFlag);
            if (mBehaviorRule != null && mBehaviorRule.isLastLimit(event)) {
                eventRunnable.setControl(true);
            }
            mExecutorService.execute(eventRunnable);
        }
    }

    /**
     * 自带采样逻辑
     *
     * @return 事件被采样丢弃时返回 true
     */
    public boolean preProcessEvent(String event, int mutilFlag) {
        // Only UBC_SWAN_APP_REQUEST_ID is sampled. nextInt(100) returns 0..99, so 0..19 keep the
        // event (false) and 20..99 drop it (true), keeping about 20 in 100; mutilFlag is not read.
        if (TextUtils.equals(event, UBC_SWAN_APP_REQUEST_ID)) {
            Random r = new Random();
            int number = r.nextInt(100);
            if (number >= UBC_REQUEST_SAMPLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * The flow-event overloads skip sampling and rule checks and queue directly.
     */
    public void processFlowEvent(String id, String value, int mutilFlag, String content, int source) {
        EventRunnable eventRunnable = new EventRunnable(id, value, mutilFlag, content, source);
        mExecutorService.execute(eventRunnable);
    }

    public void processFlowEvent(String id, String value, int mutilFlag, String content, long nowTime,
                                 int source) {
        EventRunnable eventRunnable = new EventRunnable(id, value, mutilFlag, content, nowTime, source);
        mExecutorService.execute(eventRunnable);
    }

    /**
     * The lock makes reading the handle in createFlow and incrementing it in the
     * FlowCreateRunnable constructor one step, so concurrent beginFlow calls get distinct handles.
     * The flow is returned even when invalid, but only a valid flow is queued and advances the
     * handle.
     */
    public Flow beginFlow(String id, String value, int mutilFlag) {
        synchronized (this) {
            Flow flow = createFlow(id, mutilFlag);
            if (flow != null && flow.getValid()) {
                FlowCreateRunnable r = new FlowCreateRunnable(flow, value);
                if (mBehaviorRule != null && mBehaviorRule.isLastLimit(id)) {
                    r.setControl(true);
                }
                mExecutorService.execute(r);
            }
            return flow;
        }
    }

    public Flow beginFlow(String id, JSONObject value, int mutilFlag) {
        synchronized (this) {
            Flow flow = createFlow(id, mutilFlag);
            if (flow != null && flow.getValid()) {
                FlowCreateRunnable r = new FlowCreateRunnable(flow, value);
                if (mBehaviorRule != null && mBehaviorRule.isLastLimit(id)) {
                    r.setControl(true);
                }
                mExecutorService.execute(r);
            }
            return flow;
        }
    }

    /**
     * The checks run in order: rule checkRecord, UBC-context sampling, rule sample value, then
     * control. The first that fails makes the flow invalid, or marks it sampled, and returns.
     * Called alone, it does not advance mGlobalFlowHandle.
     */
    public Flow createFlow(String id, int mutilFlag) {
        Flow flow = new Flow(id, mGlobalFlowHandle, mutilFlag);
        // 此处决定此业务是否有效，根据规则判断
        if (mBehaviorRule != null && !mBehaviorRule.checkRecord(id, mutilFlag)) {
            flow.setValid(false);
            return flow;
        }
        // 带 0x0010 标识时由 UBCContext 判断是否命中采样
        if ((mutilFlag & 0x0010) != 0) {
            if (Ceres.getUBCContext() != null && !Ceres.getUBCContext().isSampled(id)) {
                flow.setValid(false);
                return flow;
            }
        }
        // 根据规则中的采样值判断是否需要采样
        if (mBehaviorRule != null && mBehaviorRule.getSampleValue(id) > 0) {
            // With a sample value of 30, draws 30..99 mark the flow sampled and return before the
            // control check. A sampled flow stays valid and is still queued, carrying isSampled
            // into FlowData. Draws 0..29 fall through.
            int number = mBehaviorRule.getSampleValue(id);
            Random r = new Random();
            int value = r.nextInt(100);
            if (value >= number) {
                flow.setSampled(true);
                return flow;
            }
        }
        if (mBehaviorRule != null && mBehaviorRule.isControl(id)) {
            flow.setValid(false);
        }
        return flow;
    }

    /**
     * Update, end and cancel go to the same executor, so they run after the FlowCreateRunnable
     * that beginFlow queued earlier for that handle.
     */
    public void updateFlowValue(String id, int handle, String value) {
        mExecutorService.execute(new FlowUpdateContentRunnable(id, handle, value));
    }

    public void endFlow(String id, int handle, JSONArray slotArray) {
        mExecutorService.execute(new FlowEndRunnable(id, handle, slotArray));
    }

    public void cancelFlow(String id, int handle) {
        mExecutorService.execute(new FlowCancelRunnable(id, handle));
    }

    /**
     * Only the first call queues the upload; later calls on this instance return at once.
     */
    public void upload() {
        if (mUploaded) {
            return;
        }
        mUploaded = true;
        mExecutorService.execute(new UploadAllRunnable(this));
    }

    public void updateCeresConfig(OpenStatOriginalConfigData configData) {
        mExecutorService.execute(new ConfigUpdateRunnable(configData));
    }

    public void flush() {
        mExecutorService.execute(new FlushRunnable(this));
    }

    /**
     * App info is parsed on the caller's thread before the data is handed to the upload thread.
     */
    public void uploadData(JSONArray uploadData, String fileName) {
        StatisticData.parseAppInfo(uploadData);
        mUploadService.execute(new UploadDataRunnable(this, uploadData, fileName));
    }

    // For File 上传
    public void uploadFileData(JSONArray uploadData) {
        StatisticData.parseAppInfo(uploadData);
        mUploadService.execute(new UploadFileDataRunnable(this, uploadData));
    }

    public void processFailedData() {
        mExecutorService.execute(new ProcessFailedDataRunnable(this));
    }

    /**
     * The result is routed to mExecutorService, not mUploadService, so file-state changes run in
     * order with storage tasks.
     */
    public void uploadFileFinish(String fileName, boolean bool) {
        mExecutorService.execute(new UploadFileFinishRunnable(this, bool, fileName));
    }

    /**
     * Wraps one EventData. setControl and setSaveFileName are meant to be called before the
     * runnable is queued.
     */
    private class EventRunnable implements Runnable {

        private EventData mEventData;

        EventRunnable(String id, String value, int mutilFlag) {
            mEventData = new EventData(id, value, mutilFlag);
        }

        // 新增方法 对JSONObject 的入库可用
        EventRunnable(String id, JSONObject value, int mutilFlag) {
            mEventData = new EventData(id, value, mutilFlag);
        }

        EventRunnable(String id, String value, int mutilFlag, String content, int source) {
            mEventData = new EventData(id, value, mutilFlag, content, source);
        }

        EventRunnable(String id, String value, int mutilFlag, String content, long nowTime, int source) {
            mEventData = new EventData(id, value, mutilFlag, content, nowTime, source);
        }

        /**
         * 扩展字段为 JSONObject 对象的情况
         */
        public EventRunnable(String id, String value, int mutilFlag, JSONObject content, int source) {
            mEventData = new EventData(id, value, mutilFlag, content, source);
        }

        public void setControl(boolean control) {
            if (mEventData != null) {
                mEventData.mControl = control;
            }
        }

        public void setSaveFileName(String saveFileName) {
            if (mEventData != null) {
                mEventData.mSaveFileName = saveFileName;
            }
        }

        @Override
        public void run() {
            if (mBehaviorModel == null) {
                return;
            }
            // mBehaviorRule is used without a null check. InitRunnable assigns it before
            // mBehaviorModel, so once the model is non-null the rule has already been assigned. A
            // non-empty category from the rule replaces the event's own.
            mEventData.setExpInfo();
            if (!TextUtils.isEmpty(mBehaviorRule.getCategory(mEventData.mId))) {
                mEventData.mCategory = mBehaviorRule.getCategory(mEventData.mId);
            }

            // 选项含文件标志位时按文件方式保存
            if ((mEventData.mOption & 8) != 0) {
                mBehaviorModel.saveEventFile(mEventData);
            } else {
                mBehaviorModel.saveEvent(mEventData);
            }
        }
    }

    /**
     * Built on the caller's thread inside beginFlow's lock, with state "1" and the flow's start
     * time as the begin time.
     */
    private class FlowCreateRunnable implements Runnable {

        private FlowData mFlowData;

        public void setControl(boolean control) {
            if (mFlowData != null) {
                mFlowData.mControl = control;
            }
        }

        FlowCreateRunnable(Flow flow, String value) {
            mFlowData = new FlowData(flow.getId(), flow.getHandle(), value, flow.getOption(), flow.isSampled());
            mFlowData.mBeginTime = flow.getStartTime();
            mFlowData.mState = "1";

            //increase the global flow count
            mGlobalFlowHandle++;
        }

        // For JSONObject 版本
        FlowCreateRunnable(Flow flow, JSONObject value) {
            mFlowData = new FlowData(flow.getId(), flow.getHandle(), value, flow.getOption(), flow.isSampled());
            mFlowData.mBeginTime = flow.getStartTime();
            mFlowData.mState = "1";

            //increase the global flow count
            mGlobalFlowHandle++;
        }

        @Override
        public void run() {
            if (mBehaviorModel == null) {
                return;
            }
            // Sets the category and experiment info the same way EventRunnable does before the
            // flow is started in the model.
            mFlowData.setExpInfoById();
            if (!TextUtils.isEmpty(mBehaviorRule.getCategory(mFlowData.mId))) {
                mFlowData.mCategory = mBehaviorRule.getCategory(mFlowData.mId);
            }
            mBehaviorModel.startFlow(mFlowData);
        }
    }

    private class FlowUpdateContentRunnable implements Runnable {

        private String mFlowId;
        private int mFlowHandle;
        private String mValue;

        FlowUpdateContentRunnable(String id, int handle, String value) {
            mFlowId = id;
            mFlowHandle = handle;
            mValue = value;
        }

        @Override
        public void run() {
            if (mBehaviorModel == null) {
                return;
            }
            mBehaviorModel.updateFlowValue(mFlowId, mFlowHandle, mValue);
        }
    }

    private class FlowEndRunnable implements Runnable {

        private String mFlowId;
        private int mFlowHandle;
        private long mEndTime;
        JSONArray mSlotArray;

        FlowEndRunnable(String id, int handle, JSONArray slotArray) {
            mFlowId = id;
            mFlowHandle = handle;
            // The end time is taken when endFlow is called, not when the task later runs.
            mEndTime = System.currentTimeMillis();
            mSlotArray = slotArray;
        }

        @Override
        public void run() {
            if (mBehaviorModel == null) {
                return;
            }
            mBehaviorModel.endFlow(mFlowId, mFlowHandle, mEndTime, mSlotArray);
        }
    }

    private class FlowCancelRunnable implements Runnable {

        private String mFlowId;
        private int mFlowHandle;

        FlowCancelRunnable(String id, int handle) {
            mFlowId = id;
            mFlowHandle = handle;
        }

        @Override
        public void run() {
            if (mBehaviorModel == null) {
                return;
            }
            mBehaviorModel.cancelFlow(mFlowId, mFlowHandle);
        }
    }

    private class ConfigUpdateRunnable implements Runnable {

        private OpenStatOriginalConfigData mConfigData;

        ConfigUpdateRunnable(OpenStatOriginalConfigData configData) {
            mConfigData = configData;
        }

        @Override
        public void run() {
            if (mBehaviorModel == null) {
                return;
            }
            mBehaviorModel.updateConfig(mConfigData);
        }
    }

    /**
     * Creates the rule, then the model, on the executor thread at background priority; rule first
     * so later tasks can rely on it.
     */
    class InitRunnable implements Runnable {

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            mBehaviorRule = BehaviorRule.getInstance();
            // 此处初始化是在初始化自己的线程里，所以用该线程生成
            mBehaviorModel = new BehaviorModel(mContext);
            // Runs once, right after the model is created and before any queued task can use it.
            mBehaviorModel.setSentFileState();
        }
    }


    /**
     * 暂停当前处理线程
     */
    public void blockExecutor(int time) {
        // A time of zero or less is ignored. Otherwise both executors get a BlockRunnable, so
        // neither storage nor upload tasks queued after it run until it finishes.
        if (time <= 0) {
            return;
        }
        mExecutorService.execute(new BlockRunnable(time));
        mUploadService.execute(new BlockRunnable(time));
    }

    // 配置更新，暂时无用
    public void updateConfig(OpenStatOriginalConfigData config) {

    }
}
