/*
 * Binds the photo-smear activity's layout to its fields and sends clicks on six buttons to its
 * single onClick method. The constructor looks up every view by id, casts where the field's type
 * needs it, and keeps its own reference to each clickable view. unbind later uses those references
 * to remove the listeners and null the activity's fields. unbind may run only once per binding.
 */
package com.baidu.dict.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.dict.R;
import com.baidu.dict.widget.OcrResultView;
import com.baidu.rp.lib.widget.ScrawlView;

/**
 * Each view field below holds a clickable view only so unbind can detach its listener after the
 * activity's own field has been cleared.
 */
public class PhotoSmearActivity_ViewBinding implements Unbinder {
    public PhotoSmearActivity target;

    public View viewCameralRetakeBtn;

    public View viewCameralResmearBtn;

    public View viewShareBtn;

    public View viewCameralCommitBtn;

    public View viewCameralSaveBtn;

    public View viewCloseBtn;

    /**
     * The window's decor view serves as the root, so lookups search the whole activity hierarchy,
     * not one sub-layout.
     */
    public PhotoSmearActivity_ViewBinding(PhotoSmearActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PhotoSmearActivity_ViewBinding(final PhotoSmearActivity target, View source) {
        this.target = target;
        View view;
        // Butter Knife's required lookups throw when the id is absent from the layout, and the
        // quoted text names the field in the message. A layout change that drops any of these ids
        // fails here at bind time.
        target.mScrawlView = Utils.findRequiredViewAsType(source, R.id.scraw_view, "field 'mScrawlView'", ScrawlView.class);
        target.mRootView = Utils.findRequiredView(source, R.id.root, "field 'mRootView'");
        view = Utils.findRequiredView(source, R.id.cameral_retake_btn, "field 'mRetakePicBtn' and method 'onClick'");
        // The retake button is stored as a plain View with no cast, so any widget type with this
        // id is accepted.
        target.mRetakePicBtn = view;
        viewCameralRetakeBtn = view;
        // The debouncing listener ignores further clicks until the main thread's next pass, so a
        // rapid double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cameral_resmear_btn, "field 'mResmearBtn' and method 'onClick'");
        // castView throws if the view found under this id is not a TextView, while the uncast
        // reference is still kept for the listener.
        target.mResmearBtn = Utils.castView(view, R.id.cameral_resmear_btn, "field 'mResmearBtn'", TextView.class);
        viewCameralResmearBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onClick'");
        target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
        viewShareBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The commit and save buttons, like retake, are stored uncast, so only the close, share
        // and resmear buttons are tied to a widget type.
        view = Utils.findRequiredView(source, R.id.cameral_commit_btn, "field 'mCommitBtn' and method 'onClick'");
        target.mCommitBtn = view;
        viewCameralCommitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cameral_save_btn, "field 'mCameralSaveBtn' and method 'onClick'");
        target.mCameralSaveBtn = view;
        viewCameralSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCancelBtn' and method 'onClick'");
        target.mCancelBtn = Utils.castView(view, R.id.close_btn, "field 'mCancelBtn'", ImageView.class);
        viewCloseBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These views get no listener, so unbind only nulls their fields.
        target.mTipsView = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsView'", TextView.class);
        target.mOcrNoResultLayout = Utils.findRequiredView(source, R.id.ocr_no_result_layout, "field 'mOcrNoResultLayout'");
        target.mOcrResultView = Utils.findRequiredViewAsType(source, R.id.ocr_result_view, "field 'mOcrResultView'", OcrResultView.class);
        target.mTopBarLayout = Utils.findRequiredView(source, R.id.top_bar_layout, "field 'mTopBarLayout'");
        target.mBottomBarLayout = Utils.findRequiredView(source, R.id.layout_bottom_bar, "field 'mBottomBarLayout'");
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared first. A second call then sees null and throws
        // instead of unbinding twice.
        PhotoSmearActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mScrawlView = null;
        target.mRootView = null;
        target.mRetakePicBtn = null;
        target.mResmearBtn = null;
        target.mShareBtn = null;
        target.mCommitBtn = null;
        target.mCameralSaveBtn = null;
        target.mCancelBtn = null;
        target.mTipsView = null;
        target.mOcrNoResultLayout = null;
        target.mOcrResultView = null;
        target.mTopBarLayout = null;
        target.mBottomBarLayout = null;
        // Removing the listeners drops the anonymous listeners' hold on the activity, which they
        // capture as target.
        this.viewCameralRetakeBtn.setOnClickListener(null);
        this.viewCameralRetakeBtn = null;
        this.viewCameralResmearBtn.setOnClickListener(null);
        this.viewCameralResmearBtn = null;
        this.viewShareBtn.setOnClickListener(null);
        this.viewShareBtn = null;
        this.viewCameralCommitBtn.setOnClickListener(null);
        this.viewCameralCommitBtn = null;
        this.viewCameralSaveBtn.setOnClickListener(null);
        this.viewCameralSaveBtn = null;
        this.viewCloseBtn.setOnClickListener(null);
        this.viewCloseBtn = null;
    }
}
