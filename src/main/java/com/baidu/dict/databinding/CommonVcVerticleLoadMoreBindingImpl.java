/*
 * Implements the load-more footer binding. It takes the root LinearLayout, progress bar and hint
 * text from the inflated view and observes two LiveData values from the model, hasMore and status.
 * From these it writes the progress visibility, the footer's enabled state, the hint text and a
 * click handler back to the views. setModel, invalidateAll and onFieldChange only set bits in
 * mDirtyFlags; executeBindings later takes and clears those bits and touches just the views whose
 * inputs changed. A click on the root goes to the model's onClick, and each method first defers to
 * the $ic hook.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.baidu.dict.generated.callback.OnClickListener;
import com.baidu.dict.viewcomponent.load.more.LoadMoreViewModel;
import com.baidu.kc.framework.data.AsyncData;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonVcVerticleLoadMoreBindingImpl extends CommonVcVerticleLoadMoreBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Root view taken from binding slot 0; executeBindings drives its enabled state and click
     * listener.
     */
    @NonNull
    public LinearLayout mboundView0;
    /**
     * Built once in the constructor and installed on the root only when the invalidateAll bit 0x8
     * is dirty.
     */
    @Nullable
    public View.OnClickListener mCallback1;

    static {
        // Lets a class-initialisation hook supply $ic for this class; when bit 1 of the returned
        // flags is set, a follow-up post-init call is made with the same id and class descriptor.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-136610420,
                    "Lcom/baidu/dict/databinding/CommonVcVerticleLoadMoreBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-136610420,
                            "Lcom/baidu/dict/databinding/CommonVcVerticleLoadMoreBindingImpl;");
                }
            }
        }
    }

    public CommonVcVerticleLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views; the private constructor expects slot 0 to be the root
        // LinearLayout, slot 1 the progress bar and slot 2 the hint text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonVcVerticleLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots this binding registers: slot 0 for hasMore and slot 1
        // for status.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            );
        this.loadingProgress.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRefreshHint.setTag(null);
        // Ties this binding to the root view after the other views' tags are cleared.
        setRootTag(root);
        // Id 1 is handed back as sourceId to _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048579, this) != null) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone falls inside every mask executeBindings
                // tests (0xf, 0xe and 0x8); for example, the constructor's call makes the first
                // pass fill every view and install the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(1048578, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value; only
            // executeBindings resets the flags to 0.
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
            InterceptResult result = interceptable.invokeIL(1048582, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // 9: id of the "model" variable
        if (9 == variableId) {
            setModel((LoadMoreViewModel) variable);
        }
        else {
            // Any id other than 9 leaves state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoadMoreViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, Model) != null) {
            return;
        }
        // Stores the reference, marks bit 0x4 under the lock, notifies observers of property 9 and
        // requests a rebind that will run executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048580, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings (0
        // is hasMore, 1 is status); any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelHasMore((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelStatus((LiveData<AsyncData.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelHasMore(LiveData<Boolean> ModelHasMore, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ModelHasMore, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only fieldId 0 marks hasMore dirty (0x1) and returns true; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatus(LiveData<AsyncData.Status> ModelStatus, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ModelStatus, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Same rule as hasMore, using bit 0x2 for status.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048577, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> modelHasMore = null;
        LoadMoreViewModel model = mModel;
        AsyncData.Status modelStatus = null;
        LiveData<AsyncData.Status> modelStatus2 = null;
        Boolean modelHasMoreGetValue = null;
        boolean modelIsLoad = false;
        int loadingProgressVisibility = 0;
        boolean rootEnabled = false;
        CharSequence customStringModelTextCoreLiveDataAsyncDataStatusBooleanText = null;
        boolean ModelHasMoreDataViewModelMoreNoMore = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if (model != null) {
                // read model.hasMore
                modelHasMore = model.hasMore();
                // read model.status
                modelStatus2 = model.getStatus();
            }
            // Registering on each pass keeps slots 0 and 1 pointed at the current model's
            // LiveData; with a null model both slots get null.
            updateLiveDataRegistration(0, modelHasMore);
            updateLiveDataRegistration(1, modelStatus2);


            if (modelHasMore != null) {
                // read model.hasMore.getValue()
                modelHasMoreGetValue = modelHasMore.getValue();
            }
            if (modelStatus2 != null) {
                // read model.status.getValue()
                modelStatus = modelStatus2.getValue();
            }


            // safeUnbox maps a null hasMore value to false, so a missing value means no more
            // items.
            ModelHasMoreDataViewModelMoreNoMore = ViewDataBinding.safeUnbox(modelHasMoreGetValue);

            // 0x20 records that hasMore is true and gates the enabled-state block below; 0x10
            // marks the false branch.
            if((dirtyFlags & 0xfL) != 0) {
                if(ModelHasMoreDataViewModelMoreNoMore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // The hint depends on both status and hasMore, so it is recomputed for any of the four
            // input bits; a null model leaves it null.
            if (model != null) {
                // read model.getText(model.status.getValue(), model.hasMore.getValue())
                customStringModelTextCoreLiveDataAsyncDataStatusBooleanText = model.getText(modelStatus, ModelHasMoreDataViewModelMoreNoMore);
            }

            // Visibility depends on status and model only, so a hasMore-only change skips it:
            // dirty 0x1 gives 0x1 & 0xe = 0 and the bar keeps its last visibility; with a null
            // model modelIsLoad stays false and the bar is INVISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.isLoading(model.status.getValue())
                    modelIsLoad = model.isLoading(modelStatus);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(modelIsLoad) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read model.isLoading(model.status.getValue()) ? View.VISIBLE : View.INVISIBLE
                loadingProgressVisibility = ((modelIsLoad) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        // Runs only when hasMore is true, reading isLoading again because the block above is
        // skipped for a hasMore-only change; e.g. hasMore true and not loading gives rootEnabled
        // true, and while loading it is false.
        if ((dirtyFlags & 0x20L) != 0) {

            if (model != null) {
                // read model.isLoading(model.status.getValue())
                modelIsLoad = model.isLoading(modelStatus);
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(!modelIsLoad) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // read !model.isLoading(model.status.getValue())
            rootEnabled = !modelIsLoad;
        }

        // the list footer is only clickable while more items exist
        if ((dirtyFlags & 0xfL) == 0 || !ModelHasMoreDataViewModelMoreNoMore) {
            // When no input bit is dirty this is also forced false, but then the enabled state is
            // not written below.
            rootEnabled = false;
        }

        // Each view is written only when one of its inputs is dirty: the bar under 0xe, the root's
        // enabled state and the text under 0xf, and the listener under 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingProgress.setVisibility(loadingProgressVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.mboundView0.setEnabled(rootEnabled);
            TextViewBindingAdapter.setText(this.textRefreshHint, customStringModelTextCoreLiveDataAsyncDataStatusBooleanText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeIL(1048576, this, sourceId, callbackArg_0) != null) {
            return;
        }
        // localize variables for thread safety
        // model
        LoadMoreViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Every click goes to the model's onClick whatever its sourceId; reading mModel once into
        // a local means a concurrent setModel cannot swap it between the null check and the call,
        // and a null model makes the click do nothing.
        modelJavaLangObjectNull = (model != null);
        if (modelJavaLangObjectNull) {
            model.onClick();
        }
    }
    // dirty flag
    // 0x1: model.hasMore, 0x2: model.status, 0x4: model, 0x8: invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
