/*
 * Binds a NoteBookToastViewModel to a small toast layout. The constructor locates views in the
 * inflated root, then marks the initial flag and requests a rebind. setModel marks the model flag.
 * executeBindings then copies and clears the dirty flags under a lock and applies only the parts
 * whose flags are set. Rounded corners are set only on the initial pass. Click commands read from
 * the model are attached whenever the model or the initial flag is dirty. mDirtyFlags is shared
 * between the setters and executeBindings, so every access to it holds the lock on this object.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.toast.NoteBookToastViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;

public class ViewNoteBookToastBindingImpl extends ViewNoteBookToastBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to fixed slots in the bindings array:
        // the icon to slot 3 and the collected text to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.note_book_default_icon, 3);
        sViewsWithIds.put(R.id.text_content_collected, 4);
    }

    // views
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public android.widget.TextView mboundView2;

    public ViewNoteBookToastBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots (0 to 4). The slots not listed in sViewsWithIds (0, 1, 2) hold
        // views that carry binding expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNoteBookToastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textContentDefault.setTag(null);
        setRootTag(root);
        // The first executeBindings call therefore applies the constant corner settings even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag, so it replaces the all-ones starting
                // value with just the initial flag. The flag mapping labels this flag "null",
                // meaning it tracks expressions that depend on no variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the model, belongs to this layout. Any other id returns false so the
        // caller knows the variable was not used.
        if (9 == variableId) {
            setModel((NoteBookToastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. executeBindings then leaves both commands null and passes null to
     * onClickCommand.
     */
    public void setModel(@Nullable NoteBookToastViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 9 are notified before the rebind is scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs while
            // bindings execute sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand<java.lang.Object> modelOnClickJavaLangObject = null;
        BindingCommand<java.lang.Object> modelOnClickMoveJavaLangObject = null;
        NoteBookToastViewModel model = mModel;
        // 0x3 covers both the model flag and the initial flag, so the commands are also read on
        // the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.onClick
                    modelOnClickJavaLangObject = model.getOnClick();
                    // read model.onClickMove
                    modelOnClickMoveJavaLangObject = model.getOnClickMove();
                }
        }
        // Only the initial flag triggers the corners. For example, after setModel, dirtyFlags is
        // 0x1: 0x1 & 0x2 is 0, so the corners are skipped, but 0x1 & 0x3 is nonzero, so the click
        // commands are attached again.
        if ((dirtyFlags & 0x2L) != 0) {

                // The small corner radius from resources goes in the first radius argument, and
                // the other four values are 0.
                ViewAdapter.setViewCorner(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.common_corner_small), (float) 0.0, (float) 0.0, (float) 0.0, (float) 0.0);
                ViewAdapter.setViewCorner(this.textContentDefault, this.textContentDefault.getResources().getDimension(R.dimen.common_corner_small), (float) 0.0, (float) 0.0, (float) 0.0, (float) 0.0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The root and textContentDefault share the model's onClick command, while
                // mboundView2 gets onClickMove.
                ViewAdapter.onClickCommand(this.mboundView0, modelOnClickJavaLangObject, false);
                ViewAdapter.onClickCommand(this.mboundView2, modelOnClickMoveJavaLangObject, false);
                ViewAdapter.onClickCommand(this.textContentDefault, modelOnClickJavaLangObject, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
      flag mapping end*/
}
