/*
 * Checks whether an installed package carries valid signed trust metadata and records the outcome
 * in mFlags, mSignatureMatch, mPriority and mPackageSignatures. Callers first call attach to set
 * the package name and context, then call initFromMetaData, which finds the receiver named
 * HELIOS_RECEIVER_NAME and passes its meta-data bundle to initAndCheckMetaData. That method
 * decodes and unmasks the payload JSON, checks the package name against the payload's pattern,
 * compares the package's certificate hashes with the payload list, and finally compares the
 * payload's SHA-256 with the signature decrypted under the root key. Each failed step ORs one
 * error bit into mFlags and stops; mSignatureMatch and mPriority are set only when every step
 * passes.
 */
package com.baidu.helios.trusts.zone.meta;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.baidu.helios.common.gene.interfaces.HeliosKey;
import com.baidu.helios.common.internal.util.LongFlags;
import com.baidu.helios.common.internal.util.ShaUtil;
import com.baidu.helios.common.internal.util.SignVerifyUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 存放包信任校验需要的数据，这份数据在初始化时会校验
 *
 * @hide
 */
public class PackageTrustSignedMetaData {

    /**
     * Key applied cyclically over the decoded payload bytes: payload byte i is XORed with key byte
     * i modulo the key length.
     */
    public static byte[] XOR_KEY_BYTES = "XOR_KEY_PLACEHOLDER".getBytes();
    /**
     * 发现包名称不合规, 指定的模式中没有包的名字
     */
    public static final int FLAG_VERIFY_ERROR_META_DATA_MALFORMED = 0x40;
    /**
     * 发现包名称在模式上不匹配
     */
    public static final int FLAG_VERIFY_ERROR_PACKAGE_PATTERN_MISMATCH = 0x20;
    /**
     * 发现包名称模式是个非法表达式
     */
    public static final int FLAG_VERIFY_ERROR_PACKAGE_PATTERN_MALFORMED = 0x80;
    /**
     * 公钥不合法
     */
    public static final int FLAG_VERIFY_ERROR_MALFORMED_PUBLIC_KEY = 0x10;
    /**
     * 尝试提取Payload元数据时失败
     */
    public static final int FLAG_VERIFY_ERROR_LACK_PAYLOAD_DATA = 0x01;
    /**
     * 尝试提取签名的元数据失败
     */
    public static final int FLAG_VERIFY_ERROR_LACK_SIGNED_DATA = 0x02;
    /**
     * app签名不匹配
     */
    public static final int FLAG_VERIFY_ERROR_PACKAGE_SIGNATURE_MISMATCH = 0x04;
    /**
     * payload签名验证不匹配
     */
    public static final int FLAG_VERIFY_ERROR_PAYLOAD_SIGNED_MISMATCH = 0x08;
    /**
     * 未知错误
     */
    public static final int FLAG_VERIFY_ERROR_UNKNOWN = 0x0100;

    /**
     * Package-name check modes, read from the payload "flags" value. FULL_MATCH is zero, so it
     * applies when none of the mode bits are set; combined bits such as 0x03 equal no single mode
     * and fall through to META_DATA_MALFORMED.
     */
    public static final long FLAG_META_DATA_PACKAGE_VERIFY_MODE_FULL_MATCH = 0x0;
    public static final long FLAG_META_DATA_PACKAGE_VERIFY_MODE_PREFIX_MATCH = 0x01;
    public static final long FLAG_META_DATA_PACKAGE_VERIFY_MODE_REGEX_MATCH = 0x02;
    public static final long FLAG_META_DATA_PACKAGE_VERIFY_MODE_IGNORE = 0x04; /* 忽略包名称的校验 */
    /**
     * Mask value is 0x07 (0|1|2|4), so only the low three bits of the payload flags select the
     * mode.
     */
    public static final long FLAG_META_DATA_PACKAGE_VERIFY_MODE_MASK = FLAG_META_DATA_PACKAGE_VERIFY_MODE_FULL_MATCH |
            FLAG_META_DATA_PACKAGE_VERIFY_MODE_PREFIX_MATCH | FLAG_META_DATA_PACKAGE_VERIFY_MODE_REGEX_MATCH |
            FLAG_META_DATA_PACKAGE_VERIFY_MODE_IGNORE;

