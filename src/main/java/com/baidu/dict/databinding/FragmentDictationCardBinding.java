/*
 * Holds typed references to the dictation card screen's views (buttons, progress bar, countdown,
 * title texts, a card pager and a nested toolbar binding) plus the bound view model. The static
 * inflate and bind overloads chain down to the data binding library, filling in the default
 * binding component when none is given and the fragment_dictation_card layout id. The constructor
 * receives each view already located and stores it in the matching field. Setting the view model
 * is left abstract, and as in the paired implementation class each method first gives a static
 * runtime hook the chance to return its result.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.card.DictationCardViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class FragmentDictationCardBinding extends ViewDataBinding {
    /**
     * When non-null, each method and the constructor pass their call to this hook first and return
     * its result if it gives one.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @NonNull
    public ImageView centerBtn;
    @NonNull
    public TextView changeTypeBtn;
    @NonNull
    public FrameLayout countdownLayout;
    @NonNull
    public TextView countdownTv;
    @NonNull
    public TextView finishBtn;
    @NonNull
    public ImageView leftBtn;
    @NonNull
    public TextView lessonTitleTv;
    @NonNull
    public TextView moreSettingsBtn;
    @NonNull
    public TextView orderBtn;
    @NonNull
    public LinearLayout progressBarLayout;
    @NonNull
    public ProgressBar progressBarPb;
    @NonNull
    public TextView progressBarTv;
    @NonNull
    public TextView repeatBtn;
    @NonNull
    public ImageView rightBtn;
    @NonNull
    public LinearLayout settingsLayout;
    /**
     * The only nullable view field; it holds the binding of the included toolbar layout rather
     * than a plain view.
     */
    @Nullable
    public LayoutToolbarBinding title;
    /**
     * Marked bindable; subclasses assign it in setViewModel and getViewModel reads it back.
     */
    @Bindable
    public DictationCardViewModel mViewModel;
    @NonNull
    public ViewPager2 wordCardLayout;
    @NonNull
    public TextView wordCountTv;

    public FragmentDictationCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView centerBtn, TextView changeTypeBtn, FrameLayout countdownLayout, TextView countdownTv, TextView finishBtn, ImageView leftBtn, TextView lessonTitleTv, TextView moreSettingsBtn, TextView orderBtn, LinearLayout progressBarLayout, ProgressBar progressBarPb, TextView progressBarTv, TextView repeatBtn, ImageView rightBtn, LinearLayout settingsLayout, LayoutToolbarBinding title, ViewPager2 wordCardLayout, TextView wordCountTv) {
        // The local field count is passed straight through to the base binding, which sizes its
        // listener storage from it.
        super(_bindingComponent, _root, _localFieldCount);
        Interceptable $ic2 = $ic;
        if ($ic2 != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{_bindingComponent, _root, Integer.valueOf(_localFieldCount), centerBtn, changeTypeBtn, countdownLayout, countdownTv, finishBtn, leftBtn, lessonTitleTv, moreSettingsBtn, orderBtn, progressBarLayout, progressBarPb, progressBarTv, repeatBtn, rightBtn, settingsLayout, title, wordCardLayout, wordCountTv};
            $ic2.invokeUnInit(65536, newInitContext);
            int newFlags = newInitContext.flag;
            // Bit 1 means the hook runs the constructor body, so the view fields below remain
            // unassigned.
            if ((newFlags & 1) != 0) {
                int i = newFlags & 2;
                newInitContext.thisArg = this;
                $ic2.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.centerBtn = centerBtn;
        this.changeTypeBtn = changeTypeBtn;
        this.countdownLayout = countdownLayout;
        this.countdownTv = countdownTv;
        this.finishBtn = finishBtn;
        this.leftBtn = leftBtn;
        this.lessonTitleTv = lessonTitleTv;
        this.moreSettingsBtn = moreSettingsBtn;
        this.orderBtn = orderBtn;
        this.progressBarLayout = progressBarLayout;
        this.progressBarPb = progressBarPb;
        this.progressBarTv = progressBarTv;
        this.repeatBtn = repeatBtn;
        this.rightBtn = rightBtn;
        this.settingsLayout = settingsLayout;
        this.title = title;
        // Registers the toolbar binding as contained by this one, so its pending bindings run when
        // this binding executes; title may be null.
        setContainedBinding(this.title);
        this.wordCardLayout = wordCardLayout;
        this.wordCountTv = wordCountTv;
    }

    @NonNull
    @Deprecated
    public static FragmentDictationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        InterceptResult invokeCommon;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeCommon = $ic2.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), component})) != null) {
            return (FragmentDictationCardBinding) invokeCommon.objValue;
        }
        // The layout id tells the library which layout to inflate and which binding class to
        // produce, and the result is cast to this type.
        return (FragmentDictationCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dictation_card, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDictationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        InterceptResult invokeLL;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeLL = $ic2.invokeLL(65542, null, inflater, component)) != null) {
            return (FragmentDictationCardBinding) invokeLL.objValue;
        }
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (FragmentDictationCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dictation_card, null, false, component);
    }

    public static FragmentDictationCardBinding bind(@NonNull View view) {
        InterceptResult invokeL;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeL = $ic2.invokeL(65537, null, view)) != null) {
            return (FragmentDictationCardBinding) invokeL.objValue;
        }
        // Uses the library's default binding component, then continues through the two-argument
        // overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDictationCardBinding bind(@NonNull View view, @Nullable Object component) {
        InterceptResult invokeLL;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeLL = $ic2.invokeLL(65538, null, view, component)) != null) {
            return (FragmentDictationCardBinding) invokeLL.objValue;
        }
        // Calls the base class's static bind with the layout id so the given view is checked
        // against and bound as fragment_dictation_card.
        return (FragmentDictationCardBinding) bind(component, view, R.layout.fragment_dictation_card);
    }

    @Nullable
    public DictationCardViewModel getViewModel() {
        InterceptResult invokeV;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeV = $ic2.invokeV(1048576, this)) != null) {
            return (DictationCardViewModel) invokeV.objValue;
        }
        // Returns null until a view model has been set.
        return this.mViewModel;
    }

    public static FragmentDictationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        InterceptResult invokeLLZ;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeLLZ = $ic2.invokeLLZ(65540, null, inflater, root, attachToRoot)) != null) {
            return (FragmentDictationCardBinding) invokeLLZ.objValue;
        }
        // Fills in the default component and defers to the four-argument overload, which does the
        // inflation.
        return (FragmentDictationCardBinding) inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDictationCardBinding inflate(@NonNull LayoutInflater inflater) {
        InterceptResult invokeL;
        Interceptable $ic2 = $ic;
        if ($ic2 != null && (invokeL = $ic2.invokeL(65539, null, inflater)) != null) {
            return (FragmentDictationCardBinding) invokeL.objValue;
        }
        // Fills in the default component and goes through the two-argument overload, so the result
        // is neither parented nor attached.
        return (FragmentDictationCardBinding) inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Left to the implementing subclass, which is expected to store the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable DictationCardViewModel dictationCardViewModel);
}
