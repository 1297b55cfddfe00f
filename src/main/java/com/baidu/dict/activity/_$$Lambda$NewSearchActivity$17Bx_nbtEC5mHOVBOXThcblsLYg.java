/*
 * Tab configuration strategy for TabLayoutMediator that lets a static NewSearchActivity helper set
 * up each tab from the captured SearchTabPagerAdapter and the tab position.
 */
package com.baidu.dict.activity;

import com.baidu.dict.activity.search.SearchTabPagerAdapter;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class _$$Lambda$NewSearchActivity$17Bx_nbtEC5mHOVBOXThcblsLYg implements TabLayoutMediator.TabConfigurationStrategy {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The adapter is captured instead of the activity, so the helper gets tab data without a
     * reference to the activity.
     */
    public final SearchTabPagerAdapter f$0;

    public _$$Lambda$NewSearchActivity$17Bx_nbtEC5mHOVBOXThcblsLYg(SearchTabPagerAdapter searchTabPagerAdapter) {
        this.f$0 = searchTabPagerAdapter;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048576, this, tab, i) == null) {
            // Called once for each tab position the mediator configures, for example positions 0,
            // 1 and 2 for three pages.
            NewSearchActivity._lambda$setupTabAndViewPager$6(this.f$0, tab, i);
        }
    }
}
