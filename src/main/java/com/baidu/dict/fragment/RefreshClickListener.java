/*
 * Click handler that reruns the given fragment's initData, rebuilding its term list and page state
 * on each tap.
 */
package com.baidu.dict.fragment;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener{
    private final TermTermItemFragment fragment;

    public RefreshClickListener(TermTermItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initData();
    }
}
