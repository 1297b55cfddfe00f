/*
 * Concrete binding for dialog_select_grade. It maps four view slots: 0 is the root LinearLayout, 1
 * is the close ImageView, 2 is the included view_select_grade and 3 is the title. Pending work is
 * recorded as bits in mDirtyFlags: 0x1 when the nested binding changes, 0x2 when a model is set
 * and 0x4 on full invalidation. executeBindings takes and clears the bits under the instance lock,
 * applies only the parts those bits cover, and then runs the nested binding.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.activity.grade.GradeSelectViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class DialogSelectGradeBindingImpl extends DialogSelectGradeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray viewsWithIds = null;
        // The hotfix runtime may take over class initialisation and skip the default setup
        boolean intercepted = false;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1961729046, "Lcom/baidu/dict/databinding/DialogSelectGradeBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Bit 1 of the returned flags is what skips the default setup; any returned
                // interceptor is installed either way.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1961729046, "Lcom/baidu/dict/databinding/DialogSelectGradeBindingImpl;");
                    intercepted = true;
                }
            }
        }
        if (!intercepted) {
            includes = new ViewDataBinding.IncludedLayouts(4);
            includes.setIncludes(0
                , new String[] {"view_select_grade"}
                , new int[] { 2}
                , new int[] {
                    R.layout.view_select_grade});
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.select_grade_title_tv, 3);
        }
        sIncludes = includes;
        sViewsWithIds = viewsWithIds;
    }
    // views
    public LinearLayout mboundView0;
    public ImageView mboundView1;

    public DialogSelectGradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a 4-element array, using the static tables
        // to place each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelectGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the nested binding, watched as local id 0 (see
        // onFieldChange). The casts rely on the slot indices declared in the static block.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ViewSelectGradeBinding) bindings[2]
            );
        // All bits are set here, until invalidateAll below replaces them with 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidate all binding expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Plain assignment, not OR: 0x4 already falls inside the 0x6 mask, so it also
                // forces the click command to be reapplied.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own dirty flags, so it has to be invalidated separately.
        selectGradeView.invalidateAll();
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
        // Bindings are pending if either this binding or the nested one has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectGradeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048582, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // Only id 9, the id that setModel notifies, is accepted. Any other id returns false so the
        // caller knows the variable was not taken here.
        if (9 == variableId) {
            setModel((GradeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(GradeSelectViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any bits already pending from earlier changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same lifecycle owner as this one.
        this.selectGradeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[] {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (result != null) {
                return result.booleanValue;
            }
        }
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the nested selectGradeView; any other id is ignored and reports no
                // change.
                return onChangeSelectGradeView((ViewSelectGradeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectGradeView(ViewSelectGradeBinding selectGradeView, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, selectGradeView, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true; any other field id leaves the flags
            // alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GradeSelectViewModel model = mModel;
        BindingCommand<Object> modelOnCloseClickAndroidxDatabindingCommandsBindingCommandOfJavaLangObject = null;
        // Example: after only setModel, the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // command is read. Then 0x2 & 0x4 is 0, so the corners are skipped. With a null model, a
        // null command is passed on.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            modelOnCloseClickAndroidxDatabindingCommandsBindingCommandOfJavaLangObject = model.getOnCloseClick();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Corner radii come from fixed dimension resources, so they are applied only on full
            // invalidation (0x4).
            ViewAdapter.setViewCorner(this.mboundView0, 0f, this.mboundView0.getResources().getDimension(R.dimen.common_corner_20), this.mboundView0.getResources().getDimension(R.dimen.common_corner_20), 0f, 0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Re-runs whenever the model changed or everything was invalidated, so the close image
            // always holds the current model's command.
            ViewAdapter.onClickCommand(this.mboundView1, modelOnCloseClickAndroidxDatabindingCommandsBindingCommandOfJavaLangObject, false);
        }
        // Runs the nested binding's own pending bindings after this binding's.
        executeBindingsOn(selectGradeView);
    }
    // dirty flag
    public long mDirtyFlags;

}
