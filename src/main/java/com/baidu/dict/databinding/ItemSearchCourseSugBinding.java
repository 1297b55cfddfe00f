/*
 * Binds one course search suggestion row layout (R.layout.item_search_course_sug) to a
 * CourseSearchSugViewModel, holding the row's three TextViews and the current model. Callers get
 * an instance through the static inflate or bind factories, which resolve the layout through
 * ViewDataBinding and return the concrete binding it creates. setModel is abstract, so that
 * concrete binding decides how a new model schedules rebinding. Every method first asks the static
 * $ic hook, and a non-null result from it takes the place of the method's own body and return
 * value.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.course.search.CourseSearchSugViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public abstract class ItemSearchCourseSugBinding extends ViewDataBinding {
    // Titan hotfix hook: when set, a patch may replace the body of any method of this class.
    public static Interceptable $ic;
    /**
     * Not read or written by any code in this class.
     */
    public transient FieldHolder $fh;
    /**
     * Current model, null until setModel runs; ItemSearchCourseSugBindingImpl writes it in
     * setModel and reads it in executeBindings.
     */
    @Bindable
    public CourseSearchSugViewModel mModel;
    /**
     * The three views are set once in the constructor from its arguments, so a caller must pass
     * them in desc, tag, title order or the wrong view gets each text.
     */
    public TextView searchCourseSugDesc;
    public TextView searchCourseSugTag;
    public TextView searchCourseSugTitle;

    public abstract void setModel(CourseSearchSugViewModel courseSearchSugViewModel);

    /**
     * localFieldCount goes to the base class as the number of observable fields it tracks. When
     * the hook is set and its init context returns with flag bit 1, the patched init body runs and
     * the method returns before the views are assigned, so all three view fields stay null.
     */
    public ItemSearchCourseSugBinding(Object bindingComponent, View view, int localFieldCount, TextView searchCourseSugDesc, TextView searchCourseSugTag, TextView searchCourseSugTitle) {
        super(bindingComponent, view, localFieldCount);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] args = {bindingComponent, view, Integer.valueOf(localFieldCount), searchCourseSugDesc, searchCourseSugTag, searchCourseSugTitle};
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.searchCourseSugDesc = searchCourseSugDesc;
        this.searchCourseSugTag = searchCourseSugTag;
        this.searchCourseSugTitle = searchCourseSugTitle;
    }

    public CourseSearchSugViewModel getModel() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A non-null intercept result supplies the model; otherwise the stored field is returned
        // as is.
        if (interceptable != null && (invokeV = interceptable.invokeV(1048576, this)) != null) {
            return (CourseSearchSugViewModel) invokeV.objValue;
        }
        return this.mModel;
    }

    /**
     * Inflates with the default binding component; attachToParent is passed through unchanged, so
     * the caller chooses whether the row is added to viewGroup now.
     */
    public static ItemSearchCourseSugBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        InterceptResult invokeLLZ;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLLZ = interceptable.invokeLLZ(65540, null, layoutInflater, viewGroup, attachToParent)) == null) ? inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent()) : (ItemSearchCourseSugBinding) invokeLLZ.objValue;
    }

    /**
     * Deprecated overloads take an explicit binding component, which ViewDataBinding hands on to
     * the binding it creates.
     */
    @Deprecated
    public static ItemSearchCourseSugBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeCommon = interceptable.invokeCommon(65541, null, new Object[]{layoutInflater, viewGroup, Boolean.valueOf(attachToParent), bindingComponent})) == null) ? (ItemSearchCourseSugBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_course_sug, viewGroup, attachToParent, bindingComponent) : (ItemSearchCourseSugBinding) invokeCommon.objValue;
    }

    /**
     * Inflates with no parent: the delegate passes null and false to inflateInternal.
     */
    public static ItemSearchCourseSugBinding inflate(LayoutInflater layoutInflater) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65539, null, layoutInflater)) == null) ? inflate(layoutInflater, DataBindingUtil.getDefaultComponent()) : (ItemSearchCourseSugBinding) invokeL.objValue;
    }

    @Deprecated
    public static ItemSearchCourseSugBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65542, null, layoutInflater, bindingComponent)) == null) ? (ItemSearchCourseSugBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_course_sug, null, false, bindingComponent) : (ItemSearchCourseSugBinding) invokeLL.objValue;
    }

    /**
     * Wraps a view already inflated from item_search_course_sug, using the default component; the
     * cast expects that layout.
     */
    public static ItemSearchCourseSugBinding bind(View view) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeL = interceptable.invokeL(65537, null, view)) == null) ? bind(view, DataBindingUtil.getDefaultComponent()) : (ItemSearchCourseSugBinding) invokeL.objValue;
    }

    @Deprecated
    public static ItemSearchCourseSugBinding bind(View view, Object bindingComponent) {
        InterceptResult invokeLL;
        Interceptable interceptable = $ic;
        return (interceptable == null || (invokeLL = interceptable.invokeLL(65538, null, view, bindingComponent)) == null) ? (ItemSearchCourseSugBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_search_course_sug) : (ItemSearchCourseSugBinding) invokeLL.objValue;
    }
}
