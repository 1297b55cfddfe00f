/*
 * Concrete binding for the course search suggestion row: it maps the layout's four tagged views,
 * keeps a word of dirty bits, and in executeBindings copies the model's title, description and
 * click command into the views. setModel and invalidateAll set bits and call requestRebind, and
 * the data-binding runtime later calls executeBindings, which takes and clears the bits under the
 * instance lock. Bit value 1 means the model changed and bit value 2 means a full refresh; the tag
 * view's rounded corner depends only on the full-refresh bit. Every method first defers to the $ic
 * hook, as in the parent class.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.GoodsSearchSugInfo;
import com.baidu.dict.viewcomponent.course.search.CourseSearchSugViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ItemSearchCourseSugBindingImpl extends ItemSearchCourseSugBinding {
    // Titan hotfix hook: when set, a patch may replace the body of any method of this class.
    public static Interceptable $ic = null;
    /**
     * With no included layouts and no extra id map, mapBindings collects only the views tagged in
     * the layout, by index.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public transient FieldHolder $fh;
    /**
     * Pending-work bits: 1 after setModel, 2 after invalidateAll. It starts at -1 (every bit set),
     * so hasPendingBindings reports true at first; the constructor's invalidateAll then overwrites
     * it with 2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout of the row; executeBindings attaches the click command to it.
     */
    public ConstraintLayout mboundView0;

    static {
        // At class load this asks the Titan class-init storage for a hook for this class; a
        // returned interceptor becomes $ic, and flag bit 1 triggers the post-init callback.
        ClassClinitInterceptable classClinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (classClinitInterceptable != null) {
            InterceptResult invokeClinit = classClinitInterceptable.invokeClinit(-17168474, "Lcom/baidu/dict/databinding/ItemSearchCourseSugBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptable = invokeClinit.interceptor;
                if (interceptable != null) {
                    $ic = interceptable;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    classClinitInterceptable.invokePostClinit(-17168474, "Lcom/baidu/dict/databinding/ItemSearchCourseSugBindingImpl;");
                }
            }
        }
    }

    public ItemSearchCourseSugBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings scans the view for 4 bound views and feeds them to the private constructor;
        // the hook check here runs afterwards, so the views are already mapped when a patched init
        // body executes.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {dataBindingComponent, view};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    private ItemSearchCourseSugBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Index order from mapBindings is 0 root, 1 tag, 2 title, 3 description; the super call
        // reorders them into the parent's desc, tag, title order and declares 0 observable fields.
        super(dataBindingComponent, view, 0, (TextView) boundViews[3], (TextView) boundViews[1], (TextView) boundViews[2]);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {dataBindingComponent, view, boundViews};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65538, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65538, newInitContext);
                return;
            }
        }
        this.mboundView0 = (ConstraintLayout) boundViews[0];
        // Clears the binding tags left on the views by inflation; setRootTag then ties the root to
        // this binding so a later bind on it can find it.
        this.mboundView0.setTag(null);
        this.searchCourseSugDesc.setTag(null);
        this.searchCourseSugTag.setTag(null);
        this.searchCourseSugTitle.setTag(null);
        setRootTag(view);
        // Schedules the first full binding; without it the views keep layout defaults until
        // setModel is called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Assigns rather than ORs, so a pending model bit is replaced; the value 2 still
                // passes the model mask 3 in executeBindings, so the model is rebound anyway.
                this.mDirtyFlags = 2L;
            }
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object value) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, value)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 9, the id setModel also raises, is handled; any other id returns false.
        // A non-null value of another type throws ClassCastException, while null is accepted as a
        // cleared model.
        boolean handled = true;
        if (9 != variableId) {
            handled = false;
        } else {
            setModel((CourseSearchSugViewModel) value);
        }
        return handled;
    }

    @Override // com.baidu.dict.databinding.ItemSearchCourseSugBinding
    public void setModel(CourseSearchSugViewModel courseSearchSugViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, courseSearchSugViewModel) == null) {
            // The model is stored before bit 1 is set, so a rebind that sees the bit also sees the
            // new model; notifyPropertyChanged informs listeners on this binding and requestRebind
            // schedules executeBindings.
            this.mModel = courseSearchSugViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // No observable fields are registered (0 was passed to the parent), so without a hook no
        // change is handled and false is returned.
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) == null) ? false : invokeCommon.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        // Reading and clearing the bits in one locked step means a setModel that runs during this
        // call leaves fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CourseSearchSugViewModel courseSearchSugViewModel = this.mModel;
        String title = null;
        String desc = null;
        // Mask 3 covers both bits. After the constructor the bits are 2: 2 & 3 = 2 binds texts and
        // click, and 2 & 2 also rounds the tag. After only setModel the bits are 1: 1 & 3 = 1
        // binds texts, but 1 & 2 = 0 skips the corner.
        long modelDirtyFlags = dirtyFlags & 3;
        BindingCommand<Object> bindingCommand = null;
        if (modelDirtyFlags != 0) {
            GoodsSearchSugInfo goodsSearchSugInfo = null;
            // A null model or null pojo leaves title, desc and the command null, and those nulls
            // are still passed to the views and click adapter below.
            if (courseSearchSugViewModel != null) {
                goodsSearchSugInfo = courseSearchSugViewModel.pojo;
                bindingCommand = courseSearchSugViewModel.getOnClick();
            }
            if (goodsSearchSugInfo != null) {
                desc = goodsSearchSugInfo.desc;
                title = goodsSearchSugInfo.title;
            }
        }
        if (modelDirtyFlags != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, bindingCommand, false);
            TextViewBindingAdapter.setText(this.searchCourseSugDesc, desc);
            TextViewBindingAdapter.setText(this.searchCourseSugTitle, title);
        }
        // The radius comes from R.dimen.size_10 as the first of five values; it does not depend on
        // the model, so it is applied only on a full refresh.
        if ((dirtyFlags & 2) != 0) {
            TextView textView = this.searchCourseSugTag;
            ViewAdapter.setViewCorner(textView, textView.getResources().getDimension(R.dimen.size_10), 0.0f, 0.0f, 0.0f, 0.0f);
        }
    }
}
