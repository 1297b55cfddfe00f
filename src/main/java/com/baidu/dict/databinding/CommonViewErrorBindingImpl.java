/*
 * Binds a LoadViewModel to an error layout made of a root ConstraintLayout, a back icon, an error
 * image, an error message and a retry text. Model setters and observed fields set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the model
 * parts they cover, puts layout defaults in place of null values, and writes the results into the
 * views. Every method first offers the call to the static $ic interceptor and returns early when
 * that gives a non-null result.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.load.LoadViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonViewErrorBindingImpl extends CommonViewErrorBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id with no binding tag to its slot in the bindings array; here
     * tv_search_tip_info goes to slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * When non-null, each method hands its call here first and skips its own body if a non-null
     * result comes back.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view; its visibility follows model.show and its background follows
     * model.backGroundColor.
     */
    public ConstraintLayout mboundView0;
    /**
     * Back icon; its visibility follows showBackIcon and a click runs the model's onClickBack
     * command.
     */
    public ImageView mboundView1;

    static {
        sIncludes = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        // The labeled block lets the interceptor path leave early while the final sViewsWithIds is
        // still assigned exactly once on each path.
        initViews: {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(-1923954801,
                        "Lcom/baidu/dict/databinding/CommonViewErrorBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // the interceptor took over class initialization
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(-1923954801,
                                "Lcom/baidu/dict/databinding/CommonViewErrorBindingImpl;");
                        // On this path there is no id table, so the interceptor has replaced the
                        // default set-up.
                        sViewsWithIds = null;
                        break initViews;
                    }
                }
            }
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tv_search_tip_info, 5);
        }
    }

    public CommonViewErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array from the root: slot 0 is the root, slots 1 to 4 are
        // tagged views, and slot 5 is found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonViewErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1, which executeBindings
        // registers for model.show and model.showBackIcon; the casts decide which slot fills which
        // inherited view field.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        // The binding tags used by mapBindings are cleared, so these views carry no tag after
        // binding.
        this.ivErrorImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvErrorInfo.setTag(null);
        this.tvErrorProcess.setTag(null);
        // Links the root view to this binding so later lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs bit 0x8, which lies inside all three update masks (0xc, 0xd,
            // 0xe), so every group runs on the next pass.
            mDirtyFlags = 8;
        }
        // Schedules executeBindings instead of running it here.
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
            // Any bit left by setModel, a field change or invalidateAll means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048581, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // Id 9 is the model variable; any other id returns false so the caller knows this layout
        // does not declare it.
        if (9 == variableId) {
            setModel((LoadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(LoadViewModel Model) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048580, this, Model) != null) {
            return;
        }
        // The reference is stored outside the lock, but bit 0x4 is set inside it, so the next
        // snapshot in executeBindings sees the change.
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x4 lies in all three masks, so a new model refreshes texts, icon, colour, click
            // commands, root visibility and back-icon visibility.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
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
        // Slot 0 holds the show LiveData and slot 1 the showBackIcon field, matching the
        // registrations in executeBindings; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelShow((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeModelShowBackIcon((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelShow(MutableLiveData<Boolean> Model
            , int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, Model, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only fieldId 0, a change of the whole observed value, marks the binding dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                // Only bit 0x1 is set, so the next pass recomputes root visibility (mask 0xd) and
                // leaves texts and icons alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelShowBackIcon(ObservableField<Boolean> Model
            , int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, Model, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies only in mask 0xe, so only the back icon's visibility is recomputed.
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelBtnTxt = null;
        Drawable modelIcon = null;
        LoadViewModel model = mModel;
        ObservableField<Boolean> modelShowBackIcon = null;
        boolean modelShowBackIconGet = false;
        Integer modelBackGroundColor = null;
        boolean modelShowBtn = false;
        MutableLiveData<Boolean> modelShow = null;
        String modelContent = null;
        BindingCommand<Object> modelOnClick = null;
        BindingCommand<Object> modelOnClickBack = null;
        Boolean modelShowGet = null;
        int ModelBtnTxtJavaLangObjectNull = 0;
        int ModelBackGroundColorJavaLangObjectNull = 0;
        int ModelIconJavaLangObjectNull = 0;
        int ModelContentJavaLangObjectNull = 0;
        int ModelShowBtnViewModelShowGetViewModelShowBtnOrViewModelShow = 0;

        // Mask 0xf covers all four tracked bits; when none is set, no group below runs and the
        // views stay as they are.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc means the model was replaced or everything was invalidated; plain model
            // properties are not observed, so they are only reread then.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null model every value stays null or false, so the defaults below apply
                // and showBtn passes false.
                if (model != null) {
                    // read model.btnTxt
                    modelBtnTxt = model.getBtnTxt();
                    // read model.icon
                    modelIcon = model.getIcon();
                    // read model.showBtn
                    modelShowBtn = model.getShowBtn();
                    // read model.backGroundColor
                    modelBackGroundColor = model.getBackGroundColor();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.onClick
                    modelOnClick = model.getOnClick();
                    // read model.onClickBack
                    modelOnClickBack = model.getOnClickBack();
                }


                // Each flag chooses between a resource default and the model value below. Unlike
                // the other three, the colour flag is 1 when a colour is present. For example,
                // null btnTxt gives 1 and the click_refresh text, while a null backGroundColor
                // gives 0 and common_white.
                ModelBtnTxtJavaLangObjectNull = (modelBtnTxt)==(null) ? 1 : 0;
                // read model.icon == null ? @drawable/cry_face : model.icon
                ModelIconJavaLangObjectNull = (modelIcon) == (null) ? 1 : 0;
                // read model.backGroundColor == null ? @color/common_white : model.backGroundColor
                ModelBackGroundColorJavaLangObjectNull = (modelBackGroundColor) != (null) ? 1 : 0;
                // read model.content == null ? @string/network_error : model.content
                ModelContentJavaLangObjectNull = (modelContent) == (null) ? 1 : 0;
                // Bits 0x10 to 0x2000 record, only in the local copy, which branch each null check
                // took; mDirtyFlags was already cleared, so they last only for this pass.
                if((dirtyFlags & 0xcL) != 0) {
                    if(ModelBtnTxtJavaLangObjectNull != 0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(ModelIconJavaLangObjectNull != 0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(ModelBackGroundColorJavaLangObjectNull != 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(ModelContentJavaLangObjectNull != 0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

            // Mask 0xd means the show LiveData changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read model.show
                    modelShow = model.getShow();
                }
                // Points observer slot 0 at the current model's LiveData, so one from a replaced
                // model stops causing rebinds; null releases the slot.
                updateLiveDataRegistration(0, modelShow);


                // modelShowGet stays null when there is no LiveData or it holds no value.
                if (modelShow != null) {
                    // read model.show.getValue()
                    modelShowGet = modelShow.getValue();
                }


                // read model.show.getValue() == null
                ModelShowBtnViewModelShowGetViewModelShowBtnOrViewModelShow = (modelShowGet) == (null) ? 1 : 0;
                // Bits 0x800 and 0x400 record whether the show value was null.
                if((dirtyFlags & 0xdL) != 0) {
                    if(ModelShowBtnViewModelShowGetViewModelShowBtnOrViewModelShow != 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // Mask 0xe means showBackIcon changed, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xeL) != 0) {

                if (model != null) {
                    // read model.showBackIcon
                    modelShowBackIcon = model.getShowBackIcon();
                }
                // Registers the observable field in slot 1, so its changes reach
                // onChangeModelShowBackIcon.
                updateRegistration(1, modelShowBackIcon);


                // safeUnbox turns a null Boolean into false, so an unset field gives false.
                if (modelShowBackIcon != null) {
                    // read model.showBackIcon.get()
                    modelShowBackIconGet = ViewDataBinding.safeUnbox(modelShowBackIcon.get());
                }
            }
        }
        // These results keep their null, 0 or false defaults unless the same masks that guard
        // their use below are set.
        Drawable modelIconJavaLangObjectNull = null;
        String tvErrorInfoAndroidStringNetworkErrorModelContent = null;
        Integer modelBackGroundColorJavaLangObjectNullColorCommonWhiteModelBackGroundColor = null;
        String tvErrorProcessAndroidStringClickRefreshModelBtnTxt = null;
        int ViewDataBindingSafeUnboxModelBackGroundColorJavaLangObjectNullColorCommonWhiteModelBackGroundColor = 0;
        boolean ModelShowBtnViewModelShowGetViewModelShowBtnOrViewModelShow1 = false;

        // Defaults are resolved at bind time through each view's own context or resources.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read model.icon == null ? @drawable/cry_face : model.icon
                    modelIconJavaLangObjectNull = ((ModelIconJavaLangObjectNull != 0) ? (AppCompatResources.getDrawable(ivErrorImage.getContext(), R.drawable.cry_face)) : (modelIcon));
                    // read model.content == null ? @string/network_error : model.content
                    tvErrorInfoAndroidStringNetworkErrorModelContent = ((ModelContentJavaLangObjectNull != 0) ? (tvErrorInfo.getResources().getString(R.string.network_error)) : (modelContent));
                    // read model.backGroundColor == null ? @color/common_white : model.backGroundColor
                    modelBackGroundColorJavaLangObjectNullColorCommonWhiteModelBackGroundColor = ((ModelBackGroundColorJavaLangObjectNull != 0) ? (modelBackGroundColor) : (getColorFromResource(mboundView0, R.color.common_white)));
                    // read model.btnTxt == null ? @string/click_refresh : model.btnTxt
                    tvErrorProcessAndroidStringClickRefreshModelBtnTxt = ((ModelBtnTxtJavaLangObjectNull != 0) ? (tvErrorProcess.getResources().getString(R.string.click_refresh)) : (modelBtnTxt));
                    // Unboxes to the int that ViewAdapter.setBackground takes; the value is never
                    // null here, because a missing colour was already replaced by common_white.
                    ViewDataBindingSafeUnboxModelBackGroundColorJavaLangObjectNullColorCommonWhiteModelBackGroundColor = ViewDataBinding.safeUnbox(modelBackGroundColorJavaLangObjectNullColorCommonWhiteModelBackGroundColor);
        }
        // The root shows when the value is missing: a model without a show LiveData gives true,
        // and a LiveData holding false gives false.
        if ((dirtyFlags & 0xdL) != 0) {
            // read model.show == null || model.show.getValue() == null || model.show.getValue()
            ModelShowBtnViewModelShowGetViewModelShowBtnOrViewModelShow1 = ((ModelShowBtnViewModelShowGetViewModelShowBtnOrViewModelShow != 0) ? (true) : (modelShowGet));
        }
        // All model-property writes sit in one group, because those properties are only read
        // together under mask 0xc.
        if ((dirtyFlags & 0xcL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivErrorImage, modelIconJavaLangObjectNull);
            ViewAdapter.setBackground(this.mboundView0, ViewDataBindingSafeUnboxModelBackGroundColorJavaLangObjectNullColorCommonWhiteModelBackGroundColor);
            // With no model, modelOnClickBack is null and is passed through as it is.
            ViewAdapter.onClickCommand(this.mboundView1, modelOnClickBack, false);
            TextViewBindingAdapter.setText(this.tvErrorInfo, tvErrorInfoAndroidStringNetworkErrorModelContent);
            TextViewBindingAdapter.setText(this.tvErrorProcess, tvErrorProcessAndroidStringClickRefreshModelBtnTxt);
            // showBtn is false when there is no model.
            ViewAdapter.isVisible(this.tvErrorProcess, modelShowBtn);
            ViewAdapter.onClickCommand(this.tvErrorProcess, modelOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The only write driven by changes to the show LiveData.
            ViewAdapter.isVisible(this.mboundView0, ModelShowBtnViewModelShowGetViewModelShowBtnOrViewModelShow1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Driven by showBackIcon changes as well as model replacement.
            ViewAdapter.isVisible(this.mboundView1, modelShowBackIconGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model.show
        flag 1 (0x2L): model.showBackIcon
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
