/*
 * Binds a sentence view model to a share card, filling a cover image, author, content and three
 * date texts from four observable fields. setModel, invalidateAll and the four field-change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, re-registers listeners on whichever fields are dirty and pushes fresh values
 * only into the views whose bits are set. A model change or a full invalidation sets bits that
 * every mask includes, so all views are refreshed.
 */
package com.baidu.dict.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.baidu.dict.R;
import com.baidu.dict.activity.sentence.SentenceBaseViewModel;
import com.baidu.dict.activity.sentence.SentenceUtils;
import com.baidu.kc.framework.binding.viewadapter.image.ViewAdapter;

public class ViewSentenceDetailShareBindingImpl extends ViewSentenceDetailShareBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots (7 to 10) in the array filled
     * by mapBindings; the bound views take slots 0 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sentence_date_line, 7);
        sViewsWithIds.put(R.id.layout_logo, 8);
        sViewsWithIds.put(R.id.logo_image, 9);
        sViewsWithIds.put(R.id.logo_text, 10);
    }

    // bits 0-3: author, title, date, image fields; bit 4: model; bit 5: invalidate all
    public long mDirtyFlags = -1L;

    public ViewSentenceDetailShareBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Scans the layout for 11 views, 7 through 10 found by id via sViewsWithIds, and hands the
        // resulting array to the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ViewSentenceDetailShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable-field slots, 0 to 3, that updateRegistration and
        // onFieldChange use for author, title, date and image.
        super(bindingComponent, root, 4
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (Group) bindings[8],
                (ImageView) bindings[9],
                (TextView) bindings[10],
                (View) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // Clears the binding tags on the bound views now that they are mapped, then tags the root
        // and forces a first full bind.
        this.ivCover.setTag(null);
        this.layoutBody.setTag((Object) null);
        this.tvAuthor.setTag((Object) null);
        this.tvContent.setTag((Object) null);
        this.tvDay.setTag((Object) null);
        this.tvWeek.setTag((Object) null);
        this.tvYearMonth.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 5 (32) alone is enough, since every mask in executeBindings includes 32.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id setModel notifies; any other id returns
        // false so callers know it was not handled.
        if (9 == variableId) {
            this.setModel((SentenceBaseViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable SentenceBaseViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // Bit 4 (16) is part of every mask, so a new model refreshes all views and moves every
            // field registration to the new model's fields.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case casts to the field
        // type registered in that slot.
        switch(localFieldId) {
            case 0:
                return this.onChangeModelSentenceAuthor((ObservableField) object, fieldId);
            case 1:
                return this.onChangeModelSentenceTitle((ObservableField) object, fieldId);
            case 2:
                return this.onChangeModelSentenceDate((ObservableField) object, fieldId);
            case 3:
                return this.onChangeModelSentenceImg((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelSentenceAuthor(ObservableField<String> modelSentenceAuthor, int fieldId) {
        // Only a fieldId of 0 marks the dirty bit and returns true; any other id leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelSentenceTitle(ObservableField<String> modelSentenceTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelSentenceDate(ObservableField<Long> modelSentenceDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelSentenceImg(ObservableField<String> modelSentenceImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlag;
        // Reading and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SentenceBaseViewModel model = this.mModel;
        String modelSentenceAuthorGet = null;
        String modelSentenceTitleGet = null;
        String dayStr = null;
        String weekStr = null;
        String yearMonthStr = null;
        String modelSentenceImgGet = null;
        // 63 covers all six bits. Each inner mask is one field bit plus the model and invalidate
        // bits: author 1+16+32=49, title 50, date 52, image 56. For example, an author-only change
        // leaves 1, so only the 49 branch runs.
        if ((63L & dirtyFlag) != 0L) {
            if ((49L & dirtyFlag) != 0L) {
                ObservableField<String> author = model != null ? model.getSentenceAuthor() : null;
                // Re-registering on every pass moves the listener to the current model's field,
                // and clears the slot when model or field is null.
                this.updateRegistration(0, author);
                if (author != null) {
                    modelSentenceAuthorGet = author.get();
                }
            }

            if ((50L & dirtyFlag) != 0L) {
                ObservableField<String> title = model != null ? model.getSentenceTitle() : null;
                this.updateRegistration(1, title);
                if (title != null) {
                    modelSentenceTitleGet = title.get();
                }
            }

            if ((52L & dirtyFlag) != 0L) {
                ObservableField<Long> date = model != null ? model.getSentenceDate() : null;
                this.updateRegistration(2, date);
                // safeUnbox turns a missing date into 0, so the three date strings are still
                // computed rather than left null.
                long curDateUnbox = safeUnbox(date != null ? date.get() : null);
                dayStr = SentenceUtils.getDay(curDateUnbox);
                yearMonthStr = SentenceUtils.getYearMonth(curDateUnbox);
                weekStr = SentenceUtils.getWeek(curDateUnbox);
            }

            if ((56L & dirtyFlag) != 0L) {
                ObservableField<String> field;
                if (model != null) {
                    field = model.getSentenceImg();
                } else {
                    field = null;
                }

                this.updateRegistration(3, field);
                if (field != null) {
                    modelSentenceImgGet = field.get();
                }
            }
        }

        // Shows the loading placeholder while the image URI is fetched; the remaining arguments
        // are passed as null, 0.0, 0 and false.
        if ((56L & dirtyFlag) != 0L) {
            ViewAdapter.setImageUri(this.ivCover, modelSentenceImgGet, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.common_image_placeholder_loading), (Drawable)null, 0.0F, 0, false);
        }

        // These view updates reuse the masks above, so a view is written only when its own field,
        // the model or a full invalidation is dirty; a null value is passed through as-is.
        if ((49L & dirtyFlag) != 0L) {
            TextViewBindingAdapter.setText(this.tvAuthor, modelSentenceAuthorGet);
        }

        if ((dirtyFlag & 50L) != 0L) {
            TextViewBindingAdapter.setText(this.tvContent, modelSentenceTitleGet);
        }

        if ((dirtyFlag & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.tvDay, dayStr);
            TextViewBindingAdapter.setText(this.tvWeek, weekStr);
            TextViewBindingAdapter.setText(this.tvYearMonth, yearMonthStr);
        }

    }
}
