/*
 * Click handler that selects category 1, words beginning with the character; onClickWord logs it.
 */
package com.baidu.dict.fragment;

import android.view.View;

class ChineseCharacterWordItemFragment$3 implements View.OnClickListener {
    ChineseCharacterWordItemFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.onClickWord(1);
    }
}
