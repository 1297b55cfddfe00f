/*
 * Binds a TitleBarViewModel to a title bar of four views: a root ConstraintLayout, an ImageView
 * that takes the back visibility and back command, the inherited title TextView, and a TextView
 * that takes the right-side text and command. setModel stores the model, sets a dirty bit and
 * requests a rebind. Later, executeBindings copies and clears the bits under the object lock,
 * reads the model's five properties and pushes them to the views through binding adapters. Each
 * overridden method first asks the static $ic interceptor, and a non-null result from it replaces
 * the method's own work.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonTitleBarBindingImpl extends CommonTitleBarBinding {

    /**
     * Set by the static initializer when the class-init hook supplies an interceptor; while it
     * stays null, every method below runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public ConstraintLayout mboundView0;
    @NonNull
    public ImageView mboundView1;
    @NonNull
    public TextView mboundView3;

    static {
        // If a class-init hook is registered, it may supply an interceptor for $ic, and it is
        // called back after setup when bit 1 of the returned flags is set.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(-1713937637, "Lcom/baidu/dict/databinding/CommonTitleBarBindingImpl;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1713937637, "Lcom/baidu/dict/databinding/CommonTitleBarBindingImpl;");
                }
            }
        }
    }

    public CommonTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings filled a four-slot array, one entry per bound view, and slot 2 becomes the
        // base class's title view; zero local observable fields are declared, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once the view is taken, since the tag served to let
        // mapBindings find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Assigns 0x2 outright rather than ORing it in, so a pending model bit is dropped;
                // the 0x3 mask in executeBindings still matches, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV;
            if ((invokeV = interceptable.invokeV(1048577, this)) != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized(this) {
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
            InterceptResult invokeIL;
            if ((invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
                return invokeIL.booleanValue;
            }
        }
        // Variable id 9 routes to setModel and returns true; any other id changes nothing and
        // returns false. A value of the wrong type for id 9 throws ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.titlebar.TitleBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.titlebar.TitleBarViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
            return;
        }
        // The model is stored before its bit is set, and the bit is ORed so a pending invalidate
        // bit survives: flags of 0x2 become 0x3.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding see property 9 change, and then requestRebind schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon;
            if ((invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
                return invokeCommon.booleanValue;
            }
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
        // Flags are copied and zeroed in one synchronized block, so a setModel racing this pass
        // sets its bit again and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleBarVmTitle = null;
        com.baidu.kc.framework.binding.command.BindingCommand onClickRightCommand = null;
        java.lang.String titleBarVmRight = null;
        com.baidu.kc.framework.binding.command.BindingCommand onClickBackCommand = null;
        boolean showBack = false;
        // Read once into a local, so all five properties come from one model instance.
        com.baidu.dict.viewcomponent.titlebar.TitleBarViewModel model = mModel;


        // 0x3 covers both the model bit and the invalidate bit, so either change rereads every
        // property: after setModel the flags are 0x1, and 0x1 & 0x3 = 0x1 runs the block. A null
        // model leaves null strings, null commands and false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.onClickRight
                    onClickRightCommand = model.getOnClickRight();
                    // read model.right
                    titleBarVmRight = model.getRight();
                    // read model.title
                    titleBarVmTitle = model.getTitle();
                    // read model.showBack
                    showBack = model.getShowBack();
                    // read model.onClickBack
                    onClickBackCommand = model.getOnClickBack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With flags of 0, no view is touched; otherwise the image gets showBack and the back
            // command, the right view gets its text and command, and the title view gets the
            // title.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, showBack);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, onClickBackCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleBarVmRight);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, onClickRightCommand, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleBarVmTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
