/*
 * Implements the video-with-text feed item binding. Its root ConstraintLayout includes three child
 * layouts: an image-text base, a duration tag and an info block. This class pushes one
 * FeedItemViewModel into all of them. setModel and invalidateAll record work in the mDirtyFlags
 * bit mask and request a rebind. executeBindings later takes and clears that mask under the object
 * lock, applies the model, the click command, the fixed icon and the margin, then flushes each
 * included binding. The static $ic interceptor can replace any method, the static setup or
 * construction.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 *  An implementation of FeedItemVideoTextBinding             
 */
public class FeedItemVideoTextBindingImpl extends FeedItemVideoTextBinding  {

    public static ViewDataBinding.IncludedLayouts sIncludes;
    public static SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        // Read once when the class loads; with no storage interceptor the default setup below
        // runs.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // Skips the generated setup when the hotfix runtime has already initialised this class.
        clinit: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-1914894962,
                        "Lcom/baidu/dict/databinding/FeedItemVideoTextBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        // The interceptor is kept even when the default setup still runs, so
                        // instance methods can be redirected.
                        $ic = interceptor;
                    }
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-1914894962,
                                "Lcom/baidu/dict/databinding/FeedItemVideoTextBindingImpl;");
                        break clinit;
                    }
                }
            }
            // Four binding slots: index 0 is the root ConstraintLayout and 1 to 3 hold the
            // included bindings, which is why mapBindings is later asked for 4 entries.
            sIncludes = new ViewDataBinding.IncludedLayouts(4);
            // The includes sit on the view at index 0, the root, and the three arrays pair up by
            // position, e.g. feed_item_duration_tag goes to slot 2 with its layout resource.
            sIncludes.setIncludes(0, 
                new String[] {"feed_item_image_text_base", "feed_item_duration_tag", "feed_item_info"},
                new int[] {1, 2, 3},
                new int[] {R.layout.feed_item_image_text_base, 
                    R.layout.feed_item_duration_tag, 
                    R.layout.feed_item_info});
            // No views with ids need separate lookup; every other reference comes from the
            // includes.
            sViewsWithIds = null;
        }
    }
    
    
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * marks a changed model; bit 0x2 marks a full refresh that also reloads the icon and margin.
     */
    public long mDirtyFlags = -1L;
    public ConstraintLayout mboundView01;
    /**
     * Included image-text base binding taken from slot 1.
     */
    public FeedItemImageTextBaseBinding mboundView0;
    /**
     * Included duration tag binding from slot 2; receives the play icon.
     */
    public FeedItemDurationTagBinding mboundView02;
    /**
     * Included info block binding from slot 3; receives the top margin.
     */
    public FeedItemInfoBinding mboundView03;

    public FeedItemVideoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Each constructor passes its own id to interceptInit, so the interceptor can tell the two
        // apart.
        this(interceptInit(65537, new Object[]{bindingComponent, root}), bindingComponent, root);
    }

    private FeedItemVideoTextBindingImpl(InitContext context, DataBindingComponent bindingComponent, View root) {
        this(context != null ? (DataBindingComponent) context.callArgs[0] : bindingComponent,
                context != null ? (View) context.callArgs[1] : root,
                context != null ? (Object[]) context.callArgs[2]
                        : mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65537, context);
        }
    }

    private FeedItemVideoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(interceptInit(65538, new Object[]{bindingComponent, root, bindings}), bindingComponent, root, bindings);
    }

    private FeedItemVideoTextBindingImpl(InitContext context, DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(context != null ? context.callArgs[0] : bindingComponent,
                context != null ? (View) context.callArgs[1] : root,
                context != null ? (Integer) context.callArgs[2] : 0);
        if (context != null) {
            context.thisArg = this;
            $ic.invokeInitBody(65538, context);
            // Returning skips the field wiring below, leaving construction to invokeInitBody.
            return;
        }
        this.mboundView0 = (FeedItemImageTextBaseBinding) bindings[1];
        // setContainedBinding makes this the child's containing binding, so rebinds the child
        // requests are routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark the view for mapBindings.
        this.mboundView01.setTag(null);
        this.mboundView02 = (FeedItemDurationTagBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (FeedItemInfoBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs every branch.
        invalidateAll();
    }

    // Lets the hotfix runtime take over construction; returns its context when it does, else null.
    private static InitContext interceptInit(int methodId, Object[] initArgs) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = initArgs;
            interceptable.invokeUnInit(methodId, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int initFlag = flag & 2;
                return context;
            }
        }
        return null;
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // A null interceptor result means the interceptor declined, so the default body runs.
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized(this) {
                    // Assigns rather than ORs: 0x2 falls inside the 0x3 mask, so the model branch
                    // runs as well.
                    mDirtyFlags = 0x2L;
            }
            // Included bindings keep their own flags and must be invalidated one by one.
            mboundView0.invalidateAll();
            mboundView02.invalidateAll();
            mboundView03.invalidateAll();
            // Schedules executeBindings instead of running it now.
            requestRebind();
        }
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
        synchronized(this) {
            // Checks this binding first, then each child in slot order, stopping at the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048582, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // 9 is the binding id of the "model" variable
        if (9 == variableId) {
            setModel((FeedItemViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(FeedItemViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048581, this, Model) == null) {
            this.mModel = Model;
            synchronized(this) {
                // ORs in 0x1 so a pending 0x2 survives. After construction the mask is 0x2;
                // setModel makes it 0x3, and the next pass updates both the model bindings and the
                // icon and margin.
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of the bindable model property before the rebind is scheduled.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            super.setLifecycleOwner(lifecycleOwner);
            // Children get the same owner, so anything lifecycle-aware they bind follows this
            // binding's lifecycle.
            this.mboundView0.setLifecycleOwner(lifecycleOwner);
            this.mboundView02.setLifecycleOwner(lifecycleOwner);
            this.mboundView03.setLifecycleOwner(lifecycleOwner);
        }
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
        // With no observed local fields there is nothing to react to, so every change is reported
        // as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            long dirtyFlags = 0;
            // Takes and clears the mask under the lock, so a setModel that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            BindingCommand<Object> onItemClickModel = null;
            FeedItemViewModel model = mModel;

            // Mask 0x3 runs on either a model change or a full refresh; with a null model the
            // click command stays null.
            if ((dirtyFlags & 0x3L) != 0) {
                    if (model != null) {
                        // read model.onItemClick
                        onItemClickModel = model.getOnItemClick();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Each included binding receives the same model and reads what it needs from it.
                this.mboundView0.setModel(model);
                ViewAdapter.onClickCommand(this.mboundView01, onItemClickModel, false);
                this.mboundView02.setModel(model);
                this.mboundView03.setModel(model);
            }
            // Only a full refresh (0x2) reloads these resources; a plain setModel, mask 0x1,
            // leaves the icon and margin as they were.
            if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView02.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_video_play_small));
                this.mboundView03.setMarginTop(getRoot().getResources().getDimension(R.dimen.common_feed_info_top_small));
            }
            // Runs the children's pending bindings now, after they have received the model, so the
            // whole item updates in one pass.
            executeBindingsOn(mboundView0);
            executeBindingsOn(mboundView02);
            executeBindingsOn(mboundView03);
        }
    }
}
