/*
 * Builds Glide request options in which every factory and every chained setter first offers the
 * call to the static interceptor in $ic, and runs the plain Glide path only when no interceptor is
 * installed or it returns null. The static factories create a new GlideOptions and apply one
 * setting through the instance overrides, so a factory call can reach the interceptor twice. Six
 * no-argument factories instead build one shared instance each, lazily, and cache it in a static
 * field. The instance overrides delegate to RequestOptions and narrow the return type to
 * GlideOptions, so chained calls keep this type. The only shared state is the six cached instances
 * and $ic itself.
 */
package com.baidu.kc.imageloader.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Interceptor read at the start of every method and the constructor; while it is null, each
     * method behaves like the plain RequestOptions method it wraps.
     */
    public static Interceptable $ic;
    /**
     * Cache for centerCropTransform(); stays null until that factory runs without being
     * intercepted, then holds the same auto-cloning instance for every later call.
     */
    public static GlideOptions centerCropTransform2;
    /**
     * Cache for centerInsideTransform(), filled the same way on its first non-intercepted call.
     */
    public static GlideOptions centerInsideTransform1;
    /**
     * Cache for circleCropTransform(), filled on its first non-intercepted call.
     */
    public static GlideOptions circleCropTransform3;
    /**
     * Cache for fitCenterTransform(), filled on its first non-intercepted call.
     */
    public static GlideOptions fitCenterTransform0;
    /**
     * Cache for noAnimation(), holding options with animation turned off once filled.
     */
    public static GlideOptions noAnimation5;
    /**
     * Cache for noTransformation(), holding options with transformations turned off once filled.
     */
    public static GlideOptions noTransformation4;
    /**
     * Per-instance holder for the interceptor runtime; transient, so default Java serialization
     * skips it.
     */
    public transient FieldHolder $fh;

    /**
     * super() always runs before the interceptor is consulted, so the RequestOptions defaults are
     * in place whatever the interceptor then does.
     */
    public GlideOptions() {
        super();
        // Lets an installed interceptor take over the constructor body.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A new context is made for each construction and carries the flag and the target
            // object between the two interceptor calls.
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // The interceptor gets this instance and a second call to run its body only when bit 0
            // of the flag it set in the context is on; otherwise construction ends after
            // RequestOptions' own setup.
            if ((flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
            }
        }
    }

    /**
     * $ic is copied to a local once, so the null check and the call use the same value. A non-null
     * InterceptResult short-circuits the method and its objValue is cast and returned; a null
     * result means the call is not handled. Otherwise a new instance receives the transformation
     * through the transform override below, which consults the interceptor again.
     */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, transformation)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().transform(transformation);
    }

    /**
     * The first non-intercepted call builds options with centerCrop applied and makes them
     * auto-cloning; later calls return that same object. In Glide, auto-cloning options are
     * locked, and a setter on them works on a clone. For example,
     * centerCropTransform().override(100) returns a new copy, and the cached instance keeps no
     * size.
     */
    public static GlideOptions centerCropTransform() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65538, null)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        // This null check is the only guard around the cache. Nothing in this class resets the
        // field, so it is filled at most once per non-null assignment.
        if (centerCropTransform2 == null) {
            centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
        }
        return centerCropTransform2;
    }

    /**
     * Same lazy-cache scheme as centerCropTransform(), applying centerInside and keeping the
     * result in centerInsideTransform1.
     */
    public static GlideOptions centerInsideTransform() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65539, null)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        return centerInsideTransform1;
    }

    /**
     * Same lazy-cache scheme, applying circleCrop and caching the auto-cloning result in
     * circleCropTransform3.
     */
    public static GlideOptions circleCropTransform() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65540, null)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        if (circleCropTransform3 == null) {
            circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        return circleCropTransform3;
    }

    /**
     * Creates options that ask Glide to decode to resourceClass; the class goes through the decode
     * override, so it can be intercepted there as well.
     */
    public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65541, null, resourceClass)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().decode(resourceClass);
    }

    /**
     * Creates options that carry only the given disk cache strategy, applied through the
     * diskCacheStrategy override.
     */
    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy diskCacheStrategy) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65542, null, diskCacheStrategy)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    /**
     * Creates options with the given downsample strategy; the strategy object is passed on
     * unchanged.
     */
    public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65543, null, strategy)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().downsample(strategy);
    }

    /**
     * Creates options with the given bitmap compress format for encoding; no checking happens here
     * before encodeFormat.
     */
    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65544, null, format)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().encodeFormat(format);
    }

    /**
     * The quality int goes straight to encodeQuality through the int-typed entry point invokeI. No
     * range check is made in this class.
     */
    public static GlideOptions encodeQualityOf(int quality) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(65545, null, quality)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return new GlideOptions().encodeQuality(quality);
    }

    /**
     * Creates options with an error resource id; it uses a different interceptor key from the
     * Drawable overload below, so the two can be intercepted separately.
     */
    public static GlideOptions errorOf(int resourceId) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(65546, null, resourceId)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return new GlideOptions().error(resourceId);
    }

    /**
     * Drawable variant of errorOf; it builds new options and sets the error Drawable through the
     * error(Drawable) override.
     */
    public static GlideOptions errorOf(Drawable drawable) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65547, null, drawable)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().error(drawable);
    }

    /**
     * Same lazy-cache scheme, applying fitCenter and caching the auto-cloning result in
     * fitCenterTransform0.
     */
    public static GlideOptions fitCenterTransform() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65548, null)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
        }
        return fitCenterTransform0;
    }

    /**
     * Creates options with the given decode format, set through the format override.
     */
    public static GlideOptions formatOf(DecodeFormat format) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65549, null, format)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().format(format);
    }

    /**
     * The frame time in microseconds travels through the long-typed entry point invokeJ, and then
     * to frame(long) on a new instance.
     */
    public static GlideOptions frameOf(long frameTimeMicros) {
        InterceptResult invokeJ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeJ = interceptable.invokeJ(65550, null, frameTimeMicros)) != null) {
            return (GlideOptions) invokeJ.objValue;
        }
        return new GlideOptions().frame(frameTimeMicros);
    }

    /**
     * The first non-intercepted call builds auto-cloning options with dontAnimate applied and
     * caches them in noAnimation5; every later call shares that instance.
     */
    public static GlideOptions noAnimation() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65551, null)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions().dontAnimate().autoClone();
        }
        return noAnimation5;
    }

    /**
     * Same lazy-cache scheme, applying dontTransform and caching the result in noTransformation4.
     */
    public static GlideOptions noTransformation() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65552, null)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        if (noTransformation4 == null) {
            noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        return noTransformation4;
    }

    /**
     * Creates options with one arbitrary Glide Option set; the type parameter ties value to the
     * option's type, and both pass to the interceptor through the two-object entry point invokeLL.
     */
    public static <T> GlideOptions option(Option<T> option, T value) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65553, null, option, value)) != null) {
            return (GlideOptions) invokeLL.objValue;
        }
        return new GlideOptions().set(option, value);
    }

    /**
     * Creates options with one size given; Glide's override(int) uses it for both width and
     * height, so overrideOf(200) means a 200 by 200 target.
     */
    public static GlideOptions overrideOf(int size) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(65554, null, size)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return new GlideOptions().override(size);
    }

    /**
     * Creates options with separate width and height, passed together through the two-int entry
     * point invokeII.
     */
    public static GlideOptions overrideOf(int width, int height) {
        InterceptResult invokeII;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeII = interceptable.invokeII(65555, null, width, height)) != null) {
            return (GlideOptions) invokeII.objValue;
        }
        return new GlideOptions().override(width, height);
    }

    /**
     * Creates options with a placeholder resource id; it uses a different interceptor key from the
     * Drawable overload that follows.
     */
    public static GlideOptions placeholderOf(int resourceId) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(65556, null, resourceId)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return new GlideOptions().placeholder(resourceId);
    }

    /**
     * Drawable variant of placeholderOf, set through the placeholder(Drawable) override.
     */
    public static GlideOptions placeholderOf(Drawable drawable) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65557, null, drawable)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().placeholder(drawable);
    }

    /**
     * Creates options that carry only the given request priority.
     */
    public static GlideOptions priorityOf(Priority priority) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65558, null, priority)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().priority(priority);
    }

    /**
     * Creates options with the given signature Key, which Glide mixes into its cache keys.
     */
    public static GlideOptions signatureOf(Key key) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65559, null, key)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return new GlideOptions().signature(key);
    }

    /**
     * Creates options with the given size multiplier, passed through the float-typed entry point
     * invokeF without any check here.
     */
    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        InterceptResult invokeF;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeF = interceptable.invokeF(65560, null, sizeMultiplier)) != null) {
            return (GlideOptions) invokeF.objValue;
        }
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * Creates options with the memory-cache skip flag set to skip, passed through the
     * boolean-typed entry point invokeZ.
     */
    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        InterceptResult invokeZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeZ = interceptable.invokeZ(65561, null, skip)) != null) {
            return (GlideOptions) invokeZ.objValue;
        }
        return new GlideOptions().skipMemoryCache(skip);
    }

    /**
     * Creates options with the given timeout int, passed unchanged to timeout.
     */
    public static GlideOptions timeoutOf(int timeout) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(65562, null, timeout)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return new GlideOptions().timeout(timeout);
    }

    /**
     * Instance overrides pass this as the target, so the interceptor can act on or replace this
     * instance. The cast of the super result holds because RequestOptions returns this, or, for
     * auto-cloning options, a copy made through the clone() override here, whose runtime class
     * stays GlideOptions.
     */
    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        InterceptResult invokeF;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeF = interceptable.invokeF(1048649, this, sizeMultiplier)) != null) {
            return (GlideOptions) invokeF.objValue;
        }
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Passes the flag to RequestOptions and returns the same or cloned instance, narrowed to
     * GlideOptions so chaining continues on this type.
     */
    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        InterceptResult invokeZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeZ = interceptable.invokeZ(1048667, this, flag)) != null) {
            return (GlideOptions) invokeZ.objValue;
        }
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * Delegates the animation-pool flag to RequestOptions after the interceptor declines the call.
     */
    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        InterceptResult invokeZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeZ = interceptable.invokeZ(1048665, this, flag)) != null) {
            return (GlideOptions) invokeZ.objValue;
        }
        return (GlideOptions) super.useAnimationPool(flag);
    }

    /**
     * Delegates the cache-only flag; when it is true, Glide is told to load only from cache.
     */
    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        InterceptResult invokeZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeZ = interceptable.invokeZ(1048621, this, flag)) != null) {
            return (GlideOptions) invokeZ.objValue;
        }
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * Delegates the disk cache strategy; diskCacheStrategyOf reaches this method too, so
     * intercepting here also covers that factory.
     */
    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048593, this, strategy)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    /**
     * Delegates the priority; priorityOf calls this on a new instance.
     */
    @Override
    public GlideOptions priority(Priority priority) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048643, this, priority)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.priority(priority);
    }

    /**
     * Drawable overload of placeholder, with a separate interceptor key from the resource-id
     * overload.
     */
    @Override
    public GlideOptions placeholder(Drawable drawable) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048640, this, drawable)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * Resource-id overload of placeholder, reached from placeholderOf(int).
     */
    @Override
    public GlideOptions placeholder(int resourceId) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(1048639, this, resourceId)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * Sets a fallback Drawable through RequestOptions; no static factory in this class calls it.
     */
    @Override
    public GlideOptions fallback(Drawable drawable) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048610, this, drawable)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * Sets a fallback resource id, with a separate interceptor key from the Drawable overload.
     */
    @Override
    public GlideOptions fallback(int resourceId) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(1048609, this, resourceId)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return (GlideOptions) super.fallback(resourceId);
    }

    /**
     * Sets the error Drawable; errorOf(Drawable) calls this on a new instance.
     */
    @Override
    public GlideOptions error(Drawable drawable) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048606, this, drawable)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.error(drawable);
    }

    /**
     * Sets the error resource id; errorOf(int) calls this.
     */
    @Override
    public GlideOptions error(int resourceId) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(1048605, this, resourceId)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return (GlideOptions) super.error(resourceId);
    }

    /**
     * Passes the theme to RequestOptions, returning the same or cloned instance as GlideOptions.
     */
    @Override
    public GlideOptions theme(Resources.Theme theme) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048653, this, theme)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.theme(theme);
    }

    /**
     * Delegates the skip-memory-cache flag; skipMemoryCacheOf reaches this.
     */
    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        InterceptResult invokeZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeZ = interceptable.invokeZ(1048651, this, skip)) != null) {
            return (GlideOptions) invokeZ.objValue;
        }
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * Delegates the explicit width and height; overrideOf(int, int) calls this.
     */
    @Override
    public GlideOptions override(int width, int height) {
        InterceptResult invokeII;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeII = interceptable.invokeII(1048636, this, width, height)) != null) {
            return (GlideOptions) invokeII.objValue;
        }
        return (GlideOptions) super.override(width, height);
    }

    /**
     * Single-size overload, reached from overrideOf(int).
     */
    @Override
    public GlideOptions override(int size) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(1048635, this, size)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return (GlideOptions) super.override(size);
    }

    /**
     * Delegates the signature key; signatureOf calls this.
     */
    @Override
    public GlideOptions signature(Key key) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048647, this, key)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.signature(key);
    }

    /**
     * super.clone() copies by way of Object.clone, so the copy keeps the runtime class
     * GlideOptions and the cast holds. Every copy that an auto-cloning instance makes before a
     * change passes through here, so intercepting clone affects all of those copies.
     */
    @Override
    public GlideOptions clone() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048586, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.clone();
    }

    /**
     * Generic setter for any Option; the static option factory routes through it, so both paths
     * meet the interceptor here.
     */
    @Override
    public <Y> GlideOptions set(Option<Y> option, Y value) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048645, this, option, value)) != null) {
            return (GlideOptions) invokeLL.objValue;
        }
        return (GlideOptions) super.set(option, value);
    }

    /**
     * Delegates the target decode class; decodeTypeOf calls this.
     */
    @Override
    public GlideOptions decode(Class<?> clazz) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048589, this, clazz)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.decode(clazz);
    }

    /**
     * Delegates the compress format; encodeFormatOf calls this.
     */
    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048601, this, format)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.encodeFormat(format);
    }

    /**
     * Delegates the quality int; encodeQualityOf calls this.
     */
    @Override
    public GlideOptions encodeQuality(int quality) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(1048603, this, quality)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return (GlideOptions) super.encodeQuality(quality);
    }

    /**
     * Delegates the frame time as a long; frameOf calls this.
     */
    @Override
    public GlideOptions frame(long value) {
        InterceptResult invokeJ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeJ = interceptable.invokeJ(1048617, this, value)) != null) {
            return (GlideOptions) invokeJ.objValue;
        }
        return (GlideOptions) super.frame(value);
    }

    /**
     * Delegates the decode format; formatOf calls this.
     */
    @Override
    public GlideOptions format(DecodeFormat format) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048615, this, format)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.format(format);
    }

    /**
     * No-argument setter that forwards to RequestOptions, returning the result narrowed to
     * GlideOptions.
     */
    @Override
    public GlideOptions disallowHardwareConfig() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048591, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.disallowHardwareConfig();
    }

    /**
     * Delegates the downsample strategy; downsampleOf calls this.
     */
    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048599, this, strategy)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * Delegates the timeout; timeoutOf calls this.
     */
    @Override
    public GlideOptions timeout(int timeout) {
        InterceptResult invokeI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeI = interceptable.invokeI(1048655, this, timeout)) != null) {
            return (GlideOptions) invokeI.objValue;
        }
        return (GlideOptions) super.timeout(timeout);
    }

    /**
     * Optional variant of centerCrop, delegated unchanged; it uses its own interceptor key,
     * separate from centerCrop.
     */
    @Override
    public GlideOptions optionalCenterCrop() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048623, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.optionalCenterCrop();
    }

    /**
     * The centerCropTransform factory calls this on a fresh instance before autoClone, so an
     * interceptor here shapes what gets cached.
     */
    @Override
    public GlideOptions centerCrop() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048580, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.centerCrop();
    }

    /**
     * Optional variant of fitCenter, delegated unchanged.
     */
    @Override
    public GlideOptions optionalFitCenter() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048629, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * Called by fitCenterTransform before the result is cached.
     */
    @Override
    public GlideOptions fitCenter() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048613, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.fitCenter();
    }

    /**
     * Optional variant of centerInside, delegated unchanged.
     */
    @Override
    public GlideOptions optionalCenterInside() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048625, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * Called by centerInsideTransform before the result is cached.
     */
    @Override
    public GlideOptions centerInside() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048582, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.centerInside();
    }

    /**
     * Optional variant of circleCrop, delegated unchanged.
     */
    @Override
    public GlideOptions optionalCircleCrop() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048627, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.optionalCircleCrop();
    }

    /**
     * Called by circleCropTransform before the result is cached.
     */
    @Override
    public GlideOptions circleCrop() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048584, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.circleCrop();
    }

    /**
     * Single-transformation overload that bitmapTransform calls; it has its own interceptor key,
     * separate from the varargs overload.
     */
    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048657, this, transformation)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    public final GlideOptions transform(Transformation<Bitmap>... transformations) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048659, this, transformations)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048663, this, transformations)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.transforms(transformations);
    }

    /**
     * Bitmap-only optional transform, delegated with its own interceptor key.
     */
    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048631, this, transformation)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * Class-specific optional transform; the class and the transformation pass together through
     * invokeLL.
     */
    @Override
    public <Y> GlideOptions optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048632, this, resourceClass, transformation)) != null) {
            return (GlideOptions) invokeLL.objValue;
        }
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    /**
     * Class-specific transform, delegated after the interceptor declines the call.
     */
    @Override
    public <Y> GlideOptions transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(1048658, this, resourceClass, transformation)) != null) {
            return (GlideOptions) invokeLL.objValue;
        }
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    /**
     * noTransformation calls this on a fresh instance before caching it.
     */
    @Override
    public GlideOptions dontTransform() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048597, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.dontTransform();
    }

    /**
     * noAnimation calls this on a fresh instance before caching it.
     */
    @Override
    public GlideOptions dontAnimate() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048595, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.dontAnimate();
    }

    /**
     * Copies the settings from the other options into this instance through RequestOptions, then
     * returns the result as GlideOptions; the argument may be any BaseRequestOptions type.
     */
    @Override
    public GlideOptions apply(BaseRequestOptions<?> options) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, options)) != null) {
            return (GlideOptions) invokeL.objValue;
        }
        return (GlideOptions) super.apply(options);
    }

    /**
     * In Glide, changing locked options throws unless they are auto-cloning, so calling lock
     * without autoClone makes later setters on this instance fail.
     */
    @Override
    public GlideOptions lock() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048619, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.lock();
    }

    /**
     * The cached factories call this last, so each shared instance is locked and hands out copies
     * on change. Because this method can be intercepted, an interceptor here decides what ends up
     * in those caches.
     */
    @Override
    public GlideOptions autoClone() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return (GlideOptions) invokeV.objValue;
        }
        return (GlideOptions) super.autoClone();
    }
}
