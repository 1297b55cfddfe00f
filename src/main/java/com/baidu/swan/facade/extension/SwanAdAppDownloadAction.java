/*
 * Registers the ad-page variant of the download action under its own route, reusing the parent's
 * download handling while answering false to the authorization question for every entity and app.
 */
package com.baidu.swan.facade.extension;

import com.baidu.searchbox.unitedscheme.UnitedSchemeEntity;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.scheme.UnitedSchemeSwanAppDispatcher;
import com.baidu.swan.apps.scheme.actions.SwanAppDownloadAction;

public class SwanAdAppDownloadAction extends SwanAppDownloadAction {

    /**
     * adPage 中调用SwanAppDownloadAction 时的action
     */
    public static final String ACTION_NAME = "installApp4Ad";

    public SwanAdAppDownloadAction(UnitedSchemeSwanAppDispatcher dispatcher) {
        // The route is the fixed prefix plus ACTION_NAME, giving "/swanAPI/installApp4Ad".
        super(dispatcher, "/swanAPI/" + ACTION_NAME);
    }

    @Override
    public boolean shouldAuthorized(UnitedSchemeEntity entity, SwanApp swanApp) {
        return false;
    }
}
