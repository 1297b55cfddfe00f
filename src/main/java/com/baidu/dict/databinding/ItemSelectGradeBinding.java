/*
 * Declares the binding for the grade selection item layout (R.layout.item_select_grade), with
 * three bindable variables: a click listener, a LiveData holding the selected grade, and a text
 * string. Static inflate and bind factories resolve the layout through ViewDataBinding and return
 * the concrete binding it creates. The getters read the stored fields, and the setters are
 * abstract, so the concrete binding decides how each value triggers rebinding. Each method first
 * consults the static $ic hook, whose non-null result takes the place of the method's own work.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ItemSelectGradeBinding extends ViewDataBinding {
    // Titan hotfix hook: when set, a patch may replace the body of any method of this class.
    public static Interceptable $ic;
    /**
     * Not read or written by any code in this class.
     */
    public transient FieldHolder $fh;
    @Bindable
    public View.OnClickListener mOnClick;
    /**
     * Stored as a LiveData, so the getter returns the holder itself, not its current grade value.
     */
    @Bindable
    public LiveData<String> mSelectGrade;
    @Bindable
    public String mText;

    /**
     * Abstract setters, so storing the value in the matching field and requesting a rebind are
     * left to the concrete binding.
     */
    public abstract void setOnClick(View.OnClickListener onClickListener);

    public abstract void setSelectGrade(LiveData<String> liveData);

    public abstract void setText(String text);

    /**
     * This binding holds no view fields, so the constructor only forwards to the base class; when
     * the hook's flag bit 1 is set the patched init body runs, and nothing else follows in either
     * case.
     */
    public ItemSelectGradeBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {bindingComponent, view, Integer.valueOf(localFieldCount)};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    /**
     * Each getter returns its field unless the hook supplies a result; all three fields are null
     * until their setters run.
     */
    public String getText() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048578, this)) != null) {
            return (String) invokeV.objValue;
        }
        return this.mText;
    }

    public LiveData<String> getSelectGrade() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return (LiveData) invokeV.objValue;
        }
        return this.mSelectGrade;
    }

    public View.OnClickListener getOnClick() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (View.OnClickListener) invokeV.objValue;
        }
        return this.mOnClick;
    }

    /**
     * Inflates with the default binding component, passing attachToParent through unchanged.
     */
    public static ItemSelectGradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent)) == null) ? inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent()) : (ItemSelectGradeBinding) invokeLLZ.objValue;
    }

    /**
     * Deprecated overloads take an explicit binding component, which ViewDataBinding hands on to
     * the created binding.
     */
    @Deprecated
    public static ItemSelectGradeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), bindingComponent})) == null) ? (ItemSelectGradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_grade, viewGroup, attachToParent, bindingComponent) : (ItemSelectGradeBinding) invokeCommon.objValue;
    }

    /**
     * No parent: delegates to the overload that inflates with null and false.
     */
    public static ItemSelectGradeBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, layoutInflater)) == null) ? inflate(layoutInflater, DataBindingUtil.getDefaultComponent()) : (ItemSelectGradeBinding) invokeL.objValue;
    }

    @Deprecated
    public static ItemSelectGradeBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, bindingComponent)) == null) ? (ItemSelectGradeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_select_grade, null, false, bindingComponent) : (ItemSelectGradeBinding) invokeLL.objValue;
    }

    /**
     * For a view already inflated from item_select_grade, using the default component; the cast
     * expects that layout.
     */
    public static ItemSelectGradeBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (ItemSelectGradeBinding) invokeL.objValue;
    }

    @Deprecated
    public static ItemSelectGradeBinding bind(View view, Object bindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, bindingComponent)) == null) ? (ItemSelectGradeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_select_grade) : (ItemSelectGradeBinding) invokeLL.objValue;
    }
}
