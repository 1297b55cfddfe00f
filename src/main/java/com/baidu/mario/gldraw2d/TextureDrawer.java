/*
 * Draws a source texture into a target through a filter, using an EGLCore created on the params'
 * EGL context and an MVP matrix kept in the params' filter draw params. Call setupFilter before
 * drawing, since drawFrame does nothing without a filter, then drawFrame for each frame and
 * release at the end. The matrix is built in the constructor and rebuilt per frame only when the
 * params ask for it.
 */
package com.baidu.mario.gldraw2d;

import com.baidu.mario.gldraw2d.egl.EGLCore;
import com.baidu.mario.gldraw2d.filter.BaseFilter;
import com.baidu.mario.gldraw2d.filter.IFilter;
import com.baidu.mario.gldraw2d.models.Target;
import com.baidu.mario.gldraw2d.params.Draw2DParams;
import com.baidu.mario.gldraw2d.params.TexDrawParams;
import com.baidu.mario.gldraw2d.utils.MatrixUtils;

/**
 * 实现对纹理的绘制，将Texture绘制到Target中
 */
public class TextureDrawer {

    public static String TAG = TextureDrawer.class.getSimpleName();
    public IFilter mFilter;
    public EGLCore mEGLCore;


    public TexDrawParams mTexDrawParams;

    public TextureDrawer(TexDrawParams texDrawParams) {
        mTexDrawParams = texDrawParams;
        mEGLCore = new EGLCore(texDrawParams.getEGLContext(), 1);
        prepareMVPMatrix();
    }

    public void setupFilter() {
        mFilter = mTexDrawParams.getFilter();
        checkAndSetupFilter(mFilter);
    }

    public EGLCore getEglCore() {
        return mEGLCore;
    }

    /**
     * 将源纹理绘制到Target中
     */
    public void drawFrame() {
        drawFrame(0);
    }

    /**
     * 将源纹理绘制到Target中
     *
     * @param timestamp 绘制需要的时间戳，部分Filter需要这个参数
     */
    public void drawFrame(long timestamp) {
        // A null filter means setupFilter has not run yet or release has already run, so the frame
        // is skipped.
        if (mFilter == null || mTexDrawParams == null) {
            return;
        }

        if (mTexDrawParams.isUpdateMVPEachFrame()) {
            prepareMVPMatrix();
        }

        // Zero means no timestamp, so the value already held in the filter draw params is kept.
        if (timestamp != 0) {
            mTexDrawParams.getFilterDrawParams().setTimestamp(timestamp);
        }

        mFilter.onDraw(mTexDrawParams.getDrawable2D(), mTexDrawParams.getFilterDrawParams());
    }

    public void updateFilter(IFilter filter) {
        if (mTexDrawParams != null) {
            mTexDrawParams.setFilter(filter);
        }

        // The old filter is released before the new one is set up, and a null argument falls back
        // to a BaseFilter.
        mFilter.release();
        checkAndSetupFilter(filter);
    }

    public TexDrawParams getTexDrawParams(){
        return mTexDrawParams;
    }

    public void release() {
        if (mFilter != null) {
            mFilter.release();
            // Fields are nulled so that a second release call does nothing.
            mFilter = null;
        }

        if (this.mEGLCore != null) {
            mEGLCore.release();
            mEGLCore = null;
        }
    }

    private void prepareMVPMatrix() {
        float[] mvpMatrix = mTexDrawParams.getFilterDrawParams().getMVPMatrix();

        // 需要重置，因为一帧一帧的绘制时MVP可能叠加
        MatrixUtils.resetDraw2DMVP(mvpMatrix);

        Draw2DParams draw2DParams = mTexDrawParams.getDraw2DParams();

        MatrixUtils.translateDraw2DMVP(mvpMatrix, draw2DParams.getTranslateX(), draw2DParams.getTranslateY());
        MatrixUtils.mirrorDraw2DMVP(mvpMatrix, draw2DParams.getMirrorType());
        MatrixUtils.rotateDraw2DMVP(mvpMatrix, draw2DParams.getDrawDegree());

        // Show angles that are multiples of 180 keep the target's orientation. For 90,
        // (90+360)%180 is 90, so scaling uses a copy with width and height swapped, and a
        // 1920x1080 target is scaled as 1080x1920.
        if ((draw2DParams.getShowDegree() + 360) % 180 == 0) {
            MatrixUtils.scaleDraw2DMVP(mvpMatrix, mTexDrawParams.getTexture(), mTexDrawParams.getTarget(), draw2DParams.getScaleType(), draw2DParams.getEqualScale());
        } else {
            // The target is cloned so the one in the params keeps its real size.
            Target target = mTexDrawParams.getTarget().clone();
            target.setWidth(mTexDrawParams.getTarget().getHeight());
            target.setHeight(mTexDrawParams.getTarget().getWidth());

            MatrixUtils.scaleDraw2DMVP(mvpMatrix, mTexDrawParams.getTexture(), target, draw2DParams.getScaleType(), draw2DParams.getEqualScale());
        }
    }

    private void checkAndSetupFilter(IFilter filter) {
        if (filter == null) {
            mFilter = new BaseFilter();
        } else {
            mFilter = filter;
        }
        mFilter.setup(mTexDrawParams.getTexture(), mTexDrawParams.getTarget());
    }
}
