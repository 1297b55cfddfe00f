/*
 * Implements the course-item binding. It renders one recommended course as a 1-based position
 * number on the left, with per-position background and text colours, and the course title on the
 * right. The whole row runs the model's click command. mDirtyFlags uses bit 1 for a new model (set
 * by setModel) and bit 2 for a full invalidation (set by invalidateAll and the constructor).
 * executeBindings snapshots and clears those bits under the instance lock. Either bit reapplies
 * the model-derived values, and only bit 2 reapplies the left view's corner radius. setVariable
 * routes variable id 9 to setModel.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.network.model.RecommendCoursesItem;
import com.baidu.dict.viewcomponent.course.RecCourseItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class RecCourseItemBindingImpl extends RecCourseItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The initial -1 is replaced with 2 when the constructor calls invalidateAll. Until then any
     * nonzero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;
    public LinearLayout mboundView0;

    static {
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        // Unlike the notebook popup binding, there is no static id map to build here, so flag bit
        // 1 only triggers invokePostClinit.
        if (classClinitInterceptable != null) {
            InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(928045205, "Lcom/baidu/dict/databinding/RecCourseItemBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    classClinitInterceptable.invokePostClinit(928045205, "Lcom/baidu/dict/databinding/RecCourseItemBindingImpl;");
                }
            }
        }
    }

    public RecCourseItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(interceptInit(65537, dataBindingComponent, view), dataBindingComponent, view);
    }

    private RecCourseItemBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view) {
        // sViewsWithIds is null, so mapBindings is given no id map and fills the three slots
        // without one. Slot 0 is the root.
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2] : mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    private RecCourseItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        this(interceptInit(65538, dataBindingComponent, view, objArr), dataBindingComponent, view, objArr);
    }

    private RecCourseItemBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The third superclass argument is 0, so no observable fields are tracked. Slot 1 becomes
        // textLeft and slot 2 becomes textRight.
        super(newInitContext != null ? newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : 0,
                newInitContext != null ? (TextView) newInitContext.callArgs[3] : (TextView) objArr[1],
                newInitContext != null ? (TextView) newInitContext.callArgs[4] : (TextView) objArr[2]);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            return;
        }
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        // Clears the tags that the inflated views carry for mapBindings, so that only setRootTag's
        // tag on the root remains.
        linearLayout.setTag(null);
        this.textLeft.setTag(null);
        this.textRight.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // Lets the hot-fix runtime take over construction; returns its context only when it does.
    private static InitContext interceptInit(int methodId, Object... args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(methodId, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    @Override
    public void executeBindings() {
        long j;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Snapshot and reset happen under one lock, so a setModel that runs during this pass
            // sets bit 1 again for the next pass.
            synchronized (this) {
                j = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            RecCourseItemViewModel recCourseItemViewModel = this.mModel;
            // Either bit triggers the model-derived bindings. After invalidateAll, j is 2 and 2 &
            // 3 = 2. After setModel, j is 1 and 1 & 3 = 1.
            long modelDirty = j & 3;
            String title = null;
            BindingCommand<Object> onClick = null;
            int backgroundColor;
            int textColor;
            String positionText;
            if (modelDirty != 0) {
                RecommendCoursesItem recommendCoursesItem;
                int position;
                // A null model still produces output: position becomes 0, so the left text reads
                // "1", both colours are 0, and the title and click command are null.
                if (recCourseItemViewModel != null) {
                    recommendCoursesItem = recCourseItemViewModel.pojo;
                    onClick = recCourseItemViewModel.getOnClick();
                    position = recCourseItemViewModel.getPosition();
                } else {
                    recommendCoursesItem = null;
                    onClick = null;
                    position = 0;
                }
                if (recommendCoursesItem != null) {
                    // The title stays null when the model holds no pojo.
                    title = recommendCoursesItem.title;
                }
                // Shown numbers start at 1.
                int number = position + 1;
                if (recCourseItemViewModel != null) {
                    // Both colours are looked up by the zero-based position, while the displayed
                    // number is position + 1. For example, position 2 is shown as "3".
                    backgroundColor = recCourseItemViewModel.getBackgroundColor(position);
                    textColor = recCourseItemViewModel.getTextColor(position);
                } else {
                    textColor = 0;
                    backgroundColor = 0;
                }
                positionText = String.valueOf(number);
            } else {
                positionText = null;
                title = null;
                textColor = 0;
                backgroundColor = 0;
            }
            if (modelDirty != 0) {
                // Passes false as the third argument and applies the click command to the whole
                // root LinearLayout, not just the text views.
                ViewAdapter.onClickCommand(this.mboundView0, onClick, false);
                ViewAdapter.setBackground(this.textLeft, backgroundColor);
                TextViewBindingAdapter.setText(this.textLeft, positionText);
                this.textLeft.setTextColor(textColor);
                TextViewBindingAdapter.setText(this.textRight, title);
            }
            // Only invalidateAll sets bit 2, so a later model change leaves the corner as already
            // applied. It uses the common_corner_small dimension with four zero values.
            if ((j & 2) != 0) {
                TextView textView = this.textLeft;
                ViewAdapter.setViewCorner(textView, textView.getResources().getDimension(R.dimen.common_corner_small), 0.0f, 0.0f, 0.0f, 0.0f);
            }
        }
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Overwrites rather than OR-ing, which drops a pending bit 1. That is harmless,
                // because bit 2 alone still satisfies the j & 3 test.
                this.mDirtyFlags = 2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(i), obj, Integer.valueOf(i2)})) != null) {
            return invokeCommon.booleanValue;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, i, obj)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 9 is accepted. Any other id returns false without storing anything, and
        // a value passed with id 9 must be a RecCourseItemViewModel, or the cast throws.
        if (9 != i) {
            return false;
        }
        setModel((RecCourseItemViewModel) obj);
        return true;
    }

    @Override
    public void setModel(RecCourseItemViewModel recCourseItemViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, recCourseItemViewModel) == null) {
            // The field is written outside the lock, but the dirty bit is OR-ed in under the lock,
            // so a pending invalidation bit survives.
            this.mModel = recCourseItemViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // Notifies listeners with the same id 9 that setVariable accepts, then asks
            // ViewDataBinding to schedule executeBindings.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }
}