    /**
     * Receiver class name searched for in the target package. Its meta-data holds
     * META_KEY_HELIOS_FLAG as a presence marker, the masked payload under
     * META_KEY_HELIOS_PAYLOAD_DATA and the payload signature under META_KEY_HELIOS_SF.
     */
    public static final String HELIOS_RECEIVER_NAME = "com.baidu.helios.DummyProvider";
    public static final String META_KEY_HELIOS_FLAG = "helios";
    public static final String META_KEY_HELIOS_PAYLOAD_DATA = "helios_data";
    public static final String META_KEY_HELIOS_SF = "helios_sf";

    // 存放在META-DATA中的payload字段
    public static final String KEY_PACKAGE = "package";
    public static final String KEY_FLAGS = "flags";
    /**
     * Payload JSON fields: the package name or pattern, the mode flags, the priority (read with
     * getLong, so it must be present) and "sigs", an array of certificate SHA-256 hex strings.
     */
    public static final String PAYLOAD_KEY_PACKAGE = KEY_PACKAGE;
    public static final String PAYLOAD_KEY_FLAGS = KEY_FLAGS;
    public static final String PAYLOAD_KEY_PRIORITY = "priority";
    public static final String PAYLOAD_KEY_SIGNATURES = "sigs";

    public Context mContext;
    /**
     * Becomes true only after the package name, certificate and payload-signature checks all pass.
     */
    public boolean mSignatureMatch;
    /**
     * Null until the certificate step runs; it then holds the installed package's certificate
     * hashes, even when the comparison fails.
     */
    public Set<String> mPackageSignatures;
    /**
     * trust between-package
     */
    public String mPackageName;
    /**
     * payload中声明的优先级数
     */
    public long mPriority;

    /**
     * 运行时的校验结果
     */
    public int mFlags;

    /**
     * 校验过程的错误追踪
     */
    public String errorMsg;

    public PackageTrustSignedMetaData() {
    }

    /**
     * Must be called before initFromMetaData, which dereferences mContext and checks against
     * mPackageName.
     */
    public void attach(String packageName, Context context) {
        mPackageName = packageName;
        mContext = context;
    }

    public boolean isSignatureMatch() {
        return mSignatureMatch;
    }

    public long getPriority() {
        return mPriority;
    }

    public Set<String> getPackageSignatures() {
        return mPackageSignatures;
    }

    /**
     * Hashes each certificate with SHA-256 into a base-16 string, keeping the input order; a null
     * array throws NullPointerException.
     */
    public static String[] formatAndroidSigArray(Signature[] sigs) {
        int len = sigs.length;
        String[] result = new String[len];
        for (int i = 0; i < len; i++) {
            result[i] = ShaUtil.sha256ToBase16String(sigs[i].toByteArray());
        }
        return result;
    }

    /**
     * Order-insensitive comparison: the lengths must match, then the two sets must be equal.
     * Example: {"a","b"} vs {"b","a"} gives true; {"a","a"} vs {"a","b"} has equal lengths but the
     * sets {a} and {a,b} differ, so false. Any null array gives false.
     */
    public static boolean isSignatureEquals(String[] sourceArr, String[] dArr) {
        if (sourceArr == null || dArr == null || sourceArr.length != dArr.length) {
            return false;
        }

        HashSet<String> sets = new HashSet<>();
        for (String s : sourceArr) {
            sets.add(s);
        }

        HashSet<String> arraySet = new HashSet<>();
        for (String anArr : dArr) {
            arraySet.add(anArr);
        }
        return sets.equals(arraySet);
    }

