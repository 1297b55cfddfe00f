/*
 * Concrete item binding that finds the layout's views, tracks what has changed in a bit mask and
 * writes the view model's values into the views when executeBindings runs. Bit 1 marks the radius
 * field, bit 2 the data field, bit 4 a replaced view model and bit 8 a full invalidate.
 * setViewModel and the field-change callbacks set bits and request a rebind. executeBindings takes
 * the mask, re-registers listeners on the model's two ObservableFields and updates only the views
 * whose mask groups are hit. The static initializer and every method other than the constructors
 * consult the interceptor before doing their own work.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.fragment.course.index.header.CourseItemVerticalViewModel;
import com.baidu.dict.network.model.RecommendGoodsItem;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutCourseItemVerticalBindingImpl extends LayoutCourseItemVerticalBinding {
    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array built
     * by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Bit mask of pending updates, read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Root ConstraintLayout at slot 0, which also receives the item click command.
     */
    public ConstraintLayout mboundView0;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        init:
        {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(1779746531,
                        "Lcom/baidu/dict/databinding/LayoutCourseItemVerticalBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // The patch takes over static initialization.
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(1779746531,
                                "Lcom/baidu/dict/databinding/LayoutCourseItemVerticalBindingImpl;");
                        // The field is final, so this early-exit branch must assign it too; it
                        // stays null when the patch owns initialization.
                        sViewsWithIds = null;
                        break init;
                    }
                }
            }
            sViewsWithIds = new SparseIntArray();
            // Slot 6 is reserved for the divider, which is looked up by id rather than by binding
            // tag because it has no binding expression.
            sViewsWithIds.put(R.id.course_item_count_line, 6);
        }
    }

    public LayoutCourseItemVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills 7 slots: 0 to 5 from the views' binding tags and 6
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutCourseItemVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (TextView) bindings[4], (View) bindings[6], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to locate views, leaving the tags free for
        // other code.
        this.courseItemCount.setTag((Object) null);
        this.courseItemImg.setTag((Object) null);
        this.courseItemImgTag.setTag((Object) null);
        this.courseItemPayNumber.setTag((Object) null);
        this.courseItemTitle.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Queues the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // Bit 8 is in every mask that executeBindings tests (0xf, 0xe, 0xc and 8), so a full
            // pass rewrites every bound view.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        synchronized (this) {
            // Stays true from the first set bit until executeBindings clears the mask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048580, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // Id 19 is the only variable this binding accepts; it is routed to setViewModel and
        // reported again by notifyPropertyChanged, and any other id returns false to show nothing
        // was set.
        if (19 == variableId) {
            setViewModel((CourseItemVerticalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CourseItemVerticalViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, ViewModel) != null) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls inside 0xf, 0xe and 0xc, so a new model refreshes the image, the text
            // fields, the tag, the click command and the video count, but not the bold flag.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Ids 0 and 1 are the slots passed to updateRegistration for radius and data.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRadius((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelData((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRadius(ObservableField<Integer> observableField, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, observableField, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // ObservableField.set reports field id 0, so changes to any other property id are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is tested only by 0xf, so a new radius rebinds the image and nothing else.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelData(ObservableField<RecommendGoodsItem> observableField, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, observableField, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 hits 0xf and 0xe but not 0xc: the image, tag, pay number and title are
            // refreshed, while the click command and count stay as they are.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing the mask under the lock means a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CourseItemVerticalViewModel viewModel = this.mViewModel;
        int radiusValue = 0;
        String title = null;
        String desc = null;
        int tagVisibility = 0;
        BindingCommand<Object> onItemClicked = null;
        String videoNum = null;
        String img = null;
        if ((dirtyFlags & 0xfL) != 0L) {
            ObservableField<Integer> radius = null;
            ObservableField<RecommendGoodsItem> data = null;
            if (viewModel != null) {
                radius = viewModel.getRadius();
                data = viewModel.getData();
            }
            // Re-points listener slots 0 and 1 at the current model's fields, so fields from a
            // replaced model stop triggering rebinds; a null model passes null.
            updateRegistration(0, radius);
            updateRegistration(1, data);
            Integer radiusBoxed = radius != null ? radius.get() : null;
            RecommendGoodsItem item = data != null ? data.get() : null;
            // safeUnbox turns a missing radius into 0.
            radiusValue = ViewDataBinding.safeUnbox(radiusBoxed);
            if (item != null) {
                img = item.img;
            }
            // Covers bits 2, 4 and 8, so a radius-only change skips the text and tag work.
            long itemFlags = dirtyFlags & 0xeL;
            if (itemFlags != 0L) {
                int isFree = 0;
                if (item != null) {
                    title = item.title;
                    desc = item.desc;
                    isFree = item.isFree;
                }
                // isFree stays 0 when the item is null, so a missing item also hides the tag; only
                // the exact value 1 shows it.
                boolean free = isFree == 1;
                if (itemFlags != 0L) {
                    dirtyFlags |= free ? 32L : 16L;
                }
                // The tag is only shown for free courses.
                tagVisibility = free ? View.VISIBLE : View.GONE;
            }
            // The click command and video count come from plain getters, not observed fields, so
            // only a new model or a full invalidate refreshes them.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                onItemClicked = viewModel.getOnItemClicked();
                videoNum = viewModel.getVideoNum();
            }
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewAdapter.setText(this.courseItemCount, videoNum);
            // The click command is attached to the root layout, making the whole item clickable.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, onItemClicked, false);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            Drawable drawable = (Drawable) null;
            // No placeholder or error drawable is given, and the radius read above is passed along
            // for the image.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.courseItemImg, img, drawable, drawable, radiusValue, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            this.courseItemImgTag.setVisibility(tagVisibility);
            ViewAdapter.setText(this.courseItemPayNumber, desc);
            ViewAdapter.setText(this.courseItemTitle, title);
        }
        if ((dirtyFlags & 8L) != 0L) {
            // The title's bold style never changes, so it is applied only on a full invalidate.
            ViewAdapter.setFakeBold(this.courseItemTitle, Boolean.TRUE);
        }
    }
}
