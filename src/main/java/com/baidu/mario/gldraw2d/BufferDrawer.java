/*
 * Renders a list of textures off screen into one pixel buffer. The constructor builds one
 * TextureDrawer per TexDrawParams entry and creates a TargetPBuffer of the given size on the EGL
 * core of the main drawer. updateSurfaceDrawer tears the drawers down and rebuilds them, reusing
 * that same buffer object. Every per-drawer step (filter setup, filter update, frame drawing)
 * first makes the shared buffer current on that drawer's EGL core, so all GL work lands in one
 * target. Each method first offers the call to the static interceptor $ic and skips its own body
 * when the interceptor handles it.
 */
package com.baidu.mario.gldraw2d;

import android.util.Log;

import com.baidu.mario.gldraw2d.drawtarget.TargetPBuffer;
import com.baidu.mario.gldraw2d.filter.IFilter;
import com.baidu.mario.gldraw2d.models.BufferSize;
import com.baidu.mario.gldraw2d.params.TexDrawParams;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;

/**
 * <p>
 * 离屏绘制层
 * BufferDrawer声明了多个TextureDrawer，每个TextureDrawer负责单个纹理的渲染，同时声明一个TargetPBuffer
 * 绘制每个TextureDrawer前先将其EGL上下文切换到TargetPBuffer上，全部绘制完成后交换缓冲区
 * </p>
 */
public class BufferDrawer {

    /**
     * Log tag, set to the class's simple name in the static initializer unless the class-init
     * result has bit 1 of its flags set.
     */
    public static String TAG;
    /**
     * Static interceptor checked at the top of every method; while it is null every body runs as
     * written.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * 离屏绘制的纹理列表
     */
    public ArrayList<TextureDrawer> mTextureDrawerList;

    /**
     * 根绘制器纹理索引
     */
    public int mMainDrawIndex;

    /**
     * Off-screen target shared by all drawers; created once with a size, then only recreated in
     * place on updates, and nulled by releaseWindowBuffer.
     */
    public TargetPBuffer mTargetPBuffer;

