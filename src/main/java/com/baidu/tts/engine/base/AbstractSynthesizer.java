/*
 * Sits between callers and a swappable ForwardingEngine. Every control, configuration and send
 * call is forwarded to whatever object the engine field holds at that moment, so replacing that
 * object changes how the same calls behave. Synthesis events travel the other way: each notify
 * method stamps a SynthMessage with its event type and passes it to every non-null entry in
 * listeners. The engine field must be set through setCallback(ForwardingEngine) before any
 * forwarding call.
 */
package com.baidu.tts.engine.base;

import com.baidu.tts.aop.tts.TtsError;
import com.baidu.tts.constants.SynthEvent;
import com.baidu.tts.engine.factory.SynthesizeListener;
import com.baidu.tts.engine.factory.synthesizer.EngineCallback;
import com.baidu.tts.lifecycle.BaseEngine;
import com.baidu.tts.params.AudioRequest;
import com.baidu.tts.params.PhoneRequest;
import com.baidu.tts.params.SynthConfig;
import com.baidu.tts.params.SynthMessage;
import com.baidu.tts.params.ValueHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 将各项操作转发给当前的状态对象，并向监听者分发合成事件
 * 
 */
public abstract class AbstractSynthesizer extends BaseEngine implements Engine {

    public EngineCallback callback;

    /**
     * Volatile, so a thread calling a forwarding method sees the ForwardingEngine most recently
     * installed by another thread. Every forwarding method dereferences it, so a call made while
     * it is still null throws NullPointerException.
     */
    public volatile ForwardingEngine engine;

    public AbstractSynthesizer() {
        super();
    }

    public ForwardingEngine getEngine() {
        return engine;
    }

    /**
     * Despite its name, this installs the given object as the current engine, and later calls go
     * to it until it is replaced.
     */
    public void setCallback(ForwardingEngine engine) {
        this.engine = engine;

    }
    @Override
    public TtsError getLastError() {
        // Read from the current engine, so the result changes when the engine is swapped; the base
        // ForwardingEngine always returns null.
        TtsError ttsError = engine.getError();
        return ttsError;
    };

    @Override
    public void onStart() {
        engine.start();
    }

    @Override
    public void onPause() {
        engine.pause();
    }

    @Override
    public void onResume() {

        engine.resume();
    }

    @Override
    public void onStop() {

        engine.stop();
    }

    @Override
    public void onRelease() {

        engine.release();
    }

    /**
     * This overload passes the EngineCallback to the current engine rather than storing it in the
     * callback field of this object.
     */
    @Override
    public void setCallback(EngineCallback callback) {
        engine.setCallback(callback);

    }

    @Override
    public void addListener(SynthesizeListener listener) {

        // The listener is registered with the current engine, while the notify methods below walk
        // the listeners field of this object.
        engine.addListener(listener);
    }

    /**
     * Every notify method walks this list in insertion order. Null entries are skipped, and a
     * listener added twice is notified twice.
     */
    public List<SynthesizeListener> listeners = new ArrayList<SynthesizeListener>();

    @Override
    public void setData(Object obj) {
        engine.setData(obj);

    }

    @Override
    public void setConfig(SynthConfig config) {
        engine.setConfig(config);

    }

    @Override
    public int sendText(ValueHolder valueHolder) {
        return engine.sendText(valueHolder);
    }

    @Override
    public int queueText(ValueHolder valueHolder) {

        return engine.queueText(valueHolder);
    }

    @Override
    public int sendAudio(AudioRequest audioRequest) {

        return engine.sendAudio(audioRequest);
    }

    @Override
    public int sendPhone(PhoneRequest phoneRequest) {

        return engine.sendPhone(phoneRequest);
    }



    public void notifyStart(SynthMessage params) {
        // Start events are dropped while isRunning() reports false; data and finish events use the
        // same check.
        if (!isRunning()) {
            return;
        }

        // A null message is replaced by an empty SynthMessage, so each listener always receives a
        // non-null object with its event set.
        if (params == null) {
            params = new SynthMessage();
        }

        // The event is written onto the caller's own object, so a message reused across
        // notifications carries whichever event was set last.
        params.setEvent(SynthEvent.SYN_START);
        if (listeners != null) {
            for (SynthesizeListener synListener : listeners) {
                if (synListener == null) {
                    continue;
                }
                synListener.onSynthesizeStart(params);
            }
        }
    }

    public void notifyData(SynthMessage params) {
        if (!isRunning()) {
            return;
        }

        if (params == null) {
            params = new SynthMessage();
        }

        params.setEvent(SynthEvent.SYN_DATA);
        if (listeners != null) {
            for (SynthesizeListener synListener : listeners) {
                if (synListener == null) {
                    continue;
                }
                synListener.onSynthesizeData(params);
            }
        }

    }

    public void notifyFinish(SynthMessage params) {
        if (!isRunning()) {
            return;
        }

        if (params == null) {
            params = new SynthMessage();
        }

        params.setEvent(SynthEvent.SYN_FINISH);
        if (listeners != null) {
            for (SynthesizeListener synListener : listeners) {
                if (synListener == null) {
                    continue;
                }
                synListener.onSynthesizeFinish(params);
            }
        }

    }

    /**
     * Unlike start, data and finish, a stop event skips the isRunning() check, so listeners
     * receive it even when the engine is not running.
     */
    public void notifyStop(SynthMessage params) {

        if (params == null) {
            params = new SynthMessage();
        }

        params.setEvent(SynthEvent.SYN_STOP);
        if (listeners != null) {
            for (SynthesizeListener synListener : listeners) {
                if (synListener == null) {
                    continue;
                }
                synListener.onSynthesizeStop(params);
            }
        }

    }

    /**
     * Errors also skip the isRunning() check, so a failure is reported whatever the running state.
     */
    public void notifyError(SynthMessage params) {

        if (params == null) {
            params = new SynthMessage();
        }

        params.setEvent(SynthEvent.SYN_ERROR);
        if (listeners != null) {
            for (SynthesizeListener synListener : listeners) {
                if (synListener == null) {
                    continue;
                }
                synListener.onSynthesizeError(params);
            }
        }

    }

}
