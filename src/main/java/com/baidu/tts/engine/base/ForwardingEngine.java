/*
 * Base for the engine objects that an AbstractSynthesizer forwards to. Text, audio, phone, data,
 * listener and callback calls are handed to the matching methods of the owning DefaultEngine.
 * Start, pause, resume, stop, release and setConfig do nothing, and getError returns null.
 * Subclasses override only the calls whose behavior should differ.
 */
package com.baidu.tts.engine.base;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.engine.factory.SynthesizeListener;
import com.baidu.tts.engine.factory.synthesizer.EngineCallback;
import com.baidu.tts.params.AudioRequest;
import com.baidu.tts.params.PhoneRequest;
import com.baidu.tts.params.SynthConfig;
import com.baidu.tts.params.ValueHolder;

/**
 * 引擎状态的默认实现：数据类调用转交给所属引擎，其余调用为空操作
 *
 */
public abstract class ForwardingEngine implements Engine {

    /**
     * This is the owning engine, and every delegating method dereferences it, so constructing with
     * null makes those calls throw NullPointerException.
     */
    public DefaultEngine delegate;

    public ForwardingEngine(DefaultEngine engine) {
        this.delegate = engine;
    }

    /**
     * Passes the ForwardingEngine to the delegate's setCallback, not to doSetCallback as the
     * EngineCallback overload below does.
     */
    public void setCallback(ForwardingEngine callback) {
        delegate.setCallback(callback);
    }

    @Override
    public void setCallback(EngineCallback callback) {
        delegate.doSetCallback(callback);
    }

    @Override
    public void addListener(SynthesizeListener listener) {
        delegate.doAddListener(listener);

    }

    @Override
    public <T> void setData(T data) {
        delegate.doSetData(data);

    }


    /**
     * The status value returned by each send or queue method comes unchanged from the delegate.
     */
    @Override
    public int sendText(ValueHolder valueHolder) {
        return delegate.doSendText(valueHolder);
    }


    @Override
    public int sendAudio(AudioRequest audioRequest) {
        return delegate.doSendAudio(audioRequest);
    }

    @Override
    public int sendPhone(PhoneRequest phoneRequest) {
        return delegate.doSendPhone(phoneRequest);
    }

    @Override
    public int queueText(ValueHolder valueHolder) {
        return delegate.doQueueText(valueHolder);
    }

    /**
     * The lifecycle calls from here on are empty, so an engine object that does not override them
     * ignores them, and getError reports no error.
     */
    public void start() {

    };

    @Override
    public void setConfig(SynthConfig config) {

    }

    @Override
    public TtsError getError() {
        return null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {

    }

}
