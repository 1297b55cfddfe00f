/*
 * Persists settings, timestamps, identifiers and counters in one Android SharedPreferences file
 * behind a process-wide singleton obtained from getInstance. Every method and the constructor
 * first consult the static Interceptable $ic; when it is set and returns a non-null result, a
 * getter returns that result and a setter writes nothing. Otherwise getters go through the private
 * read helpers, each with a per-value default, and setters go through the write helpers, which put
 * one value on the shared Editor and commit at once. A few accessors add validation, clamping,
 * lazy id generation or Base64 handling on top of this path.
 */
package com.baidu.sso.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.sso.util.ErrorReporter;
import com.baidu.sso.util.Hashing;
import com.baidu.sso.util.TimeUnits;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.UUID;

import org.json.JSONArray;

public class SsoPreferences {
    /**
     * Static hook checked at the top of every method and the constructor; while it is null, each
     * method runs its own body.
     */
    public static Interceptable $ic;
    /**
     * Volatile so that the unsynchronized first null check in getInstance sees a fully constructed
     * object published by another thread.
     */
    public static volatile SsoPreferences instance;
    public transient FieldHolder $fh;
    /**
     * Created once in the constructor and reused by every write helper, so puts from all setters
     * go through this single editor.
     */
    public SharedPreferences.Editor editor;
    /**
     * In-memory copy of the device id filled by getDeviceId; while it is null or empty, the id
     * must be read from storage or generated.
     */
    public String deviceId;
    public SharedPreferences prefs;

