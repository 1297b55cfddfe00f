/*
 * Binds an InteractiveCourseViewModel to the interactive course screen: while the model's
 * isShowExercises LiveData is true, the exercise web view is raised to translationZ 10, otherwise
 * it is lowered to 0. setModel, invalidateAll and the LiveData change callback set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock before touching the view. Each method first offers its call to the interceptor in $ic and
 * runs its own body only when that call returns null. The animation view and the video container
 * are only mapped from the layout; no data is bound to them here.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.interactive.InteractiveCourseViewModel;
import com.baidu.dict.widget.InteractiveCourseTransitionAnimView;
import com.baidu.kc.widget.webview.FixedWebView;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ActivityInteractiveCourseBindingImpl extends ActivityInteractiveCourseBinding {
    public static Interceptable $ic;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * Bit 1 marks an isShowExercises change, 2 a new model and 4 a full invalidation; -1 sets them
     * all, so the first pass runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root FrameLayout, taken from slot 0 of the mapped bindings.
     */
    public FrameLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // 4 falls within mask 7, so the next pass rereads the model and re-registers its
                // LiveData.
                this.mDirtyFlags = 4;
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
            // Any set bit, including the initial -1, means a bind is still owed.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        boolean intercepted = false;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(-41680155, "Lcom/baidu/dict/databinding/ActivityInteractiveCourseBindingImpl;");
            if (!(invokeClinit == null || invokeClinit.interceptor == null)) {
                $ic = invokeClinit.interceptor;
            }
            if (invokeClinit != null && (invokeClinit.flags & 1) != 0) {
                interceptable.invokePostClinit(-41680155, "Lcom/baidu/dict/databinding/ActivityInteractiveCourseBindingImpl;");
                intercepted = true;
            }
        }
        // When the interceptor takes over class initialization, the view id table stays unset
        if (intercepted) {
            sViewsWithIds = null;
        } else {
            // Only slots 2 and 3 are listed here; slots 0 and 1 are not in this table.
            SparseIntArray sparseIntArray = new SparseIntArray();
            sViewsWithIds = sparseIntArray;
            sparseIntArray.put(R.id.video_container, 2);
            sViewsWithIds.put(R.id.anim_view, 3);
        }
    }

    /**
     * Public entry point: the interceptor may take over before any view mapping happens.
     */
    public ActivityInteractiveCourseBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(interceptInit(65537, new Object[]{dataBindingComponent, view}), dataBindingComponent, view);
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
            if ((newInitContext.flag & 1) != 0) {
                return newInitContext;
            }
        }
        return null;
    }

    /**
     * mapBindings returns 4 slots: 0 is the root FrameLayout, 1 the web view, 2 the video
     * container and 3 the animation view, as the next constructor's casts show.
     */
    private ActivityInteractiveCourseBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view) {
        // The interceptor may supply its own constructor arguments and replace the body
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2] : mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    private ActivityInteractiveCourseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        this(interceptInit(65538, new Object[]{dataBindingComponent, view, bindings}), dataBindingComponent, view, bindings);
    }

    /**
     * The 1 passed to the base class is the number of observable registrations, matching the
     * single LiveData at local id 0.
     */
    private ActivityInteractiveCourseBindingImpl(InitContext newInitContext, DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The interceptor may supply its own constructor arguments and replace the body
        super(newInitContext != null ? newInitContext.callArgs[0] : dataBindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : view,
                newInitContext != null ? ((Integer) newInitContext.callArgs[2]).intValue() : 1,
                newInitContext != null ? (InteractiveCourseTransitionAnimView) newInitContext.callArgs[3] : (InteractiveCourseTransitionAnimView) bindings[3],
                newInitContext != null ? (FixedWebView) newInitContext.callArgs[4] : (FixedWebView) bindings[1],
                newInitContext != null ? (FrameLayout) newInitContext.callArgs[5] : (FrameLayout) bindings[2]);
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            return;
        }
        // Clear the binding tags on the views mapBindings located, attach this binding to the
        // root, and schedule the first full bind.
        this.exerciseWebView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        MutableLiveData<Boolean> mutableLiveData;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags;
            float translationZ;
            synchronized (this) {
                // Snapshot and clear together under the lock, so a flag raised during binding is
                // kept for the next pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            InteractiveCourseViewModel interactiveCourseViewModel = this.mModel;
            // Any of the three bits (mask 7) means the LiveData, the model or everything changed,
            // and each case needs the value reread.
            if ((dirtyFlags & 7) != 0) {
                if (interactiveCourseViewModel != null) {
                    mutableLiveData = interactiveCourseViewModel.isShowExercises();
                } else {
                    mutableLiveData = null;
                }
                // Observes the LiveData as local field 0; updates arrive through onFieldChange
                // only once a lifecycle owner is set on the binding, and a null model drops the
                // earlier observer.
                updateLiveDataRegistration(0, mutableLiveData);
                // safeUnbox maps a null model, a null LiveData or an unset value to false, giving
                // translationZ 0.
                boolean safeUnbox = ViewDataBinding.safeUnbox(mutableLiveData != null ? mutableLiveData.getValue() : null);
                if ((dirtyFlags & 7) != 0) {
                    if (safeUnbox) {
                        dirtyFlags |= 16;
                    } else {
                        dirtyFlags |= 8;
                    }
                }
                // Example: true gives 10.0f, drawing the web view above views with lower Z in the
                // same parent; false gives 0.0f.
                if (safeUnbox) {
                    translationZ = 10.0f;
                } else {
                    translationZ = 0.0f;
                }
            } else {
                translationZ = 0.0f;
            }
            // setTranslationZ exists only from API 21, so on older devices the value is computed
            // but never applied.
            if ((7 & dirtyFlags) != 0 && getBuildSdkInt() >= 21) {
                this.exerciseWebView.setTranslationZ(translationZ);
            }
        }
    }

    @Override // com.baidu.dict.databinding.ActivityInteractiveCourseBinding
    public void setModel(InteractiveCourseViewModel interactiveCourseViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, interactiveCourseViewModel) == null) {
            this.mModel = interactiveCourseViewModel;
            synchronized (this) {
                // Bit 2 falls within mask 7, so the next pass reads the new model's LiveData.
                this.mDirtyFlags |= 2;
            }
            // Id 9 is the one setVariable routes to this method.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, obj)) != null) {
            return invokeIL.booleanValue;
        }
        // Any variable id other than 9 is rejected with false.
        if (9 != variableId) {
            return false;
        }
        setModel((InteractiveCourseViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), obj, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // Only local field 0, the isShowExercises LiveData, is registered; other ids are reported
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelIsShowExercises((MutableLiveData) obj, fieldId);
    }

    private boolean onChangeModelIsShowExercises(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, mutableLiveData, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // fieldId 0 signals a change of the whole value; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone is enough to refresh translationZ, since 1 & 7 is nonzero.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
