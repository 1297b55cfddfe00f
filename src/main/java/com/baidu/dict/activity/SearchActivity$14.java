/*
 * Callback through which a detail fragment hands data back to the search screen. Each argument is
 * checked on its own: a CharacterInfo gets the current input as its searchWord, becomes the share
 * entity and shows or hides the share view by its hideShare flag; a Bitmap becomes the share
 * image. Other types, a null array and an empty array are ignored, and with several CharacterInfo
 * arguments the last one wins.
 */
package com.baidu.dict.activity;

import android.graphics.Bitmap;

import com.baidu.dict.utils.CharacterInfo;
import com.baidu.rp.lib.base.BaseFragment;

class SearchActivity$14 implements BaseFragment.OnDataCallback {
    final SearchActivity this$0;

    SearchActivity$14(SearchActivity searchActivity) {
        this.this$0 = searchActivity;
    }

    @Override
    public final void onData(Object... params) {
        if (params != null && params.length > 0) {
            for (int i = 0; i < params.length; i++) {
                if (params[i] instanceof CharacterInfo) {
                    CharacterInfo characterInfo = (CharacterInfo) params[i];
                    characterInfo.searchWord = this.this$0.searchInputEt.getText().toString();
                    this.this$0.shareFeedBackView.setShareEntity(characterInfo);
                    if (((CharacterInfo) params[i]).hideShare) {
                        this.this$0.shareFeedBackView.setVisibility(8);
                    } else {
                        this.this$0.shareFeedBackView.setVisibility(0);
                    }
                } else if (params[i] instanceof Bitmap) {
                    this.this$0.shareFeedBackView.setShareBitmap((Bitmap) params[i]);
                }
            }
        }
    }
}
