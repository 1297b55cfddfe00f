/*
 * Sets up a native anti-spam library and hands out request signatures from it. init runs under the
 * class lock: it reuses two signatures kept in preferences, asks the native side for the first one
 * when either is missing, then passes both to nativeSetToken and stores them back on success.
 * getSign returns a native signature once init has succeeded. Otherwise it retries init inline off
 * the main thread, or schedules init in the background and returns "". resetAntispam clears the
 * stored pair so the next init starts over.
 */
package com.baidu.kc.network.antispam;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.conf.AppPreference;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.sp.SPHelper;
import com.baidu.kc.tools.utils.RxUtils;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * 反作弊
 */
public class AntiSpam {

    public static final String TAG = "AntiSpam";
    public static final long ANTISPAM_OUT_DATE = 504000000L;
    public static boolean isInitSuccess;
    /**
     * Marks a run of init as in progress; getSign and resetAntispam read it without the lock to
     * decide whether to start or clear anything.
     */
    public static volatile boolean sIsInitilizing = false;
    /**
     * Start time of the latest init from SystemClock.elapsedRealtime, in milliseconds since boot,
     * checked together with sIsInitilizing against a 1000 ms window.
     */
    public static long sLastInitTime = 0;

    /**
     * Handed to RxUtils.newThread by getSign on the main thread; its accept calls initAsync, which
     * runs init off the main thread.
     */
    public static final Consumer<Long> mInitConsumer = AntiSpamInitConsumer.INSTANCE;

    //加载so
    static {
        // A load failure is only printed; each later native call then throws, and init and getSign
        // catch that as a failed result.
        try {
            System.loadLibrary("anti_spam");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static boolean init(String from) {
        synchronized (AntiSpam.class) {
            // Returns false without doing any work when a run is flagged and either no start time
            // is recorded or it began under 1000 ms ago, e.g. flagged at 5000 ms and called at
            // 5400 ms gives 400 < 1000, so false.
            if (sIsInitilizing && (sLastInitTime == 0 || SystemClock.elapsedRealtime() - sLastInitTime < 1000)) {
                return false;
            }
            sIsInitilizing = true;
            sLastInitTime = SystemClock.elapsedRealtime();
            String caid = AppConfig.appId;
            try {
                // Once a run has succeeded, later calls skip the body and just return true.
                if (!isInitSuccess) {
                    String signa = SPHelper.getInstance().getString(AppPreference.ANTI_SPAM_SIGN_A);
                    String signb = SPHelper.getInstance().getString(AppPreference.ANTI_SPAM_SIGN_B);
                    // Only signa is filled natively below; signb always comes from preferences.
                    if (TextUtils.isEmpty(signa) || TextUtils.isEmpty(signb)) {
                        KLogger.i(TAG, "nativeInitAntispam start %1$s", from);
                        try {
                            //初始换Antispam
                            signa = nativeInitAntispam(AppConfig.application, caid);
                        } catch (Throwable e) {
                            signa = "";
                            e.printStackTrace();
                        }
                        KLogger.i(TAG, "nativeInitAntispam end , signA is empty %1$s ,signB is empty %2$s ",
                                TextUtils.isEmpty(signa), TextUtils.isEmpty(signb));
                    }
                    KLogger.i(TAG, "nativeSetToken start");
                    try {
                        //设置token
                        isInitSuccess = TextUtils.isEmpty(signb) ? false : nativeSetToken(AppConfig.application, caid, signa, signb);
                    } catch (Throwable e) {
                        isInitSuccess = false;
                    }
                    KLogger.i(TAG, "nativeSetToken end ,result is %1$s", isInitSuccess);
                    // The pair is persisted only after nativeSetToken accepts it, so later runs
                    // with both stored skip nativeInitAntispam.
                    if (isInitSuccess) {
                        SPHelper.getInstance().setString(AppPreference.ANTI_SPAM_SIGN_A, signa);
                        SPHelper.getInstance().setString(AppPreference.ANTI_SPAM_SIGN_B, signb);
                    }

                }

            } catch (Throwable e) {
                e.printStackTrace();
                KLogger.i(TAG, "AntiSpan init failed");
            }

            // Cleared on every path, since any failure inside the try is caught above.
            sIsInitilizing = false;
            if (isInitSuccess) {
                return true;
            }
            return false;
        }
    }

    public static native String nativeInitAntispam(Context context, String cuid);

    public static native boolean nativeSetToken(Context context, String cuid, String signa, String signb);

    public static native String nativeGetSign(String cuid);

    public static String getSign(String cuid) {


        // Fast path: a native failure while signing returns "" rather than throwing.
        if (isInitSuccess) {
            KLogger.i(TAG, "nativeGetSign start");
            String sign;
            try {
                sign = nativeGetSign(cuid);
            } catch (Throwable e) {
                return "";
            }
            KLogger.i(TAG, "nativeGetSign end");
            return sign;
        } else {
            KLogger.w(TAG, "AntiSpan Not Inited,Try init once async");
            // Off the main thread init blocks this caller, waiting on the class lock if another
            // run holds it, and the caller signs only if that init succeeded.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                init("from getSing");
                if (isInitSuccess) {
                    KLogger.i(TAG, "nativeGetSign start");
                    String sign;
                    try {
                        sign = nativeGetSign(cuid);
                    } catch (Throwable e) {
                        return "";
                    }
                    KLogger.i(TAG, "nativeGetSign end");
                    return sign;
                } else {
                    return "";
                }
            } else {
                //子线程进行反作弊库初始化
                if (!sIsInitilizing) {
                    RxUtils.newThread(mInitConsumer);
                }
                return "";
            }
        }
    }


    /**
     * 异步初始化反作弊
     */
    public static void initAsync(Long l) throws Throwable {
        // Runs init tagged "Runnable" for the log lines.
        init("Runnable");
    }

    /**
     * 重置作弊数据
     */
    public static void resetAntispam() {
        // Does nothing while a run is flagged; otherwise empties both stored signatures and the
        // success flag, so the next init calls nativeInitAntispam again.
        if (!sIsInitilizing) {
            SPHelper.getInstance().setString(AppPreference.ANTI_SPAM_SIGN_A, "");
            SPHelper.getInstance().setString(AppPreference.ANTI_SPAM_SIGN_B, "");
            isInitSuccess = false;
        }
    }

}
