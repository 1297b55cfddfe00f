/*
 * Offscreen pbuffer surface that keeps its size so recreate can rebuild the surface on another
 * EGLCore.
 */
package com.baidu.mario.gldraw2d.drawtarget;

import com.baidu.mario.gldraw2d.egl.EGLCore;
import com.baidu.mario.gldraw2d.egl.EGLSurfaceBase;
import com.baidu.mario.gldraw2d.models.BufferSize;

/**
 * pbuffer-target
 */
public class TargetPBuffer extends EGLSurfaceBase {

    public BufferSize mBufferSize;

    public TargetPBuffer(EGLCore eglCore, BufferSize bufferSize) {
        super(eglCore);
        createOffscreenSurface(bufferSize.getWidth(), bufferSize.getHeight());
        mBufferSize = bufferSize;
    }

    public void release() {
        releaseEglSurface();
    }

    /**
     * Swaps in the given EGLCore and builds a new offscreen surface with the size kept from
     * construction.
     */
    public void recreate(EGLCore eglCore) {
        mEGLCore = eglCore;
        createOffscreenSurface(mBufferSize.getWidth(),mBufferSize.getHeight());
    }
}
