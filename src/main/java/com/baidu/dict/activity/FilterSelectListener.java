/*
 * Applies a textbook/grade choice from CateGradeFilterView to DictationListActivity. onSelect
 * discards both tabs' rows, page indexes and first-load flags, closes the panel, shows the loading
 * state, and then calls owner.select, which persists the choice and requests the current tab. The
 * notebook and category callbacks only change the title.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.R;
import com.baidu.dict.data.model.PoemFilterBean;
import com.baidu.dict.widget.CateGradeFilterView;

public class FilterSelectListener implements CateGradeFilterView.OnItemSelectListener {

    private final DictationListActivity owner;

    public FilterSelectListener(DictationListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onSelect(PoemFilterBean.RetArray cate, PoemFilterBean.Item grade) {
        owner.isShowFilter = false;
        // Resetting both first-load flags makes the other tab request data for the new filter when
        // the user switches to it.
        owner.isWordFirst = true;
        owner.isCharacterFirst = true;
        owner.wordBeans.clear();
        owner.characterBeans.clear();
        owner.characterPageIndex = 1;
        owner.wordPageIndex = 1;
        owner.mLoadingPb.setVisibility(View.VISIBLE);
        owner.mViewErrorPage.setVisibility(View.GONE);
        owner.mFootViewTv.setVisibility(View.GONE);
        owner.lvNewWords.setVisibility(View.GONE);
        owner.cgfListenWriteFilter.hide();
        owner.ivNewWordsTitlebarArrow.setImageResource(R.drawable.icon_down);
        owner.select(cate, grade);
    }

    @Override
    public void onSelectNotebook(String notebookName) {
        owner.tvListenWriteTitle.setText("自定义-"+notebookName);
    }

    @Override
    public void onSelectCate(String cate) {
        owner.tvListenWriteTitle.setText(cate);
    }
}
