/*
 * Keeps the letter bar in step with the author list while it scrolls. Each onScroll looks at the
 * first visible row; a String row is a section header, and its text becomes the selected letter.
 * Otherwise, if the last visible row is a header, the bar selects the letter before it, because
 * the rows above that header belong to the previous section. Scroll state changes do nothing here
 * unless an Interceptable is installed.
 */
package com.baidu.dict.activity;

import android.widget.AbsListView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PoemFilterActivity$2 implements AbsListView.OnScrollListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PoemFilterActivity activity;

    public PoemFilterActivity$2(PoemFilterActivity poemFilterActivity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{poemFilterActivity};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int superFlag = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.activity = poemFilterActivity;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            interceptable.invokeLI(1048577, this, absListView, scrollState);
        }
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLIII(1048576, this, absListView, firstVisibleItem, visibleItemCount, totalItemCount) == null) {
            // This guard covers the time before loadLocalData has built the adapter and also an
            // empty author list, where getItem would have no row to return.
            if (this.activity.authorAdapter != null && this.activity.authorAdapter.getCount() > 0) {
                Object item = this.activity.authorAdapter.getItem(firstVisibleItem);
                if (item instanceof String) {
                    this.activity.letterBar.setSelectedItem(item.toString());
                    return;
                }
                // This is the index of the last visible row: with firstVisibleItem 10 and
                // visibleItemCount 8, it reads row 17.
                Object lastItem = this.activity.authorAdapter.getItem((firstVisibleItem + visibleItemCount) - 1);
                if (lastItem instanceof String) {
                    String[] sections = this.activity.authorAdapter.getSections();
                    if (sections != null && sections.length > 0) {
                        for (int index = 0; index < sections.length; index++) {
                            if (sections[index].equals(lastItem.toString())) {
                                // For example, with sections {"A","B","C"} and "C" heading the
                                // last visible row, "B" is selected. A match at index 0 has no
                                // earlier section, so "A" itself is selected.
                                if (index > 0) {
                                    this.activity.letterBar.setSelectedItem(sections[index - 1]);
                                } else {
                                    this.activity.letterBar.setSelectedItem(sections[0]);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
