/*
 * Keeps a presenter's Rx subscriptions in one CompositeDisposable and wraps HttpHelper requests
 * and throttled view clicks. Subscriptions added through subscribe or the two-argument bindClick
 * stay in mDisposables until unSubscribe disposes them all. After that, the composite disposes
 * anything added later straight away, so the presenter cannot be reused.
 */
package com.baidu.kc.framework.base;

import android.view.View;
import android.widget.TextView;

import com.baidu.kc.log.KLogger;
import com.baidu.kc.network.ApiException;
import com.baidu.kc.network.HttpHelper;
import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public class BasePresenter {
    public CompositeDisposable mDisposables;

    public BasePresenter() {
        mDisposables = new CompositeDisposable();
    }

    public void subscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public void unSubscribe() {
        mDisposables.dispose();
    }

    /**
     * The returned Disposable is not put into mDisposables, so a caller must pass it to subscribe
     * for unSubscribe to cancel it.
     */
    public <T> Disposable requestForResult(Observable<com.baidu.kc.network.BaseModel<T>> flowable, Consumer<T> successConsumer, Consumer<ApiException> errorConsumer) {
        return HttpHelper.request(flowable, successConsumer, errorConsumer);
    }

    /**
     * The Disposable is dropped, so unSubscribe cannot cancel this request.
     */
    public <T> void request(Observable<com.baidu.kc.network.BaseModel<T>> flowable, Consumer<T> successConsumer, Consumer<ApiException> errorConsumer) {
        requestForResult(flowable, successConsumer, errorConsumer);
    }

    /**
     * Nothing from this call is added to mDisposables.
     */
    public <T> void request(TextView textView, Function<CharSequence, Observable<com.baidu.kc.network.BaseModel<T>>> flowable, Consumer<T> successConsumer, Consumer<ApiException> errorConsumer) {
        HttpHelper.request(textView, flowable, successConsumer, errorConsumer);
    }

    public void bindClick(View view, final Consumer<Object> event) {
        // throttleFirst passes the first click and drops any others within 300 ms on the
        // main-thread clock. For example, taps at 0, 100 and 350 ms fire at 0 and 350.
        mDisposables.add(RxView.clicks(view).throttleFirst(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(event, throwable -> {
                    // An error is only logged, but it ends the stream, so later clicks on this
                    // view no longer fire.
                    String message = throwable.getMessage();
                    KLogger.w(BasePresenter.class, "View click catch:" + message);
                }));
    }

    /**
     * This overload uses the caller's composite, so unSubscribe does not end this binding.
     */
    public void bindClick(CompositeDisposable disposables, View view, final Consumer<Object> event) {
        disposables.add(RxView.clicks(view).throttleFirst(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(event, throwable -> KLogger.w("View click catch:" + throwable.getMessage())));

    }
}
