/*
 * Declares the base binding for the video-with-text feed item layout. It holds the
 * FeedItemViewModel variable and offers static inflate and bind factories that all resolve to
 * R.layout.feed_item_video_text, leaving setModel to the generated implementation. Every public
 * entry point first asks the static $ic interceptor, and a non-null result replaces that method's
 * own body; when $ic is null the ordinary data binding path runs. Construction is split in two so
 * the interceptor can supply both arguments and body: the public constructor calls interceptInit
 * first, then the private one works from the returned context or from the caller's arguments.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class FeedItemVideoTextBinding extends ViewDataBinding {
    /**
     * Interceptor installed by the hotfix runtime; while it is null, every method below takes its
     * ordinary path.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Bindable, so notifyPropertyChanged on its id reaches observers; written by the
     * implementation's setModel and read back by getModel.
     */
    @Bindable
    public FeedItemViewModel mModel;
    
    public FeedItemVideoTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // interceptInit has to run before the superclass constructor, and Java only allows that as
        // an argument expression, so the hotfix context is known before super is built.
        this(interceptInit(new Object[]{_bindingComponent, _root, _localFieldCount}), _bindingComponent, _root,
                _localFieldCount);
    }

    private FeedItemVideoTextBinding(InitContext context, Object _bindingComponent, View _root, int _localFieldCount) {
        // With a context, the arguments come from callArgs rather than from the caller, so the
        // interceptor can rewrite them; index 2 holds the boxed field count.
        super(context != null ? context.callArgs[0] : _bindingComponent,
                context != null ? (View) context.callArgs[1] : _root,
                context != null ? ((Integer) context.callArgs[2]).intValue() : _localFieldCount);
        if (context != null) {
            // The replacement body needs the new instance, so it is stored in the context before
            // invokeInitBody runs.
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
        }
    }

    // Lets the hotfix runtime take over construction; returns its context when it does, else null.
    private static InitContext interceptInit(Object[] initArgs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = initArgs;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 of the flag means the interceptor takes over construction; without it null is
            // returned and the normal constructor path runs.
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                return context;
            }
        }
        return null;
    }

    public abstract void setModel( FeedItemViewModel model);

    public FeedItemViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result overrides the field; a null result falls through to mModel.
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (FeedItemViewModel) result.objValue;
            }
        }
        return mModel;
    }

    public static FeedItemVideoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (FeedItemVideoTextBinding) result.objValue;
            }
        }
        // Supplies the app-wide default DataBindingComponent, so callers without one reach the
        // same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemVideoTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (FeedItemVideoTextBinding) result.objValue;
            }
        }
        // inflateInternal inflates feed_item_video_text under root and returns its binding; with
        // attachToRoot false, root only provides layout params.
        return ViewDataBinding.<FeedItemVideoTextBinding>inflateInternal(inflater, R.layout.feed_item_video_text, root, attachToRoot, component);
    }

    public static FeedItemVideoTextBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (FeedItemVideoTextBinding) result.objValue;
            }
        }
        // The single-argument form inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemVideoTextBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (FeedItemVideoTextBinding) result.objValue;
            }
        }
        // Passes a null parent and false, so the view comes back detached and the caller must add
        // it to a container.
        return ViewDataBinding.<FeedItemVideoTextBinding>inflateInternal(inflater, R.layout.feed_item_video_text, null, false, component);
    }

    public static FeedItemVideoTextBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (FeedItemVideoTextBinding) result.objValue;
            }
        }
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedItemVideoTextBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (FeedItemVideoTextBinding) result.objValue;
            }
        }
        // ViewDataBinding.bind builds the binding for a view inflated from feed_item_video_text;
        // the cast relies on that layout mapping to this type.
        return (FeedItemVideoTextBinding)bind(component, view, R.layout.feed_item_video_text);
    }
}
