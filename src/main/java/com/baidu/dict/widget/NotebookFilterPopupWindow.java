/*
 * A drop-down popup for picking one of three notebook filters, coded 1 for all, 2 for characters
 * and 3 for words and idioms. The constructor inflates the layout, lets Butter Knife bind the row
 * and check-mark views and the click methods, then marks the starting filter. Each row click runs
 * a select method that stores the code in mFilter, shows only that row's check mark and dismisses.
 * The click then reports the code to the OnVocabularyFilterListener. showPopupWindow toggles
 * visibility, and each show or dismiss through this class is reported to the listener's onShow.
 */
package com.baidu.dict.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.dict.R;
import com.baidu.rp.lib.util.DisplayUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class NotebookFilterPopupWindow extends PopupWindow {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    @BindView(R.id.layout_all_filter)
    public View mAllFilterView;
    @BindView(R.id.iv_all_filter)
    public View mAllFilterImageView;
    @BindView(R.id.layout_character_filter)
    public View mCharacterFilterView;
    @BindView(R.id.iv_character_filter)
    public View mCharacterFilterImageView;
    @BindView(R.id.layout_word_idiom_filter)
    public View mWordIdiomFilterView;
    @BindView(R.id.iv_word_idiom_filter)
    public View mWordIdiomFilterImageView;

    public Context mContext;

    /**
     * Current filter code; it is 1, 2 or 3 once initView has run, whatever value was passed in.
     */
    public int mFilter;

    /**
     * Called from dismiss and from the click handlers without a null check, so it must not be
     * null.
     */
    public OnVocabularyFilterListener mOnVocabularyFilterListener;


    /**
     * When $ic is set and its invokeUnInit sets flag bit 1, invokeInitBody runs instead and no
     * layout is inflated.
     */
    public NotebookFilterPopupWindow(Activity activity, int filter,
        OnVocabularyFilterListener onVocabularyFilterListener) {
        super(activity);
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            newInitContext.initArgs = new Object[]{activity, Integer.valueOf(filter), onVocabularyFilterListener};
            interceptable.invokeUnInit(65536, newInitContext);
            if ((newInitContext.flag & 1) != 0) {
                boolean equals = (newInitContext.flag & 2) != 0;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.mContext = activity;
        this.mFilter = filter;
        this.mOnVocabularyFilterListener = onVocabularyFilterListener;
        View contentView = ((LayoutInflater) activity.getSystemService("layout_inflater"))
            .inflate(R.layout.popup_window_notebook_filter, null);
        setContentView(contentView);
        // Binding must come before initView, since the select methods change visibility on the
        // bound check-mark views.
        ButterKnife.bind(this, contentView);
        // WRAP_CONTENT, so the popup takes the size of its layout.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        // initView ends in a select method that calls dismiss, so building the popup already sends
        // onShow(false) to the listener once.
        initView();
    }

    /**
     * Each filter callback gets the code that has just been stored. onShow gets true when the
     * popup is shown and false on every dismiss.
     */
    public interface OnVocabularyFilterListener {
        void onAllFilter(int mFilter);

        void onCharacterFilter(int mFilter);

        void onShow(Boolean show);

        void onWordIdiomFilter(int mFilter);
    }

    /**
     * Toggle: shows the popup below the anchor, shifted left by 100 dp converted to pixels, and
     * reports onShow(true). If the popup is already showing, it dismisses instead.
     */
    public void showPopupWindow(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048580, this, view) == null) {
            if (!isShowing()) {
                int halfWidth = view.getWidth() / 2;
                int halfHeight = view.getHeight() / 2;
                showAsDropDown(view, -DisplayUtil.dip2px(100), 0);
                this.mOnVocabularyFilterListener.onShow(true);
                return;
            }
            dismiss();
        }
    }

    /**
     * Notifies the listener before the window itself closes.
     */
    @Override
    public void dismiss() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.mOnVocabularyFilterListener.onShow(false);
            super.dismiss();
        }
    }

    /**
     * Codes other than 1 and 2 fall to the words-and-idioms filter; for example, a filter of 0 or
     * 5 leaves mFilter at 3 with that row's mark shown.
     */
    private void initView() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65537, this) == null) {
            int filter = this.mFilter;
            if (filter == 1) {
                selectAllFilter();
            } else if (filter == 2) {
                selectCharacterFilter();
            } else {
                selectWordIdiomFilter();
            }
        }
    }

    /**
     * Stores code 1, updates the marks, then closes the popup; the other two select methods do the
     * same with codes 2 and 3.
     */
    private void selectAllFilter() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65538, this) == null) {
            this.mFilter = 1;
            // Only the chosen filter's check mark shows.
            this.mAllFilterImageView.setVisibility(View.VISIBLE);
            this.mCharacterFilterImageView.setVisibility(View.GONE);
            this.mWordIdiomFilterImageView.setVisibility(View.GONE);
            dismiss();
        }
    }

    private void selectCharacterFilter() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65539, this) == null) {
            this.mFilter = 2;
            this.mAllFilterImageView.setVisibility(View.GONE);
            this.mCharacterFilterImageView.setVisibility(View.VISIBLE);
            this.mWordIdiomFilterImageView.setVisibility(View.GONE);
            dismiss();
        }
    }

    private void selectWordIdiomFilter() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(65540, this) == null) {
            this.mFilter = 3;
            this.mAllFilterImageView.setVisibility(View.GONE);
            this.mCharacterFilterImageView.setVisibility(View.GONE);
            this.mWordIdiomFilterImageView.setVisibility(View.VISIBLE);
            dismiss();
        }
    }

    /**
     * Because the select runs first, mFilter already holds 1 when it is passed on, and the
     * listener has received onShow(false) before onAllFilter.
     */
    @OnClick({R.id.layout_all_filter})
    public void onAllFilterClick() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048577, this) == null) {
            selectAllFilter();
            this.mOnVocabularyFilterListener.onAllFilter(this.mFilter);
        }
    }

    @OnClick({R.id.layout_character_filter})
    public void onCharacterFilterClick() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            selectCharacterFilter();
            this.mOnVocabularyFilterListener.onCharacterFilter(this.mFilter);
        }
    }

    /**
     * Same order as the other handlers: the listener receives 3 after the popup has closed.
     */
    @OnClick({R.id.layout_word_idiom_filter})
    public void onWordIdiomFilterClick() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048579, this) == null) {
            selectWordIdiomFilter();
            this.mOnVocabularyFilterListener.onWordIdiomFilter(this.mFilter);
        }
    }
}
