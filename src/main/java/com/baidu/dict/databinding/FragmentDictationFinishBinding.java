/*
 * Data-binding holder for the dictation-finish fragment layout: it exposes that layout's views as
 * public fields, along with the bound view model, and offers static factories that inflate or bind
 * the layout. Each factory first asks the interceptor `$ic`. If the interceptor returns a result,
 * the factory hands that back. Otherwise the short forms pass the default binding component to
 * their deprecated overloads, which go to ViewDataBinding with R.layout.fragment_dictation_finish.
 * The constructor only stores view references that a concrete subclass has already located, and
 * that subclass supplies setViewModel.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.finish.DictationFinishViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentDictationFinishBinding extends ViewDataBinding {
    /**
     * Static interceptor checked at the top of every method and constructor; while it is null,
     * each member runs its own body.
     */
    public static Interceptable $ic;
    /**
     * Per-instance holder for the interceptor runtime; being transient, it is skipped by Java
     * serialization.
     */
    public transient FieldHolder $fh;
    public TextView clockInTv;
    public CardView contentLayout;
    public TextView durationTv;
    public Guideline guideline;
    public ImageView lessonIc;
    public TextView repeatBtn;
    public TextView shareBtn;
    /**
     * Holds the binding of the included toolbar layout rather than a plain view, so its own bound
     * values are driven through that binding.
     */
    public LayoutToolbarBinding title;
    public TextView titleTv;
    public ImageView topBg;
    public ImageView topIc;
    public LinearLayout wordCountLayout;
    public TextView wordCountTv;
    public TextView wordTotalTv;
    public View wordsDivider;
    public FlexboxLayout wordsLayout;
    @Bindable
    public DictationFinishViewModel mViewModel;

    /**
     * In FragmentDictationFinishBindingImpl this stores the model, marks it dirty and schedules a
     * rebind rather than updating views at once.
     */
    public abstract void setViewModel(DictationFinishViewModel dictationFinishViewModel);

    /**
     * Returns the interceptor's result when it gives one; otherwise returns the stored model,
     * which is null until setViewModel has run.
     */
    public DictationFinishViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (DictationFinishViewModel) invokeV.objValue;
        }
        return this.mViewModel;
    }

    /**
     * The view arguments are the references the subclass pulled out of its binding array, and
     * localFieldCount is how many observable fields the subclass tracks (5 in
     * FragmentDictationFinishBindingImpl).
     */
    public FragmentDictationFinishBinding(Object bindingComponent, View root, int localFieldCount, TextView clockInTv, CardView contentLayout, TextView durationTv, Guideline guideline, ImageView lessonIc, TextView repeatBtn, TextView shareBtn, LayoutToolbarBinding title, TextView titleTv, ImageView topBg, ImageView topIc, LinearLayout wordCountLayout, TextView wordCountTv, TextView wordTotalTv, View wordsDivider, FlexboxLayout wordsLayout) {
        super(bindingComponent, root, localFieldCount);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The hotfix runtime may take over the rest of the constructor body.
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root, localFieldCount, clockInTv, contentLayout, durationTv, guideline, lessonIc, repeatBtn, shareBtn, title, titleTv, topBg, topIc, wordCountLayout, wordCountTv, wordTotalTv, wordsDivider, wordsLayout};
            interceptable.invokeUnInit(65536, context);
            // When flag bit 1 is set, the interceptor runs the body instead, and the assignments
            // below are skipped, so every view field stays null unless that body sets it.
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.clockInTv = clockInTv;
        this.contentLayout = contentLayout;
        this.durationTv = durationTv;
        this.guideline = guideline;
        this.lessonIc = lessonIc;
        this.repeatBtn = repeatBtn;
        this.shareBtn = shareBtn;
        this.title = title;
        // Registers the toolbar as a contained binding of this one, so rebind requests from the
        // toolbar go through this binding rather than being scheduled on their own.
        setContainedBinding(title);
        this.titleTv = titleTv;
        this.topBg = topBg;
        this.topIc = topIc;
        this.wordCountLayout = wordCountLayout;
        this.wordCountTv = wordCountTv;
        this.wordTotalTv = wordTotalTv;
        this.wordsDivider = wordsDivider;
        this.wordsLayout = wordsLayout;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated root is added
     * to the given parent.
     */
    public static FragmentDictationFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLLZ = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (FragmentDictationFinishBinding) invokeLLZ.objValue;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDictationFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
            return (FragmentDictationFinishBinding) invokeCommon.objValue;
        }
        // inflateInternal inflates the layout and builds the generated binding for it, so the cast
        // holds for this layout id.
        return (FragmentDictationFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dictation_finish, root, attachToRoot, component);
    }

    public static FragmentDictationFinishBinding inflate(LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65539, null, inflater)) != null) {
            return (FragmentDictationFinishBinding) invokeL.objValue;
        }
        // Inflates with no parent, which is the same as passing a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDictationFinishBinding inflate(LayoutInflater inflater, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65542, null, inflater, component)) != null) {
            return (FragmentDictationFinishBinding) invokeLL.objValue;
        }
        // With a null parent and attachToRoot false, the view is returned detached, and no parent
        // layout params are applied to its root.
        return (FragmentDictationFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dictation_finish, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout without data binding; it uses the
     * default component.
     */
    public static FragmentDictationFinishBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeL = interceptable.invokeL(65537, null, view)) != null) {
            return (FragmentDictationFinishBinding) invokeL.objValue;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDictationFinishBinding bind(View view, Object component) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLL = interceptable.invokeLL(65538, null, view, component)) != null) {
            return (FragmentDictationFinishBinding) invokeLL.objValue;
        }
        // The layout id lets the library check the view and build the matching generated binding
        // for it.
        return (FragmentDictationFinishBinding) bind(component, view, R.layout.fragment_dictation_finish);
    }
}
