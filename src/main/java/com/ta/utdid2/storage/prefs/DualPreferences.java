/*
 * Keeps a key-value store mirrored in two places: the app's SharedPreferences under a given name,
 * and a SharedStore opened from a FileStore in a folder under external storage. The constructor
 * reads the external storage state, opens both sides and reconciles them by comparing the long
 * stored under "t" (or "t2" when useTimestamp2 is set), replacing the whole of one side with the
 * other. putString and remove lazily create one editor per side through prepareEditors and stage
 * each change on both sides; nothing is persisted until commit, which also stamps "t" and reopens
 * the stores. getString reads the local side first and falls back to the external one. The
 * constructor and every method first offer the call to the static Interceptable hook $ic, and skip
 * their own body depending on what the hook returns.
 */
package com.ta.utdid2.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.ta.utdid2.common.util.StringUtils;

import java.io.File;
import java.util.Map;

public class DualPreferences {
  /**
   * Static hook shared by all instances; when it is null, every method runs its own body.
   */
  public static Interceptable $ic;
  public transient FieldHolder $fh;
  public String prefsName;
  /**
   * External mirror; it stays null when storage is unmounted, the context is null, the directory
   * name is empty or opening fails.
   */
  public SharedStore externalPrefs;
  public String dirName;
  /**
   * Editors are created once by prepareEditors and reused across writes, so staged changes build
   * up until commit.
   */
  public SharedStore.StoreEditor externalEditor;
  public SharedPreferences local;
  public SharedPreferences.Editor localEditor;
  public Context mContext;
  /**
   * Set from the external storage state: "mounted" makes both flags true, "mounted_ro" makes only
   * the readable flag true, and any other or empty state makes both false.
   */
  public boolean externalReadable;
  public boolean externalWritable;
  public FileStore externalDir;
  public boolean enabled;
  public boolean useTimestamp2;

