/*
 * Stateless single-instance RxJava Consumer whose accept forwards its Long to AntiSpam.initAsync,
 * giving AntiSpam a callback that runs init on a new thread.
 */
package com.baidu.kc.network.antispam;

import io.reactivex.rxjava3.functions.Consumer;

final class AntiSpamInitConsumer implements Consumer<Long> {

    static final AntiSpamInitConsumer INSTANCE = new AntiSpamInitConsumer();

    private AntiSpamInitConsumer() {
    }

    @Override
    public final void accept(Long timestamp) throws Throwable {
        AntiSpam.initAsync(timestamp);
    }
}
