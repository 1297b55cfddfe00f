/*
 * Click listener for the "all words" category: it opens or closes that panel through
 * handleCategoryButton(0) and logs an analytics event.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.mobstat.StatService;

// 全部新词
class ChineseCharacterIdiomItemFragment$2 implements View.OnClickListener {
  /**
   * The owning fragment; it must be set before the first click, since onClick dereferences it.
   */
  ChineseCharacterIdiomItemFragment ChineseCharacterIdiomItemFragment;

  @Override
  public void onClick(View view) {
    // Passing 0 selects the all-words panel, or toggles it if it is already selected.
    this.ChineseCharacterIdiomItemFragment.handleCategoryButton(0);
    StatService.onEvent(this.ChineseCharacterIdiomItemFragment.getActivity(), "kDetailIdiomsExpandAll",
            "\u7ec4\u6210\u8bed\u2014\u5168\u90e8tab\u70b9\u51fb");
  }
}
