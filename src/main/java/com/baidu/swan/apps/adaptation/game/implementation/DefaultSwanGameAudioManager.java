/*
 * Implements the game audio manager with fixed answers: no converted source, no audio directory,
 * and never in the background.
 */
package com.baidu.swan.apps.adaptation.game.implementation;

import com.baidu.swan.apps.adaptation.game.interfaces.ISwanGameAudioManager;

import java.net.MalformedURLException;

/**
 * swan game
 */
public class DefaultSwanGameAudioManager implements ISwanGameAudioManager {

    /**
     * MalformedURLException is declared but never thrown; any source, null included, yields null.
     */
    @Override
    public String convertSrc(String source) throws MalformedURLException {
        return null;
    }

    @Override
    public String getAudioDir() {
        return null;
    }

    @Override
    public boolean isGameBackground() {
        return false;
    }
}
