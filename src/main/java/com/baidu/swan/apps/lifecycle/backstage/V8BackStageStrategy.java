/*
 * Pauses and resumes the master's V8 JS engine for the backstage manager. Each call first rebinds
 * to the current engine and then forwards onPause or onResume to it. If no engine is bound, the
 * call does nothing.
 */
package com.baidu.swan.apps.lifecycle.backstage;

import com.baidu.swan.apps.core.master.SwanAppMasterContainer;
import com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime;
import com.baidu.swan.apps.engine.AiBaseV8Engine;

/**
 * v8 引擎暂停策略
 */
public class V8BackStageStrategy implements IBackStageStrategy {
    public AiBaseV8Engine mAiBaseV8Engine;

    @Override
    public void onPause() {
        bindV8Engine();
        if (mAiBaseV8Engine != null) {
            mAiBaseV8Engine.onPause();
        }
    }

    @Override
    public void onResume() {
        bindV8Engine();
        if (mAiBaseV8Engine != null) {
            mAiBaseV8Engine.onResume();
        }
    }

    private void bindV8Engine() {
        // A cached engine that is not destroyed is reused; a null or destroyed one triggers a
        // fresh lookup.
        if (mAiBaseV8Engine != null && !mAiBaseV8Engine.isDestroyed()) {
            return;
        }

        SwanAppMasterContainer masterContainer = SwanAppCoreRuntime.getInstance().getMasterContainer();
        if (masterContainer == null) {
            return;
        }
        // The master's JS container is taken only when it is a V8 engine; otherwise the field
        // keeps its previous value.
        if (masterContainer.getJSContainer() instanceof AiBaseV8Engine) {
            mAiBaseV8Engine = (AiBaseV8Engine) masterContainer.getJSContainer();
        }
    }
}
