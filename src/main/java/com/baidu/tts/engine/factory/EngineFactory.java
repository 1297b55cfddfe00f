/*
 * Hands out one shared factory and builds a new Engine per request. createEngine picks an online,
 * offline or mixed synthesizer by mode. It then wraps that synthesizer in a fresh DefaultEngine
 * with the synthesizer set as its callback.
 */
package com.baidu.tts.engine.factory;

import com.baidu.tts.constants.EngineMode;
import com.baidu.tts.engine.base.DefaultEngine;
import com.baidu.tts.engine.base.Engine;
import com.baidu.tts.engine.factory.synthesizer.EngineCallback;
import com.baidu.tts.engine.factory.synthesizer.MixSynthesizer;
import com.baidu.tts.engine.factory.synthesizer.OfflineSynthesizer;
import com.baidu.tts.engine.factory.synthesizer.OnlineSynthesizer;

/**
 * 创建引擎实现类
 * 
 */
public class EngineFactory {

    /**
     * Volatile, so the double-checked locking in getInstance never publishes a partly built
     * factory to another thread.
     */
    public static volatile EngineFactory instance = null;

    private EngineFactory() {
    }

    public static EngineFactory getInstance() {
        // The unsynchronized check keeps calls lock-free once the factory exists. The second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (EngineFactory.class) {
                if (instance == null) {
                    instance = new EngineFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Each call returns a new engine, so callers share no engine state through the factory. A mode
     * with no matching case returns null, and a null mode makes the switch throw
     * NullPointerException.
     */
    public Engine createEngine(EngineMode engineMode) {

        Engine engine = null;

        switch (engineMode) {
            case ONLINE:
                engine = createOnlineEngine();
                break;
            case OFFLINE:
                engine = createOfflineEngine();
                break;
            case MIX:
                engine = createMixEngine();
                break;
            default:
                break;
        }

        return engine;
    }

    private Engine createOnlineEngine() {
        return buildEngine(new OnlineSynthesizer());
    }

    private Engine createOfflineEngine() {
        return buildEngine(new OfflineSynthesizer());
    }

    private Engine createMixEngine() {
        return buildEngine(new MixSynthesizer());
    }

    /**
     * The three modes differ only in the synthesizer passed here, which the new DefaultEngine
     * receives as its EngineCallback.
     */
    private Engine buildEngine(EngineCallback engineCallback) {
        Engine defaultEngine = new DefaultEngine();
        defaultEngine.setCallback(engineCallback);
        return defaultEngine;
    }

}
