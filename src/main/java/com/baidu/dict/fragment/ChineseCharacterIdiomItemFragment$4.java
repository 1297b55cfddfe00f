/*
 * Click listener that opens or toggles the middle-words panel by calling handleCategoryButton(2).
 */
package com.baidu.dict.fragment;

import android.view.View;

// 中间新词
class ChineseCharacterIdiomItemFragment$4 implements View.OnClickListener {
  ChineseCharacterIdiomItemFragment ChineseCharacterIdiomItemFragment;

  @Override
  public void onClick(View view) {
    // Index 2 also makes handleCategoryButton log its middle-click event.
    this.ChineseCharacterIdiomItemFragment.handleCategoryButton(2);
  }
}
