/*
 * Declares the binding for the collect jijin feed layout, holding its VSRecyclerView and the
 * bindable JijinListViewModel. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the component-taking versions. Those versions call
 * ViewDataBinding.inflateInternal or bind for R.layout.fragment_collect_jijin_feed and cast the
 * binding the runtime returns. Each method first lets the Titan Interceptable in $ic handle the
 * call and returns its value when the result is non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.collect.jijin.list.JijinListViewModel;
import com.baidu.kc.widget.recyclerview.VSRecyclerView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class FragmentCollectJijinFeedBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    public JijinListViewModel mViewModel;
    /**
     * Assigned by the constructor from the value the subclass passes, unless construction is
     * intercepted.
     */
    public VSRecyclerView recyclerView;

    /**
     * Implemented by the subclass; its setVariable calls this for variable id 19.
     */
    public abstract void setViewModel(JijinListViewModel jijinListViewModel);

    // Returns the init context when a Titan hotfix replaces the constructor body, else null.
    private static InitContext interceptInit(int methodId, Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = args;
            interceptable.invokeUnInit(methodId, context);
            if ((context.flag & 1) != 0) {
                return context;
            }
        }
        return null;
    }

    public FragmentCollectJijinFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, VSRecyclerView recyclerView) {
        // The interceptor is asked first; a non-null context means it supplies the arguments and
        // runs the body.
        this(interceptInit(65536, new Object[]{_bindingComponent, _root, _localFieldCount, recyclerView}),
                _bindingComponent, _root, _localFieldCount, recyclerView);
    }

    private FragmentCollectJijinFeedBinding(InitContext context, Object _bindingComponent, View _root, int _localFieldCount, VSRecyclerView recyclerView) {
        super(context != null ? context.callArgs[0] : _bindingComponent,
                context != null ? (View) context.callArgs[1] : _root,
                context != null ? (Integer) context.callArgs[2] : _localFieldCount);
        if (context != null) {
            context.thisArg = this;
            // When intercepted, the interceptor runs the constructor body, and recyclerView is not
            // assigned here.
            $ic.invokeInitBody(65536, context);
            return;
        }
        this.recyclerView = recyclerView;
    }

    public JijinListViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (JijinListViewModel) invokeV.objValue;
        }
        return this.mViewModel;
    }

    public static FragmentCollectJijinFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, (Object) null, inflater, root, attachToRoot)) != null) {
            return (FragmentCollectJijinFeedBinding) invokeLLZ.objValue;
        }
        // Behaves like the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectJijinFeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, (Object) null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
            return (FragmentCollectJijinFeedBinding) invokeCommon.objValue;
        }
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return (FragmentCollectJijinFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_jijin_feed, root, attachToRoot, component);
    }

    public static FragmentCollectJijinFeedBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, (Object) null, inflater)) != null) {
            return (FragmentCollectJijinFeedBinding) invokeL.objValue;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectJijinFeedBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, (Object) null, inflater, component)) != null) {
            return (FragmentCollectJijinFeedBinding) invokeLL.objValue;
        }
        // No parent is given, so the inflated view is detached and receives no layout params from
        // a container.
        return (FragmentCollectJijinFeedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_jijin_feed, (ViewGroup) null, false, component);
    }

    public static FragmentCollectJijinFeedBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, (Object) null, view)) != null) {
            return (FragmentCollectJijinFeedBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCollectJijinFeedBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, (Object) null, view, component)) != null) {
            return (FragmentCollectJijinFeedBinding) invokeLL.objValue;
        }
        // Binds an already inflated view; the cast assumes the view came from this layout.
        return (FragmentCollectJijinFeedBinding) bind(component, view, R.layout.fragment_collect_jijin_feed);
    }
}
