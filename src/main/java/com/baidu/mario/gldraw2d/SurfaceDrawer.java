/*
 * Renders a list of textures onto one window target built from a Surface, SurfaceTexture or
 * SurfaceHolder. The constructor builds one TextureDrawer per TexDrawParams entry and wraps the
 * surface object in a TargetSurface bound to the EGL core of the main drawer. updateSurfaceDrawer
 * releases the drawers and rebuilds them while recreating that same target. Filter setup, filter
 * updates and drawing each make the target current on a drawer's EGL core before touching that
 * drawer. frameAvailable draws every drawer with one timestamp under this object's monitor, wakes
 * any waiters, then stamps and swaps the target.
 */
package com.baidu.mario.gldraw2d;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.baidu.mario.gldraw2d.drawtarget.TargetSurface;
import com.baidu.mario.gldraw2d.filter.IFilter;
import com.baidu.mario.gldraw2d.params.TexDrawParams;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.ArrayList;
import java.util.List;

public class SurfaceDrawer {
    /**
     * Log tag, assigned the simple class name in the static initializer unless the class-init
     * result sets bit 1 of its flags.
     */
    public static String TAG;
    /**
     * Interceptor checked first in every method; when it returns a result the method's own body is
     * skipped.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Drawers in input order, minus any whose construction threw; null after releaseWindowSurface.
     */
    public List<TextureDrawer> mTextureDrawerList;

    /**
     * Set from the input index of the last main-drawable entry and 0 by default; selects the
     * drawer whose EGL core the target is built or recreated on.
     */
    public int mMainDrawIndex;

    /**
     * Null until a supported surface object is given and again after release; frameAvailable,
     * updateFilter, the setup loop and the size getters skip their work while it is null.
     */
    public TargetSurface mTargetSurface;

