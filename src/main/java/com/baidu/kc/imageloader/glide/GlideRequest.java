/*
 * Wraps the library's request builder so that each fluent option, load and clone call hands back
 * the typed GlideRequest rather than the base builder, letting callers chain calls without
 * casting. Each public method first offers the call to the single static interceptor $ic, which
 * all instances share; when it is set and gives a non-null result, that result is returned and the
 * superclass is never called. Otherwise the method falls through to the superclass and casts its
 * return value. The two constructors route through a static helper whose result is threaded into a
 * private constructor, because Java allows no statement before super(...). There the interceptor
 * may swap the constructor arguments and then run its own body against the new instance.
 */
package com.baidu.kc.imageloader.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Implementing Cloneable keeps Object.clone from throwing CloneNotSupportedException for this
 * class. Object.clone keeps the runtime class, so a clone of this builder is still a GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    // Titan hotfix hook: when set, each call is first offered to the patch, which may supply the result.
    public static Interceptable $ic;
    /**
     * Declared transient, so default Java serialization skips this field.
     */
    public transient FieldHolder $fh;

    /**
     * Builds a request for transcodeClass derived from another builder; getDownloadOnlyRequest
     * uses it to turn this builder into a File-typed one.
     */
    public GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        // The interceptor is consulted inside an argument expression because Java forbids running
        // statements before this(...). The fixed id differs from the other public constructor's,
        // so the interceptor can tell the two apart.
        this(interceptInit(65537, transcodeClass, other), transcodeClass, other);
    }

    /**
     * Casting the Object-typed callArgs entries to the generic class type cannot be checked at run
     * time, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    private GlideRequest(InitContext initContext, Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        // With a context, both super arguments are read from callArgs rather than from the caller,
        // so the interceptor can replace them. Index 0 is the class and index 1 is the source
        // builder, in the same order they were passed to interceptInit. With no context, the
        // caller's values go through unchanged.
        super(initContext != null ? (Class<TranscodeType>) initContext.callArgs[0] : transcodeClass,
                initContext != null ? (RequestBuilder<?>) initContext.callArgs[1] : other);
        // A context exists only when the interceptor took over construction; when it is null, the
        // constructor does nothing beyond super.
        if (initContext != null) {
            // thisArg is set before invokeInitBody so that the body call sees the instance that
            // super just built.
            initContext.thisArg = this;
            // Reads $ic again here. This is reached only when interceptInit saw a non-null hook a
            // moment earlier.
            $ic.invokeInitBody(65537, initContext);
        }
    }

    /**
     * Main constructor: builds a request tied to the given Glide instance, request manager,
     * resource class and context.
     */
    public GlideRequest(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        // Same pattern as the other public constructor, with four arguments packed in declaration
        // order under this constructor's own id.
        this(interceptInit(65536, glide, requestManager, transcodeClass, context),
                glide, requestManager, transcodeClass, context);
    }

    /**
     * The casts from callArgs are unchecked for the same reason as in the other private
     * constructor.
     */
    @SuppressWarnings("unchecked")
    private GlideRequest(InitContext initContext, Glide glide, RequestManager requestManager,
                         Class<TranscodeType> transcodeClass, Context context) {
        // callArgs indices 0 to 3 map to glide, requestManager, transcodeClass and context. A
        // replacement array from the interceptor must keep this order and these types, or the
        // casts throw ClassCastException.
        super(initContext != null ? (Glide) initContext.callArgs[0] : glide,
                initContext != null ? (RequestManager) initContext.callArgs[1] : requestManager,
                initContext != null ? (Class<TranscodeType>) initContext.callArgs[2] : transcodeClass,
                initContext != null ? (Context) initContext.callArgs[3] : context);
        // The take-over path mirrors the other private constructor: record this instance, then
        // hand control to the interceptor's init body.
        if (initContext != null) {
            initContext.thisArg = this;
            $ic.invokeInitBody(65536, initContext);
        }
    }

    /**
     * Offers constructor arguments to the hotfix hook; returns the context only when the hook
     * takes over construction, in which case its call arguments are passed to the super constructor.
     */
    private static InitContext interceptInit(int methodId, Object... args) {
        // $ic is copied into a local once, so the null test and the invokeUnInit call use the same
        // reference even if the static field is reassigned in between.
        Interceptable interceptable = $ic;
        // With no interceptor installed, null sends both private constructors down the plain path
        // using the caller's arguments.
        if (interceptable == null) {
            return null;
        }
        // A fresh context is created per construction. The varargs array carries the caller's
        // arguments in the order written at the call site.
        InitContext initContext = TitanRuntime.newInitContext();
        initContext.initArgs = args;
        // The interceptor inspects the arguments here and marks in flag whether it takes over.
        interceptable.invokeUnInit(methodId, initContext);
        // Only bit 0 of flag decides. For example, flag 3 has bit 0 set, so the context is
        // returned and its callArgs feed super. Flag 2 does not, so null is returned and the
        // caller's own arguments are used, even though the interceptor already ran.
        return (initContext.flag & 1) != 0 ? initContext : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<File> getDownloadOnlyRequest() {
        // The same local-copy read of $ic opens every method below, with the same reason as in
        // interceptInit.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048623, this);
            // A null result means the interceptor declines and the normal path runs. A non-null
            // result returns its objValue cast unchecked, even when objValue itself is null.
            if (result != null) {
                return (GlideRequest<File>) result.objValue;
            }
        }
        // Builds a new File-typed request from this builder, then applies the library's
        // download-only options. apply is overridden below, so that step also passes through the
        // interceptor and returns a GlideRequest.
        return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The float is passed unboxed through invokeF. If the interceptor answers, the value
            // never reaches the library's own handling.
            InterceptResult result = interceptable.invokeF(1048682, this, sizeMultiplier);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        // The cast holds as long as the superclass returns this builder or a clone of it; both
        // have the runtime class GlideRequest.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Booleans use invokeZ. The same pattern appears in useAnimationPool,
            // onlyRetrieveFromCache and skipMemoryCache, each under its own id.
            InterceptResult result = interceptable.invokeZ(1048708, this, flag);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        // On fallthrough, the flag is stored on the builder's options by the library.
        return (GlideRequest<TranscodeType>)  super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Shares invokeZ with the method above, but the ids differ, so the interceptor can
            // tell which flag is being set.
            InterceptResult result = interceptable.invokeZ(1048706, this, flag);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // When the interceptor returns a result, the cache-only setting is never applied to
            // this builder, because the superclass call is skipped.
            InterceptResult result = interceptable.invokeZ(1048654, this, onlyRetrieveFromCache);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Reference arguments such as the strategy use invokeL and are passed as they are,
            // null included.
            InterceptResult result = interceptable.invokeL(1048595, this, strategy);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> priority(Priority priority) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Priority is an enum reference, so it also goes through invokeL.
            InterceptResult result = interceptable.invokeL(1048676, this, priority);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The Drawable overload uses invokeL and a different id from placeholder(int). The
            // interceptor therefore sees two separate methods even though both are named
            // placeholder.
            InterceptResult result = interceptable.invokeL(1048673, this, drawable);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The resource id travels as a primitive int through invokeI, with no boxing.
            InterceptResult result = interceptable.invokeI(1048672, this, resourceId);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // fallback follows the same Drawable/int split as placeholder, with one id per
            // overload.
            InterceptResult result = interceptable.invokeL(1048614, this, drawable);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The int overload of fallback, reached through invokeI.
            InterceptResult result = interceptable.invokeI(1048613, this, resourceId);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // error has three overloads: Drawable, int resource, and a whole fallback
            // RequestBuilder further down. Each is intercepted separately.
            InterceptResult result = interceptable.invokeL(1048608, this, drawable);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> error(int resourceId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The int overload of error, reached through invokeI.
            InterceptResult result = interceptable.invokeI(1048607, this, resourceId);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The Theme is passed through as a reference; the interceptor receives whatever the
            // caller supplied, null included.
            InterceptResult result = interceptable.invokeL(1048686, this, theme);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Boolean path through invokeZ, like the pool and cache flags above.
            InterceptResult result = interceptable.invokeZ(1048684, this, skip);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeII carries width then height, in parameter order. For example, override(200,
            // 100) reaches the interceptor as (this, 200, 100).
            InterceptResult result = interceptable.invokeII(1048669, this, width, height);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> override(int size) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The single-size overload has its own id, so override(300) reaches the interceptor as
            // one int and not as the pair (300, 300).
            InterceptResult result = interceptable.invokeI(1048668, this, size);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @Override
    public GlideRequest<TranscodeType> signature(Key key) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The Key is forwarded as a reference and is not inspected here.
            InterceptResult result = interceptable.invokeL(1048680, this, key);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // invokeLL passes option and value as two references. Y is erased, so a primitive
            // value arrives already boxed by the caller's autoboxing.
            InterceptResult result = interceptable.invokeLL(1048678, this, option, value);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The class object is forwarded as it is.
            InterceptResult result = interceptable.invokeL(1048591, this, clazz);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @Override
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The compress format enum is passed by reference.
            InterceptResult result = interceptable.invokeL(1048603, this, format);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Quality is forwarded as a raw int. No range is checked in this class, so any check
            // happens only on the library path.
            InterceptResult result = interceptable.invokeI(1048605, this, quality);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @Override
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The long time, in microseconds by its name, needs invokeJ, which keeps the full
            // 64-bit value.
            InterceptResult result = interceptable.invokeJ(1048621, this, frameTimeMicros);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The DecodeFormat enum goes through invokeL.
            InterceptResult result = interceptable.invokeL(1048619, this, format);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override
    @SuppressWarnings({"unchecked", "cast"})
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Methods with no arguments use invokeV with only the receiver. The same shape repeats
            // for the crop and fit helpers below.
            InterceptResult result = interceptable.invokeV(1048593, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override
    @SuppressWarnings({"unchecked", "cast"})
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The downsample strategy is forwarded by reference.
            InterceptResult result = interceptable.invokeL(1048601, this, strategy);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public GlideRequest<TranscodeType> timeout(int timeoutMs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The timeout is a raw int in milliseconds by its name, forwarded unchanged.
            InterceptResult result = interceptable.invokeI(1048694, this, timeoutMs);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.timeout(timeoutMs);
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The optional and required forms of each crop or fit option (center crop, fit center,
            // center inside, circle crop) have different ids. The interceptor can therefore treat
            // optionalCenterCrop and centerCrop differently.
            InterceptResult result = interceptable.invokeV(1048656, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Required form of the center-crop option, intercepted under its own id.
            InterceptResult result = interceptable.invokeV(1048581, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Optional form of the fit-center option.
            InterceptResult result = interceptable.invokeV(1048662, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Required form of the fit-center option.
            InterceptResult result = interceptable.invokeV(1048617, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Optional form of the center-inside option.
            InterceptResult result = interceptable.invokeV(1048658, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Required form of the center-inside option.
            InterceptResult result = interceptable.invokeV(1048583, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Optional form of the circle-crop option.
            InterceptResult result = interceptable.invokeV(1048660, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Required form of the circle-crop option.
            InterceptResult result = interceptable.invokeV(1048585, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The single-transformation overload, kept apart from the varargs one below by its id.
            InterceptResult result = interceptable.invokeL(1048696, this, transformation);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The varargs array travels as one reference through invokeL, so the interceptor
            // receives the array itself, not separate elements. A call with no arguments passes an
            // empty array.
            InterceptResult result = interceptable.invokeL(1048698, this, transformations);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Override
    @Deprecated
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The deprecated form keeps its own id and forwards the array the same way as
            // transform(...).
            InterceptResult result = interceptable.invokeL(1048702, this, transformations);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @Override
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Bitmap-only optional transform; the two-argument generic version follows.
            InterceptResult result = interceptable.invokeL(1048664, this, transformation);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass, Transformation<Y> transformation) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Both the resource class and the transformation are references, so they go through
            // invokeLL in parameter order.
            InterceptResult result = interceptable.invokeLL(1048665, this, resourceClass, transformation);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass, Transformation<Y> transformation) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Same argument shape as the optional form above, under a different id.
            InterceptResult result = interceptable.invokeLL(1048697, this, resourceClass, transformation);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // No-argument call; if the interceptor answers, no transformation state on this
            // builder is touched.
            InterceptResult result = interceptable.invokeV(1048599, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> dontAnimate() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // No-argument call through invokeV.
            InterceptResult result = interceptable.invokeV(1048597, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> options) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Any options object is forwarded by reference. The fallthrough merges it into this
            // builder, which is why getDownloadOnlyRequest can chain it.
            InterceptResult result = interceptable.invokeL(1048578, this, options);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The transition options are typed on a supertype of TranscodeType, so options written
            // for a broader resource type are accepted here as well.
            InterceptResult result = interceptable.invokeL(1048704, this, transitionOptions);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // listener and addListener are intercepted separately, so the interceptor can treat
            // replacing a listener differently from adding one.
            InterceptResult result = interceptable.invokeL(1048625, this, listener);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Separate id from listener(...), so the interceptor can tell adding a listener apart
            // from setting one.
            InterceptResult result = interceptable.invokeL(1048576, this, listener);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorRequest) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The third error overload takes a whole request builder to fall back to, under its
            // own id.
            InterceptResult result = interceptable.invokeL(1048609, this, errorRequest);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.error(errorRequest);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The single-builder thumbnail has its own id, separate from the varargs and float
            // forms.
            InterceptResult result = interceptable.invokeL(1048689, this, thumbnailRequest);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @Override
    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> ... thumbnailRequests) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The thumbnail array is forwarded as one reference; an empty call passes a
            // zero-length array.
            InterceptResult result = interceptable.invokeL(1048690, this, thumbnailRequests);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The float multiplier uses invokeF under an id separate from sizeMultiplier's.
            InterceptResult result = interceptable.invokeF(1048688, this, sizeMultiplier);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Java picks the load overload at compile time from the argument's static type. A
            // String held in an Object variable lands here under this id, not the String one, so
            // an interceptor keyed on load(String) would not see it.
            InterceptResult result = interceptable.invokeL(1048632, this, model);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Bitmap model, forwarded by reference.
            InterceptResult result = interceptable.invokeL(1048627, this, bitmap);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Drawable model, forwarded by reference.
            InterceptResult result = interceptable.invokeL(1048628, this, drawable);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // String model; the string is forwarded exactly as given, including empty or null.
            InterceptResult result = interceptable.invokeL(1048633, this, string);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(string);
    }
    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Uri model, forwarded by reference.
            InterceptResult result = interceptable.invokeL(1048629, this, uri);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // File model, forwarded by reference.
            InterceptResult result = interceptable.invokeL(1048630, this, file);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A plain int argument resolves to this overload, because no load(int) exists and
            // Integer is more specific than Object once boxing is allowed. For example, load(5)
            // arrives here with a boxed 5.
            InterceptResult result = interceptable.invokeL(1048631, this, resourceId);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Deprecated
    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The deprecated URL form keeps its own id, separate from the String and Uri forms.
            InterceptResult result = interceptable.invokeL(1048634, this, url);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(url);
    }
    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The byte array is passed as one reference; the interceptor and the library share the
            // same array instance.
            InterceptResult result = interceptable.invokeL(1048635, this, model);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Intercepting clone lets the interceptor supply the copy. Whatever object it returns
            // is cast without checking, just as in the option methods.
            InterceptResult result = interceptable.invokeV(1048587, this);
            if (result != null) {
                return (GlideRequest<TranscodeType>) result.objValue;
            }
        }
        // Object.clone keeps the runtime class, so a copy produced through super.clone is still a
        // GlideRequest and the cast holds.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
