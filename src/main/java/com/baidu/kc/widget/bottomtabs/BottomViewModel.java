/*
 * Serializable settings for one bottom tab, which MainBottomView reads when it builds the tab;
 * MainBottomTabs rewrites index whenever tabs are added, removed or moved.
 */
package com.baidu.kc.widget.bottomtabs;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public class BottomViewModel implements Serializable {
    public static final long serialVersionUID = 5176799669664026495L;
    public Integer name; // 底部tab显示名称
    public Integer icon;//底部tab显示图片

    public View.OnClickListener clickListener;
    /**
     * Kept equal to the tab's child position by MainBottomTabs.updateTabsIndex, not by this class.
     */
    public int index; // 当前view所处的tabs下标位置
    public Fragment fragment; // 对应的fragment
    public boolean isSpecialView;// 是否为特殊View
    /**
     * -1 means no custom color; any other value is read as a color resource id by
     * MainBottomView.setTabNameColor.
     */
    public Integer fontColor = -1;

    public boolean hasNewIcon = false; // 右上角是否有new图标
    public Integer newNumber = 0; // new图标显示数字
    @Override
    public String toString() {
        return "name = [" + name + "], index = [" + index + "]" +
                ", fragment = [" + fragment + "], isSpecialView = [" + isSpecialView + "]";
    }
}
