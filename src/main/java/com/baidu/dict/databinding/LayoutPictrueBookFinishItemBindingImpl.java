/*
 * Binds a PictureBookFinishItemViewModel to a layout that holds two buttons, an image, a text view
 * and a ConstraintLayout. It wires the model's two click commands to the buttons and makes both
 * button labels fake-bold. Setting the model or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and pushes only the values they
 * cover. Each method except the constructors first offers its call to the static interceptor $ic,
 * and returns the interceptor's result instead of running its own body when that result is
 * non-null.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.picturebook.PictureBookFinishItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutPictrueBookFinishItemBindingImpl extends LayoutPictrueBookFinishItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding tag to extra slots of the bindings array: img_finish
     * goes to slot 3 and des_finish to slot 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public static Interceptable $ic;

    public transient FieldHolder $fh;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind was requested.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        InterceptResult result = interceptable != null
                ? interceptable.invokeClinit(2039624468,
                        "Lcom/baidu/dict/databinding/LayoutPictrueBookFinishItemBindingImpl;")
                : null;
        if (result != null && result.interceptor != null) {
            $ic = result.interceptor;
        }
        if (result != null && (result.flags & 1) != 0) {
            // the hotfix runtime has taken over class initialization
            interceptable.invokePostClinit(2039624468,
                    "Lcom/baidu/dict/databinding/LayoutPictrueBookFinishItemBindingImpl;");
            sViewsWithIds = null;
        } else {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.img_finish, 3);
            sViewsWithIds.put(R.id.des_finish, 4);
        }
    }

    public LayoutPictrueBookFinishItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the five bound views into one array; slots 3 and 4 come from sViewsWithIds, and
        // the rest are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPictrueBookFinishItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means this binding registers no observable fields; slot 0 is
        // cast to the ConstraintLayout.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.againBtn.setTag(null);
        this.itemLayout.setTag(null);
        this.nextBtn.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the bold styling and the click commands are applied
        // without waiting for a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs the flags, because bit 0x2 alone already falls inside every
            // mask that executeBindings tests.
            mDirtyFlags = 2;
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
            return mDirtyFlags != 0;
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
        // Only variable id 19 is accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (19 == variableId) {
            setViewModel((PictureBookFinishItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PictureBookFinishItemViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, ViewModel) != null) {
            return;
        }
        // The model is stored before bit 0x1 is set, so the rebind that follows reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that variable 19 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this,
                    new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // No observable fields are registered, so every field id reports no change and no rebind
        // is triggered.
        switch(localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made while binding runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureBookFinishItemViewModel viewModel = mViewModel;
        BindingCommand pictureBookFinishItemAgainBtnClick = null;
        BindingCommand pictureBookFinishItemNextBtnClick = null;

        // Mask 0x3 covers a new model or a full rebind; with a null model both commands stay null
        // and are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {






            if (viewModel != null) {
                // read viewModel.againBtnClick
                pictureBookFinishItemAgainBtnClick = viewModel.getAgainBtnClick();
                // read viewModel.nextBtnClick
                pictureBookFinishItemNextBtnClick = viewModel.getNextBtnClick();
            }
        }
        // Bold styling reads no model data, so it runs only on a full rebind. For example, after
        // the constructor the flags are 2, so both this block and the command blocks run; a later
        // setViewModel sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewAdapter.setFakeBold(this.againBtn, true);
            ViewAdapter.setFakeBold(this.nextBtn, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.againBtn, pictureBookFinishItemAgainBtnClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextBtn, pictureBookFinishItemNextBtnClick, false);
        }
    }

}
