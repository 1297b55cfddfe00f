/*
 * Retry from the network-error page. It shows the list with the loading spinner and reloads the
 * current tab from page 1, marking that tab first-load again, so switching back to it requests
 * data again until a non-empty answer arrives.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.dict.component.http.NewWordsComponent;

/**
 * @describe: 网络错误，刷新监听
 */
public class RetryClickListener implements View.OnClickListener {
    private final DictationListActivity owner;

    public RetryClickListener(DictationListActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.lvNewWords.setVisibility(View.VISIBLE);
        owner.mViewErrorPage.setVisibility(View.GONE);
        owner.mLoadingPb.setVisibility(View.VISIBLE);
        if (owner.selected == owner.WORD_FRAGMENT) {
            owner.wordPageIndex = 1;
            owner.isWordFirst = true;
            NewWordsComponent.getGradeWords(owner, owner.mCate, "" + owner.mGrade, owner.mType, "" + owner.wordPageIndex);
        } else {
            owner.characterPageIndex = 1;
            owner.isCharacterFirst = true;
            NewWordsComponent.getGradeWords(owner, owner.mCate, "" + owner.mGrade, owner.mType, "" + owner.characterPageIndex);

        }
    }
}
