/*
 * Narrows Glide's RequestManager so each request-building call returns the project's GlideRequest,
 * or this GlideRequests for option setters, letting callers chain typed options without casts.
 * as(Class) is the single place a GlideRequest is constructed. The as-, load- and download-
 * overrides call the RequestManager versions, which in Glide build their request through as(), so
 * the downcasts on their results hold. The two default-option setters lock this manager, and
 * setDefaultRequestOptions reaches setRequestOptions, which turns any plain RequestOptions into
 * GlideOptions before storing it. Every method first consults the static $ic interceptor and
 * returns its result whenever it supplies one.
 */
package com.baidu.kc.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    /**
     * Static interceptor shared by every instance; while it is null each method runs its own body,
     * and when its invoke call returns a non-null InterceptResult, that result's objValue replaces
     * the method's normal return value.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // Each method passes its own distinct constant with the receiver and argument; only a
        // non-null InterceptResult short-circuits, so an interceptor that returns null lets the
        // normal path below run.
        if (interceptable != null && (invokeL = interceptable.invokeL(1048580, this, resourceClass)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        // Builds the request on this manager's Glide and context with this as owner; because the
        // RequestManager builders funnel through here, what they return is a GlideRequest and the
        // casts in the other overrides succeed.
        return new GlideRequest(this.glide, this, resourceClass, this.context);
    }

    @Override
    public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        GlideRequests glideRequests;
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048578, this, requestOptions)) != null) {
            return (GlideRequests) invokeL.objValue;
        }
        // Locking this serializes the merge with other code synchronized on this manager;
        // RequestManager returns itself, so the cast yields this same instance for chaining.
        synchronized (this) {
            glideRequests = (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
        }
        return glideRequests;
    }

    @Override
    public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        GlideRequests glideRequests;
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048621, this, requestOptions)) != null) {
            return (GlideRequests) invokeL.objValue;
        }
        // Unlike apply, which merges onto the current defaults, set replaces them; in Glide the
        // replacement goes through setRequestOptions, so the override at the end of this class
        // converts the options before they are stored.
        synchronized (this) {
            glideRequests = (GlideRequests) super.setDefaultRequestOptions(requestOptions);
        }
        return glideRequests;
    }

    @Override
    public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048576, this, requestListener)) != null) {
            return (GlideRequests) invokeL.objValue;
        }
        // Runs without the lock used by the two option setters; the listener joins the defaults
        // that RequestManager hands to the requests it builds afterward.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048582, this)) != null) {
            return (GlideRequest) invokeV.objValue;
        }
        // RequestManager builds this as as(Bitmap.class) plus its bitmap decode options, so the
        // request is created by as() above and the cast holds.
        return (GlideRequest) super.asBitmap();
    }

    @Override
    public GlideRequest<GifDrawable> asGif() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048588, this)) != null) {
            return (GlideRequest) invokeV.objValue;
        }
        return (GlideRequest) super.asGif();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048584, this)) != null) {
            return (GlideRequest) invokeV.objValue;
        }
        return (GlideRequest) super.asDrawable();
    }

    @Override
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048594, this, bitmap)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        // Each load overload goes through asDrawable() and then sets the given model, so a Bitmap
        // here still yields a Drawable-typed request.
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048595, this, drawable)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(drawable);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048600, this, string)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(string);
    }

    @Override
    public GlideRequest<Drawable> load(Uri uri) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048596, this, uri)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(uri);
    }

    @Override
    public GlideRequest<Drawable> load(File file) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048597, this, file)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(file);
    }

    @Override
    public GlideRequest<Drawable> load(Integer resourceId) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048598, this, resourceId)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    @Deprecated
    public GlideRequest<Drawable> load(URL url) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048601, this, url)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(url);
    }

    @Override
    public GlideRequest<Drawable> load(byte[] bytes) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048602, this, bytes)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(bytes);
    }

    /**
     * Catch-all for models with no typed overload; Glide picks a loader for the object's runtime
     * class when the request runs, so an unsupported class fails then, not here.
     */
    @Override
    public GlideRequest<Drawable> load(Object model) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048599, this, model)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.load(model);
    }

    @Override
    public GlideRequest<File> downloadOnly() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048592, this)) != null) {
            return (GlideRequest) invokeV.objValue;
        }
        // Built as a File request with download-only options, so the source is fetched into the
        // disk cache and the File is delivered instead of a decoded image.
        return (GlideRequest) super.downloadOnly();
    }

    @Override
    public GlideRequest<File> download(Object model) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(1048590, this, model)) != null) {
            return (GlideRequest) invokeL.objValue;
        }
        return (GlideRequest) super.download(model);
    }

    @Override
    public GlideRequest<File> asFile() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048586, this)) != null) {
            return (GlideRequest) invokeV.objValue;
        }
        return (GlideRequest) super.asFile();
    }

    @Override
    public void setRequestOptions(RequestOptions toSet) {
        Interceptable interceptable = $ic;
        // A void method, so any non-null InterceptResult means the interceptor handled the call
        // and nothing is stored.
        if (interceptable == null || interceptable.invokeL(1048623, this, toSet) == null) {
            // GlideOptions pass through untouched; any other RequestOptions is applied onto a
            // fresh GlideOptions, so a plain RequestOptions carrying centerCrop becomes a
            // GlideOptions carrying centerCrop, and the stored defaults keep the project's option
            // type.
            if (toSet instanceof GlideOptions) {
                super.setRequestOptions(toSet);
            } else {
                super.setRequestOptions(new GlideOptions().apply(toSet));
            }
        }
    }
}
