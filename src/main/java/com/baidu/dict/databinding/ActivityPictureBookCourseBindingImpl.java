/*
 * Concrete binding for activity_picture_book_course that binds no expressions. It finds the single
 * FrameLayout, stores whatever view model it is given and observes nothing. Construction maps the
 * tree into a one-slot array, passes slot 0 to the parent as content and calls invalidateAll. The
 * later executeBindings only clears mDirtyFlags, so hasPendingBindings turns false after the first
 * pass. A Titan interceptor in $ic may take over any method.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.activity.course.picturebook.PictureBookCourseEmptyViewModel;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ActivityPictureBookCourseBindingImpl extends ActivityPictureBookCourseBinding {
    public static Interceptable $ic;
    /**
     * The layout has no included layouts and no id table, so mapBindings receives null for both.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public transient FieldHolder $fh;
    /**
     * The only bit this class sets is 2, in invalidateAll; the starting all-ones value counts as
     * pending until then.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the Titan class-init hook runs here; there is no view id table to build.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(386871754, "Lcom/baidu/dict/databinding/ActivityPictureBookCourseBindingImpl;");
            if (invokeClinit != null) {
                if (((Interceptable) invokeClinit.interceptor) != null) {
                    $ic = (Interceptable) invokeClinit.interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(386871754, "Lcom/baidu/dict/databinding/ActivityPictureBookCourseBindingImpl;");
                }
            }
        }
    }

    public ActivityPictureBookCourseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The one-slot array holds the content FrameLayout that the private constructor needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {bindingComponent, root};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65537, newInitContext);
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                int i = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    private ActivityPictureBookCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is registered with updateRegistration, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {bindingComponent, root, bindings};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65538, newInitContext);
            int newFlag = newInitContext.flag;
            if ((newFlag & 1) != 0) {
                int i = newFlag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65538, newInitContext);
                return;
            }
        }
        // The tag used to find content is cleared once the view is held in the field.
        this.content.setTag((Object) null);
        setRootTag(root);
        // Marks the binding dirty so that one pass runs, though the pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Sets, rather than ORs, the single invalidation bit.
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
            // Returns true after invalidateAll until the next executeBindings clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Accepts only id 19 and casts variable to the view model type, so a non-null object of
        // another type fails in the cast.
        if (19 != variableId) {
            return false;
        }
        setViewModel((PictureBookCourseEmptyViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PictureBookCourseEmptyViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, ViewModel) == null) {
            // The view model is only stored: no dirty bit, notification or rebind follows, because
            // executeBindings reads nothing from it.
            this.mViewModel = ViewModel;
        }
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Nothing in the layout depends on the view model, so a pass consists of clearing the
            // flags.
            synchronized (this) {
                this.mDirtyFlags = 0;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // No observable fields are registered, so every id falls to false and no change ever
        // requests a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
