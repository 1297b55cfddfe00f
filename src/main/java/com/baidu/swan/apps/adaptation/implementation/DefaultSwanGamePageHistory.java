/*
 * Default page-history hook for games: the notice that a fragment opened is accepted and ignored,
 * so no history is kept.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.ISwanGamePageHistory;
import com.baidu.swan.apps.model.SwanAppParam;

/**
 * 默认历史返回实现类
 */
public class DefaultSwanGamePageHistory implements ISwanGamePageHistory {
    @Override
    public void onFragmentOpened(SwanAppParam runtime, Context context) {

    }
}
