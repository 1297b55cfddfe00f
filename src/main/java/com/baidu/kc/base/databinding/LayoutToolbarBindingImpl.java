/*
 * Binds a toolbar view model to a toolbar layout with a back icon, title, right icon and right
 * text, and pushes its values into those views. A `long` bitmask, `mDirtyFlags`, records what
 * changed. Bits 0x1 to 0x80 stand for the eight observables, in the order of the local field ids 0
 * to 7. Bit 0x100 marks a newly set view model, and 0x200 marks a full invalidation.
 * `setToolbarViewModel`, `invalidateAll` and the `onFieldChange` handlers only set bits and
 * request a rebind. `executeBindings` then snapshots and clears the mask, re-reads only the dirty
 * values, re-registers listeners and updates only the affected views.
 */
package com.baidu.kc.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.kc.base.BR;
import com.baidu.kc.base.R;
import com.baidu.kc.framework.base.ToolbarViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the status bar placeholder, which has an id but no binding expression, to slot 6 of the
     * bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_placeholder, 6);
    }
    // views
    @NonNull
    public LinearLayout mboundView0;

    /**
     * The 7 is the number of view slots `mapBindings` fills (indices 0 to 6), including the
     * placeholder at 6.
     */
    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 8 is the number of observable local field ids this binding can register,
            // matching cases 0 to 7 in `onFieldChange`.
            super(bindingComponent, root, 8
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the layout tags that `mapBindings` used to locate the bound views.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Runs after the field initializer, so the mask starts as just 0x200 and the first
        // `executeBindings` evaluates every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is included in every block mask below (all of them contain 0x300), so this
                // alone forces a full rebind without naming each observable.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single observable's bit, counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((ToolbarViewModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare, so the caller can tell the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel) {
        // The field is assigned before the flag is set, so the next `executeBindings` reads the
        // new model.
        this.mToolbarViewModel = toolbarViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every block mask in `executeBindings`, so a new model re-reads
            // all its properties and moves every listener registration onto the new model's
            // observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        // Schedules `executeBindings` rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the id passed to `updateRegistration` in `executeBindings`; for
        // example, id 4 is the title color. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelRightTextColorObservable((ObservableInt) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelRightIconVisibleObservable((ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelRightTextVisibleObservable((ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelLeftIcon((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelTitleColor((ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelRightTextEnable((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelTitleText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeToolbarViewModelRightText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextColorObservable(ObservableInt ToolbarViewModelRightTextColorObservable, int fieldId) {
        // Reacts only to a whole-value change (`BR._all`), which is how `ObservableInt` and
        // `ObservableField` report `set`; returning true tells the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelLeftIcon(ObservableField<Integer> ToolbarViewModelLeftIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleColor(ObservableInt ToolbarViewModelTitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightTextEnable(ObservableField<Boolean> ToolbarViewModelRightTextEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelTitleText(ObservableField<String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelRightText(ObservableField<String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: setting only the title color sets 0x10. Then `dirtyFlags & 0x310` is nonzero, so
     * the title color is re-read, the back icon is tinted and the title text is recolored, while
     * every other block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the field once so the whole pass uses one model even if it is replaced
        // concurrently.
        ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // These defaults are what the views receive when the model or one of its observables is
        // null: 0 for ints, false for the boolean, null for strings and commands.
        int toolbarViewModelRightTextColorObservableGet = 0;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        int toolbarViewModelLeftIconGet = 0;
        BindingCommand toolbarViewModelRightTextOnClick = null;
        BindingCommand toolbarViewModelBackOnClick = null;
        BindingCommand toolbarViewModelRightIconOnClick = null;
        int viewmodelBackgroundColor = 0;
        boolean toolbarBackgroundColorSet = false;
        int toolbarViewModelTitleColorGet = 0;
        boolean toolbarViewModelRightTextEnableGet = false;
        String toolbarViewModelTitleTextGet = null;
        String toolbarViewModelRightTextGet = null;

        // 0x3ff covers bits 0x1 through 0x200, so this block runs if any observable, the model or
        // a full invalidation is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each mask combines one observable's bit with 0x100 and 0x200; here 0x301 is the
            // right text color bit plus a model change or full invalidation.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt toolbarViewModelRightTextColorObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextColorObservable
                    toolbarViewModelRightTextColorObservable = toolbarViewModel.rightTextColorObservable;
                }
                // Registration happens even when the observable is null, which drops the listener
                // on any previous observable under id 0.
                updateRegistration(0, toolbarViewModelRightTextColorObservable);
                if (toolbarViewModelRightTextColorObservable != null) {
                    // read toolbarViewModel.rightTextColorObservable.get()
                    toolbarViewModelRightTextColorObservableGet = toolbarViewModelRightTextColorObservable.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt toolbarViewModelRightIconVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightIconVisibleObservable
                    toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                }
                updateRegistration(1, toolbarViewModelRightIconVisibleObservable);
                if (toolbarViewModelRightIconVisibleObservable != null) {
                    // read toolbarViewModel.rightIconVisibleObservable.get()
                    toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableInt toolbarViewModelRightTextVisibleObservable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextVisibleObservable
                    toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                }
                updateRegistration(2, toolbarViewModelRightTextVisibleObservable);
                if (toolbarViewModelRightTextVisibleObservable != null) {
                    // read toolbarViewModel.rightTextVisibleObservable.get()
                    toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<Integer> toolbarViewModelLeftIcon = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.leftIcon
                    toolbarViewModelLeftIcon = toolbarViewModel.leftIcon;
                }
                updateRegistration(3, toolbarViewModelLeftIcon);
                // read toolbarViewModel.leftIcon.get()
                toolbarViewModelLeftIconGet = ViewDataBinding.safeUnbox(toolbarViewModelLeftIcon != null ? (Integer) toolbarViewModelLeftIcon.get() : null);
            }
            // These plain fields are not observable, so they are re-read only when the model
            // itself changes or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextOnClick
                    toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                    // read toolbarViewModel.backgroundColor
                    viewmodelBackgroundColor = toolbarViewModel.backgroundColor;
                    // read toolbarViewModel.backOnClick
                    toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                    // read toolbarViewModel.rightIconOnClick
                    toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                }
                // A background color of 0 is treated as unset.
                toolbarBackgroundColorSet = viewmodelBackgroundColor != 0;
                if ((dirtyFlags & 0x300L) != 0) {
                    // mark which background branch is taken
                    dirtyFlags |= toolbarBackgroundColorSet ? 0x800L : 0x400L;
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableInt toolbarViewModelTitleColor = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleColor
                    toolbarViewModelTitleColor = toolbarViewModel.titleColor;
                }
                updateRegistration(4, toolbarViewModelTitleColor);
                if (toolbarViewModelTitleColor != null) {
                    // read toolbarViewModel.titleColor.get()
                    toolbarViewModelTitleColorGet = toolbarViewModelTitleColor.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<Boolean> toolbarViewModelRightTextEnable = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightTextEnable
                    toolbarViewModelRightTextEnable = toolbarViewModel.rightTextEnable;
                }
                updateRegistration(5, toolbarViewModelRightTextEnable);
                // read toolbarViewModel.rightTextEnable.get()
                toolbarViewModelRightTextEnableGet = ViewDataBinding.safeUnbox(toolbarViewModelRightTextEnable != null ? (Boolean) toolbarViewModelRightTextEnable.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> toolbarViewModelTitleText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.titleText
                    toolbarViewModelTitleText = toolbarViewModel.titleText;
                }
                updateRegistration(6, toolbarViewModelTitleText);
                if (toolbarViewModelTitleText != null) {
                    // read toolbarViewModel.titleText.get()
                    toolbarViewModelTitleTextGet = (String) toolbarViewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> toolbarViewModelRightText = null;
                if (toolbarViewModel != null) {
                    // read toolbarViewModel.rightText
                    toolbarViewModelRightText = toolbarViewModel.rightText;
                }
                updateRegistration(7, toolbarViewModelRightText);
                if (toolbarViewModelRightText != null) {
                    // read toolbarViewModel.rightText.get()
                    toolbarViewModelRightTextGet = (String) toolbarViewModelRightText.get();
                }
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {
            // Falls back to the layout's `common_translation` color when the model gave no
            // background color.
            if (!toolbarBackgroundColorSet) {
                // no background color set: fall back to the translucent resource color
                viewmodelBackgroundColor = getColorFromResource(toolbar, R.color.common_translation);
            }
        } else {
            // The background is not applied on this path, because the `setBackground` call below
            // uses the same 0x300 mask.
            viewmodelBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // `setImageTintList` exists only from API 21, so on older builds only the title text
            // is recolored.
            if(getBuildSdkInt() >= 21) {
                // The title color also tints the back icon, keeping both in the same color.
                this.ivBack.setImageTintList(Converters.convertColorToColorStateList(toolbarViewModelTitleColorGet));
            }
            this.tvTitle.setTextColor(toolbarViewModelTitleColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Passes 0 when the model or its left icon is null.
            ViewAdapter.setImageResource(this.ivBack, toolbarViewModelLeftIconGet);
        }
        // Click commands and the background come from non-observable fields, so they are reapplied
        // only on a model change or full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.setBackground(this.toolbar, viewmodelBackgroundColor);
            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The int is used directly as a `View` visibility value; 0 is passed when the model or
            // observable is null.
            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Updated only when the enable flag, the model or everything is dirty.
            this.tvRightText.setEnabled(toolbarViewModelRightTextEnableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // A null string is passed on when the model or observable is null.
            TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The right text color is applied independently of the title color.
            this.tvRightText.setTextColor(toolbarViewModelRightTextColorObservableGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Visibility uses its own observable, separate from the right icon's.
            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The title text is updated last and only when its own bit, the model bit or the
            // full-invalidation bit is set.
            TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
