/*
 * Adapts Fresco's RequestListener to ImageRequestListener. Start, success, failure and
 * cancellation of a whole request are forwarded to the wrapped listener. Producer-level callbacks
 * are ignored. Each forward checks for a null listener first, so with no listener all events are
 * dropped.
 */
package com.baidu.swan.facade.fresco;

import com.baidu.swan.apps.core.prefetch.image.fresco.ImageRequestListener;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Map;

/**
 * 开源Fresco统计
 */
public final class OpenSourceImageRequestWrapper implements RequestListener {
    /**
     * Public and mutable, and it may be null; it is read afresh on each event, so reassigning it
     * redirects later callbacks.
     */
    public ImageRequestListener requestListener;

    public OpenSourceImageRequestWrapper(ImageRequestListener requestListener) {
        this.requestListener = requestListener;
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        if (requestListener != null) {
            requestListener.onStart(request);
        }
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        if (requestListener != null) {
            requestListener.onSuccess(request);
        }
    }

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        // The failure's Throwable is passed on unchanged together with the request.
        if (requestListener != null) {
            requestListener.onFailed(request, throwable);
        }
    }

    @Override
    public void onRequestCancellation(String requestId) {
        // Fresco reports cancellation with only the request id, so the listener gets that id, not
        // an ImageRequest.
        if (requestListener != null) {
            requestListener.onCancel(requestId);
        }
    }

    /**
     * Producer events are dropped on purpose; only whole-request outcomes reach the wrapped
     * listener.
     */
    @Override
    public void onProducerEvent(String requestId, String producerName, String eventName) {

    }

    @Override
    public void onProducerStart(String requestId, String producerName) {

    }

    @Override
    public void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithFailure(String requestId, String producerName, Throwable t, Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithCancellation(String requestId, String producerName, Map<String, String> extraMap) {

    }

    /**
     * Returning false tells Fresco this listener needs no producer extra map, so none is built for
     * it.
     */
    @Override
    public boolean requiresExtraMap(String requestId) {
        return false;
    }
}
