/*
 * Builds a SapiConfiguration on AppConfig.application and starts the SAPI passport SDK through
 * SapiAccountManager, then optionally registers a global callback that refreshes AccountManager
 * after login. The first initPassport overload registers that callback and sets
 * AppConfig.loginType to 1. The second enables WeChat, Weibo and QQ fast login, ties face login to
 * AppConfig.isReleased, and does neither of those two steps. AppConfig.application must be set
 * before either overload is called.
 */
package com.baidu.kc.login;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.rxbus.RxBus;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.callback.GlobalCallback;
import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.FastLoginFeature;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;
import com.baidu.sapi2.utils.enums.Switch;

public class PassportSDKManager {
    public PassportSDKManager() {
    }

    public static void initPassport(String subAppId, String subAppKey, String productLineName, String sofireAppId, String sofireAppKey, String sofireAppProdId, int sofireAppAdapId) {
        SapiConfiguration sapiConfiguration = new SapiConfiguration.Builder(AppConfig.application)
                .setProductLineInfo(subAppId, subAppKey, productLineName)
                .setAgreeDangerousProtocol(false)
                .sofireSdkConfig(sofireAppId, sofireAppKey, sofireAppAdapId)
                .setRuntimeEnvironment(Domain.DOMAIN_ONLINE)
                .initialShareStrategy(LoginShareStrategy.CHOICE)
                .smsLoginConfig(new SapiConfiguration.SmsLoginConfig(Switch.ON, Switch.ON, Switch.ON))
                .customActionBar(true)
                .debug(false)
                .build();
        // The SDK is initialised before setGlobalCallback runs, so the callback is attached to an
        // already configured instance.
        SapiAccountManager.getInstance().init(sapiConfiguration);
        setGlobalCallback();
        AppConfig.loginType = 1;
    }

    public static void initPassport(String subAppId, String subAppKey, String productLineName, String sofireAppId, String sofireAppKey, int sofireAppAdapId, String wechatId, String qqId, String sinaKey, String sinaSecret) {
        SapiConfiguration sapiConfiguration = new SapiConfiguration.Builder(AppConfig.application)
                .setProductLineInfo(subAppId, subAppKey, productLineName)
                .setAgreeDangerousProtocol(false)
                .sofireSdkConfig(sofireAppId, sofireAppKey, sofireAppAdapId)
                .setRuntimeEnvironment(Domain.DOMAIN_ONLINE)
                .initialShareStrategy(LoginShareStrategy.CHOICE)
                .smsLoginConfig(new SapiConfiguration.SmsLoginConfig(Switch.ON, Switch.ON, Switch.ON))
                .customActionBar(true)
                .setSupportFaceLogin(AppConfig.isReleased)
                .setSupportPhoto(false)
                .fastLoginSupport(FastLoginFeature.TX_WEIXIN_SSO, FastLoginFeature.SINA_WEIBO_SSO, FastLoginFeature.TX_QQ_SSO)
                .wxAppID(wechatId)
                .qqAppID(qqId)
                .sinaAppID(sinaKey, sinaSecret)
                .debug(false)
                .build();
        SapiAccountManager.getInstance().init(sapiConfiguration);
    }

    public static void setGlobalCallback() {
        SapiAccountManager.setGlobalCallback(new GlobalCallback() {
            @Override
            public void onNeedInitPassSdk() {
            }

            @Override
            public void onLoginStatusChange() {
                // Reacts only when the SDK reports a logged-in user; status changes to logged out
                // pass through with no action.
                if (SapiAccountManager.getInstance().isLogin()) {
                    AccountManager accountManager = AccountManager.getInstance();
                    // If no AccountManager instance is available, the change is dropped.
                    if (accountManager != null) {
                        accountManager.updateAccountInfo();
                        // Checked again after updateAccountInfo, so key 1000 goes onto the RxBus
                        // only when the manager itself now reports a login.
                        if (accountManager.isLogin()) {
                            RxBus.getDefault().postKey(1000);
                        }
                    }
                }
            }
        });
    }

    /**
     * Both initPassport overloads build the configuration with this flag false; this call changes
     * it on the configuration already held by the SDK, so it belongs after initialisation.
     */
    public static void setAgreeDangerousProtocol(boolean bool) {
        SapiAccountManager.getInstance().getConfignation().setAgreeDangerousProtocol(bool);
    }
}
