/*
 * Handles taps on a word inside a row's grid. It logs the view with ViewClickAspect, then reports
 * the whole row's value and name to the adapter's callback, not the tapped word.
 */
package com.baidu.dict.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.dict.data.model.WordBean;
import com.baidu.dict.widget.ListenWriteNewWordsGridView;
import com.baidu.kc.statistics.internal.ViewClickAspect;

public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final NewWordsAdapter adapter;

    public ItemClickListener(NewWordsAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ViewClickAspect.aspectOf().onClickView(view);
        if (adapter.mCallBack != null) {
            ListenWriteNewWordsGridView parentView = (ListenWriteNewWordsGridView) parent;
            // The row index comes from the grid's id, which getView sets to the row position, and
            // the tapped position is not used. An id past the list is ignored: for example, id 5
            // with 3 rows sends nothing.
            int parentPosition = parentView.getId();
            if (adapter.wordBeans != null && adapter.wordBeans.size() > parentPosition) {
                WordBean.RetArray wordBean = adapter.wordBeans.get(parentPosition);
                adapter.mCallBack.onEvent(wordBean.getValue(), wordBean.getName());
            }
        }
    }
}
