/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import android.content.Context;

import com.baidu.sapi2.utils.enums.Domain;
import com.baidu.sapi2.utils.enums.FastLoginFeature;
import com.baidu.sapi2.utils.enums.LoginShareStrategy;
import com.baidu.sapi2.utils.enums.Switch;

/**
 * What the app sets up the SDK with. The product line, sofire, share and third-party keys only
 * matter to the real service, so the stand-in keeps the context and the protocol flag alone.
 */
public class SapiConfiguration {
    public final Context context;
    private boolean agreeDangerousProtocol;

    private SapiConfiguration(Builder builder) {
        this.context = builder.context;
        this.agreeDangerousProtocol = builder.agreeDangerousProtocol;
    }

    public void setAgreeDangerousProtocol(boolean agree) {
        this.agreeDangerousProtocol = agree;
    }

    public boolean isAgreeDangerousProtocol() {
        return agreeDangerousProtocol;
    }

    public static class SmsLoginConfig {
        public SmsLoginConfig(Switch showRegLink, Switch showSocialLogin, Switch showVoiceCode) {
        }
    }

    public static class Builder {
        private final Context context;
        private boolean agreeDangerousProtocol;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder setProductLineInfo(String tpl, String appId, String appSignKey) {
            return this;
        }

        public Builder setAgreeDangerousProtocol(boolean agree) {
            this.agreeDangerousProtocol = agree;
            return this;
        }

        public Builder sofireSdkConfig(String appKey, String secKey, int hostId) {
            return this;
        }

        public Builder setRuntimeEnvironment(Domain domain) {
            return this;
        }

        public Builder initialShareStrategy(LoginShareStrategy strategy) {
            return this;
        }

        public Builder smsLoginConfig(SmsLoginConfig config) {
            return this;
        }

        public Builder customActionBar(boolean custom) {
            return this;
        }

        public Builder setSupportFaceLogin(boolean support) {
            return this;
        }

        public Builder setSupportPhoto(boolean support) {
            return this;
        }

        public Builder fastLoginSupport(FastLoginFeature... features) {
            return this;
        }

        public Builder wxAppID(String id) {
            return this;
        }

        public Builder qqAppID(String id) {
            return this;
        }

        public Builder sinaAppID(String key, String secret) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public SapiConfiguration build() {
            return new SapiConfiguration(this);
        }
    }
}
