/*
 * Builds and tracks the main screen's bottom tabs. The constructor creates one item view model for
 * each key in tabs and seeds its badges, getTabView binds a new layout to the model at a position,
 * and onTabSelected moves the selected flag and clears badges. The course "new" tag compares a
 * configured (key, version) pair with versions stored through Persist, and selecting the course
 * tab stores that pair so the tag stays hidden afterwards. The companion maps each tab key to its
 * fragment, label, drawable and animation folder.
 */
package com.baidu.dict.activity.main.tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.baidu.dict.R
import com.baidu.dict.activity.main.MainViewModel
import com.baidu.dict.databinding.ViewMainTabBinding
import com.baidu.dict.fragment.course.CourseFragment
import com.baidu.dict.fragment.course.web.WebCourseFragment
import com.baidu.dict.fragment.home.HomeFragment
import com.baidu.dict.fragment.member.MemberFragment
import com.baidu.dict.fragment.mine.PersonCenterItemFragment
import com.baidu.dict.utils.Persist
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics

class MainTabHelper(mainViewModel: MainViewModel) {

    /**
     * Starts as TAB_HOME, so the first onTabSelected call for any other tab deselects the home
     * model.
     */
    private var currentSelected: String = TAB_HOME

    /* 以下特殊元素的需要独立处理数据，其他元素先初始化viewModel，防止在切换TAB时反复创建
       如 红点等 */
    private var tabItemModels: MutableMap<String, MainTabItemViewModel> = mutableMapOf()

    init {

        for (tabType in tabs) {
            tabItemModels[tabType] =
                    MainTabItemViewModel(tabType, AppConfig.application).apply { setName(getTabName(tabType)) }
        }

        // Copies the red point visibility once, at construction. Later changes in mainViewModel
        // are not picked up by this line.
        tabItemModels[TAB_MINE]?.hasRedpoint?.set(mainViewModel.redPointVisible.get())
        tabItemModels[TAB_COURSE]?.hasNewTag?.set(
            if (canShowCourseTabNewTag()) View.VISIBLE else View.GONE
        )
        tabItemModels[TAB_MEMBER]?.hasRedpoint?.set(View.GONE)
    }

    /**
     * pos indexes tabs, so it must be in 0..3. Each call inflates a new binding, but every binding
     * for a position shares the same model, so state shows up in all of them.
     */
    fun getTabView(pos: Int, context: Context, lifecycleOwner: LifecycleOwner): View {
        val binding = ViewMainTabBinding.inflate(LayoutInflater.from(context)).apply {
            model = tabItemModels[tabs[pos]]
            this.lifecycleOwner = lifecycleOwner
        }
        return binding.root
    }

    fun onTabSelected(tab: String) {

        if (tab == TAB_COURSE) {
            // 课程Tab被选
            onCourseTabSelected()
        }

        if (tab == TAB_MEMBER)
            tabItemModels[TAB_MEMBER]?.hasRedpoint?.set(View.GONE)

        // Skips deselecting when the same tab is chosen again. setIsSelected(true) still runs, so
        // reselection writes the value again.
        if (tab != currentSelected) {
            tabItemModels[currentSelected]?.setIsSelected(false)
            currentSelected = tab
        }
        tabItemModels[tab]?.setIsSelected(true)
    }

    /**
     * True shows the home tab's back-to-top drawable and label. False restores the normal home
     * label.
     */
    fun homeBackTop(isShow: Boolean) {
        tabItemModels[TAB_HOME]?.apply {
            setIsShowTabRes(isShow)
            setName(if (isShow) R.string.main_tab_home_back_top else getTabName(
                TAB_HOME
            ))
        }
    }

    private fun onCourseTabSelected() {

        // Read before it is cleared, so the click log records 1 if the tag was visible and 0
        // otherwise.
        val hasNew = tabItemModels[TAB_COURSE]?.hasNewTag?.get()

        tabItemModels[TAB_COURSE]?.hasNewTag?.set(View.GONE)

        // Once the merged map is stored, canShowCourseTabNewTag finds the key at the configured
        // version and returns false.
        val tagMap = parseCourseNewTagMap()
        tagMap?.run {
            Persist.setCourseNewTagVersion(this)
        }
        Statistics.logClick(
            Logger()
                .setLogId("4126")
                .setPage("MainPage")
                .setValue("courseTab")
                .addArg("hasNew", if (hasNew == View.VISIBLE) 1 else 0)
        )
    }

