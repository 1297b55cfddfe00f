/*
 * Binds a CourseOrderTeacherViewModel to a teacher-info card layout. The constructor takes the
 * card's views from a 13-slot array built by mapBindings. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings then copies the model's order item and
 * click commands into texts, images and click handlers. Bit 0x1 marks a model change and bit 0x2
 * marks that the fixed styling (corners, stroke, gradient) must be reapplied. Every method first
 * offers its call to the static $ic interceptor, and a non-null result from it replaces the
 * method's own body.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.order.detail.CourseOrderTeacherViewModel;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewCourseTeacherInfoBindingImpl extends ViewCourseTeacherInfoBinding  {

    /**
     * The layout has no included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to slots 8 to 12 of the bindings array, so
     * mapBindings still keeps a reference to each of them.
     */
    @Nullable
    public static SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2
     * before any binding runs; it is read and written only under the instance lock.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // the hotfix runtime may take over class initialization
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(1696940679,
                        "Lcom/baidu/dict/databinding/ViewCourseTeacherInfoBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // When bit 1 of the result flags is set, the interceptor has done the
                    // initialization itself: post-initialization is reported and the id table
                    // below is never built, so sViewsWithIds stays null.
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(1696940679,
                                "Lcom/baidu/dict/databinding/ViewCourseTeacherInfoBindingImpl;");
                        break clinit;
                    }
                }
            }
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.course_teacher_info_add_tip, 8);
            sViewsWithIds.put(R.id.course_teacher_add_info_title, 9);
            sViewsWithIds.put(R.id.course_teacher_add_info1, 10);
            sViewsWithIds.put(R.id.course_teacher_add_info2, 11);
            sViewsWithIds.put(R.id.course_teacher_add_info3, 12);
        }
    }
    // views
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public android.widget.ImageView mboundView5;

    public ViewCourseTeacherInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slot 0 is the root, slots 1 to 7 are views found by their binding
        // tags, and slots 8 to 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewCourseTeacherInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the superclass in its parameter order, not slot order; for example, slot
        // 10 (course_teacher_add_info1) is passed first and slot 8 (the add tip) fifth, so any
        // change to the layout's slots must keep this list matched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.courseTeacherInfoBg.setTag(null);
        this.courseTeacherInfoContact.setTag(null);
        this.courseTeacherInfoCopy.setTag(null);
        this.courseTeacherInfoName.setTag(null);
        this.courseTeacherInfoQr.setTag(null);
        this.courseTeacherInfoSaveQr.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // Only bit 0x2 is set, but both masks in executeBindings include it, so a full
        // invalidation reapplies the styling and also rereads the model.
        long allFlags = 2L;
        if (interceptable != null) {
            if (interceptable.invokeV(1048578, this) != null) {
                return;
            }
        }
        synchronized(this) {
                mDirtyFlags = allFlags;
        }
        requestRebind();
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
        synchronized(this) {
            // Any bit still set counts as a pending binding, for example the 0x1 that setModel
            // leaves until the rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // 9 is the model's variable id, the same id sent to notifyPropertyChanged in setModel. Any
        // other id changes nothing and returns false, so the caller can tell the variable was not
        // taken. An object that is not the view model, passed with id 9, fails the cast.
        if (9 == variableId) {
            setModel((CourseOrderTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CourseOrderTeacherViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            if (interceptable.invokeL(1048580, this, Model) != null) {
                return;
            }
        }
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Only bit 0x1 is added. For example, flags at 0 become 0x1, so the next pass updates
            // the model-driven views and skips the styling block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, Integer.valueOf(fieldId)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // No observable fields are registered (the superclass gets 0 local fields), so a field
        // change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            if (interceptable.invokeV(1048576, this) != null) {
                return;
            }
        }
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setModel call that arrives
        // during binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.baidu.dict.activity.course.order.detail.CourseOrderTeacherViewModel model = mModel;
        java.lang.String modelOrderInfoTeacherContact = null;
        android.graphics.drawable.Drawable modelMDrawableCommonImagePlaceholderLoadingCourseTeacherInfoQrAndroidDrawableNull = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClickSaveQr = null;
        java.lang.String modelOrderInfoQrCode = null;
        java.lang.String modelOrderInfoTeacherPortrait = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClickCopyWx = null;
        java.lang.String modelOrderInfoTeacherName = null;
        com.baidu.dict.network.model.common.OrderItem modelOrderInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local stays null: both texts are set to null, both click
                // commands are null and both images get a null uri.
                if (model != null) {
                    // read model.onClickSaveQr
                    modelOnClickSaveQr = model.getOnClickSaveQr();
                    // read model.onClickCopyWx
                    modelOnClickCopyWx = model.getOnClickCopyWx();
                    // read model.orderInfo
                    modelOrderInfo = model.getOrderInfo();
                }


                // A model whose order item is null still supplies its two click commands, while
                // the contact, QR code, name and portrait stay null.
                if (modelOrderInfo != null) {
                    // read model.orderInfo.teacherContact
                    modelOrderInfoTeacherContact = modelOrderInfo.teacherContact;
                    // read model.orderInfo.qrCode
                    modelOrderInfoQrCode = modelOrderInfo.qrCode;
                    // read model.orderInfo.teacherName
                    modelOrderInfoTeacherName = modelOrderInfo.teacherName;
                    // read model.orderInfo.teacherPortrait
                    modelOrderInfoTeacherPortrait = modelOrderInfo.teacherPortrait;
                }
        }
        // Only invalidateAll sets bit 0x2, since setModel never does, so the corner, stroke and
        // gradient styling is applied on a full invalidation and never on a model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.courseTeacherInfoBg, this.courseTeacherInfoBg.getResources().getDimension(R.dimen.common_corner), 0, 0, 0, 0);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewStroke(this.courseTeacherInfoCopy, getColorFromResource(this.courseTeacherInfoCopy, R.color.color_25c67e), this.courseTeacherInfoCopy.getResources().getDimension(R.dimen.common_skin_line));
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.courseTeacherInfoCopy, this.courseTeacherInfoCopy.getResources().getDimension(R.dimen.common_corner_20), 0, 0, 0, 0);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewGradient(this.courseTeacherInfoSaveQr, android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, getColorFromResource(this.courseTeacherInfoSaveQr, R.color.color_32e332), getColorFromResource(this.courseTeacherInfoSaveQr, R.color.color_06df84));
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.courseTeacherInfoSaveQr, this.courseTeacherInfoSaveQr.getResources().getDimension(R.dimen.common_corner_20), 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacherInfoContact, modelOrderInfoTeacherContact);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.courseTeacherInfoCopy, modelOnClickCopyWx, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTeacherInfoName, modelOrderInfoTeacherName);
            // The loading placeholder is fetched again on every model pass and is given only to
            // the QR image; the portrait image gets no placeholder.
            modelMDrawableCommonImagePlaceholderLoadingCourseTeacherInfoQrAndroidDrawableNull = AppCompatResources.getDrawable(this.courseTeacherInfoQr.getContext(), R.drawable.common_image_placeholder_loading);
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.courseTeacherInfoQr, modelOrderInfoQrCode, modelMDrawableCommonImagePlaceholderLoadingCourseTeacherInfoQrAndroidDrawableNull, (android.graphics.drawable.Drawable) null, 0, 0, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.courseTeacherInfoSaveQr, modelOnClickSaveQr, false);
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView5, modelOrderInfoTeacherPortrait, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, 0, 0, true);
        }
    }
}
