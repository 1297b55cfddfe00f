/*
 * Binds a dictation share dialog layout to a DictationShareDialogViewModel. It shows or hides the
 * avatar, time and user name, loads the avatar image, and fills in the day count, dictation count,
 * time and user name texts. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock and reads only
 * the view model fields whose bits are set. It also re-registers listeners on the observables it
 * reads and pushes the values into the views. The constructor calls invalidateAll, so the first
 * pass fills every view.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;

public class LayoutDictationShareDialogBindingImpl extends LayoutDictationShareDialogBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots 6 to 13 in the
        // array mapBindings fills; the lower slots hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_text, 6);
        sViewsWithIds.put(R.id.card_view, 7);
        sViewsWithIds.put(R.id.guideline, 8);
        sViewsWithIds.put(R.id.share_img, 9);
        sViewsWithIds.put(R.id.day_count_tv, 10);
        sViewsWithIds.put(R.id.dictation_count_tv, 11);
        sViewsWithIds.put(R.id.qr_iv, 12);
        sViewsWithIds.put(R.id.qr_text, 13);
    }
    // views
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDictationShareDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutDictationShareDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange. Each cast
        // must match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views once mapBindings has located them.
        this.avatarIv.setTag(null);
        this.dayCountNumTv.setTag(null);
        this.dictationCountNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.userNameTv.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views, even before a view
        // model is set; with no model every value resolves to null or GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask tested in executeBindings contains (0xc1, 0xc2,
                // 0xc4, 0xc8, 0xd0, 0xe0), so this one bit refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still unapplied; executeBindings resets the mask to 0 when
            // it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled, and its value must be a DictationShareDialogViewModel or
        // the cast throws; any other id returns false so the caller knows the variable was not
        // taken.
        if (19 == variableId) {
            setViewModel((com.baidu.dict.activity.dictation.share.DictationShareDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.baidu.dict.activity.dictation.share.DictationShareDialogViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind reads the new model. 0x40 is
        // flag 6, which is part of every mask, so a new model refreshes all views and moves all
        // six listeners to its fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each
        // observable sets only its own bit; an unknown slot returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoginData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDayCountData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAvatarData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDictationCountData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUsernameData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoginData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLoginData, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; any other id
        // returns false, so no rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDayCountData(androidx.databinding.ObservableField<java.lang.String> ViewModelDayCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeData(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAvatarData(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatarData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDictationCountData(androidx.databinding.ObservableField<java.lang.String> ViewModelDictationCountData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameData(androidx.databinding.ObservableField<java.lang.String> ViewModelUsernameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are updated
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoginDataGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLoginData = null;
        // Reads mViewModel once, so every value in this pass comes from the same model even if
        // setViewModel runs meanwhile.
        com.baidu.dict.activity.dictation.share.DictationShareDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelDayCountDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayCountData = null;
        java.lang.String viewModelTimeDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeData = null;
        java.lang.String viewModelUserAvatarDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserAvatarData = null;
        int viewModelIsLoginDataViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDictationCountDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDictationCountData = null;
        java.lang.String viewModelUsernameDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsernameData = null;

        // 0xff covers flags 0 to 7, every bit that can be set outside this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the login bit 0x1 plus the view model bit 0x40 and the invalidate bit 0x80;
            // each later block pairs its own field bit with the same 0xc0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoginData
                        viewModelIsLoginData = viewModel.isLoginData();
                    }
                    // Listens on the current login observable under slot 0 and drops any
                    // observable registered there before; passing null stops listening when there
                    // is no model.
                    updateRegistration(0, viewModelIsLoginData);


                    if (viewModelIsLoginData != null) {
                        // read viewModel.isLoginData.get()
                        viewModelIsLoginDataGet = viewModelIsLoginData.get();
                    }
                    boolean viewModelIsLoginDataViewVISIBLEViewGONEViewModelIsLoginDataGetJavaLangBooleanFalse = false;
                    // read safeUnbox(viewModel.isLoginData.get())
                    viewModelIsLoginDataViewVISIBLEViewGONEViewModelIsLoginDataGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoginDataGet);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsLoginDataViewVISIBLEViewGONEViewModelIsLoginDataGetJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read safeUnbox(viewModel.isLoginData.get()) ? View.VISIBLE : View.GONE
                    viewModelIsLoginDataViewVISIBLEViewGONE = ((viewModelIsLoginDataViewVISIBLEViewGONEViewModelIsLoginDataGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same read pattern for the day count: 0xc2 adds bit 0x2, and slot 1 matches case 1 in
            // onFieldChange.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayCountData
                        viewModelDayCountData = viewModel.getDayCountData();
                    }
                    updateRegistration(1, viewModelDayCountData);


                    if (viewModelDayCountData != null) {
                        // read viewModel.dayCountData.get()
                        viewModelDayCountDataGet = viewModelDayCountData.get();
                    }
            }
            // 0xc4 adds the time bit 0x4 and registers slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeData
                        viewModelTimeData = viewModel.getTimeData();
                    }
                    updateRegistration(2, viewModelTimeData);


                    if (viewModelTimeData != null) {
                        // read viewModel.timeData.get()
                        viewModelTimeDataGet = viewModelTimeData.get();
                    }
            }
            // 0xc8 adds the avatar bit 0x8 and registers slot 3.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAvatarData
                        viewModelUserAvatarData = viewModel.getUserAvatarData();
                    }
                    updateRegistration(3, viewModelUserAvatarData);


                    if (viewModelUserAvatarData != null) {
                        // read viewModel.userAvatarData.get()
                        viewModelUserAvatarDataGet = viewModelUserAvatarData.get();
                    }
            }
            // 0xd0 adds the dictation count bit 0x10 and registers slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dictationCountData
                        viewModelDictationCountData = viewModel.getDictationCountData();
                    }
                    updateRegistration(4, viewModelDictationCountData);


                    if (viewModelDictationCountData != null) {
                        // read viewModel.dictationCountData.get()
                        viewModelDictationCountDataGet = viewModelDictationCountData.get();
                    }
            }
            // 0xe0 adds the user name bit 0x20 and registers slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameData
                        viewModelUsernameData = viewModel.getUsernameData();
                    }
                    updateRegistration(5, viewModelUsernameData);


                    if (viewModelUsernameData != null) {
                        // read viewModel.usernameData.get()
                        viewModelUsernameDataGet = viewModelUsernameData.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.avatarIv.setVisibility(viewModelIsLoginDataViewVISIBLEViewGONE);
            // The time and user name views follow the avatar's visibility, so all three appear or
            // vanish together with the login state.
            this.timeTv.setVisibility(viewModelIsLoginDataViewVISIBLEViewGONE);
            this.userNameTv.setVisibility(viewModelIsLoginDataViewVISIBLEViewGONE);
        }
        // Reloads the avatar from the URI string only when the avatar field, the view model or the
        // invalidate bit changed; a null URI is passed through as is.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.avatarIv, viewModelUserAvatarDataGet, (Drawable) null, (Drawable) null, 0.0f, 0, ViewDataBinding.safeUnbox(java.lang.Boolean.TRUE));
        }
        // Each text view is set only when its own bit or the shared 0xc0 bits are dirty, so an
        // update to one field does not touch the others.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayCountNumTv, viewModelDayCountDataGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dictationCountNumTv, viewModelDictationCountDataGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, viewModelTimeDataGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, viewModelUsernameDataGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoginData
        flag 1 (0x2L): viewModel.dayCountData
        flag 2 (0x4L): viewModel.timeData
        flag 3 (0x8L): viewModel.userAvatarData
        flag 4 (0x10L): viewModel.dictationCountData
        flag 5 (0x20L): viewModel.usernameData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isLoginData.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isLoginData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
