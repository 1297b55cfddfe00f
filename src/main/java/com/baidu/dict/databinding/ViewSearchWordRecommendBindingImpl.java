/*
 * Binds a layout whose root ConstraintLayout holds an included gray title binding and a flex box,
 * showing the root by the model's recommended-words flag and filling the title from a string
 * resource. Setters and change callbacks record pending work as bits in mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits, applies only the bindings they
 * select, and then runs the included title's own bindings. Every method first offers the call to
 * the static interceptor $ic and, when it returns a result, skips the body below.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewSearchWordRecommendBindingImpl extends ViewSearchWordRecommendBinding {
    /**
     * Static hook checked at the start of each method; a non-null answer from it replaces the
     * method's own work.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Describes the one include: under root slot 0, binding slot 1 receives the
     * common_title_text_gray binding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the flex box view id to slot 2 of the binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    public ConstraintLayout mboundView0;
    /**
     * Pending work bits, guarded by synchronized (this): 0x1 means the included title changed, 0x2
     * means the model was replaced, 0x4 means everything was invalidated.
     */
    public long mDirtyFlags;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // the interceptor may take over the class initialization
        boolean skipInit = false;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1920217220,
                    "Lcom/baidu/dict/databinding/ViewSearchWordRecommendBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                // Flag bit 1 means the interceptor performed initialization itself, so both lookup
                // tables are left null.
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1920217220,
                            "Lcom/baidu/dict/databinding/ViewSearchWordRecommendBindingImpl;");
                    skipInit = true;
                }
            }
        }

        if (skipInit) {
            sIncludes = null;
            sViewsWithIds = null;
        } else {
            sIncludes = new ViewDataBinding.IncludedLayouts(3);
            sIncludes.setIncludes(0, new String[] {"common_title_text_gray"}, new int[] {1}, new int[] {R.layout.common_title_text_gray});

            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.flex_box, 2);
        }
    }


    public ViewSearchWordRecommendBindingImpl(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree into a three-slot array: 0 is the root, 1 the
        // included title, 2 the flex box.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewSearchWordRecommendBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the included title, which
        // onFieldChange handles.
        super(component, view, 1
                , (CommonTitleTextGrayBinding) bindings[1]
                , (com.google.android.flexbox.FlexboxLayout) bindings[2]);

        // Starts with every bit set; invalidateAll below normally narrows this to 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);

        setRootTag(view);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }

        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 alone makes executeBindings redo
            // both the title and the visibility branches.
            this.mDirtyFlags = 0x4L;
        }

        // The include keeps its own dirty state, so it is invalidated separately.
        this.dictSearchWordRecommendTitle.invalidateAll();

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

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A rebind is also pending when only the included title has unapplied changes.
        if (this.dictSearchWordRecommendTitle.hasPendingBindings()) {
            return true;
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048582, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }

        boolean variableSet = true;

        // 9 is the id of the "model" variable
        if (9 == variableId) {
            setModel( (com.baidu.dict.viewcomponent.search.wordrec.SearchWordRecommendViewModel) variable);
        }

        else {
            // Unknown ids are not handled here and are reported by returning false.
            variableSet = false;
        }

        return variableSet;
    }


    @Override
    public void setModel(com.baidu.dict.viewcomponent.search.wordrec.SearchWordRecommendViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }

        // The model is stored but not registered as an observed field, so only another setModel
        // call sets this bit; changes inside the model do not.
        this.mModel = Model;

        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        // Tells listeners that property 9, the model, changed, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, lifecycleOwner) != null) {
            return;}

        super.setLifecycleOwner(lifecycleOwner);

        // The included title gets the same owner so that its lifecycle-aware bindings follow this
        // one.
        this.dictSearchWordRecommendTitle.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] { localFieldId, object, fieldId });
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }

        // Only local field 0, the included title, is observed; any other id yields false.
        switch (localFieldId) {
            case 0:
                return onChangeDictSearchWordRecommendTitle((CommonTitleTextGrayBinding) object, fieldId);
        }

        return false;
    }


    private boolean onChangeDictSearchWordRecommendTitle(CommonTitleTextGrayBinding dictSearchWordRecommendTitle, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLI = interceptable.invokeLI(65539, this, dictSearchWordRecommendTitle, fieldId);
            if (invokeLI != null) {
                return invokeLI.booleanValue;
            }
        }

        // Field id 0 marks the whole include as changed; no branch in executeBindings tests 0x1,
        // so the resulting pass only re-runs the include's bindings.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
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

        // Bits are copied and cleared in one locked step, so a setter running during this pass
        // adds fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0;
        }

        boolean modelIsShowRecWords = false;

        com.baidu.dict.viewcomponent.search.wordrec.SearchWordRecommendViewModel Model = this.mModel;


        // Mask 0x6 covers a replaced model or full invalidation. After setModel the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the flag is re-read; a null model leaves it false.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Model != null) {
                modelIsShowRecWords = Model.isShowRecWords();
            }
        }


        if ((dirtyFlags & 0x4L) != 0) {
            // Only full invalidation sets the title text; after setModel alone, 0x2 & 0x4 = 0, so
            // the title is left as it was.
            this.dictSearchWordRecommendTitle.setTitle(getRoot().getResources().getString(R.string.hot_search_words));
        }


        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.isVisible(this.mboundView0, modelIsShowRecWords);
        }

        // Applies any pending bindings of the included title after this layout's own.
        executeBindingsOn(this.dictSearchWordRecommendTitle);
    }

}
