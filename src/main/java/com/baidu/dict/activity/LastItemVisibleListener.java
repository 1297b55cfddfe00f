/*
 * Loads the next page of the current tab when the list is scrolled to its last item, and stops
 * once the page index has reached the count from the last answer. For example, characterPageIndex
 * 2 with characterPageCount 5 becomes 3, the footer reads "加载中...", and page 3 is requested;
 * onSuccess then appends it.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.component.http.NewWordsComponent;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public class LastItemVisibleListener implements PullToRefreshBase.OnLastItemVisibleListener {
    private final DictationListActivity owner;

    public LastItemVisibleListener(DictationListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLastItemVisible() {
        if (owner.selected == owner.CHARACTER_FRAGMENT) {
            if (owner.characterPageIndex >= owner.characterPageCount) {
                return;
            }
            owner.mFootViewTv.setText("加载中...");
            owner.mFootViewTv.setVisibility(View.VISIBLE);
            // The index advances before the request, so the answer is treated as a later page and
            // appended rather than replacing the rows.
            owner.characterPageIndex += 1;
            NewWordsComponent.getGradeWords(owner, owner.mCate, "" + owner.mGrade, owner.mType, "" + owner.characterPageIndex);
        } else {
            if (owner.wordPageIndex >= owner.wordPageCount) {
                return;
            }
            owner.mFootViewTv.setText("加载中...");
            owner.mFootViewTv.setVisibility(View.VISIBLE);
            owner.wordPageIndex += 1;
            NewWordsComponent.getGradeWords(owner, owner.mCate, "" + owner.mGrade, owner.mType, "" + owner.wordPageIndex);
        }
    }
}
