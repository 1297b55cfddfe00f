/*
 * Binds an idiom card layout to an IdiomCardViewModel. The constructor takes 15 views out of the
 * inflated tree through mapBindings, clears their tags and marks everything dirty. executeBindings
 * later copies the model's four words, four pinyin strings, definition and click command into
 * those views. Pending work lives in mDirtyFlags, guarded by synchronized(this): setModel adds bit
 * 0x1, invalidateAll sets 0x2, and executeBindings reads and clears the flags before touching any
 * view. Each overridden method first offers the call to the static $ic hook, and a non-null hook
 * result replaces the method's own body.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class ViewIdiomCardBindingImpl extends ViewIdiomCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four row layout ids to binding-array slots 11 to 14, so mapBindings stores those
     * views where the private constructor casts them to LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Stays null unless the static initializer receives an interceptor; every method below checks
     * it before doing its own work.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        init: {
            // With no class-init interceptor registered, or with a null result, control falls
            // through to the normal table setup below.
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(942643630, "Lcom/baidu/dict/databinding/ViewIdiomCardBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // Only bit 1 of the flags makes the default sViewsWithIds setup be skipped;
                    // any other result still builds the table.
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(942643630, "Lcom/baidu/dict/databinding/ViewIdiomCardBindingImpl;");
                        // the runtime took over class initialization; the id map stays unset
                        sViewsWithIds = null;
                        break init;
                    }
                }
            }
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.idiom_card_t_1, 11);
            sViewsWithIds.put(R.id.idiom_card_t_2, 12);
            sViewsWithIds.put(R.id.idiom_card_t_3, 13);
            sViewsWithIds.put(R.id.idiom_card_t_4, 14);
        }
    }
    /**
     * mboundView0 is slot 0, the outer frame that receives the click command; mboundView1 is slot
     * 1, which gets rounded corners.
     */
    public android.widget.FrameLayout mboundView0;
    public androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ViewIdiomCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A binding array of 15 holds slots 0 to 14: the two containers at 0 and 1, nine TextViews
        // at 2 to 10, and the four rows at 11 to 14. A null sIncludes means the layout has no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewIdiomCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order, or a view lands
        // in the wrong field. A local field count of 0 means nothing is observed, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        // mapBindings has already found these views, so their layout tags are cleared and no
        // longer needed.
        this.idiomCardDefinition.setTag(null);
        this.idiomCardName1.setTag(null);
        this.idiomCardName2.setTag(null);
        this.idiomCardName3.setTag(null);
        this.idiomCardName4.setTag(null);
        this.idiomCardPinyin1.setTag(null);
        this.idiomCardPinyin2.setTag(null);
        this.idiomCardPinyin3.setTag(null);
        this.idiomCardPinyin4.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view to this binding so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings pass applies both the text (mask 0x3)
        // and the corner styling (mask 0x2).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                    // A plain assignment drops any pending 0x1. Nothing is lost, because 0x2 & 0x3
                    // = 0x2 is non-zero, so the model values are still read on the next pass.
                    mDirtyFlags = 0x2L;
            }
            // Schedules executeBindings rather than running it at once.
            requestRebind();
            return;
        }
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
        synchronized(this) {
            // Any set bit counts as pending. That includes the all-ones start value of
            // mDirtyFlags, although the constructor overwrites it with 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL(1048581, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // Id 9 is routed to setModel, the same id that setModel passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows it was not handled.
        if (9 == variableId) {
            setModel((com.baidu.dict.viewcomponent.idiom.card.IdiomCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.baidu.dict.viewcomponent.idiom.card.IdiomCardViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            if (interceptable.invokeL(1048580, this, Model) != null) {
                return;
            }
        }
        // The model is stored before the flag is raised, so a pass triggered by the flag always
        // sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full rebind that is already queued
            // still restyles the corners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // The layout observes no fields, so every id, 0 included, reports no change.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and cleared under the lock. A setModel arriving during
                // binding then raises fresh bits and causes another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String modelIdiomPinYin0 = null;
            com.baidu.dict.viewcomponent.idiom.card.IdiomCardViewModel model = mModel;
            java.lang.String modelDefinition = null;
            java.lang.String modelIdiomPinYin3 = null;
            java.lang.String modelIdiomWord0 = null;
            java.lang.String modelIdiomWord3 = null;
            java.lang.String modelIdiomPinYin2 = null;
            java.lang.String modelIdiomWord2 = null;
            com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> modelOnClick = null;
            java.lang.String modelIdiomWord1 = null;
            java.lang.String modelIdiomPinYin1 = null;
            com.baidu.dict.network.model.common.Idiom modelPojo = null;

            // Runs when the model changed (0x1) or on full invalidation (0x2). With a null model
            // every value stays null, so the views get null text and a null click command.
            if ((dirtyFlags & 0x3L) != 0) {



                    if (model != null) {
                        // read model.idiomPinYin[0]
                        modelIdiomPinYin0 = model.getIdiomPinYin(0);
                        // read model.pojo
                        modelPojo = model.pojo;
                        // read model.idiomWord[0]
                        modelIdiomWord0 = model.getIdiomWord(0);
                        // read model.idiomWord[3]
                        modelIdiomWord3 = model.getIdiomWord(3);
                        // read model.idiomPinYin[3]
                        modelIdiomPinYin3 = model.getIdiomPinYin(3);
                        // read model.idiomWord[2]
                        modelIdiomWord2 = model.getIdiomWord(2);
                        // read model.idiomPinYin[2]
                        modelIdiomPinYin2 = model.getIdiomPinYin(2);
                        // read model.onClick
                        modelOnClick = model.getOnClick();
                        // read model.idiomWord[1]
                        modelIdiomWord1 = model.getIdiomWord(1);
                        // read model.idiomPinYin[1]
                        modelIdiomPinYin1 = model.getIdiomPinYin(1);
                    }


                    // The definition comes from the pojo rather than the model. A null pojo leaves
                    // it null even when the model exists.
                    if (modelPojo != null) {
                        // read model.pojo.definition
                        modelDefinition = modelPojo.definition;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardDefinition, modelDefinition);
                // Indices are zero-based, so idiomCardName1 shows word 0 and idiomCardName4 shows
                // word 3; the pinyin views follow the same offset.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardName1, modelIdiomWord0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardName2, modelIdiomWord1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardName3, modelIdiomWord2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardName4, modelIdiomWord3);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardPinyin1, modelIdiomPinYin0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardPinyin2, modelIdiomPinYin1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardPinyin3, modelIdiomPinYin2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idiomCardPinyin4, modelIdiomPinYin3);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, modelOnClick, false);
            }
            // Corners are restyled only when 0x2 is set. A setModel alone (0x1) gives 0x1 & 0x2 =
            // 0, so this block is skipped.
            if ((dirtyFlags & 0x2L) != 0) {

                // getDimension converts the dimension resource to pixels as a float; only the
                // first radius argument takes it, and the other four are passed as zero.
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.idiomCardDefinition, this.idiomCardDefinition.getResources().getDimension(R.dimen.common_corner_small), 0f, 0f, 0f, 0f);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewCorner(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.common_corner), 0f, 0f, 0f, 0f);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