  /**
   * Opens both stores and reconciles them before any read or write. Exceptions while opening or
   * copying the external side are swallowed, so externalPrefs may end up null or out of step with
   * local.
   */
  public DualPreferences(Context context, String directoryName, String preferencesName,
      boolean enable, boolean useTimestamp2T) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
      InitContext newInitContext = TitanRuntime.newInitContext();
      Object[] objArr =
          {
            context, directoryName, preferencesName, Boolean.valueOf(enable),
            Boolean.valueOf(useTimestamp2T)
          };
      newInitContext.initArgs = objArr;
      interceptable.invokeUnInit(65536, newInitContext);
      int flag = newInitContext.flag;
      // Bit 1 of the flag means the hook has taken over construction, so the normal initialisation
      // below is skipped.
      if ((flag & 1) != 0) {
        int i = flag & 2;
        newInitContext.thisArg = this;
        interceptable.invokeInitBody(65536, newInitContext);
        return;
      }
    }
    // Every field is reset to its default before the arguments are assigned.
    prefsName = "";
    dirName = "";
    enabled = false;
    externalReadable = false;
    externalWritable = false;
    local = null;
    externalPrefs = null;
    localEditor = null;
    externalEditor = null;
    mContext = null;
    externalDir = null;
    useTimestamp2 = false;
    enabled = enable;
    useTimestamp2 = useTimestamp2T;
    prefsName = preferencesName;
    dirName = directoryName;
    mContext = context;
    long localTime = 0;
    long externalTime = 0;
    if (context != null) {
      local = context.getSharedPreferences(preferencesName, 0);
      // With a null context, local stays null and localTime stays 0.
      localTime = local.getLong("t", 0);
    }
    String state = null;
    try {
      // getExternalStorageState can throw; the exception is printed and state stays null, which
      // the checks below treat as unavailable.
      state = Environment.getExternalStorageState();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (StringUtils.isEmpty(state)) {
      externalWritable = false;
      externalReadable = false;
    } else if (state.equals("mounted")) {
      externalWritable = true;
      externalReadable = true;
    } else if (state.equals("mounted_ro")) {
      externalReadable = true;
      externalWritable = false;
    } else {
      externalWritable = false;
      externalReadable = false;
    }
    if ((externalReadable || externalWritable) && context != null
        && !StringUtils.isEmpty(directoryName)) {
      // openDir also caches the FileStore in externalDir, which commit reuses later.
      externalDir = openDir(directoryName);
      if (externalDir != null) {
        try {
          externalPrefs = externalDir.getStore(preferencesName, 0);
          externalTime = externalPrefs.getLong("t", 0);
          // Copy the newer side over the older one, judged by "t2" or by "t"
          if (useTimestamp2) {
            localTime = local.getLong("t2", 0);
            externalTime = externalPrefs.getLong("t2", 0);
            if (localTime < externalTime && localTime > 0) {
              copyLocalToExternal(local, externalPrefs);
              // After each copy, the written side is reopened so the field reads the freshly
              // written content.
              externalPrefs = externalDir.getStore(preferencesName, 0);
            } else if (localTime > externalTime && externalTime > 0) {
              copyToPrefs(externalPrefs, local);
              local = context.getSharedPreferences(preferencesName, 0);
            } else if (localTime == 0 && externalTime > 0) {
              copyToPrefs(externalPrefs, local);
              local = context.getSharedPreferences(preferencesName, 0);
            } else if (externalTime == 0 && localTime > 0) {
              copyLocalToExternal(local, externalPrefs);
              externalPrefs = externalDir.getStore(preferencesName, 0);
            } else if (localTime == externalTime) {
              copyLocalToExternal(local, externalPrefs);
              externalPrefs = externalDir.getStore(preferencesName, 0);
            }
          } else if (localTime > externalTime) {
            copyLocalToExternal(local, externalPrefs);
            externalPrefs = externalDir.getStore(preferencesName, 0);
          } else if (localTime < externalTime) {
            copyToPrefs(externalPrefs, local);
            local = context.getSharedPreferences(preferencesName, 0);
          } else if (localTime == externalTime) {
            copyLocalToExternal(local, externalPrefs);
            externalPrefs = externalDir.getStore(preferencesName, 0);
          }
        } catch (Exception e) {
        }
      }
    }
    // Here the two times hold "t2" values in "t2" mode and "t" values otherwise. When they are
    // equal and nonzero the sides already agree, so no "t2" stamp is written.
    if (localTime == externalTime && (localTime != 0 || externalTime != 0)) {
      return;
    }
    long currentTimeMillis = System.currentTimeMillis();
    // Without useTimestamp2, "t2" is restamped with the current time on both sides on every
    // construction that gets this far. With it, the stamp is written only when neither side had a
    // "t2" yet.
    if (!useTimestamp2 || useTimestamp2 && localTime == 0 && externalTime == 0) {
      if (local != null) {
        SharedPreferences.Editor edit = local.edit();
        edit.putLong("t2", currentTimeMillis);
        edit.commit();
      }
      try {
        if (externalPrefs != null) {
          SharedStore.StoreEditor editor = externalPrefs.edit();
          editor.putLong("t2", currentTimeMillis);
          editor.commit();
        }
      } catch (Exception e2) {
      }
    }
  }

  /**
   * Resolves the named folder under external storage, creating it if needed, then caches and
   * returns a FileStore for it. Returns null when no external storage directory is reported.
   */
  private FileStore openDir(String str) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeL = interceptable.invokeL(65537, this, str)) != null) {
      return (FileStore) invokeL.objValue;
    }
    File directory = getDirectory(str);
    if (directory != null) {
      externalDir = new FileStore(directory.getAbsolutePath());
      return externalDir;
    }
    return null;
  }

  /**
   * Creates each editor only once. The external editor is created only when the state was
   * "mounted" at construction. It then checks the external file through commitExternal, which may
   * trigger a full commit.
   */
  private void prepareEditors() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(65541, this) == null) {
      if (localEditor == null && local != null) {
        localEditor = local.edit();
      }
      if (externalWritable && externalEditor == null) {
        if (externalPrefs != null) {
          externalEditor = externalPrefs.edit();
        }
      }
      commitExternal();
    }
  }

  /**
   * Reports whether the external store file is valid. If it is not, a full commit runs to rewrite
   * it and false is returned. Also returns false when there is no external store.
   */
  private boolean commitExternal() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(65542, this)) != null) {
      return invokeV.booleanValue;
    }
    if (externalPrefs != null) {
      boolean valid = externalPrefs.isFileValid();
      if (!valid) {
        commit();
      }
      return valid;
    }
    return false;
  }

  /**
   * Persists staged edits on both sides and returns false if either commit fails. A side that is
   * missing does not count as a failure.
   */
  public boolean commit() {
    InterceptResult invokeV;
    Interceptable interceptable = $ic;
    if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
      return invokeV.booleanValue;
    }
    boolean z = true;
    long currentTimeMillis = System.currentTimeMillis();
    if (localEditor != null) {
      // "t" is stamped only in "t" mode, which marks the local side as newest for the next
      // reconciliation.
      if (!useTimestamp2 && local != null) {
        localEditor.putLong("t", currentTimeMillis);
      }
      if (!localEditor.commit()) {
        z = false;
      }
    }
    if (local != null && mContext != null) {
      // Local preferences are reloaded after the commit.
      local = mContext.getSharedPreferences(prefsName, 0);
    }
    String str = null;
    try {
      str = Environment.getExternalStorageState();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // With an unknown storage state, only the local result is reported.
    if (StringUtils.isEmpty(str)) {
      return z;
    }
    if (str.equals("mounted")) {
      // The external side was unavailable until now. Open it and seed it from local in "t" mode,
      // or seed local from it in "t2" mode, then create its editor.
      if (externalPrefs == null) {
        FileStore openDir = openDir(dirName);
        if (openDir != null) {
          externalPrefs = openDir.getStore(prefsName, 0);
          if (!useTimestamp2) {
            copyLocalToExternal(local, externalPrefs);
          } else {
            copyToPrefs(externalPrefs, local);
          }
          externalEditor = externalPrefs.edit();
        }
      } else {
        try {
          // An exception from the external commit counts as a failure instead of propagating.
          if (externalEditor != null && !externalEditor.commit()) {
            z = false;
          }
        } catch (Exception e2) {
          z = false;
        }
      }
    }
    // The external store is reopened so later reads see the committed data.
    if (str.equals("mounted") || str.equals("mounted_ro") && externalPrefs != null) {
      try {
        if (externalDir != null) {
          externalPrefs = externalDir.getStore(prefsName, 0);
        }
      } catch (Exception e3) {
      }
    }
    return z;
  }

  /**
   * A non-empty local value wins. An empty local value falls through to the external side, and ""
   * is returned when neither side has one. commitExternal runs first and may trigger a commit.
   */
  public String getString(String str) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeL = interceptable.invokeL(1048577, this, str)) != null) {
      return (String) invokeL.objValue;
    }
    commitExternal();
    if (local != null) {
      String string = local.getString(str, "");
      if (!StringUtils.isEmpty(string)) {
        return string;
      }
    }
    if (externalPrefs != null) {
      return externalPrefs.getString(str, "");
    }
    return "";
  }

  public void putString(String str, String str2) {
    Interceptable interceptable = $ic;
    if (interceptable == null
        || interceptable.invokeLL(1048578, this, str, str2) == null) {
      // Empty keys and the reserved "t" key are ignored, so callers cannot overwrite that
      // timestamp.
      if (StringUtils.isEmpty(str) || str.equals("t")) {
        return;
      }
      // The value is only staged here; it is persisted on the next commit.
      prepareEditors();
      if (localEditor != null) {
        localEditor.putString(str, str2);
      }
      if (externalEditor != null) {
        externalEditor.putString(str, str2);
      }
    }
  }

  public void remove(String str) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048579, this, str) == null) {
      // Same guard as putString: empty keys and "t" are never removed.
      if (StringUtils.isEmpty(str) || str.equals("t")) {
        return;
      }
      prepareEditors();
      if (localEditor != null) {
        localEditor.remove(str);
      }
      if (externalEditor != null) {
        externalEditor.remove(str);
      }
    }
  }

  /**
   * Builds the path as external root, separator, then name, so root /sdcard and name abc give
   * /sdcard/abc. A mkdirs failure is ignored and the File is returned anyway.
   */
  private File getDirectory(String str) {
    InterceptResult invokeL;
    Interceptable interceptable = $ic;
    if (interceptable != null
        && (invokeL = interceptable.invokeL(65538, this, str)) != null) {
      return (File) invokeL.objValue;
    }
    File externalStorageDirectory = Environment.getExternalStorageDirectory();
    if (externalStorageDirectory != null) {
      File file = new File(
          String.format(
              "%s%s%s", externalStorageDirectory.getAbsolutePath(), File.separator, str));
      if (!file.exists()) {
        file.mkdirs();
      }
      return file;
    }
    return null;
  }

  /**
   * Replaces the whole external store with the local entries. It clears first, then copies String,
   * Integer, Long, Float and Boolean values; any other value type, such as a string set, is
   * dropped. Exceptions from the commit are swallowed.
   */
  private void copyLocalToExternal(SharedPreferences sharedPreferences, SharedStore sharedStore) {
    Interceptable interceptable = $ic;
    if (interceptable == null
        || interceptable.invokeLL(65539, this, sharedPreferences, sharedStore) == null) {
      if (sharedPreferences == null || sharedStore == null) {
        return;
      }
      SharedStore.StoreEditor editor = sharedStore.edit();
      if (editor == null) {
        return;
      }
      editor.clear();
      for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof String) {
          editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
          editor.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
          editor.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
          editor.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Boolean) {
          editor.putBoolean(key, ((Boolean) value).booleanValue());
        }
      }
      try {
        editor.commit();
      } catch (Exception e) {
      }
    }
  }

  /**
   * Works like copyLocalToExternal in the opposite direction, with the same clear-then-copy and
   * the same type filter. Here the commit result is ignored and its exceptions are not caught.
   */
  private void copyToPrefs(SharedStore sharedStore, SharedPreferences sharedPreferences) {
    Interceptable interceptable = $ic;
    if (interceptable == null
        || interceptable.invokeLL(65540, this, sharedStore, sharedPreferences) == null) {
      if (sharedStore == null || sharedPreferences == null) {
        return;
      }
      SharedPreferences.Editor edit = sharedPreferences.edit();
      if (edit == null) {
        return;
      }
      edit.clear();
      for (Map.Entry<String, ?> entry : sharedStore.getAll().entrySet()) {
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof String) {
          edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
          edit.putInt(key, ((Integer) value).intValue());
        } else if (value instanceof Long) {
          edit.putLong(key, ((Long) value).longValue());
        } else if (value instanceof Float) {
          edit.putFloat(key, ((Float) value).floatValue());
        } else if (value instanceof Boolean) {
          edit.putBoolean(key, ((Boolean) value).booleanValue());
        }
      }
      edit.commit();
    }
  }
}
