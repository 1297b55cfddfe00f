/*
 * Handles a click on the settings screen's account entry by opening the Passport account center
 * for the signed-in account. onClick does not do the work directly. It builds an AspectJ join
 * point from the static part prepared in the class initializer and reports the click to
 * ViewClickAspect. It then passes FastClickAspect a closure whose run method calls onClickBody
 * with this listener, the view and the join point. onClickBody checks the session token before
 * starting the account center.
 */
package com.baidu.dict.activity;

import android.text.TextUtils;
import android.view.View;

import com.baidu.kc.framework.aop.fastclick.FastClickAspect;
import com.baidu.kc.statistics.internal.ViewClickAspect;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.dto.AccountCenterDTO;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 账号中心入口点击事件
 */
public class AccountClickListener implements View.OnClickListener {
    /**
     * Set by initStaticParts from the static initializer, before any instance exists, so onClick
     * always builds its join point from a prepared static part.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    private final SettingActivity activity;
    private final SapiAccount account;

    static {
        initStaticParts();
    }

    public AccountClickListener(SettingActivity activity, SapiAccount account) {
        this.activity = activity;
        this.account = account;
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ViewClickAspect.aspectOf().onClickView(view);
            FastClickAspect aspectOf = FastClickAspect.aspectOf();
            // The order this, view, join point must match the indices that OnClickClosure.run
            // casts and passes to onClickBody.
            Object[] objects = new Object[3];
            objects[0] = this;
            objects[1] = view;
            objects[2] = joinPoint;
            OnClickClosure onClickClosure = new OnClickClosure(objects);
            aspectOf.onFastClick(onClickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(AccountClickListener accountClickListener, View v, JoinPoint joinPoint) {
        // TextUtils.isEmpty treats null and empty alike, so an account without a session token
        // makes the click do nothing.
        if (!TextUtils.isEmpty(accountClickListener.account.bduss)) {
            AccountCenterDTO dto = new AccountCenterDTO();
            dto.bduss = accountClickListener.account.bduss;
            PassportSDK.getInstance().loadAccountCenter(new AccountCenterCallbackHandler(accountClickListener), dto);
        }
    }

    public static void initStaticParts() {
        Factory factory = new Factory("SettingActivity.java", AccountClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.baidu.dict.activity.SettingActivity$3", "android.view.View", "v", "", "void"), 440);
    }

    // passes any throwable from the click advice on unchanged, also checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...), and no value is
        // ever returned.
        throw (T) thrown;
    }
}
