/*
 * HTTP callback for the main search of the captured text. Either outcome saves the text to
 * history, hides the search index and sets isResultShow. On success it also hides the no-result
 * views and passes the body to showResult. On failure it shows the multi-word result scroll view,
 * hides the category, main container and suggestion views, and restores edit focus.
 */
package com.baidu.dict.activity;

import com.baidu.rp.lib.http2.HttpStringCallback;
import com.baidu.rp.lib.util.L;

public class NewSearchActivity$7 extends HttpStringCallback {
    public final NewSearchActivity this$0;
    public final String val$text;

    public NewSearchActivity$7(NewSearchActivity activity, String text) {
        this.this$0 = activity;
        this.val$text = text;
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        L.d(response);
        this.this$0.saveHistory(this.val$text);
        this.this$0.detailMorePopup.setQueryText(this.val$text);
        this.this$0.mSearchIndexLayout.setVisibility(8);
        this.this$0.noResultLayout.setVisibility(8);
        this.this$0.mNoSearchResultLayoutFeedBack.setVisibility(8);
        // This is set before showResult is called, so that method already sees the result state
        // on.
        this.this$0.isResultShow = true;
        this.this$0.showResult(response);
    }

    @Override
    public void onFailure(Throwable error, String message) {
        super.onFailure(error, message);
        this.this$0.saveHistory(this.val$text);
        this.this$0.mSearchIndexLayout.setVisibility(8);
        this.this$0.mMultiWordsCategoryView.setVisibility(8);
        this.this$0.mContainerMain.setVisibility(8);
        this.this$0.mMultiWordsResultSv.setVisibility(0);
        this.this$0.searchSugLv.setVisibility(8);
        this.this$0.searchSugAlphaBgV.setVisibility(8);
        this.this$0.setEditFocusAble();
        this.this$0.isResultShow = true;
    }
}
