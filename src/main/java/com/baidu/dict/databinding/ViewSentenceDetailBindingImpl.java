/*
 * Binds a SentenceBaseViewModel to a layout of cover image, author, content and date views, and
 * updates only the views whose source changed. The constructor captures the views from the
 * inflated hierarchy and marks everything dirty. setModel and the four onChange handlers then OR
 * bits into mDirtyFlags. executeBindings takes and clears those bits under the instance lock,
 * re-subscribes to the model's observable fields and writes the new values. Every overridden or
 * private method first asks the static interceptor $ic; a non-null result replaces the method's
 * own work, and void methods simply return.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.baidu.dict.R;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

/**
 * Concrete binding whose bindings array has 11 slots: slots 0 to 6 come from views marked for
 * binding, and slots 7 to 10 come from the id table built in the static block.
 */
public class ViewSentenceDetailBindingImpl extends ViewSentenceDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that have ids but no bindings to their slots in the bindings array, so
     * mapBindings can place them; it stays null when class initialization is intercepted.
     */
    public static final SparseIntArray sViewsWithIds;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // This layout has no include tags, so there is no included-layout table.
        sIncludes = null;
        // the hotfix runtime may take over class initialization
        boolean clinitIntercepted = false;
        ClassClinitInterceptable clinitInterceptable = ClassClinitInterceptorStorage.$ic;
        if (clinitInterceptable != null) {
            InterceptResult result = clinitInterceptable.invokeClinit(-1530673138, "Lcom/baidu/dict/databinding/ViewSentenceDetailBindingImpl;");
            if (result != null) {
                if (result.interceptor != null) {
                    $ic = result.interceptor;
                }
                // Bit 1 of the flags means the interceptor completed class initialization itself,
                // so the post-init hook runs and the id table below is skipped.
                if ((result.flags & 1) != 0) {
                    clinitInterceptable.invokePostClinit(-1530673138, "Lcom/baidu/dict/databinding/ViewSentenceDetailBindingImpl;");
                    clinitIntercepted = true;
                }
            }
        }
        if (clinitIntercepted) {
            sViewsWithIds = null;
        } else {
            // Slots 7 to 10 line up with the constructor's casts: 7 is a plain View, 8 a Group, 9
            // an ImageView and 10 a TextView, so reordering either side yields a
            // ClassCastException or the wrong view.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.sentence_date_line, 7);
            sViewsWithIds.put(R.id.layout_logo, 8);
            sViewsWithIds.put(R.id.logo_image, 9);
            sViewsWithIds.put(R.id.logo_text, 10);
        }
    }

    public ViewSentenceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 11 entries, the highest slot being 10; the
        // result goes to the private constructor because super must be called first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSentenceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may listen to, matching local ids
        // 0 to 3 used with updateRegistration in executeBindings; slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags that only served to locate bound views are cleared once the views are captured, and
        // setRootTag then stores this binding on root so later lookups find it.
        this.ivCover.setTag(null);
        this.layoutBody.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvContent.setTag(null);
        this.tvDay.setTag(null);
        this.tvWeek.setTag(null);
        this.tvYearMonth.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass, so the views show model data even though no change was
        // reported yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        Interceptable ic = $ic;
        if (ic != null && ic.invokeV(1048578, this) != null) {
            return;
        }
        synchronized(this) {
                // Assigned rather than ORed; 0x20 alone is enough because every update mask in
                // executeBindings includes it, e.g. 0x20 & 0x31 = 0x20, so all four view groups
                // refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        Interceptable ic = $ic;
        if (ic != null) {
            InterceptResult result = ic.invokeV(1048577, this);
            if (result != null) {
                return result.booleanValue;
            }
        }
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        Interceptable ic = $ic;
        if (ic != null) {
            InterceptResult result = ic.invokeIL(1048581, this, variableId, variable);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Returns false for ids other than the model's, so callers can tell the variable is not
        // part of this layout.
        boolean variableSet = true;
        // 9 is the variable id of "model"
        if (9 == variableId) {
            setModel((com.baidu.dict.activity.sentence.SentenceBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.baidu.dict.activity.sentence.SentenceBaseViewModel Model) {
        Interceptable ic = $ic;
        if (ic != null && ic.invokeL(1048580, this, Model) != null) {
            return;
        }
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x10 is part of every update mask (0x31, 0x32, 0x34, 0x38), so a new model makes
            // all four fields be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of this binding that property 9, the model, changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Interceptable ic = $ic;
        if (ic != null) {
            InterceptResult result = ic.invokeCommon(1048579, this, new Object[]{localFieldId, object, fieldId});
            if (result != null) {
                return result.booleanValue;
            }
        }
        // localFieldId is the slot given to updateRegistration: 0 is author, 1 title, 2 date and 3
        // image. A true return marks that a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSentenceAuthor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSentenceTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSentenceDate((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeModelSentenceImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means all properties changed
    private boolean onChangeModelSentenceAuthor(androidx.databinding.ObservableField<java.lang.String> ModelSentenceAuthor, int fieldId) {
        Interceptable ic = $ic;
        if (ic != null) {
            InterceptResult result = ic.invokeLI(65539, this, ModelSentenceAuthor, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Other field ids return false without marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives only the author text refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSentenceTitle(androidx.databinding.ObservableField<java.lang.String> ModelSentenceTitle, int fieldId) {
        Interceptable ic = $ic;
        if (ic != null) {
            InterceptResult result = ic.invokeLI(65542, this, ModelSentenceTitle, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the content text update in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSentenceDate(androidx.databinding.ObservableField<java.lang.Long> ModelSentenceDate, int fieldId) {
        Interceptable ic = $ic;
        if (ic != null) {
            InterceptResult result = ic.invokeLI(65540, this, ModelSentenceDate, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes executeBindings recompute the day, week and year-month texts
                    // from the one date value.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSentenceImg(androidx.databinding.ObservableField<java.lang.String> ModelSentenceImg, int fieldId) {
        Interceptable ic = $ic;
        if (ic != null) {
            InterceptResult result = ic.invokeLI(65541, this, ModelSentenceImg, fieldId);
            if (result != null) {
                return result.booleanValue;
            }
        }
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 makes executeBindings reload only the cover image.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        Interceptable ic = $ic;
        if (ic != null && ic.invokeV(1048576, this) != null) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them happen together under the lock, so a change
            // reported while this pass runs sets fresh bits and is picked up by the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSentenceAuthorGet = null;
        com.baidu.dict.activity.sentence.SentenceBaseViewModel model = mModel;
        java.lang.String modelSentenceTitleGet = null;
        java.lang.String daySentenceDateInt = null;
        java.lang.String yearMonthSentenceDateInt = null;
        androidx.databinding.ObservableField<java.lang.String> modelSentenceImg = null;
        androidx.databinding.ObservableField<java.lang.Long> modelSentenceDate = null;
        java.lang.String weekSentenceDateInt = null;
        androidx.databinding.ObservableField<java.lang.String> modelSentenceTitle = null;
        java.lang.String modelSentenceImgGet = null;
        long sentenceDateInt = 0;
        androidx.databinding.ObservableField<java.lang.String> modelSentenceAuthor = null;

        // 0x3f covers all six bits; each inner mask is one field's bit plus the model bit 0x10 and
        // the full-refresh bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (model != null) {
                    // read model.sentenceAuthor
                    modelSentenceAuthor = model.getSentenceAuthor();
                }
                // Called even when the field is null: a null drops the previous listener in slot
                // 0, while a non-null field routes its future changes to onFieldChange.
                updateRegistration(0, modelSentenceAuthor);


                if (modelSentenceAuthor != null) {
                    // read model.sentenceAuthor.get()
                    modelSentenceAuthorGet = modelSentenceAuthor.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (model != null) {
                    // read model.sentenceTitle
                    modelSentenceTitle = model.getSentenceTitle();
                }
                updateRegistration(1, modelSentenceTitle);


                if (modelSentenceTitle != null) {
                    // read model.sentenceTitle.get()
                    modelSentenceTitleGet = modelSentenceTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (model != null) {
                    // read model.sentenceDate
                    modelSentenceDate = model.getSentenceDate();
                }
                updateRegistration(2, modelSentenceDate);


                if (modelSentenceDate != null) {
                    // read model.sentenceDate.get()
                    sentenceDateInt = ViewDataBinding.safeUnbox(modelSentenceDate.get());
                }
                // read com.baidu.dict.activity.sentence.SentenceUtils.getDay(model?.sentenceDate?.get())
                daySentenceDateInt = com.baidu.dict.activity.sentence.SentenceUtils.getDay(sentenceDateInt);
                // read com.baidu.dict.activity.sentence.SentenceUtils.getYearMonth(model?.sentenceDate?.get())
                yearMonthSentenceDateInt = com.baidu.dict.activity.sentence.SentenceUtils.getYearMonth(sentenceDateInt);
                // read com.baidu.dict.activity.sentence.SentenceUtils.getWeek(model?.sentenceDate?.get())
                weekSentenceDateInt = com.baidu.dict.activity.sentence.SentenceUtils.getWeek(sentenceDateInt);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (model != null) {
                    // read model.sentenceImg
                    modelSentenceImg = model.getSentenceImg();
                }
                updateRegistration(3, modelSentenceImg);


                if (modelSentenceImg != null) {
                    // read model.sentenceImg.get()
                    modelSentenceImgGet = modelSentenceImg.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image adapter receives a loading placeholder drawable from resources, a null
            // second drawable and fixed remaining arguments; with a null model the uri passed is
            // null.
            com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivCover, modelSentenceImgGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.common_image_placeholder_loading), (Drawable) null, 0.0F, 0, false);
        }
        // Views are written under the same masks used above, so a view whose inputs were not
        // recomputed keeps its current content; with a null model the computed values stay null
        // and are written as null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, modelSentenceAuthorGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelSentenceTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The day, week and year-month texts are always written together because they share
            // bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, daySentenceDateInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, weekSentenceDateInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYearMonth, yearMonthSentenceDateInt);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.sentenceAuthor
        flag 1 (0x2L): model.sentenceTitle
        flag 2 (0x4L): model.sentenceDate
        flag 3 (0x8L): model.sentenceImg
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
