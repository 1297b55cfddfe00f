/*
 * Declares the abstract binding for the dictation-ready fragment layout. It holds non-null
 * references to that layout's views, the included toolbar binding and a bindable
 * DictationReadyViewModel, and it offers static inflate and bind factories. The concrete subclass
 * supplies setViewModel. Factory overloads without a component pass DataBindingUtil's default
 * component on to the overloads that inflate R.layout.fragment_dictation_ready or bind an existing
 * view of that layout. Each method first asks the static $ic interceptor and returns its non-null
 * result instead of running its own body.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.ready.DictationReadyViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentDictationReadyBinding extends ViewDataBinding {

    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Holds the view model; getViewModel reads it back, and it is null until a model is assigned.
     */
    @Bindable
    public DictationReadyViewModel mViewModel;
    @NonNull
    public ImageView lessonIc;
    @NonNull
    public ConstraintLayout settingLayout;
    @NonNull
    public ImageView settingsArrow;
    @NonNull
    public TextView settingsSummaryTv;
    @NonNull
    public TextView settingsTitleTv;
    @NonNull
    public TextView submitBtn;
    @NonNull
    public TextView tabAllBtn;
    @NonNull
    public View tabDivider;
    @NonNull
    public TextView tabIdiomBtn;
    @NonNull
    public LinearLayout tabLayout;
    @NonNull
    public TextView tabTermBtn;
    @NonNull
    public TextView tabWordBtn;
    @NonNull
    public ConstraintLayout tipLayout;
    @NonNull
    public LinearLayout tipTextLayout;
    /**
     * Binding object of the included toolbar layout rather than a plain view, so it has its own
     * bindings and lifecycle.
     */
    @NonNull
    public LayoutToolbarBinding  title;
    @NonNull
    public TextView titleTv;
    @NonNull
    public TextView wordCountTv;
    @NonNull
    public View wordsDivider;
    @NonNull
    public FlexboxLayout wordsLayout;
    @NonNull
    public TextView wordsMoreBtn;
    @NonNull
    public View wordsMoreIc;
    @NonNull
    public View writeOnlineDivider;
    @NonNull
    public ConstraintLayout writeOnlineLayout;
    @NonNull
    public TextView writeOnlineSummaryTv;
    @NonNull
    public Switch writeOnlineSwitch;
    @NonNull
    public TextView writeOnlineTitleTv;

    /**
     * Takes views that the subclass has already resolved from the inflated layout and stores them.
     * _localFieldCount is the number of observed fields the superclass tracks.
     */
    public FragmentDictationReadyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView lessonIc
        , androidx.constraintlayout.widget.ConstraintLayout settingLayout
        , android.widget.ImageView settingsArrow
        , android.widget.TextView settingsSummaryTv
        , android.widget.TextView settingsTitleTv
        , android.widget.TextView submitBtn
        , android.widget.TextView tabAllBtn
        , android.view.View tabDivider
        , android.widget.TextView tabIdiomBtn
        , android.widget.LinearLayout tabLayout
        , android.widget.TextView tabTermBtn
        , android.widget.TextView tabWordBtn
        , androidx.constraintlayout.widget.ConstraintLayout tipLayout
        , android.widget.LinearLayout tipTextLayout
        , com.baidu.kc.base.databinding.LayoutToolbarBinding title
        , android.widget.TextView titleTv
        , android.widget.TextView wordCountTv
        , android.view.View wordsDivider
        , com.google.android.flexbox.FlexboxLayout wordsLayout
        , android.widget.TextView wordsMoreBtn
        , android.view.View wordsMoreIc
        , android.view.View writeOnlineDivider
        , androidx.constraintlayout.widget.ConstraintLayout writeOnlineLayout
        , android.widget.TextView writeOnlineSummaryTv
        , android.widget.Switch writeOnlineSwitch
        , android.widget.TextView writeOnlineTitleTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lessonIc = lessonIc;
        this.settingLayout = settingLayout;
        this.settingsArrow = settingsArrow;
        this.settingsSummaryTv = settingsSummaryTv;
        this.settingsTitleTv = settingsTitleTv;
        this.submitBtn = submitBtn;
        this.tabAllBtn = tabAllBtn;
        this.tabDivider = tabDivider;
        this.tabIdiomBtn = tabIdiomBtn;
        this.tabLayout = tabLayout;
        this.tabTermBtn = tabTermBtn;
        this.tabWordBtn = tabWordBtn;
        this.tipLayout = tipLayout;
        this.tipTextLayout = tipTextLayout;
        this.title = title;
        // Registers the toolbar binding as contained in this binding; it has to run after the
        // field is assigned because the field is what gets passed.
        setContainedBinding(this.title);
        this.titleTv = titleTv;
        this.wordCountTv = wordCountTv;
        this.wordsDivider = wordsDivider;
        this.wordsLayout = wordsLayout;
        this.wordsMoreBtn = wordsMoreBtn;
        this.wordsMoreIc = wordsMoreIc;
        this.writeOnlineDivider = writeOnlineDivider;
        this.writeOnlineLayout = writeOnlineLayout;
        this.writeOnlineSummaryTv = writeOnlineSummaryTv;
        this.writeOnlineSwitch = writeOnlineSwitch;
        this.writeOnlineTitleTv = writeOnlineTitleTv;
    }

    /**
     * Abstract: the concrete binding decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(@Nullable DictationReadyViewModel ViewModel);
    @Nullable
    public DictationReadyViewModel getViewModel() {
        // Returns the interceptor's object result when it supplies one; otherwise returns the
        // field.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048576, this);
            if (invokeV != null) {
                return (DictationReadyViewModel) invokeV.objValue;
            }
        }
        return mViewModel;
    }

    @NonNull
    public static FragmentDictationReadyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view through the deprecated overload, using the default
        // component.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65539, null, inflater);
            if (invokeL != null) {
                return (FragmentDictationReadyBinding) invokeL.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDictationReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters to the inflated view and, when attachToRoot is true,
        // also receives it as a child.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (invokeLLZ != null) {
                return (FragmentDictationReadyBinding) invokeLLZ.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDictationReadyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(65541, null, new Object[] {inflater, root, Boolean.valueOf(attachToRoot), component});
            if (invokeCommon != null) {
                return (FragmentDictationReadyBinding) invokeCommon.objValue;
            }
        }
        // inflateInternal inflates this layout by id and returns its binding; the cast relies on
        // that layout producing this binding class.
        return (FragmentDictationReadyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dictation_ready, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static FragmentDictationReadyBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65542, null, inflater, component);
            if (invokeLL != null) {
                return (FragmentDictationReadyBinding) invokeLL.objValue;
            }
        }
        // Behaves like the four-argument form with no parent and no attachment.
        return (FragmentDictationReadyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dictation_ready, null, false, component);
    }

    @NonNull
    public static FragmentDictationReadyBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(65537, null, view);
            if (invokeL != null) {
                return (FragmentDictationReadyBinding) invokeL.objValue;
            }
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDictationReadyBinding bind(@NonNull View view, Object component) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(65538, null, view, component);
            if (invokeLL != null) {
                return (FragmentDictationReadyBinding) invokeLL.objValue;
            }
        }
        // Returns the binding for the view checked against R.layout.fragment_dictation_ready; the
        // cast relies on the view having come from that layout.
        return (FragmentDictationReadyBinding)bind(component, view, R.layout.fragment_dictation_ready);
    }
}
