/*
 * Declares the data binding type for the item_vocab_word layout: it holds six views from that
 * layout plus the bindable VocabWordViewModel, and offers static inflate and bind factories.
 * Factories without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one, which inflate or bind R.layout.item_vocab_word and cast
 * the result. Assigning a model is left to a subclass through the abstract setModel. Each factory
 * and getModel first asks the static $ic interceptor and returns its object when it gives a
 * result.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.viewcomponent.notebook.word.VocabWordViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ItemVocabWordBinding extends ViewDataBinding {
    public static Interceptable $ic;
    public transient FieldHolder $fh;


    @NonNull
    public ImageView itemSelect;
    @NonNull
    public TextView wordMean;
    @NonNull
    public TextView wordMeanText;
    @NonNull
    public TextView wordName;
    @NonNull
    public TextView wordPinyin;
    @NonNull
    public ImageView wordPinyinIcon;

    /**
     * Called by the concrete binding with views it has already located; localFieldCount goes
     * straight to ViewDataBinding as the number of observable slots that binding will use.
     */
    public ItemVocabWordBinding(Object bindingComponent, View root, int localFieldCount, ImageView itemSelect, TextView wordMean, TextView wordMeanText, TextView wordName, TextView wordPinyin, ImageView wordPinyinIcon) {
        super(bindingComponent, root, localFieldCount);
        this.itemSelect = itemSelect;
        this.wordMean = wordMean;
        this.wordMeanText = wordMeanText;
        this.wordName = wordName;
        this.wordPinyin = wordPinyin;
        this.wordPinyinIcon = wordPinyinIcon;
    }


        /**
         * Abstract: the concrete binding decides how a new model is stored and rebound; getModel
         * below only returns mModel.
         */
        public abstract void setModel(@Nullable VocabWordViewModel Model);
    public VocabWordViewModel getModel() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeV(1048576, this);
            if (interceptResult != null) {
                return (VocabWordViewModel) interceptResult.objValue;
            }
        }
        return mModel;
    }


    /**
     * Inflates item_vocab_word under root, attaching only when attachToRoot is true; root may be
     * null.
     */
    public static ItemVocabWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeLLZ(65540, null, inflater, root, attachToRoot);
            if (interceptResult != null) {
                return (ItemVocabWordBinding) interceptResult.objValue;
            }
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVocabWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), bindingComponent});
            if (interceptResult != null) {
                return (ItemVocabWordBinding) interceptResult.objValue;
            }
        }
        // inflateInternal inflates item_vocab_word through the data binding library with the given
        // component.
        return (ItemVocabWordBinding)inflateInternal(inflater, R.layout.item_vocab_word, root, attachToRoot, bindingComponent);
    }
    public static ItemVocabWordBinding inflate(@NonNull LayoutInflater inflater) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(65539, null, inflater);
            if (interceptResult != null) {
                return (ItemVocabWordBinding) interceptResult.objValue;
            }
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVocabWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeLL(65542, null, inflater, bindingComponent);
            if (interceptResult != null) {
                return (ItemVocabWordBinding) interceptResult.objValue;
            }
        }
        // No parent: the layout is inflated detached, with a null root and attachToRoot false.
        return (ItemVocabWordBinding)inflateInternal(inflater, R.layout.item_vocab_word, null, false, bindingComponent);
    }
    public static ItemVocabWordBinding bind(@NonNull View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(65537, null, view);
            if (interceptResult != null) {
                return (ItemVocabWordBinding) interceptResult.objValue;
            }
        }
        // Binds an already inflated item_vocab_word view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVocabWordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeLL(65538, null, view, bindingComponent);
            if (interceptResult != null) {
                return (ItemVocabWordBinding) interceptResult.objValue;
            }
        }
        // Resolves the binding for view against the item_vocab_word layout id.
        return (ItemVocabWordBinding)bind(bindingComponent, view, R.layout.item_vocab_word);
    }

    /**
     * Bindable backing field for the model, read by getModel and null until a model is set.
     */
    @Bindable
    public VocabWordViewModel mModel;
}
