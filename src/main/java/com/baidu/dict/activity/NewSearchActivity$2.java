package com.baidu.dict.activity;

import com.baidu.kc.statistics.Logger;
import com.baidu.kc.statistics.Statistics;
import com.google.android.material.tabs.TabLayout;

/**
 * Logs a click statistic each time a recommendation tab becomes selected, tagged "recommendTab"
 * with the tab's position and parented to the activity's logger; unselecting and reselecting log
 * nothing.
 */
public class NewSearchActivity$2 implements TabLayout.OnTabSelectedListener {
    public final NewSearchActivity this$0;
    public NewSearchActivity$2(NewSearchActivity activity) {
        this.this$0 = activity;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tapping the already selected tab goes to onTabReselected instead, so repeated taps on
        // one tab log no extra clicks.
        Statistics.logClick((new Logger()).setParentLogger(this.this$0.logger()).setValue("recommendTab").addArg("pos", Integer.valueOf(tab.getPosition())));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
