/*
 * Declares the view fields and model variable for the view_sentence_detail_share layout and leaves
 * setModel to a concrete subclass. The static inflate and bind overloads without a component
 * delegate to the overloads that take one, passing DataBindingUtil's default component. Those
 * overloads end in inflateInternal or ViewDataBinding.bind with this layout's id. Each accessor
 * and factory first asks the static interceptor $ic and returns its result object when that is
 * non-null.
 */
package com.baidu.dict.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.dict.activity.sentence.SentenceBaseViewModel;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public abstract class ViewSentenceDetailShareBinding extends ViewDataBinding {

    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * Returns the interceptor's object when it answers; otherwise it returns the model stored in
     * mModel, which is null until something assigns it.
     */
    public SentenceBaseViewModel getModel() { Interceptable ic = $ic; if (ic != null) { InterceptResult result = ic.invokeV(1048576, this); if (result != null) return (SentenceBaseViewModel) result.objValue; } return this.mModel;
    }
    /**
     * Abstract, so each concrete binding decides how a new model leads to view updates.
     */
    public abstract void setModel(SentenceBaseViewModel mModel);

    @Bindable
    public SentenceBaseViewModel mModel;

    public ImageView ivCover;
    public ConstraintLayout layoutBody;
    public Group layoutLogo;
    public ImageView logoImage;
    public TextView logoText;
    public View sentenceDateLine;
    public TextView tvAuthor;
    public TextView tvContent;
    public TextView tvDay;
    public TextView tvWeek;
    public TextView tvYearMonth;

    /**
     * Only stores views already extracted by the subclass; _localFieldCount tells ViewDataBinding
     * how many observable slots to allocate.
     */
    public ViewSentenceDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover
        , ConstraintLayout layoutBody
        , Group layoutLogo
        , ImageView logoImage
        , TextView logoText
        , View sentenceDateLine
        , TextView tvAuthor
        , TextView tvContent
        , TextView tvDay
        , TextView tvWeek
        , TextView tvYearMonth
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.layoutBody = layoutBody;
        this.layoutLogo = layoutLogo;
        this.logoImage = logoImage;
        this.logoText = logoText;
        this.sentenceDateLine = sentenceDateLine;
        this.tvAuthor = tvAuthor;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvWeek = tvWeek;
        this.tvYearMonth = tvYearMonth;
    }

    /**
     * root may be null, and attachToRoot decides whether the inflated view is added to it.
     */
    public static ViewSentenceDetailShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { Interceptable ic = $ic; if (ic != null) { InterceptResult result = ic.invokeLLZ(65540, null, inflater, root, attachToRoot); if (result != null) return (ViewSentenceDetailShareBinding) result.objValue; } return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSentenceDetailShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) { Interceptable ic = $ic; if (ic != null) { InterceptResult result = ic.invokeCommon(65541, null, new Object[]{inflater, root, Boolean.valueOf(attachToRoot), bindingComponent}); if (result != null) return (ViewSentenceDetailShareBinding) result.objValue; } return (ViewSentenceDetailShareBinding)inflateInternal(inflater, R.layout.view_sentence_detail_share, root, attachToRoot, bindingComponent);
    }
    public static ViewSentenceDetailShareBinding inflate(LayoutInflater inflater) { Interceptable ic = $ic; if (ic != null) { InterceptResult result = ic.invokeL(65539, null, inflater); if (result != null) return (ViewSentenceDetailShareBinding) result.objValue; } return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so the caller must add the binding's root to a
     * hierarchy.
     */
    @Deprecated
    public static ViewSentenceDetailShareBinding inflate(LayoutInflater inflater, Object bindingComponent) { Interceptable ic = $ic; if (ic != null) { InterceptResult result = ic.invokeLL(65542, null, inflater, bindingComponent); if (result != null) return (ViewSentenceDetailShareBinding) result.objValue; } return (ViewSentenceDetailShareBinding)inflateInternal(inflater, R.layout.view_sentence_detail_share, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view; the two-argument form supplies this layout's id when asking
     * ViewDataBinding for the binding.
     */
    public static ViewSentenceDetailShareBinding bind(View view) { Interceptable ic = $ic; if (ic != null) { InterceptResult result = ic.invokeL(65537, null, view); if (result != null) return (ViewSentenceDetailShareBinding) result.objValue; } return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSentenceDetailShareBinding bind(View view, Object bindingComponent) { Interceptable ic = $ic; if (ic != null) { InterceptResult result = ic.invokeLL(65538, null, view, bindingComponent); if (result != null) return (ViewSentenceDetailShareBinding) result.objValue; } return (ViewSentenceDetailShareBinding)bind(bindingComponent, view, R.layout.view_sentence_detail_share);
    }
}