    public static SsoPreferences getInstance(Context context) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65538, (Object) null, context)) != null) {
            return (SsoPreferences) invokeL.objValue;
        }
        // Double-checked locking: the outer check skips the class lock once the instance exists,
        // and the inner check stops two threads that both saw null from each creating an object.
        // Only the Context passed to the call that creates the instance is used; Contexts passed
        // on later calls are ignored.
        if (instance == null) {
            synchronized (SsoPreferences.class) {
                if (instance == null) {
                    instance = new SsoPreferences(context);
                }
            }
        }
        return instance;
    }

    private SsoPreferences(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            Object[] initArgs = new Object[1];
            initArgs[0] = context;
            initContext.initArgs = initArgs;
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 of the flag means the hook supplies the whole constructor body; returning here
            // leaves prefs and editor unassigned, so the setup below runs only when the hook is
            // absent or does not set that bit.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        // Mode 0 is Context.MODE_PRIVATE; the editor is taken from this same preferences object so
        // that writes land in the file the readers use.
        this.prefs = context.getSharedPreferences("", 0);
        context.getSharedPreferences("", 0);
        this.editor = this.prefs.edit();
        context.getApplicationContext();
    }

    /**
     * Each read helper delegates straight to SharedPreferences and returns defaultVal when the key
     * is absent; if a value of a different type is stored under the key, the platform getter
     * throws ClassCastException.
     */
    private int readInt(String key, int defaultVal) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65540, this, key, defaultVal)) != null) {
            return invokeLI.intValue;
        }
        return this.prefs.getInt(key, defaultVal);
    }

    private long readLong(String key, long defaultVal) {
        InterceptResult invokeLJ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLJ = interceptable.invokeLJ(65537, this, key, defaultVal)) != null) {
            return invokeLJ.longValue;
        }
        return this.prefs.getLong(key, defaultVal);
    }

    private String readString(String key, String defaultVal) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65543, this, key, defaultVal)) != null) {
            return (String) invokeLL.objValue;
        }
        return this.prefs.getString(key, defaultVal);
    }

    private boolean readBoolean(String key, boolean defaultVal) {
        InterceptResult invokeLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLZ = interceptable.invokeLZ(65539, this, key, defaultVal)) != null) {
            return invokeLZ.booleanValue;
        }
        return this.prefs.getBoolean(key, defaultVal);
    }

    private void writeInt(String key, int value) {
        Interceptable interceptable = $ic;
        // For every setter, a non-null hook result means the hook has handled the call and nothing
        // is written.
        if (interceptable == null || interceptable.invokeLI(65544, this, key, value) == null) {
            this.editor.putInt(key, value);
            // Each write helper puts one value and calls commit, which writes to disk
            // synchronously on the calling thread before returning; the boolean result of commit
            // is not checked.
            this.editor.commit();
        }
    }

    private void writeLong(String key, long value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLJ(65541, this, key, value) == null) {
            this.editor.putLong(key, value);
            this.editor.commit();
        }
    }

    private void writeString(String key, String value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65545, this, key, value) == null) {
            this.editor.putString(key, value);
            this.editor.commit();
        }
    }

    private void writeBoolean(String key, boolean value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(65542, this, key, value) == null) {
            this.editor.putBoolean(key, value);
            this.editor.commit();
        }
    }

    public long getInstallTime() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048633, this)) != null) {
            return invokeV.longValue;
        }
        return readLong("", 0);
    }

    public void setInstallTime(long installTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048600, this, installTime) == null) {
            writeLong("", installTime);
        }
    }

    public boolean isEnabled() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return invokeV.booleanValue;
        }
        // Returns true until false has been stored, so this flag starts out on.
        return readBoolean("", true);
    }

    public void setEnabled(boolean enabled) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048606, this, enabled) == null) {
            writeBoolean("", enabled);
        }
    }

    public boolean isShowNotification() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        return readBoolean("", true);
    }

    public void setShowNotification(boolean showNotify) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048593, this, showNotify) == null) {
            writeBoolean("", showNotify);
        }
    }

    public boolean isDebugMode() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return invokeV.booleanValue;
        }
        // Defaults to false, as does isVibrateEnabled, while the other boolean flags here default
        // to true.
        return readBoolean("", false);
    }

    public void setDebugMode(boolean isDebugMode) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048598, this, isDebugMode) == null) {
            writeBoolean("", isDebugMode);
        }
    }

    public boolean isSoundEnabled() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048579, this)) != null) {
            return invokeV.booleanValue;
        }
        return readBoolean("", true);
    }

    public void setSoundEnabled(boolean isSoundEnabled) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048586, this, isSoundEnabled) == null) {
            writeBoolean("", isSoundEnabled);
        }
    }

    public boolean isVibrateEnabled() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048580, this)) != null) {
            return invokeV.booleanValue;
        }
        return readBoolean("", false);
    }

    public void setVibrateEnabled(boolean isVibrate) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048602, this, isVibrate) == null) {
            writeBoolean("", isVibrate);
        }
    }

    public void setDuration(long duration) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048596, this, duration) == null) {
            writeLong("", duration);
        }
    }

    public long getDuration() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048615, this)) != null) {
            return invokeV.longValue;
        }
        return readLong("", 0);
    }

    public long getDefaultTimeout() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048594, this)) != null) {
            return invokeV.longValue;
        }
        // Falls back to ErrorReporter.DEFAULT_TIMEOUT when no timeout has been stored.
        return readLong("", ErrorReporter.DEFAULT_TIMEOUT);
    }

    public long getCacheExpireTime() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048588, this)) != null) {
            return invokeV.longValue;
        }
        // The default is 24 times TimeUnits.HOUR; because of the 24L literal the product is
        // computed in long arithmetic.
        return readLong("", TimeUnits.HOUR * 24L);
    }

    public void setVersion(int version) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048589, this, version) == null) {
            writeInt("", version);
        }
    }

    public void setLastCheckTime(long lastCheckTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048590, this, lastCheckTime) == null) {
            writeLong("", lastCheckTime);
        }
    }

    public void setChannel(String channel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048591, this, channel) == null) {
            writeString("", channel);
        }
    }

    public void setKeyValue(final String key, final String value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048592, this, key, value) == null) {
            // Key and value are joined with the separator literal into one string that is stored
            // under a single fixed entry, so each call replaces what the previous call stored
            // instead of adding one entry per key.
            writeString("", key + "" + value);
        }
    }

    public void setPoolSize(int size) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048595, this, size) == null) {
            // Only sizes above 4 are stored; a size of 4 or less is ignored and the earlier value
            // stays. Sizes above 8 are stored but capped when getPoolSize reads them.
            if (size > 4) {
                writeInt("", size);
            }
        }
    }

    // Stored size is clamped to the range 4..8.
    public int getPoolSize() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048627, this)) != null) {
            return invokeV.intValue;
        }
        // Example: with nothing stored the default 4 is returned; a stored 12 reads back as 8, a
        // stored 6 as 6, and a stored 2 as 4.
        int size = readInt("", 4);
        if (size <= 4) {
            size = 4;
        }
        return size >= 8 ? 8 : size;
    }

    public long getCreateTime() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048607, this)) != null) {
            return invokeV.longValue;
        }
        return readLong("", 0);
    }

    public void setCreateTime(long createTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048612, this, createTime) == null) {
            writeLong("", createTime);
        }
    }

    public String getSessionId() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048625, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    public void setSessionId(String SessionId) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048601, this, SessionId) == null) {
            // Unlike setAppKey, there is no emptiness check here; an empty id is written as is,
            // and a null one removes the entry, since SharedPreferences treats putString with null
            // as a removal.
            writeString("", SessionId);
        }
    }

    public String getUserName() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048626, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    public void setUserName(String userName) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048617, this, userName) == null) {
            writeString("", userName);
        }
    }

    public String getAccount() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048621, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    public void setAccount(String account) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048584, this, account) == null) {
            writeString("", account);
        }
    }

    public String getUserId() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048611, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    public boolean isLoginRequired() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048635, this)) != null) {
            return invokeV.booleanValue;
        }
        return readBoolean("", true);
    }

    public void setLoginRequired(boolean loginRequired) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048610, this, loginRequired) == null) {
            writeBoolean("", loginRequired);
        }
    }

    public void setAppKey(String appKey) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048609, this, appKey) == null) {
            // Null or empty keys are skipped, so a blank value never replaces a stored key.
            if (!TextUtils.isEmpty(appKey)) {
                writeString("", appKey);
            }
        }
    }

    public String getAppKey() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048632, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    public boolean isCrashReportEnabled() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048636, this)) != null) {
            return invokeV.booleanValue;
        }
        return readBoolean("", true);
    }

    public void setCrashReportEnabled(boolean crashReportEnabled) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048614, this, crashReportEnabled) == null) {
            writeBoolean("", crashReportEnabled);
        }
    }

    public void setAutoSync(boolean isAutoSync) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeZ(1048618, this, isAutoSync) == null) {
            writeBoolean("", isAutoSync);
        }
    }

    public void setLastSyncTime(long lastSyncTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048616, this, lastSyncTime) == null) {
            writeLong("", lastSyncTime);
        }
    }

    public void setToken(String token) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048613, this, token) == null) {
            writeString("", token);
        }
    }

    public void setExpireTime(long expireTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048604, this, expireTime) == null) {
            writeLong("", expireTime);
        }
    }

    public void setSignature(String signature) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048605, this, signature) == null) {
            // As in setAppKey, a null or empty signature leaves the stored one unchanged.
            if (!TextUtils.isEmpty(signature)) {
                writeString("", signature);
            }
        }
    }

    public String getSignature() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048603, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    public void setDeviceModel(String deviceModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048597, this, deviceModel) == null) {
            writeString("", deviceModel);
        }
    }

    public String getDeviceModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048634, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    // Returns the cached id, or loads it; a hashed random UUID is created and stored when none exists.
    public String getDeviceId() {
        String deviceId2;
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048599, this)) != null) {
            return (String) invokeV.objValue;
        }
        // A non-empty cached id is returned without touching storage; after the first call on the
        // singleton, later calls take this path.
        if (!TextUtils.isEmpty(this.deviceId)) {
            return this.deviceId;
        }
        deviceId2 = readString("", "");
        this.deviceId = deviceId2;
        // A new id is made only when storage holds none: a random UUID is passed through
        // Hashing.hash and persisted, so later instances read the same id back for as long as the
        // preferences file survives.
        if (TextUtils.isEmpty(deviceId2)) {
            deviceId2 = Hashing.hash(UUID.randomUUID().toString());
            writeString("", deviceId2);
        }
        // The cache ends up holding the returned value on both paths, whether it was read or
        // generated.
        this.deviceId = deviceId2;
        return deviceId2;
    }

    public int getVersion() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048619, this)) != null) {
            return invokeV.intValue;
        }
        // -1 is returned while no version has been stored.
        return readInt("", -1);
    }

    public long getExpireTime() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048620, this)) != null) {
            return invokeV.longValue;
        }
        return readLong("", 0);
    }

    public long getLastCheckTime() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048622, this)) != null) {
            return invokeV.longValue;
        }
        return readLong("", 0);
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048608, this, lastUpdateTime) == null) {
            writeLong("", lastUpdateTime);
        }
    }

    public int getRetryCount() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048623, this)) != null) {
            return invokeV.intValue;
        }
        // As with getVersion, -1 is returned while no retry count has been stored.
        return readInt("", -1);
    }

    public void setRetryCount(int count) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeI(1048582, this, count) == null) {
            writeInt("", count);
        }
    }

    public long getStartTime() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048624, this)) != null) {
            return invokeV.longValue;
        }
        return readLong("", 0);
    }

    public void setStartTime(long startTime) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeJ(1048583, this, startTime) == null) {
            writeLong("", startTime);
        }
    }

    public void clear() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048581, this) == null) {
            // Overwrites one string entry with an empty value; every other stored setting, and the
            // in-memory deviceId, stay as they are.
            writeString("", "");
        }
    }

    public long getLastSyncTime() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048629, this)) != null) {
            return invokeV.longValue;
        }
        return readLong("", 0);
    }

    public int getMaxRetries() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048630, this)) != null) {
            return invokeV.intValue;
        }
        // A default of 3 applies while no value is stored.
        return readInt("", 3);
    }

    public int getPageSize() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048628, this)) != null) {
            return invokeV.intValue;
        }
        // A default of 50 applies while no value is stored.
        return readInt("", 50);
    }

    public String getChannel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048631, this)) != null) {
            return (String) invokeV.objValue;
        }
        return readString("", "");
    }

    /**
     * Unlike the fixed-entry setters, the caller chooses the preference key here; hasIntValue
     * reads values stored this way back by undoing the same Base64 encoding.
     */
    public void setEncodedValue(String key, String value) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            if (interceptable.invokeLL(1048585, this, key, value) != null) {
                return;
            }
        }
        // A null value writes nothing. An empty value is stored without encoding; any other value
        // is stored as Base64 of its bytes in the platform default charset. Flag 0 is
        // Base64.DEFAULT, which ends the output with a line break, so abc is stored as YWJj
        // followed by a newline.
        if (value != null) {
            if (!TextUtils.isEmpty(value)) {
                value = Base64.encodeToString(value.getBytes(), 0);
            }
            writeString(key, value);
        }
    }

    // Checks whether the Base64-encoded JSON array stored under the key contains the value.
    public boolean hasIntValue(String key, int value) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(1048587, this, key, value)) != null) {
            return invokeLI.booleanValue;
        }
        // With nothing stored under the key, or an empty stored string, the method returns false
        // without decoding.
        String json = readString(key, "");
        if (!TextUtils.isEmpty(json)) {
            // Reverses the encoding in setEncodedValue, turning the bytes back into text with the
            // platform default charset, the same charset used to encode them.
            String oldJson = new String(Base64.decode(json, 0));
            try {
                JSONArray array = new JSONArray(oldJson);
                // Linear scan that compares each element's string form with the decimal text of
                // value. Example: for a stored array ["3",7] and value 7, the second element gives
                // true, because getString also turns the number 7 into "7"; for value 5 both
                // elements are checked and the method falls through to false.
                for (int i = 0; i < array.length(); i++) {
                    if (array.getString(i).equals(String.valueOf(value))) {
                        return true;
                    }
                }
            } catch (Throwable e) {
                // Text that the JSONArray constructor cannot parse is reported through
                // ErrorReporter, and the method then returns false as if the value were absent.
                ErrorReporter.report(e);
            }
        }
        return false;
    }
}
