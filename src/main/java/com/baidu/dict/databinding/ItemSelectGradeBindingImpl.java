/*
 * Binds one TextView in a grade picker: it shows the given text, highlights it when the text
 * equals the current value of an observed LiveData, attaches a click listener, and rounds its
 * corners. The setters mark which input changed as a bit in mDirtyFlags (1 for the LiveData, 2 for
 * the listener, 4 for the text, 8 for a full refresh) and then request a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the view properties
 * that depend on them. A change to the LiveData's value arrives through onFieldChange, which sets
 * the same bit as setSelectGrade. Apart from the constructors, each method first offers its call
 * to the static interceptor and returns that result instead when it is non-null.
 */
package com.baidu.dict.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemSelectGradeBindingImpl extends ItemSelectGradeBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public TextView mboundView0;
    public long mDirtyFlags;

    static {
        // During class initialization a registered hook may supply the interceptor kept in $ic,
        // and bit 1 of its result's flags asks for a follow-up post-init call.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1526404607,
                    "Lcom/baidu/dict/databinding/ItemSelectGradeBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1526404607,
                            "Lcom/baidu/dict/databinding/ItemSelectGradeBindingImpl;");
                }
            }
        }
    }

    public ItemSelectGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's single view (count 1, no includes, no extra ids) into an array; the
        // private constructor takes element 0 as the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Every mask tested in executeBindings contains bit 8, so this one value makes the
                // next pass refresh the colors, listener, text and corner together.
                this.mDirtyFlags = 8L;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass and the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int resolveColor;
        int resolveColor2;
        LiveData<String> liveData = mSelectGrade;
        View.OnClickListener onClickListener = mOnClick;
        String str = mText;
        boolean isSelect = false;
        String selectGradeKey = null;
        // Mask 13 covers bits 1, 4 and 8: the highlight depends on both the LiveData value and the
        // text, so a change to either one, or a full refresh, recomputes it. With a null LiveData
        // or a null text, isSelect stays false and the default colors apply.
        if ((dirtyFlags & 13) != 0) {
            if (liveData != null) {
                selectGradeKey = liveData.getValue();
            }
            if (str != null) {
                isSelect = str.equals(selectGradeKey);
            }
            if ((dirtyFlags & 13) != 0) {
                if (isSelect) {
                    dirtyFlags = dirtyFlags | 32 | 128;
                } else {
                    dirtyFlags = dirtyFlags | 16 | 64;
                }
            }
            // Example: text "Grade 3" with LiveData value "Grade 3" picks the selected background
            // and text color resources; any other value, including null, picks the default pair.
            resolveColor = getColorFromResource(mboundView0, isSelect ? R.color.select_grade_selected_bg : R.color.common_color_f9f9f9);
            resolveColor2 = getColorFromResource(mboundView0, isSelect ? R.color.color_25c67e : R.color.text_black);
        } else {
            resolveColor = 0;
            resolveColor2 = 0;
        }
        // For example, after only setText the flags are 4. Since 4 & 13 and 4 & 12 are nonzero,
        // the colors and the text update, while 4 & 10 and 4 & 8 are zero, so the listener and the
        // corner are left as they were.
        if ((dirtyFlags & 13) != 0) {
            ViewAdapter.setBackground(mboundView0, resolveColor);
            mboundView0.setTextColor(resolveColor2);
        }
        if ((dirtyFlags & 10) != 0) {
            mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(mboundView0, str);
        }
        // Only invalidateAll sets bit 8, so the corner radius from the common corner dimension is
        // applied on the first pass and on full refreshes, not on ordinary setter calls.
        if ((dirtyFlags & 8) != 0) {
            TextView textView = mboundView0;
            Resources resources = textView.getResources();
            int i = R.dimen.common_corner;
            ViewAdapter.setViewCorner(textView, resources.getDimension(i), 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV(1048577, this);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private boolean onChangeSelectGrade(LiveData<String> liveData, int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, liveData, i);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }
        // Only change id 0 marks the LiveData bit; any other id reports no change, and no rebind
        // follows.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(i)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // Local field 0 is the LiveData registered in setSelectGrade, which is the only field this
        // binding observes.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeSelectGrade((LiveData) object, i);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048583, this, variableId, obj);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        // Ids 13, 11 and 16 route to the LiveData, listener and text setters; any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        if (13 == variableId) {
            setSelectGrade((LiveData<String>) obj);
        } else if (11 == variableId) {
            setOnClick((View.OnClickListener) obj);
        } else if (16 != variableId) {
            return false;
        } else {
            setText((String) obj);
        }
        return true;
    }

    private ItemSelectGradeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observable local field in the base class, slot 0, which
        // setSelectGrade uses.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 8, so the first pass binds every property.
        invalidateAll();
    }

    @Override // com.baidu.dict.databinding.ItemSelectGradeBinding
    public void setSelectGrade(@Nullable LiveData<String> liveData) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, liveData) == null) {
            // Registering at slot 0 moves observation from any earlier LiveData to this one, so
            // later value changes reach onFieldChange.
            updateLiveDataRegistration(0, liveData);
            this.mSelectGrade = liveData;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            // The bit is set before requestRebind so the scheduled pass sees it; setOnClick and
            // setText follow the same order with bits 2 and 4.
            notifyPropertyChanged(13);
            super.requestRebind();
        }
    }

    @Override // com.baidu.dict.databinding.ItemSelectGradeBinding
    public void setOnClick(@Nullable View.OnClickListener onClickListener) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, onClickListener) == null) {
            this.mOnClick = onClickListener;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
    }

    @Override // com.baidu.dict.databinding.ItemSelectGradeBinding
    public void setText(@Nullable String str) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, str) == null) {
            this.mText = str;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
    }
}
