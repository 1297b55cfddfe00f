/*
 * Concrete binding for the dictation-finish layout. The constructor locates views once with
 * mapBindings, guided by sIncludes and sViewsWithIds. Pending updates are kept as bits in
 * mDirtyFlags, which setViewModel, invalidateAll and the onChange handlers set. executeBindings
 * takes and clears those bits under a lock, reads values from the DictationFinishViewModel, and
 * writes only the views whose bits are set. The included toolbar is a nested binding:
 * invalidation, the pending check, the lifecycle owner and execution are all passed on to it.
 */
package com.baidu.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.dict.R;
import com.baidu.dict.activity.dictation.finish.DictationFinishViewModel;
import com.baidu.kc.base.databinding.LayoutToolbarBinding;
import com.baidu.kc.framework.base.ToolbarViewModel;
import com.baidu.kc.framework.binding.command.BindingCommand;
import com.baidu.kc.framework.binding.viewadapter.view.ViewAdapter;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.google.android.flexbox.FlexboxLayout;

public class FragmentDictationFinishBindingImpl extends FragmentDictationFinishBinding {
    /**
     * Describes the single included layout, the toolbar, which goes into binding slot 9; it stays
     * null when the class initializer is intercepted.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 10 to 17, so mapBindings can
     * store them in the binding array.
     */
    public static final SparseIntArray sViewsWithIds;
    public transient FieldHolder $fh;
    /**
     * TextView in slot 4 that shows the duration unit; unlike the other bound text views, the base
     * class has no field for it.
     */
    public TextView mboundView4;
    /**
     * Bits of pending work: 1 title text, 2 words size, 4 duration unit, 8 toolbar, 16 duration
     * number, 32 model replaced, 64 full invalidation. It starts at -1, with every bit set, until
     * the constructor's invalidateAll replaces it with 64.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root FrameLayout from slot 0.
     */
    public FrameLayout mboundView0;
    public static Interceptable $ic;

