/*
 * Builds a two-page course screen: a ViewPager2 showing the index and my-course fragments, linked
 * to a TabLayout, plus a grade picker made of radio-button grids filled from viewModel.grades. The
 * starting page comes from the ARG_TAB argument. Later page switches can come from an
 * activity-scoped CourseExternalViewModel. Resume and pause are debounced through a Handler with
 * one-second delayed messages that show or hide the learning float button. Picking a grade updates
 * the buttons and the view model, then tells the index fragment.
 */
package com.baidu.dict.fragment.course

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.baidu.dict.R
import com.baidu.dict.activity.course.search.CourseSearchNavigator
import com.baidu.dict.databinding.FragmentCourseBinding
import com.baidu.dict.fragment.course.index.CourseIndexFragment
import com.baidu.dict.fragment.course.my.CourseMyFragment
import com.baidu.dict.utils.view.RecyclerViewUtils
import com.baidu.dict.viewcomponent.act.courseLean.CourseLeanFloatButtonComponent
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.kc.tools.utils.toPx
import com.google.android.material.tabs.TabLayoutMediator
import java.lang.ref.WeakReference

class CourseFragment : BaseFragment<FragmentCourseBinding, CourseViewModel>() {

    override fun initVariableId(): Int = 19
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_course

    companion object {
        const val ARG_TAB = "tab"
        // 对应上面tabs的顺序 要和Tab参数配置一致
        val tabIndexs = arrayOf("selectCourse", "myCourse")

        /**
         * A null tab leaves ARG_TAB unset, so initData keeps the pager on its first page.
         */
        fun newInstance(tab: String? = tabIndexs[0]): CourseFragment {
            val fragment = CourseFragment()
            val args = Bundle()
            tab?.let {
                args.putString(ARG_TAB, tab)
            }
            fragment.arguments = args
            return fragment
        }

        const val MSG_RESUME = 0// 唤起首页课程首页
        const val MSG_PAUSE = 1// 退出首页课程首页
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.disablePv()
    }

    override fun supportTintStatusBar(): Boolean {
        return true
    }

    override fun afterStatusBarInit() {
        activity?.let {
            StatusBarUtil.setLightMode(it)
        }
    }

    private val courseMyFragment = CourseMyFragment.newInstance()
    private val courseIndexFragment = CourseIndexFragment.newInstance()
    private val tabs = arrayOf("选课", "上课")

    private var mediator: TabLayoutMediator? = null

    override fun initData() {
        initView()
        arguments?.apply {
            getString(ARG_TAB)?.apply {
                if (isNotEmpty()) {
                    // Keys map by their position in tabIndexs, e.g. "myCourse" gives 1, the
                    // my-course page; a key not in the array gives -1.
                    val index = tabIndexs.indexOf(this)
                    binding.viewPager.currentItem = index
                }
            }
        }

        activity?.run {
            externalViewModel = ViewModelProvider(this).get(CourseExternalViewModel::class.java)
        }
    }

