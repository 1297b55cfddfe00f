/*
 * Binds a LoadViewModel to an empty-state layout made of a root LinearLayout, an image, a content
 * text and an action text. Setting the model or invalidating sets bits in mDirtyFlags and asks for
 * a rebind. executeBindings later takes and clears those bits, and when bit 1 (model) or bit 2
 * (all) is set, it pushes the icon, background color, top padding, height, text, button visibility
 * and click command onto the views. Any model value that is null falls back to a resource default.
 * Each overridden method first hands the call to the static interceptor $ic, and runs its own body
 * only when no interceptor is set or the interceptor returns null.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.load.LoadViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class CommonViewEmptyBindingImpl extends CommonViewEmptyBinding {
    /**
     * Both are null, so mapBindings reports no included layouts and no views found only by id; the
     * four views come from the layout's binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public static Interceptable $ic;
    /**
     * Bit 1 means the model changed and bit 2 means everything must be rebound; every read and
     * write of it here is done while holding the instance lock.
     */
    public long mDirtyFlags;
    /**
     * Root view of the layout, found at binding index 0; it receives background, top padding and
     * height.
     */
    public LinearLayout mboundView0;
    public transient FieldHolder $fh;

    static {
        // At class initialization, asks the storage for an interceptor, keeps any it returns in
        // $ic, and calls the post-init hook only when bit 1 of the result flags is set.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(1621932884,
                    "Lcom/baidu/dict/databinding/CommonViewEmptyBindingImpl;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(1621932884,
                            "Lcom/baidu/dict/databinding/CommonViewEmptyBindingImpl;");
                }
            }
        }
    }

    public CommonViewEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the root's tagged views into a four-slot array and passes it to the private
        // constructor.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        sIncludes,
                        sViewsWithIds));
    }

    private CommonViewEmptyBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle; slots 1 to 3 become the image and the two text views.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Starts with every bit set, but invalidateAll at the end of the constructor replaces it
        // with 2, so the first pass binds everything.
        this.mDirtyFlags =
                -1;
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEmptyContent.setTag(null);
        this.tvErrorProcess.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        // Sets the flags to exactly 2 rather than OR-ing, so any pending model bit is folded into
        // a full rebind.
        if (interceptable == null || interceptable.invokeV
                (1048578, this) == null) {
            synchronized (this) {
                this.mDirtyFlags =
                        2;
            }
            requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeV = interceptable.invokeV
                    (1048577, this);
            if (invokeV != null) {
                return invokeV.booleanValue;
            }
        }
        synchronized (this) {
            // True while any dirty bit is still set, that is, until executeBindings has cleared
            // them.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeIL = interceptable.invokeIL
                    (1048581, this, variableId, variable);
            if (invokeIL != null) {
                return invokeIL.booleanValue;
            }
        }
        boolean variableSet = true;
        // Only variable id 9 is accepted as the model; for any other id nothing changes and false
        // is returned.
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
        // The field is written before the flag, so the next executeBindings sees the new model.
        if (interceptable == null || interceptable.invokeL(1048580, this, Model) == null) {
            this.mModel = Model;
            synchronized (this) {
                this.mDirtyFlags |=
                        1;
            }
            // Id 9 matches the one setVariable accepts for the model.
            notifyPropertyChanged(9);
            super.requestRebind();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        long dirtyFlags2;
        long dirtyFlags3;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV
                (1048576, this) == null) {
            synchronized (this) {
                // Taking a snapshot and zeroing under the lock means a setModel arriving after
                // this point sets a fresh bit and triggers another pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags =
                        0;
            }
            LoadViewModel model = this.mModel;
            float paddingTop = 0.0f;
            Drawable drawable = null;
            Drawable icon;
            boolean showBtn;
            Integer backGroundColor;
            String content;
            Integer height;
            BindingCommand<Object> onClick;
            boolean isIconMissing;
            boolean isSetBackColor;
            boolean isContentMissing;
            boolean isHeightMissing;
            // The mask 3 covers the model bit and the full-rebind bit; if neither is set, the
            // views are left untouched.
            if ((dirtyFlags & 3) != 0) {
                if (model != null) {
                    icon = model.getIcon();
                    showBtn = model.getShowBtn();
                    backGroundColor = model.getBackGroundColor();
                    content = model.getContent();
                    height = model.getHeight();
                    onClick = model.getOnClick();
                } else {
                    onClick = null;
                    icon = null;
                    backGroundColor = null;
                    content = null;
                    height = null;
                    showBtn = false;
                }
                isIconMissing = icon == null;
                isSetBackColor = backGroundColor != null;
                isContentMissing = content == null;
                isHeightMissing = height == null;
                // Bits above 2 record which branch each property took: 4 or 8 for the icon, 256 or
                // 512 for the color, 1024 or 2048 for the content, and 16 or 32 plus 64 or 128 for
                // the height.
                if ((dirtyFlags & 3) != 0) {
                    if (isIconMissing) {
                        dirtyFlags =
                                dirtyFlags | 8;
                    } else {
                        dirtyFlags =
                                dirtyFlags | 4;
                    }
                }
                if ((dirtyFlags & 3) != 0) {
                    if (isSetBackColor) {
                        dirtyFlags = dirtyFlags | 512;
                    } else {
                        dirtyFlags = dirtyFlags | 256;
                    }
                }
                if ((dirtyFlags & 3) != 0) {
                    if (isContentMissing) {
                        dirtyFlags =
                                dirtyFlags | 2048;
                    } else {
                        dirtyFlags =
                                dirtyFlags | 1024;
                    }
                }
                if ((dirtyFlags & 3) != 0) {
                    if (isHeightMissing) {
                        dirtyFlags3 =
                                dirtyFlags | 32;
                        dirtyFlags2 = 128;
                    } else {
                        dirtyFlags3 =
                                dirtyFlags | 16;
                        dirtyFlags2 = 64;
                    }
                    dirtyFlags =
                            dirtyFlags3 | dirtyFlags2;
                }
                // Without an explicit height, the view is pushed down by the default top padding
                if (isHeightMissing) {
                    paddingTop = this.mboundView0.getResources().getDimension(R.dimen.empty_top);
                }
            } else {
                onClick = null;
                icon = null;
                backGroundColor = null;
                content = null;
                height = null;
                showBtn = false;
                isIconMissing = false;
                isSetBackColor = false;
                isContentMissing = false;
                isHeightMissing = false;
            }
            // Non-zero exactly when the model or full-rebind bit was in the snapshot.
            long j = 3 & dirtyFlags;
            int viewHeight;
            int backgroundColorValue;
            if (j != 0) {
                // A missing icon is replaced by the ic_recyclerview_empty drawable, loaded through
                // AppCompatResources.
                if (isIconMissing) {
                    drawable = AppCompatResources.getDrawable(this.imageView.getContext(),
                            R.drawable.ic_recyclerview_empty);
                } else {
                    drawable = icon;
                }
                // Height null gives -1, and the root also gets the empty_top padding; a height of
                // 200 gives 200 with padding 0.
                if (isHeightMissing) {
                    viewHeight =
                            -1;
                } else {
                    viewHeight = height.intValue();
                }
                // A model color is rewrapped, and otherwise common_white is read from resources,
                // so valueOf is never null here.
                Integer valueOf = isSetBackColor ? Integer.valueOf(backGroundColor.intValue()) :
                        Integer.valueOf(getColorFromResource(this.mboundView0,
                                R.color.common_white));
                if (isContentMissing) {
                    content = this.textEmptyContent.getResources().getString(R.string.common_empty_label);
                }
                // safeUnbox turns the Integer into a primitive int, giving 0 for null.
                backgroundColorValue = ViewDataBinding.safeUnbox(valueOf);
            } else {
                content = null;
                viewHeight = 0;
                backgroundColorValue = 0;
            }
            // Every view is written together in one pass, so a single model change refreshes all
            // seven properties at once.
            if (j != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.imageView, drawable);
                ViewAdapter.setBackground(this.mboundView0, backgroundColorValue);
                ViewBindingAdapter.setPaddingTop(this.mboundView0, paddingTop);
                ViewAdapter.setViewHeight(this.mboundView0, viewHeight);
                TextViewBindingAdapter.setText(this.textEmptyContent, content);
                ViewAdapter.isVisible(this.tvErrorProcess, showBtn);
                ViewAdapter.onClickCommand(this.tvErrorProcess, onClick, false);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{
                    Integer.valueOf(localFieldId), obj, Integer.valueOf(fieldId)});
            if (invokeCommon != null) {
                return invokeCommon.booleanValue;
            }
        }
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }
}
