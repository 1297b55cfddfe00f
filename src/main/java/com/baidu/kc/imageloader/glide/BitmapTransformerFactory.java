/*
 * Image transformations for the Glide loader: rounded corners, a rounded outline, a color tint, a
 * center-cropped circle, a downsampled blur and a drawable mask. Each type takes a source bitmap
 * and draws it onto a new ARGB or pooled bitmap through a Canvas and Paint, usually with a
 * BitmapShader. The Glide-facing types hand the result back wrapped by BitmapResource.obtain so it
 * can return to the pool. Every constructor, method and static initializer first checks a static
 * Interceptable field named $ic. When that field is set and its call returns a result or takes
 * over construction, the shown body is skipped.
 */
package com.baidu.kc.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import com.baidu.kc.tools.utils.RSBlur;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Only a holder for the nested static transformation types; it keeps no state and its own
 * constructor does nothing unless the interceptor runs.
 */
public class BitmapTransformerFactory {
    /**
     * Static hook consulted at the start of every constructor and method; while it is null, each
     * body runs exactly as written.
     */
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;

    public BitmapTransformerFactory() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int newFlag = newInitContext.flag;
            // Bit 1 of the flag means the interceptor has taken over construction: it gets this
            // instance through thisArg, runs its own init body, and the constructor returns before
            // any shown field setup.
            if ((newFlag & 1) != 0) {
                int newFlag2 = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    /**
     * Rounds selected corners of the source bitmap by filling a rounded-rect path with a clamped
     * BitmapShader of the source, leaving the cut-off corners transparent.
     */
    public static class RoundTransformation extends BitmapTransformation {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public BitmapPool mBitmapPool;
        /**
         * Corner radius in pixels, used for both the x and y radius of every enabled corner.
         */
        public int mRadius;

        /**
         * 15 sets all four corner bits (1+2+4+8), so by default every corner is rounded.
         */
        public int cornerTye = 15;

        public RoundTransformation(int radius) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {Integer.valueOf(radius)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            this.mRadius = radius;
        }

        // Corner bits: 1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right; a value with none of them is ignored.
        public void setCornerTye(int cornerTye) {
            Interceptable interceptable = $ic;
            // A non-null return from the interceptor means it handled the call, so the assignment
            // below is skipped.
            if (interceptable == null || interceptable.invokeI(1048576, this, cornerTye) == null) {
                // Only the low four bits are tested: 16 is rejected because it has none of them,
                // while 17 is stored as is and rounds only the top-left corner, since higher bits
                // are never read.
                if ((cornerTye & 15) == 0) {
                    return;
                }
                this.cornerTye = cornerTye;
            }
        }

        /**
         * The output has the source's own size; the requested width and height are not used, so
         * any scaling must happen before this transformation.
         */
        @Override // com.bumptech.glide.load.resource.bitmap.BitmapTransformation
        public Bitmap transform(BitmapPool pool, Bitmap toTransform, int width, int height) {
            InterceptResult invokeLLII;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeLLII = interceptable.invokeLLII(1048577, this, pool, toTransform, width, height)) != null) {
                return (Bitmap) invokeLLII.objValue;
            }
            // A null source gives a null result rather than an exception.
            if (toTransform == null) {
                return null;
            }
            // Tries to reuse a pooled ARGB_8888 bitmap of the same size, and creates a new one
            // only when the pool returns null.
            Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }
            int mWidth = toTransform.getWidth();
            int mHeight = toTransform.getHeight();
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // CLAMP on both axes means edge pixels repeat if the shape ever extends past the
            // source, though here the rect matches the source exactly.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            drawRoundRect(canvas, paint, mWidth, mHeight);
            return result;
        }

        /**
         * Builds one path over the whole bitmap with a per-corner radius chosen from cornerTye and
         * fills it with the shader paint, so only pixels inside the path are copied.
         */
        private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeCommon(65537, this, new Object[]{canvas, paint, Float.valueOf(width), Float.valueOf(height)}) == null) {
                RectF rectF = new RectF(0.0f, 0.0f, width, height);
                Path path = new Path();
                float f = 0.0f;
                // Path.addRoundRect reads the array as x,y radius pairs in the order top-left,
                // top-right, bottom-right, bottom-left. That is why indices 4-5 test bit 8 and
                // indices 6-7 test bit 4. For example, radius 10 with cornerTye 5 gives
                // {10,10,0,0,0,0,10,10}, rounding only the left side.
                float[] radii = new float[8];
                radii[1] = (this.cornerTye & 1) == 0 ? 0.0f : (float) this.mRadius;
                radii[0] = (this.cornerTye & 1) == 0 ? 0.0f : (float) this.mRadius;
                radii[3] = (this.cornerTye & 2) == 0 ? 0.0f : (float) this.mRadius;
                radii[2] = (this.cornerTye & 2) == 0 ? 0.0f : (float) this.mRadius;
                radii[5] = (this.cornerTye & 8) == 0 ? 0.0f : (float) this.mRadius;
                radii[4] = (this.cornerTye & 8) == 0 ? 0.0f : (float) this.mRadius;
                // f is always 0, so a disabled bottom-left corner gets a zero radius just like the
                // branches above.
                radii[7] = (this.cornerTye & 4) != 0 ? (float) this.mRadius : f;
                radii[6] = (this.cornerTye & 4) != 0 ? (float) this.mRadius : f;
                path.addRoundRect(rectF, radii, Path.Direction.CW);
                canvas.drawPath(path, paint);
            }
        }

        @Override // com.bumptech.glide.load.Transformation
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048578, this, messageDigest) == null) {
                // The key string has the form "<class name>:<radius>:<corner bits>", for example
                // "...RoundTransformation:10:15". Two instances therefore share a disk cache entry
                // only when both radius and corner choice match.
                messageDigest.update((getClass().getName() + ":" + mRadius + ":" + cornerTye)
                    .getBytes(Key.CHARSET));
            }
        }
    }

    /**
     * Draws a rounded-rect outline of the source image: a stroke-style paint with a BitmapShader,
     * so only a band along the rounded border is painted and the inside stays empty.
     */
    public static class StrokeTransformation implements Transformation<Bitmap> {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public BitmapPool mBitmapPool;
        public int mRadius;
        public int mStrokeColor;
        public int mStrokeWidth;

        /**
         * Public entry point; the pool comes from the Glide instance for this context, via
         * initWithContext.
         */
        public StrokeTransformation(Context context, int radius, int strokeColor, int strokeWidth) {
            initWithContext(context, radius, strokeColor, strokeWidth);
        }

        /**
         * Takes an explicit pool instead of looking one up from a Context.
         */
        private StrokeTransformation(BitmapPool pool, int radius, int strokeColor, int strokeWidth) {
            initFields(pool, radius, strokeColor, strokeWidth);
        }

        @Override // com.bumptech.glide.load.Transformation
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            InterceptResult invokeLLII;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeLLII = interceptable.invokeLLII(1048576, this, context, resource, outWidth, outHeight)) != null) {
                return (Resource) invokeLLII.objValue;
            }
            // Works at the source's own size; outWidth and outHeight are ignored.
            Bitmap source = resource.get();
            int mWidth = source.getWidth();
            int mHeight = source.getHeight();
            Bitmap result = this.mBitmapPool.get(mWidth, mHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            // With a shader set, Android paints the stroke from the image pixels, so this color
            // contributes only its alpha.
            paint.setColor(this.mStrokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth((float) this.mStrokeWidth);
            // The stroke is centered on the rect edge, so about half of it falls outside the
            // bitmap. For example, a stroke width of 8 leaves roughly a 4 px visible band.
            drawRoundRect(canvas, paint, mWidth, mHeight);
            // Wraps the new bitmap so Glide can hand it back to mBitmapPool when the resource is
            // released.
            return BitmapResource.obtain(result, this.mBitmapPool);
        }

        private void drawRoundRect(Canvas canvas, Paint paint, float width, float height) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeCommon(65538, this, new Object[]{canvas, paint, Float.valueOf(width), Float.valueOf(height)}) == null) {
                RectF rectF = new RectF(0.0f, 0.0f, width, height);
                // The same radius is used on both axes, so all four corners get circular arcs.
                int radius = this.mRadius;
                canvas.drawRoundRect(rectF, (float) radius, (float) radius, paint);
            }
        }

        @Override // com.bumptech.glide.load.Transformation
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            Interceptable interceptable = $ic;
            if (interceptable == null) {
                return;
            }
            if (interceptable.invokeL(1048577, this, messageDigest) != null) {
            }
        }

        /**
         * Constructor helper. When the interceptor takes over, it supplies callArgs as pool,
         * radius, color and width, which go straight to initFields. Otherwise the pool is fetched
         * from Glide for the given context.
         */
        private void initWithContext(Context context, int radius, int strokeColor, int strokeWidth) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, Integer.valueOf(radius), Integer.valueOf(strokeColor), Integer.valueOf(strokeWidth)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                Object[] objArr2 = newInitContext.callArgs;
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    initFields((BitmapPool) objArr2[0], ((Integer) objArr2[1]).intValue(), ((Integer) objArr2[2]).intValue(), ((Integer) objArr2[3]).intValue());
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            initFields(Glide.get(context).getBitmapPool(), radius, strokeColor, strokeWidth);
        }

        /**
         * Single place where the four fields are assigned, unless the interceptor's init body
         * replaces it.
         */
        private void initFields(BitmapPool pool, int radius, int strokeColor, int strokeWidth) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {pool, Integer.valueOf(radius), Integer.valueOf(strokeColor), Integer.valueOf(strokeWidth)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65537, newInitContext);
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65537, newInitContext);
                    return;
                }
            }
            this.mBitmapPool = pool;
            this.mRadius = radius;
            this.mStrokeColor = strokeColor;
            this.mStrokeWidth = strokeWidth;
        }
    }

    /**
     * Tints the source with one solid color while keeping the source's alpha shape.
     */
    public static class ColorFilterTransformation implements Transformation<Bitmap> {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public BitmapPool mBitmapPool;
        public int mColor;

        /**
         * Here color is a color resource id; initWithContext resolves it to an ARGB value through
         * the context's resources.
         */
        public ColorFilterTransformation(Context context, int color) {
            initWithContext(context, color);
        }

        /**
         * Unlike the public constructor, this one stores color as given, so it expects an already
         * resolved ARGB value.
         */
        private ColorFilterTransformation(BitmapPool pool, int color) {
            initFields(pool, color);
        }

        @Override // com.bumptech.glide.load.Transformation
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            InterceptResult invokeLLII;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeLLII = interceptable.invokeLLII(1048576, this, context, resource, outWidth, outHeight)) != null) {
                return (Resource) invokeLLII.objValue;
            }
            Bitmap source = resource.get();
            int mWidth = source.getWidth();
            int mHeight = source.getHeight();
            // Keeps the source's bitmap config so the tint does not change the pixel format;
            // getConfig can return null, in which case ARGB_8888 is used.
            Bitmap result = this.mBitmapPool.get(mWidth, mHeight, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // SRC_ATOP paints the tint color only where the source has pixels, using the source
            // alpha. An opaque red tint turns every visible pixel red and leaves transparent
            // pixels transparent.
            paint.setColorFilter(new PorterDuffColorFilter(this.mColor, PorterDuff.Mode.SRC_ATOP));
            // The source is drawn once at the origin at full size; no scaling happens, since
            // result has the same dimensions.
            canvas.drawBitmap(source, 0.0f, 0.0f, paint);
            return BitmapResource.obtain(result, this.mBitmapPool);
        }

        @Override // com.bumptech.glide.load.Transformation
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            Interceptable interceptable = $ic;
            if (interceptable == null) {
                return;
            }
            if (interceptable.invokeL(1048577, this, messageDigest) != null) {
            }
        }

        private void initWithContext(Context context, int color) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, Integer.valueOf(color)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                Object[] objArr2 = newInitContext.callArgs;
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    initFields((BitmapPool) objArr2[0], ((Integer) objArr2[1]).intValue());
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            // getColor turns the resource id into an ARGB int before it is stored in mColor.
            initFields(Glide.get(context).getBitmapPool(), context.getResources().getColor(color));
        }

        private void initFields(BitmapPool pool, int color) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {pool, Integer.valueOf(color)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65537, newInitContext);
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65537, newInitContext);
                    return;
                }
            }
            this.mBitmapPool = pool;
            this.mColor = color;
        }
    }

    /**
     * Center-crops the source to its largest square and draws it as a circle, leaving the outside
     * corners transparent.
     */
    public static class CircleTransform implements Transformation<Bitmap> {
        public static Interceptable $ic;
        public transient FieldHolder $fh;
        public BitmapPool mBitmapPool;

        public CircleTransform(Context context) {
            initWithContext(context);
        }

        /**
         * Lets callers pass a pool directly instead of resolving one through Glide.
         */
        public CircleTransform(BitmapPool pool) {
            initFields(pool);
        }

        @Override // com.bumptech.glide.load.Transformation
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            InterceptResult invokeLLII;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeLLII = interceptable.invokeLLII(1048576, this, context, resource, outWidth, outHeight)) != null) {
                return (Resource) invokeLLII.objValue;
            }
            Bitmap bitmap = resource.get();
            // For a 200x120 source, size is 120, x is (200-120)/2 = 40 and y is 0, so the middle
            // 120x120 square is kept.
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            int x = (bitmap.getWidth() - size) / 2;
            int y = (bitmap.getHeight() - size) / 2;
            Bitmap result = this.mBitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The shader is shifted only when the source is not already square; translating by
            // (-x, -y) moves the square's top-left to the canvas origin.
            if (!(x == 0 && y == 0)) {
                Matrix matrix = new Matrix();
                matrix.setTranslate((float) (-x), (float) (-y));
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // The circle is inscribed in the square result: a 120 px square gives center (60, 60)
            // and radius 60.
            float r = ((float) size) / 2.0f;
            canvas.drawCircle(r, r, r, paint);
            return BitmapResource.obtain(result, this.mBitmapPool);
        }

        @Override // com.bumptech.glide.load.Transformation
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            Interceptable interceptable = $ic;
            if (interceptable == null || interceptable.invokeL(1048577, this, messageDigest) == null) {
                // Only the class name is written, since this transformation has no parameters that
                // change its output.
                messageDigest.update(getClass().getName().getBytes(Key.CHARSET));
            }
        }

        private void initWithContext(Context context) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65536, newInitContext);
                Object[] objArr2 = newInitContext.callArgs;
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    initFields((BitmapPool) objArr2[0]);
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65536, newInitContext);
                    return;
                }
            }
            // Without interceptor involvement, the pool is the Glide bitmap pool tied to this
            // context.
            initFields(Glide.get(context).getBitmapPool());
        }

        private void initFields(BitmapPool pool) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {pool};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65537, newInitContext);
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65537, newInitContext);
                    return;
                }
            }
            this.mBitmapPool = pool;
        }
    }

    /**
     * Blurs the source by first drawing a downsampled copy, then blurring that copy. It uses
     * RSBlur on newer devices and FastBlur otherwise or on a RenderScript failure. The result
     * stays at the reduced size.
     */
    public static class BlurTransformation implements Transformation<Bitmap> {
        public static Interceptable $ic;
        /**
         * Default downsampling factor; 1 keeps the full resolution.
         */
        public static int DEFAULT_DOWN_SAMPLING = 1;
        /**
         * Default blur radius for constructors that take no radius.
         */
        public static int MAX_RADIUS = 25;
        public transient FieldHolder $fh;
        public Context mContext;
        public BitmapPool mBitmapPool;
        public int mRadius;
        public int mSampling;

        static {
            // Static initializer hook: a registered class-init interceptor can install its own $ic
            // for this class. Flag bit 1 makes it also run invokePostClinit.
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            if (interceptable != null) {
                InterceptResult invokeClinit = interceptable.invokeClinit(-1962001285, "Lcom/baidu/kc/imageloader/glide/BitmapTransformerFactory$BlurTransformation;");
                if (invokeClinit != null) {
                    Interceptable interceptor = invokeClinit.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((invokeClinit.flags & 1) != 0) {
                        interceptable.invokePostClinit(-1962001285, "Lcom/baidu/kc/imageloader/glide/BitmapTransformerFactory$BlurTransformation;");
                    }
                }
            }
        }

        /**
         * Uses MAX_RADIUS and DEFAULT_DOWN_SAMPLING, with the pool taken from Glide.
         */
        public BlurTransformation(Context context) {
            initWithContext(context);
        }

        /**
         * Caller's radius with DEFAULT_DOWN_SAMPLING.
         */
        public BlurTransformation(Context context, int radius) {
            initWithContextAndRadius(context, radius);
        }

        /**
         * Assigns fields directly instead of going through initFields, still resolving the pool
         * from Glide for this context.
         */
        public BlurTransformation(Context context, int radius, int sampling) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, Integer.valueOf(radius), Integer.valueOf(sampling)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65539, newInitContext);
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65539, newInitContext);
                    return;
                }
            }
            this.mContext = context;
            this.mBitmapPool = Glide.get(context).getBitmapPool();
            this.mRadius = radius;
            this.mSampling = sampling;
        }

        /**
         * Caller-supplied pool with the default radius and sampling.
         */
        public BlurTransformation(Context context, BitmapPool pool) {
            initWithContextAndPool(context, pool);
        }

        /**
         * Caller-supplied pool and radius, default sampling.
         */
        public BlurTransformation(Context context, BitmapPool pool, int radius) {
            initWithContextPoolAndRadius(context, pool, radius);
        }

        /**
         * Fully explicit form; every other constructor ends up with the same four fields.
         */
        public BlurTransformation(Context context, BitmapPool pool, int radius, int sampling) {
            initFields(context, pool, radius, sampling);
        }

        @Override // com.bumptech.glide.load.Transformation
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            InterceptResult invokeLLII;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeLLII = interceptable.invokeLLII(1048576, this, context, resource, outWidth, outHeight)) != null) {
                return (Resource) invokeLLII.objValue;
            }
            Bitmap source = resource.get();
            int directWidth = source.getWidth();
            int directHeight = source.getHeight();
            // Integer division by mSampling: a 400x300 source with sampling 4 gives a 100x75
            // working bitmap. Sampling must be at least 1, because 0 throws ArithmeticException
            // here.
            int scaledWidth = directWidth / this.mSampling;
            int scaledHeight = directHeight / this.mSampling;
            Bitmap bitmap = this.mBitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            // Scaling the canvas by 1/sampling lets the full-size source be drawn at the origin
            // and land exactly in the smaller bitmap. With sampling 4, a 400 px width maps to 100
            // px.
            canvas.scale(1.0f / ((float) this.mSampling), 1.0f / ((float) this.mSampling));
            Paint paint = new Paint();
            // Paint.FILTER_BITMAP_FLAG enables filtering while downscaling so
            // the small copy is smoothed instead of point-sampled.
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(source, 0.0f, 0.0f, paint);
            // RSBlur is only tried from Jelly Bean MR2 (API 18) up; older devices go straight to
            // FastBlur.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                try {
                    bitmap = RSBlur.blur(this.mContext, bitmap, this.mRadius);
                } catch (RSRuntimeException e) {
                    // A RenderScript runtime failure is not passed on; the same downsampled bitmap
                    // is blurred with FastBlur instead.
                    bitmap = FastBlur.blur(bitmap, this.mRadius, true);
                }
            } else {
                bitmap = FastBlur.blur(bitmap, this.mRadius, true);
            }
            // The returned bitmap keeps the downsampled size rather than the source size or
            // outWidth by outHeight.
            return BitmapResource.obtain(bitmap, this.mBitmapPool);
        }

        @Override // com.bumptech.glide.load.Transformation
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            Interceptable interceptable = $ic;
            if (interceptable == null) {
                return;
            }
            if (interceptable.invokeL(1048577, this, messageDigest) != null) {
            }
        }

        private void initWithContext(Context context) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65537, newInitContext);
                Object[] objArr2 = newInitContext.callArgs;
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    // When the interceptor takes over, its callArgs must hold context, pool,
                    // radius and sampling in that order for this cast and unboxing.
                    initFields((Context) objArr2[0], (BitmapPool) objArr2[1], ((Integer) objArr2[2]).intValue(), ((Integer) objArr2[3]).intValue());
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65537, newInitContext);
                    return;
                }
            }
            // Default constructor path: Glide's pool, the maximum radius and no downsampling.
            initFields(context, Glide.get(context).getBitmapPool(), MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
        }

        private void initWithContextAndRadius(Context context, int radius) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, Integer.valueOf(radius)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65538, newInitContext);
                Object[] objArr2 = newInitContext.callArgs;
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    initFields((Context) objArr2[0], (BitmapPool) objArr2[1], ((Integer) objArr2[2]).intValue(), ((Integer) objArr2[3]).intValue());
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65538, newInitContext);
                    return;
                }
            }
            initFields(context, Glide.get(context).getBitmapPool(), radius, DEFAULT_DOWN_SAMPLING);
        }

        private void initWithContextAndPool(Context context, BitmapPool pool) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, pool};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65540, newInitContext);
                Object[] objArr2 = newInitContext.callArgs;
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    initFields((Context) objArr2[0], (BitmapPool) objArr2[1], ((Integer) objArr2[2]).intValue(), ((Integer) objArr2[3]).intValue());
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65540, newInitContext);
                    return;
                }
            }
            initFields(context, pool, MAX_RADIUS, DEFAULT_DOWN_SAMPLING);
        }

        private void initWithContextPoolAndRadius(Context context, BitmapPool pool, int radius) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, pool, Integer.valueOf(radius)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65541, newInitContext);
                Object[] objArr2 = newInitContext.callArgs;
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    initFields((Context) objArr2[0], (BitmapPool) objArr2[1], ((Integer) objArr2[2]).intValue(), ((Integer) objArr2[3]).intValue());
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65541, newInitContext);
                    return;
                }
            }
            initFields(context, pool, radius, DEFAULT_DOWN_SAMPLING);
        }

        /**
         * Common field setter for the blur; mContext is kept because the RenderScript path needs a
         * Context at transform time.
         */
        private void initFields(Context context, BitmapPool pool, int radius, int sampling) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, pool, Integer.valueOf(radius), Integer.valueOf(sampling)};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65542, newInitContext);
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65542, newInitContext);
                    return;
                }
            }
            this.mContext = context;
            this.mBitmapPool = pool;
            this.mRadius = radius;
            this.mSampling = sampling;
        }
    }

    /**
     * Draws a drawable as a background layer over the full bitmap, then blends the source image
     * onto it with OVERLAY mode.
     */
    public static class MaskTransformation implements Transformation<Bitmap> {
        public static Interceptable $ic;
        /**
         * One Paint with an OVERLAY transfer mode, created once in the static initializer and
         * shared by all instances.
         */
        public static Paint paint;
        public transient FieldHolder $fh;
        public Drawable drawable;
        public BitmapPool mBitmapPool;

        static {
            ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
            init:
            {
                if (interceptable != null) {
                    InterceptResult invokeClinit = interceptable.invokeClinit(583723862, "Lcom/baidu/kc/imageloader/glide/BitmapTransformerFactory$MaskTransformation;");
                    if (invokeClinit != null) {
                        Interceptable interceptor = invokeClinit.interceptor;
                        if (interceptor != null) {
                            $ic = interceptor;
                        }
                        // A patch that handles class init skips the shared paint setup.
                        if ((invokeClinit.flags & 1) != 0) {
                            interceptable.invokePostClinit(583723862, "Lcom/baidu/kc/imageloader/glide/BitmapTransformerFactory$MaskTransformation;");
                            break init;
                        }
                    }
                }
                // OVERLAY blends the source with the drawable already on the canvas, so the
                // drawable's light and dark areas shape the final look.
                paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
            }
        }

        /**
         * Stores the drawable and resolves the pool from Glide for this context, unless the
         * interceptor takes over construction.
         */
        public MaskTransformation(Context context, Drawable drawable) {
            Interceptable interceptable = $ic;
            if (interceptable != null) {
                InitContext newInitContext = TitanRuntime.newInitContext();
                Object[] objArr = {context, drawable};
                newInitContext.initArgs = objArr;
                interceptable.invokeUnInit(65537, newInitContext);
                int newFlag = newInitContext.flag;
                if ((newFlag & 1) != 0) {
                    int newFlag2 = newFlag & 2;
                    newInitContext.thisArg = this;
                    interceptable.invokeInitBody(65537, newInitContext);
                    return;
                }
            }
            this.drawable = drawable;
            this.mBitmapPool = Glide.get(context).getBitmapPool();
        }

        @Override // com.bumptech.glide.load.Transformation
        public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
            InterceptResult invokeLLII;
            Interceptable interceptable = $ic;
            if (interceptable != null && (invokeLLII = interceptable.invokeLLII(1048576, this, context, resource, outWidth, outHeight)) != null) {
                return (Resource) invokeLLII.objValue;
            }
            // Output size matches the source; outWidth and outHeight are not used.
            int width = resource.get().getWidth();
            int height = resource.get().getHeight();
            Bitmap bitmap = this.mBitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            // Marks the bitmap as possibly transparent so alpha from the drawable and the blend
            // survives in the result.
            bitmap.setHasAlpha(true);
            Canvas canvas = new Canvas(bitmap);
            // The drawable is stretched to the full bitmap bounds before drawing. Because the
            // instance's drawable is changed here, concurrent transforms on one instance share
            // these bounds.
            this.drawable.setBounds(0, 0, width, height);
            this.drawable.draw(canvas);
            // The source is drawn second, so its pixels are blended over the drawable through the
            // shared OVERLAY paint.
            canvas.drawBitmap(resource.get(), 0.0f, 0.0f, paint);
            // As with the other transformations, the result is wrapped so Glide can return it to
            // mBitmapPool later.
            return BitmapResource.obtain(bitmap, this.mBitmapPool);
        }

        @Override // com.bumptech.glide.load.Transformation
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            Interceptable interceptable = $ic;
            if (interceptable == null) {
                return;
            }
            if (interceptable.invokeL(1048577, this, messageDigest) != null) {
            }
        }
    }
}