    /**
     * Throws JSONException if "sigs" is missing and NameNotFoundException if the package is not
     * installed; initAndCheckMetaData turns both into FLAG_VERIFY_ERROR_UNKNOWN.
     */
    public static boolean verifyPackageSignatureMatch(String origBundleName, Context context, JSONObject payloadJson,
                                               Set<String> packageSigs) throws JSONException,
            PackageManager.NameNotFoundException {
        JSONArray sigArray = payloadJson.getJSONArray(PAYLOAD_KEY_SIGNATURES);
        int len = sigArray.length();
        String[] compareSigs = new String[len];
        for (int i = 0; i < len; i++) {
            compareSigs[i] = sigArray.getString(i);
        }

        Signature[] pkgSigs = context.getPackageManager().getPackageInfo(origBundleName, PackageManager
                .GET_SIGNATURES).signatures;
        String[] pkgSigsHash = formatAndroidSigArray(pkgSigs);
        // Hashes are added to packageSigs before the comparison, so the caller's set is filled
        // even on a mismatch.
        if (pkgSigsHash != null && pkgSigsHash.length > 0) {
            Collections.addAll(packageSigs, pkgSigsHash);
        }
        return isSignatureEquals(compareSigs, pkgSigsHash);
    }

    /**
     * Precondition: attach has run. A null rootKey or a missing payload or signature string sets a
     * specific bit without throwing.
     */
    private void initAndCheckMetaData(Bundle metaInfo, HeliosKey rootKey) {
        try {
            if (rootKey == null) {
                mFlags |= FLAG_VERIFY_ERROR_MALFORMED_PUBLIC_KEY;
                return;
            }

            String payloadString = metaInfo.getString(META_KEY_HELIOS_PAYLOAD_DATA);
            if (TextUtils.isEmpty(payloadString)) {
                mFlags |= FLAG_VERIFY_ERROR_LACK_PAYLOAD_DATA;
                return;
            }

            String signed = metaInfo.getString(META_KEY_HELIOS_SF);
            if (TextUtils.isEmpty(signed)) {
                mFlags |= FLAG_VERIFY_ERROR_LACK_SIGNED_DATA;
                return;
            }

            // The payload string is Base64 text, decoded with NO_PADDING and then unmasked in
            // place, so later steps see only the unmasked bytes.
            byte[] payloadData = payloadString.getBytes("utf-8");
            byte[] payloadDataBytes = Base64.decode(payloadData, Base64.NO_PADDING);
            for (int i = 0; i < payloadDataBytes.length; i++) {
                payloadDataBytes[i] ^= XOR_KEY_BYTES[i % XOR_KEY_BYTES.length];
            }
            JSONObject payloadJson = new JSONObject(new String(payloadDataBytes));

            // 先校验包名
            if (!verifyPackageName(payloadJson)) {
                return;
            }

            mPackageSignatures = new HashSet<>();
            if (!verifyPackageSignatureMatch(mPackageName, mContext, payloadJson, mPackageSignatures)) {
                mFlags |= FLAG_VERIFY_ERROR_PACKAGE_SIGNATURE_MISMATCH;
                return;
            }

            // The signature string uses standard Base64. The decrypted value must equal the
            // SHA-256 of the unmasked payload bytes, not of the Base64 text.
            byte[] decryptSignData = SignVerifyUtil.decryptByHelioKey(Base64.decode(signed, Base64.DEFAULT), rootKey);
            byte[] sha256Payload = ShaUtil.sha256(payloadDataBytes);

            if (!Arrays.equals(decryptSignData, sha256Payload)) {
                mFlags |= FLAG_VERIFY_ERROR_PAYLOAD_SIGNED_MISMATCH;
                return;
            }

            // Read only after the signature check; a missing priority throws, so the run ends with
            // FLAG_VERIFY_ERROR_UNKNOWN and mSignatureMatch stays false.
            mPriority = payloadJson.getLong(PAYLOAD_KEY_PRIORITY);

            mSignatureMatch = true;
        } catch (Exception e) {
            // Any exception, such as bad Base64, invalid JSON or an uninstalled package, ends in
            // this branch, and its stack trace is kept in errorMsg for diagnosis.
            mFlags |= FLAG_VERIFY_ERROR_UNKNOWN;
            errorMsg = Log.getStackTraceString(e);
        }
    }

