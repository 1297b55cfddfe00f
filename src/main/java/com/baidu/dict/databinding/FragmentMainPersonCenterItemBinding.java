/*
 * Binds the views of the person-center item layout to a PersonCenterViewModel through Android data
 * binding. The static inflate and bind factories build instances through ViewDataBinding from the
 * fragment_main_person_center_item layout resource, and the constructor stores the view references
 * that a concrete subclass receives. Every method and the constructor first offer the call to the
 * static interceptor in $ic. When it is set and answers, its result replaces the method's own
 * body. When $ic is null, each method simply runs its normal path.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.mine.PersonCenterViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Abstract, so a concrete subclass supplies setViewModel and the binding logic that pushes model
 * values into these views.
 */
public abstract class FragmentMainPersonCenterItemBinding extends ViewDataBinding {
    /**
     * Static interceptor shared by all instances. Each method passes it a fixed int id, such as
     * 65536 for the constructor, 1048576 for getViewModel and 65537 to 65542 for the static
     * factories, so it can tell which call it is handling.
     */
    public static Interceptable $ic;
    /**
     * Per-instance transient holder; it is declared here but not read or written by anything in
     * this class.
     */
    public transient FieldHolder $fh;
    @Bindable
    public PersonCenterViewModel mViewModel;
    /**
     * All the view fields from here down are assigned once in the constructor, and only on its
     * normal path, so they stay null if the interceptor takes over construction.
     */
    public View bgHolder;
    public ImageView memberIcon;
    public View statusBarPlaceholder;
    public TextView title;
    public TextView tvAbout;
    public TextView tvClear;
    public TextView tvCollect;
    public TextView tvCourse;
    public TextView tvDownload;
    public TextView tvFeedback;
    public TextView tvLogout;
    public TextView tvSettings;
    public TextView tvShare;
    public ImageView userAvatar;
    public TextView userBtn;
    public TextView userName;
    public TextView userStatus;

    /**
     * Implemented by the subclass, which is expected to store the model in mViewModel.
     */
    public abstract void setViewModel(PersonCenterViewModel personCenterViewModel);

