/*
 * Binds the course order detail screen's views to a CourseOrderDetailViewModel. The constructor
 * maps the inflated layout into a 25-slot array, stores the views and two included child bindings,
 * then calls invalidateAll so that a first pass runs. setModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock, copies order fields and formatted text into the views, and then runs the toolbar
 * and teacher-info child bindings. Every overridden method first offers the call to the static $ic
 * interceptor; when that returns a non-null result, the method returns its value or, for void
 * methods, skips its own body.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.order.detail.CourseOrderDetailViewModel;
import com.baidu.dict.activity.course.order.detail.CourseOrderTeacherViewModel;
import com.baidu.dict.network.model.common.OrderItem;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;
import com.baidu.kc.tools.utils.TimeUtils;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ActivityCourseOrderDetailBindingImpl extends ActivityCourseOrderDetailBinding {
    /**
     * Checked at the top of each overridden method; while it is null, every method runs its own
     * body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Filled in the static block: the toolbar layout included inside slot 0 gets its binding in
     * slot 14, and the teacher info layout included inside slot 1 gets its binding in slot 15.
     */
    @Nullable
    public static ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps plain view ids that carry no binding expression to slots 16 to 24 of the bindings
     * array, so the constructor can pick those views out.
     */
    @Nullable
    public static SparseIntArray sViewsWithIds;

    /**
     * Binding of the included toolbar (slot 14); executeBindings hands it the whole detail model
     * as its toolbar view model.
     */
    public LayoutToolbarBinding mboundView0;

    /**
     * Root LinearLayout from slot 0, which hosts the toolbar include.
     */
    public LinearLayout mboundView01;

    /**
     * Slot 1 container that hosts the teacher info include.
     */
    public ConstraintLayout mboundView1;

    /**
     * Binding of the included teacher info layout (slot 15); it receives the model's teacher view
     * model.
     */
    public ViewCourseTeacherInfoBinding mboundView11;

    /**
     * Shows the formatted list price.
     */
    public TextView mboundView7;

    /**
     * Bit 1 means the model changed and bit 2 means a full refresh. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit:
        {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(733780204, "Lcom/baidu/dict/databinding/ActivityCourseOrderDetailBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // The interceptor has taken over the static initialisation
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(733780204, "Lcom/baidu/dict/databinding/ActivityCourseOrderDetailBindingImpl;");
                        break clinit;
                    }
                }
            }
            // Built once per class; the size 25 matches the slot count that the constructor passes
            // to mapBindings.
            sIncludes = new ViewDataBinding.IncludedLayouts(25);
            sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{14}, new int[]{R.layout.layout_toolbar});
            sIncludes.setIncludes(1, new String[]{"view_course_teacher_info"}, new int[]{15}, new int[]{R.layout.view_course_teacher_info});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.top_bg, 16);
            sViewsWithIds.put(R.id.card_view, 17);
            sViewsWithIds.put(R.id.order_course_price, 18);
            sViewsWithIds.put(R.id.order_course_price_line, 19);
            sViewsWithIds.put(R.id.order_detail_line, 20);
            sViewsWithIds.put(R.id.order_number_text, 21);
            sViewsWithIds.put(R.id.order_time_text, 22);
            sViewsWithIds.put(R.id.order_pay_time_text, 23);
            sViewsWithIds.put(R.id.order_detail_teacher_line, 24);
        }
    }

    public ActivityCourseOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns one view or included binding per slot, using
        // sIncludes and sViewsWithIds for slots 14 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityCourseOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. The 0 tells the base
        // class that no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (CardView) bindings[17], (TextView) bindings[6], (TextView) bindings[5], (ImageView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[18], (View) bindings[19], (TextView) bindings[9], (View) bindings[20], (View) bindings[24], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[13], (TextView) bindings[23], (TextView) bindings[12], (TextView) bindings[22], (View) bindings[16]);
        // Views with binding expressions carry layout tags that mapBindings reads; setting each
        // tag to null frees it once the mapping is done.
        this.courseItemCount.setTag(null);
        this.courseItemDesc.setTag(null);
        this.courseItemImg.setTag(null);
        this.courseItemTitle.setTag(null);
        this.mboundView0 = (LayoutToolbarBinding) bindings[14];
        // Linking the child as contained routes its rebind requests through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ViewCourseTeacherInfoBinding) bindings[15];
        setContainedBinding(this.mboundView11);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderCourse.setTag(null);
        this.orderCourseActualPrice.setTag(null);
        this.orderCoursePriceUnit.setTag(null);
        this.orderNumber.setTag(null);
        this.orderNumberCopy.setTag(null);
        this.orderPayTime.setTag(null);
        this.orderTime.setTag(null);
        // setRootTag lets the binding be found from its root view. invalidateAll then queues the
        // first executeBindings with bit 2 set, so the one-time styling runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing into them, leaving only bit 2. executeBindings
        // treats that bit as covering both its model block (mask 3) and its styling block.
        if (!(this.$ic == null || this.$ic.invokeV(1048578, this) == null)) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The children are invalidated too, because executeBindings only pushes data into them and
        // their own bindings would otherwise not be redone.
        this.mboundView0.invalidateAll();
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        if (this.$ic == null || (invokeV = this.$ic.invokeV(1048577, this)) == null) {
            synchronized (this) {
                // Returns true if this binding or either included child still has work queued.
                if (this.mDirtyFlags != 0) {
                    return true;
                }
            }
            if (this.mboundView0.hasPendingBindings()) {
                return true;
            }
            if (this.mboundView11.hasPendingBindings()) {
                return true;
            }
            return false;
        }
        return invokeV.booleanValue;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        if (this.$ic == null || (invokeIL = this.$ic.invokeIL(1048582, this, variableId, variable)) == null) {
            boolean variableSet = true;
            // Only variable id 9 is accepted, the same id that setModel announces through
            // notifyPropertyChanged. Any other id returns false, so the caller knows it was not
            // set.
            if (9 == variableId) {
                setModel((CourseOrderDetailViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
        }
        return invokeIL.booleanValue;
    }

    @Override // com.baidu.dict.databinding.ActivityCourseOrderDetailBinding
    public void setModel(@Nullable CourseOrderDetailViewModel Model) {
        if (this.$ic == null || this.$ic.invokeL(1048581, this, Model) == null) {
            this.mModel = Model;
            synchronized (this) {
                // Sets only bit 1. The next executeBindings then refreshes the text and click
                // commands but skips the corner and font styling guarded by bit 2.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(9);
            // Schedules executeBindings instead of running it now, so several setModel calls
            // before the next frame collapse into one pass.
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (this.$ic == null || this.$ic.invokeL(1048580, this, lifecycleOwner) == null) {
            // Forwards the owner to both included bindings, so they observe with the same
            // lifecycle.
            super.setLifecycleOwner(lifecycleOwner);
            this.mboundView0.setLifecycleOwner(lifecycleOwner);
            this.mboundView11.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        if (this.$ic == null || (invokeCommon = this.$ic.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) == null) {
            // Always returns false: with no observable fields registered, no field change marks
            // this binding dirty.
            return false;
        }
        return invokeCommon.booleanValue;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        if (this.$ic == null || this.$ic.invokeV(1048576, this) == null) {
            long dirtyFlags;
            synchronized (this) {
                // Reading and clearing the flags together under the lock means a setModel that
                // lands after this point sets bits for another pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            CourseOrderDetailViewModel courseOrderDetailViewModel = this.mModel;
            String payTimeText = null;
            String titleText = null;
            CourseOrderTeacherViewModel teacherViewModel = null;
            String videoNumText = null;
            String createTimeText = null;
            String orderIdText = null;
            BindingCommand<Object> onCourseClick = null;
            String actualPriceText = null;
            String imgUrl = null;
            String priceText = null;
            String descText = null;
            BindingCommand<Object> onClickCopyOrderNumber = null;
            // Mask 3 matches either a setModel (bit 1) or an invalidateAll (bit 2). With a null
            // model every value stays null or 0: texts become null, the click commands are null,
            // and the two times and the video count are formatted from 0.
            if ((3 & dirtyFlags) != 0) {
                OrderItem orderInfo = null;
                if (courseOrderDetailViewModel != null) {
                    teacherViewModel = courseOrderDetailViewModel.getTeacherViewModel();
                    orderInfo = courseOrderDetailViewModel.getOrderInfo();
                    onCourseClick = courseOrderDetailViewModel.getOnCourseClick();
                    onClickCopyOrderNumber = courseOrderDetailViewModel.getOnClickCopyOrderNumber();
                }
                // These defaults are used when the model has no order info.
                int price = 0;
                int videoNum = 0;
                int actualPrice = 0;
                long payTime = 0;
                long createTime = 0;
                if (orderInfo != null) {
                    descText = orderInfo.desc;
                    price = orderInfo.price;
                    imgUrl = orderInfo.img;
                    orderIdText = orderInfo.orderId;
                    createTime = orderInfo.getCreateTime();
                    titleText = orderInfo.title;
                    videoNum = orderInfo.videoNum;
                    actualPrice = orderInfo.actualPrice;
                    payTime = orderInfo.payTime;
                }
                if (courseOrderDetailViewModel != null) {
                    // Prices are formatted only when the model exists; priceText and
                    // actualPriceText stay null otherwise, even though price defaults to 0.
                    priceText = courseOrderDetailViewModel.formatPrice(price);
                    actualPriceText = courseOrderDetailViewModel.formatPrice(actualPrice);
                }
                createTimeText = TimeUtils.format("yyyy.MM.dd HH:mm:ss", createTime);
                // Resources come from courseItemCount; for example, a videoNum of 12 is passed as
                // the single format argument of course_video_num.
                videoNumText = this.courseItemCount.getResources().getString(R.string.course_video_num, Integer.valueOf(videoNum));
                payTimeText = TimeUtils.format("yyyy.MM.dd HH:mm:ss", payTime);
            }
            if ((3 & dirtyFlags) != 0) {
                TextViewBindingAdapter.setText(this.courseItemCount, videoNumText);
                TextViewBindingAdapter.setText(this.courseItemDesc, descText);
                // Loads imgUrl with the loading placeholder, no error drawable and the small
                // corner radius.
                ViewAdapter.setImageUri(this.courseItemImg, imgUrl, AppCompatResources.getDrawable(this.courseItemImg.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, this.courseItemImg.getResources().getDimension(R.dimen.common_corner_small), 0, false);
                TextViewBindingAdapter.setText(this.courseItemTitle, titleText);
                // The toolbar binding receives the whole detail model, not a separate toolbar
                // model.
                this.mboundView0.setToolbarViewModel(courseOrderDetailViewModel);
                this.mboundView11.setModel(teacherViewModel);
                TextViewBindingAdapter.setText(this.mboundView7, priceText);
                // A tap on the course row runs the model's onCourseClick command; orderNumberCopy
                // is wired the same way to onClickCopyOrderNumber below.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.orderCourse, onCourseClick, false);
                TextViewBindingAdapter.setText(this.orderCourseActualPrice, actualPriceText);
                TextViewBindingAdapter.setText(this.orderNumber, orderIdText);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.orderNumberCopy, onClickCopyOrderNumber, false);
                TextViewBindingAdapter.setText(this.orderPayTime, payTimeText);
                TextViewBindingAdapter.setText(this.orderTime, createTimeText);
            }
            // This styling does not depend on the model and runs only when bit 2 is set, that is,
            // after invalidateAll (including the constructor's call); a plain setModel leaves it
            // alone.
            if ((dirtyFlags & 2) != 0) {
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.courseItemCount, this.courseItemCount.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.orderCourse, this.orderCourse.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
                com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFontFamily(this.orderCourseActualPrice, this.orderCourseActualPrice.getResources().getString(R.string.font_family_oswald));
                com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFontFamily(this.orderCoursePriceUnit, this.orderCoursePriceUnit.getResources().getString(R.string.font_family_oswald));
                // Gives the copy button a color_979797 stroke at the common_skin_line width, then
                // rounds its corners on the next line.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewStroke(this.orderNumberCopy, getColorFromResource(this.orderNumberCopy, R.color.color_979797), this.orderNumberCopy.getResources().getDimension(R.dimen.common_skin_line));
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.orderNumberCopy, this.orderNumberCopy.getResources().getDimension(R.dimen.common_corner), 0.0f, 0.0f, 0.0f, 0.0f);
            }
            // The child bindings run after this one, so they see the models that were just
            // assigned to them.
            executeBindingsOn(this.mboundView0);
            executeBindingsOn(this.mboundView11);
        }
    }
}
