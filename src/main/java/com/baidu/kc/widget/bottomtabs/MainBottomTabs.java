/*
 * Lays out a horizontal row of equal-width bottom tabs, each a MainBottomView built from a
 * BottomViewModel. Tabs can be built from a list, inserted, appended, removed, swapped or moved.
 * Each structural change ends with updateTabsIndex, so every model's index matches its child
 * position. Selection and badge calls address tabs by that same child position.
 */
package com.baidu.kc.widget.bottomtabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class MainBottomTabs extends LinearLayout {

    public MainBottomTabs(Context context) {
        super(context);
        init(context);
    }

    public MainBottomTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MainBottomTabs(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MainBottomTabs(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Clipping is turned off so tab children can draw outside their own bounds and this row's
     * padding.
     */
    private void init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * 初始化底部tab
     * @param viewModels 底部tab的配置数据
     */
    public void initTabs(List<BottomViewModel> viewModels) {
        // A null or empty list keeps the current tabs; any other list replaces all of them.
        if (viewModels == null || viewModels.size() == 0) {
            return;
        }

        removeAllViews();

        for (int i = 0; i < viewModels.size(); i++) {
            MainBottomView mainBottomView = new MainBottomView(getContext(), viewModels.get(i));
            // Width 0 with weight 1 splits the row evenly; for example, four tabs in a 1080px row
            // get 270px each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.weight = 1;

            addView(mainBottomView, layoutParams);
        }

        requestLayout();
    }

    /**
     * 移除指定下标的tab
     * @param i 下标位置
     */
    public void removeTab(int i) {
        removeViewAt(i);
        requestLayout();
        // Later tabs shift left one position, so their model index must be renumbered.
        updateTabsIndex();
    }

    /**
     * 在指定位置增加指定tab的view
     * @param i
     * @param view
     */
    public void addTab(int i, View view) {
        // Plain views added here take part in weighting, but updateTabsIndex, selectTab and the
        // badge setters skip them. swapTab and moveTab cast children to MainBottomView, so they
        // expect no plain view at the positions they touch.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;

        view.setLayoutParams(layoutParams);
        addView(view, i);
        requestLayout();
        updateTabsIndex();
    }

    public void addTab(int i, BottomViewModel bottomViewModel) {
        MainBottomView mainBottomView = new MainBottomView(getContext(), bottomViewModel);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        layoutParams.weight = 1;
        layoutParams.gravity = Gravity.CENTER;
        mainBottomView.setLayoutParams(layoutParams);

        addView(mainBottomView, i);
        requestLayout();
        updateTabsIndex();
    }

    /**
     * 在末尾增加指定tab
     * @param mainBottomView 底部tab的配置数据
     */
    public void addLastTab(BottomViewModel mainBottomView) {
        // No layout params are passed, so LinearLayout's defaults apply (wrap_content, weight 0)
        // and this tab doesn't get an equal share of the width.
        addView(new MainBottomView(getContext(), mainBottomView));
        requestLayout();
        updateTabsIndex();
    }

    /**
     * 交换两个tab
     * @param i
     * @param j
     */
    public void swapTab(int i, int j) {
        if (i == j) {
            return;
        }

        // Each tab is rebuilt from its model rather than the view being moved. For i=3 and j=1,
        // tab2's model goes in at 1, the old tab at 1 shifts to 2 and is removed. Then tab1's
        // model goes in at 3, and the old tab shifts to 4 and is removed. The lower position is
        // handled first, so its insert and remove leave position2 still pointing at tab2. The
        // rebuilt views start unselected.
        int position1 = Math.min(i, j);
        int position2 = Math.max(i, j);

        MainBottomView tab1 = (MainBottomView) getChildAt(position1);
        MainBottomView tab2 = (MainBottomView) getChildAt(position2);

        addTab(position1, tab2.getBottomViewModel());
        removeTab(position1 + 1);
        addTab(position2, tab1.getBottomViewModel());
        removeTab(position2 + 1);
        updateTabsIndex();
    }

    /**
     * 在排序时，移动指定顺序的tab到新的位置
     * @param i
     * @param j
     */
    public void moveTab(int i, int j) {
        if (i == j) {
            return;
        }
        // The child is taken before removal because j is applied to the shortened list. With four
        // tabs, i=0 and j=2 puts the tab at final position 2.
        MainBottomView tab1 = (MainBottomView) getChildAt(i);
        removeTab(i);
        addTab(j, tab1.getBottomViewModel());
    }

    /**
     * 更新tabs下标index
     */
    public void updateTabsIndex() {
        // Non-tab children still count as positions, so they leave gaps in the numbering.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof MainBottomView) {
                ((MainBottomView) view).getBottomViewModel().index = i;
            }
        }
    }

    /**
     * 选中指定tab，并高亮显示
     * @param i 指定下标的位置
     */
    public void selectTab(int i) {
        // At most one tab is selected; an out-of-range i deselects all of them.
        for (int j = 0; j < getChildCount(); j++) {
            if (getChildAt(j) instanceof MainBottomView) {
                ((MainBottomView) getChildAt(j)).setViewSelect(i == j);
            }
        }
    }

    /**
     * 设置指定下标的tab的New图标显示隐藏
     * @param index
     * @param flag 是否显示
     */
    public void setHasNew(int index , boolean flag) {
        // Only the child at index is touched; an out-of-range index changes nothing.
        for (int j = 0; j < getChildCount(); j++) {
            if (index == j && getChildAt(j) instanceof MainBottomView) {
                ((MainBottomView) getChildAt(j)).setHasNew(flag);
            }
        }
    }

    /**
     * 设置指定下标的tab显示的数字，如果number==0，则不显示
     * @param index
     * @param number 显示的内容
     */
    public void setNewNumber(int index , int number) {
        for (int j = 0; j < getChildCount(); j++) {
            if (index == j && getChildAt(j) instanceof MainBottomView) {
                ((MainBottomView) getChildAt(j)).setNewNumber(number);
            }
        }
    }
}
