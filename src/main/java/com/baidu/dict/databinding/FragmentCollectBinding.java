/*
 * Declares the base binding for the collect fragment layout. It exposes the tab layout, the
 * included toolbar binding, the top background view and the view pager, holds a CollectViewModel
 * variable, and provides static inflate and bind factories for R.layout.fragment_collect. Each
 * method first offers the call to the static $ic interceptor and returns its result when that
 * result is non-null. Construction runs in two steps: the public constructor asks interceptInit
 * whether the interceptor takes over, then the private constructor either hands the work to
 * invokeInitBody or stores the view references.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.collect.CollectViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.widget.viewpager.FixedViewPager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCollectBinding extends ViewDataBinding {
    /**
     * Interceptor installed by the hotfix runtime; null means each method runs its ordinary body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @Bindable
    public CollectViewModel mViewModel;
    public TabLayout tabLayout;
    /**
     * A binding for the included toolbar layout rather than a plain view.
     */
    public LayoutToolbarBinding title;
    public View topBg;
    public FixedViewPager viewPager;
    
    public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, LayoutToolbarBinding title, View topBg, FixedViewPager viewPager) {
        // The interceptor must be asked before super runs, so the call sits inside the this(...)
        // argument list.
        this(interceptInit(new Object[]{_bindingComponent, _root, _localFieldCount, tabLayout, title, topBg, viewPager}),
                _bindingComponent, _root, _localFieldCount, tabLayout, title, topBg, viewPager);
    }

    private FragmentCollectBinding(InitContext context, Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, LayoutToolbarBinding title, View topBg, FixedViewPager viewPager) {
        // Only the first three arguments can come from callArgs here; when a context exists, the
        // view references passed by the caller go unused.
        super(context != null ? context.callArgs[0] : _bindingComponent,
                context != null ? (View) context.callArgs[1] : _root,
                context != null ? ((Integer) context.callArgs[2]).intValue() : _localFieldCount);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
            // Returning skips the field assignments, leaving construction to invokeInitBody.
            return;
        }
        this.tabLayout = tabLayout;
        this.title = title;
        // Makes this the toolbar binding's containing binding, so its rebind requests are routed
        // through here.
        setContainedBinding(this.title);
        this.topBg = topBg;
        this.viewPager = viewPager;
    }

    // Lets the hotfix runtime take over construction; returns its context when it does, else null.
    private static InitContext interceptInit(Object[] initArgs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = initArgs;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Bit 1 decides takeover; without it, null is returned and the ordinary constructor
            // body runs.
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                return context;
            }
        }
        return null;
    }

    public abstract void setViewModel( CollectViewModel viewModel);

    public CollectViewModel getViewModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null result overrides the field; a null result falls through to mViewModel.
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (CollectViewModel) result.objValue;
            }
        }
        return mViewModel;
    }

    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (FragmentCollectBinding) result.objValue;
            }
        }
        // Fills in the app-wide default DataBindingComponent and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null,
                    new Object[]{inflater, root, attachToRoot, component});
            if (result != null) {
                return (FragmentCollectBinding) result.objValue;
            }
        }
        // inflateInternal inflates fragment_collect under root and returns its binding; with
        // attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
    }

    public static FragmentCollectBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (FragmentCollectBinding) result.objValue;
            }
        }
        // The single-argument form inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (FragmentCollectBinding) result.objValue;
            }
        }
        // Null parent and false, so the view comes back detached for the caller to place, for
        // example as a fragment's root view.
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
    }

    public static FragmentCollectBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (FragmentCollectBinding) result.objValue;
            }
        }
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (FragmentCollectBinding) result.objValue;
            }
        }
        // ViewDataBinding.bind builds the binding for a view inflated from fragment_collect; the
        // cast relies on that layout mapping to this type.
        return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
    }
}
