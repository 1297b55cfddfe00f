/*
 * Runs a course search screen built on a shared view model. The view model's searchEdit text
 * drives suggestion loading. The search history and hot-word panels are bound as view components,
 * and a tap in either goes to the same doSearch call. The activity holds no search state itself;
 * it wires views and observers to the view model. initData starts loading hot words, and their
 * observer builds the hot recommendation panel once data arrives. The keyboard is focused on first
 * draw and hidden when a search starts or the page or list is touched.
 */
package com.baidu.dict.activity.course.search

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ActivityCourseSearchBinding
import com.baidu.dict.network.model.AppGoodsHotwords
import com.baidu.dict.viewcomponent.search.history.SearchHistoryViewComponent
import com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewComponent
import com.baidu.dict.viewcomponent.search.hotrec.SearchHotRecViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.statistics.internal.SourceTracker
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.rp.lib.base.BaseAACFragmentActivity
import com.baidu.rp.lib.util.DisplayUtil

class CourseSearchActivity: BaseAACFragmentActivity<ActivityCourseSearchBinding, CourseSearchViewModel>(){

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.COURSE_SEARCH_INDEX)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        SourceTracker.aspectOf().onCreate(this)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, resources.getColor(R.color.common_white), 0)
        // Uses binding and viewModel, so it stays after super.onCreate.
        setupSearchHistory()
        binding.lifecycleOwner = this
        binding.recyclerView.apply {
            // The helper gets the activity context, this RecyclerView and the shared view model;
            // the instance is not kept in a field.
            CourseSearchListHelper(ViewComponentContext(this@CourseSearchActivity), this, viewModel)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadHotWords()
        viewModel.logger = logger()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //自动弹出键盘
        binding.etSearchInput.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.etSearchInput.requestFocus()
                // The listener removes itself, so focus is requested only on the first pre-draw;
                // returning false skips that one frame.
                binding.etSearchInput.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })

        // A search runs only when a KeyEvent with KEYCODE_ENTER arrives; a call with a null event
        // returns false and falls through to default handling.
        binding.etSearchInput.setOnEditorActionListener { _, keyCode, keyEvent ->
            // 判断是否是回车键
            if (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                // 执行编辑框的查询操作
                val searchInput = viewModel.searchEdit.value?.trim()?.toString() ?: return@setOnEditorActionListener false
                viewModel.doSearch(searchInput)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etSearchInput.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            if (b){
                // 重新加载联想词
                val value = viewModel.searchEdit.value ?: return@OnFocusChangeListener
                viewModel.loadSug(value)
            }
        }

        with(viewModel) {
            //编辑框监听
            searchEdit.observe(this@CourseSearchActivity, Observer {
                loadSug(it)
            })

            hotWordsReader().data.observe(this@CourseSearchActivity,
                Observer<AppGoodsHotwords> {
                    // Null data is ignored; an empty list turns hot words off but still binds an
                    // empty panel.
                    if (it != null) {
                        viewModel.setIsShowHotwords(!it.list.isEmpty())
                        setupHotRecommend(it.list)
                    }
                }
            )

            startSearchEvent.observe(this@CourseSearchActivity, Observer {
                //隐藏键盘
                DisplayUtil.hideSoftInput(binding.etSearchInput)
                // Clearing focus means suggestions reload through the focus listener only when the
                // box gains focus again.
                binding.etSearchInput.clearFocus()
            })
        }

        // Returns false, so the touch still gets its normal handling, such as list scrolling.
        binding.root.setOnTouchListener { view, motionEvent ->
            //隐藏键盘
           DisplayUtil.hideSoftInput(binding.etSearchInput)
            false
        }
        binding.recyclerView.setOnTouchListener { view, motionEvent ->
            //隐藏键盘
            DisplayUtil.hideSoftInput(binding.etSearchInput)
            false
        }
   }

    private fun setupSearchHistory() {
        //绑定历史搜索
        SearchHistoryViewComponent(
            ViewComponentContext(this)
        ).apply {
            bindView(binding.searchHistory.root)
            with(viewModel) {
                // A plain Observer field, set before bindModel, not a lifecycle-bound
                // subscription.
                historyViewModel.itemClickObserver = Observer { keyword ->
                    viewModel.doSearch(keyword)
                }

                historyViewModel.clearEvent.observe(this@CourseSearchActivity, Observer {
                    viewModel.clearHistory()
                })

                historyViewModel.deleteWordEvent.observe(this@CourseSearchActivity, Observer {
                    // Null delete events are skipped.
                    if (null != it){
                        viewModel.deleteHistory(it)
                    }
                })
            }

            bindModel(viewModel.historyViewModel)
        }

    }

    /**
     * Each call creates a new component and view model on the same view, so every hot-word
     * emission rebinds the panel with the latest list.
     */
    fun setupHotRecommend(recWords: List<String>) {
        //绑定热推
        SearchHotRecViewComponent(
            ViewComponentContext(this)
        ).apply {
            bindView(binding.searchHotRec.root)

            bindModel(
                SearchHotRecViewModel(recWords).apply {
                    itemClickObserver = Observer {
                        viewModel.doSearch(it)
                    }
                }
            )
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_search
    }

    /**
     * The data binding variable id the base class binds the view model to.
     */
    override fun initVariableId(): Int {
        // data binding 变量 id
        return 9
    }

}