    private fun initView() {
        // -1 is ViewPager2's default offscreen limit, leaving page retention to the internal
        // RecyclerView's caching.
        binding.viewPager.offscreenPageLimit = -1
        // 设置ViewPager2的适配器
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Returns the pre-built fragment fields, so the instances used by
            // setSelectCourseBtnCallback and onGradeChanged are the ones actually shown.
            override fun createFragment(position: Int) = when (position) {
                0 -> courseIndexFragment
                1 -> courseMyFragment
                else -> courseIndexFragment
            }

            override fun getItemCount() = tabs.size
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The grade-select button is shown only while the first page is selected.
                viewModel.showSelectGradeBtnData.set(position == 0)
            }
        })

        // Labels are taken by position, so tabs, tabIndexs and createFragment must keep the same
        // order.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = tabs[position]
        })
        mediator?.attach()

        initSelectGradeView()
        // The my-course page's select-course button scrolls back to page 0 with animation.
        courseMyFragment.setSelectCourseBtnCallback {
            binding.viewPager.setCurrentItem(0, true)
        }
        // ViewPager2's first child is its internal RecyclerView; the safe cast passes null if it
        // is not one.
        val child = binding.viewPager.getChildAt(0)
        RecyclerViewUtils.changeTouchSlop(child as? RecyclerView, 3f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Pending messages are dropped so the handler does not show or hide the float button after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (lifecycleHandler.hasMessages(MSG_PAUSE)) {
            lifecycleHandler.removeMessages(MSG_PAUSE)
        }
        if (lifecycleHandler.hasMessages(MSG_RESUME)) {
            lifecycleHandler.removeMessages(MSG_RESUME)
        }
    }

    private var leanFloatBtn: CourseLeanFloatButtonComponent? = null
    /**
     * Cancelling both messages before rescheduling means a quick pause and resume collapse into a
     * single delayed resume, e.g. resume at 0, pause at 500, resume at 800 leaves only a resume
     * due at 1800.
     */
    override fun onResume() {
        super.onResume()
        if (lifecycleHandler.hasMessages(MSG_PAUSE)) {
            lifecycleHandler.removeMessages(MSG_PAUSE)
        }
        if (lifecycleHandler.hasMessages(MSG_RESUME)) {
            lifecycleHandler.removeMessages(MSG_RESUME)
        }
        lifecycleHandler.sendEmptyMessageDelayed(MSG_RESUME, 1000)
    }

    /**
     * If resume has not fired yet, the hide is delayed one second so it runs after the pending
     * resume. For example, resume at 0 and pause at 500 show the button at 1000 and hide it at
     * 1500. Otherwise the hide happens at once.
     */
    override fun onPause() {
        super.onPause()
        if (lifecycleHandler.hasMessages(MSG_RESUME)) {
            lifecycleHandler.sendEmptyMessageDelayed(MSG_PAUSE, 1000)
        } else {
            CourseLeanFloatButtonComponent.isStartTask = false
            leanFloatBtn?.hide()
        }
    }

    private val lifecycleHandler = MyHandler(this)

    /**
     * Created during field initialisation, so the no-argument Handler binds to that thread's
     * looper. The weak reference keeps queued messages from holding the fragment alive.
     */
    private class MyHandler(fragment: CourseFragment) : Handler() {

        private val fragmentRef: WeakReference<CourseFragment?> = WeakReference(fragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A null fragment means it was already collected, so the message is ignored.
            val fragment = fragmentRef.get()
            if (fragment != null) {
                if (msg.what == MSG_RESUME) {
                    // 检查是否在学习课程
                    if (CourseLeanFloatButtonComponent.isStartTask) {
                        // The float button is created lazily on the first resume with an active
                        // task, then reused.
                        if (null == fragment.leanFloatBtn) {
                            fragment.leanFloatBtn = CourseLeanFloatButtonComponent(fragment)
                        }
                        fragment.leanFloatBtn?.show()
                    }
                } else if (msg.what == MSG_PAUSE) {
                    // 关闭浮窗
                    CourseLeanFloatButtonComponent.isStartTask = false
                    fragment.leanFloatBtn?.hide()
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each search click event opens course search, provided the fragment is still attached to
        // a context.
        viewModel.uc.searchClickEvent.observe(this, {
            context?.let { it1 ->
                CourseSearchNavigator.navigator(it1) {
                    navigate()
                }
            }
        })

        // Requests are cleared once applied, so a stored value does not switch the page again when
        // observation restarts.
        externalViewModel?.getSwitchTab()?.observe(this, {
            if (!it.isNullOrEmpty()) {
                val index = tabIndexs.indexOf(it)
                binding.viewPager.currentItem = index
                externalViewModel?.clearSwitchTab()
            }
        })
    }

    private fun initSelectGradeView() {
        // This empty listener consumes taps on the picker background so they do not reach views
        // beneath it.
        binding.gradeSelectLayoutBg.setOnClickListener {
            // 空的处理，只是为了捕获点击事件，下面不让点透了
        }
        // Each outer entry is one school stage and each inner string is one grade button inside
        // it.
        viewModel.grades.forEachIndexed { schoolIndex, schoolGrades ->
            schoolGrades.forEachIndexed { gradeIndex, gradeStr ->
                val button = RadioButton(context).apply {
                    buttonDrawable = null
                    text = gradeStr
                    setTextColor(getColorFrom(R.color.common_color_666666))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    gravity = Gravity.CENTER
                    // Every button observes the selected key and checks itself when its own text
                    // equals that key.
                    viewModel.selectedGradeKeyData.observe(this@CourseFragment, {
                        this.isChecked = gradeStr == it
                    })
                    background = getDrawableFrom(R.drawable.bg_course_select_grade_radio_btn)
                }
                val layoutParams = GridLayout.LayoutParams().apply {
                    width = GridLayout.LayoutParams.WRAP_CONTENT
                    height = GridLayout.LayoutParams.WRAP_CONTENT
                    // 设置按钮的重心位置
                    setGravity(Gravity.FILL)
                    // 创建一个GridLayout.Spec，指定行、列的跨度
                    columnSpec = GridLayout.spec((gradeIndex + 2) % 2, 1, 1f)
                    rowSpec = GridLayout.spec(gradeIndex / 2, 1, 1f)
                    // 设置按钮的边距
                    setMargins(0, if (gradeIndex / 2 == 0) 0 else 15.toPx, 15.toPx, 0)
                }
                button.layoutParams = layoutParams
                // A schoolIndex above 4 builds a button but adds it to no grid.
                when (schoolIndex) {
                    0 -> binding.youerGridLayout.addView(button)
                    1 -> binding.xiaoxueGridLayout.addView(button)
                    2 -> binding.chuzhongGridLayout.addView(button)
                    3 -> binding.gaozhongGridLayout.addView(button)
                    4 -> binding.otherGridLayout.addView(button)
                }
                // The indices are stored as tags and read back in the click listener; a missing
                // tag falls back to 0.
                button.setTag(R.id.course_select_grade_item_school, schoolIndex)
                button.setTag(R.id.course_select_grade_item_position, gradeIndex)
                button.setOnClickListener {
                    val curSchool = (it.getTag(R.id.course_select_grade_item_school) as? Int) ?: 0
                    val curGrade = (it.getTag(R.id.course_select_grade_item_position) as? Int) ?: 0
                    onSelectedGrade(curSchool, curGrade)
                    // 切换年级
                    courseIndexFragment.onGradeChanged()
                }
            }
        }
    }

    private var externalViewModel: CourseExternalViewModel? = null

    /**
     * Walks only the first four grids; any other stage index gives no target and a child count of
     * 0. A child's position matches its gradeIndex because buttons were added in grade order. For
     * example, school 1 and grade 2 check the third button in the primary grid and turn its text
     * white, while every other button is unchecked and grey.
     */
    fun onSelectedGrade(schoolIndex: Int, gradeIndex: Int) {
        viewModel.grades.forEachIndexed { index, _ ->
            val target = when (index) {
                0 -> binding.youerGridLayout
                1 -> binding.xiaoxueGridLayout
                2 -> binding.chuzhongGridLayout
                3 -> binding.gaozhongGridLayout
                else -> null
            }
            val count = target?.childCount ?: 0
            for (i in 0 until count) {
                val child = target?.getChildAt(i)
                if (child is RadioButton) {
                    val shouldChecked = index == schoolIndex && i == gradeIndex
                    child.isChecked = shouldChecked
                    child.setTextColor(getColorFrom(if (shouldChecked) R.color.common_white else R.color.common_color_666666))
                }
            }
        }
        // The view model is updated only after the buttons are restyled.
        viewModel.onSelectedGrade(schoolIndex, gradeIndex)
    }
}
