/*
 * Binds one course-order list row to a CourseOrderItemViewModel, filling the title, description,
 * image, video count, price, order time and a status label from the model's OrderItem. The static
 * block builds the table of views that have ids but no bindings, and the constructor uses it to
 * locate every view. Changes are recorded as bits in mDirtyFlags: setModel sets bit 1 and
 * invalidateAll sets bit 2. Each rebind then calls executeBindings, which reads and clears those
 * bits and writes only the views they cover. Every method first offers its call to the static
 * interceptor $ic; a non-null result replaces the method body.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.OrderItem;
import com.baidu.dict.viewcomponent.course.order.CourseOrderItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.kc.tools.utils.TimeUtils;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ItemCourseOrderBindingImpl extends ItemCourseOrderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public long mDirtyFlags;
    public ConstraintLayout mboundView0;
    public TextView mboundView1;

    static {
        // The class-init interceptor is consulted before any static field is assigned, so it can
        // install the per-instance interceptor $ic.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(355695031,
                    "Lcom/baidu/dict/databinding/ItemCourseOrderBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Bit 1 of the returned flags means the interceptor has handled class
                // initialization itself, so the default table below is skipped.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(355695031,
                            "Lcom/baidu/dict/databinding/ItemCourseOrderBindingImpl;");
                    intercepted = true;
                }
            }
        }
        // When the interceptor takes over class init, the id table is left unset.
        if (intercepted) {
            sViewsWithIds = null;
        } else {
            // Indices 10 and 11 are the slots that mapBindings fills for these two views; the
            // constructor casts bindings[10] to View and bindings[11] to TextView.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.course_order_count_line, 10);
            sViewsWithIds.put(R.id.course_order_actual_pay, 11);
        }
    }

    public ItemCourseOrderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree into an array of 12 slots, matching the highest
        // index used in sViewsWithIds (11) plus one.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ItemCourseOrderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes 0 as its count of observed local fields, so onFieldChange has no
        // fields to react to.
        super(dataBindingComponent, view, 0, (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[5], (View) bindings[10], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Tags are cleared after the views are taken from the bindings array, so the tags used
        // during lookup stay off the views later.
        this.courseItemPriceUnit.setTag(null);
        this.courseOrderCount.setTag(null);
        this.courseOrderImg.setTag(null);
        this.courseOrderPayNumber.setTag(null);
        this.courseOrderPayPrice.setTag(null);
        this.courseOrderStatus.setTag(null);
        this.courseOrderTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.selectDelete.setTag(null);
        setRootTag(view);
        // This queues the first binding pass, which is what gives every view its initial content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Bit 2 marks the fixed styling (fonts, corners, stroke) as stale. It is also part
                // of the mask 3 that executeBindings checks for model-driven views, so a full
                // invalidate rewrites those views too, even when the model is null.
                this.mDirtyFlags = 2L;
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
            // True while any bit is set, so the values bit 1 and bit 2 both count as pending work
            // until executeBindings clears them.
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
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean handled = true;
        // Only variable id 9 is accepted, which is the same id setModel reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (9 != variableId) {
            handled = false;
        } else {
            setModel((CourseOrderItemViewModel) variable);
        }
        return handled;
    }

    @Override
    public void setModel(CourseOrderItemViewModel courseOrderItemViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, courseOrderItemViewModel) == null) {
            this.mModel = courseOrderItemViewModel;
            synchronized (this) {
                // The flag is ORed in under the lock, so a pending bit 2 from invalidateAll is
                // kept and both parts are redrawn on the next pass.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String payPriceText;
        String img;
        String desc;
        String videoNumText;
        BindingCommand<Object> onClick;
        String title;
        String orderTimeText;
        String statusText;
        int statusColor;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The flags are copied and cleared in one locked step. A setModel call that arrives
            // while binding is in progress sets a fresh bit and schedules another pass instead of
            // being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            CourseOrderItemViewModel courseOrderItemViewModel = this.mModel;
            // Mask 3 combines the model bit (1) and the full-invalidate bit (2). For example,
            // after invalidateAll alone the flags are 2, 2 & 3 = 2, and this branch runs.
            long modelDirty = dirtyFlags & 3;
            if (modelDirty != 0) {
                OrderItem orderItem;
                if (courseOrderItemViewModel != null) {
                    orderItem = courseOrderItemViewModel.pojo;
                    onClick = courseOrderItemViewModel.getOnClick();
                } else {
                    onClick = null;
                    orderItem = null;
                }
                int videoNum;
                long createTime;
                int actualPrice;
                int status;
                // When there is no model or no pojo, the numbers fall back to 0 and the strings to
                // null. The views then show a video count of 0, an order time formatted from 0,
                // and the cancel status.
                if (orderItem != null) {
                    videoNum = orderItem.videoNum;
                    createTime = orderItem.getCreateTime();
                    actualPrice = orderItem.actualPrice;
                    desc = orderItem.desc;
                    title = orderItem.title;
                    img = orderItem.img;
                    status = orderItem.status;
                } else {
                    createTime = 0;
                    status = 0;
                    videoNum = 0;
                    actualPrice = 0;
                    desc = null;
                    title = null;
                    img = null;
                }
                videoNumText = this.courseOrderCount.getResources().getString(R.string.course_video_num, Integer.valueOf(videoNum));
                String format = TimeUtils.format("yyyy.MM.dd HH:mm:ss", createTime);
                // Only status 1 counts as success. Any other value, including the default 0, takes
                // the cancel text and the gray color.
                boolean success = status == 1;
                if (modelDirty != 0) {
                    if (success) {
                        dirtyFlags = dirtyFlags | 8 | 32;
                    } else {
                        dirtyFlags = dirtyFlags | 4 | 16;
                    }
                }
                if (courseOrderItemViewModel != null) {
                    // Price formatting is delegated to the view model, so with a null model the
                    // price text stays null even though actualPrice defaults to 0.
                    payPriceText = courseOrderItemViewModel.formatPrice(actualPrice);
                } else {
                    payPriceText = null;
                }
                orderTimeText = this.mboundView1.getResources().getString(R.string.course_order_time, format);
                int statusTextId;
                if (success) {
                    statusTextId = R.string.course_order_status_success;
                } else {
                    statusTextId = R.string.course_order_status_cancel;
                }
                statusText = this.courseOrderStatus.getResources().getString(statusTextId);
                // For example, status 1 gives course_order_status_success in color_25c67e, while
                // status 2 gives course_order_status_cancel in text_gray.
                if (success) {
                    statusColor = getColorFromResource(this.courseOrderStatus, R.color.color_25c67e);
                } else {
                    statusColor = getColorFromResource(this.courseOrderStatus, R.color.text_gray);
                }
            } else {
                videoNumText = null;
                onClick = null;
                statusText = null;
                desc = null;
                title = null;
                payPriceText = null;
                orderTimeText = null;
                img = null;
                statusColor = 0;
            }
            // Styling that does not depend on the model is applied only on a full invalidate, not
            // on each setModel call.
            if ((dirtyFlags & 2) != 0) {
                ViewAdapter.setFontFamily(this.courseItemPriceUnit, this.courseItemPriceUnit.getResources().getString(R.string.font_family_oswald));
                ViewAdapter.setFontFamily(this.courseOrderPayPrice, this.courseOrderPayPrice.getResources().getString(R.string.font_family_oswald));
                ConstraintLayout rootLayout = this.mboundView0;
                // Only the first corner argument carries a radius; the remaining four are passed
                // as zero.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(rootLayout, rootLayout.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewStroke(this.selectDelete, getColorFromResource(this.selectDelete, R.color.color_25c67e), this.selectDelete.getResources().getDimension(R.dimen.common_skin_line));
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.selectDelete, this.selectDelete.getResources().getDimension(R.dimen.common_corner_15), 0.0f, 0.0f, 0.0f, 0.0f);
            }
            if ((dirtyFlags & 3) != 0) {
                TextViewBindingAdapter.setText(this.courseOrderCount, videoNumText);
                // The loading placeholder drawable is shown while the image at the img address
                // loads. The image is drawn with the small common corner radius.
                com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.courseOrderImg, img, AppCompatResources.getDrawable(this.courseOrderImg.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, this.courseOrderImg.getResources().getDimension(R.dimen.common_corner_small), 0, false);
                TextViewBindingAdapter.setText(this.courseOrderPayNumber, desc);
                TextViewBindingAdapter.setText(this.courseOrderPayPrice, payPriceText);
                TextViewBindingAdapter.setText(this.courseOrderStatus, statusText);
                this.courseOrderStatus.setTextColor(statusColor);
                TextViewBindingAdapter.setText(this.courseOrderTitle, title);
                // The click command goes on the whole row, so a null command from a null model is
                // still passed to the adapter.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onClick, false);
                TextViewBindingAdapter.setText(this.mboundView1, orderTimeText);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        // With no interceptor, the method returns false: no observable fields are registered, so
        // no field change triggers a rebind.
        if (interceptable == null || (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) == null) {
            return false;
        }
        return invokeCommon.booleanValue;
    }
}
