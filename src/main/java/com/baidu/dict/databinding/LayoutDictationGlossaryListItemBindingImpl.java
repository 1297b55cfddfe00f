/*
 * Binds one glossary list row (a checkbox, a clickable item layout and two text views under a root
 * frame) to a DictationGlossaryItemViewModel. Three things each set one bit in mDirtyFlags and ask
 * for a rebind: setting the view model, a change in its pinyin or name ObservableField, and
 * invalidateAll. executeBindings then snapshots and clears the bits and updates only the views
 * whose mask overlaps them. Every method first offers the call to the Titan interceptor in $ic,
 * and when that returns a result it is used and the method's own body is skipped.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public class LayoutDictationGlossaryListItemBindingImpl extends LayoutDictationGlossaryListItemBinding {

    /**
     * Null because the row layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array filled by mapBindings. Only the checkbox (slot 4) is
     * listed here; the other four slots are filled from their binding tags.
     */
    @Nullable
    public static SparseIntArray sViewsWithIds;
    // Hotfix interceptor installed by the Titan runtime
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * Bits: 0x1 means the pinyin field changed, 0x2 the name field changed, 0x4 the view model was
     * replaced, and 0x8 everything was invalidated. Reads and writes happen under
     * synchronized(this), and the -1 start value is replaced with 0x8 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        init: {
            if (interceptable != null) {
                InterceptResult interceptResult = interceptable.invokeClinit(475717371,
                        "Lcom/baidu/dict/databinding/LayoutDictationGlossaryListItemBindingImpl;");
                if (interceptResult != null) {
                    Interceptable interceptor = interceptResult.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // the hotfix runtime has taken over the rest of class initialization
                    if ((interceptResult.flags & 1) != 0) {
                        interceptable.invokePostClinit(475717371,
                                "Lcom/baidu/dict/databinding/LayoutDictationGlossaryListItemBindingImpl;");
                        break init;
                    }
                }
            }
            // Reached only when the interceptor did not take over initialization; leaving through
            // break init skips this, so sViewsWithIds then stays null.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.checkBox, 4);
        }
    }
    @NonNull
    public android.widget.FrameLayout mboundView0;

    public LayoutDictationGlossaryListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root frame, 1 item layout, 2 name text, 3 pinyin text, 4 checkbox,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDictationGlossaryListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, used by updateRegistration ids 0 (pinyin) and 1
        // (name).
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers once the views have been mapped to fields.
        this.itemLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.pinyinTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 overlaps every mask checked in
                // executeBindings and so already covers the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeV(1048577, this)) != null) {
            return interceptResult.booleanValue;
        }
        synchronized(this) {
            // True while any bit is set, including the 0x8 left by the constructor until the first
            // binding pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeIL(1048580, this, variableId, variable)) != null) {
            return interceptResult.booleanValue;
        }
        // Returns false for any other id so the caller can tell this binding has no such variable.
        boolean variableSet = true;
        // 19 is the generated id of the viewModel variable
        if (19 == variableId) {
            setViewModel((com.baidu.dict.activity.dictation.glossary.DictationGlossaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.baidu.dict.activity.dictation.glossary.DictationGlossaryItemViewModel ViewModel) {
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeL(1048581, this, ViewModel) != null) {
            return;
        }
        // Only the reference is stored here; listeners move to the new model's ObservableFields
        // later, through updateRegistration in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new view model rebinds the click command and
            // both texts.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 19 that setVariable matches.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId})) != null) {
            return interceptResult.booleanValue;
        }
        // The local ids match the slots passed to updateRegistration in executeBindings; any other
        // id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPinyinData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPinyinData(androidx.databinding.ObservableField<java.lang.String> ViewModelPinyinData, int fieldId) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeLI(65540, this, ViewModelPinyinData, fieldId)) != null) {
            return interceptResult.booleanValue;
        }
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: only this bit set gives flags 0x1. Since 0x1 & 0xd is nonzero, the
                    // pinyin text rebinds, while 0x1 & 0xe and 0x1 & 0xc are zero, so the name
                    // text and click command stay as they are.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameData(androidx.databinding.ObservableField<java.lang.String> ViewModelNameData, int fieldId) {
        Interceptable interceptable = $ic;
        InterceptResult interceptResult;
        if (interceptable != null && (interceptResult = interceptable.invokeLI(65539, this, ViewModelNameData, fieldId)) != null) {
            return interceptResult.booleanValue;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the name bit, covered by mask 0xe, so the name text rebinds while the
                    // pinyin text and click command are skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Interceptable interceptable = $ic;
        if (interceptable != null && interceptable.invokeV(1048576, this) != null) {
            return;
        }
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while the views update sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPinyinDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPinyinData = null;
        java.lang.String viewModelNameDataGet = null;
        com.baidu.dict.activity.dictation.glossary.DictationGlossaryItemViewModel ViewModel = mViewModel;
        java.lang.String viewModelPinyinDataGetMViewModelNamePinyinTvAndroidStringNoteBookWordPinyinViewModelPinyinDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameData = null;
        com.baidu.kc.framework.binding.command.BindingCommand<java.lang.Object> viewModelOnItemClicked = null;

        // 0xf covers all four bits; with none set, every local stays null and no view setter below
        // runs.
        if ((dirtyFlags & 0xfL) != 0) {

                    // read ViewModel != null
                    boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if ((dirtyFlags & 0xcL) != 0) {
                    if(ViewModelJavaLangObjectNull) {
                            // read ViewModel.onItemClicked
                            viewModelOnItemClicked = ViewModel.getOnItemClicked();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {

                    if(ViewModelJavaLangObjectNull) {
                            // read ViewModel.pinyinData
                            viewModelPinyinData = ViewModel.getPinyinData();
                    }
                    // Called even when the view model or field is null, which drops the listener
                    // on a previously bound field so its changes stop reaching this row.
                    updateRegistration(0, viewModelPinyinData);

                            viewModelPinyinDataGet = viewModelPinyinData != null ? viewModelPinyinData.get() : null;
                            // The pinyin is wrapped in the note_book_word_pinyin string resource;
                            // a null value is still passed as the format argument.
                            viewModelPinyinDataGetMViewModelNamePinyinTvAndroidStringNoteBookWordPinyinViewModelPinyinDataGet = pinyinTv.getResources().getString(R.string.note_book_word_pinyin, viewModelPinyinDataGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if(ViewModelJavaLangObjectNull) {
                            // read ViewModel.nameData
                            viewModelNameData = ViewModel.getNameData();
                    }
                    updateRegistration(1, viewModelNameData);

                    // A null field leaves the name null, so the text view is set to null.
                    if (viewModelNameData != null) {
                            // read viewModel.name.get()
                            viewModelNameDataGet = viewModelNameData.get();
                    }
                }
        }
        // Views are written only after all values are read, each under the same mask used when
        // reading its value.
        if ((dirtyFlags & 0xcL) != 0) {

            com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter.onClickCommand(this.itemLayout, viewModelOnItemClicked, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, viewModelNameDataGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pinyinTv, viewModelPinyinDataGetMViewModelNamePinyinTvAndroidStringNoteBookWordPinyinViewModelPinyinDataGet);
        }
    }
}