    /**
     * Merges the configured pair into the stored map. It returns null when no pair is configured
     * or nothing is stored. For example, stored {"a":1} with pair ("a",2) gives {"a":2}.
     */
    private fun parseCourseNewTagMap(): MutableMap<String, Int>? {
        val newTagPair = AppConfig.courseTabNewTag
        newTagPair?.run {
            val tags = Persist.getCourseNewTagVersion()
            tags?.put(newTagPair.first, newTagPair.second)
            return tags
        }
        return null
    }

    /**
     * On the first run after an update, it clears the stored versions and shows the tag. Otherwise
     * it hides the tag when no pair is configured or the stored version is at least the configured
     * one. For example, with pair ("k",3), a stored 3 gives false and a stored 2 gives true; a
     * missing key or a null map gives true.
     */
    private fun canShowCourseTabNewTag(): Boolean {

        val isUpdated = Persist.isFirstRunAppUpdated(MainTabHelper::class.java.simpleName)
        if (isUpdated) {
            Persist.setCourseNewTagVersion(HashMap())
        } else {
            val newTagPair = AppConfig.courseTabNewTag ?: return false
            val tags = Persist.getCourseNewTagVersion()
            if (tags != null && tags.containsKey(newTagPair.first)) {
                if (newTagPair.second <= tags[newTagPair.first]!!) {
                    return false
                }
            }
        }
        return true
    }

    companion object {
        const val TAB_COURSE = "COURSE"
        const val TAB_MINE = "MINE"
        const val TAB_HOME = "HOME"
        const val TAB_MEMBER = "MEMBER"

        const val lottieDir = "lottie/main_tab/"

        /**
         * Read once, when the companion is initialized, so a changed switch only applies in a new
         * process.
         */
        private val showWebCourseFragment = Persist.getBoolean(Persist.Keys.KEY_AB_TEST_COURSE_TAB_SWITCH)

        /**
         * The order sets the positions: 0 home, 1 member, 2 course, 3 mine.
         */
        val tabs = arrayOf(TAB_HOME, TAB_MEMBER, TAB_COURSE, TAB_MINE)

        fun getTabFragment(pos: Int, bundle: Bundle? = null): Fragment {

            // Empty when the bundle or the key is missing. Only the native CourseFragment uses it.
            val intentSubTab = bundle?.getString("subTab") ?: ""

            return when (tabs[pos]) {

                TAB_COURSE ->
                    if (showWebCourseFragment) {
                        WebCourseFragment.newInstance()
                    } else {
                        CourseFragment.newInstance(intentSubTab)
                    }
                TAB_HOME -> HomeFragment()
                TAB_MEMBER -> MemberFragment.newInstance()
                TAB_MINE -> PersonCenterItemFragment.newInstance(null)
                else -> Fragment()
            }
        }

        /**
         * Only home has a drawable, so tabRes is null for every other tab.
         */
        fun getTabRes(tabType: String): Int? {
            return when (tabType) {
                TAB_HOME -> R.drawable.ic_back_top
                else -> null
            }
        }

        /**
         * Unknown keys fall back to the home label.
         */
        fun getTabName(tabType: String): Int {
            return when (tabType) {
                TAB_HOME -> R.string.main_tab_home
                TAB_MINE -> R.string.main_tab_mine
                TAB_COURSE -> R.string.main_tab_course
                TAB_MEMBER -> R.string.main_tab_member
                else -> R.string.main_tab_home
            }
        }

        /**
         * For example, TAB_MINE gives "lottie/main_tab/mine/". Unknown keys give an empty string.
         */
        fun getTabLottieFilePath(tabType: String): String {
            return when (tabType) {
                TAB_HOME -> "${lottieDir}home/"
                TAB_MINE -> "${lottieDir}mine/"
                TAB_COURSE -> "${lottieDir}course/"
                TAB_MEMBER -> "${lottieDir}member/"
                else -> ""
            }
        }
    }
}
