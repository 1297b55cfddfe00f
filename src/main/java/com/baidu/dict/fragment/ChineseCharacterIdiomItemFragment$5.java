/*
 * Click listener that opens or toggles the ending-words panel by calling handleCategoryButton(3).
 */
package com.baidu.dict.fragment;

import android.view.View;

// 结尾新词
class ChineseCharacterIdiomItemFragment$5 implements View.OnClickListener {
  ChineseCharacterIdiomItemFragment ChineseCharacterIdiomItemFragment;

  @Override
  public void onClick(View view) {
    // Index 3 also makes handleCategoryButton log its end-click event.
    this.ChineseCharacterIdiomItemFragment.handleCategoryButton(3);
  }
}
