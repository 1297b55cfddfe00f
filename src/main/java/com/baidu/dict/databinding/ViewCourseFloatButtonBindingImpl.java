/*
 * Concrete binding for the float button layout that keeps text1 and text2 in step with the model's
 * two ObservableField<String> values and attaches its onClick and onClose commands to the
 * container and close button. Changes are recorded as bits in mDirtyFlags: 0x1 text1 field, 0x2
 * text2 field, 0x4 model replaced, 0x8 everything invalidated. setModel, invalidateAll and the
 * per-field callbacks that onFieldChange routes to each set a bit and lead to a rebind request.
 * executeBindings later takes and clears the bits under the instance lock and updates only the
 * views whose mask they touch.
 */
package com.baidu.dict.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewCourseFloatButtonBindingImpl extends ViewCourseFloatButtonBinding {

    /**
     * Both are null, so mapBindings receives no included layouts and no id-only view list and
     * collects the five views from their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Starts at -1 with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Lets a class-init interceptor registered in ClassClinitInterceptorStorage install $ic
        // before any instance exists; bit 1 of its flags requests a post-init callback.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1675177339,
                    "Lcom/baidu/dict/databinding/ViewCourseFloatButtonBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1675177339,
                            "Lcom/baidu/dict/databinding/ViewCourseFloatButtonBindingImpl;");
                }
            }
        }
    }

    // views
    @NonNull
    public android.widget.FrameLayout mboundView0;
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewCourseFloatButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of view slots mapBindings fills, indexed as the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewCourseFloatButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, id 0 for model.text1 and id 1 for model.text2,
        // matching updateRegistration and onFieldChange. Slot 4 is the close button, slots 2 and 3
        // the texts, slot 0 the root FrameLayout and slot 1 the ConstraintLayout.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // The tags that located the views are cleared once they are captured; setRootTag then tags
        // the root with this binding so a later bind of the same view can find it.
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // Sets 0x8 and requests a rebind, so the first executeBindings runs every branch even
        // while the model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null)
            return;
        synchronized (this) {
            // Assigned rather than ORed: any earlier bits are covered anyway, because 0x8 lies
            // inside every mask executeBindings tests.
            mDirtyFlags = 0x8L;
        }
        // Runs outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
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
            // Any set bit counts as pending, including the initial -1; this layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // 9 is the same id setModel passes to notifyPropertyChanged; any other id returns false,
        // telling the caller this binding has no such variable.
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.act.courseLean.CourseLeanFloatButtonVIewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.baidu.dict.viewcomponent.act.courseLean.CourseLeanFloatButtonVIewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null)
            return;
        // The field is written before the flag, so the next executeBindings, which reads mModel,
        // sees the new model; a null model leaves both texts set from null and both commands null.
        this.mModel = Model;
        synchronized (this) {
            // 0x4 falls inside all three masks (0xd, 0xe, 0xc), so replacing the model refreshes
            // both texts, both observable registrations and both click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // localFieldId matches the ids given to updateRegistration, 0 for text1 and 1 for text2;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelText1((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelText2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelText1(ObservableField<String> ModelText1, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ModelText1, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // fieldId 0 is the whole-object change an ObservableField reports from set(); only then is
        // text1 marked dirty and true returned, which makes the base class request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeModelText2(ObservableField<String> ModelText2, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ModelText2, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Same rule for text2, recorded as 0x2 so only the 0xe branches rerun.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null)
            return;
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step; a change arriving after this sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelText1Get = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClickBindingCommand = null;
        java.lang.String modelText2Get = null;
        androidx.databinding.ObservableField<java.lang.String> modelText2 = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnCloseBindingCommand = null;
        com.baidu.dict.viewcomponent.act.courseLean.CourseLeanFloatButtonVIewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelText1 = null;

        // 0xd means text1, model or all; 0xe means text2, model or all; 0xc means model or all.
        // For example, only text2 changing leaves 0x2, which passes 0xe but not 0xd or 0xc, so
        // text1 and the commands stay untouched.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.text1
                    modelText1 = model.getText1();
                }
                // Called even when modelText1 is null so a listener on an old model's field is
                // dropped; a non-null field is observed under local id 0.
                updateRegistration(0, modelText1);

                if (modelText1 != null) {
                    // read model.text1.get()
                    modelText1Get = modelText1.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.text2
                    modelText2 = model.getText2();
                }
                // Same registration step for text2 under local id 1, so its set() calls reach
                // onChangeModelText2.
                updateRegistration(1, modelText2);

                if (modelText2 != null) {
                    // read model.text2.get()
                    modelText2Get = modelText2.get();
                }
            }
            // The commands are not observable, so they are reread only when the model itself is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                if (model != null) {
                    // read model.onClick
                    modelOnClickBindingCommand = model.getOnClick();
                    // read model.onClose
                    modelOnCloseBindingCommand = model.getOnClose();
                }
            }
        }
        // Both click commands are rebound together; with a null model both receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.closeBtn, modelOnCloseBindingCommand, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, modelOnClickBindingCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelText1Get stays null when the model or its text1 field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, modelText1Get);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mirrors the text1 update, driven by the 0xe bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text2, modelText2Get);
        }
    }
}
