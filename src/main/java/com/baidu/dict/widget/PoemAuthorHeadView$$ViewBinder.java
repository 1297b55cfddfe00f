/*
 * Wires a PoemAuthorHeadView to its layout. It finds four required views (picture, info text,
 * more-info link and related-works label) and casts each into the matching field. The more-info
 * link also gets a debounced listener that calls onBaikeClick. A missing id or wrong view type
 * makes bind fail, and the quoted text names the field in the error.
 */
package com.baidu.dict.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baidu.dict.R;

public class PoemAuthorHeadView$$ViewBinder<T extends PoemAuthorHeadView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.poem_author_pic_iv, "field 'mPoemAuthorPicIv'");
        target.mPoemAuthorPicIv = finder.castView(view, R.id.poem_author_pic_iv, "field 'mPoemAuthorPicIv'");
        view = finder.findRequiredView(source, R.id.poem_author_info_tv, "field 'mPoemAuthorInfoTv'");
        target.mPoemAuthorInfoTv = finder.castView(view, R.id.poem_author_info_tv, "field 'mPoemAuthorInfoTv'");
        // One lookup serves both the field and the click handler, so the description string names
        // both.
        view = finder.findRequiredView(source, R.id.poem_author_more_tv, "field 'mPoemAuthorMoreTv' and method 'onBaikeClick'");
        target.mPoemAuthorMoreTv = finder.castView(view, R.id.poem_author_more_tv, "field 'mPoemAuthorMoreTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onBaikeClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_related_works, "field 'mRelatedWorksView'");
        target.mRelatedWorksView = finder.castView(view, R.id.tv_related_works, "field 'mRelatedWorksView'");
    }

    /**
     * Clears all four view fields. The click listener set in bind stays on its view.
     */
    @Override public void unbind(T target) {
        target.mPoemAuthorPicIv = null;
        target.mPoemAuthorInfoTv = null;
        target.mPoemAuthorMoreTv = null;
        target.mRelatedWorksView = null;
    }
}
