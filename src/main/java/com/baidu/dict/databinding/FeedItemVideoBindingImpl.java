/*
 * Implements the feed_item_video binding: a ConstraintLayout root holds the image view and three
 * included layouts, and their bindings become children of this one. setModel stores a
 * FeedItemViewModel and marks it dirty. executeBindings then reads the image URL, click command
 * and pojo title from the model, loads the image, and hands the title and model to the included
 * bindings before running their pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the three child bindings, so the
 * children must be assigned before any of these runs.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.network.model.common.FeedItem;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class FeedItemVideoBindingImpl extends FeedItemVideoBinding  {
    public static ViewDataBinding.IncludedLayouts sIncludes;
    public static SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
    public long mDirtyFlags = -1L;
    public FeedItemTitleBinding mboundView0;
    public ConstraintLayout mboundView01;
    public FeedItemDurationTagBinding mboundView02;
    public FeedItemInfoBinding mboundView03;

    static {
        // When the clinit interceptor's result has bit 1 set, break clinit skips the include setup
        // below, and sIncludes and sViewsWithIds stay null.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        clinit: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-723774143, "Lcom/baidu/dict/databinding/FeedItemVideoBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-723774143, "Lcom/baidu/dict/databinding/FeedItemVideoBindingImpl;");
                        break clinit;
                    }
                }
            }
            // There are five binding slots. Slot 0 is the layout root that includes
            // feed_item_title, feed_item_duration_tag and feed_item_info, whose bindings land in
            // slots 2, 3 and 4. The constructor reads the image view from slot 1.
            sIncludes = new ViewDataBinding.IncludedLayouts(5);
            sIncludes.setIncludes(0,
                    new String[] {"feed_item_title", "feed_item_duration_tag", "feed_item_info"},
                    new int[] {2, 3, 4},
                    new int[] {R.layout.feed_item_title, R.layout.feed_item_duration_tag, R.layout.feed_item_info});
            sViewsWithIds = null;
        }
    }

    // Lets the hotfix runtime take over construction; returns the context only when it redirects.
    private static InitContext interceptInit(int methodId, Object... initArgs) {
        Interceptable interceptable = $ic;
        if (interceptable == null) {
            return null;
        }
        InitContext newInitContext = TitanRuntime.newInitContext();
        newInitContext.initArgs = initArgs;
        interceptable.invokeUnInit(methodId, newInitContext);
        if ((newInitContext.flag & 1) != 0) {
            return newInitContext;
        }
        return null;
    }

    public FeedItemVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(interceptInit(65537, bindingComponent, root), bindingComponent, root);
    }

    private FeedItemVideoBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root) {
        // Unless redirected, mapBindings fills the five-slot array from root, using the include
        // table built in the static block.
        this(newInitContext != null ? (DataBindingComponent) newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Object[]) newInitContext.callArgs[2]
                        : mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65537, newInitContext);
        }
    }

    private FeedItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(interceptInit(65538, bindingComponent, root, bindings), bindingComponent, root, bindings);
    }

    private FeedItemVideoBindingImpl(InitContext newInitContext, DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view given to the base comes from slot 1 of the bindings array, or from
        // callArgs[3] on redirect.
        super(newInitContext != null ? newInitContext.callArgs[0] : bindingComponent,
                newInitContext != null ? (View) newInitContext.callArgs[1] : root,
                newInitContext != null ? (Integer) newInitContext.callArgs[2] : 0,
                newInitContext != null ? (ImageView) newInitContext.callArgs[3] : (ImageView) bindings[1]);
        // On redirect the interceptor runs the body, so this code assigns none of the child fields
        // below.
        if (newInitContext != null) {
            newInitContext.thisArg = this;
            $ic.invokeInitBody(65538, newInitContext);
            return;
        }
        this.commonFeedItemIamge.setTag(null);
        // setContainedBinding registers each included binding with this one as a child.
        this.mboundView0 = (com.baidu.dict.databinding.FeedItemTitleBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        // Slot 0 is the root ConstraintLayout; executeBindings attaches the item click command to
        // it.
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.baidu.dict.databinding.FeedItemDurationTagBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.baidu.dict.databinding.FeedItemInfoBinding) bindings[4];
        setContainedBinding(this.mboundView03);
        setRootTag(root);
        // This call must stay last, because invalidateAll calls into mboundView0, mboundView02 and
        // mboundView03, which would still be null if it ran earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                    // Sets only the 0x2 bit. executeBindings treats that bit as dirty for the
                    // model and also uses it to apply the fixed max-lines and margin values.
                    mDirtyFlags = 0x2L;
            }
            // The children are invalidated too, so all their fields rebind on the next pass.
            mboundView0.invalidateAll();
            mboundView02.invalidateAll();
            mboundView03.invalidateAll();
            requestRebind();
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or any of the three children has dirty state.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048582, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        boolean variableSet = true;
        // Only id 9 is accepted, the same id setModel notifies; any other id returns false.
        if (9 == variableId) {
            setModel((FeedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FeedItemViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, Model) == null) {
            // The field is written before the 0x1 bit is set, so the next executeBindings reads
            // this model.
            this.mModel = Model;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
            return;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            // Each child gets the same owner as this binding.
            super.setLifecycleOwner(lifecycleOwner);
            mboundView0.setLifecycleOwner(lifecycleOwner);
            mboundView02.setLifecycleOwner(lifecycleOwner);
            mboundView03.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[] {localFieldId, object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // When not intercepted, no field change is handled and none triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            // Snapshot and clear under the lock, so a setModel arriving mid-pass sets a fresh bit
            // for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            FeedItemViewModel model = mModel;
            java.lang.String modelPojoTitle = null;
            BindingCommand<Object> modelOnItemClick = null;
            java.lang.String modelImageUrl = null;
            FeedItem modelPojo = null;
            boolean modelPojoNotNull = false;
            // Mask 0x3 is the model bit plus the full-invalidate bit, so either one refreshes
            // everything read from the model.
            long dirtyFlagsAndModel = dirtyFlags & 0x3L;
            if (dirtyFlagsAndModel != 0) {



                // With a null model, the click command, pojo and image URL stay null and so does
                // the title, so nulls are pushed to the image, the click handler and the children.
                if (model != null) {
                    // read model.onItemClick
                    modelOnItemClick = model.getOnItemClick();
                    // read model.pojo
                    modelPojo = model.pojo;
                    // read model.imageUrl
                    modelImageUrl = model.getImageUrl();
                }


                // The title is read only when pojo is non-null; otherwise it stays null.
                modelPojoNotNull = (modelPojo) != (null);
                if (modelPojoNotNull) {



                    // read model.pojo.title
                    modelPojoTitle = modelPojo.title;
                }
            }
            if (dirtyFlagsAndModel != 0) {

                // Loads modelImageUrl into the image view, passing a drawable and a corner
                // dimension that are looked up from resources again on each model change.
                ViewAdapter.setImageUri(this.commonFeedItemIamge, modelImageUrl, AppCompatResources.getDrawable(this.commonFeedItemIamge.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, this.commonFeedItemIamge.getResources().getDimension(R.dimen.common_feed_corner), 0, false);
                // This only sets the child's title and requests its rebind; the child's view
                // changes when executeBindingsOn runs below.
                this.mboundView0.setTitle(modelPojoTitle);
                com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand((android.view.View) this.mboundView01, modelOnItemClick, java.lang.Boolean.valueOf(false));
                this.mboundView02.setModel(model);
                this.mboundView03.setModel(model);
            }
            // Runs only on a full invalidate, such as the first pass after construction. Example:
            // a later setModel leaves the flags at 0x1, so 0x1 & 0x2 is 0 and these fixed values
            // are not reapplied.
            if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView0.setMaxLines(1);
                this.mboundView03.setMarginTop(getRoot().getResources().getDimension(R.dimen.common_feed_info_top));
            }
            // Runs each child's pending bindings now, so the values set above reach their views in
            // this same pass instead of waiting for the child's own rebind.
            executeBindingsOn(mboundView0);
            executeBindingsOn(mboundView02);
            executeBindingsOn(mboundView03);
        }
    }
}
