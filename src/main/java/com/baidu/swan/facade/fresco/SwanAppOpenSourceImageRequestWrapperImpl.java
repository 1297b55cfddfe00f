/*
 * Supplies Fresco with a RequestListener by wrapping the given ImageRequestListener in a new
 * OpenSourceImageRequestWrapper on each call.
 */
package com.baidu.swan.facade.fresco;

import com.baidu.swan.apps.core.prefetch.image.fresco.ISwanAppImageRequestWrapper;
import com.baidu.swan.apps.core.prefetch.image.fresco.ImageRequestListener;
import com.facebook.imagepipeline.listener.RequestListener;

public class SwanAppOpenSourceImageRequestWrapperImpl implements ISwanAppImageRequestWrapper {
    @Override
    public RequestListener getRequestListener(ImageRequestListener listener) {
        // A null listener is accepted; the wrapper then ignores every event.
        return new OpenSourceImageRequestWrapper(listener);
    }
}
