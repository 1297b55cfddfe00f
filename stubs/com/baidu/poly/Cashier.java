/*
 * Stand-in for the Baidu poly cashier SDK (com.baidu.poly), which is not available here.
 * There is no cashier service: every payment ends unpaid.
 */
package com.baidu.poly;

import android.content.Context;
import android.os.Bundle;

import com.baidu.poly.wallet.paychannel.IChannelPay;

/** The poly cashier: it would show the order's pay channels and run the one chosen. */
public class Cashier {
    /** Result code of a payment that did not go through. */
    public static final int PAY_FAILED = 3;

    private final Context context;
    private final int env;
    private final boolean debug;

    private Cashier(Builder builder) {
        this.context = builder.context;
        this.env = builder.env;
        this.debug = builder.debug;
    }

    /** No cashier service can take the order, so the listener hears at once that it is unpaid. */
    public void pay(Context context, Bundle arguments, IChannelPay channelPay, PayResultListener listener) {
        if (listener != null) {
            listener.onResult(PAY_FAILED, "cashier unavailable");
        }
    }

    public abstract static class PayResultListener {
        public abstract void onResult(int statusCode, String msg);
    }

    public static class Builder {
        private Context context;
        private int env;
        private boolean debug;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder env(int env) {
            this.env = env;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Cashier build() {
            return new Cashier(this);
        }
    }
}