    static {
        // A registered class-init interceptor may supply $ic; if its result sets bit 1 of flags,
        // invokePostClinit finishes initialisation and TAG is not assigned here.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1185505912, "Lcom/baidu/mario/gldraw2d/SurfaceDrawer;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1185505912, "Lcom/baidu/mario/gldraw2d/SurfaceDrawer;");
                } else {
                    TAG = SurfaceDrawer.class.getSimpleName();
                }
            } else {
                TAG = SurfaceDrawer.class.getSimpleName();
            }
        } else {
            TAG = SurfaceDrawer.class.getSimpleName();
        }
    }

    public SurfaceDrawer(Object surfaceObject, List<TexDrawParams> texDrawParamsList) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = surfaceObject;
            args[1] = texDrawParamsList;
            // With bit 1 of flag set, the interceptor runs the constructor body itself and the
            // setup below is skipped.
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
        // A null surfaceObject here creates no target, because the recreate branch only acts on an
        // existing one.
        this.mMainDrawIndex = 0;
        prepareInputWindowSurface(surfaceObject, texDrawParamsList);
    }

    /**
     * 更新当前的切屏信息
     */
    public void updateSurfaceDrawer(List<TexDrawParams> texDrawParamsList) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, texDrawParamsList) != null) {
            return;
        }
        Log.d(TAG, "updateSurfaceDrawer !!!");
        // Requires a live drawer, since mTargetSurface and mTextureDrawerList are dereferenced
        // unguarded. Only the EGL surface is released, because the rebuild passes a null surface
        // object and recreates this same target on the new main drawer's core.
        mTargetSurface.releaseEglSurface();
        for (TextureDrawer textureDrawer : mTextureDrawerList) {
            textureDrawer.release();
        }
        mTextureDrawerList.clear();
        prepareInputWindowSurface(null, texDrawParamsList);
    }

    /**
     * 准备输入绘制器的流
     */
    private void prepareInputWindowSurface(Object surfaceObject, List<TexDrawParams> texDrawParamsList) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeLL(65538, this, surfaceObject, texDrawParamsList) != null) {
            return;
        }
        // A null or empty list leaves drawers, index and target untouched.
        if (null != texDrawParamsList && texDrawParamsList.size() != 0) {
            if (mTextureDrawerList == null) {
                mTextureDrawerList = new ArrayList<TextureDrawer>();
            } else {
                mTextureDrawerList.clear();
            }
            // mMainDrawIndex is not reset before this loop, so an update with no main-drawable
            // entry keeps the previous index. A drawer that throws is logged and left out of the
            // list.
            for (int i = 0; i < texDrawParamsList.size(); i++) {
                try {
                    TextureDrawer textureDrawer = new TextureDrawer(texDrawParamsList.get(i));
                    mTextureDrawerList.add(textureDrawer);
                    if (texDrawParamsList.get(i).isMainDrawable()) {
                        mMainDrawIndex = i;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Keeps the get calls below within the list when fewer drawers were built than the
            // index expects.
            if (mTextureDrawerList.size() > mMainDrawIndex) {
                if (null != surfaceObject) {
                    // Each supported type has its own TargetSurface constructor; any other object
                    // creates no target, and the setup loop then skips every drawer.
                    if (surfaceObject instanceof Surface) {
                        mTargetSurface = new TargetSurface(mTextureDrawerList.get(mMainDrawIndex).getEglCore(), (Surface)
                                surfaceObject, true);
                    } else if (surfaceObject instanceof SurfaceTexture) {
                        mTargetSurface = new TargetSurface(mTextureDrawerList.get(mMainDrawIndex).getEglCore(), (SurfaceTexture) surfaceObject);
                    } else if (surfaceObject instanceof SurfaceHolder) {
                        mTargetSurface = new TargetSurface(mTextureDrawerList.get(mMainDrawIndex).getEglCore(), (SurfaceHolder) surfaceObject);
                    }
                } else {
                    // A null surface object means an update: the existing target is rebound to the
                    // main drawer's EGL core, and without a target nothing is recreated.
                    if (null != mTextureDrawerList) {
                        TextureDrawer textureDrawer = mTextureDrawerList.get(mMainDrawIndex);
                        if (null != textureDrawer && null != mTargetSurface) {
                            mTargetSurface.recreate(textureDrawer.getEglCore());
                        }
                    }
                }
            }

            // The filter of each drawer is set up with the target current on that drawer's core.
            for (TextureDrawer textureDrawer : mTextureDrawerList) {
                if (null != mTargetSurface) {
                    mTargetSurface.makeCurrent(textureDrawer.getEglCore());
                    textureDrawer.setupFilter();
                }
            }
        }
    }

    /**
     * 更新滤镜
     */
    public void updateFilter(IFilter filter) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, filter) != null) {
            return;
        }
        for (TextureDrawer textureDrawer : mTextureDrawerList) {
            // The same filter instance goes to every drawer, each under its own current context.
            if (null != mTargetSurface) {
                mTargetSurface.makeCurrent(textureDrawer.getEglCore());
                textureDrawer.updateFilter(filter);
            }
        }
    }

    /**
     * 释放绘制层
     */
    public void releaseWindowSurface() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048579, this) != null) {
            return;
        }
        // Releases the target before the drawers and nulls both fields, so a repeated call does
        // nothing.
        if (mTargetSurface != null) {
            mTargetSurface.release();
            mTargetSurface = null;
        }
        if (mTextureDrawerList != null) {
            for (TextureDrawer textureDrawer : mTextureDrawerList) {
                textureDrawer.release();
            }
            mTextureDrawerList.clear();
            mTextureDrawerList = null;
        }
    }

    public void frameAvailable(long stamp) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeJ(1048576, this, stamp) != null) {
            return;
        }
        // Skips the frame while there is no target or no drawer.
        if (null != mTargetSurface) {
            if (null != mTextureDrawerList && mTextureDrawerList.size() != 0) {
                // Drawing runs under this object's monitor, and notifyAll wakes threads waiting on
                // it after every drawer has drawn; the stamp and swap happen after the lock is
                // released.
                synchronized (SurfaceDrawer.this) {
                    for (TextureDrawer textureDrawer : mTextureDrawerList) {
                        mTargetSurface.makeCurrent(textureDrawer.getEglCore());
                        textureDrawer.drawFrame(stamp);
                    }
                    notifyAll();
                }
                // The stamp passed to each drawer also becomes the target's presentation time, set
                // before swapBuffers so it applies to the frame being swapped.
                mTargetSurface.setPresentationTime(stamp);
                mTargetSurface.swapBuffers();
            }
        }
    }

    public int getSurfaceWidth() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return result.intValue;
            }
        }
        // Returns 0 when no target exists, such as after an unsupported surface object or after
        // release; getSurfaceHeight follows the same rule.
        if (null != mTargetSurface) {
            return mTargetSurface.getWidth();
        }
        return 0;
    }


    public int getSurfaceHeight() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.intValue;
            }
        }
        if (null != mTargetSurface) {
            return mTargetSurface.getHeight();
        }
        return 0;
    }
}
