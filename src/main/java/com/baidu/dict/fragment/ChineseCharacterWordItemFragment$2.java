/*
 * Click handler that opens the 'all words' category and then logs an analytics event.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.mobstat.StatService;

class ChineseCharacterWordItemFragment$2 implements View.OnClickListener {
    ChineseCharacterWordItemFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.onClickWord(0);
        // The event is sent only after the category toggle has run.
        StatService.onEvent(fragment.getActivity(), "kDetailExpandAll", "\u7ec4\u8bcd\u2014\u5168\u90e8tab\u70b9\u51fb");
    }
}
