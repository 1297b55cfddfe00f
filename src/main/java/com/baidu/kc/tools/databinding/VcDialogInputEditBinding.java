/*
 * Declares the binding for the vc_dialog_input_edit layout: an editable text field, a tip text
 * view, and one bindable string shown in the tip. Each static inflate and bind overload first lets
 * the hotfix interceptor answer. Otherwise it falls through to the overload that takes an explicit
 * binding component, which hands the layout resource to the data binding library to build the
 * concrete subclass. The subclass implements setMaxCountTip, and the getter here only reads the
 * stored field.
 */
package com.baidu.kc.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.kc.tools.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class VcDialogInputEditBinding extends ViewDataBinding {
    // Hotfix interceptor installed by the Titan runtime; a non-null result replaces the method body.
    public static Interceptable $ic;
    /**
     * Per-instance holder used by the hotfix runtime; being transient, it is left out of Java
     * serialization.
     */
    public transient FieldHolder $fh;

    /**
     * Both view fields are filled once by the constructor from the mapped layout views.
     */
    public EditText inputEditText;
    public TextView inputEditTip;
    /**
     * Assigning this field directly does not schedule a rebind; setMaxCountTip in the subclass
     * stores it and also flags it dirty.
     */
    @Bindable
    public String mMaxCountTip;

    /**
     * localFieldCount is how many observable fields the binding tracks; the two view arguments
     * become the public view fields.
     */
    public VcDialogInputEditBinding(Object bindingComponent, View view, int localFieldCount, EditText editText, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.inputEditText = editText;
        this.inputEditTip = textView;
    }

    /**
     * Convenience overload that uses the process-wide default binding component.
     */
    public static VcDialogInputEditBinding inflate(LayoutInflater layoutInflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, layoutInflater);
            if (result != null) {
                return (VcDialogInputEditBinding) result.objValue;
            }
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * booleanValue is the attach-to-parent flag passed to the inflater, and viewGroup supplies the
     * layout parameters for the root view.
     */
    public static VcDialogInputEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean booleanValue) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, booleanValue);
            if (result != null) {
                return (VcDialogInputEditBinding) result.objValue;
            }
        }
        return inflate(layoutInflater, viewGroup, booleanValue, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VcDialogInputEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean booleanValue, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, booleanValue, bindingComponent});
            if (result != null) {
                return (VcDialogInputEditBinding) result.objValue;
            }
        }
        return (VcDialogInputEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vc_dialog_input_edit, viewGroup, booleanValue, bindingComponent);
    }

    @Deprecated
    public static VcDialogInputEditBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65542, null, layoutInflater, bindingComponent);
            if (result != null) {
                return (VcDialogInputEditBinding) result.objValue;
            }
        }
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.vc_dialog_input_edit, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static VcDialogInputEditBinding bind(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, view);
            if (result != null) {
                return (VcDialogInputEditBinding) result.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VcDialogInputEditBinding bind(View view, Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (result != null) {
                return (VcDialogInputEditBinding) result.objValue;
            }
        }
        return (VcDialogInputEditBinding) bind(bindingComponent, view, R.layout.vc_dialog_input_edit);
    }

    /**
     * Returns the last stored value, which stays null until a value is set.
     */
    public String getMaxCountTip() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048576, this);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        return this.mMaxCountTip;
    }

    /**
     * The generated subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setMaxCountTip(String maxCountTip);
}
