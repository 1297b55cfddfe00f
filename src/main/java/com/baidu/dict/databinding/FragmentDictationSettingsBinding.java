/*
 * Declares the typed data-binding holder for the dictation settings layout. It keeps one public
 * reference per bound view: four radio groups with their labels and buttons, a confirm button, and
 * the included toolbar binding, plus the bindable view model. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_dictation_settings. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewModel and the views
 * handed to the constructor. Each static factory and getViewModel first asks the static
 * Interceptable $ic, and a non-null result from it is returned in place of the normal body.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.settings.DictationSettingsViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class FragmentDictationSettingsBinding extends ViewDataBinding {
    /**
     * Static hook read at the start of getViewModel and every factory; while it is null those
     * methods always run their own bodies.
     */
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    @NonNull
    public RadioButton changeTypeAutoRb;
    @NonNull
    public RadioButton changeTypeManualRb;
    @NonNull
    public RadioGroup changeTypeRg;
    @NonNull
    public TextView changeTypeTv;
    @NonNull
    public TextView confirmButton;
    /**
     * Current view model, read back by getViewModel and assigned by the subclass's setViewModel,
     * so it stays null until a model is set.
     */
    @Bindable
    public DictationSettingsViewModel mViewModel;
    @NonNull
    public RadioButton readingInterval10sRb;
    @NonNull
    public RadioButton readingInterval2sRb;
    @NonNull
    public RadioButton readingInterval4sRb;
    @NonNull
    public RadioButton readingInterval6sRb;
    @NonNull
    public RadioGroup readingIntervalRg;
    @NonNull
    public TextView readingIntervalTv;
    @NonNull
    public RadioButton readingOrderRb;
    @NonNull
    public RadioGroup readingOrderRg;
    @NonNull
    public TextView readingOrderTv;
    @NonNull
    public RadioButton readingRandomRb;
    @NonNull
    public RadioButton readingTimes1Rb;
    @NonNull
    public RadioButton readingTimes2Rb;
    @NonNull
    public RadioButton readingTimes3Rb;
    @NonNull
    public RadioGroup readingTimesRg;
    @NonNull
    public TextView readingTimesTv;
    @NonNull
    public LayoutToolbarBinding title;

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
     * leads to null commands being handed to the views on the next pass.
     */
    public abstract void setViewModel(@Nullable DictationSettingsViewModel dictationSettingsViewModel);

    /**
     * Receives views that are already located, in a fixed order; the int goes to ViewDataBinding
     * as the number of observed local fields, which the subclass passes as 1 for the toolbar
     * binding.
     */
    public FragmentDictationSettingsBinding(Object obj, View view, int i, RadioButton changeTypeAutoRb, RadioButton changeTypeManualRb, RadioGroup changeTypeRg, TextView changeTypeTv, TextView confirmButton, RadioButton readingInterval10sRb, RadioButton readingInterval2sRb, RadioButton readingInterval4sRb, RadioButton readingInterval6sRb, RadioGroup readingIntervalRg, TextView readingIntervalTv, RadioButton readingOrderRb, RadioGroup readingOrderRg, TextView readingOrderTv, RadioButton readingRandomRb, RadioButton readingTimes1Rb, RadioButton readingTimes2Rb, RadioButton readingTimes3Rb, RadioGroup readingTimesRg, TextView readingTimesTv, LayoutToolbarBinding layoutToolbarBinding) {
        super(obj, view, i);
        this.changeTypeAutoRb = changeTypeAutoRb;
        this.changeTypeManualRb = changeTypeManualRb;
        this.changeTypeRg = changeTypeRg;
        this.changeTypeTv = changeTypeTv;
        this.confirmButton = confirmButton;
        this.readingInterval10sRb = readingInterval10sRb;
        this.readingInterval2sRb = readingInterval2sRb;
        this.readingInterval4sRb = readingInterval4sRb;
        this.readingInterval6sRb = readingInterval6sRb;
        this.readingIntervalRg = readingIntervalRg;
        this.readingIntervalTv = readingIntervalTv;
        this.readingOrderRb = readingOrderRb;
        this.readingOrderRg = readingOrderRg;
        this.readingOrderTv = readingOrderTv;
        this.readingRandomRb = readingRandomRb;
        this.readingTimes1Rb = readingTimes1Rb;
        this.readingTimes2Rb = readingTimes2Rb;
        this.readingTimes3Rb = readingTimes3Rb;
        this.readingTimesRg = readingTimesRg;
        this.readingTimesTv = readingTimesTv;
        this.title = layoutToolbarBinding;
        // Registers the toolbar binding as contained in this one, linking it to this binding as
        // its parent instead of leaving it as a separate root.
        setContainedBinding(layoutToolbarBinding);
    }

    @Nullable
    public DictationSettingsViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A non-null hook result takes precedence; otherwise the stored field is returned as it
        // is, possibly null.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (DictationSettingsViewModel) invokeV.objValue;
        }
        return this.mViewModel;
    }

    @NonNull
    public static FragmentDictationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, z)) != null) {
            return (FragmentDictationSettingsBinding) invokeLLZ.objValue;
        }
        // z is the attach-to-parent flag and is passed through unchanged; only the component is
        // filled in, from DataBindingUtil.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDictationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(z), obj})) != null) {
            return (FragmentDictationSettingsBinding) invokeCommon.objValue;
        }
        // Inflates fragment_dictation_settings and casts the result to this type; when z is true
        // the new root is also added to viewGroup.
        return (FragmentDictationSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dictation_settings, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentDictationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, layoutInflater)) != null) {
            return (FragmentDictationSettingsBinding) invokeL.objValue;
        }
        // With no parent or attach flag given, this ends in the overload that inflates with a null
        // parent and attach false.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDictationSettingsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, obj)) != null) {
            return (FragmentDictationSettingsBinding) invokeLL.objValue;
        }
        // Parent is fixed to null and attach to false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FragmentDictationSettingsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dictation_settings, null, false, obj);
    }

    @NonNull
    public static FragmentDictationSettingsBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentDictationSettingsBinding) invokeL.objValue;
        }
        // For a view already inflated from this layout; the default component is used, as in the
        // inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDictationSettingsBinding bind(@NonNull View view, @Nullable Object obj) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, obj)) != null) {
            return (FragmentDictationSettingsBinding) invokeLL.objValue;
        }
        // Resolves the binding for the view against this layout id; the cast relies on the view
        // coming from fragment_dictation_settings.
        return (FragmentDictationSettingsBinding) bind(obj, view, R.layout.fragment_dictation_settings);
    }
}
