/*
 * Exposes account operations to a JavaScript engine through @JavascriptInterface methods that take
 * a string argument, or none, and return a JSON string. Every method follows the same path: it
 * fetches or lazily creates its handler object in the shared mApis cache, asks SwanApiSafeUtils
 * whether the call must be intercepted, and asks MasterIsolationHelper whether the current JS
 * container must be blocked. Only then does it delegate to the handler and serialize the result.
 * Handlers stay cached for the life of this object, and the three login-related methods share one
 * LoginApi instance. Failures are rethrown directly, or, when DEBUG is set, logged and rethrown
 * later on the main thread.
 */
package com.baidu.swan.apps.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.webkit.JavascriptInterface;

import com.baidu.swan.apps.alliance.login.action.AllianceAccountApi;
import com.baidu.swan.apps.api.base.ISwanApiContext;
import com.baidu.swan.apps.api.base.SwanBaseApi;
import com.baidu.swan.apps.api.module.account.BaiduAccountApi;
import com.baidu.swan.apps.api.module.account.CheckSessionApi;
import com.baidu.swan.apps.api.module.account.LoginApi;
import com.baidu.swan.apps.api.module.account.OpenIdApi;
import com.baidu.swan.apps.api.result.ISwanApiResult;
import com.baidu.swan.apps.api.result.SwanApiResult;
import com.baidu.swan.apps.api.utils.SwanApiSafeUtils;
import com.baidu.swan.apps.core.master.isolation.MasterIsolationHelper;

import java.util.concurrent.ConcurrentHashMap;

public class SwanApi$$AccountV8Module {
  public static final String TAG = "Api-Base";
  /**
   * Copied from SwanBaseApi.DEBUG when the class loads, so a later change to that flag is not seen
   * here unless this field is assigned too. It turns on the call and result logs and switches the
   * catch blocks to the deferred main-thread rethrow.
   */
  public static boolean DEBUG = SwanBaseApi.DEBUG;
  /**
   * Handler cache keyed by fixed numeric strings. Entries are created on first use and never
   * removed here, so a handler keeps its state across calls, and methods that use the same key get
   * the same object.
   */
  public ConcurrentHashMap<String, Object> mApis;
  /**
   * Context given to every handler this module constructs, and queried for the JS container before
   * each delegated call.
   */
  public ISwanApiContext mSwanApiContext;

  public SwanApi$$AccountV8Module(ISwanApiContext swanApiContext) {
    mApis = new ConcurrentHashMap<>();
    mSwanApiContext = swanApiContext;
  }

