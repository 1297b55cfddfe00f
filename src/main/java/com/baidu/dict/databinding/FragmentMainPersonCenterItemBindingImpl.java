/*
 * Binds a PersonCenterViewModel to the person-centre layout by keeping a bitmask of pending
 * changes in mDirtyFlags. Bits are set when the view model is replaced, when invalidateAll runs,
 * or when one of eight watched observables reports a change, and each of these requests a rebind.
 * executeBindings then takes and clears the mask, reads from the view model only the values whose
 * bits are set, and re-registers listeners on the observables it read. It writes the results as
 * text, visibility, drawables and click commands to the views. Every method except the
 * constructors first passes the call to the static $ic hook and returns the hook's answer instead
 * whenever that answer is non-null.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.fragment.mine.PersonCenterViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class FragmentMainPersonCenterItemBindingImpl extends FragmentMainPersonCenterItemBinding {

    /**
     * Stays null, so mapBindings has no included layouts to attach and hasPendingBindings has no
     * child bindings to consult.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids that carry no binding expressions to array slots 16 to 19, so mapBindings
     * can place them in the same array as the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * When non-null, each overridden method asks this hook first; a non-null InterceptResult makes
     * that method return early with the hook's value.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = null;
        boolean intercepted = false;
        // Class initialisation first offers itself to the storage hook; with no hook installed,
        // the id table below is always built.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            // A non-null result may supply the instance-level hook, and bit 1 of its flags makes
            // the post-init call run and skips the table.
            InterceptResult result = interceptable.invokeClinit(-1805900869,
                    "Lcom/baidu/dict/databinding/FragmentMainPersonCenterItemBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1805900869,
                            "Lcom/baidu/dict/databinding/FragmentMainPersonCenterItemBindingImpl;");
                    intercepted = true;
                }
            }
        }
        // an intercepted class initialisation leaves the id table unset
        if (!intercepted) {
            // Slots 16 to 19 follow the slots 0 to 15 that the constructor also reads, which is
            // why the public constructor asks mapBindings for 20 entries.
            viewsWithIds = new SparseIntArray();
            viewsWithIds.put(R.id.status_bar_placeholder, 16);
            viewsWithIds.put(R.id.title, 17);
            viewsWithIds.put(R.id.bg_holder, 18);
            viewsWithIds.put(R.id.user_status, 19);
        }
        // Assigned once here, so the final field holds either the table or null, depending on the
        // interception above.
        sViewsWithIds = viewsWithIds;
    }
    // views
    public FrameLayout mboundView0;
    /**
     * Only touched by the block in executeBindings that runs on bit 0x200, where it receives a
     * two-colour gradient.
     */
    public View mboundView1;
    /**
     * Receives the account click command, so the whole container acts as the account entry.
     */
    public ConstraintLayout mboundView2;

    /**
     * Walks the view tree under root once via mapBindings, filling a 20-slot array from view tags
     * and from the id table above, then hands that array to the private constructor.
     */
    public FragmentMainPersonCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainPersonCenterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many observables this binding can register, which matches
        // localFieldId 0 to 7 in updateRegistration and onFieldChange. The remaining arguments
        // pass array slots to the base class's view fields in its declared order, so each slot
        // index must match the one mapBindings filled.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags after lookup removes the markers mapBindings used to find each bound
        // view, so they do not linger on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.memberIcon.setTag(null);
        this.tvAbout.setTag(null);
        this.tvClear.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCourse.setTag(null);
        this.tvDownload.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvLogout.setTag(null);
        this.tvSettings.setTag(null);
        this.tvShare.setTag(null);
        this.userAvatar.setTag(null);
        this.userBtn.setTag(null);
        this.userName.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x200 alone, so
        // the first pass runs every compute and apply block.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x200, a bit set only here. Every group mask in
     * executeBindings (0x3ff, 0x300 and each 0x3xx) contains 0x200, so the next pass recomputes
     * all values, and the gradient and bold setup that tests 0x200 alone also runs.
     */
    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        // Every method that reads or writes mDirtyFlags does so under this object's lock, so this
        // assignment cannot interleave with the snapshot taken in executeBindings.
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        // Only schedules a pass; the views change when executeBindings runs later, not during this
        // call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. No included bindings exist, so nothing else needs
     * checking.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 19 and returns false for every other id, leaving state untouched. A
     * non-null value of another class makes the cast throw ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048580, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.baidu.dict.fragment.mine.PersonCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x100 and requests a rebind. With only 0x100 set, every 0x3xx group recomputes and
     * re-registers, which also picks up new click commands; the 0x200-only block is skipped. A
     * null view model makes every read fall back to null or false and drops all eight
     * registrations.
     */
    @Override
    public void setViewModel(com.baidu.dict.fragment.mine.PersonCenterViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, ViewModel) != null) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets listeners on this binding that watch property 19 learn that the view model was
        // replaced.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index that executeBindings passed to updateRegistration. Each of
     * slots 0 to 7 routes to a handler that owns one dirty bit, and an unknown slot returns false,
     * so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMIsLogin(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserAvatarData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMemberIcon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowMemberIconIsVip((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsRedPointShowOfflineDownload((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsRedPointShowAbout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0. Only field id 0, which ObservableField reports when its whole value is set, marks
     * bit 0x1. Any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelMIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMIsLogin, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65541, this, ViewModelMIsLogin, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true is what makes the base class request a rebind after this change.
            return true;
        }
        return false;
    }
    /**
     * Slot 1: the same rule sets bit 0x2, which executeBindings tests through mask 0x302 to
     * refresh only the user name text.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65546, this, ViewModelUserName, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: sets bit 0x4, feeding mask 0x304, which refreshes both the text and the visibility
     * of userBtn.
     */
    private boolean onChangeViewModelUserBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelUserBtnText, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65545, this, ViewModelUserBtnText, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: sets bit 0x8, so mask 0x308 reloads the avatar image from the new string.
     */
    private boolean onChangeViewModelUserAvatarData(androidx.databinding.ObservableField<java.lang.String> ViewModelUserAvatarData, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65544, this, ViewModelUserAvatarData, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: sets bit 0x10 for mask 0x310, which only changes memberIcon visibility.
     */
    private boolean onChangeViewModelShowMemberIcon(androidx.databinding.ObservableBoolean ViewModelShowMemberIcon, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65542, this, ViewModelShowMemberIcon, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: sets bit 0x20 for mask 0x320, which only swaps the memberIcon drawable.
     */
    private boolean onChangeViewModelShowMemberIconIsVip(androidx.databinding.ObservableBoolean ViewModelShowMemberIconIsVip, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65543, this, ViewModelShowMemberIconIsVip, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: sets bit 0x40 for mask 0x340, which swaps the end drawable of tvDownload.
     */
    private boolean onChangeViewModelIsRedPointShowOfflineDownload(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRedPointShowOfflineDownload, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ViewModelIsRedPointShowOfflineDownload, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: sets bit 0x80 for mask 0x380, which swaps the end drawable of tvAbout.
     */
    private boolean onChangeViewModelIsRedPointShowAbout(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRedPointShowAbout, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ViewModelIsRedPointShowAbout, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The first phase computes a value group for each dirty bit; the second
     * writes each group to its views under the same mask. Example: a userName change leaves
     * dirtyFlags at 0x2, so only the 0x302 groups run, and the other views and listeners stay as
     * they were.
     */
    @Override
    public void executeBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        // The mask is copied and cleared in one locked step. Bits set by observers while this pass
        // runs survive in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsRedPointShowOfflineDownloadBoolean = null;
        boolean viewModelIsRedPointShowOfflineDownloadGet = false;
        boolean viewModelShowMemberIconIsVipGet = false;
        ObservableField<java.lang.Boolean> viewModelIsRedPointShowAbout = null;
        boolean viewModelMIsLoginGet = false;
        java.lang.String viewModelUserAvatarDataGet = null;
        int viewModelMIsLoginViewVISIBLEViewGONE = 0;
        ObservableField<java.lang.String> viewModelUserBtnText = null;
        ObservableField<java.lang.Boolean> viewModelIsRedPointShowOfflineDownload = null;
        // Read once, so every group in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        PersonCenterViewModel viewModel = mViewModel;
        BindingCommand viewModelOnAccountClick = null;
        java.lang.Boolean viewModelIsRedPointShowAboutBoolean = null;
        boolean viewModelIsRedPointShowAboutGet = false;
        ObservableField<java.lang.String> viewModelUserAvatarData = null;
        ObservableBoolean viewModelShowMemberIcon = null;
        boolean viewModelShowMemberIconGet = false;
        BindingCommand viewModelOnFeedbackClick = null;
        BindingCommand viewModelOnCollectClick = null;
        ObservableField<java.lang.String> viewModelUserName = null;
        BindingCommand viewModelOnDownloadClick = null;
        BindingCommand viewModelOnShareClick = null;
        ObservableField<java.lang.Boolean> viewModelMIsLogin = null;
        BindingCommand viewModelOnLogoutClick = null;
        Drawable memberIconDrawable = null;
        int viewModelShowMemberIconViewVISIBLEViewGONE = 0;
        BindingCommand viewModelOnClearHistoryClick = null;
        BindingCommand viewModelOnSettingClick = null;
        ObservableBoolean viewModelShowMemberIconIsVip = null;
        BindingCommand viewModelOnCourseClick = null;
        Drawable tvDownloadDrawable = null;
        java.lang.String viewModelUserNameGet = null;
        BindingCommand viewModelOnAboutClick = null;
        java.lang.String viewModelUserBtnTextGet1 = null;
        boolean textUtilsIsEmptyViewModelUserBtnTextGet = false;
        int viewModelUserBtnTextGet1ViewVISIBLEViewGONE = 0;
        Drawable tvAboutDrawable = null;

        // 0x3ff covers all ten low bits. Any group skipped here leaves its locals at default
        // values, but its apply block uses the same mask and is skipped too, so those defaults
        // never reach a view.
        if ((dirtyFlags & 0x3ffL) != 0) {



                // Click commands are plain getters with no observable, so they are re-read only
                // when the view model is replaced (0x100) or on a full invalidate (0x200). A null
                // view model leaves every command null for the apply block below.
                if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                    // read viewModel.onDownloadClick
                    viewModelOnDownloadClick = viewModel.getOnDownloadClick();
                    // read viewModel.onAccountClick
                    viewModelOnAccountClick = viewModel.getOnAccountClick();
                    // read viewModel.onCourseClick
                    viewModelOnCourseClick = viewModel.getOnCourseClick();
                    // read viewModel.onSettingClick
                    viewModelOnSettingClick = viewModel.getOnSettingClick();
                    // read viewModel.onCollectClick
                    viewModelOnCollectClick = viewModel.getOnCollectClick();
                    // read viewModel.onLogoutClick
                    viewModelOnLogoutClick = viewModel.getOnLogoutClick();
                    // read viewModel.onShareClick
                    viewModelOnShareClick = viewModel.getOnShareClick();
                    // read viewModel.onClearHistoryClick
                    viewModelOnClearHistoryClick = viewModel.getOnClearHistoryClick();
                    // read viewModel.onFeedbackClick
                    viewModelOnFeedbackClick = viewModel.getOnFeedbackClick();
                    // read viewModel.onAboutClick
                    viewModelOnAboutClick = viewModel.getOnAboutClick();
                }


            // Mask 0x301 is the login bit plus the view model and full-invalidate bits, the same
            // pattern each later group follows for its own bit.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mIsLogin
                        viewModelMIsLogin = viewModel.getMIsLogin();
                    }
                    // Moves the slot 0 listener to the observable just read. A null observable
                    // removes the old listener, so a replaced view model's field stops triggering
                    // rebinds.
                    updateRegistration(0, viewModelMIsLogin);


                    // read viewModel.mIsLogin.get()
                    viewModelMIsLoginGet = ViewDataBinding.safeUnbox(viewModelMIsLogin != null ? viewModelMIsLogin.get() : null);
                // safeUnbox has already turned a missing observable or a null Boolean into false.
                // Example: mIsLogin holding null gives false, then View.GONE for tvLogout.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelMIsLoginGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read viewModel.mIsLogin.get() ? View.VISIBLE : View.GONE
                    viewModelMIsLoginViewVISIBLEViewGONE = ((viewModelMIsLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null view model or a null observable, the name stays null and the user name
            // view receives null text.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            // TextUtils.isEmpty treats null and the empty string alike. Example: a userBtnText of
            // "" gives GONE, while any non-empty text gives VISIBLE and is also shown as the
            // button text.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userBtnText
                        viewModelUserBtnText = viewModel.getUserBtnText();
                    }
                    updateRegistration(2, viewModelUserBtnText);


                    if (viewModelUserBtnText != null) {
                        // read viewModel.userBtnText.get()
                        viewModelUserBtnTextGet1 = viewModelUserBtnText.get();
                    }


                    // read TextUtils.isEmpty(viewModel.userBtnText.get())
                    textUtilsIsEmptyViewModelUserBtnTextGet = android.text.TextUtils.isEmpty(viewModelUserBtnTextGet1);
                if((dirtyFlags & 0x304L) != 0) {
                    if(textUtilsIsEmptyViewModelUserBtnTextGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.userBtnText.get()) ? View.GONE : View.VISIBLE
                    viewModelUserBtnTextGet1ViewVISIBLEViewGONE = ((textUtilsIsEmptyViewModelUserBtnTextGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The avatar string is passed on as read, including null, and what happens with it is
            // left to setImageUri.
            if ((dirtyFlags & 0x308L) != 0) {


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
            // ObservableBoolean.get returns a primitive, so only a missing observable leaves the
            // default false, which gives View.GONE for memberIcon.
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showMemberIcon
                        viewModelShowMemberIcon = viewModel.getShowMemberIcon();
                    }
                    updateRegistration(4, viewModelShowMemberIcon);


                    if (viewModelShowMemberIcon != null) {
                        // read viewModel.showMemberIcon.get()
                        viewModelShowMemberIconGet = viewModelShowMemberIcon.get();
                    }
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelShowMemberIconGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.showMemberIcon.get() ? View.VISIBLE : View.GONE
                    viewModelShowMemberIconViewVISIBLEViewGONE = ((viewModelShowMemberIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Picks the member drawable by state: true gives ic_person_mine_member_selected and
            // false gives ic_person_mine_member, loaded with the memberIcon's own context.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showMemberIconIsVip
                        viewModelShowMemberIconIsVip = viewModel.getShowMemberIconIsVip();
                    }
                    updateRegistration(5, viewModelShowMemberIconIsVip);


                    if (viewModelShowMemberIconIsVip != null) {
                        // read viewModel.showMemberIconIsVip.get()
                        viewModelShowMemberIconIsVipGet = viewModelShowMemberIconIsVip.get();
                    }
                if((dirtyFlags & 0x320L) != 0) {
                    if(viewModelShowMemberIconIsVipGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.showMemberIconIsVip.get() ? @drawable/ic_person_mine_member_selected : @drawable/ic_person_mine_member
                    memberIconDrawable = AppCompatResources.getDrawable(memberIcon.getContext(), viewModelShowMemberIconIsVipGet ? R.drawable.ic_person_mine_member_selected : R.drawable.ic_person_mine_member);
            }
            // A null Boolean unboxes to false, so the arrow drawable replaces the red point
            // whenever the value is absent.
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRedPointShowOfflineDownload
                        viewModelIsRedPointShowOfflineDownload = viewModel.isRedPointShowOfflineDownload();
                    }
                    updateRegistration(6, viewModelIsRedPointShowOfflineDownload);


                    if (viewModelIsRedPointShowOfflineDownload != null) {
                        // read viewModel.isRedPointShowOfflineDownload.get()
                        viewModelIsRedPointShowOfflineDownloadBoolean = viewModelIsRedPointShowOfflineDownload.get();
                    }


                    // read viewModel.isRedPointShowOfflineDownload.get()
                    viewModelIsRedPointShowOfflineDownloadGet = ViewDataBinding.safeUnbox(viewModelIsRedPointShowOfflineDownloadBoolean);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelIsRedPointShowOfflineDownloadGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.isRedPointShowOfflineDownload.get() ? @drawable/icon_red_point_7dp : @drawable/ic_person_mine_arrow
                    tvDownloadDrawable = AppCompatResources.getDrawable(tvDownload.getContext(), viewModelIsRedPointShowOfflineDownloadGet ? R.drawable.icon_red_point_7dp : R.drawable.ic_person_mine_arrow);
            }
            // Same choice as the download row, made independently for the about row from its own
            // observable in slot 7.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isRedPointShowAbout
                        viewModelIsRedPointShowAbout = viewModel.isRedPointShowAbout();
                    }
                    updateRegistration(7, viewModelIsRedPointShowAbout);


                    if (viewModelIsRedPointShowAbout != null) {
                        // read viewModel.isRedPointShowAbout.get()
                        viewModelIsRedPointShowAboutBoolean = viewModelIsRedPointShowAbout.get();
                    }


                    // read viewModel.isRedPointShowAbout.get()
                    viewModelIsRedPointShowAboutGet = ViewDataBinding.safeUnbox(viewModelIsRedPointShowAboutBoolean);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelIsRedPointShowAboutGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isRedPointShowAbout.get() ? @drawable/icon_red_point_7dp : @drawable/ic_person_mine_arrow
                    tvAboutDrawable = AppCompatResources.getDrawable(tvAbout.getContext(), viewModelIsRedPointShowAboutGet ? R.drawable.icon_red_point_7dp : R.drawable.ic_person_mine_arrow);
            }
        }
        // Apply phase: each block repeats the mask of its compute block, so it only writes values
        // produced earlier in this pass.
        if ((dirtyFlags & 0x320L) != 0) {


                ImageViewBindingAdapter.setImageDrawable(memberIcon, memberIconDrawable);
        }
        // Visibility and drawable are separate bits, so a VIP change never toggles visibility and
        // a visibility change never reloads the drawable.
        if ((dirtyFlags & 0x310L) != 0) {


                // read viewModel.showMemberIcon.get() ? View.VISIBLE : View.GONE
                memberIcon.setVisibility(viewModelShowMemberIconViewVISIBLEViewGONE);
        }
        // The red-point or arrow drawable goes in the end position of the text view.
        if ((dirtyFlags & 0x380L) != 0) {


                TextViewBindingAdapter.setDrawableEnd(tvAbout, tvAboutDrawable);
        }
        if ((dirtyFlags & 0x340L) != 0) {


                TextViewBindingAdapter.setDrawableEnd(tvDownload, tvDownloadDrawable);
        }
        // tvLogout is visible only while the login value is true.
        if ((dirtyFlags & 0x301L) != 0) {


                // read viewModel.mIsLogin.get() ? View.VISIBLE : View.GONE
                tvLogout.setVisibility(viewModelMIsLoginViewVISIBLEViewGONE);
        }
        // Rebinds all ten click targets together, since their commands are read as one group. Null
        // commands from a null view model are passed as they are, and the third argument is false
        // for each target.
        if ((dirtyFlags & 0x300L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnAccountClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAbout, viewModelOnAboutClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvClear, viewModelOnClearHistoryClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCollect, viewModelOnCollectClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCourse, viewModelOnCourseClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDownload, viewModelOnDownloadClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvFeedback, viewModelOnFeedbackClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLogout, viewModelOnLogoutClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSettings, viewModelOnSettingClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShare, viewModelOnShareClick, false);
        }
        // Bit 0x200 alone means this runs only after invalidateAll, including the constructor's
        // call, and never after setViewModel or a field change. It paints the gradient from two
        // colour resources with a null orientation and sets fake bold on userBtn and userName.
        if ((dirtyFlags & 0x200L) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setViewGradient(this.mboundView1, (android.graphics.drawable.GradientDrawable.Orientation)null, getColorFromResource(mboundView1, R.color.color_c4f2e8), getColorFromResource(mboundView1, R.color.common_color_F5F5F5));
            com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFakeBold(this.userBtn, Boolean.TRUE);
            com.baidu.kc.framework.binding.viewadapter.textview.ViewAdapter.setFakeBold(this.userName, Boolean.TRUE);
        }
        // Passes the avatar string together with the ic_person_mine_avatar drawable, loaded from
        // the userAvatar context, and fixed values for the remaining arguments.
        if ((dirtyFlags & 0x308L) != 0) {


                // read viewModel.userAvatarData.get()
                com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.userAvatar, viewModelUserAvatarDataGet, AppCompatResources.getDrawable(userAvatar.getContext(), R.drawable.ic_person_mine_avatar), (Drawable) null, 0f, 0, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Visibility and text come from one read of userBtnText, so the button cannot show stale
        // text while visible.
        if ((dirtyFlags & 0x304L) != 0) {


                // read TextUtils.isEmpty(viewModel.userBtnText.get()) ? View.GONE : View.VISIBLE
                this.userBtn.setVisibility(viewModelUserBtnTextGet1ViewVISIBLEViewGONE);


                // read viewModel.userBtnText.get()
                TextViewBindingAdapter.setText(this.userBtn, viewModelUserBtnTextGet1);
        }
        // Runs only on bits 0x2, 0x100 or 0x200, so other field changes leave the displayed name
        // untouched.
        if ((dirtyFlags & 0x302L) != 0) {


                // read viewModel.userName.get()
                TextViewBindingAdapter.setText(this.userName, viewModelUserNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
