/*
 * Holds one process-wide Retrofit/OkHttp setup and runs API calls through RxJava. init must run
 * first: it builds the singleton, which picks the base host, may start HTTP DNS, creates one
 * shared OkHttpClient with a cookie jar and parameter interceptor, and builds the APIService that
 * api() and start() return. The request helpers map each BaseModel response through
 * ResponseTransform and retry anti-spam failures. They deliver results on the Android main thread,
 * turn failures into ApiException callbacks, and report finished subscriptions to the listener
 * given to init.
 */
package com.baidu.kc.network;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.dict.network.model.APIService;
import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.conf.AppPreference;
import com.baidu.kc.log.KLogger;
import com.baidu.kc.login.AccountManager;
import com.baidu.kc.net.HttpBuilder;
import com.baidu.kc.net.httpdns.DnsHelper;
import com.baidu.kc.network.cookie.CookiesManager;
import com.baidu.kc.sp.SPHelper;
import com.baidu.kc.tools.utils.NetworkUtils;
import com.jakewharton.rxbinding4.widget.RxTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class HttpHelper {
    /**
     * Set only by init; getInstance and api throw while it is null, and RequestObserver reads its
     * watch listener when a request ends.
     */
    public static HttpHelper sInstance;
    /**
     * 重试次数
     */
    public static final int RETRY_TIME = 3;
    public APIService mService;
    public Retrofit mRetrofit;
    public OkHttpClient mOkHttpClient;
    /**
     * getInstance also refuses to return while this is null.
     */
    public OnWatchListener watch;
    /**
     * Read lazily by getOkHttpClient, so it must be assigned before the first Retrofit is built.
     */
    public boolean mEnableHttpDns;
    // 不同的路由，用不同的baseUrl，通过不同的Retrofit请求
    public Map<String, Retrofit> mRetrofitMap;
    public boolean mIsReleased;

    /**
     * Receives each finished request's Disposable and then its RequestObserver.
     */
    public interface OnWatchListener {
        void watch(Object target);
    }

    private HttpHelper(Context context, boolean isReleased, boolean enableHttpDns) {
        mRetrofitMap = new HashMap<>();
        mIsReleased = isReleased;
        mEnableHttpDns = enableHttpDns;
        // A saved host overrides AppConfig.host only in debug builds and only when non-empty; a
        // non-debug build always uses AppConfig.host.
        String host = SPHelper.getInstance().getString(AppPreference.DEBUG_HOST);

        if (!AppConfig.isDebug || TextUtils.isEmpty(host)) {
            host = AppConfig.host;
        }
        // HTTP DNS starts only when enabled and both the account id and secret are non-empty;
        // otherwise DnsHelper.init is never called.
        if (enableHttpDns && !TextUtils.isEmpty(AppConfig.httpDnsAccountID) && !TextUtils.isEmpty(AppConfig.httpDnsSecret)) {
            DnsHelper.getInstance().init(context, AppConfig.httpDnsAccountID, AppConfig.httpDnsSecret, host, AppConfig.kvxHost);
        }
        // Order matters: mRetrofitMap and mEnableHttpDns are assigned above because
        // buildHttpHelper stores into the map and the lazily created client reads the flag.
        mRetrofit = buildHttpHelper(host);
        mService = mRetrofit.create(APIService.class);
    }


    /**
     * Builds a Retrofit for serviceUrl on the shared client and caches it by URL; calling twice
     * with the same URL replaces the earlier map entry.
     */
    public Retrofit buildHttpHelper(String serviceUrl) {
        Retrofit retrofit = HttpBuilder.createRetrofit(serviceUrl, getOkHttpClient());
        mRetrofitMap.put(serviceUrl, retrofit);
        return retrofit;
    }

    /**
     * HEADERS level logs request and response lines plus headers but not bodies, writing each line
     * through KLogger under the HttpLogging tag.
     */
    public static void addLogInterceptor(OkHttpClient.Builder builder) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(s -> KLogger.d("HttpLogging", s));
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        builder.addInterceptor(logging);
    }

    /**
     * Returns the same service instance as api().
     */
    public APIService start() {
        return mService;
    }

    /**
     * Created on the first call and then reused, so every Retrofit built by buildHttpHelper shares
     * one client, cookie jar and interceptor chain.
     */
    public OkHttpClient getOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = HttpBuilder.createOkClient(this::addCookieJar, mEnableHttpDns);
        }
        return mOkHttpClient;
    }

    /**
     * Passed to HttpBuilder.createOkClient as a builder hook; adds the CookiesManager jar and a
     * ParamsInterceptor fed by a new ParamsBuilder.
     */
    private void addCookieJar(OkHttpClient.Builder builder) {
        builder.cookieJar(new CookiesManager()).addInterceptor(new ParamsInterceptor(new ParamsBuilder()));
    }

    /**
     * Replaces any earlier instance, so a second call builds a fresh client and service.
     */
    public static void init(Context context, boolean isReleased, OnWatchListener watchListener, boolean enableHttpDns) {
        HttpHelper.sInstance = new HttpHelper(context, isReleased, enableHttpDns);
        HttpHelper.sInstance.watch = watchListener;
    }

    public static boolean isSSLException(Throwable e) {
        // SSLHandshakeException extends SSLException, so this is true for any SSLException
        // subtype.
        return e instanceof SSLHandshakeException || e instanceof SSLException;
    }

    public static HttpHelper getInstance() {
        // Unlike api(), this also requires a watch listener.
        if (HttpHelper.sInstance == null || HttpHelper.sInstance.watch == null) {
            throw new IllegalStateException("Call HttpHelper.init(boolean,watch)  first");
        }
        return HttpHelper.sInstance;
    }

    public static APIService api() {
        if (HttpHelper.sInstance == null) {
            throw new IllegalStateException("Call HttpHelper.init(boolean) first");
        }

        return HttpHelper.sInstance.mService;
    }

    /**
     * Shared by both request helpers: turns results and failures into the success and error
     * callbacks, and on termination disposes itself and hands the disposable and itself to the
     * watch listener.
     */
    private static class RequestObserver<T> implements Observer {
        public Disposable disposable;
        public Consumer<T> success;
        public Consumer<ApiException> error;

        private RequestObserver(Consumer<T> success, Consumer<ApiException> error) {
            this.success = success;
            this.error = error;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Called during subscribe, so request can return this disposable right after
            // subscribing.
            this.disposable = d;
        }

        @Override
        public void onNext(Object o) {
            // An item that is itself a Throwable is treated as a failure rather than a result.
            if (o instanceof Throwable) {
                onError((Throwable) o);
                return;
            } else {
                // Exceptions thrown by the success callback are printed and swallowed, so they
                // never reach onError.
                try {
                    this.success.accept((T) o);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            KLogger.w("HttpHelper.request", "HttpHelper.request.onError()", e);

            try {
                // Every ApiException reaches the error callback; RE_LOGIN additionally shows a
                // toast, logs out and starts re-login first.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getLocalErrorCode() == ErrorCode.ERROR_WITH_MESSAGE) {
                        this.error.accept((ApiException) e);
                    } else if (((ApiException) e).getLocalErrorCode() == ErrorCode.RE_LOGIN) {
                        Toast.makeText(AppConfig.application, ErrorCode.RE_LOGIN.getErrorInfo(), Toast.LENGTH_LONG).show();
                        if (AccountManager.getInstance() != null) {
                            AccountManager.getInstance().logout();
                            AccountManager.getInstance().reLogin();
                        }
                        this.error.accept((ApiException) e);
                    } else {
                        this.error.accept((ApiException) e);
                    }
                } else {
                    // Any non-ApiException failure is replaced by a NETWORK_ERROR ApiException, so
                    // the callback never sees the original throwable.
                    this.error.accept(new ApiException(ErrorCode.NETWORK_ERROR));
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            } catch (Throwable e1) {
                e1.printStackTrace();
            } finally {
                // Runs even if the callback throws; with no disposable recorded, the listener is
                // not notified.
                if (disposable != null) {
                    disposable.dispose();
                    HttpHelper.sInstance.watch.watch(disposable);
                    HttpHelper.sInstance.watch.watch(this);
                }
            }
        }

        @Override
        public void onComplete() {
            if (this.disposable != null) {
                disposable.dispose();
                HttpHelper.sInstance.watch.watch(disposable);
                HttpHelper.sInstance.watch.watch(this);
            }
        }
    }

    /**
     * Only an ApiException with ANTISPAM_ERROR is retried; any other error goes straight to the
     * observer.
     */
    private static class AntiSpamRetryFilter implements io.reactivex.rxjava3.functions.Predicate<Throwable> {
        @Override
        public boolean test(Throwable throwable) throws Exception {
            return throwable instanceof ApiException && ((ApiException) throwable).getLocalErrorCode() == ErrorCode.ANTISPAM_ERROR;
        }
    }

    /**
     * Returns the disposable so the caller can cancel; both callbacks run on the main thread.
     */
    public static <T> Disposable request(Observable<BaseModel<T>> source, Consumer<T> success, Consumer<ApiException> error) {
        RequestObserver<T> o = new RequestObserver<>(success, error);
        // subscribeOn sits before retry, so each resubscription also runs on the io scheduler; an
        // anti-spam failure is retried at most RETRY_TIME times, then passed to onError.
        source.map(new ResponseTransform())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .retry(RETRY_TIME, new AntiSpamRetryFilter())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
        return o.disposable;
    }

    /**
     * Fires one request per settled text change of view; it returns nothing, so the subscription
     * is not handed back to the caller.
     */
    public static <T> void request(TextView view, Function<CharSequence, Observable<BaseModel<T>>> factory,
                                   Consumer<T> success, Consumer<ApiException> error) {
        RequestObserver<T> o = new RequestObserver<>(success, error);
        // Text must stay unchanged for 300 ms, and blank text or no network connection sends
        // nothing. switchMap drops the in-flight request when newer text arrives. Each inner
        // failure is reported through a fresh RequestObserver and then replaced by an empty
        // stream, so one failed lookup does not end the text-change subscription held by o.
        RxTextView
                .textChanges(view)
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter((io.reactivex.rxjava3.functions.Predicate<CharSequence>) charSequence -> (charSequence.toString().trim().length() > 0 && NetworkUtils.isNetworkConnected(AppConfig.application)))
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .switchMap(charSequence -> factory.apply(charSequence)
                        .map(new ResponseTransform())
                        .retry(3, new AntiSpamRetryFilter())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(e -> new RequestObserver<T>(success, error).onError((Throwable) e))
                        .onErrorResumeNext(e -> Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o);
    }
}