  // Rethrows the original throwable unchanged, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the unchecked cast lets even a checked throwable leave without a throws
    // clause. The RuntimeException return type only lets callers write throw sneakyThrow(...) so
    // the compiler treats that statement as ending the method.
    throw (T) thrown;
  }

  /**
   * Returns one of four things: the interceptor's JSON, the code-1001 isolation JSON, the
   * handler's JSON, or an empty string. The empty string comes back when the handler returns null
   * or when an exception is caught with DEBUG set.
   */
  @JavascriptInterface
  public String checkSession(String string) {
    try {
      if (DEBUG)
        Log.d("Api-Base", "====================Account.checkSession[type:V8, v8 binding:false]====================");
      {
        Object object = mApis.get("1930258908");
        CheckSessionApi mObject;
        // A missing entry, or one holding another type, is replaced by a new CheckSessionApi, and
        // the put overwrites whatever was stored under this key.
        if (object == null || (!(object instanceof CheckSessionApi))) {
          mObject = new CheckSessionApi(mSwanApiContext);
          mApis.put("1930258908", mObject);
        } else {
          mObject = ((CheckSessionApi) object);
        }

        // First gate: when pair.first is true the handler is never called and pair.second is
        // serialized as is, so that branch expects pair.second to be non-null.
        Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(mObject, "swanAPI/checkSession");
        ISwanApiResult mISwanApiResult;
        if (pair.first) {
          mISwanApiResult = pair.second;
          return mISwanApiResult.toJsonString();
        } else {
          // Second gate, checked only after the first passes: if the JS container is intercepted
          // for this API name, the call ends with code 1001 instead of reaching the handler.
          if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.checkSession")) {
            mISwanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
            return mISwanApiResult.toJsonString();
          }
          mISwanApiResult = 
          
          mObject.checkSession(string);
          String mStr;
          // A null handler result becomes an empty string, the same value returned after a caught
          // exception with DEBUG set, so callers cannot tell these two cases apart by the return
          // value alone.
          if (mISwanApiResult == null) {
            mStr = "";
          } else {
            mStr = mISwanApiResult.toJsonString();
          }
          if (DEBUG)
            Log.d("Api-Base", "====================[[Account.checkSession[type:V8, v8 binding:false] result]]" + mStr);
          return mStr;
        }
      }
    } catch (Throwable exception) {
      if (DEBUG) {
        Log.e("Api-Base", "====================[[Account.checkSession[type:V8, v8 binding:false] with exception]]", exception);
        // With DEBUG set, the throwable is posted to the main looper and rethrown there. The
        // current call still returns an empty string, while the failure later escapes from the
        // Handler on the main thread as an uncaught exception.
        new Handler(Looper.getMainLooper()).post(
            new Runnable() {
              public void run() {
                throw sneakyThrow(exception);
              }
            }
        );
      } else {
        // Without DEBUG, the exception propagates straight back to whatever invoked this bridge
        // method.
        throw exception;
      }
      // Reached only in the DEBUG branch, after the rethrow has been scheduled.
      return "";
    }
  }

  /**
   * Uses the LoginApi cached under the same key as isLoginSync and login, so whichever of the
   * three runs first creates the instance that the others reuse.
   */
  @JavascriptInterface
  public String getLoginCode(String string) {
    try {
      if (DEBUG)
        Log.d("Api-Base", "====================Account.getLoginCode[type:V8, v8 binding:false]====================");
      {
        Object object = mApis.get("-1017914143");
        LoginApi mObject;
        if (object == null || (!(object instanceof LoginApi))) {
          mObject = new LoginApi(mSwanApiContext);
          mApis.put("-1017914143", mObject);
        } else {
          mObject = ((LoginApi) object);
        }

        Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(mObject, "swanAPI/getLoginCode");
        ISwanApiResult mISwanApiResult;
        if (pair.first) {
          mISwanApiResult = pair.second;
          return mISwanApiResult.toJsonString();
        } else {
          // The isolation check receives the name Account.getLoginCode, while the safety check
          // above uses swanAPI/getLoginCode; each gate has its own naming scheme.
          if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getLoginCode")) {
            mISwanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
            return mISwanApiResult.toJsonString();
          }
          mISwanApiResult = 
          
          mObject.getLoginCode(string);
          String mStr;
          if (mISwanApiResult == null) {
            mStr = "";
          } else {
            mStr = mISwanApiResult.toJsonString();
          }
          if (DEBUG)
            Log.d("Api-Base", "====================[[Account.getLoginCode[type:V8, v8 binding:false] result]]" + mStr);
          return mStr;
        }
      }
    } catch (Throwable exception) {
      if (DEBUG) {
        Log.e("Api-Base", "====================[[Account.getLoginCode[type:V8, v8 binding:false] with exception]]", exception);
        new Handler(Looper.getMainLooper()).post(
            new Runnable() {
              public void run() {
                throw sneakyThrow(exception);
              }
            }
        );
      } else {
        throw exception;
      }
      return "";
    }
  }

  /**
   * Delegates to a cached OpenIdApi under its own key; a null result from getOpenId yields an
   * empty string rather than a JSON error.
   */
  @JavascriptInterface
  public String getOpenId(String string) {
    try {
      if (DEBUG)
        Log.d("Api-Base", "====================Account.getOpenId[type:V8, v8 binding:false]====================");
      {
        Object object = mApis.get("1754780133");
        OpenIdApi mObject;
        if (object == null || (!(object instanceof OpenIdApi))) {
          mObject = new OpenIdApi(mSwanApiContext);
          mApis.put("1754780133", mObject);
        } else {
          mObject = ((OpenIdApi) object);
        }

        Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(mObject, "swanAPI/getOpenId");
        ISwanApiResult mISwanApiResult;
        if (pair.first) {
          mISwanApiResult = pair.second;
          return mISwanApiResult.toJsonString();
        } else {
          if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getOpenId")) {
            mISwanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
            return mISwanApiResult.toJsonString();
          }
          mISwanApiResult = 
          
          mObject.getOpenId(string);
          String mStr;
          if (mISwanApiResult == null) {
            mStr = "";
          } else {
            mStr = mISwanApiResult.toJsonString();
          }
          if (DEBUG)
            Log.d("Api-Base", "====================[[Account.getOpenId[type:V8, v8 binding:false] result]]" + mStr);
          return mStr;
        }
      }
    } catch (Throwable exception) {
      if (DEBUG) {
        Log.e("Api-Base", "====================[[Account.getOpenId[type:V8, v8 binding:false] with exception]]", exception);
        new Handler(Looper.getMainLooper()).post(
            new Runnable() {
              public void run() {
                throw sneakyThrow(exception);
              }
            }
        );
      } else {
        throw exception;
      }
      return "";
    }
  }

  /**
   * Delegates to AllianceAccountApi, the only handler here imported from outside the account
   * module package, cached under its own key.
   */
  @JavascriptInterface
  public String getUnionBDUSS(String string) {
    try {
      if (DEBUG)
        Log.d("Api-Base", "====================Account.getUnionBDUSS[type:V8, v8 binding:false]====================");
      {
        Object object = mApis.get("-343998465");
        AllianceAccountApi mObject;
        if (object == null || (!(object instanceof AllianceAccountApi))) {
          mObject = new AllianceAccountApi(mSwanApiContext);
          mApis.put("-343998465", mObject);
        } else {
          mObject = ((AllianceAccountApi) object);
        }

        Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(mObject, "swanAPI/getUnionBDUSS");
        ISwanApiResult mISwanApiResult;
        if (pair.first) {
          mISwanApiResult = pair.second;
          return mISwanApiResult.toJsonString();
        } else {
          if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.getUnionBDUSS")) {
            mISwanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
            return mISwanApiResult.toJsonString();
          }
          mISwanApiResult = 
          
          mObject.getUnionBDUSS(string);
          String mStr;
          if (mISwanApiResult == null) {
            mStr = "";
          } else {
            mStr = mISwanApiResult.toJsonString();
          }
          if (DEBUG)
            Log.d("Api-Base", "====================[[Account.getUnionBDUSS[type:V8, v8 binding:false] result]]" + mStr);
          return mStr;
        }
      }
    } catch (Throwable exception) {
      if (DEBUG) {
        Log.e("Api-Base", "====================[[Account.getUnionBDUSS[type:V8, v8 binding:false] with exception]]", exception);
        new Handler(Looper.getMainLooper()).post(
            new Runnable() {
              public void run() {
                throw sneakyThrow(exception);
              }
            }
        );
      } else {
        throw exception;
      }
      return "";
    }
  }

  /**
   * Takes no argument, so the handler's isBaiduAccountSync receives nothing from JavaScript, but
   * both gates still run first.
   */
  @JavascriptInterface
  public String isBaiduAccountSync() {
    try {
      if (DEBUG)
        Log.d("Api-Base", "====================Account.isBaiduAccountSync[type:V8, v8 binding:false]====================");
      {
        Object object = mApis.get("-337742792");
        BaiduAccountApi mObject;
        if (object == null || (!(object instanceof BaiduAccountApi))) {
          mObject = new BaiduAccountApi(mSwanApiContext);
          mApis.put("-337742792", mObject);
        } else {
          mObject = ((BaiduAccountApi) object);
        }

        Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(mObject, "swanAPI/isBaiduAccountSync");
        ISwanApiResult mISwanApiResult;
        if (pair.first) {
          mISwanApiResult = pair.second;
          return mISwanApiResult.toJsonString();
        } else {
          if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.isBaiduAccountSync")) {
            mISwanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
            return mISwanApiResult.toJsonString();
          }
          mISwanApiResult = 
          
          mObject.isBaiduAccountSync();
          String mStr;
          if (mISwanApiResult == null) {
            mStr = "";
          } else {
            mStr = mISwanApiResult.toJsonString();
          }
          if (DEBUG)
            Log.d("Api-Base", "====================[[Account.isBaiduAccountSync[type:V8, v8 binding:false] result]]" + mStr);
          return mStr;
        }
      }
    } catch (Throwable exception) {
      if (DEBUG) {
        Log.e("Api-Base", "====================[[Account.isBaiduAccountSync[type:V8, v8 binding:false] with exception]]", exception);
        new Handler(Looper.getMainLooper()).post(
            new Runnable() {
              public void run() {
                throw sneakyThrow(exception);
              }
            }
        );
      } else {
        throw exception;
      }
      return "";
    }
  }

  /**
   * Takes no argument and shares its LoginApi instance with login and getLoginCode, so any state
   * that instance holds after those calls is visible here.
   */
  @JavascriptInterface
  public String isLoginSync() {
    try {
      if (DEBUG)
        Log.d("Api-Base", "====================Account.isLoginSync[type:V8, v8 binding:false]====================");
      {
        Object object = mApis.get("-1017914143");
        LoginApi mObject;
        if (object == null || (!(object instanceof LoginApi))) {
          mObject = new LoginApi(mSwanApiContext);
          mApis.put("-1017914143", mObject);
        } else {
          mObject = ((LoginApi) object);
        }

        Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(mObject, "swanAPI/isLoginSync");
        ISwanApiResult mISwanApiResult;
        if (pair.first) {
          mISwanApiResult = pair.second;
          return mISwanApiResult.toJsonString();
        } else {
          // When this gate blocks the call, the LoginApi has already been created and cached
          // above, so the object exists even though it is never invoked.
          if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.isLoginSync")) {
            mISwanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
            return mISwanApiResult.toJsonString();
          }
          mISwanApiResult = 
          
          mObject.isLoginSync();
          String mStr;
          if (mISwanApiResult == null) {
            mStr = "";
          } else {
            mStr = mISwanApiResult.toJsonString();
          }
          if (DEBUG)
            Log.d("Api-Base", "====================[[Account.isLoginSync[type:V8, v8 binding:false] result]]" + mStr);
          return mStr;
        }
      }
    } catch (Throwable exception) {
      if (DEBUG) {
        Log.e("Api-Base", "====================[[Account.isLoginSync[type:V8, v8 binding:false] with exception]]", exception);
        new Handler(Looper.getMainLooper()).post(
            new Runnable() {
              public void run() {
                throw sneakyThrow(exception);
              }
            }
        );
      } else {
        throw exception;
      }
      return "";
    }
  }

  /**
   * Starts login through the shared LoginApi and returns whatever that handler reports straight
   * away; this method itself does not wait on anything.
   */
  @JavascriptInterface
  public String login(String string) {
    try {
      if (DEBUG)
        Log.d("Api-Base", "====================Account.login[type:V8, v8 binding:false]====================");
      {
        Object object = mApis.get("-1017914143");
        LoginApi mObject;
        if (object == null || (!(object instanceof LoginApi))) {
          mObject = new LoginApi(mSwanApiContext);
          mApis.put("-1017914143", mObject);
        } else {
          mObject = ((LoginApi) object);
        }

        Pair<Boolean, ISwanApiResult> pair = SwanApiSafeUtils.shouldInterceptApi(mObject, "swanAPI/login");
        ISwanApiResult mISwanApiResult;
        if (pair.first) {
          mISwanApiResult = pair.second;
          return mISwanApiResult.toJsonString();
        } else {
          if (MasterIsolationHelper.intercept(mSwanApiContext.getJSContainer(), "Account.login")) {
            mISwanApiResult = new SwanApiResult(1001, "illegal swanApp, intercept for preload/prefetch");
            return mISwanApiResult.toJsonString();
          }
          mISwanApiResult = 
          
          mObject.login(string);
          String mStr;
          if (mISwanApiResult == null) {
            mStr = "";
          } else {
            mStr = mISwanApiResult.toJsonString();
          }
          if (DEBUG)
            Log.d("Api-Base", "====================[[Account.login[type:V8, v8 binding:false] result]]" + mStr);
          return mStr;
        }
      }
    } catch (Throwable exception) {
      if (DEBUG) {
        Log.e("Api-Base", "====================[[Account.login[type:V8, v8 binding:false] with exception]]", exception);
        // The posted Runnable captures the caught throwable, which is effectively final, and
        // rethrows it later on the main thread.
        new Handler(Looper.getMainLooper()).post(
            new Runnable() {
              public void run() {
                throw sneakyThrow(exception);
              }
            }
        );
      } else {
        throw exception;
      }
      return "";
    }
  }

}
