/*
 * Binds a PictureBookItemViewModel to a picture-book item. The image shows the page's bookImgUrl,
 * and the play button is hidden when the page's audioUrl is empty. The play button's drawable
 * follows the isPlaying flag, and its clicks go to the model's playBtnClick command. The model's
 * data field and isPlaying flag are registered as local fields 0 and 1, so their changes arrive
 * through onFieldChange and set dirty bits. executeBindings takes and clears those bits, together
 * with the ones set by setViewModel and invalidateAll, and recomputes only the values whose bits
 * are present. Each method except the constructors first asks the static interceptor $ic and uses
 * its result when that result is non-null.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.activity.course.picturebook.PictureBookItemViewModel;
import com.baidu.dict.network.model.PageInfo;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutPictrueBookItemBindingImpl extends LayoutPictrueBookItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, all three views are found through their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public static Interceptable $ic;

    public transient FieldHolder $fh;

    /**
     * Bit 0x1 means the data field changed, 0x2 that isPlaying changed, 0x4 that the model was
     * replaced and 0x8 that a full rebind was requested. The -1 start keeps bindings pending until
     * the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(-1458496927,
                    "Lcom/baidu/dict/databinding/LayoutPictrueBookItemBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(-1458496927,
                            "Lcom/baidu/dict/databinding/LayoutPictrueBookItemBindingImpl;");
                }
            }
        }
    }

    public LayoutPictrueBookItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots hold the ConstraintLayout and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutPictrueBookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the listener slots used for the data field (0) and the
        // isPlaying flag (1).
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.img.setTag(null);
        this.itemLayout.setTag(null);
        this.playBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized (this) {
            // Bit 0x8 alone falls inside all three masks that executeBindings tests (0xd, 0xe and
            // 0xc), so it refreshes every view.
            mDirtyFlags = 8;
        }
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(1048580, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        boolean variableSet = true;
        // Only variable id 19 is accepted; other ids return false without touching any state.
        if (19 == variableId) {
            setViewModel((PictureBookItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PictureBookItemViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, ViewModel) != null) {
            return;
        }
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 belongs to every mask, because a new model brings new data, isPlaying and
            // command objects to read and register.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
        // Slot 0 is the data field and slot 1 the isPlaying flag, matching the updateRegistration
        // calls in executeBindings; a true result leads ViewDataBinding to request a rebind.
        switch(localFieldId) {
            case 0 :
                return onChangeViewModelData((ObservableField<PageInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPlaying((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableField<PageInfo> ViewModelData, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65539, this, ViewModelData, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only fieldId 0 counts as a change; it sets bit 0x1 so the next pass re-reads the page,
        // and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableBoolean ViewModelIsPlaying, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(65540, this, ViewModelIsPlaying, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Follows the same rule as the data field, but sets bit 0x2, so only the play button
        // drawable is recomputed.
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
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change made while binding runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PictureBookItemViewModel viewModel = mViewModel;
        int playBtnVisibility = 0;
        String viewModelDataBookImgUrl = null;
        Drawable playBtnDrawable = null;
        ObservableField<PageInfo> viewModelData = null;
        ObservableBoolean viewModelIsPlaying = null;
        boolean viewModelDataAudioUrlIsEmpty = false;
        BindingCommand pictureBookItemPlayBtnClick = null;
        boolean viewModelIsPlayingBoolean = false;
        PageInfo viewModelDataGet = null;
        String viewModelDataAudioUrl = null;

        // Mask 0xf matches any of the four bits; with none set, nothing is computed and every
        // later block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd means a data change, a new model or a full rebind; an isPlaying change
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    // Re-registers listener slot 0 on the current data field, or drops it when the
                    // model or the field is null, so a replaced model stops delivering the old
                    // field's changes.
                    updateRegistration(0, viewModelData);


                    if (viewModelData != null) {
                        // read viewModel.data.get()
                        viewModelDataGet = viewModelData.get();
                    }


                    // A null page leaves both URLs null. For example, when data.get() returns
                    // null, audioUrl stays null, isEmpty is true and the play button becomes GONE.
                    if (viewModelDataGet != null) {
                        // read viewModel.data.get().audioUrl
                        viewModelDataAudioUrl = viewModelDataGet.audioUrl;
                        // read viewModel.data.get().bookImgUrl
                        viewModelDataBookImgUrl = viewModelDataGet.bookImgUrl;
                    }


                    // read TextUtils.isEmpty(viewModel.data.get().audioUrl)
                    viewModelDataAudioUrlIsEmpty = TextUtils.isEmpty(viewModelDataAudioUrl);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelDataAudioUrlIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.data.get().audioUrl) ? View.GONE : View.VISIBLE
                    playBtnVisibility = ((viewModelDataAudioUrlIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0xc means a new model or a full rebind; the click command is read only then,
            // because no observed field feeds it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.playBtnClick
                        pictureBookItemPlayBtnClick = viewModel.getPlayBtnClick();
                    }
            }
            // Mask 0xe means an isPlaying change, a new model or a full rebind; a data change
            // alone (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    // Re-registers listener slot 1 on the current isPlaying flag, or drops it when
                    // none is available.
                    updateRegistration(1, viewModelIsPlaying);


                    // A null flag leaves the value false, which selects ic_pictrue_book_stop_btn.
                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.get()
                        viewModelIsPlayingBoolean = viewModelIsPlaying.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsPlayingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isPlaying.get() ? @drawable/ic_pictrue_book_play_btn : @drawable/ic_pictrue_book_stop_btn
                    playBtnDrawable = ((viewModelIsPlayingBoolean) ? (AppCompatResources.getDrawable(playBtn.getContext(), R.drawable.ic_pictrue_book_play_btn)) : (AppCompatResources.getDrawable(playBtn.getContext(), R.drawable.ic_pictrue_book_stop_btn)));
            }
        }
        // Views are written under the same mask that computed their values, so values not
        // recomputed keep whatever the views last showed.
        if ((dirtyFlags & 0xdL) != 0) {

            ViewAdapter.setImageUri(this.img, viewModelDataBookImgUrl, AppCompatResources.getDrawable(img.getContext(), R.drawable.common_fullscreen_loading_anim), AppCompatResources.getDrawable(img.getContext(), R.drawable.common_fullscreen_cry_face), 0.0f, 0, false);
            this.playBtn.setVisibility(playBtnVisibility);
        }
        // For example, when only isPlaying flips, dirtyFlags is 0x2, so only the 0xe blocks run:
        // the drawable is swapped, and the image, the visibility and the click command are left
        // alone.
        if ((dirtyFlags & 0xeL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.playBtn, playBtnDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null model leaves the command null, and the null command is what gets bound here.
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.playBtn, pictureBookItemPlayBtnClick, false);
        }
    }

}