    static {
        // When a class-init interceptor is registered it may supply $ic; if its result sets bit 1
        // of flags, initialisation finishes through invokePostClinit and TAG is not assigned here,
        // otherwise TAG gets the simple name.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1049237713, "Lcom/baidu/mario/gldraw2d/BufferDrawer;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1049237713, "Lcom/baidu/mario/gldraw2d/BufferDrawer;");
                } else {
                    TAG = BufferDrawer.class.getSimpleName();
                }
            } else {
                TAG = BufferDrawer.class.getSimpleName();
            }
        } else {
            TAG = BufferDrawer.class.getSimpleName();
        }
    }

    /**
     * 构造函数
     */
    public BufferDrawer(BufferSize bufferSize, ArrayList<TexDrawParams> texDrawParamsList) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = bufferSize;
            args[1] = texDrawParamsList;
            // If the interceptor sets bit 1 of flag, it runs the constructor body itself and the
            // initialisation below is skipped.
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // Index 0 means the first drawer owns the buffer when no entry is main-drawable; the
        // non-null bufferSize makes prepareInputWindowSurface create a new TargetPBuffer.
        this.mMainDrawIndex = 0;
        prepareInputWindowSurface(bufferSize, texDrawParamsList);
    }

    /**
     * 更新当前的切屏信息
     */
    public void updateSurfaceDrawer(ArrayList<TexDrawParams> texDrawParamsList) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048579, this, texDrawParamsList) != null) {
            return;
        }
        Log.d(TAG, "updateSurfaceDrawer !!!");
        // Needs a live drawer, because both fields are dereferenced without null checks, so it
        // must not follow releaseWindowBuffer. Only the EGL surface is released, because the
        // rebuild below passes a null size and calls recreate on this same buffer object.
        mTargetPBuffer.releaseEglSurface();
        for (TextureDrawer textureDrawer : mTextureDrawerList) {
            textureDrawer.release();
        }
        mTextureDrawerList.clear();
        prepareInputWindowSurface(null, texDrawParamsList);
    }

    /**
     * 更新滤镜
     */
    public void updateFilter(IFilter filter) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048578, this, filter) != null) {
            return;
        }
        for (TextureDrawer textureDrawer : mTextureDrawerList) {
            // The buffer is made current on each drawer's own EGL core before that drawer's filter
            // changes, and the same filter instance is handed to every drawer.
            mTargetPBuffer.makeCurrent(textureDrawer.getEglCore());
            textureDrawer.updateFilter(filter);
        }
    }

    /**
     * 准备输入绘制器的流
     */
    private void prepareInputWindowSurface(BufferSize bufferSize, ArrayList<TexDrawParams> texDrawParamsList) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(65538, this, bufferSize, texDrawParamsList) != null) {
            return;
        }
        // A null or empty list changes nothing here; after updateSurfaceDrawer that leaves no
        // drawers at all.
        if (null != texDrawParamsList && texDrawParamsList.size() != 0) {
            if (mTextureDrawerList == null) {
                mTextureDrawerList = new ArrayList<TextureDrawer>();
            } else {
                mTextureDrawerList.clear();
            }
            mMainDrawIndex = 0;

            for (int i = 0; i < texDrawParamsList.size(); i++) {
                try {
                    // A drawer whose construction throws is logged and skipped, so the drawer list
                    // can be shorter than the input and the main index refers to drawer positions.
                    TextureDrawer textureDrawer = new TextureDrawer(texDrawParamsList.get(i));
                    mTextureDrawerList.add(textureDrawer);
                    if (texDrawParamsList.get(i).isMainDrawable()) {
                        // The last main-drawable entry wins. If none is marked, the index
                        // stays 0.
                        mMainDrawIndex = mTextureDrawerList.size() - 1;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Guards get(mMainDrawIndex). Only when every drawer failed is the buffer neither
            // created nor recreated.
            if (mTextureDrawerList.size() > mMainDrawIndex) {
                // A non-null size means first construction and a new buffer; null means an update,
                // rebinding the existing buffer to the new main drawer's EGL core.
                if (null != bufferSize) {
                    mTargetPBuffer = new TargetPBuffer(mTextureDrawerList.get(mMainDrawIndex).getEglCore(), bufferSize);
                } else {
                    //复用输出层，这里相当于重新创建了绘制对象
                    mTargetPBuffer.recreate(mTextureDrawerList.get(mMainDrawIndex).getEglCore());
                }
            }
            for (TextureDrawer textureDrawer : mTextureDrawerList) {
                // Filters are set up only once the buffer exists, with it current on each drawer's
                // core.
                mTargetPBuffer.makeCurrent(textureDrawer.getEglCore());
                textureDrawer.setupFilter();
            }
        }
    }

    /**
     * 释放绘制层
     */
    public void releaseWindowBuffer() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048577, this) != null) {
            return;
        }
        // Releases the buffer before the drawers and nulls both fields, so a second call does
        // nothing.
        if (mTargetPBuffer != null) {
            mTargetPBuffer.release();
            mTargetPBuffer = null;
        }
        if (mTextureDrawerList != null) {
            for (TextureDrawer textureDrawer : mTextureDrawerList) {
                textureDrawer.release();
            }
            mTextureDrawerList.clear();
            mTextureDrawerList = null;
        }
    }

    public void frameAvailable() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        // Does nothing until a buffer and at least one drawer exist. Drawers draw in list order
        // into the same buffer, and a single swapBuffers after the loop publishes the result of
        // all of them.
        if (null != mTargetPBuffer) {
            if (null != mTextureDrawerList && mTextureDrawerList.size() != 0) {
                for (TextureDrawer textureDrawer : mTextureDrawerList) {
                    mTargetPBuffer.makeCurrent(textureDrawer.getEglCore());
                    textureDrawer.drawFrame();
                }
                mTargetPBuffer.swapBuffers();
            }
        }
    }
}
