/*
 * Binds one course list item: a CourseIndexListItemViewModel drives the title, description, video
 * count, image and click command of a ConstraintLayout row. Changes reach executeBindings as bits
 * in mDirtyFlags: 1 when the model's data field changes, 2 when its radius field changes, 4 when a
 * new model is set and 8 on full invalidation. Listeners on the two observable fields call
 * onFieldChange, which sets bit 1 or 2 and returns true so a rebind follows. executeBindings
 * snapshots and clears the flags under the lock, reads the model, then updates only the views
 * whose mask matches. Each method first defers to the Titan interceptor in $ic.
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
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel;
import com.baidu.dict.network.model.GoodsItemV4;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class LayoutCourseIndexListItemBindingImpl extends LayoutCourseIndexListItemBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only course_item_count_line is looked up by id, into slot 5, and it alone keeps its tag in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 makes all bits read as set until the constructor's invalidateAll replaces the
     * value with 8.
     */
    public long mDirtyFlags = -1L;
    public ConstraintLayout mboundView0;

    static {
        // The Titan runtime may take over class initialization, in which case the view ids stay unset.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        SparseIntArray sparseIntArray = null;
        clinit:
        {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-908051339, "Lcom/baidu/dict/databinding/LayoutCourseIndexListItemBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-908051339, "Lcom/baidu/dict/databinding/LayoutCourseIndexListItemBindingImpl;");
                        break clinit;
                    }
                }
            }
            sparseIntArray = new SparseIntArray();
            sparseIntArray.put(R.id.course_item_count_line, 5);
        }
        sViewsWithIds = sparseIntArray;
    }

    /**
     * Lets the Titan runtime intercept a constructor; returns the context when it takes over, else null.
     */
    private static InitContext interceptInit(int methodId, Object[] args) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = args;
            interceptable.invokeUnInit(methodId, newInitContext);
            // Bit 1 means the runtime takes over the constructor; null keeps the local path.
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    public LayoutCourseIndexListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(interceptInit(65537, new Object[]{bindingComponent, root}), bindingComponent, root);
    }

    private LayoutCourseIndexListItemBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots: 0 for the root, 1 for the image, 2 for the title, 3 for the
        // count text, 4 for the pay number and 5 for the divider line, matching the casts below.
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2]
                        : mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    private LayoutCourseIndexListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(interceptInit(65538, new Object[]{bindingComponent, root, bindings}), bindingComponent, root, bindings);
    }

    private LayoutCourseIndexListItemBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the model's data field and slot 1 its radius field, as
        // registered in executeBindings.
        super(newInitContext != null ? newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Integer) newInitContext.callArgs[2] : 2,
                newInitContext != null ? (TextView) newInitContext.callArgs[3] : (TextView) bindings[3],
                newInitContext != null ? (View) newInitContext.callArgs[4] : (View) bindings[5],
                newInitContext != null ? (TextView) newInitContext.callArgs[5] : (TextView) bindings[4],
                newInitContext != null ? (ImageView) newInitContext.callArgs[6] : (ImageView) bindings[1],
                newInitContext != null ? (TextView) newInitContext.callArgs[7] : (TextView) bindings[2]);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            return;
        }
        // Clears the tags of the mapped views before setRootTag claims the root; the divider in
        // slot 5 is left alone because it was found by id.
        this.courseItemCount.setTag((Object) null);
        this.courseItemPayNumber.setTag((Object) null);
        this.imgIv.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.titleTv.setTag((Object) null);
        setRootTag(root);
        // Sets bit 8 and schedules the first bind, which also applies the bold title.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // 8 is the full-refresh bit; assigning it drops other bits safely because every
                // mask in executeBindings (8, 12, 13, 15) includes 8.
                this.mDirtyFlags = 8;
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
            // -1 or any set bit means a bind is due.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // 19 is also the id that setViewModel reports through notifyPropertyChanged.
        if (19 == variableId) {
            setViewModel((CourseIndexListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.baidu.dict.databinding.LayoutCourseIndexListItemBinding
    public void setViewModel(CourseIndexListItemViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, ViewModel) == null) {
            // Bit 4 makes the next bind reread everything the model supplies: command, video
            // count, title, description and image.
            this.mViewModel = ViewModel;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            // Notifies listeners of the property first, then schedules executeBindings.
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // Slot 0 is the data field and slot 1 the radius field; any other slot reports no change.
        if (localFieldId != 0) {
            return localFieldId != 1 ? false : onChangeViewModelRadius((ObservableField) object, fieldId);
        }
        return onChangeViewModelData((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelData(ObservableField<GoodsItemV4> viewModelData, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, viewModelData, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // fieldId 0 is what an ObservableField reports when its value is set; other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 feeds masks 13 and 15, so the title, description and image rebind.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRadius(ObservableField<Integer> viewModelRadius, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65540, this, viewModelRadius, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 feeds only mask 15, so just the image rebinds with the new radius.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            String title;
            String desc;
            BindingCommand<Object> bindingCommand;
            String videoNum;
            String img;
            int safeUnbox;
            long dirtyFlags;
            // Snapshot and reset happen under the lock, so a change arriving during the bind sets
            // fresh bits for the next pass instead of being lost.
            synchronized (this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            CourseIndexListItemViewModel courseIndexListItemViewModel = this.mViewModel;
            // Mask 15 covers every bit; with none set, all values stay null or 0 and no view is
            // touched.
            if ((15 & dirtyFlags) != 0) {
                // The command and video count depend only on the model object, so they are read on
                // bit 4 or 8. With flags 1 they stay null, but the mask-12 block below is skipped
                // too.
                if ((dirtyFlags & 12) != 0 && courseIndexListItemViewModel != null) {
                    bindingCommand = courseIndexListItemViewModel.getOnItemClicked();
                    videoNum = courseIndexListItemViewModel.getVideoNum();
                } else {
                    bindingCommand = null;
                    videoNum = null;
                }
                ObservableField<GoodsItemV4> data = null;
                ObservableField<Integer> radius = null;
                if (courseIndexListItemViewModel != null) {
                    data = courseIndexListItemViewModel.getData();
                    radius = courseIndexListItemViewModel.getRadius();
                }
                // Re-registering on each pass moves the listeners to the current model's fields; a
                // null field drops the listener on that slot.
                updateRegistration(0, data);
                updateRegistration(1, radius);
                GoodsItemV4 goodsItem = data != null ? data.get() : null;
                Integer value = radius != null ? radius.get() : null;
                img = goodsItem != null ? goodsItem.img : null;
                // safeUnbox turns a missing radius into 0, so a null field still gives a number.
                safeUnbox = ViewDataBinding.safeUnbox(value);
                // Title and description are taken on bit 1, 4 or 8. A radius-only change (flags 2)
                // leaves them null, but the mask-13 block is skipped then.
                if ((13 & dirtyFlags) == 0 || goodsItem == null) {
                    title = null;
                    desc = null;
                } else {
                    title = goodsItem.title;
                    desc = goodsItem.desc;
                }
            } else {
                safeUnbox = 0;
                img = null;
                bindingCommand = null;
                title = null;
                desc = null;
                videoNum = null;
            }
            // Worked case: after setViewModel the flags are 4, so 4&12, 4&13 and 4&15 are all
            // non-zero and every text, the click command and the image update, while 4&8 is 0 and
            // the bold step is skipped.
            if ((dirtyFlags & 12) != 0) {
                ViewAdapter.setText(this.courseItemCount, videoNum);
                // The click command is attached to the whole row root, not to a single child view.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, bindingCommand, false);
            }
            if ((dirtyFlags & 13) != 0) {
                ViewAdapter.setText(this.courseItemPayNumber, desc);
                ViewAdapter.setText(this.titleTv, title);
            }
            if ((dirtyFlags & 15) != 0) {
                // The image reloads on any bit, because both the URL from data and the radius feed
                // it; the radius goes in as the unboxed integer.
                com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgIv, img, (Drawable) null, (Drawable) null, safeUnbox, 0, false);
            }
            if ((dirtyFlags & 8) != 0) {
                // The bold title is applied only on full invalidation, because nothing in the
                // model changes it.
                ViewAdapter.setFakeBold(this.titleTv, Boolean.TRUE);
            }
        }
    }
}