    public FragmentMainPersonCenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgHolder, ImageView memberIcon, View statusBarPlaceholder, TextView title, TextView tvAbout, TextView tvClear, TextView tvCollect, TextView tvCourse, TextView tvDownload, TextView tvFeedback, TextView tvLogout, TextView tvSettings, TextView tvShare, ImageView userAvatar, TextView userBtn, TextView userName, TextView userStatus) {
        // interceptInit runs as an argument to this(...) because Java requires the constructor
        // call to come first, so this is the only place the interceptor can be consulted before
        // super runs.
        this(interceptInit(_bindingComponent, _root, _localFieldCount, bgHolder, memberIcon, statusBarPlaceholder, title, tvAbout, tvClear, tvCollect, tvCourse, tvDownload, tvFeedback, tvLogout, tvSettings, tvShare, userAvatar, userBtn, userName, userStatus), _bindingComponent, _root, _localFieldCount, bgHolder, memberIcon, statusBarPlaceholder, title, tvAbout, tvClear, tvCollect, tvCourse, tvDownload, tvFeedback, tvLogout, tvSettings, tvShare, userAvatar, userBtn, userName, userStatus);
    }

    // A non-null context means the hot-fix runtime replaced the constructor: its arguments go to super and its body runs instead.
    private FragmentMainPersonCenterItemBinding(InitContext context, Object _bindingComponent, View _root, int _localFieldCount, View bgHolder, ImageView memberIcon, View statusBarPlaceholder, TextView title, TextView tvAbout, TextView tvClear, TextView tvCollect, TextView tvCourse, TextView tvDownload, TextView tvFeedback, TextView tvLogout, TextView tvSettings, TextView tvShare, ImageView userAvatar, TextView userBtn, TextView userName, TextView userStatus) {
        // Reads the binding component, the root view and the local field count from callArgs
        // indexes 0 to 2, unboxing index 2 to an int.
        super(context != null ? (Object) context.callArgs[0] : _bindingComponent,
                context != null ? (View) context.callArgs[1] : _root,
                context != null ? ((Integer) context.callArgs[2]).intValue() : _localFieldCount);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65536, context);
            return;
        }
        // Normal path: each argument view is kept exactly as passed, without null checks.
        this.bgHolder = bgHolder;
        this.memberIcon = memberIcon;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.title = title;
        this.tvAbout = tvAbout;
        this.tvClear = tvClear;
        this.tvCollect = tvCollect;
        this.tvCourse = tvCourse;
        this.tvDownload = tvDownload;
        this.tvFeedback = tvFeedback;
        this.tvLogout = tvLogout;
        this.tvSettings = tvSettings;
        this.tvShare = tvShare;
        this.userAvatar = userAvatar;
        this.userBtn = userBtn;
        this.userName = userName;
        this.userStatus = userStatus;
    }

    /**
     * Returns a context only when $ic is set and the interceptor sets bit 1 of flag; otherwise it
     * returns null and the private constructor takes its normal path. For example, flag 3 gives 3
     * & 1 = 1, so the context is returned, while flag 2 gives 0, so null is returned.
     */
    private static InitContext interceptInit(Object _bindingComponent, View _root, int _localFieldCount, View bgHolder, ImageView memberIcon, View statusBarPlaceholder, TextView title, TextView tvAbout, TextView tvClear, TextView tvCollect, TextView tvCourse, TextView tvDownload, TextView tvFeedback, TextView tvLogout, TextView tvSettings, TextView tvShare, ImageView userAvatar, TextView userBtn, TextView userName, TextView userStatus) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            // Twenty slots mirror the twenty constructor parameters in order, and slot 2 holds the
            // boxed int.
            Object[] objArr = new Object[20];
            context.initArgs = objArr;
            objArr[0] = _bindingComponent;
            objArr[1] = _root;
            objArr[2] = _localFieldCount;
            objArr[3] = bgHolder;
            objArr[4] = memberIcon;
            objArr[5] = statusBarPlaceholder;
            objArr[6] = title;
            objArr[7] = tvAbout;
            objArr[8] = tvClear;
            objArr[9] = tvCollect;
            objArr[10] = tvCourse;
            objArr[11] = tvDownload;
            objArr[12] = tvFeedback;
            objArr[13] = tvLogout;
            objArr[14] = tvSettings;
            objArr[15] = tvShare;
            objArr[16] = userAvatar;
            objArr[17] = userBtn;
            objArr[18] = userName;
            objArr[19] = userStatus;
            // The interceptor inspects initArgs and reports its decision through context.flag.
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int bodyFlag = flag & 2;
                return context;
            }
        }
        return null;
    }

    /**
     * Uses the interceptor's objValue only when it returns a non-null InterceptResult; otherwise
     * it falls back to the stored field.
     */
    public PersonCenterViewModel getViewModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (PersonCenterViewModel) invokeV.objValue;
            }
        }
        return this.mViewModel;
    }

    /**
     * Delegates to the four-argument overload with the default binding component from
     * DataBindingUtil.
     */
    public static FragmentMainPersonCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (FragmentMainPersonCenterItemBinding) invokeLLZ.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainPersonCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, attachToRoot, component});
            if (invokeCommon != null) {
                return (FragmentMainPersonCenterItemBinding) invokeCommon.objValue;
            }
        }
        return (FragmentMainPersonCenterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_person_center_item, root, attachToRoot, component);
    }

    /**
     * Convenience form that inflates with no parent, using the default component.
     */
    public static FragmentMainPersonCenterItemBinding inflate(LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (FragmentMainPersonCenterItemBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainPersonCenterItemBinding inflate(LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (FragmentMainPersonCenterItemBinding) invokeLL.objValue;
            }
        }
        // A null parent and false mean the inflated view is not attached, so the caller must add
        // the root view to a container itself.
        return (FragmentMainPersonCenterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_person_center_item, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static FragmentMainPersonCenterItemBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (FragmentMainPersonCenterItemBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainPersonCenterItemBinding bind(View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (FragmentMainPersonCenterItemBinding) invokeLL.objValue;
            }
        }
        // Calls the inherited static ViewDataBinding.bind with the same layout id, so the view
        // passed in should come from that layout.
        return (FragmentMainPersonCenterItemBinding) bind(component, view, R.layout.fragment_main_person_center_item);
    }
}