    static {
        ViewDataBinding.IncludedLayouts includes = null;
        SparseIntArray ids = null;
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        init:
        {
            if (interceptable != null) {
                InterceptResult result = interceptable.invokeClinit(1127382233, "Lcom/baidu/dict/databinding/FragmentDictationFinishBindingImpl;");
                if (result != null) {
                    Interceptable interceptor = result.interceptor;
                    if (interceptor != null) {
                        $ic = interceptor;
                    }
                    // When flag bit 1 is set, break init skips building the tables, and both
                    // static fields are left null.
                    if ((result.flags & 1) != 0) {
                        interceptable.invokePostClinit(1127382233, "Lcom/baidu/dict/databinding/FragmentDictationFinishBindingImpl;");
                        break init;
                    }
                }
            }
            // 18 is the size of the binding array and must match the count passed to mapBindings.
            includes = new ViewDataBinding.IncludedLayouts(18);
            // The root view (index 0) includes layout_toolbar, and its binding goes into slot 9.
            includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9}, new int[]{R.layout.layout_toolbar});
            ids = new SparseIntArray();
            ids.put(R.id.top_bg, 10);
            ids.put(R.id.top_ic, 11);
            ids.put(R.id.content_layout, 12);
            ids.put(R.id.guideline, 13);
            ids.put(R.id.word_count_layout, 14);
            ids.put(R.id.words_divider, 15);
            ids.put(R.id.lesson_ic, 16);
            ids.put(R.id.words_layout, 17);
        }
        sIncludes = includes;
        sViewsWithIds = ids;
    }

    public FragmentDictationFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an 18-element array indexed by slot; the
        // private constructor then reads views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
        Interceptable interceptable = $ic;
        // Here the interceptor runs only after the delegated constructor has finished, and there
        // is no early return to skip.
        if (interceptable != null) {
            // The hotfix runtime may take over the rest of the constructor body.
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root};
            interceptable.invokeUnInit(65537, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
            }
        }
    }

    private FragmentDictationFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields, ids 0 to 4 in onFieldChange. Slots map
        // straight to fields: for example, bindings[1] is clockInTv, bindings[9] is the toolbar
        // binding and bindings[17] is wordsLayout.
        super(bindingComponent, root, 5, (TextView) bindings[1], (CardView) bindings[12], (TextView) bindings[3], (Guideline) bindings[13], (ImageView) bindings[16], (TextView) bindings[7], (TextView) bindings[8], (LayoutToolbarBinding) bindings[9], (TextView) bindings[5], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[14], (TextView) bindings[2], (TextView) bindings[6], (View) bindings[15], (FlexboxLayout) bindings[17]);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The hotfix runtime may take over the rest of the constructor body.
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{bindingComponent, root, bindings};
            interceptable.invokeUnInit(65538, context);
            if ((context.flag & 1) != 0) {
                context.thisArg = this;
                interceptable.invokeInitBody(65538, context);
                return;
            }
        }
        // Clears the placeholder tags that mapBindings used to find the bound views, now that the
        // views are held in fields.
        this.clockInTv.setTag(null);
        this.durationTv.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView4 = textView;
        textView.setTag(null);
        this.repeatBtn.setTag(null);
        this.shareBtn.setTag(null);
        this.titleTv.setTag(null);
        this.wordCountTv.setTag(null);
        this.wordTotalTv.setTag(null);
        // Stores this binding on the root view, so the library's lookup of a binding from a view
        // can find it later.
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass fills every view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            synchronized (this) {
                // Assigns 64 instead of OR-ing it. Bit 64 is in every mask executeBindings tests
                // (96, 97, 98, 100, 112, 119), so the next pass re-reads every model value and
                // rewrites every view.
                this.mDirtyFlags = 64L;
            }
            // The toolbar keeps its own dirty bits, so it must be invalidated on its own.
            this.title.invalidateAll();
            requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(1048577, this)) != null) {
            return invokeV.booleanValue;
        }
        synchronized (this) {
            // Any bit not yet handled means work is pending; otherwise the answer depends only on
            // the toolbar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.title.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        InterceptResult invokeIL;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeIL = interceptable.invokeIL(1048581, this, variableId, variable)) != null) {
            return invokeIL.booleanValue;
        }
        // Only variable id 19 is known to this layout, and any other id returns false. A value
        // that is not a DictationFinishViewModel makes the cast throw.
        if (19 == variableId) {
            setViewModel((DictationFinishViewModel) variable);
            return true;
        }
        return false;
    }

    @Override // com.baidu.dict.databinding.FragmentDictationFinishBinding
    public void setViewModel(DictationFinishViewModel viewModel) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048582, this, viewModel) == null) {
            this.mViewModel = viewModel;
            synchronized (this) {
                // Bit 32 is in every read mask in executeBindings, so a new model causes all
                // values to be re-read and its observable fields to be registered again.
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, lifecycleOwner) == null) {
            super.setLifecycleOwner(lifecycleOwner);
            // The toolbar binding is given the same owner, so its bindings follow the same
            // lifecycle.
            this.title.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        InterceptResult invokeCommon;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeCommon = interceptable.invokeCommon(1048579, this, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})) != null) {
            return invokeCommon.booleanValue;
        }
        // localFieldId is the registration slot used in executeBindings: 0 title, 1 words size, 2
        // duration unit, 4 duration number; slot 3 goes to the toolbar binding. Any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitleData((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelWordsSize((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelDurationUnit((ObservableField) object, fieldId);
            case 3:
                return onChangeTitle((LayoutToolbarBinding) object, fieldId);
            case 4:
                return onChangeViewModelDurationNum((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitleData(ObservableField<String> field, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65542, this, field, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        // ObservableField reports a value change with field id 0. Any other id returns false, and
        // no rebind is scheduled. Returning true lets the library request a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelWordsSize(ObservableField<String> field, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65543, this, field, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 2, which feeds the words-size read and the wordCountTv write.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelDurationUnit(ObservableField<String> field, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65541, this, field, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 4, which feeds the duration-unit read and the mboundView4 write.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTitle(LayoutToolbarBinding binding, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65539, this, binding, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 8; no read mask in executeBindings contains it, and the toolbar is
            // refreshed through executeBindingsOn.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelDurationNum(ObservableField<String> field, int fieldId) {
        InterceptResult invokeLI;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeLI = interceptable.invokeLI(65540, this, field, fieldId)) != null) {
            return invokeLI.booleanValue;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 16, which feeds the duration-number read and the durationTv write.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            synchronized (this) {
                // Takes the bits and clears them under the same lock the setters use. A change
                // that arrives during this pass sets new bits and leads to another pass rather
                // than being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            String wordsCountStr = null;
            ToolbarViewModel viewModelToolbarViewModel = null;
            BindingCommand<Object> onRepeatBtnClicked = null;
            BindingCommand<Object> onShareButtonClicked = null;
            String titleData = null;
            String durationUnit = null;
            String dictationDays = null;
            String wordsSize = null;
            String durationNum = null;
            DictationFinishViewModel viewModel = this.mViewModel;
            // 119 is 1|2|4|16|32|64, every bit that depends on the model; when only bit 8 is set,
            // all model reads are skipped.
            if ((119 & dirtyFlags) != 0) {
                // 97 is 1|32|64. With a null model, updateRegistration gets null and drops the old
                // listener, and titleData stays null.
                if ((dirtyFlags & 97) != 0) {
                    ObservableField<String> titleDataField = viewModel != null ? viewModel.getTitleData() : null;
                    updateRegistration(0, titleDataField);
                    if (titleDataField != null) {
                        titleData = titleDataField.get();
                    }
                }
                // 96 is 32|64: these values are plain getters, not observable, so they are
                // refreshed only when the model is replaced or everything is invalidated. For
                // example, dirtyFlags 2 skips this block.
                if ((96 & dirtyFlags) != 0 && viewModel != null) {
                    onShareButtonClicked = viewModel.getOnShareButtonClicked();
                    wordsCountStr = viewModel.getWordsCountStr();
                    onRepeatBtnClicked = viewModel.getOnRepeatBtnClicked();
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    dictationDays = viewModel.getDictationDays();
                }
                // 98 is 2|32|64, so a words-size change or a new model leads to a re-read.
                if ((98 & dirtyFlags) != 0) {
                    ObservableField<String> wordsSizeField = viewModel != null ? viewModel.getWordsSize() : null;
                    updateRegistration(1, wordsSizeField);
                    if (wordsSizeField != null) {
                        wordsSize = wordsSizeField.get();
                    }
                }
                // 100 is 4|32|64.
                if ((100 & dirtyFlags) != 0) {
                    ObservableField<String> durationUnitField = viewModel != null ? viewModel.getDurationUnit() : null;
                    updateRegistration(2, durationUnitField);
                    if (durationUnitField != null) {
                        durationUnit = durationUnitField.get();
                    }
                }
                // 112 is 16|32|64; this field is registered in slot 4, which matches case 4 in
                // onFieldChange.
                if ((dirtyFlags & 112) != 0) {
                    ObservableField<String> durationNumField = viewModel != null ? viewModel.getDurationNum() : null;
                    updateRegistration(4, durationNumField);
                    if (durationNumField != null) {
                        durationNum = durationNumField.get();
                    }
                }
            }
            // Each write uses the same mask as its read, so a view is written only after its value
            // was just read. When the model is null, the views receive null.
            if ((96 & dirtyFlags) != 0) {
                TextViewBindingAdapter.setText(this.clockInTv, dictationDays);
                ViewAdapter.onClickCommand(this.repeatBtn, onRepeatBtnClicked, false);
                ViewAdapter.onClickCommand(this.shareBtn, onShareButtonClicked, false);
                // Passes the toolbar's own view model to the nested binding, which marks its own
                // dirty state.
                this.title.setToolbarViewModel(viewModelToolbarViewModel);
                TextViewBindingAdapter.setText(this.wordTotalTv, wordsCountStr);
            }
            if ((dirtyFlags & 112) != 0) {
                TextViewBindingAdapter.setText(this.durationTv, durationNum);
            }
            if ((dirtyFlags & 100) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, durationUnit);
            }
            if ((dirtyFlags & 97) != 0) {
                TextViewBindingAdapter.setText(this.titleTv, titleData);
            }
            if ((dirtyFlags & 98) != 0) {
                TextViewBindingAdapter.setText(this.wordCountTv, wordsSize);
            }
            // Runs the toolbar's pending bindings in every pass, after this layout's own views
            // have been written.
            executeBindingsOn(this.title);
        }
    }
}