    /**
     * Example: flags 0x01 with package "a.b." and mPackageName "a.b.app" gives prefix mode, and
     * startsWith passes. An empty package name is accepted only in IGNORE mode.
     */
    private boolean verifyPackageName(JSONObject payloadJson) {
        LongFlags flags = new LongFlags();
        // A missing "flags" key makes optLong return 0, which selects FULL_MATCH.
        flags.resetFlags(payloadJson.optLong(KEY_FLAGS));

        String metaName = payloadJson.optString(KEY_PACKAGE, "");
        long mode = flags.getFlags(FLAG_META_DATA_PACKAGE_VERIFY_MODE_MASK);
        if (metaName.equals("") && mode != FLAG_META_DATA_PACKAGE_VERIFY_MODE_IGNORE) {
            mFlags |= FLAG_VERIFY_ERROR_META_DATA_MALFORMED;
            return false;
        }

        if (mode == FLAG_META_DATA_PACKAGE_VERIFY_MODE_FULL_MATCH) {
            if (!metaName.equals(mPackageName)) {
                mFlags |= FLAG_VERIFY_ERROR_PACKAGE_PATTERN_MISMATCH;
                return false;
            }
        } else if (mode == FLAG_META_DATA_PACKAGE_VERIFY_MODE_PREFIX_MATCH) {
            if (mPackageName == null || !mPackageName.startsWith(metaName)) {
                mFlags |= FLAG_VERIFY_ERROR_PACKAGE_PATTERN_MISMATCH;
                return false;
            }
        } else if (mode == FLAG_META_DATA_PACKAGE_VERIFY_MODE_REGEX_MATCH) {
            // matches() requires the whole package name to match the pattern, not only part of it.
            // An invalid regex, or any other exception here, sets PATTERN_MALFORMED.
            try {
                Pattern pattern = Pattern.compile(metaName);
                if (!pattern.matcher(mPackageName).matches()) {
                    mFlags |= FLAG_VERIFY_ERROR_PACKAGE_PATTERN_MISMATCH;
                    return false;
                }
            } catch (Exception e) {
                mFlags |= FLAG_VERIFY_ERROR_PACKAGE_PATTERN_MALFORMED;
                return false;
            }
        } else if (mode == FLAG_META_DATA_PACKAGE_VERIFY_MODE_IGNORE) {
            return true;
        } else {
            mFlags |= FLAG_VERIFY_ERROR_META_DATA_MALFORMED;
            return false;
        }

        return true;
    }

    /**
     * 读取包内DummyProvider接收器的元数据并校验
     */
    public void initFromMetaData(HeliosKey rootKey, boolean trustFlag) {
        // Returns without touching any flag if the package is not installed or declares no
        // receivers, so mFlags and mSignatureMatch keep their earlier values.
        PackageManager packageManager = mContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(mPackageName, PackageManager.GET_RECEIVERS);
        } catch (PackageManager.NameNotFoundException e) {
            // ignore
        }

        if (packageInfo == null) {
            return;
        }

        ActivityInfo[] receivers = packageInfo.receivers;
        if (receivers == null || receivers.length <= 0) {
            return;
        }

        // Every receiver with the matching name is checked, and each check writes into the same
        // fields and mFlags.
        for (ActivityInfo activity : receivers) {
            if (HELIOS_RECEIVER_NAME.equals(activity.name)) {
                ActivityInfo activityInfo = null;
                try {
                    ComponentName component = new ComponentName(activity.packageName, activity.name);
                    // The receiver is fetched again with GET_META_DATA so that its metaData bundle
                    // is filled in.
                    activityInfo = packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    // ignore
                }

                if (activityInfo == null) {
                    continue;
                }

                if (activityInfo.metaData == null) {
                    continue;
                }

                Bundle meta = activityInfo.metaData;
                // When trustFlag is false, verification is skipped and the object stays
                // unverified.
                if (meta.containsKey(META_KEY_HELIOS_FLAG) && trustFlag) {
                    initAndCheckMetaData(meta, rootKey);
                }
            }
        }
    }
}
