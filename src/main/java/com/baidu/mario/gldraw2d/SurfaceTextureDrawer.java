/*
 * Draws one texture fed by a SurfaceTexture through a filter. Setup creates a GL texture of the
 * type given in TexDrawParams and builds the MVP matrix from the 2D draw parameters. It then
 * either wraps that texture in a new SurfaceTexture sized like the texture or moves a given
 * SurfaceTexture onto it, registers the frame listener, writes the texture id back into the params
 * and sets up the filter. Each draw latches the newest image, copies its transform into the filter
 * draw params and lets the filter render. attachToGLContext and updateTexImage act on the GL
 * context current on the calling thread.
 */
package com.baidu.mario.gldraw2d;

import android.graphics.SurfaceTexture;

import com.baidu.mario.gldraw2d.filter.BaseFilter;
import com.baidu.mario.gldraw2d.filter.IFilter;
import com.baidu.mario.gldraw2d.models.Target;
import com.baidu.mario.gldraw2d.params.Draw2DParams;
import com.baidu.mario.gldraw2d.params.TexDrawParams;
import com.baidu.mario.gldraw2d.utils.EGLUtils;
import com.baidu.mario.gldraw2d.utils.MatrixUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SurfaceTextureDrawer {
    /**
     * Interceptor consulted first in every method; a non-null result replaces the method's own
     * body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * 纹理持有对象
     */
    public SurfaceTexture mSurfaceTexture;
    /**
     * 纹理ID
     */
    public int mTextureId;

    /**
     * 滤镜
     */
    public IFilter mFilter;

    /**
     * 纹理绘制所需参数
     */
    public TexDrawParams mTexDrawParams;

    /**
     * 初始化
     */
    public SurfaceTextureDrawer(TexDrawParams texDrawParams,
                                SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        // Passes no SurfaceTexture, so setup creates a new one on the new texture.
        initParams(texDrawParams, onFrameAvailableListener);
    }

    public SurfaceTextureDrawer(SurfaceTexture surfaceTexture, TexDrawParams texDrawParams,
                                SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        // Moves an existing SurfaceTexture onto a newly created texture instead of making a new
        // one.
        initSurface(surfaceTexture, texDrawParams, onFrameAvailableListener);
    }

    /**
     * 获取SurfaceTexture
     */
    public SurfaceTexture getSurfaceTexture() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null interceptor result supplies the returned texture in place of the field;
            // getTextureId follows the same pattern.
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return (SurfaceTexture) result.objValue;
            }
        }
        return mSurfaceTexture;
    }

    /**
     * 获取纹理id
     */
    public int getTextureId() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return result.intValue;
            }
        }
        return mTextureId;
    }

    private void initParams(TexDrawParams texParam,
                            SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = texParam;
            args[1] = onFrameAvailableListener;
            // If the interceptor sets bit 1, it supplies initSurface's three arguments in
            // callArgs, and then runs the rest of the body itself.
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                Object[] callArgs = context.callArgs;
                initSurface((SurfaceTexture) callArgs[0], (TexDrawParams) callArgs[1],
                        (SurfaceTexture.OnFrameAvailableListener) callArgs[2]);
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Null SurfaceTexture selects the create-new branch in initSurface.
        initSurface(null, texParam, onFrameAvailableListener);
    }

    private void initSurface(SurfaceTexture surfaceTexture, TexDrawParams texDrawParams,
                             SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            context.initArgs = args;
            args[0] = surfaceTexture;
            args[1] = texDrawParams;
            args[2] = onFrameAvailableListener;
            // With bit 1 of flag set, the interceptor performs the whole setup and the code below
            // is skipped.
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        // -1 marks that no texture exists; with null params setup stops right after this, leaving
        // the SurfaceTexture, params and filter null.
        mTextureId = -1;
        if (null == texDrawParams) {
            return;
        }
        // Stored before the matrix step because prepareMVPMatrix and checkAndSetupFilter read
        // mTexDrawParams, not the argument.
        mTexDrawParams = texDrawParams;

        mTextureId = EGLUtils.createTexture(texDrawParams.getTexture().getType());

        //准备V、M、P矩阵
        prepareMVPMatrix();

        if (surfaceTexture == null) {
            // A new SurfaceTexture is bound to the new texture name, and its default buffer size
            // is set to the width and height of the params' texture.
            mSurfaceTexture = new SurfaceTexture(mTextureId);
            //设置默认缓冲区大小
            mSurfaceTexture.setDefaultBufferSize(mTexDrawParams.getTexture().getWidth(), mTexDrawParams
                    .getTexture().getHeight());
        } else {
            mSurfaceTexture = surfaceTexture;
            try {
                // A SurfaceTexture can be attached to only one GL texture at a time, so it is
                // detached first; a failure here, such as when it was not attached, is logged and
                // ignored.
                mSurfaceTexture.detachFromGLContext();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // If attaching throws, setup returns here with no listener registered and no
                // filter set up.
                mSurfaceTexture.attachToGLContext(mTextureId);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // The listener is optional; with null, no frame callback is registered.
        if (null != onFrameAvailableListener) {
            mSurfaceTexture.setOnFrameAvailableListener(onFrameAvailableListener);
        }

        //设置纹理返回参数
        mTexDrawParams.getTexture().setId(mTextureId);

        // The filter comes from the params, and checkAndSetupFilter replaces null with a
        // BaseFilter before setting it up.
        mFilter = mTexDrawParams.getFilter();
        checkAndSetupFilter(mFilter);
    }

    /**
     * 纹理绘制
     */
    public void drawSurfaceTexture(TexDrawParams texDrawParams) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048576, this, texDrawParams) != null) {
            return;
        }
        // Nothing to draw before a successful setup or after release.
        if (mSurfaceTexture == null) {
            return;
        }

        try {
            // Latches the newest frame into the texture; if that throws, the frame is skipped and
            // the filter is not called.
            mSurfaceTexture.updateTexImage();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // Fills the 16-float tex matrix of the passed params with the SurfaceTexture's transform.
        // These params, not mTexDrawParams, supply the drawable and the draw params the filter
        // renders with.
        mSurfaceTexture.getTransformMatrix(texDrawParams.getFilterDrawParams().getTexMatrix());

        mFilter.onDraw(texDrawParams.getDrawable2D(), texDrawParams.getFilterDrawParams());
    }

    /**
     * 更新滤镜
     */
    public void updaterFilter(IFilter filter) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, filter) != null) {
            return;
        }
        // The new filter is also stored in the params, and the old one is released before the new
        // one is set up.
        if (mTexDrawParams != null) {
            mTexDrawParams.setFilter(filter);
        }
        mFilter.release();

        checkAndSetupFilter(filter);
    }

    private void checkAndSetupFilter(IFilter filter) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(65538, this, filter) != null) {
            return;
        }
        // Null selects a default BaseFilter, so mFilter is non-null once this returns.
        if (null == filter) {
            mFilter = new BaseFilter();
        } else {
            mFilter = filter;
        }
        // Requires mTexDrawParams, whose texture and target the filter is set up against.
        mFilter.setup(mTexDrawParams.getTexture(), mTexDrawParams.getTarget());
    }

    /**
     * 准备M、V、P矩阵
     */
    private void prepareMVPMatrix() {
        // Rebuilds the MVP array held by the filter draw params in place: reset, then translate,
        // mirror, rotate and scale, applied in that order to the same array.
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(65539, this) != null) {
            return;
        }
        //准备M、V、P矩阵
        float[] mvpMatrix = mTexDrawParams.getFilterDrawParams().getMVPMatrix();
        //恢复MVP矩阵
        MatrixUtils.resetDraw2DMVP(mvpMatrix);
        //绘制效果属性
        Draw2DParams draw2DParams = mTexDrawParams.getDraw2DParams();
        //平移
        MatrixUtils.translateDraw2DMVP(mvpMatrix, draw2DParams.getTranslateX(), draw2DParams.getTranslateY());
        //镜像
        MatrixUtils.mirrorDraw2DMVP(mvpMatrix, draw2DParams.getMirrorType());
        //角度
        MatrixUtils.rotateDraw2DMVP(mvpMatrix, draw2DParams.getDrawDegree());
        //缩放
        if ((draw2DParams.getShowDegree() + 360) % 180 == 0) {
            //宽度不会改变
            MatrixUtils.scaleDraw2DMVP(mvpMatrix, mTexDrawParams.getTexture(), mTexDrawParams.getTarget(),
                    draw2DParams.getScaleType(),
                    draw2DParams.getEqualScale());
        } else {
            //宽高互换
            Target fixTarget = mTexDrawParams.getTarget().clone();
            // Reached when the show degree is not a multiple of 180. For example 90 gives
            // (90+360)%180 = 90 and -90 gives 270%180 = 90, while 0 and 180 both give 0 and keep
            // the target as is. Here width and height are swapped on the object returned by
            // clone(), so scaling fits the texture to the rotated target. Adding 360 keeps the
            // remainder non-negative for degrees down to -360.
            fixTarget.setWidth(mTexDrawParams.getTarget().getHeight());
            fixTarget.setHeight(mTexDrawParams.getTarget().getWidth());

            MatrixUtils.scaleDraw2DMVP(mvpMatrix, mTexDrawParams.getTexture(), fixTarget, draw2DParams.getScaleType(),
                    draw2DParams.getEqualScale());
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048579, this) != null) {
            return;
        }
        // Releases the SurfaceTexture and the filter and drops the params; the null checks make a
        // repeated call do nothing.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        if (mFilter != null) {
            mFilter.release();
            mFilter = null;
        }

        mTexDrawParams = null;
    }
}
