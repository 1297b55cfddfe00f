/*
 * Binding for the dialog_select_grade layout. It exposes the title TextView, the nested
 * ViewSelectGradeBinding and a GradeSelectViewModel field whose setter is left to the concrete
 * subclass. Each static inflate or bind overload either takes an explicit component or fills in
 * DataBindingUtil's default, then hands off to ViewDataBinding with this layout id. Every method
 * first asks the static $ic interceptor; when it is set and returns a non-null result, that result
 * is returned and the normal body never runs.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.grade.GradeSelectViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class DialogSelectGradeBinding extends ViewDataBinding {
    /**
     * Shared by every instance and every static factory; while it stays null, each method simply
     * runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Written only by the subclass's setModel and read by getModel; it may be null until a model
     * is set.
     */
    @Bindable
    public GradeSelectViewModel mModel;

    public TextView selectGradeTitleTv;

    /**
     * Binding of the included layout, owned by this binding rather than created by callers.
     */
    public ViewSelectGradeBinding selectGradeView;

    public DialogSelectGradeBinding(Object _bindingComponent, View _root, int localFieldCount
        , TextView selectGradeTitleTv
        , ViewSelectGradeBinding selectGradeView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.selectGradeTitleTv = selectGradeTitleTv;
        this.selectGradeView = selectGradeView;
        // Links the nested binding to this one, so its rebind requests are routed through this
        // parent binding.
        setContainedBinding(this.selectGradeView);

    }

    //getter
    public GradeSelectViewModel getModel(){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A non-null intercept result is returned in place of the field value.
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (GradeSelectViewModel) result.objValue;
            }
        }
        return mModel;
    }

    //setter
    public abstract void setModel(GradeSelectViewModel model);


    //inflate-bind
    public static DialogSelectGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (result != null) {
                return (DialogSelectGradeBinding) result.objValue;
            }
        }
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectGradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component});
            if (result != null) {
                return (DialogSelectGradeBinding) result.objValue;
            }
        }
        // Inflates dialog_select_grade under root; the view is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<DialogSelectGradeBinding>inflateInternal(inflater, R.layout.dialog_select_grade, root, attachToRoot, component);
    }


    public static DialogSelectGradeBinding inflate(LayoutInflater inflater){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, inflater);
            if (result != null) {
                return (DialogSelectGradeBinding) result.objValue;
            }
        }
        // Delegates with the default component to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectGradeBinding inflate(LayoutInflater inflater, Object component){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, inflater, component);
            if (result != null) {
                return (DialogSelectGradeBinding) result.objValue;
            }
        }
        // Uses a null root and no attaching, so the returned binding's root view has no parent.
        return ViewDataBinding.<DialogSelectGradeBinding>inflateInternal(inflater, R.layout.dialog_select_grade, null, false, component);
    }


    public static DialogSelectGradeBinding bind(View view){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (DialogSelectGradeBinding) result.objValue;
            }
        }
        // Fills in the default component and delegates to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelectGradeBinding bind(View view, Object component){
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, component);
            if (result != null) {
                return (DialogSelectGradeBinding) result.objValue;
            }
        }
        // Binds an existing view of this layout; the returned generic binding is cast to this
        // type.
        return (DialogSelectGradeBinding)bind(component, view, R.layout.dialog_select_grade);
    }
}
