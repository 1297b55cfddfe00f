/*
 * Provides an identifier that is created once and kept across runs in a JSON cache file. init
 * derives a storage session from the provider's name and loads the cache. When no form id comes
 * back, it Base32-encodes a random UUID, prefixes it, and records the creation time. The inner
 * cache keeps a dirty bit so save writes only after a field changes; getFormattedId returns null
 * before init.
 */
package com.baidu.helios.ids.iid;

import android.text.TextUtils;

import com.baidu.helios.common.internal.util.Base32;
import com.baidu.helios.common.internal.util.LongFlags;
import com.baidu.helios.common.storage.HeliosStorageManager;
import com.baidu.helios.ids.BaseIdProvider;

import java.util.UUID;

import org.json.JSONObject;

public class InstantIdProvider extends BaseIdProvider {
    public static final String ID_TYPE = "IID";
    public static final String ID_PREFIX = "A50";
    public static final boolean DEBUG = false;
    // 存储会话实例
    public HeliosStorageManager.StorageSession storageSession;
    // 写入文件缓存
    public FormCache formCache = new FormCache();

    public InstantIdProvider() {
        super("iid");
    }

    @Override
    public String getFormattedId() {
        return formCache.getFormId();
    }

    @Override
    public void init(BaseIdProvider.InitOptions options) {
        // FormCache.load and save both go through this field, so it has to be assigned before
        // load.
        storageSession = baseStorageSession.nextSession(getName());
        formCache.load();

        // Because load assigns formId before reading the other keys, a file that parses but lacks
        // a later key still keeps its id and skips regeneration.
        if (TextUtils.isEmpty(formCache.getFormId())) {
            String uuid = UUID.randomUUID().toString();
            formCache.setUuid(uuid);
            try {
                Base32 base32 = new Base32("ABCDEFGHIJKLMNOPQRSTUVWXYZ234567=", false, false);
                // A UUID string is 36 characters, so 36 UTF-8 bytes (288 bits) become 58 Base32
                // symbols before any padding.
                String base32Fid = base32.encode(uuid.getBytes("UTF-8"));
                // If encoding throws, the exception is swallowed and formId stays empty, yet the
                // uuid and timestamp below are still set and saved.
                formCache.setFormId(BaseIdProvider.combineFormattedId(ID_PREFIX, base32Fid));
            } catch (Exception ignore) {
            }

            formCache.setLastFeTs(System.currentTimeMillis());
        }

        // Runs on both paths; after a successful load, dirty is still true from the constructor,
        // so the first save always rewrites the file.
        formCache.save();
    }

    class FormCache {
        public static final int CURRENT_FORM_VERSION = 1;
        public static final String CACHE_FILE = "cache.dat";
        public static final String KEY_FLAGS = "flags";
        public static final String KEY_FORM_ID = "form_id";
        public static final String KEY_LAST_FE_TS = "lst_fe_ts";
        public static final String KEY_FORM_VERSION = "c_form_ver";
        public static final String KEY_UUID = "uuid";
        public LongFlags flags;
        public long lastFeTs;
        public String formId;
        public String uuid;
        public int formVersion;
        public boolean dirty;

        public FormCache() {
            dirty = true;
            flags = new LongFlags();
        }

        public long getFlags(long flagKey) {
            return flags.getFlags(flagKey);
        }

        public String getFormId() {
            return formId;
        }

        // 只更新内存，不持久化保存
        public void setFlags(long flagKey, long flagValue) {
            if (flags.setFlags(flagKey, flagValue)) {
                dirty = true;
            }
        }

        public void setFormId(String fid) {
            // The same reference, including both null, means no change; otherwise a null or
            // unequal value is stored and marks the cache dirty.
            if (formId == fid) {
                return;
            }

            if (fid == null || !fid.equals(formId)) {
                formId = fid;
                dirty = true;
            }
        }

        public String getUuid() {
            return uuid;
        }

        public void setLastFeTs(long ts) {
            if (lastFeTs != ts) {
                lastFeTs = ts;
                dirty = true;
            }
        }

        public void setUuid(String uid) {
            if (uuid == uid) {
                return;
            }

            if (uid == null || !uid.equals(uuid)) {
                uuid = uid;
                dirty = true;
            }
        }


        public long getLastFeTs() {
            return lastFeTs;
        }

        public boolean load() {
            String content = storageSession.readFileAsString(CACHE_FILE, true);
            if (!TextUtils.isEmpty(content)) {
                boolean ret = false;
                JSONObject obj = null;
                try {
                    obj = new JSONObject(content);
                    // optString lets a missing form id load as empty, while the later getters
                    // throw on a missing key, so load returns false with earlier fields already
                    // assigned.
                    formId = obj.optString(KEY_FORM_ID);
                    lastFeTs = obj.getLong(KEY_LAST_FE_TS);
                    formVersion = obj.getInt(KEY_FORM_VERSION);
                    uuid = obj.getString(KEY_UUID);
                    long flag = obj.getLong(KEY_FLAGS);
                    flags.resetFlags(flag);
                    ret = true;
                } catch (Exception e) {
                }

                return ret;
            }
            return false;
        }

        public boolean save() {
            if (dirty) {
                JSONObject obj = null;
                try {
                    obj = new JSONObject();
                    obj.put(KEY_FORM_ID, formId);
                    obj.put(KEY_LAST_FE_TS, lastFeTs);
                    obj.put(KEY_FORM_VERSION, FormCache.CURRENT_FORM_VERSION);
                    obj.put(KEY_FLAGS, flags.toLongValues());
                    obj.put(KEY_UUID, uuid);

                    // dirty is cleared only when this write returns without throwing; otherwise
                    // save returns false and a later save tries again.
                    storageSession.writeStringToFile(CACHE_FILE, obj.toString(), true);
                    dirty = false;
                    return true;
                } catch (Exception e) {
                }
            }
            return false;
        }

    }
}
