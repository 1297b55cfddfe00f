/*
 * Pull-to-refresh reloads only the current tab from page 1; onSuccess then replaces that tab's
 * rows and calls onRefreshComplete to close the indicator.
 */
package com.baidu.dict.activity;

import android.widget.ListView;

import com.baidu.dict.component.http.NewWordsComponent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class RefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    private final DictationListActivity owner;

    public RefreshListener(DictationListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView){
        // The other tab keeps its rows and page index unchanged.
        if (owner.selected == owner.CHARACTER_FRAGMENT) {
            owner.characterPageIndex = 1;
            NewWordsComponent.getGradeWords(owner, owner.mCate, "" + owner.mGrade, owner.mType, "" + owner.characterPageIndex);
        } else {
            owner.wordPageIndex = 1;
            NewWordsComponent.getGradeWords(owner, owner.mCate, "" + owner.mGrade, owner.mType, "" + owner.wordPageIndex);
        }
    }
}
